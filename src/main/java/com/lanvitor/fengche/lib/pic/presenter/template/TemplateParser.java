/*
 * Turns template resources into TemplateModel objects, either from bundled assets under
 * theme/<id>/ or from files downloaded under the FileUtils store path. Both paths read a JSON
 * config, then createTemplate parses it with Gson into image and text layout models, points each
 * background image at the template picture URI and wraps them with the thumbnail URI. Read and
 * parse failures are logged or printed rather than thrown, so callers get empty or partial
 * results.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.lanvitor.fengche.lib.pic.dao.TemplateDB;
import com.lanvitor.fengche.lib.pic.model.PicWidgetType;
import com.lanvitor.fengche.lib.pic.model.photoshare.ImageViewModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.TemplateModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.TextViewModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.ViewModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.ViewTypeAndLocationModel;
import com.lanvitor.fengche.lib.pic.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class TemplateParser {

    private Gson gson;
    /**
     * Read once at construction and joined directly to the theme id with no separator added, so it
     * must end with one.
     */
    private String storePath;

    public TemplateParser() {
        this.gson = new Gson();

        this.storePath = FileUtils.getInstance().getStorePath();
    }

    /**
     * Lists three asset folders of a theme and pairs their entries by index, so the thumbnail,
     * template and coordinate folders must list matching files in the same order and count.
     */
    public List<TemplateModel> parseLocalTemplate(Context context, String themeId) {
        List<TemplateModel> templates = new ArrayList<>();
        String themePath = "theme" + File.separator + themeId + File.separator;
        String thumbnailPath = themePath + "thumbnail";
        String templatePath = themePath + "template";
        String configPath = themePath + "coordinate";
        AssetManager am = context.getAssets();
        try {
            String[] thumbnails = am.list(thumbnailPath);
            String[] templateNames = am.list(templatePath);
            String[] configs = am.list(configPath);
            for (int i=0; i<configs.length; i++) {
                String config = readAsset(am, configPath + File.separator + configs[i]);
                // Ids join the theme id, the index and a trailing "1": theme "a" at index 2 gives
                // "a21".
                TemplateModel template = createTemplate(themeId+i+"1",
                        config,
                        "asset:///" + templatePath + File.separator + templateNames[i],
                        "asset:///" + thumbnailPath + File.separator + thumbnails[i]);
                templates.add(template);
            }
        } catch (IOException e) {
            // An IOException from listing ends the loop; templates built before it are still
            // returned.
            Logger.w("parseLocalTemplate errro (%s)", e.getMessage());
        }

        return templates;
    }

    public List<TemplateModel> parseOnlineTemplate(List<TemplateDB> templates) {
        List<TemplateModel> remoteTemplates = new ArrayList<>();
        for (TemplateDB template : templates) {
            String themId = template.getThemeDB().getThemeId();
            // readFile returns null on failure, and createTemplate then keeps an empty model.
            String config = readFile(storePath + themId + File.separator + template.getConfig());
            String pic = "file://" + storePath + themId + File.separator + template.getPic();
            String thumbnail = "file://" + storePath + themId + File.separator + template.getThumbnail();
            TemplateModel templateModel = createTemplate(themId, config, pic, thumbnail);
            remoteTemplates.add(templateModel);
        }

        return remoteTemplates;
    }

    private String readAsset(AssetManager assets, String fileName) {
        StringBuilder ret = new StringBuilder();
        BufferedReader bf = null;
        try {
            // Reads with the platform default charset and joins lines without their line breaks,
            // which is harmless for JSON.
            bf = new BufferedReader( new InputStreamReader(assets.open(fileName)));
            String line;
            while ((line = bf.readLine())!=null){
                ret.append(line);
            }

        } catch (IOException e) {
            Logger.w("read asset failure / %s", e.getMessage());
        }finally {
            if(bf!=null){
                try {
                    bf.close();
                } catch (IOException e) {
                    Logger.w("close io failure / %s", e.getMessage());
                }
            }

        }
        // On a read failure, returns whatever was read so far, possibly an empty string.
        return ret.toString();
    }

    private String readFile(String path) {
        File file=new File(path);
        String fileContent = null;
        FileChannel channel;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            channel = fis.getChannel();
            // Maps the whole file read-only and decodes it with the default charset; a missing or
            // unreadable file leaves the result null.
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            fileContent= Charset.defaultCharset().decode(byteBuffer).toString();
        } catch (IOException e1) {
            Logger.w("read sdcard file failure / %s", e1.getMessage());
        }finally {
            if(fis != null){
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger.w("close io failure / %s", e.getMessage());
                }
            }
        }

        return fileContent;
    }

    @NonNull
    public TemplateModel createTemplate(String templateId, String config, String pic, String thumbnail) {
        List<ViewTypeAndLocationModel> models = new ArrayList<>(5);
        ViewModel model = new ViewModel();
        try {
            // A parse failure, or a null or empty config for which Gson returns null, keeps the
            // empty ViewModel.
            ViewModel parsed = gson.fromJson(config, ViewModel.class);
            if (parsed != null) {
                model = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ImageViewModel> imageList = model.getImageList();
        List<TextViewModel> textList = model.getTextList();
        for (int j = 0; j < imageList.size(); j++) {
            // Only background images take the template picture URI, which createView later loads
            // from the bitmap field.
            if (imageList.get(j).getViewType() == PicWidgetType.background) {
                imageList.get(j).setBitmap(pic);
            }
        }
        // Images are added before texts, so image models come first in the list.
        models.addAll(imageList);
        models.addAll(textList);

        return new TemplateModel(templateId, models, thumbnail);
    }

}
