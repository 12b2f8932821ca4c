/*
 * Volley POST-style request for a card top-up. It sends the card type, PIN and serial as form
 * parameters, plus the stored user's id when one exists, and it adds the app token as the
 * Authorization header.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.fragments.CardPaymentFragment;
import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import java.util.HashMap;
import java.util.Map;

public class CardPaymentRequest extends StringRequest {

    final CardPaymentFragment fragment;
    final String cardType;
    final String cardPin;
    final String cardSerial;

    public CardPaymentRequest(CardPaymentFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
                              String cardType, String cardPin, String cardSerial
    ) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;

        this.cardType = cardType;
        this.cardPin = cardPin;
        this.cardSerial = cardSerial;
    }

    /**
     * Passing the card details and the stored user id
     * */
    @Override
    protected Map<String, String> getParams()
    {
        // The user is read from Paper's default book under the key USER; the result is null when
        // nothing has been stored.
        UserObject user = Paper.book().read("USER");

        // Posting parameters
        Map<String, String> params = new HashMap<>();
        params.put("card_type", cardType);
        params.put("card_pin", cardPin);
        params.put("card_serial", cardSerial);

        // With no stored user the user_id parameter is left out, not sent empty.
        if(user != null) {
            params.put("user_id", user.id);
        }

        // The log line includes only the card type and the user id, never the PIN or serial.
        Log.v("TEST PAY","FULL INFO: \nCard Type: " + cardType
                +  "\nUSER ID: " + (user != null ? user.id : null) + "\n");

        return params;
    }

    /**
     * Passing some request headers
     * */
    @Override
    public Map<String, String> getHeaders()
    {
        Map<String, String> params = new HashMap<>();
        // The same token header is sent as on the catalogue requests.
        params.put("Authorization", MainApplication.get().APP_TOKEN_KEY);

        return params;
    }

}
