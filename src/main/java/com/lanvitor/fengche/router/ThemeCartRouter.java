package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.sass.themecart.router.MarketingRouter;

/**
 * 主题车单: choosing the cars of a theme list (route "themeCartTangeCheList").
 */
public class ThemeCartRouter {

    /**
     * The same car choice as the used-car theme list ("themeCartUsedCarList"); the chosen ids come
     * back through the route's callback as "carIdsArray". wechatManagerEdit "1" is the WeChat
     * manager's pick of up to 9 cars.
     */
    public static class ThemeCartTangecheCarChoiceRouter {
        public static void openThemeCartCarChoice(Context context, int requestCode, String wechatManagerEdit) {
            MarketingRouter.ThemeCartCarChoiceRouter.openThemeCartCarChoice(context, requestCode, null, wechatManagerEdit);
        }
    }
}
