package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavan.phimhdtv.SplashActivity;

import java.io.IOException;

public class GcmRegisterTask extends AsyncTask {
    SplashActivity activity;

    public GcmRegisterTask(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // execute() hands over an Object[], which cannot be cast to Void[]; the params are unused
        return registerInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        handleRegistrationId((String) result);
    }

    /**
     * Creates the messaging client only if it is missing, then registers. On IOException the
     * error is logged and the returned id is empty.
     */
    protected String registerInBackground(Void... params) {
        String registrationId = "";
        try {
            if (SplashActivity.getGcm(activity) == null) {
                SplashActivity.setGcm(activity,GoogleCloudMessaging.getInstance(activity));
            }
            SplashActivity.setRegistrationId(activity,SplashActivity.getGcm(activity).register("YOUR_GCM_SENDER_ID"));

            registrationId = SplashActivity.getRegistrationId(activity);
        } catch (IOException ex) {
            Log.v("SPLASH", "Error :" + ex.getMessage());
        }
        return registrationId;
    }

    /**
     * Runs on the UI thread after registration and stores the returned id, empty when registration
     * failed.
     */
    protected void handleRegistrationId(String result) {
        Log.v("SPLASH","REG ID GCM: "+result);

        // Save the regid
        SplashActivity.storeRegistrationId(activity,SplashActivity.getAppContext(activity), result);
    }
}
