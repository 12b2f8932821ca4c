/*
 * Supplies the two payment tabs: position 0 is the card payment fragment and position 1 the SMS
 * payment fragment, each with a fixed title. getCount uses the titles array, so its length must
 * match the cases in getItem.
 */
package com.dorvavan.phimhdtv.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorvavan.phimhdtv.PaymentActivity;
import com.dorvavan.phimhdtv.fragments.BaseFragment;
import com.dorvavan.phimhdtv.fragments.CardPaymentFragment;
import com.dorvavan.phimhdtv.fragments.SmsPaymentFragment;

public class ViewPagerPaymentAdapter extends FragmentPagerAdapter {

    /**
     * The index order must match the switch in getItem: title 0 labels the card tab and title 1
     * the SMS tab.
     */
    private final String[] pageTitles = {"Thẻ cào", "Nhắn tin SMS"};

    public ViewPagerPaymentAdapter(FragmentManager fm){
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        BaseFragment<PaymentActivity> f;
        switch (position) {
            case 0: {
                f = new CardPaymentFragment();
                break;
            }

            case 1: {
                f = new SmsPaymentFragment();
                break;
            }
            default:
                f = null;
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
