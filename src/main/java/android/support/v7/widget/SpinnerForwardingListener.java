package android.support.v7.widget;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.ForwardingListener;
import android.view.View;

/**
 * Forwards drag gestures to the spinner's drop-down popup, showing it if needed.
 */
public class SpinnerForwardingListener extends ForwardingListener  {
	final AppCompatSpinner spinner;
	final SpinnerPopup popup;

	public   SpinnerForwardingListener(AppCompatSpinner spinner,View view,SpinnerPopup popup) {
	    super(view);
	    this.spinner = spinner;
		this.popup = popup;
	}

    @Override
	public ListPopupWindow getPopup() {
		return popup;
	}

    @Override
	public boolean onForwardingStarted() {
		// mPopup's own class is private to the spinner; its ListPopupWindow side is reachable.
		if (!((ListPopupWindow) spinner.mPopup).isShowing()) {
			((ListPopupWindow) spinner.mPopup).show();
		}
		return true;
	}
}
