/*
 * Dialog button handler that removes the stored "USER" from Paper storage when one exists and then
 * finishes MainActivity; with no stored user it just finishes.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.phimhdtv.MainActivity;
import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

public class LogoutClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public LogoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Reading first means a missing user skips the delete; both branches end by finishing the
        // activity.
        UserObject user = Paper.book().read("USER");
        if(user != null){
            // logout user session
            Paper.book().delete("USER");
            activity.finish();
        }else{
            // no stored user, just exit app
            activity.finish();
        }
    }
}
