/*
 * Keeps one process-wide store of the state for a multi-picture flow: the car ids involved, their
 * fetched info, the chosen label and template, and several picture lists. It also holds pluggable
 * services. Each getter for the services and bury creates a Default implementation when none was
 * set, so replacements must be set before first use to take effect. getResources needs a Context
 * from init. clear resets the per-session fields and empties the picture lists, but leaves the
 * services, bury, multiCarIds and labelsListeners in place.
 */
package com.lanvitor.fengche.lib.multipic.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultAddExtPicsListener;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultAddLabelsListener;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultBuryImpl;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultCarInfoService;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultCompressionService;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultCopyDialogImpl;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultShareCarListener;
import com.lanvitor.fengche.lib.multipic.defaultimpl.DefaultTemplateService;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.Label;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.entity.Template;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.fengche.lib.multipic.external.AddExtPicsListener;
import com.lanvitor.fengche.lib.multipic.external.AddLabelsListener;
import com.lanvitor.fengche.lib.multipic.external.CompressionService;
import com.lanvitor.lib.tangram.base.IBury;
import com.lanvitor.fengche.lib.multipic.external.ICarInfoService;
import com.lanvitor.fengche.lib.multipic.external.ITemplateService;
import com.lanvitor.fengche.lib.multipic.external.ShareCarListener;
import com.lanvitor.lib.maket.copydialog.CopyDialogService;

import java.util.ArrayList;
import java.util.List;

public class MultiPicManager {

    /**
     * A null or empty value is replaced in the getter by a new list holding one default listener.
     */
    private List<AddLabelsListener> labelsListeners;
    /**
     * Used by getCarIds only when singleCarId is empty, and left untouched by clear.
     */
    private List<String> multiCarIds;

    private List<PreviewPic> labelSelectedPics = new ArrayList<>();
    private List<PreviewPic> templatePics = new ArrayList<>();
    /**
     * This is the master picture list; set and add copy elements into this same list object, so a
     * reference from getAllPreviewPics stays current.
     */
    private List<PreviewPic> allPreviewPics = new ArrayList<>();

    private IBury bury;
    private Context context;
    private String carType;
    private PicTemplate picTemplate;

    private ITemplateService templateService;
    private ShareCarListener shareCarListener;
    private AddExtPicsListener extPicsListener;
    private ICarInfoService carInfoService;
    private CopyDialogService copyDialogService;
    private CompressionService compressionService;

    /**
     * An empty string means there is no single car; getCarIds tests for emptiness, and clear
     * restores the empty string.
     */
    private String singleCarId = "";
    private CarInfo singleCarInfo;
    private MultiCarsInfo multiCarsInfo;
    private Label selectedLabel;
    private Template selectedTemplate;

    private boolean tangeche = false;

    /**
     * The context stays held until clear sets it to null. After that, getResources fails while
     * getPackageManager returns null.
     */
    public void init(Context context) {
        this.context = context;
    }

    public boolean isTangeche() {
        return tangeche;
    }

    public void setTangeche(boolean tangeche) {
        this.tangeche = tangeche;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }


    public Resources getResources() {
        return context.getResources();
    }

