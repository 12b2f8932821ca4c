package com.dorvavan.phimhdtv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

import java.util.Arrays;

import unnamed.FacebookLoginCallback;
import unnamed.FacebookRegisterErrorListener;
import unnamed.FacebookRegisterSuccessListener;
import unnamed.FacebookRequest;
import unnamed.GooglePlusRegisterListener;
import unnamed.GoogleRegisterRequest;
import unnamed.LoginErrorListener;
import unnamed.LoginFbErrorListener;
import unnamed.LoginFbSuccessListener;
import unnamed.LoginGoogleErrorListener;
import unnamed.LoginGplusErrorListener;
import unnamed.LoginGplusSuccessListener;
import unnamed.LoginRequest;
import unnamed.LoginSuccessListener;

/**
 * Login Activity: log in with email and password, Facebook or Google, or open register / forgot
 * password. A successful log-in stores the user and closes the screen (see the listeners).
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private Toolbar toolbar;
	private EditText emailInput, passwordInput;
	private Button loginButton, facebookButton, googleButton;
	private TextView registerLink, forgotPasswordLink;

	private CallbackManager callbackManager;
	private GoogleApiClient googleApiClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initViews();
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		callbackManager = CallbackManager.Factory.create();
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
		googleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Plus.API)
				.build();
	}

	private void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		emailInput = (EditText) findViewById(R.id.input_email);
		passwordInput = (EditText) findViewById(R.id.input_password);
		loginButton = (Button) findViewById(R.id.btn_login);
		facebookButton = (Button) findViewById(R.id.btn_login_facebook);
		googleButton = (Button) findViewById(R.id.btn_login_google);
		registerLink = (TextView) findViewById(R.id.tv_register);
		forgotPasswordLink = (TextView) findViewById(R.id.tv_forgot_password);
		loginButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		googleButton.setOnClickListener(this);
		registerLink.setOnClickListener(this);
		forgotPasswordLink.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == loginButton) {
			loginWithEmail(emailInput.getText().toString().trim(), passwordInput.getText().toString());
		} else if (v == facebookButton) {
			LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
		} else if (v == googleButton) {
			// onConnected carries on with the signed-in account
			googleApiClient.connect();
		} else if (v == registerLink) {
			startActivity(new Intent(this, RegisterActivity.class));
		} else if (v == forgotPasswordLink) {
			startActivity(new Intent(this, ForgotPasswordActivity.class));
		}
	}

	private void loginWithEmail(String email, String password) {
		LoginRequest request = new LoginRequest(this, Request.Method.POST, AppRequestUrls.loginWithKenhHDUrl(),
				new LoginSuccessListener(this), new LoginErrorListener(this), email, password);
		VolleySingleton.getInstance(this).addToRequestQueue(request);
	}

	private void registerWithFacebook(String facebookId, String email) {
		FacebookRequest request = new FacebookRequest(this, Request.Method.POST, AppRequestUrls.registerWithFacebook(),
				new FacebookRegisterSuccessListener(this, facebookId, email),
				new FacebookRegisterErrorListener(this, facebookId, email), facebookId, email);
		VolleySingleton.getInstance(this).addToRequestQueue(request);
	}

	private void loginWithFacebook(String facebookId, String email) {
		FacebookRequest request = new FacebookRequest(this, Request.Method.POST, AppRequestUrls.loginWithFacebook(),
				new LoginFbSuccessListener(this), new LoginFbErrorListener(this), facebookId, email);
		VolleySingleton.getInstance(this).addToRequestQueue(request);
	}

	private void registerWithGooglePlus(String googleId, String email) {
		GoogleRegisterRequest request = new GoogleRegisterRequest(this, Request.Method.POST, AppRequestUrls.registerWithGooglePlus(),
				new GooglePlusRegisterListener(this, googleId, email),
				new LoginGoogleErrorListener(this, googleId, email), googleId, email);
		VolleySingleton.getInstance(this).addToRequestQueue(request);
	}

	private void loginWithGooglePlus(String googleId, String email) {
		// Log-in sends the same fields as register, to the log-in url
		GoogleRegisterRequest request = new GoogleRegisterRequest(this, Request.Method.POST, AppRequestUrls.loginWithGooglePlus(),
				new LoginGplusSuccessListener(this), new LoginGplusErrorListener(this), googleId, email);
		VolleySingleton.getInstance(this).addToRequestQueue(request);
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		registerWithGooglePlus(Plus.PeopleApi.getCurrentPerson(googleApiClient).getId(),
				Plus.AccountApi.getAccountName(googleApiClient));
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Toast.makeText(this, "Đăng nhập Google thất bại", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStop() {
		super.onStop();
		googleApiClient.disconnect();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	// Accessors for the listener classes

	public static EditText getEmailInput(LoginActivity activity) {
		return activity.emailInput;
	}

	public static void callRegisterWithFacebook(LoginActivity activity, String id, String email) {
		activity.registerWithFacebook(id, email);
	}

	public static void callLoginWithFacebook(LoginActivity activity, String id, String email) {
		activity.loginWithFacebook(id, email);
	}

	public static void callLoginWithGooglePlus(LoginActivity activity, String id, String email) {
		activity.loginWithGooglePlus(id, email);
	}
}
