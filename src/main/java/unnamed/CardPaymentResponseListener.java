/*
 * Parses a payment response as JSON into PaymentObject and shows its msg field as a long toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.CardPaymentFragment;
import com.dorvavan.phimhdtv.objects.PaymentObject;

public class CardPaymentResponseListener implements Response.Listener{

    final CardPaymentFragment fragment;

    public CardPaymentResponseListener(CardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The listener is raw-typed, so the response arrives as Object; a StringRequest delivers a
        // String here.
        showPaymentResult((String)response);
    }

    public void showPaymentResult(String response) {
        Log.v("TEST PAY",response);
        PaymentObject output = new Gson().fromJson(response,PaymentObject.class);

        // Gson returns null for an empty body, and then nothing is shown.
        if(output != null) {
            Toast.makeText(fragment.getContext(), output.msg, Toast.LENGTH_LONG).show();
        }
    }
}
