/*
 * Holds one course subject entry as eight strings: an id, a name, a classify id, classroom and
 * venue ids, a creation time, and a file name and path. It is Parcelable, writing the strings in
 * declaration order and reading them back in that order through the protected constructor that
 * CREATOR calls.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseSubjectListInfo implements Parcelable {

    /**
     * id :
     * subjectName :
     * subjectClassifyId :
     * classroomId :
     * createTime :
     * venueId :
     * subjectFileName :
     * subjectFilePath :
     */

    private String id;
    private String subjectName;
    private String subjectClassifyId;
    private String classroomId;
    /**
     * Stored as received text, not parsed into a date or time type.
     */
    private String createTime;
    private String venueId;
    private String subjectFileName;
    /**
     * The file name and path are stored as given; this class neither resolves nor checks them.
     */
    private String subjectFilePath;

    /**
     * Reads eight strings in the order writeToParcel writes them. For example, dropping the
     * classroomId read would put createTime into classroomId and leave the subjectFilePath read
     * running past this object's data.
     */
    protected CourseSubjectListInfo(Parcel in) {
        id = in.readString();
        subjectName = in.readString();
        subjectClassifyId = in.readString();
        classroomId = in.readString();
        createTime = in.readString();
        venueId = in.readString();
        subjectFileName = in.readString();
        subjectFilePath = in.readString();
    }

    public static final Creator<CourseSubjectListInfo> CREATOR = new Creator<CourseSubjectListInfo>() {
        @Override
        public CourseSubjectListInfo createFromParcel(Parcel in) {
            return new CourseSubjectListInfo(in);
        }

        @Override
        public CourseSubjectListInfo[] newArray(int size) {
            return new CourseSubjectListInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, so a new field must be added at the same position here
        // and in the constructor.
        dest.writeString(id);
        dest.writeString(subjectName);
        dest.writeString(subjectClassifyId);
        dest.writeString(classroomId);
        dest.writeString(createTime);
        dest.writeString(venueId);
        dest.writeString(subjectFileName);
        dest.writeString(subjectFilePath);

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectClassifyId() {
        return subjectClassifyId;
    }

    public void setSubjectClassifyId(String subjectClassifyId) {
        this.subjectClassifyId = subjectClassifyId;
    }

    public String getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(String classroomId) {
        this.classroomId = classroomId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getSubjectFileName() {
        return subjectFileName;
    }

    public void setSubjectFileName(String subjectFileName) {
        this.subjectFileName = subjectFileName;
    }

    public String getSubjectFilePath() {
        return subjectFilePath;
    }

    public void setSubjectFilePath(String subjectFilePath) {
        this.subjectFilePath = subjectFilePath;
    }

    @Override
    public int describeContents() {
        // Returns zero since the object carries only strings and no file descriptors.
        return 0;
    }
}
