/*
 * Entry point that stores service implementations on the MultiPicManager singleton and launches
 * SelectPicActivity. Each register method stores its argument and returns this, so calls can be
 * chained. start records the car ids and isTangeche, fills any slot still null with a default
 * implementation, then opens the picker. Custom implementations must be registered before start to
 * be used in place of the defaults, because start replaces only slots that are still null.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanvitor.fengche.lib.multipic.activity.SelectPicActivity;
import com.lanvitor.fengche.lib.multipic.external.AddExtPicsListener;
import com.lanvitor.fengche.lib.multipic.external.AddLabelsListener;
import com.lanvitor.fengche.lib.multipic.external.CompressionService;
import com.lanvitor.lib.tangram.base.IBury;
import com.lanvitor.fengche.lib.multipic.external.ICarInfoService;
import com.lanvitor.fengche.lib.multipic.external.IMultiPic;
import com.lanvitor.fengche.lib.multipic.external.ITemplateService;
import com.lanvitor.fengche.lib.multipic.external.ShareCarListener;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.lib.maket.copydialog.CopyDialogService;

import java.util.ArrayList;
import java.util.List;

public class MultiPicImpl implements IMultiPic {

    @Override
    public IMultiPic registerCarInfoService(ICarInfoService carInfoService) {
        // A later call replaces the previous service; the chain returns the same instance.
        MultiPicManager.getInstance().setCarInfoService(carInfoService);
        return this;
    }

    @Override
    public IMultiPic registerExtPicsListener(AddExtPicsListener extPicsListener) {
        MultiPicManager.getInstance().setExtPicsListener(extPicsListener);
        return this;
    }

    @Override
    public IMultiPic registerLabelsListeners(List<AddLabelsListener> labelsListeners) {
        // The whole list is stored as given; a later call replaces it rather than adding to it.
        MultiPicManager.getInstance().setLabelsListeners(labelsListeners);
        return this;
    }

    @Override
    public IMultiPic registerTemplateService(ITemplateService templateService) {
        MultiPicManager.getInstance().setTemplateService(templateService);
        return this;
    }

    @Override
    public IMultiPic registerShareCarListener(ShareCarListener shareCarListener) {
        MultiPicManager.getInstance().setShareCarListener(shareCarListener);
        return this;
    }

    @Override
    public IMultiPic registerBury(IBury bury) {
        MultiPicManager.getInstance().setBury(bury);
        return this;
    }

    @Override
    public IMultiPic registerCopyDialogService(CopyDialogService copyDialogService) {
        MultiPicManager.getInstance().setCopyDialogService(copyDialogService);
        return this;
    }

    @Override
    public IMultiPic registerCompressService(CompressionService compressionService) {
        MultiPicManager.getInstance().setCompressionService(compressionService);
        return this;
    }

    @Override
    public void start(Context context, List<String> carIds, boolean isTangeche) {
        // Null or empty ids end the call after a log line: nothing is stored and no screen opens.
        if (carIds == null || carIds.isEmpty()) {
            Log.e("MultiPicImpl", "start: carIds is NULL!");
            return;
        }

        //处理车id
        if (carIds.size() == 1) {
            // One id is stored as the single car, e.g. ["c1"]. Two or more, e.g. ["c1","c2"], are
            // stored as the multi-car list, which later decides between single and multi requests.
            MultiPicManager.getInstance().setSingleCarId(carIds.get(0));//单车
        } else {
            MultiPicManager.getInstance().setMultiCarIds(carIds);//多车
        }

        MultiPicManager.getInstance().setTangeche(isTangeche);

        //注册默认的Service
        if (MultiPicManager.getInstance().getCarInfoService() == null) {
            // Defaults only fill null slots, so anything registered beforehand is kept.
            registerCarInfoService(new DefaultCarInfoService());
        }
        if (MultiPicManager.getInstance().getExtPicsListener() == null) {
            registerExtPicsListener(new DefaultAddExtPicsListener());
        }
        if (MultiPicManager.getInstance().getLabelsListeners() == null) {
            // The default is a one-element list. A list registered earlier is kept even if empty,
            // because only null triggers the default.
            List<AddLabelsListener> list = new ArrayList<>();
            list.add(new DefaultAddLabelsListener());
            registerLabelsListeners(list);
        }
        if (MultiPicManager.getInstance().getTemplateService() == null) {
            registerTemplateService(new DefaultTemplateService());
        }
        if (MultiPicManager.getInstance().getShareCarListener() == null) {
            registerShareCarListener(new DefaultShareCarListener());
        }
        if (MultiPicManager.getInstance().getBury() == null) {
            registerBury(new DefaultBuryImpl());
        }
        if (MultiPicManager.getInstance().getCopyDialogService() == null) {
            registerCopyDialogService(new DefaultCopyDialogImpl());
        }
        if (MultiPicManager.getInstance().getCompressionService() == null) {
            registerCompressService(new DefaultCompressionService());
        }

        //跳转到默认选择图片界面
        Intent intent = new Intent(context, SelectPicActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an Application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
