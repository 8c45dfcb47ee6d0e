package com.lanvitor.fengche.lib.multipic.external;

import android.content.Context;
import com.lanvitor.lib.maket.copydialog.CopyDialogService;
import com.lanvitor.lib.tangram.base.IBury;
import java.util.List;

public interface IMultiPic {
    IMultiPic registerBury(IBury p0);
    IMultiPic registerCarInfoService(ICarInfoService p0);
    IMultiPic registerCompressService(CompressionService p0);
    IMultiPic registerCopyDialogService(CopyDialogService p0);
    IMultiPic registerExtPicsListener(AddExtPicsListener p0);
    IMultiPic registerLabelsListeners(List<AddLabelsListener> p0);
    IMultiPic registerShareCarListener(ShareCarListener p0);
    IMultiPic registerTemplateService(ITemplateService p0);
    void start(Context p0, List<String> p1, boolean p2);
}
