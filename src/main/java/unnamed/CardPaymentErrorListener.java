/*
 * On a failed card payment request, shows a short error toast and logs the error at verbose level.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.CardPaymentFragment;

public class CardPaymentErrorListener implements Response.ErrorListener {

    final CardPaymentFragment fragment;

    public CardPaymentErrorListener(CardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getContext(), "Có lỗi xảy ra", Toast.LENGTH_SHORT).show();
        Log.v("TEST PAY ERROR","ERR: " + error.toString());
    }
}
