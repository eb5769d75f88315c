/*
 * Shows four fixed guide images in a Banner. initData builds a BannerAdapter over the drawable ids
 * in bannerList, turns looping and auto-play off, adds a rectangle indicator and finishes the
 * activity when the final image is tapped. No network request is made.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.BannerAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手指引: the guide pages shown on first run, opened again from 帮助与反馈. Tapping the last
 * page closes it.
 */
public class BeginnerGuideAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Double-brace initialisation creates an anonymous ArrayList subclass; the order of the adds
     * is the page order.
     */
    private List<Integer> bannerList = new ArrayList<Integer>() {{
        add(R.drawable.ic_guide_1);
        add(R.drawable.ic_guide_2);
        add(R.drawable.ic_guide_3);
        add(R.drawable.ic_guide_4);
    }};
    private BannerAdapter bannerAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BeginnerGuideAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_beginner_guide;
    }

    /**
     * Empty: there is nothing to reload.
     */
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
        tvTitle.setText("新手指引");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        bannerAdapter = new BannerAdapter(bannerList, mContext);
        // The false argument turns off the banner's infinite loop. The lifecycle observer ties the
        // banner to this activity's lifecycle.
        banner.setAdapter(bannerAdapter, false)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setIndicator(new RectangleIndicator(mContext));
        // Widens the mark for the selected page to 13 dp, converted to pixels.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(13));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // With looping off, positions are the list indices; the last page closes the guide.
                if (position == bannerList.size() - 1) {
                    // With four images, only a tap at position 3 reaches this finish; taps on
                    // positions 0 to 2 do nothing.
                    finish();
                }
            }
        });
    }
}
