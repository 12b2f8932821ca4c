/*
 * Collects a prepaid card payment: the user picks one of three card types and enters the card code
 * and serial. A submit click validates them and posts them through the shared Volley queue with
 * CardPaymentRequest, and the response and error listener classes handle the result. Below the
 * form, a CustomListviewDrawer shows a price table built from three parallel label arrays.
 */
package com.dorvavan.phimhdtv.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.volley.Request;
import com.dorvavan.phimhdtv.PaymentActivity;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.adapters.ListSMSpaymentAdapter;
import com.dorvavan.phimhdtv.customviews.CustomListviewDrawer;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import unnamed.CardPaymentErrorListener;
import unnamed.CardPaymentRequest;
import unnamed.CardPaymentResponseListener;

public class CardPaymentFragment extends BaseFragment<PaymentActivity> implements View.OnClickListener {

    private View rootView;

    private RadioButton viettelRadio, vinaphoneRadio, mobifoneRadio;
    private EditText cardCodeInput, serialInput;
    private Button submitButton;

    private CustomListviewDrawer listDrawer;

    private ListSMSpaymentAdapter smsAdapter;

    /**
     * The three arrays are read by index: index 0 holds the column headers and each later index is
     * one row, so index 3 pairs "50,000 VNĐ" with "90 ngày". All three have 7 entries, so the rows
     * line up.
     */
    private final String[] indexLabels = new String[]{"#", "1", "2", "3", "4", "5", "6"};
    private final String[] priceLabels = new String[]{"Giá", "10,000 VNĐ", "20,000 VNĐ", "50,000 VNĐ", "100,000 VNĐ", "200,000 VNĐ", "500,000 VNĐ"};
    private final String[] durationLabels = new String[]{"Thời hạn", "10 ngày", "30 ngày", "90 ngày", "210 ngày", "450 ngày", "990 ngày"};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up once; later onCreateView calls return the same root with any typed
        // text still in place.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_card_payment, container, false);

            viettelRadio = (RadioButton) rootView.findViewById(R.id.viettel_radio);
            vinaphoneRadio = (RadioButton) rootView.findViewById(R.id.vinaphone_radio);
            mobifoneRadio = (RadioButton) rootView.findViewById(R.id.mobifone_radio);
            cardCodeInput = (EditText) rootView.findViewById(R.id.card_code_input);
            serialInput = (EditText) rootView.findViewById(R.id.serial_input);
            submitButton = (Button) rootView.findViewById(R.id.submit_button);
            submitButton.setOnClickListener(this);
            listDrawer = (CustomListviewDrawer) rootView.findViewById(R.id.list_drawer);

            smsAdapter = new ListSMSpaymentAdapter(indexLabels, priceLabels, durationLabels);
            listDrawer.setAdapter(smsAdapter);

        }

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Validation stops at the first problem, checking card type, then code, then serial, so
        // only one error shows per click; the trimmed values are what get submitted.
        if (viettelRadio.isChecked() || vinaphoneRadio.isChecked() || mobifoneRadio.isChecked()) {

            if (cardCodeInput.getText().toString().trim().isEmpty()) {
                cardCodeInput.setError("Hãy nhập mã thẻ");
            } else {
                if (serialInput.getText().toString().trim().isEmpty()) {
                    serialInput.setError("Hãy nhập serial của thẻ");
                } else {
                    submitPayment(getCardType(), cardCodeInput.getText().toString().trim(), serialInput.getText().toString().trim());
                }
            }

        } else {
            Toast.makeText(getContext(), "Hãy chọn loại thẻ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the radios in a fixed order and returns the literal type string of the first checked
     * one, or an empty string if none is; onClick calls it only after confirming one is checked.
     */
    private String getCardType() {
        String type = "";
        if (viettelRadio.isChecked()) {
            type = "viettel";
        } else {
            if (vinaphoneRadio.isChecked()) {
                type = "vinaphone";
            } else {
                if (mobifoneRadio.isChecked()) {
                    type = "mobifone";
                }
            }
        }

        return type;
    }

    /**
     * The parameters are passed unchanged to CardPaymentRequest, together with this fragment and
     * both listeners.
     */
    private void submitPayment(String pcard, String pin, String pseri) {
        String url = "http://api.example/payment/pay";
        CardPaymentRequest request = new CardPaymentRequest(this, Request.Method.POST, url, new CardPaymentResponseListener(this), new CardPaymentErrorListener(this), pcard, pin, pseri);
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

}
