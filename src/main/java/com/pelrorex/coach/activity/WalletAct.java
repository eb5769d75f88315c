/*
 * Loads the signed-in coach's wallet once at start and again on every RefreshWalletEvent. The
 * three amounts go into text views exactly as the server sends them. The last WalletInfo loaded is
 * kept so the withdrawal entry can pass on the balance; until a load succeeds, that entry does
 * nothing. The bill detail and bank card entries open their screens without any wallet data.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.bean.WalletInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshWalletEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包: balance, accrued and frozen amounts of the signed-in coach's wallet. Leads to withdrawal,
 * the bill details and the bank cards; reloads on RefreshWalletEvent.
 */
public class WalletAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_accruing_amounts)
    TextView tvAccruingAmounts;
    @BindView(R.id.tv_account_frozen)
    TextView tvAccountFrozen;

    /**
     * Decoded once from stored login data. Its id identifies which wallet to request.
     */
    private UserInfo.LoginResultVoBean loginResultVoBean;
    /**
     * Null until the first successful response. A failed reload keeps the previous value.
     */
    private WalletInfo walletInfo;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, WalletAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_wallet;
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
        tvTitle.setText("钱包");
    }

    @Override
    protected void initView() {
        // Needed for refreshWalletEvent, posted after a withdrawal.
        isUseEventBus(true);
        loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
    }

    @Override
    protected void initData() {
        getBaseWallet();
    }

    /**
     * 获取钱包. The wallet is asked for by its owner, the signed-in coach.
     */
    private void getBaseWallet() {
        // Depends on loginResultVoBean, which initView decodes from stored login data.
        HttpManager.getInstance().getBaseWallet(loginResultVoBean.getId(), new HttpEngine.HttpResponseResultCallback<HttpResponse.getBaseWalletResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String message, HttpResponse.getBaseWalletResponse response) {
                if (isSuccess) {
                    walletInfo = response.data;
                    // The amounts are shown as the strings the server returns, with no formatting.
                    tvBalance.setText(walletInfo.getRemainingSum());
                    tvAccruingAmounts.setText(walletInfo.getAccruingAmounts());
                    tvAccountFrozen.setText(walletInfo.getAccountFrozen());
                } else {
                    // On failure, the amounts already on screen stay there and only a toast
                    // appears.
                    ToastUtils.show(message);
                }
            }
        });
    }

    @OnClick({R.id.tv_withdrawal, R.id.tv_income_details, R.id.tv_bank_card_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal://提现
                // The balance is known only once the wallet has loaded.
                if (walletInfo != null) {
                    // Passes the balance string from the last successful load, so the withdrawal
                    // screen starts from that amount.
                    BalanceWithdrawalAct.startActivity(mContext, walletInfo.getRemainingSum());
                }
                break;
            case R.id.tv_income_details://收支明细
                IncomeAndExpenditureDetailsAct.startActivity(mContext);
                break;
            case R.id.tv_bank_card_list://银行卡
                BankCardListAct.startActivity(mContext);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWalletEvent(RefreshWalletEvent event) {
        // Fetches the whole wallet again rather than adjusting the amounts on screen.
        getBaseWallet();
    }
}
