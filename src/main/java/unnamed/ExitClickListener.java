/*
 * Dialog button handler that finishes the held MainActivity, closing that screen whatever button
 * index is passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.MainActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
