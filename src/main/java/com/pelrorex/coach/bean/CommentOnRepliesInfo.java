package com.pelrorex.coach.bean;

import java.util.List;

/**
 * One page of class reviews with the students' replies. total is text.
 */
public class CommentOnRepliesInfo {

    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One review and its reply. reviewType "1" is a video review (the first file is the video,
     * coverURL its cover); other values carry images in fileList.
     */
    public static class RecordsBean {
        private String studentName;
        private String studentHead;
        private String createTime;
        private String reviewContent;
        private String studentReplyContent;
        private String reviewType;
        private String coverURL;
        private List<FileListBean> fileList;

        public String getStudentName() {
            return studentName;
        }

        public String getStudentHead() {
            return studentHead;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReviewContent() {
            return reviewContent;
        }

        public String getStudentReplyContent() {
            return studentReplyContent;
        }

        public String getReviewType() {
            return reviewType;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        /**
         * One attached file of the review.
         */
        public static class FileListBean {
            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
