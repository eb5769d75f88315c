package com.pelrorex.coach.bean;

import java.util.List;

/**
 * One page of homework templates from the job pool. total is text.
 */
public class JobPoolInfo {

    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One homework template. workType "1" is a video template (videoPaths plus the cover in
     * templateSurfacePlot); other values are image templates (imgsPaths). workInfo is HTML text.
     */
    public static class RecordsBean {
        private String workId;
        private String businessId;
        private String workName;
        private String workInfo;
        private String workType;
        private String templateSurfacePlot;
        private List<FileDataInfo> imgsPaths;
        private List<FileDataInfo> videoPaths;

        public String getWorkId() {
            return workId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getWorkName() {
            return workName;
        }

        public String getWorkInfo() {
            return workInfo;
        }

        public String getWorkType() {
            return workType;
        }

        public String getTemplateSurfacePlot() {
            return templateSurfacePlot;
        }

        public List<FileDataInfo> getImgsPaths() {
            return imgsPaths;
        }

        public List<FileDataInfo> getVideoPaths() {
            return videoPaths;
        }
    }
}
