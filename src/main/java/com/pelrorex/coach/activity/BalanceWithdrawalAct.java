/*
 * Runs a withdraw-from-balance form. The balance string comes in through the intent, and the card
 * list is fetched on open, with the first card preselected. The user can pick another card through
 * a popup, which reports back via a ChooseCardEvent. Tapping submit checks the card, the amount
 * text, its numeric form and the balance, then posts a withdrawal record. On success, the activity
 * opens the success screen, posts RefreshWalletEvent and finishes. withdrawalPeopleId and
 * withdrawAccount are shared state, written by the card load and the card event and read at
 * submission.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.BankCardInfo;
import com.pelrorex.coach.event.ChooseCardEvent;
import com.pelrorex.coach.event.RefreshWalletEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.StringUtils;
import com.pelrorex.coach.view.PopupBankCardChoose;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceWithdrawalAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Kept as the intent's string, shown as is and parsed as a double only when comparing at
     * submission.
     */
    private String balance;
    /**
     * withdrawAccount stays null until a card is loaded or chosen. The submit check relies on that
     * to demand a card first.
     */
    private String withdrawalPeopleId, withdrawAccount, withdrawMoney;
    private PopupBankCardChoose popupBankCardChoose;
    private BankCardInfo bankCardInfo;
    /**
     * Index of the selected card, handed to the popup each time it opens and updated from
     * ChooseCardEvent.
     */
    private int cardPosition = 0;
    private List<BankCardInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.act_balance_withdrawal;
    }

    /**
     * Retry from the failure view does nothing here, so a failed card load is not re-requested by
     * that path.
     */
    @Override
    protected void onNetReload(View v) {

    }

    public static void startActivity(Context context, String balance) {
        Intent intent = new Intent(context, BalanceWithdrawalAct.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("余额提现");
    }

    @Override
    protected void initView() {
        // Registers for EventBus so that chooseCardEvent receives selections.
        isUseEventBus(true);
        balance = getIntent().getStringExtra("balance");
    }

    @Override
    protected void initData() {
        tvBalance.setText(balance+",");
        getBaseBankcardPageList();
    }

    /**
     * 获取银行卡列表
     */
    private void getBaseBankcardPageList() {
        HttpManager.getInstance()
                .getBaseBankcardPageList(
                        new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseBankcardPageListResponse>() {
                            @Override
                            public void onResponse(boolean isSuccess, String resultMessage, HttpResponse.getBaseBankcardPageListResponse response) {
                                // The list is cleared before checking success, so on failure no
                                // cards remain and tapping the card row opens the add-card screen.
                                recordsBeanList.clear();
                                if (isSuccess) {
                                    bankCardInfo = response.data;
                                    if (bankCardInfo.getRecords().size() > 0) {
                                        recordsBeanList.addAll(bankCardInfo.getRecords());
                                        // The first returned card becomes the default payout card.
                                        withdrawalPeopleId = recordsBeanList.get(0).getCardHolderId();
                                        withdrawAccount = recordsBeanList.get(0).getBankcardNo();
                                        // Label is the card name plus the last four digits in
                                        // full-width parentheses. For example, number
                                        // 6222000011112222 gives "Name（2222）".
                                        tvBankCard.setText(recordsBeanList.get(0).getBankcardName() + "（" + recordsBeanList.get(0).getBankcardNo().substring(recordsBeanList.get(0).getBankcardNo().length() - 4) + "）");
                                    }else {
                                        tvBankCard.setText("暂无银行卡,请先添加银行卡");
                                    }
                                } else {
                                    showFailure(resultMessage);
                                    ToastUtils.show(resultMessage);
                                }
                            }
                        });
    }

    @OnClick({R.id.layout_choose_card, R.id.tv_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_choose_card:
                //选择银行卡
                if (recordsBeanList.size() > 0) {
                    // The popup is built once from the first bankCardInfo and reused afterwards,
                    // with only the selected position refreshed.
                    if (popupBankCardChoose == null) {
                        popupBankCardChoose = new PopupBankCardChoose(mContext, bankCardInfo);
                    }
                    popupBankCardChoose.setData(cardPosition);
                    popupBankCardChoose.showPopupWindow();
                } else {
                    AddBankCardNumberAct.startActivity(mContext);
                }
                break;
            case R.id.tv_all://全部提现
                // Copies the full balance text into the input and moves the cursor to its end.
                etBalance.setText(balance);
                etBalance.setSelection(balance.length());
                break;
            // Checks run in order: card chosen, amount not blank, amount numeric, amount not above
            // balance. For example, with balance "100.5", "abc" fails parsing and "200" fails the
            // balance check.
            case R.id.tv_sure://提交申请
                if (StringUtils.isEmpty(withdrawAccount)) {
                    ToastUtils.show("请先选择银行卡！");
                    return;
                }
                withdrawMoney = etBalance.getText().toString().trim();
                if (StringUtils.isEmpty(withdrawMoney)) {
                    ToastUtils.show("请填写要提现的金额！");
                    return;
                }
                double money;
                try {
                    money = Double.parseDouble(withdrawMoney);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请填写正确的提现金额！");
                    return;
                }
                if (money>Double.parseDouble(balance)){
                    ToastUtils.show("提现金额不能大于余额！");
                    return;
                }
                // The trimmed text in withdrawMoney, not the parsed double, is what gets sent.
                addWithdrawRecord();
                break;
        }
    }

    /**
     * 添加提现记录
     */
    private void addWithdrawRecord() {
        HttpManager.getInstance()
                .addWithdrawRecord(withdrawalPeopleId, withdrawMoney, withdrawAccount,
                        new HttpEngine.HttpResponseResultCallback<HttpResponse.addWithdrawRecordResponse>() {
                            @Override
                            public void onResponse(boolean isSuccess, String resultMessage, HttpResponse.addWithdrawRecordResponse response) {
                                if (isSuccess) {
                                    SuccessfulApplicationAct.startActivity(mContext);
                                    EventBus.getDefault().post(new RefreshWalletEvent());
                                    // Finishes after launching the success screen, so going back
                                    // from it skips this form.
                                    finish();
                                } else {
                                    ToastUtils.show(resultMessage);
                                }
                            }
                        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseCardEvent(ChooseCardEvent event) {
        cardPosition = event.getPosition();
        BankCardInfo.RecordsBean recordsBean = event.getRecordsBean();
        withdrawalPeopleId = recordsBean.getCardHolderId();
        withdrawAccount = recordsBean.getBankcardNo();
        tvBankCard.setText(recordsBean.getBankcardName() + "（" + recordsBean.getBankcardNo().substring(recordsBean.getBankcardNo().length() - 4) + "）");
    }
}
