package com.dorvavan.phimhdtv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import unnamed.ForgotPasswordErrorListener;
import unnamed.ForgotPasswordRequest;
import unnamed.ForgotPasswordSuccessListener;

/**
 * Forgot Password Activity: sends the email to the server; the listeners show the outcome.
 */
public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

	private Toolbar toolbar;
	private EditText emailInput;
	private Button sendButton;
	private TextView messageText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		emailInput = (EditText) findViewById(R.id.input_email);
		sendButton = (Button) findViewById(R.id.btn_send);
		messageText = (TextView) findViewById(R.id.tv_message);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		sendButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == sendButton) {
			messageText.setText("Đang gửi ...");
			ForgotPasswordRequest request = new ForgotPasswordRequest(this, Request.Method.POST, AppRequestUrls.forgotPassword(),
					new ForgotPasswordSuccessListener(this), new ForgotPasswordErrorListener(this),
					emailInput.getText().toString().trim());
			VolleySingleton.getInstance(this).addToRequestQueue(request);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	public static TextView getMessageView(ForgotPasswordActivity activity) {
		return activity.messageText;
	}
}
