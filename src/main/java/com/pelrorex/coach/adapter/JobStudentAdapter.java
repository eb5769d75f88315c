/*
 * Shows one row per student job with the student's name, class, job name and avatar. A row shows
 * one of three states from the item's finish and evaluation flags: not submitted, submitted
 * awaiting review, or reviewed with a score.
 */
package com.pelrorex.coach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrorex.coach.R;
import com.pelrorex.coach.bean.JobStudentInfo;
import com.pelrorex.coach.util.GlideUtil;

import java.util.List;

public class JobStudentAdapter extends BaseQuickAdapter<JobStudentInfo, BaseViewHolder> {
    public JobStudentAdapter(List<JobStudentInfo> data) {
        super(R.layout.item_job_student_management,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobStudentInfo item) {
        helper.setText(R.id.tv_student_name,item.getStudentName())
                .setText(R.id.tv_class_name,item.getClassName())
                .setText(R.id.tv_job_name,item.getWorkName());
        ImageView img = helper.getView(R.id.iv_cover);
        TextView tvReviews = helper.getView(R.id.tv_reviews);
        TextView tvWorkGrade = helper.getView(R.id.tv_work_grade);
        TextView tvUnSubmitted = helper.getView(R.id.tv_un_submitted);
        GlideUtil.loadRoundCircleImage(getContext(),item.getStudentHead(),img,10f);
        // getFinishStatus must be non-null. "1" shows only the not-submitted label. Any other
        // value hides it and shows the review label, whose text depends on getIsEvaluation.
        if (item.getFinishStatus().equals("1")) {
            tvUnSubmitted.setVisibility(View.VISIBLE);
            tvReviews.setVisibility(View.GONE);
            tvWorkGrade.setVisibility(View.GONE);
        } else {
            tvReviews.setVisibility(View.VISIBLE);
            tvUnSubmitted.setVisibility(View.GONE);
            // An evaluation flag of "1" marks the job as reviewed and reveals the score. Any other
            // value shows the review prompt and hides the score.
            if (item.getIsEvaluation().equals("1")) {
                tvReviews.setText("已点评");
                tvWorkGrade.setVisibility(View.VISIBLE);
                // For example, a grade of 85 is shown as "得分:85分".
                tvWorkGrade.setText("得分:"+item.getWorkGrade()+"分");
            } else {
                tvReviews.setText("点评");
                tvWorkGrade.setVisibility(View.GONE);
            }
        }
    }
}
