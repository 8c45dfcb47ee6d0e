package com.lanvitor.fengche.model.marketing.allperson;

/**
 * A staff member that brokers belong to (渠道), with how many brokers he holds.
 */
public class ChannelManagerModel {
    /** "全部": no owner filter (empty userId). */
    public static final ChannelManagerModel TOTAL_MODEL = new ChannelManagerModel("", "全部", "");

    private String userId;
    private String userName;
    private String brokerNumber;

    public ChannelManagerModel() {
    }

    public ChannelManagerModel(String userId, String userName, String brokerNumber) {
        this.userId = userId;
        this.userName = userName;
        this.brokerNumber = brokerNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getBrokerNumber() {
        return brokerNumber;
    }
}
