package com.dorvavan.phimhdtv;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.dorvavan.phimhdtv.adapters.ViewPagerPaymentAdapter;

/**
 * Top-up screen: card and SMS payment pages under a tab strip.
 */
public class PaymentActivity extends BaseActivity {

	private Toolbar toolbar;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		viewPager.setAdapter(new ViewPagerPaymentAdapter(getSupportFragmentManager()));
		tabStrip.setTextColor(getResources().getColorStateList(R.color.font_color_gray_selected));
		tabStrip.setViewPager(viewPager);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
