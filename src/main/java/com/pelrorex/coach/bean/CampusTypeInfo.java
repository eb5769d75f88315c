package com.pelrorex.coach.bean;

import java.util.List;

/**
 * Campus types offered in the campus type picker.
 */
public class CampusTypeInfo {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One campus type: its id and name.
     */
    public static class RecordsBean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
