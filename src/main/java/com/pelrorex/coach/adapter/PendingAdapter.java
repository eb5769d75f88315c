/*
 * Shows the message list, one row per message with its time, content, category label and read
 * marker. The category label comes from the message group, and the marker is red for unread
 * messages and gray otherwise.
 */
package com.pelrorex.coach.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.MessageListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/** 待办事项适配器
 */
public class PendingAdapter extends BaseQuickAdapter<MessageListInfo.RecordsBean,BaseViewHolder> {
    public PendingAdapter(List<MessageListInfo.RecordsBean> data) {
        super(R.layout.item_pending,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListInfo.RecordsBean item) {
        helper.setText(R.id.tv_time,item.getCreateTime())
        .setText(R.id.tv_message,item.getMessageContent());
        TextView tv_type = helper.getView(R.id.tv_type);
        CircleImageView circle = helper.getView(R.id.iv_circle);

        // The groups map as "1" system, "2" leave, "3" home-school and "4" scheduling. Any other
        // group leaves tv_type unchanged, and a null group cannot be used in this string switch.
        switch (item.getMessageGroup()) {
            case "1":
                tv_type.setText("系统消息");
                break;
            case "2":
                tv_type.setText("请假通知");
                break;
            case "4":
                tv_type.setText("排课消息");
                break;
            case "3":
                tv_type.setText("家校互通");
                break;
        }
        // Only an isRead value of "0" counts as unread. Every other value gets the gray marker,
        // and a null value cannot be compared here.
        if (item.getIsRead().equals("0")) {
            circle.setBackgroundResource(R.color.default_font_red);
        } else {
            circle.setBackgroundResource(R.color.default_font_gray_ccc);
        }
    }
}
