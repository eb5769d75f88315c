/*
 * Lists bank card records in a popup, each shown as the card name, a savings card label and the
 * last four characters of the card number, with the chosen row in blue. Selection works by
 * position: clickPosition starts at -1, so nothing is marked, and setClickPosition stores a new
 * position and rebinds all rows.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.BankCardInfo;

import java.util.List;

public class ChooseCardAdapter extends BaseQuickAdapter<BankCardInfo.RecordsBean, BaseViewHolder> {
    private int clickPosition = -1;

    public ChooseCardAdapter(List<BankCardInfo.RecordsBean> list) {
        super(R.layout.item_popup_bank_card_choose, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo.RecordsBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        String bankCardNo = item.getBankcardNo();
        // 截取后四位
        String lastFour = bankCardNo.substring(bankCardNo.length() - 4);
        // The label is the card name, the fixed savings-card text, then the four characters inside
        // full-width brackets.
        textView.setText(item.getBankcardName() + " 储蓄卡（" + lastFour + "）");
        if (helper.getAdapterPosition() == clickPosition) {
            //点击选择颜色文字颜色变蓝色
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_333));
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
