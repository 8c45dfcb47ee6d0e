/*
 * Event object that carries a type code and an optional broker; the type is fixed in the
 * constructor, and the broker is set later and may stay null.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage;

import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;

public class ManageBrokerEvent {

    /**
     * Type codes meant for the constructor; the constructor does not check its argument against
     * them.
     */
    public static final int TYPE_QR_CODE = 0;
    public static final int TYPE_SHARE_FAIR = 1;
    public static final int TYPE_MANAGE = 2;

    private BrokerPersonModel brokerPersonModel;

    public BrokerPersonModel getBrokerPersonModel() {
        return brokerPersonModel;
    }

    public void setBrokerPersonModel(BrokerPersonModel brokerPersonModel) {
        this.brokerPersonModel = brokerPersonModel;
    }

    private final int type;

    public int getType() {
        return type;
    }

    public ManageBrokerEvent(int type) {
        this.type = type;
    }
}
