package com.lanvitor.fengche.lib.car.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.android.utils.GlobalPool;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.ExtraAppInfo;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.interfaces.base.BaseHttpLoadListener;
import com.lanvitor.fengche.lib.car.interfaces.base.CarLibInit;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.assess.ColorSelectActivity;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** 记车入库: a car entered on the record screen is saved to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordCarTest {

    /** The host app's save call (the app's DoHttpLoad, not built yet, sends the form the same way). */
    interface HostErpApi {
        @FormUrlEncoded
        @POST("pc/car/carsaveupdateaction/saveOrUpdateCarInfo.json")
        Call<StandRespS<Map<String, Object>>> saveCarInfo(@Field("carInfoJsonBean") String carInfoJsonBean);
    }

    /** The host's side of the record screen: submits the form and reports the answer. */
    static class HostListener implements CarLibRecordCarLoadOrShowListener {
        @Override public void getDefaultWholesaleContact(RecordCarActivity.GetDefaultWholesaleContact c) { }
        @Override public void recordCarGetCurrentShop(Context context, OnHttpCallbackListener listener) { }
        @Override public void recordCarLoadCarInfo(Context context, String carId, String appraiseCarId, boolean[] always, View carPhotoLayout) { }
        @Override public void go2ScanFromAssess(Context context) { }

        @Override
        public void recordCarSubmitCarInfo(Context context, String params, int type, int callbackId, final OnHttpCallbackListener listener) {
            CarRetrofitFactory.getErpInstance().create(HostErpApi.class).saveCarInfo(params)
                    .enqueue(new Callback<StandRespS<Map<String, Object>>>() {
                        @Override
                        public void onResponse(Call<StandRespS<Map<String, Object>>> call, Response<StandRespS<Map<String, Object>>> response) {
                            ResponseError error = StandRespS.parseResponse(response);
                            if (error == null) {
                                listener.onSuccess(response.body().getData());
                            } else {
                                listener.onFaild(error.serveErrorMsg, String.valueOf(error.serveErrorCode));
                            }
                        }

                        @Override
                        public void onFailure(Call<StandRespS<Map<String, Object>>> call, Throwable t) {
                            listener.onFaild(t.getMessage(), "");
                        }
                    });
        }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        // The app starts the picture library at start (Fresco), before any screen.
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        Realm.init(app);
        // The photo upload service the screen binds to, as the system would start it.
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, UploadCarService.class), uploads.onBind(new Intent()));
        server = LibEndpoints.install(BackendServer.start());
        LibEndpoints.cars(server).clear();
        String host = server.url() + "/";
        ExtraAppInfo hosts = new ExtraAppInfo();
        hosts.setBaseUrl(host);
        hosts.setErpUrl(host);
        hosts.setAuditUrl(host);
        hosts.setSettingUrl(host);
        hosts.setMarketUrl(host);
        hosts.setQualityUrl(host);
        GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).put(ExtraAppInfo.class, hosts);
        final HostListener host2 = new HostListener();
        CarLibAppProxy.init(new CarLibInit() {
            @Override public BaseHttpLoadListener getHttpLoadListener() { return host2; }
            @Override public String getId() { return "u1"; }
            @Override public String getLoginName() { return "dealer"; }
            @Override public String getNickName() { return "车商"; }
            @Override public String getToken() { return "token-1"; }
            @Override public String getStoreId() { return "shop-1"; }
            @Override public int getStoreType() { return 1; }
            @Override public List<String> getPermissions() { return Collections.singletonList("ACCREDIT-CAR-BASIC"); }
        });
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", new CarInforModel());
    }

    private static SelectEvent model(String brand, String series, String model) {
        SelectEvent event = new SelectEvent();
        event.setBrand(brand("B1", brand));
        event.setSeries(brand("S1", series));
        event.setModel(brand("M1", model));
        return event;
    }

    private static Brand brand(String code, String name) {
        Brand b = new Brand();
        b.setCode(code);
        b.setName(name);
        return b;
    }

    /** A tap, with the main thread let run first (the bindings let one tap through per frame). */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Fills what the form needs before it can be saved: VIN, new car, mileage, model and colour. */
    private RecordCarActivity fillCar(String vin) {
        RecordCarActivity screen = Robolectric.buildActivity(RecordCarActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.record_car_et_vin_code)).setText(vin);
        ((RadioButton) screen.findViewById(R.id.rb_create_record_car_new_type_2)).setChecked(true);
        ((EditText) screen.findViewById(R.id.record_car_et_millage)).setText("0.5");

        click(screen, R.id.record_car_ll_brand_type);
        Intent toBrands = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarBrandSelectActivity.class.getName(), toBrands.getComponent().getClassName());
        shadowOf(screen).receiveResult(toBrands, Activity.RESULT_OK,
                new Intent().putExtra("car_type", model("大众", "帕萨特", "2019款 330TSI 豪华版")));

        click(screen, R.id.record_car_ll_car_color);
        Intent toColors = shadowOf(screen).getNextStartedActivity();
        assertEquals(ColorSelectActivity.class.getName(), toColors.getComponent().getClassName());
        shadowOf(screen).receiveResult(toColors, Activity.RESULT_OK,
                new Intent().putExtra("DICT_CODE", "C01").putExtra("DICT_NAME", "白色"));
        return screen;
    }

    private Map<String, Object> awaitSavedCar() throws InterruptedException {
        for (int i = 0; i < 3000 && LibEndpoints.cars(server).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return LibEndpoints.cars(server).isEmpty() ? null : LibEndpoints.cars(server).values().iterator().next();
    }

    @Test
    public void aRecordedCarIsSavedWithItsVinAndModel() throws Exception {
        RecordCarActivity screen = fillCar("LSVAM4187C2184847");

        click(screen, R.id.record_car_rl_submit);
        Map<String, Object> car = awaitSavedCar();

        assertNotNull("the car reached the backend", car);
        assertEquals("LSVAM4187C2184847", car.get("vinNumber"));
        assertEquals("B1", car.get("brand"));
        assertEquals("M1", car.get("model"));
        assertEquals("C01", car.get("color"));
        assertEquals("1", car.get("isNewCar"));
    }

    @Test
    public void aVinThatIsNot17CharactersLongIsRefused() throws Exception {
        RecordCarActivity screen = fillCar("LSVAM4187");

        click(screen, R.id.record_car_rl_submit);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("VIN码长度必须是17位", ShadowToast.getTextOfLatestToast());
        assertTrue(LibEndpoints.cars(server).isEmpty());
    }
}
