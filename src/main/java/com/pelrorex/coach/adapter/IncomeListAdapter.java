/*
 * Lists income and expenditure entries: each row shows the payment item name, its write time and
 * its project cost in three text views of item_income_and_expenditure.
 */
package com.pelrorex.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.IncomeListInfo;

import java.util.List;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeListInfo.PaymentDetailsListVoBean, BaseViewHolder> {

    public IncomeListAdapter(List<IncomeListInfo.PaymentDetailsListVoBean> data) {
        super(R.layout.item_income_and_expenditure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListInfo.PaymentDetailsListVoBean item) {
        // setText returns the holder, so the three calls chain. The values go in as returned by
        // the bean, with no formatting.
        helper.setText(R.id.tv_title,item.getPayItemName())
            .setText(R.id.tv_time,item.getWriteTime())
            .setText(R.id.tv_message,item.getProjectCost());
    }
}
