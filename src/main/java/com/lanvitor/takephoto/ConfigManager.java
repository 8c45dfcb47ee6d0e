package com.lanvitor.takephoto;

/**
 * The settings of the next photo pick or capture: who is told the result, how many photos may be
 * picked and the index the new photos start at.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private OperaterCompleteInf operaterCompleteInf;
    private IVideoAndPhotoOperation videoAndPhotoOperation;
    private int maxPhotoNum = 1;
    private int picIndex;
    private boolean showCarGuide = true;
    private boolean needShowBlurBtn;
    private boolean needShowTagBtn;

    private ConfigManager() {
    }

    public static ConfigManager getInstence() {
        return INSTANCE;
    }

    public OperaterCompleteInf getOperaterCompleteInf() {
        return operaterCompleteInf;
    }

    public void setOperaterCompleteInf(OperaterCompleteInf operaterCompleteInf) {
        this.operaterCompleteInf = operaterCompleteInf;
    }

    public void setIVideoAndPhotoOperation(IVideoAndPhotoOperation videoAndPhotoOperation) {
        this.videoAndPhotoOperation = videoAndPhotoOperation;
    }

    public int getMaxPhotoNum() {
        return maxPhotoNum;
    }

    public void setMaxPhotoNum(int maxPhotoNum) {
        this.maxPhotoNum = maxPhotoNum;
    }

    public int getPicIndex() {
        return picIndex;
    }

    public void setPicIndex(int picIndex) {
        this.picIndex = picIndex;
    }

    public void setShowCarGuide(boolean showCarGuide) {
        this.showCarGuide = showCarGuide;
    }

    public void setNeedShowBlurBtn(boolean needShowBlurBtn) {
        this.needShowBlurBtn = needShowBlurBtn;
    }

    public void setNeedShowTagBtn(boolean needShowTagBtn) {
        this.needShowTagBtn = needShowTagBtn;
    }

    /** Tells the listener set for this pick the photos' local paths. */
    void deliver(java.util.List<String> paths) {
        if (operaterCompleteInf != null && !paths.isEmpty()) {
            operaterCompleteInf.operateSucess(paths);
        }
        if (videoAndPhotoOperation != null) {
            java.util.List<com.lanvitor.takephoto.imagepicker.ImageItem> items = new java.util.ArrayList<>();
            for (String path : paths) {
                items.add(new com.lanvitor.takephoto.imagepicker.ImageItem(path, com.lanvitor.takephoto.imagepicker.ImageItem.TYPE_PHOTO));
            }
            videoAndPhotoOperation.onSelect(items);
        }
    }

    /** Saves what a picker answered into local files and hands their paths on. */
    public static void deliverFromContent(android.content.Context context, java.util.List<android.net.Uri> uris, int max) {
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (android.net.Uri uri : uris) {
            if (paths.size() >= max) {
                break;
            }
            String path = copyToCache(context, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        INSTANCE.deliver(paths);
    }

    private static String copyToCache(android.content.Context context, android.net.Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        java.io.File out = new java.io.File(context.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream os = new java.io.FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
