package com.fenvetix.android.swiper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenvetix.android.swiper.adapter.ISwiperAdapter;
import com.fenvetix.android.swiper.adapter.ISwiperEmvAdapter;
import com.fenvetix.android.swiper.adapter.ISwiperEmvAdapterListener;
import com.fenvetix.android.swiper.adapter.ISwiperKeyboardAdapter;
import com.fenvetix.android.swiper.adapter.QV30EUsb_Adapter;
import com.fenvetix.android.swiper.exception.DeviceBusyException;
import com.fenvetix.android.swiper.exception.DeviceNotPresentException;
import com.fenvetix.android.swiper.exception.DeviceUnidentifiedException;
import com.fenvetix.android.swiper.exception.SwiperControllerDestroyedException;
import com.fenvetix.android.swiper.exception.SwiperControllerInitializeFailException;
import com.fenvetix.android.swiper.exception.SwiperControllerUninitializedException;
import com.fenvetix.android.swiper.exception.SwiperTypeNotYetVerifiedException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.AIDConfig;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

/**
 * 刷卡控制器
 * <p>
 * 刷卡控制器封装了各个刷卡器实现，对外提供统一的接口，并以回调方式传递各个状态，便于APP实现相关交互。
 *
 * 使用说明
 *
 * 刷卡控制器对外提供一些回调，需针对相应回调事件实现相应的代码：
 *
 * 需针对的回调有
 *
 * 1. 刷卡状态回调
 * setSwiperStateListener( ISwiperStateListener stateListener );
 *
 * 2. 输密状态回调
 * setSwiperKeyboardListener( ISwiperKeyboardListener keyboardListener )
 *
 * 说明：
 *  需先对刷卡器进行验证(validateSwiperType())，如果类型一致，则可以执行startSwiper()启动刷卡。
 *  在刷卡的过程中可以调用stopSwiper()停止刷卡，最后需要删除刷卡器实例(deleteSwiper())。
 */
public class SwiperController extends BroadcastReceiver implements Handler.Callback, ISwiperEmvAdapterListener {

	/**
	 * 设备侦测模式：由刷卡器适配器侦测设备是否接入
	 */
	public static final int DETECT_MODE_BY_ADAPTER = 1;

	/**
	 * 设备侦测模式：适用于使用3.5mm音频接口的设备
	 */
	public static final int DETECT_MODE_HEADSET = 2;

	/**
	 * 设备侦测模式：适用于使用WIFI进行数据传输的设备
	 */
	public static final int DETECT_MODE_WIFI = 3;
	/**
	 * 设备侦测模式：适用于Laphone
	 */
	public static final int DETECT_MODE_LAPHONE = 4;

	/**
	 * 设备侦测模式：适用于使用蓝牙进行数据传输的设备，总是被认为设备已接入
	 */
	public static final int DETECT_MODE_BLUETOOTH = 5;

	/**
	 * 设备侦测模式：适用于使用USB接口的设备
	 */
	public static final int DETECT_MODE_USB = 6;

	/**
	 * 设备侦测模式：任一总线上有设备即被认为设备已接入
	 */
	public static final int DETECT_MODE_NONE = 0;

	/**
	 * 参数索引：交易类别
	 */
	public static final int PARAM_INDEX_TRAN_TYPE = 1;
	/**
	 * 参数索引：刷卡器单行文本显示
	 */
	public static final int PARAM_INDEX_SINGLE_LINE_TEXT = 2;
	/**
	 * 参数索引：刷卡器满屏文本显示
	 */
	public static final int PARAM_INDEX_FULL_SCREEN_TEXT = 3;

	/** 消息：设备已插入*/
	private static final int DEVICE_PRESENT = 200;

	/** 消息：设备未插入*/
	private static final int DEVICE_NOT_PRESENT = 201;

	/** 消息：总线上有物理设备插入*/
	private static final int PHYSICAL_DEVICE_INSERTED = 202;

	/** 消息：总线上的物理设备已移除*/
	private static final int PHYSICAL_DEVICE_REMOVED = 203;

	/** 日志标签*/
	private static final String CONTROLLER_NAME = "SwiperController";

	/**
	 * 刷卡类型识别结果
	 */
	enum MatchResult {
		UNKNOWN,
		YES,
		NO
	}

	/**
	 * 刷卡器状态监听器
	 */
	private ISwiperStateListener stateListener;

	/**
	 * 输密状态监听器
	 */
	private ISwiperKeyboardListener keyboardListener;

	private ISwiperEmvListener emvListener;

	/**
	 * PayFi心跳包超时时间(毫秒)
	 */
	private int heartbeatTimeout = 5000;
	private long heartbeatTimeoutMaxTimes = 2;

	/**
	 * 刷卡器控制对象
	 */
	private ISwiperAdapter swiperAdapter = null;

	/**
	 * 支持的刷卡器Map
	 */
	private Map<String, SwiperType> supportedSwiperMap = null;

	/** 当前所使用的刷卡器类型识别结果*/
	private MatchResult matchResult = MatchResult.UNKNOWN;

	/** 上下文对象*/
	private Context context = null;

	/** 是否已经摧毁*/
	private boolean destroyed = true;

	/** 刷卡器插入状态是否正在侦测变化标识*/
	private boolean detectChange = true;

	/** 音频方式识别耳机插入状态*/
	private boolean headsetPresent = false;

	/** WIFI是否开启*/
	private boolean wifiEnabled = false;

	/** PayFi是否已连接*/
	private boolean payFiConnected = false;

	private boolean reserved = false;

	/** 事件处理句柄*/
	private Handler handler = null;

	/** 刷卡器设备侦测模式*/
	private int detectMode = DETECT_MODE_NONE;

	/** Socket线程*/
	private Thread socketThread = null;

	/** Socket线程停止请求*/
	private boolean threadStopRequested = false;

	/** KSN*/
	private String ksn = "";

	/** 当前刷卡器类型*/
	private SwiperType swiperType = SwiperType.UNKNOWN;

