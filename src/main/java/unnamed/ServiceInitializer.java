/*
 * Configures two media SDKs once: the picker's audio settings, and the licence scanner's network,
 * result handling, dictionary data and tracking hooks. A single eagerly created instance is
 * reached through getInstance, and init runs initPicker before initScanLicence. The listener given
 * to the scanner turns a recognition result into a RecognizeInfoConvertModel, broadcasts it and
 * closes the scanning activity. It also supplies car-use dictionary entries from Realm and records
 * tracking events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.bugtags.library.Bugtags;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.AudioTransformer;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.android.sdk.scanlicence.LicenceModelConnectListener;
import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.android.sdk.scanlicence.api.ApiUrlModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.assess.RecognizeInfoConvertModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ServiceInitializer {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final ServiceInitializer instance = new ServiceInitializer();

    public static ServiceInitializer getInstance() {
        return instance;
    }

    private ServiceInitializer() {
    }

    public void init(FengCheAppLike appLike) {
        initPicker(appLike);
        initScanLicence(appLike);
    }

    private void initPicker(FengCheAppLike appLike) {
        SCPicker
            .with()
            .audioTransformer(new AudioTransformer() {
                @Override
                public String getHost() {
                    return Host.INSTANCE.getCrmServerHost();
                }

                @Override
                public String getUserToken() {
                    return AccountInfoManager.getLoginInfoWithExitAction().getToken();
                }
            });
    }

    private void initScanLicence(final FengCheAppLike appLike) {
        // The scanner gets the shared OkHttp client and an ApiUrlModel built from the file server
        // host as it reads at this moment.
        ScanLicenceManager.init(
            FCNetwork.getOkhttpClientInstance(),
            ApiUrlModel.getInstance(Host.INSTANCE.getFileServerHost(), null),
            new LicenceModelConnectListener() {
                @Override
                public void goRecognizeNextStep(Context context, RecognizeModel recognizeModel) {
                    RecognizeInfoConvertModel licenceAssess = RecognizeInfoConvertModel.getInstance();
                    // With a null model nothing is set, and the model from getInstance is sent as
                    // it is.
                    if (recognizeModel != null) {
                        // OCR fields are copied only when this check passes; the photo path and
                        // remote URI are set whenever the model itself is present.
                        if (recognizeModel.recOrzResultNotNull()) {
                            licenceAssess.setVehiclePlateNumber(recognizeModel.getData().getOcrResult().getVehiclePlateNumber());
                            licenceAssess.setVehicleOwner(recognizeModel.getData().getOcrResult().getVehicleOwner());
                            licenceAssess.setVehicleUseCharacter(recognizeModel.getData().getOcrResult().getVehicleUseCharacter());
                            licenceAssess.setVehicleUseCode(recognizeModel.getData().getOcrResult().getVehicleUseCode());
                            licenceAssess.setVehicleVinNumber(recognizeModel.getData().getOcrResult().getVehicleVinNumber());
                            licenceAssess.setVehicleEngineNumber(recognizeModel.getData().getOcrResult().getVehicleEngineNumber());
                            licenceAssess.setVehicleRegisterDate(recognizeModel.getData().getOcrResult().getVehicleRegisterDate());
                        }
                        licenceAssess.setLocalPath(recognizeModel.getLocalPhotoPath());
                        licenceAssess.setRemoteUri(recognizeModel.getRemoteUri());
                    }
                    // The same intent goes to local broadcast receivers and back as the activity
                    // result, so both listeners get the model under the same extra key.
                    Intent it = new Intent("CreateAssess.DRIVING_LICENCE_ASSESS");
                    it.putExtra("CreateAssess.MODEL_INFO_FROM_SCAN_LICENCE", licenceAssess);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(it);
                    // The context must be an Activity; any other Context throws ClassCastException
                    // here, after the broadcast has already been sent.
                    Activity a = (Activity) context;
                    a.setResult(Activity.RESULT_OK, it);
                    a.finish();
                }

                @NonNull
                @Override
                public List<DictModel> getCarUsedTypeListData() {
                    List<DictModel> carUsedList = null;
                    Realm realm = null;
                    try {
                        // The Realm instance opened here is closed once the results are copied
                        // out, and the result is sorted by "dindex".
                        realm = Realm.getDefaultInstance();
                        // copyFromRealm makes unmanaged copies, which is what lets the list be
                        // used after the finally block closes the Realm.
                        carUsedList = realm.copyFromRealm(realm
                            .where(DictModel.class)
                            .equalTo("type", DictType.CAR_USE_TYPE.toString())
                            .findAll()
                            .sort("dindex"));
                    } catch (Exception e) {
                        // Failures are reported to Bugtags and not thrown, leaving the list null.
                        Bugtags.sendException(e);
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                    // Keeps the @NonNull promise: any failure yields an empty list.
                    if (carUsedList == null) {
                        carUsedList = new ArrayList<>();
                    }
                    return carUsedList;
                }

                @Override
                public void onBury(String buryKey, RecognizeModel recognizeModel) {
                    try {
                        // Only a present OCR result is serialized with the shared Gson instance
                        // and recorded under buryKey; any exception is reported and swallowed so
                        // the scan flow goes on.
                        if (recognizeModel != null && recognizeModel.recOrzResultNotNull()) {
                            FengCheAppUtil.addBury(buryKey, SingleInstanceUtils.getGsonInstance().toJson(recognizeModel.getData().getOcrResult()));
                        }
                    } catch (Exception e) {
                        Bugtags.sendException(e);
                    }
                }
            }
        );
    }
}
