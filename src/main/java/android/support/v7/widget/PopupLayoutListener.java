package android.support.v7.widget;

import android.view.ViewTreeObserver;

class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SpinnerPopup popup;

    PopupLayoutListener(SpinnerPopup popup) {
        this.popup = popup;
    }

    /**
     * Dismisses the popup when the spinner check fails. Otherwise the content width is recomputed
     * before the second call.
     */
    public void onGlobalLayout() {
        if (!SpinnerPopup.checkVisibleOnScreen(this.popup, this.popup.spinner)) {
            this.popup.dismiss();
            return;
        }

        this.popup.computeContentWidth();
        SpinnerPopup.showUnadjusted(this.popup);
    }
}
