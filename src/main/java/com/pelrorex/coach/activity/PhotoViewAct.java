/*
 * Full-screen image browser with no toolbar. initView restores the list of images and the start
 * index from the intent. initData gives the list to PhotoViewAdapter, together with this activity,
 * and jumps the pager to that index. imageList is filled before the adapter is created and is not
 * changed afterwards.
 */
package com.pelrorex.coach.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.PhotoViewAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览. Started with an explicit Intent: "imageList" is the Gson JSON of a List&lt;String&gt;
 * of image paths or URLs and "currentPosition" the index to open on. Tapping a picture closes it.
 */
public class PhotoViewAct extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> imageList = new ArrayList<>();
    private int currentPosition;
    private PhotoViewAdapter mAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.act_photo_view;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initView() {
        // With no extra, the pager opens on the first image.
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        String imageJson = getIntent().getStringExtra("imageList");
        // A missing or empty JSON string leaves imageList empty, so the pager has no pages.
        if (!StringUtils.isEmpty(imageJson)) {
            List<String> list = new Gson().fromJson(imageJson, new TypeToken<List<String>>() {
            }.getType());
            // Gson returns null for a JSON null, which is skipped here rather than passed to
            // addAll.
            if (list != null) {
                imageList.addAll(list);
            }
        }
    }

    @Override
    protected void initData() {
        mAdapter = new PhotoViewAdapter(imageList, this);
        viewPager.setAdapter(mAdapter);
        // false jumps straight to the page without a scroll animation; ViewPager clamps an index
        // past the end to the last page.
        viewPager.setCurrentItem(currentPosition, false);
    }
}
