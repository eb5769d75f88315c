/*
 * Holds one student's full profile as a bundle of string fields plus three nested holders: a
 * health-measurement record, a work-progress pair and a list of per-class hour balances. The
 * seventeen top-level strings are Parcelable, so the object can be put in an Intent or Bundle and
 * rebuilt on the other side through CREATOR. The Parcel constructor and writeToParcel must handle
 * those seventeen fields in exactly the same order, because a Parcel stores values by position and
 * not by name. The nested holders are reached only through their getters and setters and do not
 * travel through the parcel.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Because the only declared constructor takes a Parcel, code outside this package or a subclass
 * can only get an instance through CREATOR; the object itself adds no validation, so any field may
 * be null or hold whatever text was set.
 */
public class StudentDetailInfo implements Parcelable {

    /**
     * Every scalar field is a String, including values that look numeric or like flags, so callers
     * must parse and null-check before doing arithmetic or comparisons.
     */
    private String studentId;
    private String studentName;
    private String studentHead;
    private String idCard;
    private String studentBirthday;
    private String studentSex;
    private String nationality;
    private String publicGrade;
    private String studentPhone;
    private String urgentContactRelationship1;
    private String urgentContactRelationship2;
    private String urgentContactPhone1;
    private String urgentContactPhone2;
    private String studentState;
    /**
     * isFace is kept as text rather than a boolean, so a null survives a parcel round trip
     * unchanged instead of collapsing to false.
     */
    private String isFace;
    private String faceUrl;
    private String faceUrlFileId;

    /**
     * These three references are neither written by writeToParcel nor read by the Parcel
     * constructor, so an instance rebuilt by CREATOR always has them null even if the sender had
     * set them.
     */
    private HealthReportVoBean healthReportVo;
    private WorkConditionBean workCondition;
    private List<StudentClassHourListBean> studentClassHourList;

    /**
     * Reads the seventeen strings in the same sequence writeToParcel writes them; swapping two
     * readString calls, for example the first two, would put the name in studentId and the id in
     * studentName with no error raised.
     */
    protected StudentDetailInfo(Parcel in) {
        studentId = in.readString();
        studentName = in.readString();
        studentHead = in.readString();
        idCard = in.readString();
        studentBirthday = in.readString();
        studentSex = in.readString();
        nationality = in.readString();
        publicGrade = in.readString();
        studentPhone = in.readString();
        urgentContactRelationship1 = in.readString();
        urgentContactRelationship2 = in.readString();
        urgentContactPhone1 = in.readString();
        urgentContactPhone2 = in.readString();
        studentState = in.readString();
        isFace = in.readString();
        faceUrl = in.readString();
        faceUrlFileId = in.readString();
    }

    /**
     * Parcel and Bundle call this to rebuild instances; createFromParcel simply delegates to the
     * protected constructor, so any change to field order must be made there and in writeToParcel
     * together.
     */
    public static final Creator<StudentDetailInfo> CREATOR = new Creator<StudentDetailInfo>() {
        @Override
        public StudentDetailInfo createFromParcel(Parcel in) {
            return new StudentDetailInfo(in);
        }

        @Override
        public StudentDetailInfo[] newArray(int size) {
            return new StudentDetailInfo[size];
        }
    };

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentHead() {
        return studentHead;
    }

