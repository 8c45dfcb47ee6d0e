/*
 * Static registry that maps an element type name to its ElementManager. Registering a manager also
 * builds that manager's property setter cache. getElementManger resolves an ElementData through
 * its element type. The class also builds sample templates from the asset files "Temple<n>" and a
 * fixed sample list of car picture URLs.
 */
package com.lanvitor.lib.tangram.bridge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.base.ElementManagersPropertyCache;
import com.lanvitor.lib.tangram.element.background.DynamicRootElementManager;
import com.lanvitor.lib.tangram.element.image.ImageElementManager;
import com.lanvitor.lib.tangram.element.image.carimage.CarImageElementManager;
import com.lanvitor.lib.tangram.element.text.TextElementManager;
import com.lanvitor.lib.tangram.model.ElementData;
import com.lanvitor.lib.tangram.model.TangramModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析器：元素的解析输出
 */

public class ParseBridge {

    /**
     * Keyed by ElementManager.getName. A second manager with the same name replaces the first.
     */
    private static final Map<String, ElementManager> viewManagers = new HashMap<>();

    public static void registerDefaultViewManagers() {
        registerViewManager(new ImageElementManager());
        registerViewManager(new TextElementManager());
        registerViewManager(new DynamicRootElementManager());
        registerViewManager(new CarImageElementManager());
    }

    /**
     * The manager is stored before its setters are scanned. If registerProps throws on a bad
     * setter, the manager stays in the map.
     */
    public static void registerViewManager(ElementManager<? extends View> elementManager) {
        viewManagers.put(elementManager.getName(), elementManager);
        ElementManagersPropertyCache.registerProps(elementManager);
    }


    /**
     * Returns null for an element type that no registered manager claims.
     */
    public static ElementManager getElementManger(@NonNull ElementData elementData) {
        return viewManagers.get(elementData.getElementType());
    }

    /**
     * Builds eight templates, each from a preview URL, the elements parsed from the asset "Temple"
     * plus the given index, and two counts.
     */
    public static List<TangramModel> getTestData(Context context) {
        List<TangramModel> tangramModelList = new ArrayList<>();
        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_1.png",
                loadTemplateElements(28, context), 9, 9));

        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_2.png",
                loadTemplateElements(29, context), 7, 7));

        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_3.png",
                loadTemplateElements(17, context), 3, 3));

        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_4.png",
                loadTemplateElements(18, context), 3, 3));

        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_5.png",
                loadTemplateElements(19, context), 5, 5));


        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_6.png",
                loadTemplateElements(14, context), 4, 4));

        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_7.png",
                loadTemplateElements(15, context), 1, 9));

        tangramModelList.add(new TangramModel(
                "https://images.example/templepreview/temple_preview_8.png",
                loadTemplateElements(8, context), 1, 9));

        return tangramModelList;
    }


    public static List<String> getTestCarPictre(Context context){
        List<String> lists = new ArrayList<>();
        // The loop runs once, so the list always holds exactly these two URLs.
        for (int i=0;i<1;i=i+1){
            lists.add("https://images.example/templefour/temple_four_car_1.png");
            lists.add("https://images.example/templeSix/temple_6_car_2.png");
        }
        return lists;
    }

    /**
     * Reads the asset file "Temple" plus the index as one string, joining lines without
     * separators, and parses it as a JSON element list. An IOException yields an empty list. The
     * stream is closed when reading ends.
     */
    private static List<ElementData> loadTemplateElements(final int templateFileIndex, Context context) {
        List<ElementData> elementDatas = null;
        String fileName = "Temple" + templateFileIndex;
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
            // Uses the platform default charset.
            InputStreamReader inputReader = new InputStreamReader(is);
            BufferedReader buffReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder text = new StringBuilder();
            while ((line = buffReader.readLine()) != null) {
                text.append(line);
            }
            // Gson returns null for empty input, so an empty asset gives null rather than an empty
            // list. Malformed JSON throws JsonSyntaxException, which the IOException handler does
            // not catch.
            elementDatas = new Gson().fromJson(text.toString(), new TypeToken<List<ElementData>>() {
            }.getType());
            return elementDatas;
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
}
