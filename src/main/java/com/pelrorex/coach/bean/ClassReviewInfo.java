/*
 * Holds one after-class review. It records the teacher and class the review belongs to, the
 * student, star level, bonus points, evaluation entry, review text, cover and creation time. It
 * also holds the student's reply text and reply star level, a review type, and a list of
 * FileDataInfo attachments. Nineteen strings go through a Parcel: the protected constructor reads
 * them in the same order writeToParcel writes them, and CREATOR builds instances from that
 * constructor. The attachment list is not part of the parcel.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassReviewInfo implements Parcelable {

    private String reviewAfterClassId;
    private String beginTeacherHead;
    private String beginTeacherName;
    private String arrangeCourseName;
    private String className;
    private String classTime;
    private String checkId;
    private String businessId;
    private String studentName;
    /**
     * starLevel and bonusPoints are stored as text, so callers must parse them when they need
     * numbers.
     */
    private String starLevel;
    private String bonusPoints;
    private String evaluationEntry;
    private String reviewContent;
    private String coverURL;
    private String createTime;
    private String studentHead;

    /**
     * These three fields form the last group in the parcel. There the order is reviewType first,
     * then reply content, then reply star level, not the declaration order shown here.
     */
    private String studentReplyContent;
    private String studentReplyStarLevel;
    private String reviewType;
    /**
     * Never written to or read from the Parcel, so a copy rebuilt through CREATOR has this list
     * null.
     */
    private List<FileDataInfo> fileList;

    protected ClassReviewInfo(Parcel in) {
        reviewAfterClassId = in.readString();
        beginTeacherHead = in.readString();
        beginTeacherName = in.readString();
        arrangeCourseName = in.readString();
        className = in.readString();
        classTime = in.readString();
        checkId = in.readString();
        businessId = in.readString();
        studentName = in.readString();
        starLevel = in.readString();
        bonusPoints = in.readString();
        evaluationEntry = in.readString();
        reviewContent = in.readString();
        coverURL = in.readString();
        createTime = in.readString();
        studentHead = in.readString();

        // reviewType is read before the two reply fields, mirroring writeToParcel. Swapping the
        // order on one side only would put the review type into studentReplyContent and shift the
        // reply star level into the wrong field as well.
        reviewType = in.readString();
        studentReplyContent = in.readString();
        studentReplyStarLevel = in.readString();
    }

    public static final Creator<ClassReviewInfo> CREATOR = new Creator<ClassReviewInfo>() {
        @Override
        public ClassReviewInfo createFromParcel(Parcel in) {
            return new ClassReviewInfo(in);
        }

        @Override
        public ClassReviewInfo[] newArray(int size) {
            return new ClassReviewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The first sixteen strings follow the declaration order, and each must match the
        // corresponding read in the Parcel constructor one for one.
        parcel.writeString(reviewAfterClassId);
        parcel.writeString(beginTeacherHead);
        parcel.writeString(beginTeacherName);
        parcel.writeString(arrangeCourseName);
        parcel.writeString(className);
        parcel.writeString(classTime);
        parcel.writeString(checkId);
        parcel.writeString(businessId);
        parcel.writeString(studentName);
        parcel.writeString(starLevel);
        parcel.writeString(bonusPoints);
        parcel.writeString(evaluationEntry);
        parcel.writeString(reviewContent);
        parcel.writeString(coverURL);
        parcel.writeString(createTime);
        parcel.writeString(studentHead);

        // Written in the same order the constructor reads it: reviewType, then reply content, then
        // reply star level.
        parcel.writeString(reviewType);
        parcel.writeString(studentReplyContent);
        parcel.writeString(studentReplyStarLevel);
    }


    public String getReviewAfterClassId() {
        return reviewAfterClassId;
    }

    public void setReviewAfterClassId(String reviewAfterClassId) {
        this.reviewAfterClassId = reviewAfterClassId;
    }

    public String getBeginTeacherHead() {
        return beginTeacherHead;
    }

    public void setBeginTeacherHead(String beginTeacherHead) {
        this.beginTeacherHead = beginTeacherHead;
    }

    public String getBeginTeacherName() {
        return beginTeacherName;
    }

    public void setBeginTeacherName(String beginTeacherName) {
        this.beginTeacherName = beginTeacherName;
    }

    public String getArrangeCourseName() {
        return arrangeCourseName;
    }

    public void setArrangeCourseName(String arrangeCourseName) {
        this.arrangeCourseName = arrangeCourseName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassTime() {
        return classTime;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public String getEvaluationEntry() {
        return evaluationEntry;
    }

    public void setEvaluationEntry(String evaluationEntry) {
        this.evaluationEntry = evaluationEntry;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStudentHead() {
        return studentHead;
    }

    public void setStudentHead(String studentHead) {
        this.studentHead = studentHead;
    }

    public String getStudentReplyContent() {
        return studentReplyContent;
    }

    public void setStudentReplyContent(String studentReplyContent) {
        this.studentReplyContent = studentReplyContent;
    }

    public String getStudentReplyStarLevel() {
        return studentReplyStarLevel;
    }

    public void setStudentReplyStarLevel(String studentReplyStarLevel) {
        this.studentReplyStarLevel = studentReplyStarLevel;
    }

    public String getReviewType() {
        return reviewType;
    }

    public void setReviewType(String reviewType) {
        this.reviewType = reviewType;
    }

    public List<FileDataInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileDataInfo> fileList) {
        this.fileList = fileList;
    }
}
