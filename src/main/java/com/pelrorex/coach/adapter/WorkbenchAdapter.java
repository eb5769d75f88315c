/*
 * Binds a list of FeaturesInfo items to workbench grid cells that use the item_basic_skills
 * layout. For each bound item, convert reads only its function code and uses a switch over the
 * supported codes to pick a fixed icon drawable and a fixed Chinese label. BaseQuickAdapter owns
 * the list and the view holders, so this class only maps a code to what the cell shows.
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
 * BaseQuickAdapter creates a BaseViewHolder for each row and calls convert with that row's item.
 * No state is kept here between rows.
 */
public class WorkbenchAdapter extends BaseQuickAdapter<FeaturesInfo, BaseViewHolder> {
    public WorkbenchAdapter(List<FeaturesInfo> data) {
        // Each row inflates item_basic_skills, which must contain iv_cover and tv_basic_skills,
        // the two views that convert looks up.
        super(R.layout.item_basic_skills, data);
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another item, so each
     * call must overwrite both views.
     */
    @Override
    protected void convert(BaseViewHolder helper, FeaturesInfo item) {
        // Both lookups depend on these ids being present in item_basic_skills.
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        TextView tv_basic_skills = helper.getView(R.id.tv_basic_skills);
        // A switch on a String compares with equals, and a null code throws NullPointerException
        // before any case is tried. There is no default branch, so an unlisted code leaves both
        // views untouched. A new holder then shows the layout defaults, and a recycled one keeps
        // the previous item's icon and text.
        switch (item.getFunctionCode()) {
            // Codes must match exactly, including case and the AN- prefix. For example, AN-KEBIAO
            // selects ic_workbench_curriculum and the label 课表.
            case "AN-KEBIAO":
                // ContextCompat.getDrawable loads the drawable from resources on every bind, and
                // this adapter does not cache it.
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_curriculum));
                // Labels are hardcoded here rather than read from string resources or from the
                // item, so they do not follow the device locale.
                tv_basic_skills.setText("课表");
                break;
            // AN-MORE uses the same curriculum drawable as AN-KEBIAO and differs only in its
            // label.
            case "AN-MORE":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_curriculum));
                tv_basic_skills.setText("更多");
                break;
            case "AN-XUEYUAN":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_student));
                tv_basic_skills.setText("学员");
                break;
            case "AN-BANJI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_class));
                tv_basic_skills.setText("班级");
                break;
            case "AN-KECHENG":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_course));
                tv_basic_skills.setText("课程");
                break;
            case "AN-TIAOBAN":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_shift));
                tv_basic_skills.setText("调班");
                break;
            case "AN-KAOQIN":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_schedule_attendance));
                tv_basic_skills.setText("考勤");
                break;
            case "AN-XIAOKE":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_cancel_class));
                tv_basic_skills.setText("消课");
                break;
            case "AN-ZUOYE":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_operation));
                tv_basic_skills.setText("作业");
                break;
            case "AN-YUEKE":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_make_an_appointment));
                tv_basic_skills.setText("约课");
                break;
            case "AN-TONGZHIXIAOXI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_message));
                tv_basic_skills.setText("通知消息");
                break;
            case "AN-KETANGDAKA":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_class_punch));
                tv_basic_skills.setText("课堂打卡");
                break;
            case "AN-QINGJIASHENHE":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_leave_review));
                tv_basic_skills.setText("请假审核");
                break;
            case "AN-TONGZHIFABU":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_schedule_announcement));
                tv_basic_skills.setText("通知发布");
                break;
            // AN-KEJIEGAUNLI and AN-JIFENGUNALI match only input spelled exactly this way, because
            // string cases compare whole text.
            case "AN-KEJIEGAUNLI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_lesson_management));
                tv_basic_skills.setText("课节管理");
                break;
            case "AN-FEIYONGYUJING":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_expense_alert));
                tv_basic_skills.setText("费用预警");
                break;
            case "AN-JIFENGUNALI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_points_management));
                tv_basic_skills.setText("积分管理");
                break;
            case "AN-TICHESHUJU":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_physical_data));
                tv_basic_skills.setText("体测数据");
                break;
            case "AN-DINGDANGUANLI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_order_management));
                tv_basic_skills.setText("订单管理");
                break;
            case "AN-SHUJUBAOBIAO":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_data_report));
                tv_basic_skills.setText("数据报表");
                break;
            case "AN-QIANBAO":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_wallet));
                tv_basic_skills.setText("钱包");
                break;
            // This is the only case whose drawable name lacks the ic_workbench_ prefix.
            case "AN-KESHITONGJI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_class_hour_statistics));
                tv_basic_skills.setText("课时统计");
                break;
            case "AN-PAIKE":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_student_schedule));
                tv_basic_skills.setText("排课");
                break;
            case "AN-BAOMINGSHOUFEI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_registration_fee));
                tv_basic_skills.setText("报名收费");
                break;
            case "AN-SHANGPINGUANLI":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_commodity_management));
                tv_basic_skills.setText("商品管理");
                break;
            case "AN-JIANGCHENCITIAO":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_rewards_and_punishments));
                tv_basic_skills.setText("奖惩词条");
                break;
            case "AN-YUANGONGKAOQIN":
                iv_cover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_workbench_employee_leave));
                tv_basic_skills.setText("员工考勤");
                // Each case ends in break. Without it, Java would fall through and the next case
                // would overwrite the icon and label.
                break;
        }
    }

}
