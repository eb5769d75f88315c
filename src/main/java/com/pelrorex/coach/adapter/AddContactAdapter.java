/*
 * Binds each contact entry to an item_add_contact row. The row shows the weekly value as the name,
 * plus the contact time or a placeholder.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.AddContactInfo;
import com.pelrorex.coach.util.StringUtils;

import java.util.List;

public class AddContactAdapter extends BaseQuickAdapter<AddContactInfo, BaseViewHolder> {

    public AddContactAdapter(@Nullable List<AddContactInfo> data) {
        super(R.layout.item_add_contact, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddContactInfo addContactInfo) {
        helper.setText(R.id.tv_relation_one_name, addContactInfo.getContactWeekly());
        TextView textView = helper.getView(R.id.et_relation_time_num);
        // When StringUtils.isEmpty reports no time, the row shows 请选择 in the lighter ccc gray
        // instead of the time in dark 333. Text and colour are set in both branches because rows
        // are reused and would otherwise keep an earlier item's values.
        if (!StringUtils.isEmpty(addContactInfo.getContactTime())){
            textView.setText(addContactInfo.getContactTime());
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.default_font_gray_333));

        }else {
            textView.setText("请选择");
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.default_font_gray_ccc));

        }
    }
}