	/**
	 * The constructor registers the receiver, creates the Handler and starts the socket thread.
	 * The Handler binds to the calling thread's Looper, so construct on a thread that has one,
	 * such as the main thread.
	 */
	private SwiperController(Context context) {
		supportedSwiperMap = new HashMap<String, SwiperType>();
		// Types with a null id are left out of the supported map. createAdapter rejects them too.
		for(SwiperType st : SwiperType.values()) {
			if(st.getId() != null)
				supportedSwiperMap.put(st.getId(), st);
		}

		this.context = context;
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		// Low priority leaves ordered broadcasts of these actions to other receivers first.
		intentFilter.setPriority(IntentFilter.SYSTEM_LOW_PRIORITY);
		this.context.registerReceiver(this, intentFilter);
		destroyed = false;

		handler = new Handler(this);

		// 启动Socket线程
		threadStopRequested = false;
		socketThread = new Thread(new SocketThread(this));
		socketThread.start();
	}

	/**
	 * destory() guards the unregister with the destroyed flag, so running it both from finalize
	 * and explicitly does not unregister twice.
	 */
	@Override
	protected void finalize() throws Throwable {
		destory();
		super.finalize();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(destroyed)
			return;

		String action = intent.getAction();
		// Presence is sampled before the broadcast is handled. A presence callback fires only if
		// the broadcast changed it.
		boolean oriDevicePresent = isDevicePresent();
		if(action.equals(Intent.ACTION_HEADSET_PLUG)) {
			onHeadsetPlug(context, intent);
		}
		else if(action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
			onWifiStateChanged(context, intent);
		}
		else if(action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
			onWifiConnectionChanged(context, intent);
		}

		// In adapter-detect mode the adapter reports its own plug events, so the type check is not
		// reset here.
		if(oriDevicePresent != isDevicePresent()) {
			// 侦测方式不是 DETECT_MODE_BY_ADAPTER 的情况下，当检测到设备插入状态变化时重置
			// 类型验证结果。
			if(detectMode != DETECT_MODE_BY_ADAPTER)
				setMatchResult(MatchResult.UNKNOWN);
			notifyDevicePresence();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		case DEVICE_PRESENT:
			// The plug and unplug callbacks are suppressed while detectChange is off. Physical-bus
			// messages are always delivered.
			if(stateListener != null && detectChange)
				stateListener.onDevicePlugged(this);
			break;
		case DEVICE_NOT_PRESENT:
			if(stateListener != null && detectChange)
				stateListener.onDeviceUnplugged(this);
			break;
		case PHYSICAL_DEVICE_INSERTED:
			if(stateListener != null)
				stateListener.onPhysicalDeviceInserted(this, (SwiperBusType) msg.obj);
			break;
		case PHYSICAL_DEVICE_REMOVED:
			if(stateListener != null)
				stateListener.onPhysicalDeviceRemoved(this, (SwiperBusType) msg.obj);
			break;
		default:
			break;
		}

		return true;
	}

	/**
	 * 获取刷卡控制器实例
	 * @param context 上下文对象
	 * @return 刷卡控制器实例
	 */
	public static SwiperController getInstance(Context context) {
		// Every call builds a new controller with its own receiver and socket thread. Each
		// instance must be passed to destory().
		return new SwiperController(context);
	}

	/** 销毁实例*/
	public void destory() {
		// The receiver is unregistered only once. Calling destory() again skips this step, but the
		// other resets run again harmlessly.
		if(!destroyed) {
			context.unregisterReceiver(this);
		}

		// 停止socket线程
		threadStopRequested = true;
		// deleteSwiper() runs before the context is cleared. Adapter state is released while the
		// controller is still intact.
		deleteSwiper();
		supportedSwiperMap = null;
		stateListener = null;
		context = null;
		handler = null;
		destroyed = true;

		wakeSocketThread();
	}

	/**
	 * 判断该实例是否已销毁。
	 * @return 是否已销毁
	 */
	public boolean isDestroyed() {
		return destroyed;
	}

	/**
	 * 判断刷卡器是否已经初始化
	 * @return 是否已经初始化
	 *
	 */
	public boolean isInitialized() {
		return swiperAdapter != null;
	}

	public boolean isSupportInputPIN() {
		if(swiperAdapter != null && swiperAdapter instanceof ISwiperKeyboardAdapter)
			return true;
		else
			return false;
	}
	
	/**
	 * 设置刷卡器状态监听，相应的回调将在监听器中通知，请在监听器中实现相关方法。
	 * @param stateListener 刷卡器状态监听器
	 */
    public void setSwiperStateListener(ISwiperStateListener stateListener) {
    	this.stateListener = stateListener;
    }

	/**
	 * 设置刷卡器输密状态监听，相应的回调将在监听器中通知，请在监听器中实现相关方法。
	 * @param keyboardListener 刷卡器状态监听器
	 */
	public void setSwiperKeyboardListener(ISwiperKeyboardListener keyboardListener) {
		this.keyboardListener = keyboardListener;
	}

	/**
	 * 设置Emv状态监听，相应的回调将在监听器中通知，请在监听器中实现相关方法。
	 * @param emvListener 刷卡器状态监听器
	 */
	public void setSwiperEmvListener(ISwiperEmvListener emvListener) {
		this.emvListener = emvListener;
	}
    

    /**
     * 获取当前APP支持刷卡器列表
     * @return Map<String, SwiperType> key: 刷卡器类型标识 value:刷卡器类型
     */
    public Map<String, SwiperType> getSupportedSwiperMap() {
		return supportedSwiperMap;
    }

    /** 初始化刷卡器*/
    public void initialization(SwiperType swiperType) throws SwiperControllerInitializeFailException, SwiperControllerDestroyedException {
		if(destroyed)
			throw new SwiperControllerDestroyedException();

		// 初始化刷卡器
		try {
			createAdapter(swiperType);
		} catch (Exception e) {
			// Reflection and constructor failures are wrapped. Only the message and the cause, not
			// the wrapper exception itself, are passed on.
			throw new SwiperControllerInitializeFailException(e.getMessage(), e.getCause());
		}

		// 判断设备是否插入，根据情况给调用者发通知
		boolean oriDevicePresent = isDevicePresent();
		// The old presence and detect mode are captured after the adapter is created but before
		// detectMode changes. A callback fires if either the mode or the resulting presence
		// changed.
		int oriDetectMode = detectMode;
		detectMode = swiperType.getDeviceDetectMode();
		detectChange = true;

		// Any new initialization forces validateSwiperType() to run again before startSwiper().
		setMatchResult(MatchResult.UNKNOWN);
		swiperAdapter.setListener(this);
		if(oriDevicePresent != isDevicePresent() || oriDetectMode != detectMode)
			notifyDevicePresence();
    }

