package com.lanvitor.fengche;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.multipic.activity.PreviewTemplateActivity;
import com.lanvitor.fengche.lib.multipic.activity.SelectBigPicPreActivity;
import com.lanvitor.fengche.lib.multipic.activity.SelectPicActivity;
import com.lanvitor.fengche.lib.multipic.adapter.SelectPicAdapter;
import com.lanvitor.fengche.lib.multipic.entity.PreviewPic;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share lists at a phone's size, signed in: 分享车源 (shareCar?type=0 and 2) and
 * 库存管理's 多图分享 reach the picture picker by taps, whose QR tile shows the code of the share
 * link; a car of the list opens its page on the shop's share site. The tile's picture goes
 * through Fresco, whose decoded bitmaps only Robolectric's native graphics honours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.sharelists")
public class ShareListsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "52", "S-52");
        LibEndpoints.cars(backend).clear();
        // as the picture picker leaves it when it closes
        MultiPicManager.getInstance().clear();
    }

    /** A car recorded in the user's shop with one on-sale picture. */
    private static void car(String id, String series) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", id);
        car.put("brandName", "大众");
        car.put("seriesName", series);
        car.put("modelName", "2019款");
        car.put("store", "S-52");
        car.put("exhibitionPrice", "18.5");
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("pictureBig", backend.url() + "/pic/" + id + ".jpg");
        picture.put("type", "zaishou");
        car.put("pictures", Collections.singletonList(picture));
        LibEndpoints.cars(backend).put(id, car);
    }

    /** 选车分享, the list's first cars ticked, then 九图分享: the screen that opens. */
    static String pickForNinePhotos(Activity list, int cars) throws Exception {
        SdkTesting.tap(list, list.findViewById(R.id.tv_choice_car_to_share));
        RecyclerView rows = list.findViewById(R.id.rv_used_car_list);
        for (int i = 0; i < cars; i++) {
            // the row's own click: a tap sent as touch events right after the mode switch is not always taken
            rows.getChildAt(i).performClick();
        }
        SdkTesting.tap(list, list.findViewById(R.id.lay_nine_photo_btn));
        // the picker opens once the cars' share content has come
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** The screen the app started last, shown: Robolectric never tells its window so, which a drawee waits for. */
    static Activity shown() throws Exception {
        Activity page = started();
        ReflectionHelpers.callInstanceMethod(page.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        return page;
    }

    /** What the QR code drawn on a grid's tile reads, null while it shows none. */
    private static String code(Activity page, RecyclerView grid, int tile) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAdapterPosition(grid.getChildAt(i)) == tile) {
                View picture = grid.getChildAt(i).findViewById(R.id.sdv_image);
                Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
                picture.draw(new Canvas(drawn));
                int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
                drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
                try {
                    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                            new RGBLuminanceSource(drawn.getWidth(), drawn.getHeight(), pixels)))).getText();
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** The picture picker's QR tile: what its code reads. */
    private static String pickersQrCode() throws Exception {
        final Activity picker = shown();
        assertEquals(SelectPicActivity.class, picker.getClass());
        final RecyclerView grid = picker.findViewById(R.id.picture_select);
        final int[] tile = {-1};
        SdkTesting.await(() -> {
            List<PreviewPic> pictures = ((SelectPicAdapter) grid.getAdapter()).getAllPreviewPics();
            for (int i = 0; pictures != null && i < pictures.size(); i++) {
                tile[0] = pictures.get(i).isQrCode() ? i : tile[0];
            }
            return tile[0] >= 0 && code(picker, grid, tile[0]) != null;
        });
        return code(picker, grid, tile[0]);
    }

    @Test
    public void carsPickedOnTheShareListOpenThePickerWhoseQrTileReadsTheirLink() throws Exception {
        car("sh-521", "帕萨特");
        car("sh-522", "迈腾");
        final Activity list = open("dfc://open/shareCar?type=0");
        SdkTesting.await(() -> text(list).contains("大众 迈腾 2019款"));
        assertEquals(SelectPicActivity.class.getName(), pickForNinePhotos(list, 2));
        assertEquals(backend.url() + "/share/cars?ids=" + URLEncoder.encode("sh-521,sh-522", "UTF-8"), pickersQrCode());
    }

    /** Two cars' pictures shared from the picker with 复制文案并分享: the copy names both cars, and reaches 朋友圈 with the pictures. */
    @Test
    public void twoCarsPicturesSharedWithTheirCopyReachTheChatAppWithIt() throws Exception {
        ChatAppOnDevice.install();
        for (String[] car : new String[][]{{"sh-528", "途安"}, {"sh-529", "速腾"}}) {
            car(car[0], car[1]);
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
            CoreEndpoints.files(backend).put(car[0] + ".jpg", picture.toByteArray());
        }
        final Activity list = open("dfc://open/shareCar?type=0");
        SdkTesting.await(() -> text(list).contains("大众 速腾 2019款"));
        assertEquals(SelectPicActivity.class.getName(), pickForNinePhotos(list, 2));
        Activity picker = shown();
        // the cars' pictures come ticked once the picker has them
        SdkTesting.await(() -> {
            List<PreviewPic> pictures = ((SelectPicAdapter) ((RecyclerView) picker.findViewById(R.id.picture_select)).getAdapter()).getAllPreviewPics();
            return pictures != null && pictures.stream().anyMatch(p -> p.isSelected() && !p.isQrCode());
        });
        int before = ChatApp.received().size();
        // the storage the share asks for, as the user grants it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SdkTesting.tap(picker, picker.findViewById(R.id.multipic_nine_photo_action_bar_confirm));
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_copy) != null);
        Dialog copy = ShadowDialog.getLatestDialog();
        SdkTesting.layOut(copy.getWindow().getDecorView(), 1920);
        String words = "精选好车2台：\n1. 大众 途安 2019款 售价18.5万\n2. 大众 速腾 2019款 售价18.5万";
        assertTrue(SdkTesting.text(copy.getWindow().getDecorView()), SdkTesting.text(copy.getWindow().getDecorView()).contains(words));
        copy.findViewById(R.id.btn_copy).performClick();
        assertEquals(words, PartsHandedOnTest.reached(before).params.getText());
    }

    /** A picture dragged to another tile, then its tick tapped: that picture is the one that changes. */
    @Test
    public void aDraggedPicturesTickChangesThatPicture() throws Exception {
        car("sh-531", "凌渡");
        car("sh-532", "蔚领");
        final Activity list = open("dfc://open/shareCar?type=0");
        SdkTesting.await(() -> text(list).contains("大众 蔚领 2019款"));
        assertEquals(SelectPicActivity.class.getName(), pickForNinePhotos(list, 2));
        final Activity picker = shown();
        final RecyclerView grid = picker.findViewById(R.id.picture_select);
        final SelectPicAdapter adapter = (SelectPicAdapter) grid.getAdapter();
        // the pictures, once the QR tile is drawn
        SdkTesting.await(() -> adapter.getAllPreviewPics() != null && adapter.getAllPreviewPics().size() > 2
                && code(picker, grid, adapter.getAllPreviewPics().size() - 1) != null);
        PreviewPic first = adapter.getAllPreviewPics().get(0);
        PreviewPic second = adapter.getAllPreviewPics().get(1);
        boolean firstTicked = first.isSelected();
        boolean secondTicked = second.isSelected();
        adapter.onItemMove(0, 1);
        SdkTesting.layOut(picker.getWindow().getDecorView(), 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAdapterPosition(grid.getChildAt(i)) == 1) {
                grid.getChildAt(i).findViewById(R.id.image_choose).performClick();
            }
        }
        assertEquals(!firstTicked, first.isSelected());
        assertEquals(secondTicked, second.isSelected());
    }

    @Test
    public void aCarPickedOnThePuzzleShareListOpensThePicker() throws Exception {
        car("sh-523", "途观");
        final Activity list = open("dfc://open/shareCar?type=2");
        SdkTesting.await(() -> text(list).contains("大众 途观 2019款"));
        assertEquals(SelectPicActivity.class.getName(), pickForNinePhotos(list, 1));
        assertEquals(backend.url() + "/share/car/sh-523", pickersQrCode());
    }

    @Test
    public void carsTickedAfterTheStocksMultiPictureShareGoOnToThePicker() throws Exception {
        car("sh-524", "朗逸");
        car("sh-525", "宝来");
        final Activity stock = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-52");
        SdkTesting.await(() -> text(stock).contains("宝来"));
        // the list's hint on the new version, then 多图分享
        SdkTesting.tap(stock, stock.getWindow().getDecorView().findViewById(R.id.tv_has_known));
        SdkTesting.tap(stock, stock.findViewById(R.id.find_car_share_duotu));
        final Activity choice = started();
        SdkTesting.await(() -> text(choice).contains("宝来"));
        RecyclerView cars = choice.findViewById(R.id.rv_used_cars);
        SdkTesting.tap(choice, cars.getChildAt(0));
        SdkTesting.tap(choice, cars.getChildAt(1));
        assertEquals("下一步(2)|", SdkTesting.text(choice.findViewById(R.id.tv_next_step)));
        assertEquals(SelectPicActivity.class.getName(), SdkTesting.tap(choice, choice.findViewById(R.id.tv_next_step)));
    }

    @Test
    public void aCarsNinePhotoQrTileReadsTheCarsLink() throws Exception {
        car("sh-526", "高尔夫");
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "dfc://open/duotuHandler?carId=sh-526");
        final Activity nine = shown();
        final RecyclerView grid = nine.findViewById(R.id.piclib_nine_photo_recycler_view);
        // the car's one picture, then its QR code
        SdkTesting.await(() -> code(nine, grid, 1) != null);
        assertEquals(backend.url() + "/share/car/sh-526", code(nine, grid, 1));
    }

    @Test
    public void aCarOfTheShareListOpensItsPageOnTheShopsShareSite() throws Exception {
        car("sh-527", "速腾");
        final Activity list = open("dfc://open/shareCar?type=0");
        SdkTesting.await(() -> text(list).contains("大众 速腾 2019款"));
        final RecyclerView cars = list.findViewById(R.id.rv_used_car_list);
        // the site's address comes apart from the list: the row opens the car once it is there
        SdkTesting.await(() -> ReflectionHelpers.getField(list, "weiDianDomain") != null);
        assertEquals(FCWebView.getSCCTowerActivity().getName(), SdkTesting.tap(list, cars.getChildAt(0)));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(backend.url() + "/share/car/sh-527", page.getStringExtra("url"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
    /**
     * 模板 in a car's picker lists the built-in templates (106 only for described
     * pictures) with the first picked; its first picture opens the big-picture preview, which
     * shows the car's price and the user's phone.
     */
    @Test
    public void thePickersTemplatesListWithTheFirstPickedAndAPictureOpensItsBigPreview() throws Exception {
        car("sh-530", "途锐");
        final Activity list = open("dfc://open/shareCar?type=2");
        SdkTesting.await(() -> text(list).contains("大众 途锐 2019款"));
        assertEquals(SelectPicActivity.class.getName(), pickForNinePhotos(list, 1));
        final Activity picker = shown();
        SdkTesting.await(() -> {
            List<PreviewPic> pictures = ((SelectPicAdapter) ((RecyclerView) picker.findViewById(R.id.picture_select)).getAdapter()).getAllPreviewPics();
            return pictures != null && pictures.stream().anyMatch(p -> p.isSelected() && !p.isQrCode());
        });
        assertEquals(PreviewTemplateActivity.class.getName(), SdkTesting.tap(picker, picker.findViewById(R.id.piclib_nine_photo_ll_template)));
        final Activity templates = shown();
        final RecyclerView kinds = templates.findViewById(R.id.label_picture);
        SdkTesting.await(() -> kinds.getAdapter().getItemCount() == 5);
        assertEquals(101, MultiPicManager.getInstance().getSelectedTemplate().getId());
        // a template cell's picture is served as a picture
        try (java.io.InputStream thumb = new java.net.URL(MultiPicManager.getInstance().getSelectedTemplate().getUrl()).openStream()) {
            android.graphics.Bitmap cell = android.graphics.BitmapFactory.decodeStream(thumb);
            assertTrue(cell != null && cell.getWidth() > 0);
        }
        final RecyclerView pictures = templates.findViewById(R.id.picture_preview);
        SdkTesting.await(() -> {
            SdkTesting.layOut(templates.getWindow().getDecorView(), 1920);
            return pictures.getChildCount() > 0;
        });
        assertEquals(SelectBigPicPreActivity.class.getName(), SdkTesting.tap(templates, pictures.getChildAt(0)));
        Activity big = shown();
        SdkTesting.layOut(big.getWindow().getDecorView(), 1920);
        String shown = text(big);
        assertTrue(shown, shown.contains("18.5万") && shown.contains("13800000052"));
    }
}
