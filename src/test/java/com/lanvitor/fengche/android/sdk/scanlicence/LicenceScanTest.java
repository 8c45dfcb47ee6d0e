package com.lanvitor.fengche.android.sdk.scanlicence;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.android.sdk.scanlicence.api.ApiUrlModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.ImageFileModel;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.ILicenceHandlerAction;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.LicenceImageHandler;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view.CameraActionImp;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view.ScanBackgroundLayout;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.result.ScanResultActivity;
import com.lanvitor.fengche.android.sdk.scanlicence.util.ImageUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.JumpEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The licence scan: the shot is uploaded, read by the OCR service, shown on the result page and,
 * confirmed there, handed to the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceScanTest {

    private BackendServer server;
    private final List<RecognizeModel> confirmed = new ArrayList<>();
    private final List<String> buried = new ArrayList<>();
    private Activity scanPage;
    /** Held as the scan page holds it: the handler keeps its receiver only weakly. */
    private ILicenceHandlerAction receiver;

    @Before
    public void setUp() {
        server = JumpEndpoints.install(CoreEndpoints.install(BackendServer.start()));
        ScanLicenceManager.init(new OkHttpClient(), ApiUrlModel.getInstance(server.url(), server.url()),
                new AbsLicenceConnectAction() {
                    @Override
                    public void goRecognizeNextStep(Context context, RecognizeModel recognizeModel) {
                        confirmed.add(recognizeModel);
                        ((Activity) context).finish();
                    }

                    @Override
                    public void onBury(String eventId, RecognizeModel detail) {
                        buried.add(eventId);
                    }
                });
        scanPage = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Recognizes the shot as the scanning page does and opens the result page it starts. */
    private ScanResultActivity scan(File shot) throws Exception {
        LicenceImageHandler handler = new LicenceImageHandler(receiver = new ILicenceHandlerAction() {
            @Override public void showLoading() { }
            @Override public void cancelLoading() { }
            @Override public void showErrorInfo(String info) {
                throw new AssertionError(info);
            }

            @Override
            public void handleResultData(RecognizeModel dataObject) {
                ScanLicenceManager.go2ResultInfoAct(scanPage, 273, dataObject, "继续新建评估");
            }
        });
        new CameraActionImp(handler).recognizePhoto(ImageFileModel.getInstance(shot.getPath(), null));
        // the recognition answers off the main thread
        final Intent[] next = {null};
        com.lanvitor.fengche.sdk.SdkTesting.await(() -> (next[0] = shadowOf(scanPage).getNextStartedActivity()) != null);
        assertEquals(ScanResultActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(ScanResultActivity.class, next[0]).setup().get();
    }

    private static File shot(String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), content + ".jpg");
        FileOutputStream out = new FileOutputStream(f);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return f;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aReadLicenceIsShownAndConfirmedToTheApp() throws Exception {
        File shot = shot("licence-zhang");
        Map<String, Object> licence = new LinkedHashMap<>();
        licence.put("vehiclePlateNumber", "浙A12345");
        licence.put("vehicleOwner", "张三");
        licence.put("vehicleVinNumber", "LSVAX4187E2123456");
        JumpEndpoints.licences(server).put(ImageUtil.md5sum(shot), licence);

        ScanResultActivity page = scan(shot);
        assertEquals("号牌号码：浙A12345", text(page, R.id.tv_plate_number));
        assertEquals("所有人：张三", text(page, R.id.tv_owner));
        assertEquals("继续新建评估", text(page, R.id.tv_next_step));

        page.findViewById(R.id.tv_next_step).performClick();
        assertEquals(1, confirmed.size());
        assertEquals("LSVAX4187E2123456", confirmed.get(0).getData().getOcrResult().getVehicleVinNumber());
        assertTrue(confirmed.get(0).getRemoteUri().startsWith(server.url() + "/files/" + ImageUtil.md5sum(shot)));
        assertEquals(DriverConst.BURY_ERP_APP_DRIVING_LICENSE_DISCERN, buried.get(0));
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShutterSendsThePictureOfTheCentredFrame() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        page.setContentView(R.layout.fragment_camera_scan_licen);
        ScanBackgroundLayout mask = (ScanBackgroundLayout) page.findViewById(R.id.sll_scan_bg_layout);
        com.lanvitor.fengche.sdk.SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        // the scan page lays the mask out again once the frame has its place
        mask.requestLayout();
        com.lanvitor.fengche.sdk.SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        final int[] frame = new int[6];
        mask.setTakePhotoListener((viewWidth, viewHeight, photoWidth, photoHeight, photoLeft, photoTop) ->
                System.arraycopy(new int[]{viewWidth, viewHeight, photoWidth, photoHeight, photoLeft, photoTop}, 0, frame, 0, 6));
        android.view.View shutter = page.findViewById(R.id.tv_take_photo);
        shutter.performClick();
        assertEquals(1080, frame[0]);
        assertEquals(page.findViewById(R.id.camera_preview).getHeight(), frame[1]);
        assertTrue(frame[2] > 800 && frame[3] > 500 && frame[4] > 0 && frame[5] > 0);
        int[] at = new int[2];
        shutter.getLocationInWindow(at);
        int[] maskAt = new int[2];
        mask.getLocationInWindow(maskAt);
        assertTrue(at[1] - maskAt[1] >= frame[5] + frame[3]);

        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame.jpg");
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(frame[0], frame[1], android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        LicenceImageHandler handler = new LicenceImageHandler(receiver = new ILicenceHandlerAction() {
            @Override public void showLoading() { }
            @Override public void cancelLoading() { }
            @Override public void showErrorInfo(String info) { }
            @Override public void handleResultData(RecognizeModel dataObject) {
                ScanLicenceManager.go2ResultInfoAct(scanPage, 273, dataObject, "继续新建评估");
            }
        });
        new CameraActionImp(handler).saveThenRecPhoto(jpeg.toByteArray(), shot, frame[0], frame[1], frame[2], frame[3], frame[4], frame[5]);
        com.lanvitor.fengche.sdk.SdkTesting.await(() -> shadowOf(scanPage).getNextStartedActivity() != null);
        android.graphics.Bitmap sent = android.graphics.BitmapFactory.decodeFile(shot.getPath());
        assertEquals(frame[2], sent.getWidth());
        assertEquals(frame[3], sent.getHeight());
    }

    @Test
    public void anUnreadableShotStillReachesTheResultPageWithItsPicture() throws Exception {
        File shot = shot("not-a-licence");

        ScanResultActivity page = scan(shot);
        assertEquals("未能识别行驶证", text(page, R.id.tv_recognize_state));

        page.findViewById(R.id.tv_next_step).performClick();
        assertTrue(!confirmed.get(0).recOrzResultNotNull());
        assertTrue(confirmed.get(0).getLocalPhotoPath().endsWith("not-a-licence.jpg"));
    }
}
