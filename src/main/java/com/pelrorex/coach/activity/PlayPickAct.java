/*
 * Shows one video with a cover image over it. The caller passes a video path or URL and a cover
 * URL as intent extras, and initView reads them. initData loads the cover, wires the completion
 * and error listeners, and hands the path to the VideoView without starting it. Tapping the play
 * icon hides the cover and icon and starts playback; the end of the video or a playback error
 * brings both back so the user can tap again.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.util.GlideUtil;
import com.pelrorex.coach.util.StringUtils;

/**
 * 视频播放. Plays a local video path or a video URL; the cover is shown until play is tapped and
 * again when the video ends.
 */
public class PlayPickAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    private String videoUrl;
    private String coverUrl;

    /**
     * Either extra may be null or empty: initData then skips the cover load or the video path, and
     * a play tap only shows a toast.
     */
    public static void startActivity(Context context, String videoUrl, String coverUrl) {
        Intent intent = new Intent(context, PlayPickAct.class);
        // These extra keys must match the ones initView reads, or both fields come back null.
        intent.putExtra("intent_video", videoUrl);
        intent.putExtra("intent_cover", coverUrl);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_play_pick;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("视频播放");
    }

    @Override
    protected void initView() {
        videoUrl = getIntent().getStringExtra("intent_video");
        coverUrl = getIntent().getStringExtra("intent_cover");
    }

    @Override
    protected void initData() {
        // Reads coverUrl and videoUrl, which initView fills from the intent, so it must run after
        // initView.
        if (!StringUtils.isEmpty(coverUrl)) {
            GlideUtil.loadImage(mContext, coverUrl, ivCover);
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ivCover.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ToastUtils.show("视频播放失败");
                ivCover.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
                // Returning true marks the error as handled, so the MediaPlayer does not go on to
                // call the completion listener as well.
                return true;
            }
        });
        if (!StringUtils.isEmpty(videoUrl)) {
            // setVideoPath takes a file path as well as a URL.
            videoView.setVideoPath(videoUrl);
        }
    }

    @OnClick(R.id.iv_play)
    public void onViewClicked() {
        // An empty URL means setVideoPath was never called, so starting the VideoView would have
        // no source.
        if (StringUtils.isEmpty(videoUrl)) {
            ToastUtils.show("暂无视频");
            return;
        }
        ivCover.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that is actually playing is paused, so a finished or never-started one is
        // left untouched.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before the views are unbound in super.onDestroy.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
