/*
 * Popup list that drops down from an AppCompatSpinner: it anchors to the spinner, sizes its
 * content from the spinner's drop-down width mode and the background padding, then shows the list
 * in single-choice mode with the spinner's current item checked. The spinner's mTempRect is
 * scratch space for the background padding, so computeContentWidth writes it before reading it. On
 * a show from the hidden state it registers a global layout listener on the spinner's view tree.
 * It also installs a dismiss listener that is handed that same layout listener object.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.ViewUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

public class SpinnerPopup extends ListPopupWindow
{
	/**
	 * Only stored and returned by getPrompt; nothing else in this class reads it.
	 */
	private CharSequence prompt;

	/**
	 * Reused by isVisibleOnScreen so each visibility check fills the same Rect; only the boolean
	 * result is used.
	 */
	private final Rect visibleRect = new Rect();

	/**
	 * Kept so computeContentWidth can measure the items; in WRAP_CONTENT mode it is cast to
	 * SpinnerAdapter, so the adapter must implement that interface too.
	 */
	ListAdapter adapter;

	final AppCompatSpinner spinner;

	// lets the layout and dismiss listeners reach the private helpers below
	static boolean checkVisibleOnScreen(SpinnerPopup popup, View view)
	{
		return popup.isVisibleOnScreen(view);
	}

	static void showUnadjusted(SpinnerPopup popup)
	{
		popup.superShow();
	}

	public SpinnerPopup(AppCompatSpinner spinner, Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		this.spinner = spinner;

		setAnchorView(spinner);

		// A modal popup takes touch and key input while it is open.
		setModal(true);

		setPromptPosition(POSITION_PROMPT_ABOVE);

		setOnItemClickListener(new PopupItemClickListener(this, spinner));
	}

	@Override
	public void setAdapter(ListAdapter adapter)
	{
		super.setAdapter(adapter);

		this.adapter = adapter;
	}

	public CharSequence getPrompt()
	{
		return this.prompt;
	}

	public void setPrompt(CharSequence prompt)
	{
		this.prompt = prompt;
	}

	void computeContentWidth()
	{
		Drawable background = getBackground();

		int hOffset = 0;
		if (background != null)
		{
			background.getPadding(this.spinner.mTempRect);

			// In RTL the right padding is added; in LTR the left padding is subtracted, so the
			// background's inner edge lines up with the spinner's padding (LTR: background left
			// padding 8 and spinner left padding 12 give an offset of 4 at the last step).
			hOffset += ViewUtils.isLayoutRtl(this.spinner) ? this.spinner.mTempRect.right : -this.spinner
					.mTempRect.left;
		}
		else
		{
			// Zero sides so the screen-width limit below uses the full display width.
			this.spinner.mTempRect.left = this.spinner.mTempRect.right = 0;
		}

		int spinnerPaddingLeft = this.spinner.getPaddingLeft();
		int spinnerPaddingRight = this.spinner.getPaddingRight();
		int spinnerWidth = this.spinner.getWidth();
		// For WRAP_CONTENT, width is content width capped at screen width minus both rect sides, but never
		// narrower than the spinner's inner width. For example, screen 1080, sides 16 and 16 and
		// content 1200 give 1048.
		if (this.spinner.mDropDownWidth == ViewGroup.LayoutParams.WRAP_CONTENT)
		{
			int contentWidth = this.spinner.compatMeasureContentWidth((SpinnerAdapter) this.adapter, getBackground());

			int contentWidthLimit = this.spinner.getContext().getResources().getDisplayMetrics().widthPixels - this.spinner.mTempRect.left - this.spinner.mTempRect.right;

			if (contentWidth > contentWidthLimit)
			{
				contentWidth = contentWidthLimit;
			}

			setContentWidth(Math.max(contentWidth, spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight));
		}
		else
		{
			if (this.spinner.mDropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT)
			{
				// MATCH_PARENT means the spinner's width inside its own padding.
				setContentWidth(spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight);
			}
			else
			{
				// Any other value is taken as an exact pixel width.
				setContentWidth(this.spinner.mDropDownWidth);
			}
		}

		// In RTL the popup's right edge is aligned to the spinner's inner right edge; for example
		// spinner 400, right padding 12, popup width 300 and background right padding 8 give
		// 400-12-300+8 = 96.
		setHorizontalOffset(ViewUtils.isLayoutRtl(this.spinner) ? spinnerWidth - spinnerPaddingRight - getWidth() + hOffset : hOffset + spinnerPaddingLeft);
	}

	// show popup and select currently selected item
	@Override
	public void show()
	{
		// Read before super.show() changes it, so the listeners are added once per opening and not
		// again on a re-show while visible.
		final boolean wasShowing = isShowing();

		computeContentWidth();

		setInputMethodMode(INPUT_METHOD_NOT_NEEDED);

		super.show();

		// Set after super.show(), which builds the list view this call uses.
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		setSelection(this.spinner.getSelectedItemPosition());

		if (!wasShowing)
		{
			ViewTreeObserver viewTreeObserver = this.spinner.getViewTreeObserver();

			// Without an observer no layout or dismiss listener is installed.
			if (viewTreeObserver != null)
			{
				PopupLayoutListener layoutListener = new PopupLayoutListener(this);

				viewTreeObserver.addOnGlobalLayoutListener(layoutListener);

				setOnDismissListener(new PopupDismissListener(this, layoutListener));
			}
		}
	}

	private boolean isVisibleOnScreen(View view)
	{
		// True only if the view is attached and some part of it is visible on screen.
		return ViewCompat.isAttachedToWindow(view) && view.getGlobalVisibleRect(this.visibleRect);
	}

	private void superShow()
	{
		super.show();
	}
}
