/*
 * Settings screen that shows the app name with its version and the current cache size, and sends
 * each tapped entry to its own destination. Most entries open another activity. The cache entry
 * asks for confirmation before clearing, and sign-out opens a popup. SettingAct_ViewBinding fills
 * the annotated view fields and routes every bound click into onViewClicked, which switches on the
 * view id.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.pelrorex.coach.R;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.util.AppUtils;
import com.pelrorex.coach.util.DataCleanManager;
import com.pelrorex.coach.view.PopupLoginOut;

public class SettingAct extends BaseActivity {

    /**
     * Package-visible rather than private because SettingAct_ViewBinding assigns these fields
     * directly from the same package; a private field would not compile there.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    @Override
    protected int bindLayout() {
        return R.layout.act_setting;
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initToolBar() {
        // The toolbar must be installed before getSupportActionBar is read, otherwise it returns
        // null and the up arrow is not enabled; the built-in title is hidden so that tvTitle
        // carries the screen title instead.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("设置");
    }

    @Override
    protected void initView() {

    }

    /**
     * Static launcher with no extras, so any Context can open the screen without knowing the
     * Intent details.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SettingAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Any exception while measuring the cache is swallowed, and the label falls back to the
        // fixed text "0k" rather than staying empty.
        try {
            tvCacheSize.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            tvCacheSize.setText("0k");
        }
        // Name and version are joined with no separator, so the label reads as one run of text.
        tvAppName.setText(AppUtils.getAppName(mContext) + AppUtils.getVersion(mContext));

    }

    /**
     * One handler serves all seven ids; an id added here also needs a matching listener in
     * SettingAct_ViewBinding, since that class is what calls this method.
     */
    @OnClick({R.id.tv_new_notice, R.id.tv_help_and_feedback, R.id.tv_service_agreement, R.id.layout_clear_cache, R.id.tv_privacy_policy, R.id.layout_about_us, R.id.tv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_notice:
                PendingAct.startActivity(mContext, 1);
                break;
            case R.id.tv_help_and_feedback:
                ServiceAndHelpAct.startActivity(mContext);
                break;
            case R.id.tv_service_agreement:
                // CommonAct is opened with a different int for each entry: 2 for the agreement, 3
                // for privacy, 1 for about-us.
                CommonAct.startActivity(mContext, 2);
                break;
            case R.id.layout_clear_cache:
                // The buttons array gives index 0 to the first label and index 1 to the second, so
                // the listener acts only for position 1; any other position closes the dialog
                // without clearing.
                new AlertView("提示", "确定清除缓存～", null, null, new String[]{"取消", "确定"}, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            // Clearing runs before the size is read again, so the label shows the
                            // size left after clearing, with the same "0k" fallback on failure.
                            DataCleanManager.clearAllCache(mContext);
                            try {
                                tvCacheSize.setText(DataCleanManager.getTotalCacheSize(mContext));
                            } catch (Exception e) {
                                tvCacheSize.setText("0k");
                            }
                        }
                    }
                }).show();
                break;
            case R.id.tv_privacy_policy:
                CommonAct.startActivity(mContext, 3);
                break;
            case R.id.layout_about_us:
                CommonAct.startActivity(mContext, 1);
                break;
            case R.id.tv_sign_out:
                // The popup is built on the first sign-out tap and reused on every later tap, so
                // each activity instance holds at most one.
                if (popupLoginOut == null)
                    popupLoginOut = new PopupLoginOut(mContext);
                popupLoginOut.showPopupWindow();
                break;
        }
    }

    private PopupLoginOut popupLoginOut;

    @Override
    protected void setStatusBar() {
        // Asks for dark status-bar icons, then paints the bar opaque white (0xffffffff) with alpha
        // 0, so the icons stay readable on the white bar.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, 0xffffffff, 0);
    }
}
