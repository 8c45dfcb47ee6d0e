package com.lanvitor.fengche.model.distribution.json;

import com.google.gson.annotations.Expose;

/**
 * The body of a distributed message; its class follows the message's extType (see DistributedMessageGsonAdapter).
 */
public class Body {

    /** Where the customer came from, for example a campaign or the store's site. */
    @Expose
    private String source;

    /** What the customer did there, shown after the source. */
    @Expose
    private String event;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
