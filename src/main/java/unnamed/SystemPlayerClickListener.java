/*
 * Dialog button handler that picks the "SYSTEM" player, storing that value in Paper under "PLAYER"
 * and also in MainApplication's PLAYER_KIND so both agree.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.MainApplication;

import io.paperdb.Paper;

public class SystemPlayerClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public SystemPlayerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Paper.book().write("PLAYER","SYSTEM");
        MainApplication.get().PLAYER_KIND = "SYSTEM";
    }
}
