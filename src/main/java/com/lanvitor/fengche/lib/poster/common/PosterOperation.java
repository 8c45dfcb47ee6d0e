/*
 * Pairs a PosterOperationType with an optional click listener. The name and image getters hand
 * back the type's resource ids.
 */
package com.lanvitor.fengche.lib.poster.common;

public class PosterOperation {
    private PosterOperationType type;
    /**
     * This field stays null until setOnItemclickListener is called; nothing in this class invokes
     * it.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        public void onItemClick(PosterOperation posterOperation);
    }
    public PosterOperation(PosterOperationType type){
        this.type = type;
    }

    public int getName(){
        return type.getName();
    }
    public int getImg(){
        return type.getImg();
    }
    public PosterOperationType getType(){
        return type;
    }

    public void setOnItemclickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
