/*
 * Shows the camera preview on a TextureView and, while publishing, feeds each preview frame to a
 * native push object. The flow runs from init (pixel type and centred, cropping layout), to
 * onSurfaceTextureAvailable (opens the camera and calls startPreview), to previewCallback (pushes
 * frames and returns each buffer to the camera). The camera, the surface and the preview size are
 * shared by camera switching, flash and teardown. The first published frame is copied to a thread
 * that rotates it for portrait, converts it to a JPEG file and reports the path through
 * CameraCallback.
 */
package com.vhall.vhalllive;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vhall.vhalllive.common.CameraInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraView extends TextureView implements TextureView.SurfaceTextureListener, Constants, CameraInterface {

	private SurfaceTexture surfaceTexture;
	private int pixelType = TYPE_HDPI;
	protected int mPreviewWidth = 640;
	protected int mPreviewHeight = 480;

	public boolean mIsPreviewing = false;
	private boolean publishing = false;
	/**
	 * camera id
	 */
	private int cameraId = 0;
	private Camera camera = null;
	protected Activity mActivity = null;
	private boolean flashOn = false;
	private boolean adjustLayout = true;
	/**
	 * layout params of the parent container
	 */
	private ViewGroup.LayoutParams layoutParams = null;
	private GestureUtils.Screen screen = null;
	private boolean continuousFocus = true;
    private boolean firstFrameSent = false;

	/**
	 * Receives the saved first-frame path; it is called on the saving thread, not on the UI
	 * thread.
	 */
	private CameraCallback cameraCallback = null;
	/** native push library */
	private NativeLive nativeLive = null;
	public CameraView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initNativeLive();
	}

	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initNativeLive();
	}

	public CameraView(Context context) {
		super(context);
		initNativeLive();
	}

	private void initNativeLive() {
		nativeLive = NativeLiveHelper.getNativeLivePush();
	}

	public void setmCameraCallback(CameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }
	
	/**
	 * An unknown type falls back to TYPE_HDPI for pixelType, but the preview size is looked up in
	 * LiveParam with the type as passed.
	 */
	public void setPixel_type(int type) {
		if(type == Constants.TYPE_HDPI || type == Constants.TYPE_XHDPI || type == TYPE_XXHDPI) {
			pixelType = type;
		} else {
			pixelType = Constants.TYPE_HDPI;
		}
		mPreviewWidth = LiveParam.getVideoWidth(type);
		mPreviewHeight = LiveParam.getVideoHeight(type);
		
	}

	public int getPixel_type() {
		return this.pixelType;
	}

	public int getmCameraId() {
		return cameraId;
	}

	public void setmCameraId(int cameraId) {
		this.cameraId = cameraId;
	}

	public Activity getActivity() {
		return mActivity;
	}

	/**
	 * Must run before the surface becomes available, since it registers this view as the texture
	 * listener that opens the camera. It sizes the view to fill the screen at the preview's aspect
	 * ratio, so negative margins crop the overflow.
	 */
	public void init(int pixel_Type, Activity mActivity, ViewGroup.LayoutParams layoutParams) {
		this.mActivity = mActivity;
		this.layoutParams = layoutParams;
		mIsPreviewing = false;
		publishing = false;
		flashOn = false;
		continuousFocus = true;
		adjustLayout = true;
		
		setPixel_type(pixel_Type);
		setSurfaceTextureListener(this);
		screen = GestureUtils.getScreenPix(mActivity);
		// For a portrait display the frame is rotated 90 degrees, so width and height swap roles.
		// Example: a 640x480 preview on a 720x1280 usable screen gives 460800 < 614400, so
		// previewW = 480*1280/640 = 960, previewH = 1280, and left = -120.
		if (adjustLayout) {
			if(mActivity.getRequestedOrientation() == Screen_orientation_portrait) {
				screen.heightPixels -= 40;
				int sWidth = screen.widthPixels;
				int sHeight = screen.heightPixels;
				int previewW, previewH, left, top, right, bot;
				if (mPreviewWidth*sWidth > mPreviewHeight*sHeight) {
					previewW = sWidth;
					previewH = mPreviewWidth*sWidth/mPreviewHeight;
				} else {
					previewW = mPreviewHeight*sHeight/mPreviewWidth;
					previewH = sHeight;
				}
				left = (sWidth-previewW)/2;
				right = left;
				// Like the left margin, this centres the preview vertically.
				top = (sHeight-previewH)/2;
				bot = top;
				if (layoutParams instanceof RelativeLayout.LayoutParams) {
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(previewW, previewH);
					params.setMargins(left, top, right, bot);
					setLayoutParams(params);				
				} else if (layoutParams instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(previewW, previewH);
					params.setMargins(left, top, right, bot);
				    setLayoutParams(params);
				} else if (layoutParams instanceof LinearLayout.LayoutParams) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(previewW, previewH);
					params.setMargins(left, top, right, bot);
					setLayoutParams(params);
				}
			} else {
				int sWidth = screen.widthPixels;
				int sHeight = screen.heightPixels;
				int previewW, previewH, left, top, right, bot;
				// Example: a 640x480 preview on a 1280x720 screen gives 614400 > 460800, so
				// previewW = 1280, previewH = 960, and top = (720-960)/2 = -120, cropping 120 px
				// above and below.
				if (mPreviewHeight*sWidth > mPreviewWidth*sHeight) {
					previewH = mPreviewHeight*sWidth/mPreviewWidth;
					previewW = sWidth;
				} else {
					previewW = mPreviewWidth*sHeight/mPreviewHeight;
					previewH = sHeight;
				}
				left = (sWidth-previewW)/2;
				right = left;
				top = (sHeight-previewH)/2;
				bot = top;
				if (layoutParams instanceof RelativeLayout.LayoutParams) {
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(previewW, previewH);
					params.setMargins(left, top, right, bot);
					setLayoutParams(params);
				} else if (layoutParams instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(previewW, previewH);
					params.setMargins(left, top, right, bot);
					setLayoutParams(params);
				} else if (layoutParams instanceof LinearLayout.LayoutParams) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(previewW, previewH);
					params.setMargins(left, top, right, bot);
					setLayoutParams(params);
				}
			}
			invalidate();
		}
	}
	
	/**
	 * Requires camera to be open. The preview size is read back after configureParameters, because
	 * that method swallows failures; this way the buffer and saveFrame always use the size the
	 * camera actually has.
	 */
	private void startPreview(SurfaceTexture surface) throws IOException {
		mIsPreviewing = false;
		configureParameters();
		Camera.Size size = camera.getParameters().getPreviewSize();
		mPreviewWidth = size.width;
		mPreviewHeight = size.height;
		// Holds one NV21 frame: a full-size Y plane plus interleaved chroma at a quarter
		// resolution, for example 640*480*3/2 = 460800 bytes. Only this single buffer circulates.
		camera.addCallbackBuffer(new byte[mPreviewWidth * mPreviewHeight * 3 / 2]);
		camera.setPreviewCallbackWithBuffer(previewCallback);

		int rotation = CameraSetting.getDisplayRotation(mActivity);
		int degrees = CameraSetting.getDisplayOrientation(rotation, cameraId);
		// Only portrait rotates the on-screen preview; the frame bytes stay unrotated.
		if(mActivity.getRequestedOrientation() == Constants.Screen_orientation_portrait) {
			camera.setDisplayOrientation(degrees);
		}
		try {
			camera.setPreviewTexture(surface);
		} catch (IOException e) {
			// Releases the camera so a failed attach does not keep it open before the exception is
			// rethrown.
			destroyCamera();
			throw e;
		}
		camera.startPreview();
		mIsPreviewing = true;
	}

	/**
	 * Stops the preview and releases the camera.
	 */
	public void destroyCamera() {
		if (camera != null) {
			camera.setPreviewCallbackWithBuffer(null);
			// stopPreview is only called when a preview was started, so a failed startPreview can
			// still be released.
			if (mIsPreviewing == true) {
				camera.stopPreview();
				mIsPreviewing = false;
			}
			camera.release();
			camera = null;
			flashOn = false;
		}
	}

	public Camera.Parameters getCameraParameters() {
		if (camera == null) {
			return null;
		}
		return camera.getParameters();
	}

	public void setCameraParameters(Camera.Parameters parameters) {
		try {
			camera.setParameters(parameters);
		} catch (Exception e) {
		}
	}

	private void configureParameters() {
		try {
			Camera.Parameters parameters = camera.getParameters();
			parameters.setPreviewSize(LiveParam.getVideoWidth(pixelType), LiveParam.getVideoHeight(pixelType));
			if (continuousFocus) {
				setFocusContinuousMode(parameters);
			}
			camera.setParameters(parameters);			
		} catch (Exception e) {
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
			int height) {
		try {
			surfaceTexture = surface;
			// Below API 9 only the default camera can be opened, so cameraId is ignored there.
			if (Build.VERSION.SDK_INT < 9) {// gingerbread
				camera = Camera.open();
			} else {
				camera = Camera.open(cameraId);
			}
			startPreview(surface);
		} catch (Exception e) {
			Toast.makeText(mActivity, "\u8c03\u7528\u6444\u50cf\u5934\u5931\u8d25\uff01", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
			int height) {

	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		destroyCamera();
		if (mIsPreviewing == true) {
			destroyCamera();
		}
		// Returning false leaves releasing the SurfaceTexture to this side; surfaceTexture is kept
		// for changeCamera.
		return false;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {

	}

	public static int getCameraCount() {
		return Camera.getNumberOfCameras();
	}
	
	private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			// When not publishing, frames are dropped but the buffer is still returned below.
			if (publishing) {
                if(!firstFrameSent && cameraCallback !=null){
                	FrameSaveThread frameSaveThread = new FrameSaveThread(data);
                	frameSaveThread.start();
                	// Set to true after the first published frame, and nothing in this class
                	// clears it, so at most one snapshot is saved.
                	firstFrameSent =  !firstFrameSent;
                }
                if (nativeLive != null) {
                	nativeLive.PushVideoData(data, data.length);
                }
			}
			// Hands the buffer back; without this the camera has no buffer left and the callbacks
			// stop after one frame.
			CameraView.this.camera.addCallbackBuffer(data);
		}
	};

	@Override
	public void startPublish() {
		publishing = true;
	}

	@Override
	public void stopPublish() {
		publishing = false;
	}
	/**
	 * Switches between the front and back camera.
	 */
	public void changeCamera() {
		//Android SDK Version >= 9
		if(Build.VERSION.SDK_INT < 9) return;
		// Any id other than CAMERA_FRONT is treated as back and switches to front. The camera is
		// reopened on the surface stored by onSurfaceTextureAvailable.
		if(cameraId == CAMERA_FRONT) {
			cameraId = CAMERA_BACK;
		} else {
			cameraId = CAMERA_FRONT;
			flashOn = false;
		}
		try {
			destroyCamera();
			camera = Camera.open(cameraId);
			startPreview(surfaceTexture);
		} catch(Exception e) {
			destroyCamera();
			e.printStackTrace();
		}
	}
	/**
	 * Toggles the torch.
	 */
	public boolean changeFlash() {
		// Returns the new state. A failure while turning the torch on reverts flashOn to false;
		// with no open camera only the flag flips.
		if(flashOn) {
			flashOn = false;
		if(camera != null) {
			try {
				Camera.Parameters parameters = camera.getParameters();
			    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			    camera.setParameters(parameters);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		    }
		} else {
			flashOn = true;
			if(camera != null) {
				try {
					Camera.Parameters parameters = camera.getParameters();
				    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				    camera.setParameters(parameters);
				} catch (RuntimeException e) {
					flashOn = false;
					e.printStackTrace();
				}
		    }
		}
		return flashOn;
	}
	
	private void setFocusContinuousMode(Camera.Parameters parameters) {
		if (android.os.Build.VERSION.SDK_INT < 9) {
			return;
		}
		// Applied only when the device lists continuous-video focus among its supported modes;
		// otherwise the camera keeps its default.
		if (CameraSetting.isSupported(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, parameters.getSupportedFocusModes())) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		}
	}

	public interface CameraCallback{
		public void onFirstFrame(String fileName);
	}

	class FrameSaveThread extends Thread{
		private byte[] frame;


		public FrameSaveThread(byte[] data){
			// Copied because the original buffer goes back to the camera and is overwritten by the
			// next frame.
			frame = new byte[data.length];
			System.arraycopy(data, 0, frame, 0, data.length);
		}
		@Override
		public void run() {
			saveFrame(frame);
		}
	}

	/**
	 * In portrait it rotates the NV21 frame 90 degrees through native code, with the direction
	 * chosen by front or back camera, and swaps width and height. It then converts the frame to
	 * ARGB ints, compresses them as a JPEG at quality 100 and reports the path.
	 */
	private void saveFrame(byte[] data){
		int pixelWidth = mPreviewWidth;
		int pixelHeight = mPreviewHeight;
		File mediaFile = FileUtil.getOutputMediaFile(4, FileUtil.getApplicationName(mActivity));
		FileOutputStream fileOutPutStream = null;
		byte[] mRotateYuvBuf = new byte[pixelWidth * pixelHeight * 3 / 2];
		Bitmap bitmap = null;
		int[] mYUVDecodeRgb565 = new int[pixelWidth * pixelHeight * 2];
		if (mActivity.getRequestedOrientation() == Constants.Screen_orientation_portrait) {
			NativeLive.YUV420spRotate90(data, mRotateYuvBuf, pixelWidth, pixelHeight, cameraId == CAMERA_BACK ? 0 : 1);
			int temp = pixelWidth;
			pixelWidth = pixelHeight;
			pixelHeight = temp;
		} else {
			System.arraycopy(data, 0, mRotateYuvBuf, 0, data.length);
		}
		decodeYUV420SPrgb565(mYUVDecodeRgb565, mRotateYuvBuf, pixelWidth, pixelHeight);
		bitmap = Bitmap.createBitmap(mYUVDecodeRgb565, pixelWidth, pixelHeight, Bitmap.Config.RGB_565);
		try {
			
			fileOutPutStream = new FileOutputStream(mediaFile.getAbsoluteFile());
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutPutStream);
			fileOutPutStream.flush();
			fileOutPutStream.close();
			if (cameraCallback != null) {
				cameraCallback.onFirstFrame(mediaFile.getAbsolutePath());
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Converts NV21 to packed ARGB ints with fixed-point coefficients scaled by 1024. Each chroma
	 * row serves two luma rows, and each V,U pair serves two pixels. Values are clamped to 18
	 * bits, then bits 10 to 17 are taken per channel. Example: Y=235, U=V=128 gives 1192*219 =
	 * 261048 per channel, so each byte is 254.
	 */
	public static void decodeYUV420SPrgb565(int[] out, byte[] fg, int width, int height) {
		final int frameSize = width * height;
		for (int j = 0, yp = 0; j < height; j++) {
		      int uvp = frameSize + (j >> 1) * width, u = 0, v = 0;
		      for (int i = 0; i < width; i++, yp++) {
		           int y = (0xff & ((int) fg[yp])) - 16;
		            if (y < 0) y = 0;
		            if ((i & 1) == 0) {
		                  v = (0xff & fg[uvp++]) - 128;
		                  u = (0xff & fg[uvp++]) - 128;
		            }
		            int y1192 = 1192 * y;
		            int r = (y1192 + 1634 * v);
		            int g = (y1192 - 833 * v - 400 * u);
		            int b = (y1192 + 2066 * u);
		            r = (r < 0) ? 0 : ((r > 262143) ? 262143 : r);
		            g = (g < 0) ? 0 : ((g > 262143) ? 262143 : g);
		            b = (b < 0) ? 0 : ((b > 262143) ? 262143 : b);
		            out[yp] = 0xFF000000 | 
		                    ((r << 6) & 0xff0000 | (g >> 2) & 0xff00 | (b >> 10) & 0xff);
		      }
		}
	}
}
