/*
 * Dialog button handler that picks the "KENHHD" player: it writes that value to Paper storage
 * under "PLAYER" and sets MainApplication's PLAYER_KIND to match, so the stored and in-memory
 * choices agree.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.MainApplication;

import io.paperdb.Paper;

public class KenhhdPlayerClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public KenhhdPlayerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Paper.book().write("PLAYER","KENHHD");
        MainApplication.get().PLAYER_KIND = "KENHHD";
    }
}
