package com.lanvitor.fengche;

import com.lanvitor.fengche.sdk.scjpush.OpenClickActivity;

public class HuaWeiClickOpenActivity extends OpenClickActivity {
}
