/*
 * Lets a coach pick students for an arranged course. It fetches the student list from the server,
 * writes each entry into a local database through StudentManage, and from then on drives both
 * lists from that database rather than from the response. The main list is reloaded with
 * getFuzzyStudents whenever the keyword, a selection flag or select-all changes. setSelect then
 * rereads the rows flagged 1 to refresh the horizontal chip list, the counters, the select-all
 * icon and the comma-joined ID string. Confirming posts a GetSelectStudentEvent on EventBus, while
 * cancel and onDestroy wipe the local table.
 */
package com.pelrorex.coach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.pelrorex.coach.R;
import com.pelrorex.coach.adapter.SelectedStudentAdapter;
import com.pelrorex.coach.adapter.StudentListAdapter;
import com.pelrorex.coach.base.BaseActivity;
import com.pelrorex.coach.bean.StudentListInfo;
import com.pelrorex.coach.contants.MKParameter;
import com.pelrorex.coach.database.Student;
import com.pelrorex.coach.database.StudentManage;
import com.pelrorex.coach.event.GetSelectStudentEvent;
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseLessonStudentAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.recyclerview_choose)
    RecyclerView recyclerviewChoose;
    @BindView(R.id.recyclerview_student)
    RecyclerView recyclerviewStudent;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.iv_cancel_search)
    ImageView ivCancelSearch;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    /**
     * Current trimmed search text. It stays null until the search box first changes or a search
     * action runs, and updateRecycleView reuses it so the filter survives a selection change.
     */
    private String keyword;
    /**
     * Raw server response. A size above zero means initAdapter has already created mAdapter, so
     * the search handlers and select-all check it before touching the adapter.
     */
    private List<StudentListInfo> studentListInfoList = new ArrayList<>();
    /**
     * Backing list of mAdapter. It is cleared and refilled in place so the adapter keeps holding
     * the same list object.
     */
    private List<Student> studentList = new ArrayList<>();
    /**
     * Backing list of selectedStudentAdapter, refilled in place by setSelect with the rows whose
     * flag is 1.
     */
    private List<Student> selectedStudentList = new ArrayList<>();
    private StudentListAdapter mAdapter;
    private SelectedStudentAdapter selectedStudentAdapter;
    private boolean isAllSelect = false;
    private int chooseNum = 0;
    /**
     * Comma-joined getDefaultId values of the selected students, rebuilt by showStudentData on
     * every setSelect and sent with the confirm event.
     */
    private String mStudentIds;
    private String arrangeCourseId;
    private String venueId;

    @Override
    protected void setStatusBar() {
        setLightStatusBarForM(this, true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }

    @Override
    protected int bindLayout() {
        return R.layout.act_choose_lesson_student;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onNetReload(View v) {
        showLoading();
        getStudentList();
    }

    /**
     * Puts the course id under the "intent_id" key that initView reads back.
     */
    public static void startActivity(Context context, String arrangeCourseId) {
        Intent intent = new Intent(context, ChooseLessonStudentAct.class);
        intent.putExtra("intent_id", arrangeCourseId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setLoadSir(recyclerviewStudent);
        arrangeCourseId = getIntent().getStringExtra("intent_id");
        // Venue id read from stored key-value data and sent with the student list request.
        venueId = MkUtils.decodeString(MKParameter.VENUE_ID);
    }

    @Override
    protected void initData() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, including the setText("") done by the clear-search
                // button, so clearing also resets keyword to an empty string.
                keyword = etSearch.getText().toString().trim();
                if (!StringUtils.isEmpty(keyword)) {
                    ivCancelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivCancelSearch.setVisibility(View.GONE);
                }
                // Filtering is skipped until a non-empty response has arrived, because mAdapter
                // does not exist before then.
                if (studentListInfoList.size() > 0) {
                    studentList.clear();
                    studentList.addAll(StudentManage.getFuzzyStudents(mContext, keyword));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }
                    KeyboardUtils.hideSoftInput(etSearch);
                    if (studentListInfoList.size() > 0) {
                        studentList.clear();
                        studentList.addAll(StudentManage.getFuzzyStudents(mContext, keyword));
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
        getStudentList();
    }

    /**
     * Requests the students for this venue and course, passing empty strings for the other
     * parameters. onNetReload calls it again for retries.
     */
    private void getStudentList() {
        HttpManager.getInstance().getStudentList(venueId, "", arrangeCourseId, "",
                "", "", "", new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentListResponse>() {
                    @Override
                    public void onResponse(boolean result, String msg, HttpResponse.getStudentListResponse response) {
                        if (result) {
                            studentListInfoList = response.data;
                            if (studentListInfoList.size() > 0) {
                                showContent();
                                initStudent();
                            } else {
                                showEmpty();
                            }
                        } else {
                            showFailure(msg);
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    private void initStudent() {
        studentList.clear();
        // Students are cached in the local database; search and selection work on that copy
        for (int i = 0; i < studentListInfoList.size(); i++) {
            Student student = new Student(0, studentListInfoList.get(i).getStudentId(), studentListInfoList.get(i).getStudentName(),
                    studentListInfoList.get(i).getStudentHead());
            StudentManage.addStudent(mContext, student);
        }
        // The adapter list is read back from the database rather than from the response, so
        // filtering and selection flags come from the same store.
        studentList.addAll(StudentManage.getAllStudents(mContext));
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is created only once. A retry only notifies the existing adapter, which
        // already holds studentList.
        if (mAdapter == null) {
            mAdapter = new StudentListAdapter(studentList);
            recyclerviewStudent.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerviewStudent.setItemAnimator(new DefaultItemAnimator());
            recyclerviewStudent.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The position indexes studentList, which is the filtered list on screen. The
                    // flag flips between 0 and 1 and is saved before the reload and setSelect, so
                    // setSelect reads the new value.
                    Student student = studentList.get(position);
                    if (student.getIsSelect() == 0) {
                        student.setIsSelect(1);
                    } else {
                        student.setIsSelect(0);
                    }
                    StudentManage.updateStudent(mContext, student);
                    updateRecycleView();
                    setSelect();
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setSelect() {
        selectedStudentList.clear();
        selectedStudentList.addAll(StudentManage.getSelectStudents(mContext, 1));
        // Select-all shows as checked only when the selected count equals the size of the list
        // currently shown. For example, 4 selected against 4 shown gives the checked icon, while 3
        // against 4 does not.
        if (selectedStudentList.size() == studentList.size()) {
            isAllSelect = true;
            imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
        } else {
            isAllSelect = false;
            imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
        }
        chooseNum = selectedStudentList.size();
        showStudentData();
        tvChooseNum.setText("" + chooseNum);
        // Both counters show the same selected count.
        tvTotalNum.setText("" + chooseNum);
        initSelectAdapter();
    }

    private void initSelectAdapter() {
        if (selectedStudentAdapter == null) {
            selectedStudentAdapter = new SelectedStudentAdapter(selectedStudentList);
            LinearLayoutManager manage = new LinearLayoutManager(this);
            manage.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewChoose.setLayoutManager(manage);
            recyclerviewChoose.setItemAnimator(new DefaultItemAnimator());
            recyclerviewChoose.setAdapter(selectedStudentAdapter);
            selectedStudentAdapter.addChildClickViewIds(R.id.iv_delete);
            selectedStudentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Deleting a chip clears the flag and saves it. The main list is then
                    // reloaded, and setSelect rebuilds selectedStudentList, which drops the chip.
                    Student student = selectedStudentList.get(position);
                    switch (view.getId()) {
                        case R.id.iv_delete:
                            student.setIsSelect(0);
                            StudentManage.updateStudent(mContext, student);
                            updateRecycleView();
                            setSelect();
                            break;
                    }
                }
            });
        } else {
            selectedStudentAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_cancel_search, R.id.tv_cancel, R.id.layout_select_all, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_search:
                ivCancelSearch.setVisibility(View.GONE);
                // setText triggers onTextChanged, which resets keyword and refilters. The calls
                // that follow reload again and refresh the selection summary.
                etSearch.setText("");
                updateRecycleView();
                setSelect();
                break;
            case R.id.tv_cancel:
                // The local copy is removed before leaving, so the next launch fills a fresh
                // table.
                StudentManage.deleteAllStudents(mContext);
                finish();
                break;
            case R.id.layout_select_all:
                // Nothing has been loaded, so there is nothing to toggle.
                if (studentListInfoList.size() <= 0) {
                    return;
                }
                // The flag applies only to the rows in studentList. updateAllStudent calls
                // setSelect, which recomputes isAllSelect from the counts, and the icon is then
                // set again here.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    updateAllStudent(1);
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
                } else {
                    updateAllStudent(0);
                    imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
                }
                // Reloads the main list so its rows show the newly saved flags.
                updateRecycleView();
                break;
            case R.id.tv_sure:
                if (selectedStudentList.size() > 0) {
                    // Sends the selected count, the first selected student's getDefaultTitle value
                    // and the ID string. With no selection, a toast asks the user to choose
                    // students instead.
                    EventBus.getDefault().post(new GetSelectStudentEvent(chooseNum,
                            selectedStudentList.get(0).getDefaultTitle(), mStudentIds));
                    finish();
                } else {
                    ToastUtils.show("请选择学生！");
                }
                break;
        }
    }

    private void updateAllStudent(int status) {
        for (int i = 0; i < studentList.size(); i++) {
            Student student = studentList.get(i);
            student.setIsSelect(status);
            StudentManage.updateStudent(mContext, student);
        }
        setSelect();
    }

    private void updateRecycleView() {
        studentList.clear();
        studentList.addAll(StudentManage.getFuzzyStudents(mContext, keyword));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the local table whenever the screen is destroyed, including after a confirm.
        StudentManage.deleteAllStudents(mContext);
    }

    private void showStudentData() {
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedStudentList.size() > 0) {
            for (int i = 0; i < selectedStudentList.size(); i++) {
                stringBuilder.append(selectedStudentList.get(i).getDefaultId()).append(",");
            }
            // IDs 7 and 9 build "7,9,", and cutting the last character gives "7,9". The size check
            // keeps the cut from running on an empty builder.
            mStudentIds = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        } else {
            mStudentIds = "";
        }
    }
}
