package com.pelrorex.coach.bean;

import java.util.List;

/**
 * One page of message records. total is text.
 */
public class MessageListInfo {

    private String total;
    private List<RecordsBean> records;

    public String getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One message. messageGroup: "1" system, "2" leave, "3" home-school, "4" scheduling; isRead
     * "0" is unread. messageType names the screen to open and messageRelationObject the id it
     * opens with.
     */
    public static class RecordsBean {
        private String messageRecordId;
        private String messageType;
        private String messageRelationObject;
        private String messageGroup;
        private String messageContent;
        private String isRead;
        private String createTime;

        public String getMessageRecordId() {
            return messageRecordId;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMessageRelationObject() {
            return messageRelationObject;
        }

        public String getMessageGroup() {
            return messageGroup;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
