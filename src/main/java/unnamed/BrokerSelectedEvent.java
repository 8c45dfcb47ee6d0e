/*
 * EventBus message carrying the channel picked in BrokerChannelAdapter; the package-private
 * constructor restricts creation to this package.
 */
package unnamed;

import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;

public class BrokerSelectedEvent {

    private final ChannelManagerModel channel;

    BrokerSelectedEvent(ChannelManagerModel channel) {
        this.channel = channel;
    }

    public ChannelManagerModel getChannel() {
        return channel;
    }
}
