/*
 * Holds one page of per-day class statistics: three paging strings and a list of records. Each
 * record describes one class session by its course, coach, venue, begin and end times, day, people
 * count, hours and fee. Every value is kept as a String, so callers parse numbers or times
 * themselves. Both the outer class and the nested RecordsBean implement Parcelable. The outer
 * parcel writes the paging strings and then hands the list to RecordsBean's own writer, and reads
 * it back through RecordsBean.CREATOR, so the record format sits nested inside the page format.
 */
package com.pelrorex.coach.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassStatisticsDayInfo implements Parcelable {

    /**
     * total :
     * pageIndex :
     * pageSize :
     * records : [{"classCourseId":"","coachName":"","coachId":"","venueName":"","classBeginTime":"","classDownTime":"","statisticsDay":"","arrangeCourseName":"","peopleNum":"","dayClassHour":"","dayClassFee":"","className":"","clockWay":""}]
     */

    private String total;
    /**
     * Paging fields stay as text exactly as received; nothing here checks that they are numeric or
     * that records.size() agrees with pageSize.
     */
    private String pageIndex;
    private String pageSize;
    /**
     * Null until set or read from a parcel. writeTypedList writes a null list as a marker that
     * createTypedArrayList turns back into null, so a reader sees null rather than an empty list.
     */
    private List<RecordsBean> records;

    /**
     * Reads the paging strings and the records list in exactly the order writeToParcel writes them. Adding or
     * reordering a field means changing both methods together, or later strings land in the wrong
     * fields. Since this is the only declared constructor, the class has no implicit no-argument
     * constructor.
     */
    protected ClassStatisticsDayInfo(Parcel in) {
        total = in.readString();
        pageIndex = in.readString();
        pageSize = in.readString();
        records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, for example
     * from Intent extras. Renaming it or making it non-public stops this type from being rebuilt
     * from a Parcel.
     */
    public static final Creator<ClassStatisticsDayInfo> CREATOR = new Creator<ClassStatisticsDayInfo>() {
        @Override
        public ClassStatisticsDayInfo createFromParcel(Parcel in) {
            return new ClassStatisticsDayInfo(in);
        }

        @Override
        public ClassStatisticsDayInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading a
            // Parcelable array.
            return new ClassStatisticsDayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried; every field is a string or a list of
        // string-only records.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(total);
        dest.writeString(pageIndex);
        dest.writeString(pageSize);
        // writeTypedList writes the element count and then each record through
        // RecordsBean.writeToParcel, which matches createTypedArrayList with RecordsBean.CREATOR
        // in the constructor.
        dest.writeTypedList(records);

    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One class session row. All thirteen fields are strings written and read in the same fixed
     * order, and the only declared constructor takes a Parcel.
     */
    public static class RecordsBean implements Parcelable{
        /**
         * classCourseId :
         * coachName :
         * coachId :
         * venueName :
         * classBeginTime :
         * classDownTime :
         * statisticsDay :
         * arrangeCourseName :
         * peopleNum :
         * dayClassHour :
         * dayClassFee :
         * className :
         * clockWay :
         */

        private String classCourseId;
        private String coachName;
        private String coachId;
        private String venueName;
        private String classBeginTime;
        private String classDownTime;
        private String statisticsDay;
        private String arrangeCourseName;
        private String peopleNum;
        private String dayClassHour;
        private String dayClassFee;
        private String className;
        private String clockWay;


        /**
         * Reads the thirteen strings in the exact order writeToParcel writes them, from
         * classCourseId to clockWay. Inserting a field in one method only shifts every later
         * value; for example, coachName would then receive the coach id.
         */
        protected RecordsBean(Parcel in) {
            classCourseId = in.readString();
            coachName = in.readString();
            coachId = in.readString();
            venueName = in.readString();
            classBeginTime = in.readString();
            classDownTime = in.readString();
            statisticsDay = in.readString();
            arrangeCourseName = in.readString();
            peopleNum = in.readString();
            dayClassHour = in.readString();
            dayClassFee = in.readString();
            className = in.readString();
            clockWay = in.readString();
        }

        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        public String getClassCourseId() {
            return classCourseId;
        }

        public void setClassCourseId(String classCourseId) {
            this.classCourseId = classCourseId;
        }

        public String getCoachName() {
            return coachName;
        }

        public void setCoachName(String coachName) {
            this.coachName = coachName;
        }

        public String getCoachId() {
            return coachId;
        }

        public void setCoachId(String coachId) {
            this.coachId = coachId;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public String getClassBeginTime() {
            return classBeginTime;
        }

        public void setClassBeginTime(String classBeginTime) {
            this.classBeginTime = classBeginTime;
        }

        public String getClassDownTime() {
            return classDownTime;
        }

        public void setClassDownTime(String classDownTime) {
            this.classDownTime = classDownTime;
        }

        public String getStatisticsDay() {
            return statisticsDay;
        }

        public void setStatisticsDay(String statisticsDay) {
            this.statisticsDay = statisticsDay;
        }

        public String getArrangeCourseName() {
            return arrangeCourseName;
        }

        public void setArrangeCourseName(String arrangeCourseName) {
            this.arrangeCourseName = arrangeCourseName;
        }

        public String getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getDayClassHour() {
            return dayClassHour;
        }

        public void setDayClassHour(String dayClassHour) {
            this.dayClassHour = dayClassHour;
        }

        public String getDayClassFee() {
            return dayClassFee;
        }

        public void setDayClassFee(String dayClassFee) {
            this.dayClassFee = dayClassFee;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClockWay() {
            return clockWay;
        }

        public void setClockWay(String clockWay) {
            this.clockWay = clockWay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the wire format and must stay aligned, field for field, with the
            // Parcel constructor. The flags argument is unused because no field is itself
            // Parcelable.
            dest.writeString(classCourseId);
            dest.writeString(coachName);
            dest.writeString(coachId);
            dest.writeString(venueName);
            dest.writeString(classBeginTime);
            dest.writeString(classDownTime);
            dest.writeString(statisticsDay);
            dest.writeString(arrangeCourseName);
            dest.writeString(peopleNum);
            dest.writeString(dayClassHour);
            dest.writeString(dayClassFee);
            dest.writeString(className);
            dest.writeString(clockWay);

        }
    }
}
