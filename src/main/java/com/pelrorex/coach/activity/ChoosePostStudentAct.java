/*
 * Lets the user pick students from one venue's student list and reports the choice through
 * EventBus. initData wires the search box and fetches the venue's students. A non-empty result is
 * copied into the local StudentManage store, and from then on the shown list, the search filter
 * and the selection flags are all read back from that store. Item taps and the select-all row
 * write flags to the store, then setSelect recomputes the count, the all-selected icon and the
 * joined id string. Confirming posts those values and closes the screen; cancelling or destroying
 * the screen empties the store.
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
import com.pelrorex.coach.http.HttpEngine;
import com.pelrorex.coach.http.HttpManager;
import com.pelrorex.coach.http.HttpResponse;
import com.pelrorex.coach.util.MkUtils;
import com.pelrorex.coach.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoosePostStudentAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_cancel_search)
    ImageView ivCancelSearch;

    /**
     * Created once, in initAdapter, and only after a fetch returns at least one row; until then it
     * is null.
     */
    private StudentListAdapter mAdapter;

    /**
     * Venue whose students are fetched, read from MkUtils storage in initView.
     */
    private String venueId;
    /**
     * Raw server rows, replaced wholesale by response.data; a size above zero is used below as the
     * sign that the adapter exists.
     */
    private List<StudentListInfo> studentListInfoList = new ArrayList<>();
    /**
     * Rows the adapter shows, indexed by click position; every refresh clears and refills this
     * same list before notifyDataSetChanged.
     */
    private List<Student> studentList = new ArrayList<>();
    /**
     * Snapshot of the store's selected students rebuilt by setSelect; it can include students
     * hidden by the current search.
     */
    private List<Student> selectedStudentList = new ArrayList<>();
    private String keyword;                       //搜索关键字
    private boolean isAllSelect = false;          //是否全选 默认为false

    /**
     * Comma-joined default ids of the selected students, or "" when none are selected, built by
     * showStudentData.
     */
    private String mStudentIds;
    private int chooseNum = 0;       //选择的数量

    @Override
    protected int bindLayout() {
        return R.layout.act_choose_post_student;
    }

    @Override
    protected void initToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Passes no extras, since the venue comes from stored settings.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChoosePostStudentAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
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
                // Kept current on every keystroke, so later reloads after taps or select-all use
                // the same filter.
                keyword = etSearch.getText().toString().trim();
                if (StringUtils.isEmpty(keyword)) {
                    ivCancelSearch.setVisibility(View.GONE);
                } else {
                    ivCancelSearch.setVisibility(View.VISIBLE);
                }
                // Skips filtering before a non-empty fetch, when mAdapter is still null and
                // notifyDataSetChanged would fail.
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
                // The search key re-runs the same filter and hides the keyboard; returning false
                // leaves the event unconsumed, so TextView still applies its default action
                // handling.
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
                return false;
            }
        });
        getStudentList();
    }

    @Override
    protected void onNetReload(View v) {

    }

    private void getStudentList() {
        HttpManager.getInstance().getStudentList(venueId, "", "", "", "", "", "",
                new HttpEngine.HttpResponseResultCallback<HttpResponse.getStudentListResponse>() {
                    @Override
                    public void onResponse(boolean success, String info, HttpResponse.getStudentListResponse response) {
                        // A successful empty result shows the empty state and never creates the
                        // adapter; a failure shows the failure view and toasts the server message.
                        if (success) {
                            studentListInfoList = response.data;
                            if (studentListInfoList.size() > 0) {
                                showContent();
                                initStudent();
                            } else {
                                showEmpty();
                            }
                        } else {
                            showFailure(info);
                            ToastUtils.show(info);
                        }
                    }
                });
    }

    private void initStudent() {
        studentList.clear();
        for (int i = 0; i < studentListInfoList.size(); i++) {
            // Each server row is written to the store, and the list is then read back from the
            // store rather than from the rows, so shown items are the objects that updateStudent
            // later writes back.
            Student student = new Student(0, studentListInfoList.get(i).getStudentId(), studentListInfoList.get(i).getStudentName(), studentListInfoList.get(i).getStudentHead());
            StudentManage.addStudent(mContext, student);
        }
        studentList.addAll(StudentManage.getAllStudents(mContext));
        initAdapter();
    }

    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new StudentListAdapter(studentList);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerview.setItemAnimator(new DefaultItemAnimator());
            recyclerview.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Toggles the flag between 0 and 1; any value other than 0 becomes 0.
                    Student student = studentList.get(position);
                    if (student.getIsSelect() == 0) {
                        student.setIsSelect(1);
                    } else {
                        student.setIsSelect(0);
                    }
                    StudentManage.updateStudent(mContext, student);
                    // Reloading keeps the search result shown; setSelect then compares the stored
                    // selection with the listed students.
                    updateRecycleView();
                    setSelect();
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void updateRecycleView() {
        studentList.clear();
        studentList.addAll(StudentManage.getFuzzyStudents(mContext, keyword));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Recomputes selection state from the store after any flag change.
     */
    private void setSelect() {
        selectedStudentList.clear();
        selectedStudentList.addAll(StudentManage.getSelectStudents(mContext, 1));
        // Compares all stored selections with the shown rows: a search showing 3 students, all
        // selected, plus 1 selected student hidden by it gives 4 against 3, so the icon shows
        // unselected. An empty list with nothing selected counts as all selected, since 0 equals
        // 0.
        if (selectedStudentList.size() == studentList.size()) {
            isAllSelect = true;
            imgChoose.setBackgroundResource(R.drawable.ic_choose_selected);
        } else {
            isAllSelect = false;
            imgChoose.setBackgroundResource(R.drawable.ic_choose_unselected);
        }
        chooseNum = selectedStudentList.size();
        showStudentData();
        tvChooseNum.setText(chooseNum + "");
    }

    private void showStudentData() {
        StringBuilder s = new StringBuilder();
        if (selectedStudentList.size() > 0) {
            for (int i = 0; i < selectedStudentList.size(); i++) {
                s.append(selectedStudentList.get(i).getDefaultId());
                s.append(",");
            }
            // Drops the trailing comma: ids 12 and 15 build "12,15," and become "12,15".
            mStudentIds = s.toString().substring(0, s.toString().length() - 1);
        } else {
            mStudentIds = "";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the store when the screen closes, so the next opening rebuilds it from a fresh
        // fetch.
        StudentManage.deleteAllStudents(mContext);
    }

    @OnClick({R.id.iv_cancel_search, R.id.layout_select_all, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel_search:
                // Clearing the text runs onTextChanged, which hides this icon and lists every student.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                // Empties the store before finishing; onDestroy empties it again.
                StudentManage.deleteAllStudents(mContext);
                finish();
                break;
            case R.id.tv_sure:
                // Requires at least one selection. Two selected students with ids 12 and 15 post a
                // count of 2, the first one's default title, and "12,15".
                if (selectedStudentList.size() > 0) {
                    EventBus.getDefault().post(new GetSelectStudentEvent(chooseNum, selectedStudentList.get(0).getDefaultTitle(), mStudentIds));
                    finish();
                } else {
                    ToastUtils.show("请选择学生！");
                }
                break;
            case R.id.layout_select_all:
                // Flips the flag, then sets every currently listed student to 1 or 0; students
                // hidden by the search keep their flags. setSelect inside updateAllStudent also
                // sets the icon, and the lines below then set it again from the flipped flag.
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
        }
    }

    /**
     * Writes the flag for each row of studentList to the store. setSelect runs before the caller's
     * updateRecycleView, so its size comparison uses the list as it stood before the reload.
     */
    private void updateAllStudent(int status) {
        for (int i = 0; i < studentList.size(); i++) {
            Student student = studentList.get(i);
            student.setIsSelect(status);
            StudentManage.updateStudent(mContext, student);
        }
        setSelect();
    }
}
