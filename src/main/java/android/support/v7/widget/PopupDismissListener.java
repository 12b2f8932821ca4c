package android.support.v7.widget;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/** Removes the popup's layout listener from the spinner when the popup closes. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SpinnerPopup popup;
    final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    PopupDismissListener(SpinnerPopup popup, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver observer = popup.spinner.getViewTreeObserver();
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