    /**
     * 初始化刷卡器
     * @param swiperType
     * 刷卡类型
     * @param params
     * 刷卡器初始化参数
     * */
    public void initialization(SwiperType swiperType, Object... params) throws SwiperControllerInitializeFailException, SwiperControllerDestroyedException {
		if(destroyed)
			throw new SwiperControllerDestroyedException();

		// 初始化刷卡器
		try {
			createAdapter(swiperType, params);
		}
		catch (Exception e) {
			throw new SwiperControllerInitializeFailException(e.getMessage(), e.getCause());
		}

		// 判断设备是否插入，根据情况给调用者发通知
		boolean oriDevicePresent = isDevicePresent();
		int oriDetectMode = detectMode;
		detectMode = swiperType.getDeviceDetectMode();
		detectChange = true;

		setMatchResult(MatchResult.UNKNOWN);
		swiperAdapter.setListener(this);
		if(oriDevicePresent != isDevicePresent() || oriDetectMode != detectMode)
			notifyDevicePresence();
    }

    public void setConnectParams(String params[]) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter) swiperAdapter).setConnectParams(params);
		}
	}

    /**
     * 对刷卡器类型进行验证。通过后才可以进行start，如验证不通过说明该刷卡器实例已经不匹配，
     * 需delete掉并重新进行initialize。
     * @return 是否匹配
     * @throws SwiperControllerUninitializedException 刷卡器未初始化
     * @throws DeviceNotPresentException 刷卡器不在线
     */
    public boolean validateSwiperType() throws SwiperControllerUninitializedException, DeviceNotPresentException {
    	if(swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();

    	boolean devicePresent = isDevicePresent();
		logMessage("validateSwiperType isDevicePresent  = " + devicePresent);
    	if(!devicePresent)
    		throw new DeviceNotPresentException();

		logMessage("validateSwiperType swiperTypeMatchResult  = " + matchResult.toString());
    	// A type that has already matched is not queried again. The KSN stays cached until
    	// setMatchResult clears it on a reset.
    	if(matchResult != MatchResult.YES) {
        	try {
	        	ksn = swiperAdapter.getSwiperKsn();
				logMessage("validateSwiperType validateKSN  = " + ksn);
            }catch(Exception e) {
            	e.printStackTrace();
            	ksn = "";
            }
	    	// An empty or null KSN, or a read that throws, marks the type as not matching. Start
	    	// calls then throw DeviceUnidentifiedException until the swiper is deleted and
	    	// initialized again.
	    	if(ksn == null || ksn.equals(""))
	    		setMatchResult(MatchResult.NO);
	    	else
	    		setMatchResult(MatchResult.YES);
    	}
    	return matchResult == MatchResult.YES;
    }

    /**
     * 取validateSwiperType成功时所读取到的KSN
     * @return KSN
     */
    public String getKsnByValidateResult() {
    	return ksn;
    }

    /**
     * 判定刷卡型号是否已经验证通过，如果未验证或验证不通过都将返回false
     * @return 是否已经验证通过
     */
    public boolean isSwiperTypeMatched() {
    	return matchResult == MatchResult.YES;
    }

    /**
     * 判断指定总线上是否有设备插入。
     * @param busType 刷卡器设备挂载总线类型
     * @return 指定总线上是否有设备插入
     */
    public boolean isPhysicalDevicePresent(SwiperBusType busType) {
    	boolean present = false;
    	switch(busType) {
    	case AUDIO:
    		present = headsetPresent;
    		break;
    	case WIFI:
    		present = wifiEnabled && payFiConnected;
    		break;
    	case LAPHONE:
    		present = isLaphoneDevice();
    		break;
    	case BLUETOOTH:
    		present = true;
    		break;
    	case USB:
    		// USB presence means only that the current adapter is the USB type. No bus state is
    		// read.
    		present = swiperAdapter != null && swiperAdapter instanceof QV30EUsb_Adapter;
    		break;
    	}
   		return present;
    }

    /**取PayFi心跳包超时时间*/
    public int getPayFiHeartbeatsTimeout() {
    	return heartbeatTimeout;
    }
    
    /**设置PayFi心跳包超时时间*/
    public void setPayFiHeartbeatsTimeout(int timeout) {
    	heartbeatTimeout = timeout;
    }
    
    /**取PayFi心跳包超时最大次数*/
    public long getPayFiHeartbeatsTimeoutMaxTimes() {
    	return heartbeatTimeoutMaxTimes;
    }
    
    /**设置PayFi心跳包超时最大次数*/
    public void setPayFiHeartbeatsTimeoutMaxTimes(long maxTimes) {
    	heartbeatTimeoutMaxTimes = maxTimes;
    }

	/**
	 * 开始刷卡。如果刷卡器实例的类型未经验证，或验证时发现实例不匹配，或刷卡器正在进行其他操作时，
	 * 不能开始刷卡。
	 * @throws SwiperControllerUninitializedException 刷卡器未初始化
	 * @throws DeviceBusyException 刷卡器正忙
	 * @throws SwiperTypeNotYetVerifiedException 刷卡器实例类型未经验证
	 * @throws DeviceUnidentifiedException 刷卡器实例与实例时不匹配
	 */
	public void startSwiper() throws SwiperControllerUninitializedException, DeviceBusyException, SwiperTypeNotYetVerifiedException, DeviceUnidentifiedException {
    	if(swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
    	if(matchResult == MatchResult.UNKNOWN)
    		throw new SwiperTypeNotYetVerifiedException();
    	if(matchResult == MatchResult.NO)
    		throw new DeviceUnidentifiedException();
    	// Every start, PIN and KSN call requires the adapter to be idle. A second start while busy
    	// throws instead of queuing.
    	if(swiperAdapter.getSwiperState() != SwiperControllerState.STATE_IDLE) {
    		throw new DeviceBusyException();
    	}

		swiperAdapter.startSwiper();
    }

    public void startSwiper(String tranType) throws SwiperControllerUninitializedException, DeviceBusyException, SwiperTypeNotYetVerifiedException, DeviceUnidentifiedException {
    	if(swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
    	if(matchResult == MatchResult.UNKNOWN)
    		throw new SwiperTypeNotYetVerifiedException();
    	if(matchResult == MatchResult.NO)
    		throw new DeviceUnidentifiedException();
    	if(swiperAdapter.getSwiperState() != SwiperControllerState.STATE_IDLE) {
    		throw new DeviceBusyException();
    	}

		// The keyboard check comes first, so an adapter that implements both keyboard and EMV
		// takes the keyboard path.
		if (swiperAdapter instanceof ISwiperKeyboardAdapter) {
			logMessage("KeyboardAdapter startSwiper amount = " + tranType);
			((ISwiperKeyboardAdapter)swiperAdapter).startSwiper(tranType);
		} else if(swiperAdapter instanceof ISwiperEmvAdapter) {
			logMessage("EmvAdapter startSwiper amount = " + tranType);
			((ISwiperEmvAdapter)swiperAdapter).startSwiper(tranType);
		} else {
			swiperAdapter.startSwiper();
		}
	}

	/**
	 * This overload skips the init, match and busy checks. It does nothing for non-EMV adapters.
	 */
	public void startSwiper(String amount, ModuleType[] moduleTypes) {
    	if(swiperAdapter instanceof ISwiperEmvAdapter) {
    		((ISwiperEmvAdapter) swiperAdapter).startSwiper(amount, moduleTypes);
		}
	}
	
	public void startInputPIN() throws SwiperControllerUninitializedException, DeviceBusyException, SwiperTypeNotYetVerifiedException, DeviceUnidentifiedException {
    	if(swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
    	if(matchResult == MatchResult.UNKNOWN)
    		throw new SwiperTypeNotYetVerifiedException();
    	if(matchResult == MatchResult.NO)
    		throw new DeviceUnidentifiedException();
    	if(swiperAdapter.getSwiperState() != SwiperControllerState.STATE_IDLE) {
    		throw new DeviceBusyException();
    	}
    	
    	if(swiperAdapter instanceof ISwiperKeyboardAdapter)
    		((ISwiperKeyboardAdapter)swiperAdapter).startInputPIN();
	}

	/**
	 * 停止刷卡器。
 	 * @throws SwiperControllerUninitializedException 刷卡器未初始化
	 */
	public void stopSwiper() throws SwiperControllerUninitializedException {
    	if(swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();

		// stop is sent only when the adapter is not idle, so calling it while idle does nothing.
		if (swiperAdapter.getSwiperState() != SwiperControllerState.STATE_IDLE)
			swiperAdapter.stopSwiper();
    }

    /**删除刷卡器实例*/
    public void deleteSwiper() {
    	// The match result and KSN are cleared even when there is no adapter. Type and detect mode
    	// are reset only when an adapter existed.
    	setMatchResult(MatchResult.UNKNOWN);
    	if(swiperAdapter != null) {
	    	swiperAdapter.deleteSwiper();
	    	swiperAdapter = null;
			swiperType = SwiperType.UNKNOWN;
			detectMode = DETECT_MODE_NONE;
    	}
    }

    /**设备是否已经插入
     * 会调用isPhysicalDevicePresent来判断，当有多个总线同时支持时，一旦有一个总线满足就为真
     * 此功能并不是用来判断该刷卡器是否在线。
     * @return 刷卡器设备是否已经插入
     */
    public boolean isDevicePresent() {
    	boolean present = false;
		switch(detectMode) {
		// In the any-bus mode, BLUETOOTH always reports present, so this mode always returns true.
		case DETECT_MODE_NONE:
			if( isPhysicalDevicePresent(SwiperBusType.AUDIO) ||
					isPhysicalDevicePresent(SwiperBusType.WIFI) ||
					isPhysicalDevicePresent(SwiperBusType.LAPHONE) ||
					isPhysicalDevicePresent(SwiperBusType.BLUETOOTH) ||
					isPhysicalDevicePresent(SwiperBusType.USB))
				present = true;
			break;
		case DETECT_MODE_BY_ADAPTER:
			// With no adapter in adapter mode, presence is false.
			if(swiperAdapter != null)
				present = swiperAdapter.isDevicePresent();
			break;
		case DETECT_MODE_WIFI:
			present = isPhysicalDevicePresent(SwiperBusType.WIFI);
			break;
		case DETECT_MODE_HEADSET:
			present = isPhysicalDevicePresent(SwiperBusType.AUDIO);
			break;
		case DETECT_MODE_LAPHONE:
			present = isPhysicalDevicePresent(SwiperBusType.LAPHONE);
			break;
		case DETECT_MODE_BLUETOOTH:
			present = true;
			break;
		case DETECT_MODE_USB:
			present = isPhysicalDevicePresent(SwiperBusType.USB);
			break;
		}
		return present;
    }

 	/**
 	 * 获取刷卡器状态
  	 * @throws SwiperControllerUninitializedException 刷卡器未初始化
 	 * @throws DeviceNotPresentException 刷卡器未上电
 	 */
 	public SwiperControllerState getSwiperState() throws SwiperControllerUninitializedException, DeviceNotPresentException {
    	if(swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
 		return swiperAdapter.getSwiperState();
 	}

 	/**
 	 * 设置是否侦测设备变化，如果设备处理对删卡动作不敏感则可以设置此标识。
 	 * 当detectDeviceChange()返回false时，onDevicePlugged(),onDeviceUnplugged()将不会被调用，
 	 * 该标识主要用于设备在进行磁头彻底或其他操作时产生误报的情况
  	 * @throws SwiperControllerUninitializedException 刷卡器未初始化
 	 */
 	public void setDetectDeviceChange(boolean bDetect) throws SwiperControllerUninitializedException {
 		// In adapter mode the flag belongs to the adapter. Before initialization the call is
 		// silently ignored.
 		if(detectMode == DETECT_MODE_BY_ADAPTER) {
 			if(swiperAdapter != null)
 				swiperAdapter.setDetectDeviceChange(bDetect);
 		}
 		else
 			detectChange = bDetect;
 	}

 	/**
 	 * 当前是否正在侦测设备变化，当为false时onDevicePlugged()、onDeviceUnplugged()将不接受通知
 	 */
 	public boolean detectDeviceChange() {
 		return detectMode == DETECT_MODE_BY_ADAPTER ? (swiperAdapter != null ? swiperAdapter.detectDeviceChange() : false) : detectChange;
 	}
    	
	/**
	 * 获取刷卡器的KSN
  	 * @throws SwiperControllerUninitializedException 刷卡器未初始化
	 * @throws DeviceBusyException 刷卡器正忙
	 * @throws SwiperTypeNotYetVerifiedException 刷卡器实例未经验证
	 * @throws DeviceUnidentifiedException 刷卡器实例与实例时不匹配
	 */
	public String getSwiperKsn() throws SwiperControllerUninitializedException, DeviceBusyException, SwiperTypeNotYetVerifiedException, DeviceUnidentifiedException {
		if(this.swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
    	if(matchResult == MatchResult.UNKNOWN)
    		throw new SwiperTypeNotYetVerifiedException();
    	if(matchResult == MatchResult.NO)
    		throw new DeviceUnidentifiedException();
    	if(this.swiperAdapter.getSwiperState() != SwiperControllerState.STATE_IDLE)
    		throw new DeviceBusyException();
		// Read errors are swallowed and give an empty string. They do not throw, and the match
		// result is left unchanged.
		String ksn = "";
    	try {
    		ksn = this.swiperAdapter.getSwiperKsn();
    	} catch (Exception e) {
    		e.printStackTrace();
    		ksn = "";
    	}
		return ksn;
	}
 	
 	/**
 	 * 获取当前刷卡类型
 	 * @throws SwiperControllerUninitializedException 刷卡器未初始化
 	 */
	public SwiperType getSwiperType() throws SwiperControllerUninitializedException {
		if(this.swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
		return swiperType;
	}

	public void setStartParameter(int index, Object value) throws SwiperControllerUninitializedException {
		if(this.swiperAdapter == null)
    		throw new SwiperControllerUninitializedException();
    	if(swiperAdapter instanceof ISwiperKeyboardAdapter)
    		((ISwiperKeyboardAdapter)swiperAdapter).setStartParameter(index, value);
	}

	public void resetScreen() throws SwiperControllerUninitializedException, SwiperTypeNotYetVerifiedException, DeviceUnidentifiedException {
		if(swiperAdapter == null)
			throw new SwiperControllerUninitializedException();
		if(matchResult == MatchResult.UNKNOWN)
			throw new SwiperTypeNotYetVerifiedException();
		if(matchResult == MatchResult.NO)
			throw new DeviceUnidentifiedException();

		if(swiperAdapter instanceof ISwiperKeyboardAdapter)
			((ISwiperKeyboardAdapter)swiperAdapter).resetScreen();

		if(swiperAdapter instanceof ISwiperEmvAdapter)
			((ISwiperEmvAdapter)swiperAdapter).resetScreen();
	}

    /**
	 * 设备插入事件句柄，在DETECT_MODE_BY_ADAPTER、DETECT_MODE_BLUETOOTH、DETECT_MODE_USB模式下
	 * 会调用stateListener.onDevicePlugged()。
	 */
	public void onDevicePlugged() {
		System.out.println("Controller : onDevicePlugged");
		if(detectMode == DETECT_MODE_BY_ADAPTER ||
			detectMode == DETECT_MODE_BLUETOOTH ||
			detectMode == DETECT_MODE_USB) {
			if(stateListener != null)
				stateListener.onDevicePlugged(this);		
		}
		
	}

	/**
	 * 设备拔出事件句柄，在DETECT_MODE_BY_ADAPTER、DETECT_MODE_BLUETOOTH、DETECT_MODE_USB模式下
	 * 会调用stateListener.onDeviceUnplugged()并重置类型验证结果。
	 */
	public void onDeviceUnplugged() {
		System.out.println("Controller : onDeviceUnplugged");
		if(detectMode == DETECT_MODE_BY_ADAPTER ||
			detectMode == DETECT_MODE_BLUETOOTH ||
			detectMode == DETECT_MODE_USB) {
			// The match reset runs whether or not a state listener is set.
			if(stateListener != null)
				stateListener.onDeviceUnplugged(this);
			setMatchResult(MatchResult.UNKNOWN);
		}
			
	}

	/**
	 * 等待刷卡器的插入事件句柄
	 */
	public void onWaitingForDevice() {
	}

	/**
	 * 没有设备接入事件句柄，会调用stateListener.onNoDeviceDetected()。
	 */
	public void onNoDeviceDetected() {		
		if(stateListener != null)
			stateListener.onNoDeviceDetected(this);
	}

	/**
	 * 等待刷卡事件句柄，会调用stateListener.onWaitingForCardSwipe()。
	 */
	public void onWaitingForCardSwipe() {
		if(stateListener != null)
			stateListener.onWaitingForCardSwipe(this);
	}

	/**
	 * 检测到刷卡事件句柄，会调用stateListener.onCardSwipeDetected()。
	 */
	public void onCardSwipeDetected() {
		if(stateListener != null)
			stateListener.onCardSwipeDetected(this);
	}

	/**
	 * 刷卡开始解码事件句柄，会调用stateListener.onDecodingStart()。
	 */
	public void onDecodingStart() {
		if(stateListener != null)
			stateListener.onDecodingStart(this);
	}

	/**
	 * 解码过程发生错误时会有事件出现，会调用stateListener.onDecodeError()。
	 */
	public void onDecodeError(SwiperDecodeResult decodeResult) {
		if(stateListener != null)
			stateListener.onDecodeError(this, decodeResult);
	}

	/**
	 * 刷卡器发生错误事件句柄，会调用stateListener.onError()。
	 */
	public void onError(int errorCode, String errorMessage) {		
		if(stateListener != null)
			stateListener.onError(this, errorCode, errorMessage);
	}

	/**
	 * 刷卡中断事件句柄，会调用stateListener.onInterrupted()。
	 */
	public void onInterrupted() {		
		if(stateListener != null)
			stateListener.onInterrupted(this);
	}

	/**
	 * 刷卡等待超时事件句柄，会调用stateListener.onTimeout()。
	 */
	public void onTimeout() {		
		if(stateListener != null)
			stateListener.onTimeout(this);
	}

	/**
	 * 解码完成事件句柄，会调用stateListener.onDecodeCompleted()。
	 */
	public void onDecodeCompleted(String formatID, String maskedPAN, String expiryDate, int track1Length, int track2Length, int track3Length, String cardHolderName, String serviceCode, String encTracks, String transInfo) {		
		if(stateListener != null)
			stateListener.onDecodeCompleted(this, formatID, maskedPAN, expiryDate, track1Length, track2Length, track3Length, cardHolderName, serviceCode, encTracks, transInfo);
	}
	
	/**
	 * 刷卡器输密完成事件句柄，会调用keyboardListener.onPinInputCompleted()。
	 */
	public void onPinInputCompleted(String psamId, String pinBlock, int pinLength) {
		if(keyboardListener != null)
			keyboardListener.onPinInputCompleted(this, psamId, pinBlock, pinLength);			
	}
	
	/**
	 * 刷卡器等待输密事件句柄，会调用keyboardListener.onWaitingForPinEnter()。
	 */
	public void onWaitingForPinEnter() {
		if(keyboardListener != null)
			keyboardListener.onWaitingForPinEnter(this);			
	}
	
	/**
	 * 屏幕恢复完成事件句柄，会调用keyboardListener.onResetScreenCompleted()。
	 */
	public void onResetScreenCompleted() {
		if(keyboardListener != null)
			keyboardListener.onResetScreenCompleted(this);			
	}
		
	/**
     * 生成MAC
	 * @param macTDK MAC密钥
	 * @param text 序列
	 * @param bClearKey 是否明文密钥
	 * @return MAC
     */
	native static public String generateMAC(String macTDK, String text, String ksn, boolean bClearKey);
	
	/**
	 * 根据刷卡类型创建刷卡器
	 * @param swiperType 刷卡类型
	 * @param params 刷卡器连接所需参数
	 */
	private void createAdapter(SwiperType swiperType, Object... params) throws IllegalAccessException, InstantiationException, ClassNotFoundException, IllegalArgumentException, InvocationTargetException, SecurityException, NoSuchMethodException {
		if(swiperType == null || swiperType.getId() == null)
			throw new IllegalArgumentException();
		
		// 如果已经实例了但类型不对，则删除
		if(swiperAdapter != null && swiperAdapter.getSwiperType() != swiperType) {
			deleteSwiper();
		}
		
		// 如果还没实例刷卡器则创建
		if(swiperAdapter == null) {
			// The adapter class named by the type must have a public constructor that takes only a
			// Context.
			swiperAdapter = (ISwiperAdapter)Class.forName(swiperType.getClassName()).getConstructor(new Class[] {Context.class}).newInstance(new Object[] {context});
			this.swiperType = swiperType;
		}
	}

	/**
	 * 音频插入处理
	 * @param context 上下文对象
	 * @param intent 广播数据
	 */
	private void onHeadsetPlug(Context context, Intent intent) {
		// 0 for unplugged, 1 for plugged.
		int state = intent.getIntExtra("state", 0);

		// 0 for no mic, 1 for microphone.
		int microphone = intent.getIntExtra("microphone", 0);
		// A plugged headset counts as a reader only if it reports a microphone. A plug without a
		// mic is treated as not present.
		if (state == 1) {
			if (microphone == 0)
				headsetPresent = false;
			else {
				headsetPresent = true;
				Log.d(CONTROLLER_NAME, "Headset is inserted");
			}
		}
		else {
			headsetPresent = false;
			Log.d(CONTROLLER_NAME, "Headset is removed");
		}

		notifyPhysicalDeviceChange(SwiperBusType.AUDIO);
	}

	/**
	 * WIFI状态变化处理
	 * @param context 上下文对象
	 * @param intent 广播数据
	 */
	private void onWifiStateChanged(Context context, Intent intent) {
		// Only the off, turning-off and unknown states are acted on here. WIFI counts as enabled
		// only after a network connect event.
		int wifi_state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
		if (wifi_state == WifiManager.WIFI_STATE_DISABLED ||	// 已关闭
				wifi_state == WifiManager.WIFI_STATE_DISABLING ||	// 正在关闭
				wifi_state == WifiManager.WIFI_STATE_UNKNOWN) {	// 未知
			setWifiState(false, false);
			Log.d(CONTROLLER_NAME, "WIFI disable");
		}
	}

	/**
	 * WIFI网络连接处理
	 * @param context 上下文对象
	 * @param intent 广播数据
	 */
	private void onWifiConnectionChanged(Context context, Intent intent) {
		NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
		if(info != null && info.isConnected()) {
			// A connect event sets WIFI on with PayFi not yet linked. This wakes the socket thread
			// so that it starts listening for PayFi broadcasts.
			setWifiState(true, false);
			wakeSocketThread();
			Log.d(CONTROLLER_NAME, "WIFI network connected");
		}
		else {
			setWifiState(false, false);
			Log.d(CONTROLLER_NAME, "WIFI network disconnected");
		}
	}

	/**
	 * 根据设备插入状态来发回调
	 */
	private void notifyDevicePresence() {
		// Presence callbacks go through the Handler, so listeners run on its Looper thread, not on
		// the broadcast or socket thread.
		if(!destroyed && handler != null) {
			if(isDevicePresent())
				handler.sendEmptyMessage(DEVICE_PRESENT);
			else
				handler.sendEmptyMessage(DEVICE_NOT_PRESENT);
		}		
	}

	/**
	 * 发送物理设备状态回调
	 * @param busType 刷卡器设备挂载总线类型
	 */
	private void notifyPhysicalDeviceChange(SwiperBusType busType) {
		// A bus change is posted only for AUDIO, WIFI and LAPHONE. USB and BLUETOOTH changes
		// produce no physical-device message.
		Message msg = new Message();
		msg.obj = busType;

		if(!destroyed && handler != null) {
			switch(busType ) {
			case AUDIO:
				if(isPhysicalDevicePresent(SwiperBusType.AUDIO))
					msg.what = PHYSICAL_DEVICE_INSERTED;
				else
					msg.what = PHYSICAL_DEVICE_REMOVED;
				handler.sendMessage(msg);
				break;
			case WIFI:
				if(isPhysicalDevicePresent(SwiperBusType.WIFI))
					msg.what = PHYSICAL_DEVICE_INSERTED;
				else
					msg.what = PHYSICAL_DEVICE_REMOVED;
				handler.sendMessage(msg);
				break;
			case LAPHONE:
				if(isPhysicalDevicePresent(SwiperBusType.LAPHONE))
					msg.what = PHYSICAL_DEVICE_INSERTED;
				else
					msg.what = PHYSICAL_DEVICE_REMOVED;
				handler.sendMessage(msg);
				break;
			}
		}
	}

	/**
	 * 设置刷卡类型验证结果
	 * @param result 刷卡类型验证结果
	 */
	private void setMatchResult(MatchResult result) {
		this.matchResult = result;
		// Any result other than YES clears the cached KSN, so getKsnByValidateResult() is
		// non-empty only after a successful check.
		if(this.matchResult != MatchResult.YES)
			ksn = "";
	}

	/**
	 * 设置Wifi刷卡器连接状态
	 * @param enabled WIFI是否打开
	 * @param linked PayFi是否已连接
	 */
	private void setWifiState(boolean enabled, boolean linked) {
		// Presence on the WIFI bus is wifiEnabled && payFiConnected. Callbacks fire only when that
		// combined value flips, not on every call.
		boolean oriPresent = isPhysicalDevicePresent(SwiperBusType.WIFI);
		wifiEnabled = enabled;
		// PayFi can never count as connected while WIFI is off, whatever value is passed for
		// linked.
		payFiConnected = enabled && linked;
		if(oriPresent != isPhysicalDevicePresent(SwiperBusType.WIFI)) {
			if(!oriPresent)
				Log.d(CONTROLLER_NAME, "PayFi is connected");
			else
				Log.d(CONTROLLER_NAME, "PayFi is disconnected");

			notifyPhysicalDeviceChange(SwiperBusType.WIFI);
			// Only WIFI and the any-bus mode depend on this bus. In those modes the type check is
			// reset and presence is re-announced when it changes.
			if(detectMode == DETECT_MODE_WIFI || detectMode == DETECT_MODE_NONE) {
				setMatchResult(MatchResult.UNKNOWN);
				notifyDevicePresence();
			}
		}
	}

	/**
	 * 唤醒Socket线程
	 */
	private void wakeSocketThread() {
		if(socketThread != null) {
			synchronized(socketThread) {
				socketThread.notifyAll();
			}
		}
	}
	
	/**
	 * 判断当前设备是否是Laphone
	 * @return 是否是Laphone
	 */
	private boolean isLaphoneDevice() {
		// Build.DEVICE is compared case-sensitively with a fixed name.
		return Build.DEVICE.equals("laphone");
	}
	
	/**
     * 生成加密PSAM卡号的16进制串
     * @param plainPsamId 非加密的PSAM卡号
     * @param ADFName 接入方代码
     * @param encKey 设备密钥
     * @param bClearKey 是否明文密钥
     * @return 加密后的PSAM卡号
     * */
	native static public String encryptPwd(String plainPsamId, String ADFName, String encKey, boolean bClearKey);

	void logMessage(String message) {
	}

	/**
	 * 监听Socket线程，接收PayFi的UDP广播以判断PayFi是否在线
	 */
	class SocketThread implements Runnable {
		private SwiperController controller = null;
		private WifiManager.MulticastLock multicastLock = null;
		private DatagramPacket packet = null;
		private DatagramSocket socket = null;
		private byte[] signature0 = null;
		private byte[] signature1 = null;
		private byte[] receiveBuffer;

		/**
		 * 构造函数
		 * @param controller 刷卡控制器
		 */
		public SocketThread(SwiperController controller) {
			this.controller = controller;
			receiveBuffer = new byte[256];
			packet = new DatagramPacket(receiveBuffer, receiveBuffer.length);
			signature0 = "LKL_IDT_MOFi-0".getBytes();
			signature1 = "LKL_IDT_MOFi-1".getBytes();
			WifiManager wifiManager = (WifiManager)(controller.context.getSystemService(Context.WIFI_SERVICE));
			multicastLock = wifiManager.createMulticastLock("AcmeSwiperController");
		}

		@Override
		public void run() {
			long connectionFailedCount = 0;
			boolean received = false;
			Log.d(CONTROLLER_NAME, "Socket Thread Begin.");
			multicastLock.acquire();

			// The loop checks the stop flag set by destory(); destory() then calls
			// wakeSocketThread() so a thread parked in wait() gets out and sees destroyed set.
			while(!threadStopRequested) {
				try {
					synchronized(socketThread) {
						if(threadStopRequested)
							break;
						// The thread parks while WIFI is off, or the
						// failed-receive count has reached heartbeatTimeoutMaxTimes. With the
						// defaults, two silent receives of 5000 ms each, plus the one-second
						// sleeps, park it after about 12 seconds without a PayFi broadcast.
						if(!controller.wifiEnabled || connectionFailedCount >= heartbeatTimeoutMaxTimes) {
							if(socket != null) {
								socket.close();
								socket = null;
							}

							// The multicast lock is released while parked so the radio can filter
							// broadcasts again. It is taken back before listening resumes.
							multicastLock.release();
							socketThread.wait();
							multicastLock.acquire();
							// The failure count restarts after every wake, so a new WIFI
							// connection gets the full number of tries again.
							connectionFailedCount = 0;
							if(controller.destroyed)
								break;
						}
					}

					// This one-second pause between receive attempts keeps a failing bind or
					// socket error from making a tight loop.
					Thread.sleep(1000);
					received = false;
					if(socket == null) {
						// The listener binds UDP port 9890 for PayFi broadcasts. The receive
						// timeout follows heartbeatTimeout, so a new value takes effect on the
						// next pass.
						socket = new DatagramSocket(9890);
						socket.setSoTimeout(heartbeatTimeout);
						socket.setBroadcast(true);
					}
					else if(socket.getSoTimeout() != heartbeatTimeout)
						socket.setSoTimeout(heartbeatTimeout);

					socket.receive(packet);

					if(matchesSignature(packet, signature0) || matchesSignature(packet, signature1))
						received = true;
					else
						Log.d(CONTROLLER_NAME, "Not PayFi broadcast data");
				}
				catch(BindException e) {
					Log.d(CONTROLLER_NAME, "UDP BindException");
					continue;
				}
				catch(SocketException e) {
					// The socket is dropped after a socket error so the next pass opens a fresh
					// one.
					if(socket != null)
						socket.close();
					socket = null;
					Log.d(CONTROLLER_NAME, "UDP SocketException");
				}
				catch (IOException e) {
					Log.d(CONTROLLER_NAME, "UDP Timeout");
				}
				catch (InterruptedException e) {
					Log.d(CONTROLLER_NAME, "UDP InterruptedException");
				}
				catch (Exception e) {
					Log.d(CONTROLLER_NAME, "UDP Other Exception");
				}

				if(received) {
					// A matching packet marks PayFi as linked. This only shows if WIFI is still
					// enabled, because setWifiState ANDs the two flags. Once linked, the loop
					// keeps listening, and the link is cleared after heartbeatTimeoutMaxTimes
					// silent receives.
					connectionFailedCount = 0;
					postLinkState(true);
				}
				else {
					connectionFailedCount++;
					if(connectionFailedCount >= heartbeatTimeoutMaxTimes)
						postLinkState(false);
				}
			}

			if(socket != null)
				socket.close();
			socket = null;
			multicastLock.release();
			// Clearing socketThread lets wakeSocketThread() become a no-op after the thread ends.
			socketThread = null;
			Log.d(CONTROLLER_NAME, "Socket Thread End.");
		}

		/**
		 * 在Handler线程上更新PayFi连接状态
		 * @param linked PayFi是否已连接
		 */
		private void postLinkState(final boolean linked) {
			Handler h = controller.handler;
			if(h != null) {
				h.post(new Runnable() {
					@Override
					public void run() {
						if(!controller.destroyed)
							controller.setWifiState(controller.wifiEnabled, linked);
					}
				});
			}
		}

		/**
		 * 判断来源是不是PayFi的报文
		 * @param srcPacket 来源报文
		 * @param signature PayFi标识
		 * @return 来源是不是PayFi的报文
		 */
		private boolean matchesSignature(DatagramPacket srcPacket, byte[] signature) {
			// A packet must have exactly the signature's length. A longer packet with the same
			// prefix does not match.
			if(signature == null || srcPacket == null || srcPacket.getLength() != signature.length)
				return false;

			// getData() returns the whole 256-byte buffer, so only the first signature.length
			// bytes are compared.
			byte[] data = srcPacket.getData();
			for(int i = 0; i < signature.length; i++) {
				if(data[i] != signature[i])
					return false;
			}

			return true;
		}
	}

	static {
		// The native library is loaded when the class is initialized. generateMAC and encryptPwd
		// fail to link without it.
		System.loadLibrary("swiperctrl");
	}

	public void addAID(AIDConfig aidConfig) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).addAID(aidConfig);
		}
	}

	public void deleteAID(byte[] aid) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).deleteAID(aid);
		}
	}

	public void clearAllAID() {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).clearAllAID();
		}
	}

	public void addCAPublicKey(byte[] rid, CAPublicKey cAPublicKey) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).addCAPublicKey(rid, cAPublicKey);
		}
	}

	public void deleteCAPublicKey(byte[] rid, int index) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).deleteCAPublicKey(rid, index);
		}
	}

	public void clearAllCAPublicKey(byte[] rid) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).clearAllCAPublicKey(rid);
		}
	}

	public void doSecondIssuance(SecondIssuanceRequest req) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).doSecondIssuance(req);
		}
	}

	public void cancelPininput() {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).cancelPininput();
		}
	}

	public void cancelCardRead() {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).cancelCardRead();
		}
	}

	public void cancelEmv(boolean isCtrl) {
		if (swiperAdapter != null && swiperAdapter instanceof ISwiperEmvAdapter) {
			((ISwiperEmvAdapter)swiperAdapter).cancelEmv(isCtrl);
		}
	}

	@Override
	public void onRequestSelectApplication(EmvTransInfo emvTransInfo) {
		if (emvListener != null) {
			emvListener.onRequestSelectApplication(emvTransInfo);
		}
	}

	@Override
	public void onRequestTransferConfirm(EmvTransInfo emvTransInfo) {
		if (emvListener != null) {
			emvListener.onRequestTransferConfirm(emvTransInfo);
		}
	}

	@Override
	public void onRequestPinEntry(EmvTransInfo emvTransInfo) {
		if (emvListener != null) {
			emvListener.onRequestPinEntry(emvTransInfo);
		}
	}

	@Override
	public void onRequestOnline(EmvTransInfo emvTransInfo) {
		if (emvListener != null) {
			emvListener.onRequestOnline(emvTransInfo);
		}
	}

	@Override
	public void onEmvFinished(boolean success, EmvTransInfo emvTransInfo) {
		if (emvListener != null) {
			emvListener.onEmvFinished(success, emvTransInfo);
		}
	}

	@Override
	public void onFallback(EmvTransInfo emvTransInfo) {
		if (emvListener != null) {
			emvListener.onFallback(emvTransInfo);
		}
	}

	@Override
	public void onError(String error) {
		if (emvListener != null) {
			emvListener.onError(error);
		}
	}
}
