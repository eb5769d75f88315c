/*
 * Renders the students of a class for check-in: name, head image, a contract line, a colored
 * status badge and either a review label or a more-actions layout, depending on check status. When
 * multi-select is on (setAll(true)), each row shows a check icon whose state is stored in
 * clickData by position, and setType(0) limits selection to students not yet reviewed. click
 * toggles one position, setAllDataClickType sets every eligible position, getAllDataChoiceType
 * reports whether all eligible ones are chosen, and getClickData collects them. Selection is keyed
 * by position in mDataList, so it follows positions, not student objects.
 */
package com.pelrorex.coach.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.ClockInInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockInAdapter extends BaseQuickAdapter<ClockInInfo.ClassStudentListBean, BaseViewHolder> {
    /**
     * Holds the constructor's list; the selection methods index it with the same positions used as
     * clickData keys.
     */
    private List<ClockInInfo.ClassStudentListBean> mDataList;
    /**
     * -1 until setType is called; 0 means review selection, where only items with isComment "0"
     * can be chosen, and any other value lets every row be chosen.
     */
    private int chooseType = -1;
    /**
     * Multi-select flag; while false, every check icon is GONE.
     */
    private boolean isAll = false;
    /**
     * Mirrors chosen items keyed by layout position; convert adds or removes entries, so it
     * reflects only rows bound since their flag last changed.
     */
    SparseArray<ClockInInfo.ClassStudentListBean> studentList = new SparseArray<>();
    /**
     * Per-position selection flags; a position has no entry until it is bound or set in bulk, and
     * the readers treat a missing entry as not selected.
     */
    private HashMap<Integer, Boolean> clickData = new HashMap<>();

    public ClockInAdapter(List<ClockInInfo.ClassStudentListBean> list) {
        super(R.layout.item_classroom_clock_in, list);
        this.mDataList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInInfo.ClassStudentListBean item) {
        helper.setText(R.id.tv_student_name, item.getStudentName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvClassReview = helper.getView(R.id.tv_class_review);
        TextView tvMessage = helper.getView(R.id.tv_message);
        ImageView image = helper.getView(R.id.iv_cover);
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        LinearLayout layoutMore = helper.getView(R.id.layout_more);
        // Default icon visibility; the selection branches below may override it.
        ivChoose.setVisibility(isAll ? View.VISIBLE : View.GONE);

        // getContractWay must not be null. "1" is hour-based (used 4 and surplus 6 reads as 4
        // lessons taken and 6 left), "2" shows surplusHour as days until the contract ends, and
        // any other value sets no text.
        if (item.getContractWay().equals("1")) {
            tvMessage.setText("已上" + item.getUsedHour() + "课时    剩余" + item.getSurplusHour() + "课时");
        } else if (item.getContractWay().equals("2")) {
            tvMessage.setText("据合约到期还有" + item.getSurplusHour() + "天");
        }

        GlideUtil.loadRoundCircleImage(getContext(), item.getStudentHead(), image, 10);
        // checkStatus "2" is checked in, "3" is leave and "4" is late, each with its own badge
        // text, color and background; any other value hides the badge and review label and shows
        // layoutMore instead.
        switch (item.getCheckStatus()) {
            case "2":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("已签到");
                //设置文字颜色
                tvStatus.setTextColor(Color.parseColor("#73A235"));
                //设置背景
                tvStatus.setBackgroundResource(R.drawable.shape_round_green_checked_in);
                // The review label appears only for checked-in and late students; it reads
                // unreviewed when isComment is "0" and reviewed for any other value.
                tvClassReview.setVisibility(View.VISIBLE);
                layoutMore.setVisibility(View.GONE);
                //是否已点评
                if (item.getIsComment().equals("0")) {
                    tvClassReview.setText("课评");
                } else {
                    tvClassReview.setText("已课评");
                }
                break;
            case "3":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("请假");
                //设置文字颜色
                tvStatus.setTextColor(Color.parseColor("#CFA364"));
                //设置背景
                tvStatus.setBackgroundResource(R.drawable.shape_round_brown_ask_for_leave);
                tvClassReview.setVisibility(View.GONE);
                layoutMore.setVisibility(View.GONE);
                break;
            case "4":
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("迟到");
                //设置文字颜色
                tvStatus.setTextColor(Color.parseColor("#D4C55D"));
                //设置背景
                tvStatus.setBackgroundResource(R.drawable.shape_round_yellow_be_late);
                tvClassReview.setVisibility(View.VISIBLE);
                layoutMore.setVisibility(View.GONE);
                //是否已点评
                if (item.getIsComment().equals("0")) {
                    tvClassReview.setText("课评");
                } else {
                    tvClassReview.setText("已课评");
                }
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                tvClassReview.setVisibility(View.GONE);
                layoutMore.setVisibility(View.VISIBLE);
                break;
        }

        // In review mode, students with isComment "1" lose the check icon; every other row follows
        // the same flag logic as the branch below.
        if (isAll && chooseType == 0) {
            //0是课评选择
            if (item.getIsComment().equals("1")) {
                //已经课评过不可以选择
                ivChoose.setVisibility(View.GONE);
            } else {
                ivChoose.setVisibility(isAll ? View.VISIBLE : View.GONE);
                // Seeds an unseen position with false, so the unboxing on the next line never
                // meets a null.
                if (clickData.get(helper.getAdapterPosition()) == null) {
                    clickData.put(helper.getAdapterPosition(), false);
                }
                // A selected row is added to studentList and shows the selected drawable; an
                // unselected row is removed and shows the unselected one.
                if (clickData.get(helper.getAdapterPosition())) {
                    studentList.put(helper.getLayoutPosition(), item);
                    ivChoose.setImageResource(R.drawable.ic_choose_selected);
                } else {
                    studentList.delete(helper.getLayoutPosition());
                    ivChoose.setImageResource(R.drawable.ic_choose_unselected);
                }
            }
        } else {
            // Also runs while multi-select is off, so the flag is still seeded and the drawable
            // set even though the icon is hidden.
            ivChoose.setVisibility(isAll ? View.VISIBLE : View.GONE);
            if (clickData.get(helper.getAdapterPosition()) == null) {
                clickData.put(helper.getAdapterPosition(), false);
            }
            if (clickData.get(helper.getAdapterPosition())) {
                studentList.put(helper.getLayoutPosition(), item);
                ivChoose.setImageResource(R.drawable.ic_choose_selected);
            } else {
                studentList.delete(helper.getLayoutPosition());
                ivChoose.setImageResource(R.drawable.ic_choose_unselected);
            }
        }
    }


    /**
     * Changes which rows are eligible without clearing flags: a reviewed student flagged earlier
     * keeps its true flag, but getClickData skips it once the type is 0.
     */
    public void setType(int type) {
        this.chooseType = type;
        notifyDataSetChanged();
    }

    /**
     * Only toggles icon visibility; stored flags survive turning multi-select off and on again.
     */
    public void setAll(boolean all) {
        isAll = all;
        notifyDataSetChanged();
    }


    /**
     * In type 0 only positions with isComment "0" are written and the others keep their old flags;
     * otherwise every position from 0 to size-1 gets the value. For three students with isComment
     * "0", "1", "0" and selected true, type 0 writes {0: true, 2: true}.
     */
    public void setAllDataClickType(boolean selected) {
        if (chooseType == 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getIsComment().equals("0")) {
                    //0是可选择课评状态的
                    clickData.put(i, selected);
                }
            }
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                clickData.put(i, selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in mDataList order from positions whose flag is true, counting a missing
     * flag as unselected; in type 0, reviewed students are skipped even if flagged.
     */
    public List<ClockInInfo.ClassStudentListBean> getClickData() {
        List<ClockInInfo.ClassStudentListBean> list = new ArrayList<>();
        if (chooseType == 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getIsComment().equals("0")) {
                    // 未绑定过的条目尚无选择状态
                    if (Boolean.TRUE.equals(clickData.get(i))) {
                        list.add(mDataList.get(i));
                    }
                }
            }
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                if (Boolean.TRUE.equals(clickData.get(i))) {
                    list.add(mDataList.get(i));
                }
            }
        }

        return list;
    }

    /**
     * Expects a flag already stored at position, which convert or setAllDataClickType creates,
     * because the stored Boolean is unboxed to negate it. In type 0 a click on a reviewed student
     * changes nothing; only that row is rebound.
     */
    public void click(int position) {
        if (chooseType == 0) {
            //0是 课评选择
            if (mDataList.get(position).getIsComment().equals("0")) {
                clickData.put(position, !clickData.get(position));
            }
        } else {
            clickData.put(position, !clickData.get(position));
        }
        notifyItemChanged(position);
    }


    /**
     * True when every eligible position is flagged true, with a missing flag counting as false.
     * With no eligible students, such as an empty list or all reviewed in type 0, nothing fails
     * the check and the result is true.
     */
    public boolean getAllDataChoiceType() {

        if (chooseType == 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getIsComment().equals("0")) {
                    //可选择状态的
                    if (clickData.get(i) == null || !clickData.get(i)) {
                        return false;
                    }
                }
            }
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                if (clickData.get(i) == null || !clickData.get(i)) {
                    return false;
                }
            }
        }

        return true;
    }
}
