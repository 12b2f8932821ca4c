/*
 * Volley string request that sends a device id and a registration id as the form fields
 * "device_id" and "registration_id"; it overrides no headers, so it sends no Authorization header.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashDeviceRegisterRequest extends StringRequest {
    SplashActivity activity;
    private String deviceId;
    private String registrationId;

    public SplashDeviceRegisterRequest(SplashActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String id, String regId) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        // Both ids are captured here, so the body built later from getParams holds the values
        // given at construction.
        this.deviceId = id;
        this.registrationId = regId;
    }

    @Override
    protected Map<String,String> getParams(){
        Map<String,String> params = new HashMap<String, String>();
        params.put("device_id", deviceId);
        params.put("registration_id",registrationId);
        return params;
    }


}
