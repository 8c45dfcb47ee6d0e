/*
 * Shows raw frame bytes on a GLSurfaceView through a YUVRender and redraws only when a new frame
 * is pushed. The constructors install the renderer. init then sizes it and stores the setup result
 * in the shared readiness flag. playView hands each frame to the renderer and requests a draw.
 */
package com.vhall.vhalllive.playlive;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.vhall.vhalllive.YUVRender;
import com.vhall.vhalllive.common.GLPlayInterface;

public class GLPlayView extends GLSurfaceView implements GLPlayInterface {
    private YUVRender renderer;
    private Rect viewRect;
    private int width, height;

    public GLPlayView(Context context){
        super(context);
        initRender();
    }

    public GLPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRender();
    }

    /**
     * An OpenGL ES 2.0 context must be requested before setRenderer. The render mode is set after
     * it, and when-dirty mode draws only on requestRender.
     */
    void initRender() {
        this.setEGLContextClientVersion(2);
        this.renderer = new YUVRender();
        this.setRenderer(renderer);
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        this.renderer.setMiddleScreen();
    }

    @Override
    public boolean init(int input_width, int input_height) {
        // The view rectangle spans the whole input, e.g. 640x480 gives Rect(0,0,640,480). The
        // renderer's setup result becomes the readiness flag.
        viewRect = new Rect(0, 0, input_width, input_height);
        this.width = input_width;
        this.height = input_height;
        boolean ret = this.renderer.SetupRender(width, height, viewRect);
        mIsReady.set(ret);
        return ret;
    }

    @Override
    public void playView(byte[] data) {
        try
        {
            // Frames that arrive while the renderer reports waiting are dropped, not queued.
            if(!renderer.IsWaitting())
            {
                this.renderer.setYUVDataAll(data);
                this.requestRender();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        return mIsReady.get();
    }

    @Override
    public void release() {

    }

    @Override
    public void setDrawMode(int mode) {

    }

    @Override
    public void setIsHeadTracker(boolean tracker) {

    }
}
