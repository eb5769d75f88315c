/*
 * Ties AddStudentAct to its layout. Twenty-four view fields are assigned, and thirteen views send
 * their clicks to the one onViewClicked(View), which must branch on the clicked view's id. Ten of
 * the clickable views are also activity fields. iv_delete_one, iv_delete_two and layout_cover are
 * reached only through the references this binding keeps. unbind clears the fields first, then
 * detaches every stored listener.
 */
package com.pelrorex.coach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.pelrorex.coach.R;

/**
 * Binds AddStudentAct's views and its click handler. unbind() clears every field and listener set
 * in the constructor.
 */
public class AddStudentAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a second call.
   */
  private AddStudentAct target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener; ten of these
   * views also have an activity field.
   */
  private View viewTvSure;

  private View viewTvGenderMale;

  private View viewTvGenderFemale;

  private View viewTvChooseBirthday;

  private View viewTvClass;

  private View viewTvPublicGrade;

  private View viewTvRelationOneName;

  private View viewTvAddContactInformation;

  private View viewTvRelationTwoName;

  private View viewLayoutFacialInformation;

  private View viewIvDeleteOne;

  private View viewIvDeleteTwo;

  private View viewLayoutCover;

  /**
   * Searches the activity window's decor view, so it must run after the activity has set its
   * content view.
   */
  public AddStudentAct_ViewBinding(AddStudentAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStudentAct_ViewBinding(final AddStudentAct target, View source) {
    this.target = target;

    View view;
    // Like every lookup below, this throws IllegalStateException naming the quoted field or method
    // when the id is missing. Typed lookups also throw when the view is of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_sure is both a field and a click source, so the same View object is cast into tvSure and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // Debounced: a click arriving in the same main-loop pass as one already handled is dropped, so
    // a double tap on tv_sure calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_cover is bound only as a field. Taps on the cover reach the activity through layout_cover
    // at the end of this constructor.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    // The two gender views each get their own listener but call the same method, so onViewClicked
    // must compare ids to know which one was picked.
    view = Utils.findRequiredView(source, R.id.tv_gender_male, "field 'tvGenderMale' and method 'onViewClicked'");
    target.tvGenderMale = Utils.castView(view, R.id.tv_gender_male, "field 'tvGenderMale'", TextView.class);
    viewTvGenderMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gender_female, "field 'tvGenderFemale' and method 'onViewClicked'");
    target.tvGenderFemale = Utils.castView(view, R.id.tv_gender_female, "field 'tvGenderFemale'", TextView.class);
    viewTvGenderFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStudentPhone = Utils.findRequiredViewAsType(source, R.id.et_student_phone, "field 'etStudentPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_birthday, "field 'tvChooseBirthday' and method 'onViewClicked'");
    target.tvChooseBirthday = Utils.castView(view, R.id.tv_choose_birthday, "field 'tvChooseBirthday'", TextView.class);
    viewTvChooseBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checked only as a TextView, so the layout may use either a TextView or an EditText for this
    // id.
    target.etNationality = Utils.findRequiredViewAsType(source, R.id.et_nationality, "field 'etNationality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    viewTvClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_grade, "field 'tvPublicGrade' and method 'onViewClicked'");
    target.tvPublicGrade = Utils.castView(view, R.id.tv_public_grade, "field 'tvPublicGrade'", TextView.class);
    viewTvPublicGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This label has no listener; clicks on that area come through layout_facial_information
    // below.
    target.tvFacialInformation = Utils.findRequiredViewAsType(source, R.id.tv_facial_information, "field 'tvFacialInformation'", TextView.class);
    // In contact one, only the name view is clickable; the phone field and the container bound
    // after it are not.
    view = Utils.findRequiredView(source, R.id.tv_relation_one_name, "field 'tvRelationOneName' and method 'onViewClicked'");
    target.tvRelationOneName = Utils.castView(view, R.id.tv_relation_one_name, "field 'tvRelationOneName'", TextView.class);
    viewTvRelationOneName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRelationOnePhoneNum = Utils.findRequiredViewAsType(source, R.id.et_relation_one_phone_num, "field 'etRelationOnePhoneNum'", EditText.class);
    target.layoutRelationOne = Utils.findRequiredViewAsType(source, R.id.layout_relation_one, "field 'layoutRelationOne'", LinearLayout.class);
    // A clickable field, wired the same way as tv_sure above.
    view = Utils.findRequiredView(source, R.id.tv_add_contact_information, "field 'tvAddContactInformation' and method 'onViewClicked'");
    target.tvAddContactInformation = Utils.castView(view, R.id.tv_add_contact_information, "field 'tvAddContactInformation'", TextView.class);
    viewTvAddContactInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReferrer = Utils.findRequiredViewAsType(source, R.id.et_referrer, "field 'etReferrer'", EditText.class);
    // Contact two mirrors contact one: a clickable name, a plain phone field and container, and a
    // delete icon wired further down.
    view = Utils.findRequiredView(source, R.id.tv_relation_two_name, "field 'tvRelationTwoName' and method 'onViewClicked'");
    target.tvRelationTwoName = Utils.castView(view, R.id.tv_relation_two_name, "field 'tvRelationTwoName'", TextView.class);
    viewTvRelationTwoName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRelationTwoPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_relation_two_phone_num, "field 'etRelationTwoPhoneNum'", EditText.class);
    target.layoutRelationTwo = Utils.findRequiredViewAsType(source, R.id.layout_relation_two, "field 'layoutRelationTwo'", LinearLayout.class);
    // Bound with findRequiredView and no type, so view_one and view_two accept any view class.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    view = Utils.findRequiredView(source, R.id.layout_facial_information, "field 'layoutFacialInformation' and method 'onViewClicked'");
    // The cast needs com.lihang's ShadowLayout; if the layout used another container type for this
    // id, binding would fail here.
    target.layoutFacialInformation = Utils.castView(view, R.id.layout_facial_information, "field 'layoutFacialInformation'", ShadowLayout.class);
    viewLayoutFacialInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_delete_one, iv_delete_two and layout_cover get listeners but no field; the stored
    // references here are their only handles.
    view = Utils.findRequiredView(source, R.id.iv_delete_one, "method 'onViewClicked'");
    viewIvDeleteOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_two, "method 'onViewClicked'");
    viewIvDeleteTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cover, "method 'onViewClicked'");
    viewLayoutCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStudentAct target = this.target;
    // A second unbind throws here before touching any reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, all twenty-four activity view fields are null, so activity code that reads
    // them must not run after unbind.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvSure = null;
    target.ivCover = null;
    target.etStudentName = null;
    target.tvGenderMale = null;
    target.tvGenderFemale = null;
    target.etStudentPhone = null;
    target.tvChooseBirthday = null;
    target.etNationality = null;
    target.tvClass = null;
    target.tvPublicGrade = null;
    target.tvFacialInformation = null;
    target.tvRelationOneName = null;
    target.etRelationOnePhoneNum = null;
    target.layoutRelationOne = null;
    target.tvAddContactInformation = null;
    target.etReferrer = null;
    target.tvRelationTwoName = null;
    target.etRelationTwoPhoneNum = null;
    target.layoutRelationTwo = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.layoutFacialInformation = null;

    // Each stored view drops its listener, and with it the listener's reference to the activity;
    // then the stored reference itself is released.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvGenderMale.setOnClickListener(null);
    viewTvGenderMale = null;
    viewTvGenderFemale.setOnClickListener(null);
    viewTvGenderFemale = null;
    viewTvChooseBirthday.setOnClickListener(null);
    viewTvChooseBirthday = null;
    viewTvClass.setOnClickListener(null);
    viewTvClass = null;
    viewTvPublicGrade.setOnClickListener(null);
    viewTvPublicGrade = null;
    viewTvRelationOneName.setOnClickListener(null);
    viewTvRelationOneName = null;
    viewTvAddContactInformation.setOnClickListener(null);
    viewTvAddContactInformation = null;
    viewTvRelationTwoName.setOnClickListener(null);
    viewTvRelationTwoName = null;
    viewLayoutFacialInformation.setOnClickListener(null);
    viewLayoutFacialInformation = null;
    viewIvDeleteOne.setOnClickListener(null);
    viewIvDeleteOne = null;
    viewIvDeleteTwo.setOnClickListener(null);
    viewIvDeleteTwo = null;
    viewLayoutCover.setOnClickListener(null);
    viewLayoutCover = null;
  }
}
