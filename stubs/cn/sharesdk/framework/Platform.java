// Stand-in for MobTech ShareSDK's Platform (cn.sharesdk.framework): one share target. Its client is
// the chat-app stand-in (com.lanvitor.stub.chat.ChatApp), installed here: a share with something to
// send goes to it and ends in the listener's onComplete.
package cn.sharesdk.framework;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    /** What a share sends. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageData(android.graphics.Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setImageArray(String[] imageArray) {
            params.put("imageArray", imageArray);
        }

        public String getTitle() {
            return (String) params.get("title");
        }

        public android.graphics.Bitmap getImageData() {
            return (android.graphics.Bitmap) params.get("imageData");
        }

        public String[] getImageArray() {
            return (String[]) params.get("imageArray");
        }

        public String getText() {
            return (String) params.get("text");
        }

        public String getUrl() {
            return (String) params.get("url");
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public String getImageUrl() {
            return (String) params.get("imageUrl");
        }

        public String getImagePath() {
            return (String) params.get("imagePath");
        }

        public int getShareType() {
            Object type = params.get("shareType");
            return type == null ? 0 : (Integer) type;
        }
    }

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** Whether the platform's app is on the device: the chat-app stand-in is. */
    public boolean isClientValid() {
        return true;
    }

    public void share(ShareParams params) {
        if (listener == null) {
            return;
        }
        if (params == null || params.getImageUrl() == null && params.getImagePath() == null
                && params.params.get("imageData") == null && params.getText() == null && params.getUrl() == null) {
            listener.onError(this, ACTION_SHARE, new IllegalArgumentException("nothing to share"));
        } else if (!isClientValid()) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(getName() + " client is not installed"));
        } else {
            com.lanvitor.stub.chat.ChatApp.receive(getName(), params);
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
