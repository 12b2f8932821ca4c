package com.dorvavan.phimhdtv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import java.util.regex.Pattern;

import unnamed.RegisterErrorListener;
import unnamed.RegisterRequest;
import unnamed.RegisterSuccessListener;

/**
 * Register Activity with BaseActivity and implements View.OnClick operation on register button
 * 
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
		
	/**
	 * Toolbar of the screen
	 */
	private Toolbar toolbar;
	
	/**
	 * Input fields for name, email, password and password confirmation
	 */
	private EditText nameInput, emailInput, passwordInput, confirmPasswordInput;
	
	/**
	 * Text status to show content
	 */
	private TextView statusText;
		
	/**
	 * Button to perform register operation
	 */
	private Button registerButton;
	private String name, email, password, confirmPassword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register);
		
		// Must run before setSupportActionBar so that toolbar is already assigned.
		initViews();
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		registerButton.setOnClickListener(this);
	}

	/**
	 * Init all view contents
	 */
	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		nameInput = (EditText) findViewById(R.id.input_name);
		emailInput = (EditText) findViewById(R.id.input_email);
		passwordInput = (EditText) findViewById(R.id.input_password);
		confirmPasswordInput = (EditText) findViewById(R.id.input_confirm_password);
		statusText = (TextView) findViewById(R.id.tv_status);
		registerButton = (Button) findViewById(R.id.btn_register);
	}

	/**
	 * Check if email is valid or not?
	 * @param email input
	 * @return true if email valid, otherwise is false
	 */
	private boolean isValidEmail(String email) {
	   // The domain is either four bracketed dot-separated groups of 1 to 3 digits, with no range
	   // check, or dot-separated labels ending in a letter-only suffix of 2 or more letters. The
	   // pattern is compiled on every call.
	   String emailRegex = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
	   Pattern pattern = Pattern.compile(emailRegex);
	   return pattern.matcher(email).matches();
	}
	
	@Override
	public void onClick(View v) {
		if (v == registerButton) {
			statusText.setText("");
			// Only plain spaces become '+', after trimming, so "Nguyen Van A" is sent as
			// "Nguyen+Van+A". Email is trimmed, but the passwords are read exactly as typed.
			name = nameInput.getText().toString().trim().replace(" ", "+");
			email = emailInput.getText().toString().trim();
			password = passwordInput.getText().toString();
			confirmPassword = confirmPasswordInput.getText().toString();
			// Checks run in this order and stop at the first failure, so only one field shows an
			// error. A request is sent only when every check passes.
			if (name.isEmpty())
				nameInput.setError("Tên không được bỏ trống");
			else if (!isValidEmail(email))
				emailInput.setError("Hãy nhập đúng email của bạn");
			else if (password.length() < 6) {
				// Only lengths below 6 are rejected, so a 6-character password passes. Surrounding
				// spaces count toward the length.
				passwordInput.setError("Mật khẩu phải lớn hơn 6 ký tự");	
			} else if (!password.equals(confirmPassword)) {
				confirmPasswordInput.setError("Mật khẩu xác nhận phải giống nhau");
			} else {
				statusText.setText("Đang đăng ký ...");
				// Register user on the server
				registerUser(name, email, password);
			}
		}
	}

	/**
	 * Register user by name, email and password for this.
	 * @param name user's input name
	 * @param email user's input email
	 * @param password user's input password
	 */
	private void registerUser(String name, String email, String password) {
		String url = AppRequestUrls.registerUser();
		Log.v("REGISTER ACTIVITY", "REGISTER URL: " + url);
		RegisterRequest registerRequest = new RegisterRequest(
				this, 
				Request.Method.POST, 
				url, 
				new RegisterSuccessListener(this), 
				new RegisterErrorListener(this), 
				email, 
				name, 
				password
		);
		VolleySingleton.getInstance(this).addToRequestQueue(registerRequest);
	}
	
	/**
	 * Close the activity when the back arrow on the toolbar is pressed
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Static accessor so listener classes outside this activity can update the status text.
	 */
	public static TextView getStatusView(RegisterActivity activity) {
		return activity.statusText;
	}
}
