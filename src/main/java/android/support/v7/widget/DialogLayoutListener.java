package android.support.v7.widget;

import android.view.ViewTreeObserver;

class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SpinnerPopup dialog;

    DialogLayoutListener(SpinnerPopup dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the popup when the spinner check fails. Otherwise the content width is recomputed
     * before the second call.
     */
    public void onGlobalLayout() {
        if (!SpinnerPopup.checkVisibleOnScreen(this.dialog, this.dialog.spinner)) {
            this.dialog.dismiss();
            return;
        }

        this.dialog.computeContentWidth();
        SpinnerPopup.showUnadjusted(this.dialog);
    }
}
