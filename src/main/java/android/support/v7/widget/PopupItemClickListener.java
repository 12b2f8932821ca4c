package android.support.v7.widget;

import android.view.View;
import android.widget.AdapterView;

/** Selects the clicked item on the spinner, reports the click and closes the popup. */
class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final SpinnerPopup popup;
    final AppCompatSpinner spinner;

    PopupItemClickListener(SpinnerPopup popup, AppCompatSpinner spinner) {
        this.popup = popup;
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        spinner.setSelection(position);
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(view, position, popup.adapter.getItemId(position));
        }
        popup.dismiss();
    }
}
