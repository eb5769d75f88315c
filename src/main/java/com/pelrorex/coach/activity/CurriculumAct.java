/*
 * Shows the lessons a teacher has on one day, fetched for the venue id and teacher id saved with
 * the login result. dayMillis is the only day state: initView sets it to the current time, and the
 * previous and next buttons move it by 24 hours. Every change goes through getTeacherClassCourse,
 * which writes the date label and requests that day. Each reply is checked against dayMillis, so a
 * slow reply for an earlier day cannot overwrite a newer one.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.CurriculumAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.CurriculumInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.TimeUtils;

/**
 * 课表: the logged-in coach's lessons of one day, the day moved back and forth a day at a time.
 * A lesson opens its classroom check-in.
 */
public class CurriculumAct extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * One day in milliseconds: 24 * 3600 * 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private CurriculumAdapter mAdapter;
    private String venueId;
    private String beginTeacherId;
    private long dayMillis;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CurriculumAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_curriculum;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        tvTitle.setText("课表");
    }

    @Override
    protected void initView() {
        setLoadSir(recyclerview);
        // Venue and teacher id both come from the stored login result, so this screen expects a
        // user who has already logged in.
        UserInfo.LoginResultVoBean loginResultVoBean = MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        venueId = loginResultVoBean.getVenueId();
        beginTeacherId = loginResultVoBean.getId();
        // The screen opens on today; after this only the two buttons change the day.
        dayMillis = System.currentTimeMillis();
    }

    @Override
    protected void initData() {
        mAdapter = new CurriculumAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the adapter's own list, which setList replaces on every
                // successful reply, so the position matches the rows on screen.
                CurriculumInfo info = mAdapter.getData().get(position);
                ClassroomClockInAct.startActivity(mContext, info.getClassCourseId());
            }
        });
        getTeacherClassCourse();
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        getTeacherClassCourse();
    }

    private void getTeacherClassCourse() {
        // The label is set before the request goes out, so it shows the requested day while the
        // reply is still pending.
        String queryTime = TimeUtils.getDay(dayMillis);
        tvDate.setText(queryTime);
        HttpManager.getInstance().getTeacherClassCourse(venueId, beginTeacherId, queryTime,
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getTeacherClassCourseResponse>() {
                    @Override
                    public void onResponse(boolean success, String message, HttpResponse.getTeacherClassCourseResponse response) {
                        // a reply for a day no longer shown is dropped
                        if (!queryTime.equals(TimeUtils.getDay(dayMillis))) {
                            // Example: two quick taps on next send requests for day D+1 and then
                            // D+2. The D+1 reply no longer matches the day formatted from
                            // dayMillis, so it returns here, and only the D+2 reply fills the
                            // list.
                            return;
                        }
                        if (success) {
                            // The list is replaced before the empty check, so the previous day's
                            // rows do not stay behind the empty state.
                            mAdapter.setList(response.data);
                            if (response.data != null && response.data.size() > 0) {
                                showContent();
                            } else {
                                showEmpty();
                            }
                        } else {
                            // A failed request only shows the message; the list and the view state
                            // stay as they were.
                            ToastUtils.show(message);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_previous_day, R.id.tv_next_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_previous_day:
                // The clock time is kept and only the date moves. For example, 00:30 on one day
                // becomes 00:30 on the day before, and the date string is formatted from the
                // result.
                dayMillis -= DAY;
                getTeacherClassCourse();
                break;
            case R.id.tv_next_day:
                dayMillis += DAY;
                getTeacherClassCourse();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Light status bar mode gives dark icons, which stay visible on the white color set next.
        // The last argument, 0, is the alpha of the dark layer StatusBarUtil lays over that color,
        // so the bar stays plain white.
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }
}
