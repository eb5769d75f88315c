/*
 * Collects a fee payment for one student and submits it as a payment record. Student and campus
 * are picked on a separate list screen and the payment method in a bottom popup. Each choice comes
 * back through an EventBus handler, which stores its id and position in fields and repaints the
 * matching label. The confirm click checks those fields and the typed amount, item and remark in a
 * fixed order, then sends them to the server. On success it opens the voucher screen with the
 * returned data and closes itself.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.ChooseInfo;
import com.pelrorex.coach.bean.VoucherInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.ReturnBottomChooseEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupUniversalBottomChoose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegistrationFeeAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_choose_student)
    TextView tvChooseStudent;
    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;
    @BindView(R.id.et_charge_items)
    EditText etChargeItems;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.layout_choose_campus)
    ShadowLayout layoutChooseCampus;
    @BindView(R.id.et_remark_message)
    EditText etRemarkMessage;
    @BindView(R.id.tv_remark_count)
    TextView tvRemarkCount;
    //支付方式
    private String[] payment = {"支付宝", "微信", "银行卡", "现金", "数字人民币"};
    private PopupUniversalBottomChoose popupPaymentChoose;
    private List<ChooseInfo> choosePaymentList = new ArrayList<>();
    private int roleType;

    private String venueName;  //场馆名称
    private String venueId;
    /**
     * Last picked indexes, handed back to the chooser screen or popup so it can show the current
     * selection.
     */
    private int studentPosition;
    private int campusPosition;
    private int paymentPosition;
    private String studentId;
    private String chargeAmount;
    private String modePayment; //支付方式 1：支付宝 ，2：微信，3：银行卡，4：现金 ，5：数字人民币
    private String payItems;
    private String remark;

    /**
     * Maximum remark length in characters, used both for the counter label and for trimming input.
     */
    private int wordLimitNum = 100;
    private VoucherInfo voucherInfo;

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("报名收费");
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_registration_fee;
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Starts with no extras; everything the form needs is read from storage or picked on screen.
     */
    public static void startActivity(Context mContext){
        mContext.startActivity(new Intent(mContext, RegistrationFeeAct.class));
    }

    @Override
    protected void initView() {
        isUseEventBus(true);

        // venueId is prefilled from storage here, so a role-1 user who never opens the campus
        // chooser still passes the campus check if a value is stored; other roles only ever use
        // this stored value.
        roleType = MkUtils.decodeInt(MKParameter.ROLE_TYPE);
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);

        // only role type 1 picks the campus
        if (roleType == 1) {
            layoutChooseCampus.setVisibility(View.VISIBLE);
        } else {
            layoutChooseCampus.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        initPayment();

        etRemarkMessage.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;
            private CharSequence enterWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords is the remaining allowance, so the label shows limit minus
                // remaining, which is the current length; 37 characters gives "37/100".
                enteredWords = wordLimitNum - s.length();
                tvRemarkCount.setText((wordLimitNum-enteredWords) + "/" + wordLimitNum);
                selectionStart = etRemarkMessage.getSelectionStart();
                selectionEnd = etRemarkMessage.getSelectionEnd();
                // When over the limit, the character just before the cursor is removed; typing a
                // 101st character at the end, with the cursor at 101, deletes the range 100 to 101
                // and leaves 100 characters.
                if (enterWords.length() > wordLimitNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etRemarkMessage.setText(s);
                    etRemarkMessage.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Builds the popup's rows once; ids are the zero-based indexes as strings, "0" to "4".
     */
    private void initPayment() {
        for (int i = 0; i < payment.length; i++) {
            ChooseInfo info = new ChooseInfo(i + "", payment[i]);
            choosePaymentList.add(info);
        }
    }

    @OnClick({R.id.layout_choose_student, R.id.layout_choose_campus, R.id.layout_payment_method, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_choose_student:
                // Type 5 is the same value returnJumpDataEvent checks to recognise the student
                // result; the campus chooser below uses 6 the same way.
                ChooseJumpAct.startActivity(mContext,5,studentPosition,1);
                break;

            case R.id.layout_choose_campus:
                ChooseJumpAct.startActivity(mContext,6,campusPosition);
                break;

            case R.id.layout_payment_method:
                // The popup is created on the first tap and reused; its type 4 matches the filter
                // in returnBottomChooseEvent, and setData passes the last chosen index each time
                // it opens.
                if (popupPaymentChoose==null){
                    popupPaymentChoose = new PopupUniversalBottomChoose(mContext,choosePaymentList,4);
                    popupPaymentChoose.setMaxHeight(1500);
                }

                popupPaymentChoose.setData(paymentPosition);
                popupPaymentChoose.showPopupWindow();
                break;

            case R.id.tv_sure:
                // Checks run in this order and the first failure shows its message and stops, so
                // the request is sent only with a student, a campus for role 1, a non-empty amount
                // and item, and a chosen payment method; the remark may be empty.
                if (StringUtils.isEmpty(studentId)){
                    ToastUtils.show("请先选择收费学生！");
                    return;
                }
                if (roleType==1 && StringUtils.isEmpty(venueId)){
                    ToastUtils.show("请先选择馆校！");
                    return;
                }
                // The amount is only checked for being non-blank and is sent as the trimmed text.
                chargeAmount = etAmount.getText().toString().trim();
                payItems = etChargeItems.getText().toString().trim();
                if (StringUtils.isEmpty(chargeAmount)){
                    ToastUtils.show("收费金额不能为空！");
                    return;
                }

                if (StringUtils.isEmpty(payItems)){
                    ToastUtils.show("收费项目不能为空！");
                    return;
                }
                if (StringUtils.isEmpty(modePayment)){
                    ToastUtils.show("请先选择支付方式！");
                    return;
                }
                remark = etRemarkMessage.getText().toString().trim();
                addPaymentRecords();


                break;

            default:
                break;
        }
    }

    /**
     * Sends the fields captured by the confirm click. On success the returned voucher data opens
     * the voucher screen and this screen finishes; on failure the server message is shown and the
     * form stays as filled.
     */
    private void addPaymentRecords(){
        HttpManager.getInstance().addPaymentRecords(venueId, studentId, payItems, modePayment, chargeAmount, remark,new HttpEngine.HttpResponseResultCallback<HttpResponse.addPaymentRecordsResponse>(){

            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.addPaymentRecordsResponse response) {
                if (isSuccess){
                    voucherInfo = response.data;
                    TollVoucherAct.startActivity(mContext,voucherInfo);
                    ToastUtils.show("添加成功");
                    finish();
                }else{
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnJumpDataEvent(ReturnJumpDataEvent event) {
        // Only the chosen id is used in the request; position and title are kept for reopening the
        // chooser and for the label, which switches to the normal text colour once something is
        // picked.
        if (event.getType() == 5) {//学员选择
            studentPosition = event.getPosition();
            studentId = event.getDefaultId();
            tvChooseStudent.setText(event.getDefaultTitle());
            tvChooseStudent.setTextColor(ContextCompat.getColor(mContext,R.color.default_font_gray_333));
        }else if (event.getType() == 6) {//馆校选择

            campusPosition = event.getPosition();
            // Overwrites the venue id read from storage in initView.
            venueId = event.getDefaultId();
            venueName = event.getDefaultTitle();
            tvCampusName.setText(event.getDefaultTitle());
            tvCampusName.setTextColor(ContextCompat.getColor(mContext,R.color.default_font_gray_333));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void returnBottomChooseEvent(ReturnBottomChooseEvent event){
        if (event.getType()==4){ //支付方式
            // Converts the zero-based position to the one-based code listed in the modePayment
            // comment; position 3 (现金) gives "4".
            modePayment = (event.getPosition()+1)+"";
            paymentPosition = event.getPosition();

            tvPaymentMethod.setText(event.getName());
            tvPaymentMethod.setTextColor(ContextCompat.getColor(mContext,R.color.default_font_gray_333));
        }
    }
}
