/*
 * Shows students close to contract expiry with their remaining hours, days left and a reminded
 * flag, and tracks a multi-selection over the rows. Selection lives in clickData, keyed by
 * position: convert seeds unseen positions as false and draws the check icon, click toggles one
 * position, setAllDataClickType sets them all, and getClickData and getAllDataChoiceType read them
 * back against mDataList. Positions are the only link between the map and the items, so they stay
 * valid only while the list's order and size are unchanged.
 */
package com.pelrorex.coach.adapter;

import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ExpenseAlertInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpenseAlertAdapter extends BaseQuickAdapter<ExpenseAlertInfo.RecordsBean, BaseViewHolder> {

    /**
     * Mirrors the selected items by layout position: convert adds a row when its flag is true and
     * deletes it otherwise.
     */
    SparseArray<ExpenseAlertInfo.RecordsBean> recordsBeanSparseArray = new SparseArray<>();
    private HashMap<Integer, Boolean> clickData = new HashMap<>();
    private List<ExpenseAlertInfo.RecordsBean> mDataList;

    public ExpenseAlertAdapter(List<ExpenseAlertInfo.RecordsBean> data) {
        super(R.layout.item_expense_alert, data);
        // Kept so the selection helpers can index items by the same positions that are used as
        // clickData keys.
        mDataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenseAlertInfo.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getStudentName())
                .setText(R.id.tv_maturity_time, "总剩余课时数" + item.getSurplusHour())
                .setText(R.id.tv_maturity_day, "距合约到期" + item.getDiffDate() + "天");
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_type = helper.getView(R.id.tv_type);
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        GlideUtil.loadRoundCircleImage(getContext(), item.getStudentHead(), iv_cover, 10);
        // Only the exact string "1" gives the blue reminded style; any other value gives the gray
        // style, and a null flag throws NullPointerException.
        if (item.getIsRemind().equals("1")) {
            tv_type.setText("已提醒");
            tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_blue));
            tv_type.setBackgroundResource(R.drawable.shape_round_enable_campus);
        } else {
            tv_type.setText("未提醒");
            tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.default_font_gray_666));
            tv_type.setBackgroundResource(R.drawable.shape_round_not_enable_campus);
        }

        if (clickData.get(helper.getAdapterPosition()) == null) {  // 如果该状态是null,则加入一条数据。
            clickData.put(helper.getAdapterPosition(), false);       // item状态默认为未点击
        }
        if (clickData.get(helper.getAdapterPosition())) {            // 如果当前状态为true，则更改imageView显示图片为选择，并记录该条目
            recordsBeanSparseArray.put(helper.getLayoutPosition(), item);
            iv_choose.setImageResource(R.drawable.ic_choose_selected);
        } else {                                                // 同理取反
            recordsBeanSparseArray.delete(helper.getLayoutPosition());
            iv_choose.setImageResource(R.drawable.ic_choose_unselected);
        }
    }


    /**
     * 切换所有的状态
     */
    public void setAllDataClickType(boolean clickType) {

        for (int i = 0; i < mDataList.size(); i++) {
            clickData.put(i, clickType);
        }
        notifyDataSetChanged();

    }

    /**
     * 获取所有已选中的数据
     */
    public List<ExpenseAlertInfo.RecordsBean> getClickData() {
        List<ExpenseAlertInfo.RecordsBean> list = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            // Boolean.TRUE.equals treats a missing flag as unselected; for example, flags {0:true,
            // 1:false, 2:true} return items 0 and 2.
            if (Boolean.TRUE.equals(clickData.get(i))) {
                list.add(mDataList.get(i));
            }
        }
        return list;
    }

    /**
     * 当前点击的item切换显示状态，同时更改map的状态
     */
    public void click(int position) {
        // The position must already have a flag, from a bind or from setAllDataClickType, because
        // unboxing a null Boolean throws NullPointerException. For example, position 2 set to
        // false becomes true, and the rebind shows the selected icon.
        clickData.put(position, !clickData.get(position)); // 该position的数据切换状态
        notifyItemChanged(position);                           // 更新imageView
    }

    /**
     * 判断所有数据的点击状态，是否都是true
     */
    public boolean getAllDataChoiceType() {
        boolean allSelected = true;
        for (int i = 0; i < mDataList.size(); i++) {
            // A position that was never bound has no flag and counts as unselected; an empty list
            // returns true because the loop never runs.
            if (clickData.get(i) == null || !clickData.get(i)) {
                allSelected = false;
                break;
            }
        }
        return allSelected;
    }

}
