/*
 * Dialog button handler that closes its dialog with cancel, the same call CancelClickListener
 * makes, so any cancel listener of the dialog runs here too.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.MainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
