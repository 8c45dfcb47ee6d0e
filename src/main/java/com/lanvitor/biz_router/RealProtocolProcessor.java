package com.lanvitor.biz_router;

import com.lanvitor.android.router.core.Uri;

public class RealProtocolProcessor extends ProtocolProcessor {

    public RealProtocolProcessor(String protocol) {
        bizProtocol = protocol;
    }

    @Override
    public String process() throws Exception {
        String protocol;
        int domainIndex = bizProtocol.indexOf('#');
        String domain = domainIndex != -1 ? bizProtocol.substring(domainIndex) : null;
        protocol = domain == null ? bizProtocol : bizProtocol.substring(0, domainIndex);
        Uri uri = Uri.parse(protocol);
        String key = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        ProtocolHandler handler = BizRouter.ROUTER_MAP.get(key);
        if (null != handler) {
            // The handler is shared per route, so domain is set on it for each call.
            handler.domain = domain;
            return handler.parse(uri);
        }
        // Unknown routes are returned whole, fragment included.
        return bizProtocol;
    }
}
