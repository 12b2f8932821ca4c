/*
 * Success handler for the registration request: it logs the raw server response and shows a status
 * message telling the user registration succeeded and to go back to log in.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.dorvavan.phimhdtv.RegisterActivity;

public class RegisterSuccessListener implements Response.Listener<String> {
    final RegisterActivity activity;

    public RegisterSuccessListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        showRegisterSuccess(response);
    }

    public void showRegisterSuccess(String response) {
        Log.v("REGISTER ACTIVITY","RESPONSE: "+response);
        RegisterActivity.getStatusView(activity).setText("Đăng ký thành công, vui lòng quay lại để đăng nhập");
    }
}
