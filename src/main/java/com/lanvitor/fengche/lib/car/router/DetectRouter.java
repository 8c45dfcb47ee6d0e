/*
 * Opens the photo screen for detection on one car. The request code goes under the requestCode key
 * here, not rnRequestCode as in the other routers.
 */
package com.lanvitor.fengche.lib.car.router;

import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.car.view.photo.AuthPhotoManagerActivity;

/**
 * des:检测入口
 */

public class DetectRouter {

	public static void openDetect(Context ctx, int requestCode, String carId) {
		Intent gotoIntent = new Intent(ctx, AuthPhotoManagerActivity.class);
		gotoIntent.putExtra("carId", carId);
		gotoIntent.putExtra("requestCode", requestCode);
		ctx.startActivity(gotoIntent);
	}

}
