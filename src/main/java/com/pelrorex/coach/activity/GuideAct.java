/*
 * Shows four guide images in a non-looping banner. When the last image is tapped, it opens the
 * login screen if no token is stored, or the main screen otherwise, then closes itself. Opening
 * the screen stores false under IS_FIRST.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.pelrorex.coach.MainAct;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.BannerAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.util.MkUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */

public class GuideAct extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    /**
     * The order of this list is the page order; the tap handler treats index 3, the fourth image,
     * as the last page.
     */
    private List<Integer> bannerList = new ArrayList<Integer>() {{
        add(R.drawable.ic_guide_1);
        add(R.drawable.ic_guide_2);
        add(R.drawable.ic_guide_3);
        add(R.drawable.ic_guide_4);
    }};
    private BannerAdapter bannerAdapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GuideAct.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initView() {
        //第一次进入
        MkUtils.encode(MKParameter.IS_FIRST, false);
    }

    @Override
    protected void initData() {
        initBanner();
    }

    /**
     * 加载banner
     */
    private void initBanner() {
        bannerAdapter = new BannerAdapter(bannerList, mContext);
        // false turns off the banner's endless wrap-around, and isAutoLoop(false) stops automatic
        // paging, so the user swipes through the pages once. The lifecycle observer lets the
        // banner follow the activity's lifecycle.
        banner.setAdapter(bannerAdapter, false)
                .addBannerLifecycleObserver(this)
                .isAutoLoop(false)
                .setIndicator(new RectangleIndicator(mContext));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(13));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Taps on other pages do nothing; if pages are added or removed, this index has to
                // match the last one.
                if (position == 3) {
                    //未登录跳转到登录页，否则进入首页
                    if (TextUtils.isEmpty(MkUtils.decodeString(MKParameter.TOKEN))) {
                        LoginAct.startActivity(mContext);
                    } else {
                        MainAct.startActivity(mContext);
                    }
                    // finish removes the guide from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                }
            }
        });
    }
}
