/*
 * Shows a picker list for one kind of record and sends the chosen row back through EventBus. The
 * int extra "intent_type" picks the kind: coaches, courses, classes, students or venues. initView
 * reads the stored login (teacher, base and venue ids) and the Intent extras. initData sets the
 * title and starts the first load, and pull-to-refresh, network reload and RefreshStudentListEvent
 * all run the same loader again. Every loader maps its response into the shared chooseJumpInfoList
 * and rebuilds the adapter. The selection fields are filled from the incoming position or from a
 * tap, and the confirm button reads them.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.ChooseJumpAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.CampusListInfo;
import com.pelrorex.coach.bean.ChooseJumpInfo;
import com.pelrorex.coach.bean.ClassListInfo;
import com.pelrorex.coach.bean.CoachListInfo;
import com.pelrorex.coach.bean.CourseSubjectListInfo;
import com.pelrorex.coach.bean.StudentListInfo;
import com.pelrorex.coach.bean.UserInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.event.RefreshStudentListEvent;
import com.pelrorex.coach.event.ReturnJumpDataEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用选择页面（老师、助教、课程、班级、学员、馆校）
 */
public class ChooseJumpAct extends BaseActivity {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_add_student)
    LinearLayout layoutAddStudent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * keyword stays null until the first search action, so the first coach or student request
     * sends null. id is null when the launcher used an overload without it; the course,
     * student-class and student requests pass it on.
     */
    private String keyword,baseId,venueId,id;
    /**
     * type values: 1 and 2 load coaches, 3 courses, 4 and 8 classes, 5 students, 6 venues and 7
     * classes filtered by id; any other value loads nothing. isInClass only carries data for
     * student rows, since the other loaders build entries without it.
     */
    private int type,isInClass;
    private ChooseJumpAdapter mAdapter;
    private UserInfo.LoginResultVoBean loginResultVoBean;
    private List<CoachListInfo> coachListInfoList;
    private List<CourseSubjectListInfo> courseListInfoList;
    private List<ClassListInfo> classListInfoList;
    /**
     * This is the single list the adapter shows. Each loader clears and refills it only when its
     * response is non-empty, so an empty result keeps the previous rows in memory behind the empty
     * state.
     */
    private List<ChooseJumpInfo> chooseJumpInfoList;
    private List<StudentListInfo> studentListInfoList;
    private List<CampusListInfo> campusListInfoList;
    private int choosePosition = -1;//上一个页面默认选中的位置
    /**
     * A value of 1 shows the add-student row; any other value, including the default 0, hides it.
     */
    private int isShowAddStudent = 0;
    @Override
    protected void setStatusBar() {
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE,0);
    }

    @Override
    protected void initToolBar() {
        // The toolbar's own title is hidden because tvTitle shows the per-type title set in
        // initData.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Shows the loading state and runs the loader for the current type again. This switch matches
     * the ones in onRefresh and initData, so a new type has to be added in all three.
     */
    @Override
    protected void onNetReload(View v) {
        showLoading();
        switch (type) {
            case 1:
            case 2:
                getCoachInfoList();
                break;
            case 3:
                getCourseSubjectListList();
                break;
            case 4:
            case 8:
                getClassList();
                break;
            case 5:
                getStudentList();
                break;
            case 6:
                getVenueList();
                break;
            case 7:
                getStudentClassList();
                break;
            default:
                break;
        }
    }

    /**
     * Stays null until a row is selected, either from the incoming position in initAdapter or from
     * a tap. The confirm button checks for that.
     */
    private String defaultID;//当前选中的ID
    private String defaultName;//当前选中的Name

    /**
     * Every overload puts "intent_type" and "position". Extras left out fall back in initView to
     * null id and isShowAddStudent 0. For example, startActivity(ctx, 5, -1, 1) opens the student
     * list with no row preselected and the add-student row visible.
     */
    public static void startActivity(Context context, int type,int position){
        Intent intent = new Intent(context, ChooseJumpAct.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int type,int position,String id){
        Intent intent = new Intent(context, ChooseJumpAct.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int type,int position,int isShowAddStudent){
        Intent intent = new Intent(context, ChooseJumpAct.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("position", position);
        intent.putExtra("isShowAddStudent", isShowAddStudent);
        context.startActivity(intent);
    }

    /**
     * The logged-in user's id, used as the teacher filter for both class requests.
     */
    private String teacherID;//老师ID
    @Override
    protected void initView() {
        setLoadSir(refreshLayout);
        // Registers this activity with EventBus so that refreshStudentListEvent can receive
        // events.
        isUseEventBus(true);
        coachListInfoList = new ArrayList<>();
        courseListInfoList = new ArrayList<>();
        classListInfoList = new ArrayList<>();
        chooseJumpInfoList = new ArrayList<>();
        studentListInfoList = new ArrayList<>();
        campusListInfoList = new ArrayList<>();
        // A stored login record is required here. The teacher, base and venue ids read from it
        // scope every request below.
        loginResultVoBean = (UserInfo.LoginResultVoBean)MkUtils.decodeLoginParcelable(MKParameter.LOGIN);
        teacherID = loginResultVoBean.getId();
        baseId = loginResultVoBean.getBaseId();
        venueId = loginResultVoBean.getVenueId();
        // A missing type gives 0, which matches no case, so no title is set and no request is
        // made.
        type = getIntent().getIntExtra("intent_type",0);
        choosePosition = getIntent().getIntExtra("position",-1);
        id = getIntent().getStringExtra("id");
        isShowAddStudent = getIntent().getIntExtra("isShowAddStudent",0);
        if (isShowAddStudent==1){
            layoutAddStudent.setVisibility(View.VISIBLE);
        } else {
            layoutAddStudent.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Pull-to-refresh runs the loader for the current type again. Every loader calls
        // finishRefresh on success, on an empty list and on failure, so the spinner always stops.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                switch (type) {
                    case 1:
                    case 2:
                        getCoachInfoList();
                        break;
                    case 3:
                        getCourseSubjectListList();
                        break;
                    case 4:
                    case 8:
                        getClassList();
                        break;
                    case 5:
                        getStudentList();
                        break;
                    case 6:
                        getVenueList();
                        break;
                    case 7:
                        getStudentClassList();
                        break;
                    default:
                        break;
                }
            }
        });

        // On the keyboard's search action the text is trimmed and stored, the keyboard is hidden,
        // and autoRefresh goes through the refresh listener above to reload. Only the coach and
        // student requests send keyword, so searching in the other types just reloads the same
        // list. Returning false lets the default editor handling run too.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    KeyboardUtils.hideSoftInput(etSearch);
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });
        // First load. Types 4 and 8 share both title and request. Type 7 shows the same title but
        // calls the student-class request with id.
        switch (type) {
            case 1:
                tvTitle.setText("选择老师");
                getCoachInfoList();
                break;
            case 2:
                tvTitle.setText("选择助教");
                getCoachInfoList();
                break;
            case 3:
                tvTitle.setText("选择课程");
                getCourseSubjectListList();
                break;
            case 4:
            case 8:
                tvTitle.setText("选择班级");
                getClassList();
                break;
            case 5:
                tvTitle.setText("选择学员");
                getStudentList();
                break;
            case 6:
                tvTitle.setText("选择馆校");
                getVenueList();
                break;
            case 7:
                tvTitle.setText("选择班级");
                getStudentClassList();
                break;
            default:
                break;
        }
    }

    /**
     * 获取登录信息教练列表
     */
    private void getCoachInfoList() {
        // Types 1 and 2 both use this request, so teachers and assistants come from the same list.
        // Only keyword and venueId filter it; the other three arguments are empty.
        HttpManager.getInstance().getCoachInfoList(keyword,venueId,"","",
                "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getCoachInfoListResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, HttpResponse.getCoachInfoListResponse response) {
                        if (success) {
                            // On success with rows, the list is rebuilt before showContent and
                            // initAdapter so the new adapter sees the fresh entries. On failure
                            // the message is toasted and the current view stays.
                            coachListInfoList = response.data;
                            if (coachListInfoList.size()>0){
                                chooseJumpInfoList.clear();
                                for (CoachListInfo coachListInfo:coachListInfoList){
                                    ChooseJumpInfo chooseJumpInfo = new ChooseJumpInfo(coachListInfo.getCoachInfoId(),coachListInfo.getCoachName(),coachListInfo.getCoachPhoto());
                                    chooseJumpInfoList.add(chooseJumpInfo);
                                }
                                showContent();
                                initAdapter();
                            } else {
                                showEmpty();
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                        refreshLayout.finishRefresh();
                    }

                });
    }

    /**
     * 获取登录信息馆校列表
     */
    private void getVenueList() {
        // Venues are queried by baseId rather than venueId, so the list covers the whole base.
        HttpManager.getInstance().getVenueList(baseId, new HttpEngine.HttpResponseResultCallback<HttpResponse.getVenueListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getVenueListResponse response) {
                if (success) {
                    campusListInfoList = response.data;
                    if (campusListInfoList.size()>0){
                        chooseJumpInfoList.clear();
                        for (CampusListInfo campusListInfo:campusListInfoList){
                            ChooseJumpInfo chooseJumpInfo = new ChooseJumpInfo(campusListInfo.getVenueId(),campusListInfo.getVenueName(),campusListInfo.getVenueSurfacePlot());
                            chooseJumpInfoList.add(chooseJumpInfo);
                        }
                        showContent();
                        initAdapter();
                    } else {
                        showEmpty();
                    }
                } else {
                    ToastUtils.show(msg);
                }
                refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * 获取课程列表（班级科目列表）
     */
    private void getCourseSubjectListList() {
        // Courses are filtered by the venue and the incoming id. Course entries carry no image, so
        // an empty string fills that slot.
        HttpManager.getInstance().getCourseSubjectListList(venueId,id,"", new HttpEngine.HttpResponseResultCallback<HttpResponse.getCourseSubjectListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getCourseSubjectListResponse response) {
                if (success) {
                    courseListInfoList = response.data;
                    if (courseListInfoList.size()>0){
                        chooseJumpInfoList.clear();
                        for (CourseSubjectListInfo courseSubjectListInfo:courseListInfoList){
                            ChooseJumpInfo chooseJumpInfo = new ChooseJumpInfo(courseSubjectListInfo.getId(),courseSubjectListInfo.getSubjectName(),"");
                            chooseJumpInfoList.add(chooseJumpInfo);
                        }
                        showContent();
                        initAdapter();
                    } else {
                        showEmpty();
                    }
                } else {
                    ToastUtils.show(msg);
                }
                refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * 获取班级列表
     */
    private void getClassList() {
        // Classes for the current venue that belong to the logged-in teacher. Types 4 and 8 run
        // exactly this request.
        HttpManager.getInstance().getClassList(venueId,teacherID, new HttpEngine.HttpResponseResultCallback<HttpResponse.getClassListResponse>() {
            @Override
            public void onResponse(boolean success, String msg, HttpResponse.getClassListResponse response) {
                if (success) {
                    classListInfoList = response.data;
                    if (classListInfoList.size()>0){
                        chooseJumpInfoList.clear();
                        for (ClassListInfo classListInfo:classListInfoList){
                            ChooseJumpInfo chooseJumpInfo = new ChooseJumpInfo(classListInfo.getClassId(),classListInfo.getClassName(),classListInfo.getClassImage());
                            chooseJumpInfoList.add(chooseJumpInfo);
                        }
                        showContent();
                        initAdapter();
                    } else {
                        showEmpty();
                    }
                } else {
                    ToastUtils.show(msg);
                }
                refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * 学员跳转选择班级
     */
    private void getStudentClassList() {
        // Same mapping as getClassList, but the request also passes the incoming id.
        HttpManager.getInstance().getStudentClassList(venueId,teacherID,id, new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentClassListResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, HttpResponse.getStudentClassListResponse response) {
                        if (success) {
                            classListInfoList = response.data;
                            if (classListInfoList.size()>0){
                                chooseJumpInfoList.clear();
                                for (ClassListInfo classListInfo:classListInfoList){
                                    ChooseJumpInfo chooseJumpInfo = new ChooseJumpInfo(classListInfo.getClassId(),classListInfo.getClassName(),classListInfo.getClassImage());
                                    chooseJumpInfoList.add(chooseJumpInfo);
                                }
                                showContent();
                                initAdapter();
                            } else {
                                showEmpty();
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                        refreshLayout.finishRefresh();
                    }

                });
    }

    /**
     * 获取学员列表(馆校ID, 课程科目ID，班级ID，老师ID, 关键字, 学员状态, 学员标签)
     */
    private void getStudentList() {
        // venueId and id fill the first two filter slots and keyword the fifth; the rest are
        // empty. Student entries are the only ones built with an isInClass value.
        HttpManager.getInstance().getStudentList(venueId,id, "","", keyword,"","",
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentListResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, HttpResponse.getStudentListResponse response) {
                        if (success) {
                            studentListInfoList = response.data;
                            if (studentListInfoList.size()>0){
                                chooseJumpInfoList.clear();
                                for (StudentListInfo studentListInfo:studentListInfoList){
                                    ChooseJumpInfo chooseJumpInfo = new ChooseJumpInfo(studentListInfo.getStudentId(),studentListInfo.getStudentName(),studentListInfo.getStudentHead(),studentListInfo.getIsInClass());
                                    chooseJumpInfoList.add(chooseJumpInfo);
                                }
                                showContent();
                                initAdapter();
                            } else {
                                showEmpty();
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                        refreshLayout.finishRefresh();
                    }

                });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // A new adapter replaces the old one after every successful load. Any earlier selection
        // survives only as the index choosePosition.
        mAdapter = new ChooseJumpAdapter(chooseJumpInfoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(mAdapter);
        // The incoming or last tapped index is applied to the new list by position, so if a
        // refresh reorders rows, a different entry becomes selected. Example: index 2 with 5 rows
        // selects the third row and fills defaultID, defaultName and isInClass. Index 7 with 5
        // rows selects nothing and leaves those fields as they were.
        if (choosePosition>=0 && choosePosition<chooseJumpInfoList.size()){
            ChooseJumpInfo chooseJumpInfo = chooseJumpInfoList.get(choosePosition);
            defaultID = chooseJumpInfo.getDefaultId();
            defaultName = chooseJumpInfo.getDefaultTitle();
            isInClass = StringUtils.toInt(chooseJumpInfo.getIsInClass());
            mAdapter.setClickPosition(choosePosition);
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @androidx.annotation.NonNull View view, int pos) {
                // A tap records the entry's id, name, isInClass and index, then asks the adapter
                // to highlight that row and redraw every row.
                ChooseJumpInfo chooseJumpInfo = chooseJumpInfoList.get(pos);
                defaultID = chooseJumpInfo.getDefaultId();
                defaultName = chooseJumpInfo.getDefaultTitle();
                isInClass = StringUtils.toInt(chooseJumpInfo.getIsInClass());
                choosePosition = pos;
                mAdapter.setClickPosition(pos);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    @OnClick({R.id.tv_cancel, R.id.layout_add_student, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.layout_add_student://新增学员
                // The add-student page is only opened here. This list reloads when a
                // RefreshStudentListEvent arrives.
                AddStudentAct.startActivity(mContext);
                break;
            case R.id.tv_sure://确定
                // A position passed in from the launching page counts as a selection even if the
                // user never taps a row, once it has matched a loaded entry. Without a selected
                // entry only the toast is shown.
                if (choosePosition>=0 && defaultID!=null){
                    // The event carries type so a receiver can tell which picker answered, along
                    // with the index, id, name and isInClass of the chosen row.
                    EventBus.getDefault().post(new ReturnJumpDataEvent(type,choosePosition,defaultID,defaultName,isInClass));
                    finish();
                } else {
                    ToastUtils.show("请先选择！");
                }
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_choose_jump;
    }

    /**
     * Runs on the main thread. autoRefresh goes through the refresh listener, so it reloads
     * whatever type this picker shows, not only students.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStudentListEvent(RefreshStudentListEvent refreshStudentListEvent) {
        refreshLayout.autoRefresh();
    }

}
