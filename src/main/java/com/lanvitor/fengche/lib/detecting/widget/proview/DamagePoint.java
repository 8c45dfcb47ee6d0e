package com.lanvitor.fengche.lib.detecting.widget.proview;

import android.graphics.Bitmap;

public class DamagePoint {
    private Bitmap img;
    private float x;
    private float y;
    public Bitmap getImg() {
        return img;
    }
    public float getX() {
        return x;
    }
    public float getY() {
        return y;
    }
    public void setImg(Bitmap p0) {
        this.img = p0;
    }
    public void setX(float p0) {
        this.x = p0;
    }
    public void setY(float p0) {
        this.y = p0;
    }
}
