/*
 * Renders review replies: the student's name and head image, the time, the review text and the
 * student's reply, then either a video cover or a three-column image grid, depending on
 * reviewType. Each image row gets its own JobImgDetailAdapter built from that record's file paths,
 * and tapping an image opens PhotoViewAct with the tapped index and the whole list as JSON.
 */
package com.pelrorex.coach.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelrorex.coach.R;
import com.pelrorex.coach.activity.PhotoViewAct;
import com.pelrorex.coach.bean.CommentOnRepliesInfo;
import com.pelrorex.coach.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 点评回复
 */

public class CommentOnRepliesAdapter extends BaseQuickAdapter<CommentOnRepliesInfo.RecordsBean, BaseViewHolder> {
    /**
     * Points at the grid adapter made in the most recent bind; each row's RecyclerView keeps its
     * own instance.
     */
    private JobImgDetailAdapter jobImgDetailAdapter;

    public CommentOnRepliesAdapter(List<CommentOnRepliesInfo.RecordsBean> list) {
        super(R.layout.item_comment_on_replies, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentOnRepliesInfo.RecordsBean item) {
        helper.setText(R.id.tv_student, item.getStudentName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_review, item.getReviewContent())
                .setText(R.id.tv_relation, item.getStudentName())
                .setText(R.id.tv_relation_reply, item.getStudentReplyContent());
        //课评类型  视频  1 ;   否则为图片
        RelativeLayout layoutVideo = helper.getView(R.id.layout_video);
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        ImageView ivVideoCover = helper.getView(R.id.iv_video_cover);
        CircleImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtil.loadImage(getContext(), item.getStudentHead(), ivHead);
        // reviewType "1" shows only the video cover, passed to GlideUtil with 10; any other value
        // shows the image grid. The unused view is hidden each time, so a recycled row never shows
        // both.
        if (item.getReviewType().equals("1")) {
            layoutVideo.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            GlideUtil.loadRoundCircleImage(getContext(), item.getCoverURL(), ivVideoCover, 10);
        } else {
            recyclerview.setVisibility(View.VISIBLE);
            layoutVideo.setVisibility(View.GONE);
            // 每条点评只显示自己的图片
            final List<String> imageList = new ArrayList<>();
            // getFileList must not be null; an empty list gives an empty grid.
            for (int i = 0; i < item.getFileList().size(); i++) {
                imageList.add(item.getFileList().get(i).getFilePath());
            }
            // A new adapter and layout manager are set on every bind, so a recycled RecyclerView
            // drops the previous record's images.
            jobImgDetailAdapter = new JobImgDetailAdapter(imageList);
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
            recyclerview.setItemAnimator(new DefaultItemAnimator());
            recyclerview.setAdapter(jobImgDetailAdapter);
            // The listener captures this row's imageList, so the viewer opens the images of the
            // tapped review, not those of whichever row was bound last.
            jobImgDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Intent intent = new Intent(getContext(), PhotoViewAct.class);
                    // The tapped grid position is also the index in imageList, because the grid
                    // adapter was built from that list.
                    intent.putExtra("currentPosition", position);
                    // Gson serializes the list as a JSON array string; two paths a.jpg and b.jpg
                    // become ["a.jpg","b.jpg"].
                    intent.putExtra("imageList", new Gson().toJson(imageList));
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
