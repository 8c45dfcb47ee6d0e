package com.vhall.vhalllive;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws received I420 frames (a Y plane, then U, then V) on a GLSurfaceView with OpenGL ES 2.0.
 * SetupRender gives the frame size; a frame set with setYUVData or setYUVDataAll is drawn on the
 * next render, and while it waits (IsWaitting) newer frames are dropped by the callers. With
 * setMiddleScreen the picture keeps its aspect ratio, centred on the surface.
 */
public class YUVRender implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "uniform sampler2D yTex;\n"
                    + "uniform sampler2D uTex;\n"
                    + "uniform sampler2D vTex;\n"
                    + "void main() {\n"
                    + "  float y = texture2D(yTex, vTexCoord).r;\n"
                    + "  float u = texture2D(uTex, vTexCoord).r - 0.5;\n"
                    + "  float v = texture2D(vTex, vTexCoord).r - 0.5;\n"
                    + "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n"
                    + "}\n";
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    private final FloatBuffer vertexBuffer = floats(VERTICES);
    private final FloatBuffer texBuffer = floats(TEX_COORDS);
    private final int[] textures = new int[3];
    private int program;
    private int frameWidth;
    private int frameHeight;
    private int surfaceWidth;
    private int surfaceHeight;
    private boolean middleScreen;
    private Rect viewport;
    private ByteBuffer yPlane;
    private ByteBuffer uPlane;
    private ByteBuffer vPlane;
    private volatile boolean waiting;

    private static FloatBuffer floats(float[] values) {
        FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        b.put(values).position(0);
        return b;
    }

    /** Keep the frame's aspect ratio, centred, instead of stretching it over the surface. */
    public void setMiddleScreen() {
        middleScreen = true;
    }

    /** Sets the frame size; false when it is not a usable I420 size. */
    public synchronized boolean SetupRender(int width, int height, Rect viewport) {
        if (width <= 0 || height <= 0 || (width & 1) != 0 || (height & 1) != 0) {
            return false;
        }
        frameWidth = width;
        frameHeight = height;
        this.viewport = viewport;
        yPlane = ByteBuffer.allocateDirect(width * height);
        uPlane = ByteBuffer.allocateDirect(width * height / 4);
        vPlane = ByteBuffer.allocateDirect(width * height / 4);
        waiting = false;
        return true;
    }

    /** True while a frame waits to be drawn. */
    public boolean IsWaitting() {
        return waiting;
    }

    public synchronized void setYUVData(byte[] y, byte[] u, byte[] v) {
        if (yPlane == null) {
            return;
        }
        int ySize = frameWidth * frameHeight;
        yPlane.clear();
        yPlane.put(y, 0, Math.min(y.length, ySize)).position(0);
        uPlane.clear();
        uPlane.put(u, 0, Math.min(u.length, ySize / 4)).position(0);
        vPlane.clear();
        vPlane.put(v, 0, Math.min(v.length, ySize / 4)).position(0);
        waiting = true;
    }

    public synchronized void setYUVDataAll(byte[] data) {
        if (yPlane == null) {
            return;
        }
        int ySize = frameWidth * frameHeight;
        if (data == null || data.length < ySize * 3 / 2) {
            return;
        }
        yPlane.clear();
        yPlane.put(data, 0, ySize).position(0);
        uPlane.clear();
        uPlane.put(data, ySize, ySize / 4).position(0);
        vPlane.clear();
        vPlane.put(data, ySize + ySize / 4, ySize / 4).position(0);
        waiting = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glGenTextures(3, textures, 0);
        for (int t : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    private static int shader(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    private void applyViewport() {
        int w = surfaceWidth;
        int h = surfaceHeight;
        if (middleScreen && frameWidth > 0 && frameHeight > 0 && w > 0 && h > 0) {
            if (w * frameHeight > h * frameWidth) {
                int fit = h * frameWidth / frameHeight;
                GLES20.glViewport((w - fit) / 2, 0, fit, h);
            } else {
                int fit = w * frameHeight / frameWidth;
                GLES20.glViewport(0, (h - fit) / 2, w, fit);
            }
        } else if (viewport != null && !middleScreen) {
            GLES20.glViewport(viewport.left, viewport.top, viewport.width(), viewport.height());
        } else {
            GLES20.glViewport(0, 0, w, h);
        }
    }

    private void upload(int unit, int texture, int width, int height, ByteBuffer plane, String name) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, plane);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, name), unit);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            if (yPlane == null || !waiting) {
                return;
            }
            applyViewport();
            GLES20.glUseProgram(program);
            upload(0, textures[0], frameWidth, frameHeight, yPlane, "yTex");
            upload(1, textures[1], frameWidth / 2, frameHeight / 2, uPlane, "uTex");
            upload(2, textures[2], frameWidth / 2, frameHeight / 2, vPlane, "vTex");
            waiting = false;
        }
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }
}
