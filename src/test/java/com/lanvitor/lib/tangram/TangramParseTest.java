package com.lanvitor.lib.tangram;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.base.ElementManagersPropsUpdater;
import com.lanvitor.lib.tangram.base.Tangram;
import com.lanvitor.lib.tangram.bridge.DataManager;
import com.lanvitor.lib.tangram.bridge.ParseBridge;
import com.lanvitor.lib.tangram.bridge.PlaceholderManager;
import com.lanvitor.lib.tangram.element.DynamicViewElement;
import com.lanvitor.lib.tangram.element.image.carimage.CarImageElementDynamic;
import com.lanvitor.lib.tangram.element.text.TextElementDynamic;
import com.lanvitor.lib.tangram.model.ElementData;
import com.lanvitor.lib.tangram.model.TangramModel;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the template drawing rests on: elements parsed from JSON, their props reaching the views. */
@RunWith(RobolectricTestRunner.class)
public class TangramParseTest {

    private DynamicViewRoot root;
    private PlaceholderManager placeholders;

    @BeforeClass
    public static void startBackend() {
        // The app's start takes its hosts from the backend stand-in.
        BackendServer.start();
    }

    @Before
    public void setUp() {
        Tangram.registerDefaultViewManagers();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        root = new DynamicViewRoot(activity);
        frame.addView(root, new FrameLayout.LayoutParams(750, 1000));
        activity.setContentView(frame);
        // The design is 750 x 1500 in a 750 x 1000 space: drawn at two thirds.
        root.setMaxWidth(750);
        root.setMaxHeight(1000);
        placeholders = new PlaceholderManager().add(PlaceholderManager.PLACE_HOLDER_CAR_PRICE, "8.8万");
        root.setPlaceholderManager(placeholders);
    }

    private static List<ElementData> parse(String json) {
        return new Gson().fromJson(json.replace('\'', '"'), new TypeToken<List<ElementData>>() {
        }.getType());
    }

    private List<View> render(List<ElementData> elements) {
        root.renderView(elements);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof DynamicViewElement && ((DynamicViewElement) child).getElementData() != null) {
                views.add(child);
            }
        }
        return views;
    }

    @Test
    public void aPropertyChangedLaterReachesItsView() {
        List<ElementData> elements = parse("[{elementType:'Background',width:750,height:1500},"
                + "{elementType:'Text',horizontalMargin:30,verticalMargin:60,width:300,height:90,"
                + " privateProps:{textContent:'售价${CarPrice}',textSize:30,textColor:'#00ff00'}}]");
        TextElementDynamic text = (TextElementDynamic) render(elements).get(0);
        assertEquals("售价8.8万", text.getText().toString());
        assertEquals(0xff00ff00, text.getCurrentTextColor());
        // Size, margins and text size are scaled with the root.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        assertEquals(200, params.width);
        assertEquals(20, params.leftMargin);
        assertEquals(40, params.topMargin);
        assertEquals(20f, text.getTextSize(), 0.01f);

        ElementData data = elements.get(1);
        data.setPrivateProp("textContent", "只要${CarPrice}");
        data.setPrivateProp("textColor", "not a colour");
        ElementManager manager = ParseBridge.getElementManger(data);
        ElementManagersPropsUpdater.updateProps(manager, text, data.getPrivateProps());
        assertEquals("只要8.8万", text.getText().toString());
        // An unparsable colour leaves the one the view had.
        assertEquals(0xff00ff00, text.getCurrentTextColor());
    }

    @Test
    public void anElementOfAnUnknownTypeIsLeftOutAndTheRestDrawn() {
        List<ElementData> elements = parse("[{elementType:'Background',width:750,height:1500},"
                + "{elementType:'Video',width:100,height:100,privateProps:{url:'x'}},"
                + "{elementType:'Text',width:300,height:90,privateProps:{textContent:'a',textSize:30}}]");
        assertNull(ParseBridge.getElementManger(elements.get(1)));
        List<View> views = render(elements);
        assertEquals(1, views.size());
        assertEquals("Text", ((DynamicViewElement) views.get(0)).getElementData().getElementType());
    }

    @Test
    public void theSelectedPicturesFillTheCarImagesAndOutliveAListRefresh() {
        DataManager manager = new DataManager();
        TangramModel two = new TangramModel("two.png", parse("[{elementType:'CarImage'},{elementType:'Text'},{elementType:'CarImage'}]"), 2, 2);
        TangramModel four = new TangramModel("four.png", parse("[{elementType:'CarImage'},{elementType:'CarImage'},{elementType:'CarImage'},{elementType:'CarImage'}]"), 4, 4);
        manager.setTangramList(Arrays.asList(two, four));
        manager.setPictureList(Arrays.asList("p1", "p2", "p3"));
        manager.generateUsableTangramList();
        // Only templates that need no more pictures than there are can be used.
        assertEquals(Collections.singletonList(two), manager.getUsableTangramList());

        manager.changeTangram(two);
        assertEquals(Arrays.asList("p1", "p2"), manager.getSelectedCarPicture());
        assertEquals("p2", two.getElementData().get(2).getPrivateProp("imageUrl"));

        manager.onPictureSelected(Collections.singletonList("p3"));
        assertEquals("p3", two.getElementData().get(0).getPrivateProp("imageUrl"));
        assertEquals("", two.getElementData().get(2).getPrivateProp("imageUrl"));

        manager.refreshCurrentTangram();
        assertEquals(Collections.singletonList("p3"), manager.getSelectedCarPicture());
        assertEquals("p3", two.getElementData().get(0).getPrivateProp("imageUrl"));
    }

    private static MotionEvent touch(long downTime, int action, float x, float y) {
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void aCarPictureDraggedOntoAnotherChangesPlacesWithIt() {
        List<ElementData> elements = parse("[{elementType:'Background',width:750,height:1500},"
                + "{elementType:'CarImage',horizontalMargin:0,verticalMargin:0,width:300,height:300,privateProps:{imageUrl:'a.jpg'}},"
                + "{elementType:'CarImage',horizontalMargin:450,verticalMargin:0,width:300,height:300,privateProps:{imageUrl:'b.jpg'}}]");
        List<View> views = render(elements);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        CarImageElementDynamic first = (CarImageElementDynamic) views.get(0);
        CarImageElementDynamic second = (CarImageElementDynamic) views.get(1);
        assertEquals(300, second.getLeft());

        // A long press lifts the first picture; it is let go over the second one.
        int[] rootOnScreen = new int[2];
        root.getLocationOnScreen(rootOnScreen);
        long down = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, rootOnScreen[0] + 50, rootOnScreen[1] + 50));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        float overSecondX = rootOnScreen[0] + 400;
        float overSecondY = rootOnScreen[1] + 100;
        first.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, overSecondX, overSecondY));
        first.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, overSecondX, overSecondY));

        assertEquals("b.jpg", elements.get(1).getPrivateProp("imageUrl"));
        assertEquals("a.jpg", elements.get(2).getPrivateProp("imageUrl"));
        // The floating copy is gone: every view left on the root is an element.
        for (int i = 0; i < root.getChildCount(); i++) {
            assertTrue(root.getChildAt(i) instanceof DynamicViewElement);
        }
        assertEquals(3, root.getChildCount());
    }
}
