/*
 * Binds each feature entry to a row of the item_basic_skills layout, choosing an icon and a fixed
 * Chinese caption from the entry's function code alone. The base adapter inflates the row and
 * calls convert once per bind with the item at that position. convert reads only getFunctionCode
 * and keeps no state between binds. Several codes share an icon: ic_workbench_shift,
 * ic_workbench_leave_review and ic_workbench_curriculum each serve two codes. For those codes,
 * only the caption tells the rows apart on screen.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.FeaturesInfo;

import java.util.List;

/**
 * Single-layout adapter: every item, whatever its code, is drawn with the same row layout and the
 * same two views.
 */
public class FeaturesAdapter extends BaseQuickAdapter<FeaturesInfo, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and its order is the order of the rows on screen.
     */
    public FeaturesAdapter(List<FeaturesInfo> data) {
        super(R.layout.item_basic_skills, data);
    }

    /**
     * Called for each bind, including when a scrolled-off view is reused for another item, so both
     * views are written on every path through the switch.
     */
    @Override
    protected void convert(BaseViewHolder helper, FeaturesInfo item) {
        // Both views are looked up by id inside the row, so item_basic_skills must contain
        // iv_cover and tv_basic_skills.
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvBasicSkills = helper.getView(R.id.tv_basic_skills);
        // Matching is exact and case-sensitive, because a switch on a String compares with equals.
        // A code with a different case or extra spaces falls to default, and a null code throws
        // NullPointerException here.
        switch (item.getFunctionCode()) {
            case "AN-KECHENG":
                // ContextCompat.getDrawable resolves the drawable through the adapter's context,
                // so it follows that context's theme and resources.
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_course));
                tvBasicSkills.setText("课程");
                break;
            case "AN-KEBIAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_curriculum));
                tvBasicSkills.setText("课表");
                break;
            case "AN-BANJI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_shift));
                tvBasicSkills.setText("班级");
                break;
            // Uses the same icon as AN-BANJI, so only the caption differs between these two rows.
            case "AN-TIAOBAN":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_shift));
                tvBasicSkills.setText("调班");
                break;
            case "AN-XUEYUAN":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_student));
                tvBasicSkills.setText("学员");
                break;
            case "AN-XIAOKE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_cancel_class));
                tvBasicSkills.setText("消课");
                break;
            case "AN-KAOQIN":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_schedule_attendance));
                tvBasicSkills.setText("考勤");
                break;
            case "AN-YUEKE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_make_an_appointment));
                tvBasicSkills.setText("约课");
                break;
            case "AN-ZUOYE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_operation));
                tvBasicSkills.setText("作业");
                break;
            case "AN-QINGJIASHENHE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_leave_review));
                tvBasicSkills.setText("请假审核");
                break;
            case "AN-TONGZHIFABU":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_schedule_announcement));
                tvBasicSkills.setText("通知发布");
                break;
            case "AN-TONGZHIXIAOXI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_message));
                tvBasicSkills.setText("通知消息");
                break;
            case "AN-KETANGDAKA":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_class_punch));
                tvBasicSkills.setText("课堂打卡");
                break;
            case "AN-KEJIEGAUNLI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_lesson_management));
                tvBasicSkills.setText("课节管理");
                break;
            case "AN-FEIYONGYUJING":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_expense_alert));
                tvBasicSkills.setText("费用预警");
                break;
            case "AN-JIFENGUNALI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_points_management));
                tvBasicSkills.setText("积分管理");
                break;
            case "AN-TICHESHUJU":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_physical_data));
                tvBasicSkills.setText("体测数据");
                break;
            // Reuses the icon of AN-KEBIAO rather than a dedicated one.
            case "AN-MORE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_curriculum));
                tvBasicSkills.setText("更多");
                break;
            case "AN-DINGDANGUANLI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_order_management));
                tvBasicSkills.setText("订单管理");
                break;
            case "AN-SHUJUBAOBIAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_data_report));
                tvBasicSkills.setText("数据报表");
                break;
            case "AN-QIANBAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_wallet));
                tvBasicSkills.setText("钱包");
                break;
            // Shares its icon with AN-QINGJIASHENHE.
            case "AN-KESHITONGJI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_leave_review));
                tvBasicSkills.setText("课时统计");
                break;
            case "AN-PAIKE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_student_schedule));
                tvBasicSkills.setText("排课");
                break;
            case "AN-BAOMINGSHOUFEI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_registration_fee));
                tvBasicSkills.setText("报名收费");
                break;
            case "AN-SHANGPINGUANLI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_commodity_management));
                tvBasicSkills.setText("商品管理");
                break;
            case "AN-YUANGONGKAOQIN":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_employee_leave));
                tvBasicSkills.setText("员工考勤");
                break;
            case "AN-JIANGCHENCITIAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_rewards_and_punishments));
                tvBasicSkills.setText("奖惩词条");
                break;
            // An unknown code clears the icon and the text, so a recycled row does not keep
            // whatever the previously bound item put there.
            default:
                ivCover.setImageDrawable(null);
                tvBasicSkills.setText("");
                break;
        }
    }
}
