/*
 * Wraps a GLSurfaceView with an OpenGL ES 2 YUVRender that draws only when asked. init sets a
 * viewport covering the given size and stores whether SetupRender succeeded in ready. UpdateScreen
 * and UpdateScreenAll hand frames to the renderer and request a redraw, skipping the frame while
 * the renderer reports it is waiting.
 */
package com.vhall.vhalllive;

import android.graphics.Rect;
import android.opengl.GLSurfaceView;

public class PlayView  
{
	private GLSurfaceView glView   = null;
	private YUVRender renderer = null;
	private Rect viewport ;
	private boolean   ready = false;
    public  PlayView(GLSurfaceView s){
    	this.glView   = s;
    	glView.setEGLContextClientVersion(2);
    	 
        renderer = new YUVRender();     
        glView.setRenderer(renderer);
        // A frame is drawn only after requestRender is called.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY); 
        renderer.setMiddleScreen();	
        ready = false;
    }
    
    public boolean isReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}
	
	public void UpdateScreen(byte[] y , byte[] u, byte[] v ){
		try{
			if(!renderer.IsWaitting())
			{
				  renderer.setYUVData(y,  u,  v );
			      glView.requestRender();   
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public void UpdateScreenAll(byte[] data){
		try{
			if(!renderer.IsWaitting())
			{
				renderer.setYUVDataAll(data);
				glView.requestRender();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
    public void init(int w, int h){
    	// Cleared first so ready stays false unless this setup succeeds.
    	ready = false;
    	viewport = new Rect(); 
        viewport.top = 0;
        viewport.left =0;
        viewport.right = w;
        viewport.bottom = h;
    	int width=w;
    	int height=h;
    	ready = renderer.SetupRender(width,height,viewport);
    }
}
