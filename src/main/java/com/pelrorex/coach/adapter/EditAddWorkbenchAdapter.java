/*
 * Renders each workbench feature as a tile with an icon and a short label, both picked from the
 * feature's function code. The constructor hands the feature list to the base adapter, which calls
 * convert for each bound row; convert looks up the two views and a single switch sets both from
 * the code. Icons come from drawable resources through the adapter's context and labels are
 * literal strings, so supporting a new feature means adding a case here. The same code-to-tile
 * table appears in EditDeleteWorkbenchAdapter; the two differ only in item layout.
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
 * Holds no fields of its own; each row's tile is derived from its function code and from what the
 * reused holder showed before.
 */
public class EditAddWorkbenchAdapter extends BaseQuickAdapter<FeaturesInfo, BaseViewHolder> {


    public EditAddWorkbenchAdapter(List<FeaturesInfo> data) {
        // Rows use the item_edit_add_workbench layout, which must contain the iv_cover and
        // tv_basic_skills views that convert looks up.
        super(R.layout.item_edit_add_workbench, data);
    }

    /**
     * Called by the base adapter each time a row is bound, including when a recycled holder is
     * reused for another feature.
     */
    @Override
    protected void convert(BaseViewHolder helper, FeaturesInfo item) {
        // Holders are reused across rows, so every case must set both views, or the tile would
        // keep another feature's icon or label.
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvBasicSkills = helper.getView(R.id.tv_basic_skills);
        // The switch compares the code with equals, so matching is exact and case-sensitive, and a
        // null code throws NullPointerException before any case is tried. A code that matches no
        // case leaves both views as the layout or an earlier bind left them.
        switch (item.getFunctionCode()) {
            // Each case sets the icon, then the label, then breaks; without the break control
            // would fall into the next case and overwrite both with that case's tile.
            case "AN-TIAOBAN": // 调班管理
                // The icon is resolved through ContextCompat on every bind; this adapter keeps no
                // drawable cache.
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_shift));
                // Labels are literal strings rather than string resources, so they stay the same
                // whatever the device locale.
                tvBasicSkills.setText("调班");
                break;
            case "AN-XIAOKE": // 消课/销课管理
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_cancel_class));
                tvBasicSkills.setText("消课");
                break;
            case "AN-ZUOYE": // 作业
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_operation));
                tvBasicSkills.setText("作业");
                break;
            case "AN-YUEKE": // 约课
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_make_an_appointment));
                tvBasicSkills.setText("约课");
                break;
            case "AN-BANJI": // 班级
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_class));
                tvBasicSkills.setText("班级");
                break;
            case "AN-KEBIAO": // 课表
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_curriculum));
                tvBasicSkills.setText("课表");
                break;
            case "AN-TONGZHIXIAOXI": // 通知消息
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_message));
                tvBasicSkills.setText("通知消息");
                break;
            case "AN-KECHENG": // 课程管理
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_course));
                tvBasicSkills.setText("课程");
                break;
            case "AN-XUEYUAN": // 学员管理
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_student));
                tvBasicSkills.setText("学员");
                break;
            case "AN-KETANGDAKA":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_class_punch));
                tvBasicSkills.setText("课堂打卡");
                break;
            case "AN-QINGJIASHENHE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_leave_review));
                tvBasicSkills.setText("请假审核");
                break;
            case "AN-TONGZHIFABU":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_schedule_announcement));
                tvBasicSkills.setText("通知发布");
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
            case "AN-SHUJUBAOBIAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_data_report));
                tvBasicSkills.setText("数据报表");
                break;
            case "AN-DINGDANGUANLI":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_order_management));
                tvBasicSkills.setText("订单管理");
                break;
            case "AN-QIANBAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_wallet));
                tvBasicSkills.setText("钱包");
                break;
            case "AN-KESHITONGJI":
                // This case draws ic_class_hour_statistics, outside the ic_workbench_ naming the
                // other cases use; the lookup works the same way.
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_class_hour_statistics));
                tvBasicSkills.setText("课时统计");
                break;
            case "AN-TICHESHUJU":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_physical_data));
                tvBasicSkills.setText("体测数据");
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
            case "AN-JIANGCHENCITIAO":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_rewards_and_punishments));
                tvBasicSkills.setText("奖惩词条");
                break;
            case "AN-YUANGONGKAOQIN":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_employee_leave));
                tvBasicSkills.setText("员工考勤");
                break;
            // Distinct from AN-YUANGONGKAOQIN above: the match is on the whole string, so that
            // code never reaches this case.
            case "AN-KAOQIN": // 考勤
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_schedule_attendance));
                tvBasicSkills.setText("考勤");
                break;
            // AN-MORE reuses ic_workbench_curriculum, the icon of AN-KEBIAO, so those two tiles
            // differ only in their label.
            case "AN-MORE":
                ivCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_curriculum));
                tvBasicSkills.setText("更多");
                break;

        }
    }
}
