/*
 * Pull-to-refresh header whose look is fixed once, at construction, from the global
 * JarvisWebviewConfig. initData copies the config values, falling back to string resources for
 * empty texts and loading the optional icon animation; initView then picks a display mode: a
 * supplied custom view, a static icon with a view animation, a frame-animation drawable, or the
 * built-in ProgressLoadingView. The refresh layout drives onStateChanged, which sets the title and
 * calls startAnimation or stopAnimation; those re-derive the same mode from the stored fields, so
 * their branch order must stay in step with initView. Later config changes do not reach an
 * existing header.
 */
package com.lanvitor.android.jarvis.webview.core.widget.refreshview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshHeader;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshKernel;
import com.lanvitor.android.sdk.smartrefresh.layout.api.RefreshLayout;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.RefreshState;
import com.lanvitor.android.sdk.smartrefresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {

    private ProgressLoadingView mProcessLoading;
    private ImageView mIvRefresh;
    private TextView mTvTitle;

    /* init data */
    private View mConfigView;                       //外面config传入的View
    private int mRefreshIconResId;                //外面config传入的图片id
    private int mRefreshAnimationResId;           //外面config传入的帧动画图片id
    private String mStrPullToRefresh;             //外面config传入的下拉刷新文本
    private String mStrRefreshing;                //外面config传入的正在刷新文本
    private String mStrReleaseToRefresh;          //外面config传入的松开刷新文本
    private JarvisWebviewConfig.AnimationCallback mAnimationCallback; //外面config传入的动画回调
    private int mRefreshIconAnimationResId;		  //外面config传入的图标动画Id
    /**
     * Stays null when loading fails, for example when the configured id is 0 and AnimationUtils
     * throws.
     */
    private Animation mIvRefreshIconAnimation;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the layout must be inflated and the config fields read before initView, which
     * looks children up by id and branches on those fields.
     */
    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.jarvis_webview_refresh_head, this);
        initData();
        initView();
    }

    private void initData() {
        JarvisWebviewConfig config = JarvisWebviewConfig.getDefault();
        mConfigView = config.getAnimationView();
        mRefreshIconResId = config.getRefreshLoadingIcon();
        mRefreshAnimationResId = config.getRefreshAnimationListId();
        mStrPullToRefresh = config.getPullRefreshText();
        // A null or empty configured text falls back to the packaged string resource; the two
        // texts below follow the same pattern.
        mStrPullToRefresh = TextUtils.isEmpty(mStrPullToRefresh) ?
                getResources().getText(R.string.jarvis_webview_refresh_pull_down).toString() : mStrPullToRefresh;
        mStrRefreshing = config.getRefreshingText();
        mStrRefreshing = TextUtils.isEmpty(mStrRefreshing) ?
                getResources().getText(R.string.jarvis_webview_refresh_refresh).toString() : mStrRefreshing;
        mStrReleaseToRefresh = config.getLoosenRefreshText();
        mStrReleaseToRefresh = TextUtils.isEmpty(mStrReleaseToRefresh) ?
                getResources().getText(R.string.jarvis_webview_refresh_loosen).toString() : mStrReleaseToRefresh;
        mAnimationCallback = config.getAnimationCallback();
        mRefreshIconAnimationResId = config.getRefreshIconAnimationSetId();
        mIvRefreshIconAnimation = null;
        // The catch keeps a missing or invalid animation id from breaking construction; the icon
        // branch then starts a null animation.
        try {
            mIvRefreshIconAnimation = AnimationUtils.loadAnimation(getContext(), mRefreshIconAnimationResId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        mProcessLoading = findViewById(R.id.process_load_jarvis_refresh_head);
        mIvRefresh = findViewById(R.id.iv_jarvis_refresh_head_icon);
        mTvTitle = findViewById(R.id.tv_jarvis_refresh_head_title);
        // Priority is custom view, then icon plus icon animation (both ids nonzero), then frame
        // animation, then the spinner; an icon id with no icon-animation id falls through to the
        // later branches.
        if (mConfigView != null) {
            mProcessLoading.setVisibility(View.GONE);
            mIvRefresh.setVisibility(View.GONE);
            //如果外面有传入布局
            LinearLayout animationViewParent = findViewById(R.id.ll_jarvis_refresh_head_animation);
            // The shared config view must not already have a parent, since ViewGroup.addView
            // throws IllegalStateException for a child that is still attached elsewhere.
            animationViewParent.addView(mConfigView);
        } else if (mRefreshIconResId != 0 && mRefreshIconAnimationResId !=0) {
            //如果图片资源id不为空
            mProcessLoading.setVisibility(View.GONE);
            mIvRefresh.setVisibility(View.VISIBLE);
            mIvRefresh.setImageResource(mRefreshIconResId);
        } else if (mRefreshAnimationResId != 0) {
            // An invalid id makes getDrawable throw; the catch leaves drawable null so the
            // instanceof check below fails.
            Drawable drawable = null;
            try {
                drawable = getContext().getResources().getDrawable(mRefreshAnimationResId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //如果帧动画图片id不为空
            if (drawable instanceof AnimationDrawable) {
                mIvRefresh.setImageDrawable(drawable);
                mProcessLoading.setVisibility(View.GONE);
                mIvRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            // Default mode, also reached when only an icon id is configured, e.g. icon id set,
            // icon-animation id 0, frame id 0.
            mProcessLoading.setVisibility(View.VISIBLE);
            mIvRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any other state leaves the text and animation unchanged, so an animation started in
        // Refreshing keeps running through the finishing states until None arrives.
        switch (newState) {
            case None:
                mTvTitle.setText(mStrPullToRefresh);
                stopAnimation();
                break;
            case PullDownToRefresh://拉下来
                mTvTitle.setText(mStrPullToRefresh);
                stopAnimation();
                break;
            case ReleaseToRefresh://松开刷新
                mTvTitle.setText(mStrReleaseToRefresh);
                stopAnimation();
                break;
            case Refreshing://刷新中
                mTvTitle.setText(mStrRefreshing);
                startAnimation();
                break;
            default:
                break;
        }
    }

    private void startAnimation() {
        // In custom-view mode the header animates nothing itself; starting relies entirely on the
        // config callback, and nothing happens when it is null.
        if (mConfigView != null) {
            if (mAnimationCallback != null) {
                mAnimationCallback.startAnimation();
            }
        } else if (mRefreshAnimationResId != 0 && (mRefreshIconResId == 0 || mRefreshIconAnimationResId == 0)) {
            // Skipped when the icon and icon-animation ids are also set, because initView takes the
            // icon branch in that case.
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvRefresh.getDrawable();
            // getDrawable returns null when no drawable was ever set on the icon view, hence the
            // check.
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else if (mRefreshIconResId != 0 && mRefreshIconAnimationResId != 0) {
            // The animation may be null when it failed to load.
            mIvRefresh.startAnimation(mIvRefreshIconAnimation);
        } else {
            // Matches initView's last branch, e.g. icon id set but icon-animation id 0 and frame
            // id 0 lands here and starts the spinner.
            mProcessLoading.startAnimator();
        }
    }

    /**
     * Mirrors startAnimation branch for branch so each mode stops what it started; it runs on
     * None, pull and release states even when nothing is animating.
     */
    private void stopAnimation() {
        if (mConfigView != null) {
            if (mAnimationCallback != null) {
                mAnimationCallback.stopAnimation();
            }
        } else if (mRefreshAnimationResId != 0 && (mRefreshIconResId == 0 || mRefreshIconAnimationResId == 0)) {
            AnimationDrawable animationDrawable = (AnimationDrawable) mIvRefresh.getDrawable();
            if (animationDrawable != null) {
                animationDrawable.selectDrawable(0);//把第一帧显示出来
                animationDrawable.stop();
            }
        } else if (mRefreshIconResId != 0 && mRefreshIconAnimationResId != 0) {
            // Removes the view animation started with startAnimation so the icon returns to its
            // static image.
            mIvRefresh.clearAnimation();
        } else {
            mProcessLoading.stopAnimator();
        }
    }

    @Override
    public @NonNull
    View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Per the RefreshHeader contract the return value is a delay in milliseconds; 0 lets the
        // header close right after refresh finishes.
        return 0;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // Has the refresh kernel paint the header area's background in the color_F2F3F5 resource.
        kernel.requestDrawBackgroundFor(this, getResources().getColor(R.color.color_F2F3F5));
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public @NonNull
    SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header down together with the content instead of leaving it
        // fixed behind it.
        return SpinnerStyle.Translate;
    }
}
