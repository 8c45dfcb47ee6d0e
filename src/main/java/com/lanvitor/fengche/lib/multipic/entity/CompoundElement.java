/*
 * Pairs one CompoundAttr placement with the content drawn there: a bitmap, a file holding a
 * picture, or a text with the TextPaint used to render it. Each constructor fills only its own
 * content fields and leaves the others null, so the non-null getter shows which kind of content an
 * element carries.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.io.File;

/**
 * 合成元素
 */

public class CompoundElement {

    private CompoundAttr mCompoundAttr;

    private TextPaint mTxtPaint;
    private File mPicFile;

    private Bitmap mPicBitmap;
    private CharSequence mText;
    /**
     * Line-spacing multiplier for the text; it starts at 1.0 whichever constructor is used.
     */
    private float mSpacingmult = 1.0f;

    public CompoundElement(CompoundAttr attr, Bitmap bitmap) {
        mCompoundAttr = attr;
        mPicBitmap = bitmap;
    }

    public CompoundElement(CompoundAttr attr, TextPaint paint, CharSequence text) {
        this.mCompoundAttr = attr;
        this.mTxtPaint = paint;
        this.mText = text;
    }

    public CompoundElement(CompoundAttr attr, File file) {
        this.mCompoundAttr = attr;
        this.mPicFile = file;
    }

    public CompoundAttr getCompoundAttr() {
        return mCompoundAttr;
    }

    public TextPaint getTxtPaint() {
        return mTxtPaint;
    }

    public File getPicFile() {
        return mPicFile;
    }

    public CharSequence getText() {
        return mText;
    }

    public Bitmap getPicBitmap() {
        return mPicBitmap;
    }

    //行间距倍数
    public float getSpacingmult() {
        return mSpacingmult;
    }

    public void setSpacingmult(float spacingmult) {
        this.mSpacingmult = spacingmult;
    }

}
