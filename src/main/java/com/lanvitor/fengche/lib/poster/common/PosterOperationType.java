/*
 * Lists the poster actions. Each constant pairs a string resource id for its label with a drawable
 * resource id for its icon, and both are fixed when the constant is created.
 */
package com.lanvitor.fengche.lib.poster.common;

import com.lanvitor.fengche.lib.poster.R;

public enum PosterOperationType {
    SHARE_CHAT(R.string.lib_poster_share_wechat,R.drawable.lib_poster_share_wechat),
    SHARE_CIRCLE(R.string.lib_poster_share_friend_circle,R.drawable.lib_poster_share_circle),
    SHARE_QQ(R.string.lib_poster_share_qq,R.drawable.lib_poster_share_qq),
    SHARE_QZONE(R.string.lib_poster_share_qzone,R.drawable.lib_poster_share_qzone),
    DELETE(R.string.lib_poster_delete,R.drawable.lib_poster_delete),
    SAVE(R.string.lib_poster_save,R.drawable.lib_poster_photo_save),
    NOTIFY(R.string.lib_poster_notify,R.drawable.lib_poster_notify_colleage);

    private final int name;
    private final int img;

    /**
     * The name and img arguments are Android resource ids, not text or images, so callers must
     * resolve them through resources.
     */
    PosterOperationType(int name, int img){
        this.name = name;
        this.img = img;
    }


    public int getName(){
        return name;
    }

    public int getImg(){
        return img;
    }
}
