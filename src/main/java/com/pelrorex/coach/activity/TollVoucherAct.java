/*
 * Displays one payment voucher that arrives as a parcelable intent extra, writing each field after
 * a fixed label. startActivity and initView share the extra key, and the two must match for
 * anything to show. Null fields print as empty text, and the payment code is turned into a payment
 * method name.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.VoucherInfo;

/**
 * 收费凭证: the voucher of a registration payment just recorded (RegistrationFeeAct).
 */
public class TollVoucherAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_charge_amount)
    TextView tvChargeAmount;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_student_name)
    TextView tvStudentName;
    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;
    @BindView(R.id.tv_pay_items)
    TextView tvPayItems;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    private VoucherInfo voucherInfo;

    public static void startActivity(Context context, VoucherInfo voucherInfo) {
        Intent intent = new Intent(context, TollVoucherAct.class);
        // This key must match the one read in initView.
        intent.putExtra("intent_data", voucherInfo);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_toll_voucher;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("收费凭证");
    }

    @Override
    protected void initView() {
        // This is null when the extra is absent, and initData then treats the screen as having
        // nothing to show.
        voucherInfo = getIntent().getParcelableExtra("intent_data");
    }

    @Override
    protected void initData() {
        if (voucherInfo == null) {
            // Without a voucher, every label keeps whatever text the layout gave it.
            return;
        }
        tvChargeAmount.setText("收费金额：￥" + valueOf(voucherInfo.getChargeAmount()));
        tvOrderNum.setText("凭证编号：" + valueOf(voucherInfo.getOrderOn()));
        tvStudentName.setText("缴费学员：" + valueOf(voucherInfo.getPayerName()));
        tvCampusName.setText("所属校区：" + valueOf(voucherInfo.getVenueName()));
        tvPayItems.setText("收费项目：" + valueOf(voucherInfo.getPayItems()));
        // The payment code is mapped to a name rather than shown as it is. For example, code "4"
        // prints 现金, and any code not listed prints nothing after the label.
        tvPayType.setText("支付方式：" + choosePayment(voucherInfo.getModePayment()));
        tvPayTime.setText("收费时间：" + valueOf(voucherInfo.getPayTime()));
        tvRemarks.setText("备注：" + valueOf(voucherInfo.getRemark()));
    }

    /**
     * A missing value shows as nothing after its label.
     */
    private String valueOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * The payment codes RegistrationFeeAct sends (its list position plus one).
     */
    private String choosePayment(String modePayment) {
        // Checked first because a switch on a null String throws a NullPointerException.
        if (modePayment == null) {
            return "";
        }
        switch (modePayment) {
            case "1":
                return "支付宝";
            case "2":
                return "微信";
            case "3":
                return "银行卡";
            case "4":
                return "现金";
            case "5":
                return "数字人民币";
            default:
                return "";
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Closing returns to the screen that recorded the payment.
        finish();
    }
}
