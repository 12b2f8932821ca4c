/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button index arrives;
 * cancel, unlike dismiss, also runs any cancel listener set on that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.MainActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
