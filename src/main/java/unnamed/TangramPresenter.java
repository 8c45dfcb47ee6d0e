/*
 * Coordinates the collage-sharing screen between an activity and a repository. init binds the
 * activity to the repository's managers and loads data for the repository's id. On success, image
 * URLs are normalised, the data is stored and injected into placeholders, the copy-text dialog is
 * configured, and template models are built from JSON configurations. Template selection, picture
 * changes and sharing all update the repository's DataManager, which holds the current template
 * and the picture lists, and then re-render the activity. A load failure shows the error and
 * leaves the screen through onBack.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.lib.maket.copydialog.BaseShareDialog;
import com.lanvitor.lib.maket.copydialog.CopyDialogService;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.lib.tangram.base.Tangram;
import com.lanvitor.lib.tangram.bridge.DataManager;
import com.lanvitor.lib.tangram.element.image.PictureLoadListenerQueue;
import com.lanvitor.lib.tangram.model.BusinessDataWrapper;
import com.lanvitor.lib.tangram.model.ElementData;
import com.lanvitor.lib.tangram.model.MultiSingleShareModel;
import com.lanvitor.lib.tangram.model.SplicingPicInfo;
import com.lanvitor.lib.tangram.model.SplicingPicModel;
import com.lanvitor.lib.tangram.model.TangramModel;
import com.lanvitor.lib.tangram.utils.DataParseUtil;
import com.lanvitor.lib.tangram.utils.SpUtil;
import com.lanvitor.lib.tangram.utils.TangramUtils;
import com.lanvitor.lib.tangram.view.TangramActivity;
import com.lanvitor.lib.tangram.view.TangramRepo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TangramPresenter {
    private TangramActivity activity;
    private TangramRepo repo;
    private Gson gson = new Gson();
    /**
     * Set once the multi-image hint has been shown; after that, every template selection hides the
     * hint instead.
     */
    private boolean tipsShown;

    public TangramPresenter(TangramActivity activity, TangramRepo repo) {
        this.activity = activity;
        this.repo = repo;
    }

    public void init() {
        activity.setViewRootManager(repo.getDataManager(), repo.getPlaceholderManager());
        loadCarData();
    }

    private void loadCarData() {
        activity.operationLoading(true);
        repo.loadData(repo.getCarId(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                // The result is cast without a check, so the repository must deliver a
                // BusinessDataWrapper here.
                handleLoadedData((BusinessDataWrapper) data);
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                activity.operationLoading(false);
                activity.commandError(errorMsg);
                activity.onBack();
            }

            /**
             * @param result 分享的数据
             */
            public void handleLoadedData(BusinessDataWrapper result) {

                List<String> carImgs = result.getSingleShareModel().getCarImgs();
                List<String> picList = new ArrayList<>();
                // Appends the image-processing query only to URLs that lack it, so it is never
                // doubled. For example, a.jpg becomes a.jpg?x-oss-process=image/auto-orient,1.
                for (int i = 0; i < carImgs.size(); i++) {
                    String url = carImgs.get(i);
                    if (!url.contains("?x-oss-process=image/auto-orient,1")) {
                        url += "?x-oss-process=image/auto-orient,1";
                    }
                    picList.add(url);
                }
                result.getSingleShareModel().setCarImgs(picList);

                activity.operationLoading(false);
                // Stored before the dialog and template setup, because updateShare and getShareUrl
                // read the data back from the repository.
                repo.setNetworkData(result);
                repo.getPlaceholderManager().injectNetworkData(result);
                showCopyDialog(result.getSingleShareModel());
                setupTangramList(result.getSingleShareModel(), result.getSplicingPicInfo());
            }
        });
    }

    public TangramModel getCurrentTangram() {
        return repo.getDataManager().getCurrentTangram();
    }

    public void updateShare(boolean withLoading) {
        MultiSingleShareModel multiShareModel = repo.getNetworkData().getSingleShareModel();
        // The only caller in this class passes whether the blurred price was chosen, so blurred
        // shares use the backup share id. Without a share model, the id is an empty string.
        String shareId = multiShareModel != null ? (withLoading ? multiShareModel.getShareIdBak() : multiShareModel.getShareId()) : "";
        int templateId = getCurrentTangram().getTemplateId();
        repo.updateShare(shareId, templateId);
    }

    public String getShareUrl() {
        // Returns an empty string rather than null until data has loaded.
        if (repo.getNetworkData() != null && repo.getNetworkData().getSingleShareModel() != null) {
            return repo.getNetworkData().getSingleShareModel().getShareUrl();
        } else {
            return "";
        }
    }

    private void showCopyDialog(MultiSingleShareModel data) {
        // 判断当前是否有配置文案链接
        if (data.getCopyWritingInfo() == null) {
            return;
        }
        CopyDialogInfo.Builder builder = new CopyDialogInfo.Builder()
                .setBasicInfo(data.getCopyWritingInfo(), data.getShareUrl())
                .setUploadService(new CopyDialogService() {
                    @Override
                    public void onUploadCarCustomText(String content) {
                        repo.getLokiClient().uploadCusomText(repo.getCarId(), content);
                    }
                })
                .setOnSharedListener(new BaseShareDialog.OnSharedListener() {
                    @Override
                    public void onShared(BaseShareDialog.ShareResult result) {
                        activity.operationCopyDialog(false);

                        Map<String, String> shareUrl = new HashMap<>();
                        // The event map stays empty when no copy content info comes back;
                        // otherwise it holds whichever URL, blurred or plain, matches the chosen
                        // option.
                        if (result.getCopyContentInfo() != null) {
                            shareUrl.put("shareUrl", result.isBlurryPrice() ?
                                    result.getCopyContentInfo().getBlurShareUrl() :
                                    result.getCopyContentInfo().getShareUrl());
                        }

                        if (result.isCopyText()) {
                            activity.copyContent(result.getContent());
                            Tangram.bury("APP_PUZZLE_COPE-WORD", shareUrl);
                        } else {
                            Tangram.bury("APP_PUZZLE_NO-COPE-WORD", shareUrl);
                        }
                        // Runs before any redraw, so the share is updated with the backup id
                        // whenever the blurred price was chosen.
                        updateShare(result.isBlurryPrice());

                        if (result.isBlurryPrice()) {
                            // Blur data goes into the placeholders first, then the current
                            // template's elements are redrawn. WeChat sharing starts only from the
                            // picture-load callback, so it waits until the pictures are set.
                            repo.getPlaceholderManager().injectBlurInformation(repo.getNetworkData().getSingleShareModel(), true);
                            activity.diffDrawBlurElement(repo.getDataManager().getCurrentTangram().getElementData(), new PictureLoadListenerQueue.PictureStateCallBack() {
                                @Override
                                public void onPictureSetFinished() {
                                    activity.shareToWeChat();
                                }
                            });
                        } else {
                            activity.shareToWeChat();
                        }
                    }
                });
        // 判断是否需要开启模糊化
        if (data.isShowPriceBlur()) {
            // Blur is enabled only when the model asks for it, and gets the blurred URL together
            // with the plain and blurred prices.
            builder.enableBlur(data.getBlurShareUrl(), data.getPrice(), data.getBlurryPrice());
        }
        activity.setCopyDialogInfo(builder.build());
    }

    /**
     * 配置组图列表
     */
    private void setupTangramList(MultiSingleShareModel data, SplicingPicInfo splicingPicInfo) {
        List<TangramModel> usableTemplateList = new ArrayList<>();

        // A null template list leaves the list empty, which skips the tip block below.
        if (splicingPicInfo.getSplicingPicList() != null) {
            for (SplicingPicModel picModel : splicingPicInfo.getSplicingPicList()) {
                // 适配模板数据
                TangramModel model = new TangramModel();
                model.setImageUrl(picModel.getImageUrl());
                model.setMinPictureCount(picModel.getMinPictureCount());
                model.setMaxPictureCount(picModel.getMaxPictureCount());
                model.setTemplateId(picModel.getId());
                // Each configuration is a JSON array parsed into ElementData. A null configuration
                // gives a null element list, and malformed JSON makes Gson throw.
                Type type = new TypeToken<List<ElementData>>() {
                }.getType();
                List<ElementData> elementData = gson.fromJson(picModel.getConfiguration(), type);
                model.setElementData(elementData);

                usableTemplateList.add(model);
            }
        }
        // Filled only when the one-time tip is due. It then holds the last template's URL, which
        // the loop below looks up in the usable list to scroll to it and show the tip.
        String needTipsTemplateUrl = "";
        // 8宫格提示
        if (!usableTemplateList.isEmpty()) {
            if (SpUtil.getSharePref(activity).getBoolean("key_tangram_8_tips", true)) {
                // The flag is cleared before the tip is shown, so the tip appears only once while
                // the preference is kept.
                SpUtil.getSharePref(activity).edit().putBoolean("key_tangram_8_tips", false).apply();
                int position = usableTemplateList.size() - 1;
                needTipsTemplateUrl = usableTemplateList.get(position).getImageUrl();
            }
            // This flag is only read here and never cleared, so the last template gets a red point
            // on every load until the preference becomes false.
            if (SpUtil.getSharePref(activity).getBoolean("key_tangram_8_red_point", true)) {
                int position = usableTemplateList.size() - 1;
                usableTemplateList.get(position).setShowRedPoint(true);
            }
        }
        repo.getDataManager().setPictureList(data.getCarImgs());
        repo.getDataManager().setTangramList(usableTemplateList);
        // Both lists must be set before the usable list is generated. The tip is searched for in
        // that generated list, so its index can differ from its place in the raw template list.
        repo.getDataManager().generateUsableTangramList();

        activity.setPreviewListData(repo.getDataManager().getUsableTangramList());
        activity.setPhotoViewPictures(repo.getDataManager().getPictureList());

        for (int i = 0; i < repo.getDataManager().getUsableTangramList().size(); i++) {
            if (TextUtils.equals(repo.getDataManager().getUsableTangramList().get(i).getImageUrl(), needTipsTemplateUrl)) {
                activity.scrollToPosition(i);
                activity.showTempleTips(i);
                break;
            }
        }

        // The first usable template is selected by default and an analytics event is recorded; an
        // empty list leaves nothing selected.
        if (repo.getDataManager().getUsableTangramList().size() >= 1) {
            selectTangram(repo.getDataManager().getUsableTangramList().get(0));
            Tangram.bury("APP_PUZZLE_TEMPLATE1", null);
        }
    }

    public void selectTangram(TangramModel selectedItem) {
        if (selectedItem == null) return;
        // Must run first, because the selected pictures passed to the activity are read back from
        // the manager's new state.
        repo.getDataManager().changeTangram(selectedItem);

        activity.setPhotoViewSelectedPictures(repo.getDataManager().getSelectedCarPicture());
        activity.setPhotoViewMaxCount(selectedItem.getMaxPictureCount());

        activity.renderView(selectedItem.getElementData());

        // The hint is tried on each selection until a template with at least two visible image
        // elements shows it; from then on, selections hide it.
        if (!tipsShown) {
            showTipsIfNeeded(selectedItem.getElementData());
        } else {
            activity.hideTipsIfHasShown();
        }
    }

    private void showTipsIfNeeded(List<ElementData> elements) {
        List<ElementData> carImageElements = TangramUtils.getVisibleCarImageElements(elements);
        // The hint needs at least two visible image elements and points at the first of them.
        if (carImageElements.size() >= 2) {
            tipsShown = true;
            activity.showTips(carImageElements.get(0));
        }
    }

    private void refreshCurrentTangram() {
        repo.getDataManager().refreshCurrentTangram();
        activity.renderView(repo.getDataManager().getCurrentTangram().getElementData());
    }

    public void updatePictures(List<String> pictures, List<String> selectedCarPictureList) {
        int maxPictureCount = repo.getDataManager().getCurrentTangram().getMaxPictureCount();
        int minPictureCount = repo.getDataManager().getCurrentTangram().getMinPictureCount();
        // When the activity reports that the selection breaks the current template's min/max
        // count, nothing is applied and the picker is not closed here.
        if (activity.checkPictureLimited(minPictureCount, maxPictureCount)) {
            return;
        }

        activity.setTitleFinished();
        activity.operationPhotoView(false);

        DataManager manager = repo.getDataManager();
        // 刷新列表
        List<String> finalPictureList = pictures;
        List<String> previewPictureList = manager.getPictureList();
        // Each list is compared to its previous value, so unchanged input does no work. A changed
        // full list regenerates the usable templates, moves the preview to the current template's
        // new position and refreshes it. A changed selection only reapplies pictures and
        // re-renders.
        if (!DataParseUtil.isListEqual(previewPictureList, finalPictureList)) {
            // 和上次选择的数据源不一样的时候再执行
            manager.setPictureList(finalPictureList);
            manager.generateUsableTangramList();
            activity.setPreviewListData(manager.getUsableTangramList());
            // indexOf gives -1 if the regenerated list no longer contains the current template.
            activity.setPreviewSelectedPosition(manager.getUsableTangramList().indexOf(manager.getCurrentTangram()));
            refreshCurrentTangram();
        }

        // 刷新图像
        finalPictureList = selectedCarPictureList;
        List<String> previewSelectedPictureList = manager.getSelectedCarPicture();
        if (!DataParseUtil.isListEqual(previewSelectedPictureList, finalPictureList)) {
            manager.onPictureSelected(finalPictureList);
            activity.renderView(manager.getCurrentTangram().getElementData());
        }
    }

}
