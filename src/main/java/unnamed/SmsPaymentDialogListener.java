/*
 * Receives button clicks from a dialog in SmsPaymentFragment and performs no action for any
 * button.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.fragments.SmsPaymentFragment;

public class SmsPaymentDialogListener implements DialogInterface.OnClickListener {
    final SmsPaymentFragment fragment;

    public SmsPaymentDialogListener(SmsPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
