/*
 * A dialog with no title bar that shows the video settings layout and exposes its
 * subtitle-language radio group, so callers can read the choice or listen for changes. The views
 * are looked up in onCreate, so getRadioGroupSubtitle returns null until the dialog has been
 * created.
 */
package com.dorvavan.phimhdtv.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorvavan.phimhdtv.R;

public class CustomDialogVideoSettings extends Dialog {
    private RadioGroup subtitleGroup;
    private RadioButton radioNoSub, radioEnSub, radioViSub;

    public CustomDialogVideoSettings(Context context) {
        super(context);
    }

    public CustomDialogVideoSettings(Context context, int theme) {
        super(context, theme);

    }

    protected CustomDialogVideoSettings(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_video_settings);

        subtitleGroup = (RadioGroup) findViewById(R.id.radio_group_subtitle_language);
        radioNoSub = (RadioButton) findViewById(R.id.radio_no_sub);
        radioEnSub = (RadioButton) findViewById(R.id.radio_en_sub);
        radioViSub = (RadioButton) findViewById(R.id.radio_vi_sub);

    }

    /**
     * Returns the group found in onCreate, or null if the dialog has not been created yet.
     */
    public RadioGroup getRadioGroupSubtitle() {
        return subtitleGroup;
    }
}