    public PackageManager getPackageManager() {
        return context != null ? context.getPackageManager() : null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 方法
    ///////////////////////////////////////////////////////////////////////////
    public IBury getBury() {
        // The default is created lazily and kept, so later calls return the same instance until
        // setBury replaces it.
        if (bury == null) {
            bury = new DefaultBuryImpl();
        }
        return bury;
    }

    public void setBury(IBury bury) {
        this.bury = bury;
    }

    public void throwResponseError(ResponseError error) {
        // Hands the error to the router's errorHandler route with parameters built from it; this
        // needs the context from init.
        Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
    }
    ///////////////////////////////////////////////////////////////////////////
    // getter && setter
    ///////////////////////////////////////////////////////////////////////////

    public static MultiPicManager getInstance() {
        // The nested holder class is loaded on the first call, so the instance is created lazily
        // and the JVM's class initialisation makes that thread-safe.
        return SingletonHolder.INSTANCE;
    }

    public List<PreviewPic> getLabelSelectedPics() {
        return labelSelectedPics;
    }

    public void setLabelSelectedPics(List<PreviewPic> labelSelectedPics) {
        // Stores the caller's list itself, so a later clear empties that caller-owned list too.
        this.labelSelectedPics = labelSelectedPics;
    }

    public List<PreviewPic> getTemplatePics() {
        return templatePics;
    }

    public void setTemplatePics(List<PreviewPic> templatePics) {
        this.templatePics = templatePics;
    }

    public PicTemplate getPicTemplate() {
        return picTemplate;
    }

    public void setPicTemplate(PicTemplate picTemplate) {
        this.picTemplate = picTemplate;
    }

    public Template getSelectedTemplate() {
        return selectedTemplate;
    }

    /**
     * Returns the manager so further calls can be chained.
     */
    public MultiPicManager setSelectedTemplate(Template selectedTemplate) {
        this.selectedTemplate = selectedTemplate;
        return this;
    }

    public Label getSelectedLabel() {
        return selectedLabel;
    }

    public void setSelectedLabel(Label selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    public CarInfo getSingleCarInfo() {
        return singleCarInfo;
    }

    public void setSingleCarInfo(CarInfo singleCarInfo) {
        this.singleCarInfo = singleCarInfo;
    }

    public MultiCarsInfo getMultiCarsInfo() {
        return multiCarsInfo;
    }

    public void setMultiCarsInfo(MultiCarsInfo multiCarsInfo) {
        this.multiCarsInfo = multiCarsInfo;
    }

    public ICarInfoService getCarInfoService() {
        if (carInfoService == null) {
            carInfoService = new DefaultCarInfoService();
        }
        return carInfoService;
    }

    public void setCarInfoService(ICarInfoService carInfoService) {
        this.carInfoService = carInfoService;
    }

    public AddExtPicsListener getExtPicsListener() {
        if (extPicsListener == null) {
            extPicsListener = new DefaultAddExtPicsListener();
        }
        return extPicsListener;
    }

    public void setExtPicsListener(AddExtPicsListener extPicsListener) {
        this.extPicsListener = extPicsListener;
    }

    public List<AddLabelsListener> getLabelsListeners() {
        // Setting an empty list does not stick: the next get swaps in a fresh default list and
        // drops the caller's list object.
        if (labelsListeners == null || labelsListeners.isEmpty()) {
            labelsListeners = new ArrayList<>();
            labelsListeners.add(new DefaultAddLabelsListener());
        }
        return labelsListeners;
    }

    public void setLabelsListeners(List<AddLabelsListener> labelsListeners) {
        this.labelsListeners = labelsListeners;
    }

    public ITemplateService getTemplateService() {
        if (templateService == null) {
            templateService = new DefaultTemplateService();
        }
        return templateService;
    }

    public void setTemplateService(ITemplateService templateService) {
        this.templateService = templateService;
    }

    public CopyDialogService getCopyDialogService() {
        if (copyDialogService == null) {
            copyDialogService = new DefaultCopyDialogImpl();
        }
        return copyDialogService;
    }

    public void setCopyDialogService(CopyDialogService copyDialogService) {
        this.copyDialogService = copyDialogService;
    }

    public CompressionService getCompressionService() {
        if (compressionService == null) {
            compressionService = new DefaultCompressionService();
        }
        return compressionService;
    }

    public void setCompressionService(CompressionService compressionService) {
        this.compressionService = compressionService;
    }


    public ShareCarListener getShareCarListener() {
        if (shareCarListener == null) {
            shareCarListener = new DefaultShareCarListener();
        }
        return shareCarListener;
    }

    public void setShareCarListener(ShareCarListener shareCarListener) {
        this.shareCarListener = shareCarListener;
    }

    public List<String> getMultiCarIds() {
        return multiCarIds;
    }

    public void setMultiCarIds(List<String> multiCarIds) {
        this.multiCarIds = multiCarIds;
    }

    /**
     * 获取当前图集
     *
     * @return 当前图集
     */
    public List<PreviewPic> getAllPreviewPics() {
        // Returns the live list, so changes made by callers change the manager's state.
        return allPreviewPics;
    }

    // 逐张复制全部图片
    public List<PreviewPic> getAllPreviewPicsCopy() {
        List<PreviewPic> list = new ArrayList<>();
        for (PreviewPic p : allPreviewPics) {
            // Each entry goes through PreviewPic.clone, unlike getSelectedPreviewPics, which
            // returns the stored objects.
            list.add(p.clone());
        }
        return list;
    }

    // 逐张复制选中的图片
    public List<PreviewPic> getSelectedPreviewPicsCopy() {
        List<PreviewPic> selected = new ArrayList<>();
        for (PreviewPic p : allPreviewPics) {
            if (p.isSelected()) {
                selected.add(p.clone());
            }
        }
        return selected;
    }
    ///////////////////////////////////////////////////////////////////////////
    // 全局公用图集
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 共9张图时，把二维码移到中间（下标4）
     *
     * @param pics 图集
     */
    public void changeQrCodeToMiddlePosition(List<PreviewPic> pics) {
        // Acts only on exactly nine pictures, and then only on the first QR picture not already at
        // index 4. If the QR picture is at index 8, removing it shifts nothing before it, and
        // inserting at 4 pushes the old entries 4..7 to 5..8.
        if (pics.size() == 9) {
            PreviewPic bagingQrCode = null;
            for (int i = 0; i < pics.size(); i++) {
                // 找到不在中间位置的二维码
                if (pics.get(i).isQrCode() && i != 4) {
                    // 取出扫码图
                    bagingQrCode = pics.get(i);
                    // 删除之
                    pics.remove(i);
                    // Stops at the first match, because the list has just been modified and only
                    // one picture is moved.
                    break;
                }
            }
            // If no misplaced QR picture was found, the list stays as it was.
            if (bagingQrCode != null) {
                pics.add(4, bagingQrCode);
            }
        }
    }

    /**
     * 获取选中的图集
     *
     * @return 选中的图集
     */
    public List<PreviewPic> getSelectedPreviewPics() {
        // Returns a new list of the stored objects themselves, so changing their fields changes
        // the manager's pictures.
        List<PreviewPic> selected = new ArrayList<>();
        for (PreviewPic p : allPreviewPics) {
            if (p.isSelected()) {
                selected.add(p);
            }
        }
        return selected;
    }

    public int getSelectedPreviewPicsSize() {
        List<PreviewPic> has = getSelectedPreviewPics();
        // getSelectedPreviewPics always builds a list, so this is simply the count of selected
        // pictures.
        return has != null ? has.size() : 0;
    }

    /**
     * 设置全部图集
     *
     * @param pics 全部图集
     */
    public void setAllPreviewPics(List<PreviewPic> pics) {
        // Null is ignored and the current pictures are kept; an empty list does clear them.
        if (pics == null) {
            return;
        }

        allPreviewPics.clear();
        allPreviewPics.addAll(pics);
    }

    /**
     * 图库图片、模板图片、网络图片等
     *
     * @param pics 图片数据集合
     */
    public void addPreviewPics(List<PreviewPic> pics) {
        if (pics == null) {
            return;
        }
        // Appends in order without checking for duplicates, so adding the same pictures twice
        // lists them twice.
        allPreviewPics.addAll(pics);
    }

    /**
     * Resets the session fields and the context, and empties whichever list objects the three
     * picture lists currently point to.
     */
    public void clear() {
        carType = null;
        context = null;
        singleCarId = "";
        singleCarInfo = null;
        multiCarsInfo = null;
        selectedLabel = null;
        picTemplate = null;
        selectedTemplate = null;
        tangeche = false;

        if (allPreviewPics != null) {
            allPreviewPics.clear();
        }

        if (templatePics != null) {
            templatePics.clear();
        }

        if (labelSelectedPics != null) {
            labelSelectedPics.clear();
        }

    }

    /**
     * @param pic 图片url
     * @return 图集的下标，找不到时为-1
     */
    public int findPicId(String pic) {

        // Compares URLs exactly and returns the first matching index, or -1 if none matches,
        // including when the list is empty.
        final String url = pic;
        for (int i = 0; i < allPreviewPics.size(); i++) {

            if (allPreviewPics.get(i).getUrl().equals(url)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * @return 单个车源id
     */
    public String getSingleCarId() {
        return singleCarId;
    }

    public void setSingleCarId(String singleCarId) {
        this.singleCarId = singleCarId;
    }

    // 有单个车源id时只返回它，否则返回多车源id
    public List<String> getCarIds() {
        // A non-empty single car id takes precedence. A new one-element list is built on each
        // call, so changes to it do not reach the manager.
        if (!TextUtils.isEmpty(singleCarId)) {
            List<String> strings = new ArrayList<>();
            strings.add(singleCarId);
            return strings;
        }

        if (multiCarIds == null) {
            // Stores the new empty list, so later calls and setter-less callers share the same
            // instance.
            return multiCarIds = new ArrayList<>();
        }
        return multiCarIds;
    }

    static class SingletonHolder {
        private static final MultiPicManager INSTANCE = new MultiPicManager();
    }

    /**
     * The private constructor leaves getInstance as the only way to reach the manager.
     */
    private MultiPicManager() {
    }
}
