/*
 * Holds the full record of one student's work item (identifiers, status and grade, submitted
 * media, coach feedback, student profile and hour counts) and carries it between Android
 * components as a Parcelable. The 26 string fields go through the parcel: writeToParcel writes
 * them in a fixed order and the Parcel constructor reads them back in that same order. The image
 * list in studentHomeworkImg does not go through the parcel and is attached with its setter.
 * ImagesPathsBean is the plain holder for one list entry.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every field is a String, including counts, flags and times. Nothing here validates or converts a
 * value, so callers parse or compare them as text.
 */
public class JobDetailInfo implements Parcelable {

    private String studentWorkId;
    private String workId;
    private String businessId;
    private String studentId;
    private String venueId;
    /**
     * finishStatus, isEvaluation, isRemind and isFace are stored as raw strings. This class
     * defines no allowed values for them, so their meaning rests with the code that fills and
     * reads them.
     */
    private String finishStatus;
    private String workGrade;
    private String workSurfacePlot;
    private String workVideoUrl;
    private String workExperiences;
    private String coachEvaluate;
    private String isEvaluation;
    private String isRemind;
    private String createTime;
    private String integralRule;
    private String studentName;
    private String studentHead;
    private String studentSex;
    private String isFace;
    private String beginTeacherName;
    private String workName;
    private String workType;
    private String contractHour;
    /**
     * contractHour, usedHour and surplusHour are stored independently. Nothing here ties one to
     * the others, so changing one through its setter leaves the other two as they were.
     */
    private String usedHour;
    private String surplusHour;
    private String evaluationEntry;
    /**
     * This list is not written by writeToParcel or read by the Parcel constructor. It starts null
     * on an instance rebuilt from a parcel and is filled only through setStudentHomeworkImg.
     */
    private List<ImagesPathsBean> studentHomeworkImg;

    /**
     * Reads the 26 strings in exactly the order writeToParcel writes them. The order is
     * positional: Parcel stores no names, so if a new field were written after workName on one
     * side only, the 22nd value read into workType would be the new field's value, and every later
     * field would shift by one.
     */
    protected JobDetailInfo(Parcel in) {
        studentWorkId = in.readString();
        workId = in.readString();
        businessId = in.readString();
        studentId = in.readString();
        venueId = in.readString();
        finishStatus = in.readString();
        workGrade = in.readString();
        workSurfacePlot = in.readString();
        workVideoUrl = in.readString();
        workExperiences = in.readString();
        coachEvaluate = in.readString();
        isEvaluation = in.readString();
        isRemind = in.readString();
        createTime = in.readString();
        integralRule = in.readString();
        studentName = in.readString();
        studentHead = in.readString();
        studentSex = in.readString();
        isFace = in.readString();
        beginTeacherName = in.readString();
        workName = in.readString();
        workType = in.readString();
        contractHour = in.readString();
        usedHour = in.readString();
        surplusHour = in.readString();
        // evaluationEntry is last in both sequences. A new string appended after it on both sides
        // leaves every earlier position unchanged.
        evaluationEntry = in.readString();
    }

    /**
     * createFromParcel delegates to the constructor; newArray lets Parcel build a typed array of
     * the given size.
     */
    public static final Creator<JobDetailInfo> CREATOR = new Creator<JobDetailInfo>() {
        @Override
        public JobDetailInfo createFromParcel(Parcel in) {
            return new JobDetailInfo(in);
        }

        @Override
        public JobDetailInfo[] newArray(int size) {
            return new JobDetailInfo[size];
        }
    };

    public String getStudentWorkId() {
        return studentWorkId;
    }

    public void setStudentWorkId(String studentWorkId) {
        this.studentWorkId = studentWorkId;
    }


    /**
     * Accessor order differs from parcel order here, since evaluationEntry and workType sit early.
     * Only the constructor and writeToParcel sequences must match each other.
     */
    public String getEvaluationEntry() {
        return evaluationEntry;
    }

    public void setEvaluationEntry(String evaluationEntry) {
        this.evaluationEntry = evaluationEntry;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(String finishStatus) {
        this.finishStatus = finishStatus;
    }

    public String getWorkGrade() {
        return workGrade;
    }

    public void setWorkGrade(String workGrade) {
        this.workGrade = workGrade;
    }

    public String getWorkSurfacePlot() {
        return workSurfacePlot;
    }

    public void setWorkSurfacePlot(String workSurfacePlot) {
        this.workSurfacePlot = workSurfacePlot;
    }

    public String getWorkVideoUrl() {
        return workVideoUrl;
    }

    public void setWorkVideoUrl(String workVideoUrl) {
        this.workVideoUrl = workVideoUrl;
    }

    public String getWorkExperiences() {
        return workExperiences;
    }

    public void setWorkExperiences(String workExperiences) {
        this.workExperiences = workExperiences;
    }

    public String getCoachEvaluate() {
        return coachEvaluate;
    }

    public void setCoachEvaluate(String coachEvaluate) {
        this.coachEvaluate = coachEvaluate;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntegralRule() {
        return integralRule;
    }

    public void setIntegralRule(String integralRule) {
        this.integralRule = integralRule;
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

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getIsFace() {
        return isFace;
    }

    public void setIsFace(String isFace) {
        this.isFace = isFace;
    }

    public String getBeginTeacherName() {
        return beginTeacherName;
    }

    public void setBeginTeacherName(String beginTeacherName) {
        this.beginTeacherName = beginTeacherName;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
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

    public String getSurplusHour() {
        return surplusHour;
    }

    public void setSurplusHour(String surplusHour) {
        this.surplusHour = surplusHour;
    }

    public List<ImagesPathsBean> getStudentHomeworkImg() {
        return studentHomeworkImg;
    }

    public void setStudentHomeworkImg(List<ImagesPathsBean> studentHomeworkImg) {
        this.studentHomeworkImg = studentHomeworkImg;
    }

    /**
     * Returns 0 because only strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. writeString accepts null and readString returns it as null, so
     * unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(studentWorkId);
        parcel.writeString(workId);
        parcel.writeString(businessId);
        parcel.writeString(studentId);
        parcel.writeString(venueId);
        parcel.writeString(finishStatus);
        parcel.writeString(workGrade);
        parcel.writeString(workSurfacePlot);
        parcel.writeString(workVideoUrl);
        parcel.writeString(workExperiences);
        parcel.writeString(coachEvaluate);
        parcel.writeString(isEvaluation);
        parcel.writeString(isRemind);
        parcel.writeString(createTime);
        parcel.writeString(integralRule);
        parcel.writeString(studentName);
        parcel.writeString(studentHead);
        parcel.writeString(studentSex);
        parcel.writeString(isFace);
        parcel.writeString(beginTeacherName);
        parcel.writeString(workName);
        parcel.writeString(workType);
        parcel.writeString(contractHour);
        parcel.writeString(usedHour);
        parcel.writeString(surplusHour);
        parcel.writeString(evaluationEntry);
    }

    /**
     * One media entry of studentHomeworkImg, holding id, name, path, size, imgId and videoId, all
     * as strings. It has no Parcel code, matching the outer class leaving the list out of its
     * parcel.
     */
    public static class ImagesPathsBean {

        private String fileId;
        private String fileName;
        private String filePath;
        private String fileSize;
        private String imgId;
        private String videoId;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        /**
         * Getter order differs from field order. This has no effect, because nothing here
         * serializes this class.
         */
        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getImgId() {
            return imgId;
        }

        public void setImgId(String imgId) {
            this.imgId = imgId;
        }
    }
}
