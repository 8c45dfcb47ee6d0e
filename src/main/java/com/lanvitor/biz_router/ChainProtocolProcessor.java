/*
 * Runs the BizRouter interceptors as a recursive chain: each process call passes the next
 * interceptor a fresh processor for the following index, and once the index passes the end of the
 * list the route goes to RealProtocolProcessor.
 */
package com.lanvitor.biz_router;

import java.util.ArrayList;

public class ChainProtocolProcessor extends ProtocolProcessor {

    private ArrayList<BizRouter.Interceptor> interceptors;
    private int index;

    ChainProtocolProcessor(String protocol, ArrayList<BizRouter.Interceptor> interceptors, int index) {
        this.bizProtocol = protocol;
        this.interceptors = interceptors;
        this.index = index;
    }

    @Override
    public String process() throws Exception {
        String bizProtocol;
        if (index >= interceptors.size()) {
            bizProtocol = new RealProtocolProcessor(this.bizProtocol).process();
        } else {
            bizProtocol = interceptors.get(index).chain(new ChainProtocolProcessor(this.bizProtocol, interceptors, index + 1));
        }
        return bizProtocol;
    }
}
