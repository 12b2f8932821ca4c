/*
 * Lets the user pick one of two SMS top-up options from a list and a network from two radio
 * buttons, then prepares the matching text message. onItemClick maps rows 1 and 2 to a message
 * body built from the stored user's id, in one of two formats chosen by the checked radio button.
 * sendSms either opens a messaging app with the number and body filled in, or, when the device
 * check fails, shows a dialog asking the user to send the same text from another device.
 */
package com.dorvavan.phimhdtv.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.dorvavan.phimhdtv.PaymentActivity;
import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.adapters.ListSMSpaymentAdapter;
import com.dorvavan.phimhdtv.objects.UserObject;
import com.dorvavan.phimhdtv.tools.VtDataTools;

import io.paperdb.Paper;

import unnamed.SmsPaymentDialogListener;

public class SmsPaymentFragment extends BaseFragment<PaymentActivity> implements AdapterView.OnItemClickListener {

    private View rootView;
    private ListView listView;
    private ListSMSpaymentAdapter adapter;
    /**
     * The three arrays are parallel. Index 0 holds column headings, and indexes 1 and 2 hold the
     * two options, matching the rows handled in onItemClick.
     */
    private final String[] optionCodes = new String[]{"#","1","2"};
    private final String[] priceLabels = new String[]{"Giá","15.000 VND","30.000 VND"};
    private final String[] durationLabels = new String[]{"Thời hạn","7 ngày","20 ngày"};
    private RadioButton firstNetworkRadio;
    private RadioButton secondNetworkRadio;
    private UserObject user;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.fragment_sms_payment,container,false);
            listView = (ListView)rootView.findViewById(R.id.fragment_sms_payment_listView);

            adapter = new ListSMSpaymentAdapter(optionCodes,priceLabels,durationLabels);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);

            firstNetworkRadio = (RadioButton)rootView.findViewById(R.id.fragment_sms_payment_radioMobile);
            secondNetworkRadio = (RadioButton)rootView.findViewById(R.id.fragment_sms_payment_radioVina);

            // Read once, when the view is built. A user stored afterwards is not picked up by this
            // instance.
            user = Paper.book().read("USER");
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the heading row, and any other position falls through both branches, so
        // clicking it does nothing.
        if (position==1)
        {
            // Thẻ 15.000
            if (!firstNetworkRadio.isChecked()&&!secondNetworkRadio.isChecked())
            {
                Toast.makeText(getContext(),"Xin chọn nhà mạng bạn đang sử dụng",Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The first radio button is checked first, so if both were checked, its format is
                // used.
                if (firstNetworkRadio.isChecked())
                {
                    sendSms("MW 15000 BI NAP "+user.id,"9029");
                }
                else
                {
                    sendSms("MW BI NAP15 "+user.id,"9029");
                }
            }
        }
        else if (position==2)
        {
            // The 30.000
            if (!firstNetworkRadio.isChecked()&&!secondNetworkRadio.isChecked())
            {
                Toast.makeText(getContext(),"Xin chọn nhà mạng bạn đang sử dụng",Toast.LENGTH_SHORT).show();

            }
            else
            {
                if (firstNetworkRadio.isChecked()){
                    sendSms("MW 30000 BI NAP "+user.id,"9029");
                }else {
                    sendSms("MW BI NAP30 "+user.id,"9029");
                }
            }
        }

    }

    // Gửi sms dạng: MW 15000 BI NAP  {user_id}
    private void sendSms(final String messageBody, final String desPhone){
        // Kiểm tra thiết bị có hỗ trợ gửi tin nhắn hay không
        boolean hasSmsFunction = VtDataTools.getInstance().checkHasGSM(getMainActivity());
        if (hasSmsFunction)
        {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            // The sms: URI carries the destination, and the sms_body extra pre-fills the text.
            // ACTION_VIEW only opens the app, so the user still has to send the message.
            smsIntent.setData(Uri.parse("sms:"+desPhone));
            smsIntent.putExtra("sms_body",messageBody);
            startActivity(smsIntent);
        }else
        {
            showSmsUnsupportedDialog(messageBody,desPhone);
        }
    }

    // Thông báo thiết bị không hỗ trợ sms
    private void showSmsUnsupportedDialog(String body, String desPhone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getMainActivity());
        builder.setMessage("Thiết bị của bạn không có chức năng gửi tin SMS, để chơi tiếp vui lòng dùng một thiết bị có khả năng gửi tin nhắn SMS " +
                "và soạn tin: "+body+ " gửi đến: "+desPhone);
        // The OK button's behaviour comes from a listener object that is given this fragment.
        builder.setPositiveButton("OK",new SmsPaymentDialogListener(this));
        builder.show();
    }
}
