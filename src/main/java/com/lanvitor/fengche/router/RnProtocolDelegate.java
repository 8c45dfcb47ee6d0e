/*
 * Forwards a customer-detail request to ProtocolJumpUtil, which parses the given protocol url and
 * navigates from the supplied context.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

/**
 * 为RN State 编写的委托代理类
 *
 */
public class RnProtocolDelegate {


    public static class CustomerDetailRouter {

        public static void openCustomerDetail(Context context, int requestCode, String url){
            ProtocolJumpUtil.parseProtocolLogicalUtil(context,url);
        }
    }
}
