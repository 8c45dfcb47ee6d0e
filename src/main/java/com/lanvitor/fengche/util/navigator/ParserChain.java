/*
 * A singleton chain of responsibility over the scheme parsers. A static list is filled once during
 * class initialisation, and parseProtocolLogical asks each parser in insertion order until one
 * returns true.
 */
package com.lanvitor.fengche.util.navigator;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.lanvitor.android.webview.Tower;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParserChain implements ParserAction {

    private final static List<ParserAction> sAuthorityActionParser = new ArrayList<>();

    private final static ParserChain INSTANCE = new ParserChain();

    public static ParserChain getINSTANCE() {
        return INSTANCE;
    }

    private ParserChain() {
    }

    static {
        // Order matters: the failure parser is added last, so it only sees urls that both earlier
        // parsers declined.
        addSpecialAuthorityParser(new WeixinSchemeParser());
        addSpecialAuthorityParser(new HttpSchemeParser());
        addSpecialAuthorityParser(new FailParserJump());
    }

    private static void addSpecialAuthorityParser(ParserAction action) {
        sAuthorityActionParser.add(action);
    }

    @Override
    public boolean parseProtocolLogical(Context context, String scheme, String url, Callback fetchCallback, Tower<Map, Object> sendCallback) {
        // If the list is empty or no parser accepts the url, false is returned.
        boolean parse = false;
        for (ParserAction action : sAuthorityActionParser) {
            parse = action.parseProtocolLogical(context, scheme, url, fetchCallback, sendCallback);
            if (parse) {
                break;
            }
        }
        return parse;
    }
}
