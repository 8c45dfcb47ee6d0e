/*
 * Adapts the GL_Preview_YUV view to the frame-view contract by passing draw mode, head tracking,
 * size and frames to its superclass. init configures the preview and always marks the view ready.
 * playView forwards frames only once ready, and release delegates to setRelease.
 */
package com.vhall.vhalllive.playlive;

import android.content.Context;
import android.util.AttributeSet;

import com.opengl.GL_Preview_YUV;
import com.vhall.vhalllive.common.GLPlayInterface;

public class GLVRPlayView extends GL_Preview_YUV implements GLPlayInterface {
    public GLVRPlayView(Context context) {
        super(context);
    }

    public GLVRPlayView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void setDrawMode(int mode) {
        super.setDrawMode(mode);
    }

    @Override
    public void setIsHeadTracker(boolean tracker) {
        super.setIsHeadTracker(tracker);
    }

    @Override
    public boolean init(int input_width, int input_height) {
        super.setPreviewW(input_width);
        super.setPreviewH(input_height);
        super.setIsFlip(true);
        super.setColorFormat(19);
        // This sets the flag shared by every GLPlayInterface implementation, not a per-view one.
        mIsReady.set(true);
        return true;
    }

    @Override
    public void playView(byte[] data) {
        // Frames sent before init are dropped.
        if (isReady())
            setdata(data);
    }

    @Override
    public boolean isReady() {
        return mIsReady.get();
    }

    @Override
    public void release() {
        setRelease();
    }
}