    public void setStudentHead(String studentHead) {
        this.studentHead = studentHead;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getStudentBirthday() {
        return studentBirthday;
    }

    public void setStudentBirthday(String studentBirthday) {
        this.studentBirthday = studentBirthday;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPublicGrade() {
        return publicGrade;
    }

    public void setPublicGrade(String publicGrade) {
        this.publicGrade = publicGrade;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public String getUrgentContactRelationship1() {
        return urgentContactRelationship1;
    }

    public void setUrgentContactRelationship1(String urgentContactRelationship1) {
        this.urgentContactRelationship1 = urgentContactRelationship1;
    }

    public String getUrgentContactRelationship2() {
        return urgentContactRelationship2;
    }

    public void setUrgentContactRelationship2(String urgentContactRelationship2) {
        this.urgentContactRelationship2 = urgentContactRelationship2;
    }

    public String getUrgentContactPhone1() {
        return urgentContactPhone1;
    }

    public void setUrgentContactPhone1(String urgentContactPhone1) {
        this.urgentContactPhone1 = urgentContactPhone1;
    }

    public String getUrgentContactPhone2() {
        return urgentContactPhone2;
    }

    public void setUrgentContactPhone2(String urgentContactPhone2) {
        this.urgentContactPhone2 = urgentContactPhone2;
    }

    public String getStudentState() {
        return studentState;
    }

    public void setStudentState(String studentState) {
        this.studentState = studentState;
    }

    public String getIsFace() {
        return isFace;
    }

    public void setIsFace(String isFace) {
        this.isFace = isFace;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrlFileId() {
        return faceUrlFileId;
    }

    public void setFaceUrlFileId(String faceUrlFileId) {
        this.faceUrlFileId = faceUrlFileId;
    }

    public HealthReportVoBean getHealthReportVo() {
        return healthReportVo;
    }

    public void setHealthReportVo(HealthReportVoBean healthReportVo) {
        this.healthReportVo = healthReportVo;
    }

    public WorkConditionBean getWorkCondition() {
        return workCondition;
    }

    public void setWorkCondition(WorkConditionBean workCondition) {
        this.workCondition = workCondition;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller to that list are
     * seen by this object and by anyone else holding it.
     */
    public List<StudentClassHourListBean> getStudentClassHourList() {
        return studentClassHourList;
    }

    /**
     * Keeps the caller's list as given, without copying, so later edits by the caller show through
     * getStudentClassHourList.
     */
    public void setStudentClassHourList(List<StudentClassHourListBean> StudentClassHourList) {
        this.studentClassHourList = StudentClassHourList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(studentName);
        dest.writeString(studentHead);
        dest.writeString(idCard);
        dest.writeString(studentBirthday);
        dest.writeString(studentSex);
        dest.writeString(nationality);
        dest.writeString(publicGrade);
        dest.writeString(studentPhone);
        dest.writeString(urgentContactRelationship1);
        dest.writeString(urgentContactRelationship2);
        dest.writeString(urgentContactPhone1);
        dest.writeString(urgentContactPhone2);
        dest.writeString(studentState);
        dest.writeString(isFace);
        dest.writeString(faceUrl);
        dest.writeString(faceUrlFileId);
    }

    /**
     * Plain holder for one set of body and fitness measurements, all as strings; it is not
     * Parcelable, which is why the outer class leaves it out of the parcel. Field declaration
     * order and accessor order differ, which matters nowhere because nothing here serializes by
     * position.
     */
    public static class HealthReportVoBean {

        private String studentHeight;
        private String studentAge;
        private String fourHundredMeters;
        private String studentSex;
        private String ropeSkipping;
        private String fiftyMeters;
        private String seatBodyFront;
        private String sitUp;
        private String healthReportId;
        private String vitalCapacity;
        private String standingBroadJump;
        /**
         * bmi is stored as given rather than derived from studentHeight and studentWeight, so
         * nothing keeps the three consistent if one is changed through its setter.
         */
        private String bmi;
        private String studentWeight;
        private String createTime;

        public String getHealthReportId() {
            return healthReportId;
        }

        public void setHealthReportId(String healthReportId) {
            this.healthReportId = healthReportId;
        }

        public String getStudentSex() {
            return studentSex;
        }

        public void setStudentSex(String studentSex) {
            this.studentSex = studentSex;
        }

        public String getStudentAge() {
            return studentAge;
        }

        public void setStudentAge(String studentAge) {
            this.studentAge = studentAge;
        }

        public String getStudentWeight() {
            return studentWeight;
        }

        public void setStudentWeight(String studentWeight) {
            this.studentWeight = studentWeight;
        }

        public String getStudentHeight() {
            return studentHeight;
        }

        public void setStudentHeight(String studentHeight) {
            this.studentHeight = studentHeight;
        }

        public String getBmi() {
            return bmi;
        }

        public void setBmi(String bmi) {
            this.bmi = bmi;
        }

        public String getVitalCapacity() {
            return vitalCapacity;
        }

        public void setVitalCapacity(String vitalCapacity) {
            this.vitalCapacity = vitalCapacity;
        }

        public String getSeatBodyFront() {
            return seatBodyFront;
        }

        public void setSeatBodyFront(String seatBodyFront) {
            this.seatBodyFront = seatBodyFront;
        }

        public String getStandingBroadJump() {
            return standingBroadJump;
        }

        public void setStandingBroadJump(String standingBroadJump) {
            this.standingBroadJump = standingBroadJump;
        }

        public String getSitUp() {
            return sitUp;
        }

        public void setSitUp(String sitUp) {
            this.sitUp = sitUp;
        }

        public String getFiftyMeters() {
            return fiftyMeters;
        }

        public void setFiftyMeters(String fiftyMeters) {
            this.fiftyMeters = fiftyMeters;
        }

        public String getRopeSkipping() {
            return ropeSkipping;
        }

        public void setRopeSkipping(String ropeSkipping) {
            this.ropeSkipping = ropeSkipping;
        }

        public String getFourHundredMeters() {
            return fourHundredMeters;
        }

        public void setFourHundredMeters(String fourHundredMeters) {
            this.fourHundredMeters = fourHundredMeters;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Two string counters for work progress; any ratio or percentage has to be computed by the
     * caller after parsing both and guarding against null or a zero grossWork.
     */
    public static class WorkConditionBean {

        private String grossWork;
        private String completedWork;

        public String getGrossWork() {
            return grossWork;
        }

        public void setGrossWork(String grossWork) {
            this.grossWork = grossWork;
        }

        public String getCompletedWork() {
            return completedWork;
        }

        public void setCompletedWork(String completedWork) {
            this.completedWork = completedWork;
        }
    }

    /**
     * One entry per class in studentClassHourList, carrying that class's id, name and hour and day
     * balances as strings. Nothing here ties surplusHour to contractHour minus usedHour, so a
     * caller must not assume the three agree.
     */
    public static class StudentClassHourListBean {

        private String surplusHour;
        private String contractHour;
        private String usedHour;
        private String remainingDays;
        private String className;
        private String classId;

        public String getSurplusHour() {
            return surplusHour;
        }

        public void setSurplusHour(String surplusHour) {
            this.surplusHour = surplusHour;
        }

        public String getContractHour() {
            return contractHour;
        }

        public void setContractHour(String contractHour) {
            this.contractHour = contractHour;
        }

        public String getUsedHour() {
            return usedHour;
        }

        public void setUsedHour(String usedHour) {
            this.usedHour = usedHour;
        }

        public String getRemainingDays() {
            return remainingDays;
        }

        public void setRemainingDays(String remainingDays) {
            this.remainingDays = remainingDays;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }
    }
}
