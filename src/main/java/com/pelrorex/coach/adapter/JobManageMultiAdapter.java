/*
 * Shows job management data in two row layouts. Type 1 rows show only a date header, and type 2
 * rows show one job with its counts, deadline and cover image. The library takes the row type from
 * each MultiJobInfo item and picks the layout registered for it in the constructor.
 */
package com.pelrorex.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.MultiJobInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

/**
 * 作业管理
 */
public class JobManageMultiAdapter extends BaseMultiItemQuickAdapter<MultiJobInfo, BaseViewHolder> {

    /**
     * The data list may mix both row types, and an item's type value must be 1 or 2 to match a
     * registered layout.
     */
    public JobManageMultiAdapter(List<MultiJobInfo> data) {
        super(data);
        addItemType(1, R.layout.item_job_management);
        addItemType(2, R.layout.item_job_manage_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiJobInfo item) {
        // The row type comes from the item, so type 1 items need only getDateNum, while type 2
        // items need all the job fields below.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_time, item.getDateNum());
                break;
            case 2:
                // Joining each count with "" turns it into a String, so setText shows it as text
                // whatever numeric type the getter returns.
                helper.setText(R.id.tv_title, item.getWorkName())
                        .setText(R.id.tv_total, "" + item.getWorkTotal())
                        .setText(R.id.tv_approval_num, "" + item.getSubmitted())
                        .setText(R.id.tv_pending_approval_num, "" + item.getNoEvaluation())
                        .setText(R.id.tv_time, "截止时间：" + item.getWorkCompleteEndTime())
                        .setText(R.id.tv_class_name, item.getWorkName());
                ImageView img = helper.getView(R.id.iv_cover);
                GlideUtil.loadRoundCircleImage(getContext(), item.getTemplateSurfacePlot(), img, 10f);
                break;
        }
    }
}
