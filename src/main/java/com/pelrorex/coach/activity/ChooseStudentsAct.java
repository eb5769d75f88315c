/*
 * Lets a coach pick students, either to add them to a class or to hand the choice back to another
 * screen. getStudentList fetches students from the server and initStudent copies them into the
 * StudentManage store, which from then on holds the selection state. Each tap, select-all or
 * search writes to or re-queries that store, updateRecycleView refills the shown studentList, and
 * setSelect rebuilds selectedStudentList, the count and the comma-joined mStudentIds. On confirm,
 * type 1 sends the ids in the join-class request and type 2 posts them in a GetSelectStudentEvent;
 * cancel and onDestroy empty the store.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.StudentListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.StudentListInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.database.Student;
import com.pelrorex.coach.database.StudentManage;
import com.pelrorex.coach.event.GetSelectStudentEvent;
import com.pelrorex.coach.event.RefreshClassStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择学生
 */
public class ChooseStudentsAct extends BaseActivity {
    /**
     * Each annotated field is assigned by ChooseStudentsAct_ViewBinding from the R.id in its
     * annotation and is cleared again by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.layout_select_all)
    LinearLayout layoutSelectAll;
    @BindView(R.id.recyclerview_student)
    RecyclerView recyclerviewStudent;
    @BindView(R.id.iv_cancel_search)
    ImageView ivCancelSearch;

    @Override
    protected int bindLayout() {
        return R.layout.act_choose_students;
    }

    @Override
    protected void onNetReload(View v) {
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * The extra keys must match those read in initView. type decides what the confirm button does:
     * 1 joins the students to classId on the server, 2 returns them by event. arrangeCourseId is
     * sent with the student-list request.
     */
    public static void startActivity(Context context, int type, String classId, String ArrangeCourseId) {
        Intent intent = new Intent(context, ChooseStudentsAct.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("intent_id", classId);
        intent.putExtra("arrangeCourseId", ArrangeCourseId);
        context.startActivity(intent);
    }

    private int type;
    private String classId;
    private String arrangeCourseId;
    private StudentListAdapter mAdapter;
    /**
     * Raw server result. Its size also tells whether mAdapter exists, because the adapter is only
     * created when this list is non-empty.
     */
    private List<StudentListInfo> studentListInfoList = new ArrayList<>();

    /**
     * studentList is the list the adapter shows and is refilled in place, so the adapter keeps the
     * same reference. selectedStudentList holds the stored students whose select flag is 1.
     */
    private List<Student> studentList = new ArrayList<>();
    private List<Student> selectedStudentList = new ArrayList<>();


    @Override
    protected void initView() {
        // Registers the list with the base class's load-state handling, which showContent and
        // showEmpty switch.
        setLoadSir(recyclerviewStudent);
        type = getIntent().getIntExtra("intent_type", 0);
        classId = getIntent().getStringExtra("intent_id");
        arrangeCourseId = getIntent().getStringExtra("arrangeCourseId");
        // The venue id is read by the MKParameter.VENUE_ID key and sent with both server requests.
        venueId=MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    /**
     * isAllSelect tracks the select-all icon. keyword is the trimmed search text and stays null
     * until the box first changes. mStudentIds is the id string rebuilt by showStudentData, and
     * chooseNum is the selected count.
     */
    private boolean isAllSelect = false;
    private String venueId;
    private String keyword;
    private String mStudentIds;
    private int chooseNum = 0;

    @Override
    protected void initData() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke, and the clear icon is visible only while
                // there is text.
                keyword = etSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(keyword)) {
                    ivCancelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivCancelSearch.setVisibility(View.GONE);
                }
                // Skipped until the server list has arrived, because before that mAdapter is still
                // null.
                if (studentListInfoList.size() > 0) {
                    studentList.clear();
                    studentList.addAll(StudentManage.getFuzzyStudents(mContext,keyword));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //根据搜索内容查找学生
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        keyword = etSearch.getText().toString().trim();
                        if (TextUtils.isEmpty(keyword)) {
                            keyword = "";
                        }
                        // The IME search action only hides the keyboard and re-runs the same
                        // query, since typing has already filtered the list.
                        KeyboardUtils.hideSoftInput(etSearch);
                        if (studentListInfoList.size() > 0) {
                            studentList.clear();
                            studentList.addAll(StudentManage.getFuzzyStudents(mContext,keyword));
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        getStudentList();
    }

    private void getStudentList() {
        // Only venueId and arrangeCourseId carry values; the other arguments are empty strings. A
        // success with no students shows the empty state and creates no adapter, and a failure
        // toasts the server message.
        HttpManager.getInstance().getStudentList(venueId, "", arrangeCourseId, "", "", "", "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentListResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.getStudentListResponse response) {
                if (success) {
                    studentListInfoList = response.data;
                    if (studentListInfoList.size() > 0) {
                        showContent();
                        initStudent();
                    }else {
                        showEmpty();
                    }
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Each server student is written to the store and then the whole store is read back, so the
     * list shown is what the store returns, with its stored select flags.
     */
    private void initStudent() {
        studentList.clear();
        for (int i = 0; i < studentListInfoList.size(); i++) {
            Student student = new Student(0, studentListInfoList.get(i).getStudentId(),
                    studentListInfoList.get(i).getStudentName(), studentListInfoList.get(i).getStudentHead());
            StudentManage.addStudent(mContext, student);
        }
        studentList.addAll(StudentManage.getAllStudents(mContext));
        initAdapter();
    }

    /**
     * The adapter is built once around studentList; later calls only refresh it.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new StudentListAdapter(studentList);
            recyclerviewStudent.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerviewStudent.setItemAnimator(new DefaultItemAnimator());
            recyclerviewStudent.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position indexes the filtered studentList. The tap flips that entry's flag
                    // between 0 and 1 and stores it, then the list is reloaded and the selection
                    // recounted.
                    Student student = studentList.get(position);
                    if (student.getIsSelect() == 0) {
                        student.setIsSelect(1);
                    } else {
                        student.setIsSelect(0);
                    }
                    StudentManage.updateStudent(mContext, student);
                    // Reloads the stored students, keeping the search filter.
                    updateRecycleView();
                    setSelect();
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The binding class routes these four views here through debouncing listeners.
     */
    @OnClick({R.id.tv_cancel, R.id.layout_select_all, R.id.tv_sure, R.id.iv_cancel_search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel_search:
                ivCancelSearch.setVisibility(View.GONE);
                etSearch.setText("");
                updateRecycleView();
                setSelect();
                break;
            case R.id.layout_select_all:
                // Select-all does nothing before any server students have loaded.
                if (studentListInfoList.size() <= 0) return;
                // Example: with isAllSelect false, a tap sets flag 1 on every shown student.
                // updateAllStudent's setSelect may already set the icon, and the lines below set
                // it again to match the toggle.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    updateAllStudent(1);
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
                } else {
                    updateAllStudent(0);
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
                }
                updateRecycleView();
                break;
            case R.id.tv_cancel:
                // The store is emptied before leaving, so the next opening starts again from the
                // server list.
                StudentManage.deleteAllStudents(mContext);
                finish();
                break;
            case R.id.tv_sure:
                // Confirm needs at least one selection. For type 2 the event carries the count,
                // the first selected student's getDefaultTitle and mStudentIds; any other type
                // value does nothing.
                if (selectedStudentList.size() <= 0) {
                    ToastUtils.show("请选择学生！");
                    return;
                }
                if (type == 1) {
                    studentJoinClass();
                } else if (type == 2) {
                    EventBus.getDefault().post(new GetSelectStudentEvent(chooseNum, selectedStudentList.get(0).getDefaultTitle(), mStudentIds));
                    finish();
                }
                break;
        }
    }

    private void studentJoinClass() {
        // The screen closes only after the server accepts, and RefreshClassStudentEvent lets
        // subscribers reload the class's students. On failure the screen stays open and the
        // selection is kept.
        HttpManager.getInstance().studentJoinClass(venueId, classId, mStudentIds, new HttpEngine.HttpResponseResultCallback<HttpResponse.studentJoinClassResponse>() {
            @Override
            public void onResponse(boolean success, String message, HttpResponse.studentJoinClassResponse response) {
                if (success) {
                    EventBus.getDefault().post(new RefreshClassStudentEvent());
                    finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Sets flag on every student in the shown, possibly filtered, list and stores each change,
     * then recounts.
     */
    private void updateAllStudent(int flag) {
        Student student;
        for (int i = 0; i < studentList.size(); i++) {
            student = studentList.get(i);
            student.setIsSelect(flag);
            StudentManage.updateStudent(mContext, student);
        }
        setSelect();
    }

    private void setSelect() {
        selectedStudentList.clear();
        // The selected list comes from the store rather than from studentList. Example: with no
        // filter and 3 of 3 students flagged, isAllSelect becomes true and the icon shows
        // selected; with 2 of 3 it becomes false.
        selectedStudentList.addAll(StudentManage.getSelectStudents(mContext,1));
        if (selectedStudentList.size() == studentList.size()) {
            isAllSelect = true;
            imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
        } else {
            isAllSelect = false;
            imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
        }
        chooseNum = selectedStudentList.size();
        // Must run after selectedStudentList has been refilled, because mStudentIds is built from
        // it.
        showStudentData();
        tvChooseNum.setText("" + chooseNum);
    }

    /**
     * Only notifies mAdapter once it has been created.
     */
    private void updateRecycleView() {
        studentList.clear();
        // The list is refilled in place so that the adapter, which holds this same list, sees the
        // new rows.
        studentList.addAll(StudentManage.getFuzzyStudents(mContext, keyword));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void showStudentData() {
        // Example: ids a and b build "a,b," and the substring drops the final comma, giving "a,b".
        // With no selection the result is an empty string, and the size check keeps substring away
        // from an empty builder.
        StringBuilder sb = new StringBuilder();
        if (selectedStudentList.size() > 0) {
            for (int i = 0; i < selectedStudentList.size(); i++) {
                sb.append(selectedStudentList.get(i).getDefaultId())
                        .append(",");
            }
            mStudentIds = sb.toString().substring(0, sb.toString().length() - 1);
        } else {
            mStudentIds = "";
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the store here also covers leaving by back navigation, so selections are not
        // carried into the next opening.
        super.onDestroy();
        StudentManage.deleteAllStudents(mContext);
    }
}
