package com.pelrorex.coach.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ChooseCardAdapter;
import com.pelrorex.coach.bean.BankCardInfo;
import com.pelrorex.coach.event.ChooseCardEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 功能描述：选择银行卡弹框
 * <p>
 * Lists the cards it was built with. Picking one posts ChooseCardEvent(card, position) and
 * closes the popup.
 */
public class PopupBankCardChoose extends BasePopupWindow {
    private Context mContext;
    private RecyclerView recyclerview;
    private TextView tvCancel;
    private ChooseCardAdapter mAdapter;
    private List<BankCardInfo.RecordsBean> recordsBeanList = new ArrayList<>();

    public PopupBankCardChoose(Context context, BankCardInfo bankCardInfo) {
        super(context);
        mContext = context;
        if (bankCardInfo != null && bankCardInfo.getRecords() != null) {
            recordsBeanList.addAll(bankCardInfo.getRecords());
        }
        setContentView(R.layout.popup_bank_card_choose);
        setPopupGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {
        recyclerview = findViewById(R.id.recyclerview);
        tvCancel = findViewById(R.id.tv_cancel);
        mAdapter = new ChooseCardAdapter(recordsBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mAdapter.setClickPosition(position);
                EventBus.getDefault().post(new ChooseCardEvent(recordsBeanList.get(position), position));
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Marks the card at position as the current choice.
     */
    public void setData(int position) {
        mAdapter.setClickPosition(position);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }
}
