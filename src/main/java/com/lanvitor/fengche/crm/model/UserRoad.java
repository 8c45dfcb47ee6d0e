package com.lanvitor.fengche.crm.model;

import com.lanvitor.fengche.crm.model.message.MessageBody;

/**
 * One entry of a customer's track (AccountApi.getUserRoad): the message that tells of it. The
 * message's body class follows its structure field (read by UserRoadGsonAdapter).
 */
public class UserRoad {

    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        private String msgId;
        private String subExtType;
        private String categoryName;
        private String categoryColor;
        private String titleBar;
        private String structure;
        private String dateCreate;
        private int dateCreateStamp;
        private String eventSource;
        private MessageBody body;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getSubExtType() {
            return subExtType;
        }

        public void setSubExtType(String subExtType) {
            this.subExtType = subExtType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryColor() {
            return categoryColor;
        }

        public void setCategoryColor(String categoryColor) {
            this.categoryColor = categoryColor;
        }

        public String getTitleBar() {
            return titleBar;
        }

        public void setTitleBar(String titleBar) {
            this.titleBar = titleBar;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        public int getDateCreateStamp() {
            return dateCreateStamp;
        }

        public void setDateCreateStamp(int dateCreateStamp) {
            this.dateCreateStamp = dateCreateStamp;
        }

        public String getEventSource() {
            return eventSource;
        }

        public void setEventSource(String eventSource) {
            this.eventSource = eventSource;
        }

        public MessageBody getBody() {
            return body;
        }

        public void setBody(MessageBody body) {
            this.body = body;
        }
    }
}
