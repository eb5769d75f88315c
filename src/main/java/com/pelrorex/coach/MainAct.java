/*
 * Runs the main screen as three tabs whose fragments come from MainFragmentFactory. initData opens
 * tab 0. After that, both tab clicks and MainJumpEvent posts go through showFragment, which hides
 * the current fragment, adds or shows the target one in a single transaction, and then recolors
 * the tab labels. The fragments array and currentPosition are the state that showFragment reads
 * and updates on every switch.
 */
package com.pelrorex.coach;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.event.MainJumpEvent;
import com.pelrorex.coach.factory.MainFragmentFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 * <p>
 * Hosts the three tabs of MainFragmentFactory (0 首页, 1 报表, 2 我的). A tab's fragment is created
 * the first time it is shown and is then only hidden and shown again.
 */
public class MainAct extends BaseActivity {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Indexed by tab position. An entry stays null until that tab is first shown; after that the
     * same instance is reused.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * The tab on screen, or -1 before the first one is shown.
     */
    private int currentPosition = -1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_main;
    }

    @Override
    protected void initView() {
        // mainJumpEvent below is this activity's only @Subscribe method.
        isUseEventBus(true);
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initData() {
        showFragment(0);
    }

    @Override
    protected void onNetReload(View v) {
    }

    /**
     * 切换页面
     */
    private void showFragment(int position) {
        // Out-of-range positions, such as one carried by a MainJumpEvent, are dropped. Tapping the
        // tab already on screen also does nothing, so no empty transaction is committed.
        if (position < 0 || position >= fragments.length || position == currentPosition) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the very first call, while currentPosition is still -1.
        if (currentPosition != -1 && fragments[currentPosition] != null) {
            transaction.hide(fragments[currentPosition]);
        }
        // Example: the first switch from tab 0 to tab 1 hides fragments[0], then creates
        // fragments[1] and adds it to layout_main_content. Going back to 0 hides 1 and shows 0
        // without creating anything.
        if (fragments[position] == null) {
            fragments[position] = MainFragmentFactory.getFragment(position);
            transaction.add(R.id.layout_main_content, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        // Unlike commit(), this does not throw when the activity's state has already been saved;
        // the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        currentPosition = position;
        setTabSelected(position);
    }

    private void setTabSelected(int position) {
        // The array order must match the positions used by showFragment: 0 home, 1 report, 2 mine.
        TextView[] tabs = new TextView[]{tvHome, tvReport, tvMine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(ContextCompat.getColor(mContext, i == position ? R.color.default_font_blue : R.color.default_font_gray_666));
        }
    }

    @OnClick({R.id.tv_home, R.id.tv_report, R.id.tv_mine})
    public void onViewClicked(View view) {
        // Ids not listed here fall through without switching.
        switch (view.getId()) {
            case R.id.tv_home:
                showFragment(0);
                break;
            case R.id.tv_report:
                showFragment(1);
                break;
            case R.id.tv_mine:
                showFragment(2);
                break;
        }
    }

    /**
     * Switches to the tab at the event's position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainJumpEvent(MainJumpEvent event) {
        // ThreadMode.MAIN runs this on the main thread, where the fragment transaction is built.
        showFragment(event.getPosition());
    }
}
