package com.lanvitor.fengche.util;

import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.fengche.R;

/**
 * The app's side of the jigsaw picture (tangram): its entry in the share panel, known by its name
 * like the other extra share entries.
 */
public class TangramUtils {

    public static final ShareOperationType SHARE_OPERATION_TYPE_TANGRAM = new ShareOperationType(
            "SCCTangram", R.string.shareutil_opertion_tangram, R.drawable.share_utils_operation_share_tangram);
}
