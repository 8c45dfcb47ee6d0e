/*
 * Registers seven entries that all target OpenWallet, one per route name, appended in a fixed
 * order to the shared result list. Each invoke calls a static OpenWallet method and returns
 * Void.TYPE. Most read the Context from the argument map's null key, together with whichever of
 * "__RouterId__", businessCode or walletType they declare. The "open.present" and "open" pair
 * differ only in calling openWalletPresent versus openWallet with the same businessCode argument.
 */
package com.lanvitor.android.router.core;

import android.content.Context;

import com.lanvitor.android.router.core.MethodInfo.ParamInfo;
import com.lanvitor.android.sdk.wallet.utils.OpenWallet;

import java.util.List;
import java.util.Map;

class RouteModules$$myWallet extends BaseModule
{
    protected void onAddMethods(List<MethodInfo> result)
    {
        result.add(new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "open.present", new ParamInfo[] { new ParamInfo("businessCode", String.class, true) })
        {
            public Object invoke(Map<String, Object> args)
            {
                OpenWallet.openWalletPresent((Context)args.get(null), (String)args.get("businessCode"));
                return Void.TYPE;
            }
        });
        result.add(
                new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "open", new ParamInfo[] { new ParamInfo("businessCode", String.class, true) })
                {
                    public Object invoke(Map<String, Object> args)
                    {
                        OpenWallet.openWallet((Context)args.get(null), (String)args.get("businessCode"));
                        return Void.TYPE;
                    }
                });
        // Although named like getters, this entry and getBalance return Void.TYPE, and invoke
        // discards anything the OpenWallet call yields.
        result.add(
                new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "getProtocol", new ParamInfo[] { new ParamInfo("__RouterId__", Integer.TYPE, false) })
                {
                    public Object invoke(Map<String, Object> args)
                    {
                        OpenWallet.getProtocol((Context)args.get(null), (Integer) args.get("__RouterId__"));
                        return Void.TYPE;
                    }
                });
        result.add(
                new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "getBalance", new ParamInfo[] { new ParamInfo("__RouterId__", Integer.TYPE, false) })
                {
                    public Object invoke(Map<String, Object> args)
                    {
                        OpenWallet.getBalance((Context)args.get(null), (Integer) args.get("__RouterId__"));
                        return Void.TYPE;
                    }
                });
        // This is the only wallet entry with two declared parameters. walletType is read as a
        // String, so a missing key passes null.
        result.add(
                new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "setWalletType", new ParamInfo[] { new ParamInfo("__RouterId__", Integer.TYPE, false), new ParamInfo("walletType", String.class, false) })
                {
                    public Object invoke(Map<String, Object> args)
                    {
                        OpenWallet.setWalletType((Context)args.get(null), (Integer) args.get("__RouterId__"), (String)args.get("walletType"));
                        return Void.TYPE;
                    }
                });
        // The "getWalletInfo" route forwards to setWalletType with just the Context and router id.
        // That is a two-argument form of setWalletType, not the three-argument call above.
        result.add(
                new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "getWalletInfo", new ParamInfo[] { new ParamInfo("__RouterId__", Integer.TYPE, false) })
                {
                    public Object invoke(Map<String, Object> args)
                    {
                        OpenWallet.setWalletType((Context)args.get(null), (Integer) args.get("__RouterId__"));
                        return Void.TYPE;
                    }
                });
        // The "isEnterprise" route declares the router id and passes only that to OpenWallet.open;
        // the Context under the null key is not read.
        result.add(
                new MethodInfo(this, OpenWallet.class, false, Void.TYPE, "isEnterprise", new ParamInfo[] { new ParamInfo("__RouterId__", Integer.TYPE, false) })
                {
                    public Object invoke(Map<String, Object> args)
                    {
                        OpenWallet.open((Integer) args.get("__RouterId__"));
                        return Void.TYPE;
                    }
                });
    }
}
