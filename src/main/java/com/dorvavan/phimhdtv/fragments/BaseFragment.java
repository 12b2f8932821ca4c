/*
 * Generic base for the app's fragments: it keeps the attaching activity typed as T for
 * getMainActivity and adds small keyboard, menu and argument helpers.
 */
package com.dorvavan.phimhdtv.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class BaseFragment<T extends Activity> extends Fragment {

    protected T activity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast to T is unchecked because of erasure, so a wrong host type fails only where the
        // field is used as a concrete type. It is stored before super, so getMainActivity is
        // non-null from attach on.
        this.activity = (T) activity;
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public T getMainActivity() {
        return activity;
    }

    public void updateArguments(Bundle bundle) {
        Bundle args = getArguments();
        // Merges only when both bundles exist; keys in bundle overwrite the same keys already in
        // the arguments.
        if (args != null && bundle != null)
            args.putAll(bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void hideSoftkey() {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                0);
    }

    /**
     * Sets every item to isVisible, so passing true shows them all despite the method name.
     */
    public void hideMenuItems(Menu menu, boolean isVisible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(isVisible);
        }
    }
}
