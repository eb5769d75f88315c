/*
 * Lists bank cards by name and the last four characters of the card number.
 */
package com.pelrorex.coach.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.BankCardInfo;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardInfo.RecordsBean, BaseViewHolder> {
    public BankCardListAdapter(@Nullable List<BankCardInfo.RecordsBean> data) {
        super(R.layout.item_bank_card_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankCardInfo.RecordsBean item) {
        // The card number must be non-null and at least four characters long. For 12345678,
        // substring(8 - 4) gives 5678.
        helper.setText(R.id.tv_bank_card_name, item.getBankcardName())
                .setText(R.id.tv_card_num, item.getBankcardNo().substring((item.getBankcardNo().length()) - 4));
    }
}
