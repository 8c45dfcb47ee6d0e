/*
 * Builds the title bar shown above the article web view, with a title text and four slots (back,
 * close, share, more), and sends their taps to one listener. Each slot is a container holding an
 * image view and a text view. A show method makes the container visible and shows either the image
 * or the text: a remote icon URL loaded by Glide wins over text, and empty input falls back to a
 * bundled drawable or fixed text. The child views are found in onFinishInflate, so every show,
 * hide and getter call relies on that having run.
 */
package com.lanvitor.fengche.lib.article.webview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    /**
     * One callback per slot; onClick below maps each container id to its callback.
     */
    public interface OnTitleBarOnClickListener {
        void onClickBack();

        void onClickClose();

        void onClickShare();

        void onClickMore();
    }
    /**
     * Stays null until setOnTitleBarOnClickListener is called; while it is null, taps are ignored.
     */
    private OnTitleBarOnClickListener onTitleBarClickListener;
    /**
     * Kept only so the show methods can pass it to Glide.with.
     */
    private Context context;
    private View llBack;
    private TextView tvBack;
    private ImageView ivBack;
    private View llClose;
    private TextView tvClose;
    private ImageView ivClose;
    private LinearLayout llShare;
    private ImageView ivShare;
    private TextView tvShare;
    private LinearLayout llMore;
    private ImageView ivMore;
    private TextView tvMore;
    private TextView tvTitle;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates the layout as children of this frame; the fields are filled later in
        // onFinishInflate, which runs when the bar itself is inflated from XML.
        LayoutInflater.from(context).inflate(R.layout.articlelib_view_webview_titlebar, this);
    }

    public void setOnTitleBarOnClickListener(OnTitleBarOnClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Click handling goes on the containers, not on the inner image or text, so a tap anywhere
        // in a slot counts. The ids of these four containers are the ones onClick checks.
        llBack = findViewById(R.id.ll_back);
        llBack.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        tvBack = (TextView) findViewById(R.id.tv_back);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llClose = findViewById(R.id.ll_close);
        llClose.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        tvClose = (TextView) findViewById(R.id.tv_close);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        llShare = (LinearLayout) findViewById(R.id.ll_share);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        tvShare = (TextView) findViewById(R.id.tv_share);
        llShare.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        llMore = (LinearLayout) findViewById(R.id.ll_more);
        ivMore = (ImageView) findViewById(R.id.iv_more);
        tvMore = (TextView) findViewById(R.id.tv_more);
        llMore.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onClick(View v) {
        if (onTitleBarClickListener == null) {
            return;
        }
        // Matches the id of the tapped view; any id other than the four containers does nothing.
        int id = v.getId();
        if (id == R.id.ll_back) {
            onTitleBarClickListener.onClickBack();

        } else if (id == R.id.ll_share) {
            onTitleBarClickListener.onClickShare();

        } else if (id == R.id.ll_more) {
            onTitleBarClickListener.onClickMore();

        } else if (id == R.id.ll_close) {
            onTitleBarClickListener.onClickClose();
        }
    }

    public void hideBackBtn() {
        llBack.setVisibility(View.GONE);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, (null, "Back") shows the text,
     * ("url", "Back") loads the icon and ignores the text, and (null, null) shows the bundled back
     * drawable.
     */
    public void showBackBtn (String iconUrl, String title) {
        llBack.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            ivBack.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.GONE);
            // Glide loads the image asynchronously, so the icon appears once loading completes.
            Glide.with(context).load(iconUrl).into(ivBack);
        } else if (!TextUtils.isEmpty(title)){
            ivBack.setVisibility(View.GONE);
            tvBack.setVisibility(View.VISIBLE);
            tvBack.setText(title);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.GONE);
            ivBack.setImageResource(R.drawable.baselib_title_back_orange_icon);
        }
    }


    public void hideCloseBtn() {
        llClose.setVisibility(View.GONE);
    }

    /**
     * Unlike the other slots, the fallback is text rather than an icon, so showCloseBtn(null,
     * null) displays the fixed text "关闭".
     */
    public void showCloseBtn (String iconUrl, String title) {
        llClose.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            ivClose.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.GONE);
            Glide.with(context).load(iconUrl).into(ivClose);
        } else if (!TextUtils.isEmpty(title)){
            ivClose.setVisibility(View.GONE);
            tvClose.setVisibility(View.VISIBLE);
            tvClose.setText(title);
        } else {
            ivClose.setVisibility(View.GONE);
            tvClose.setVisibility(View.VISIBLE);
            tvClose.setText("关闭");
        }
    }

    public void changeTitle(String title) {
        tvTitle.setText(title);
    }

    public void hideShareBtn() {
        llShare.setVisibility(View.GONE);
    }

    /**
     * Uses the same precedence as showBackBtn, falling back to the bundled share icon.
     */
    public void showShareBtn (String iconUrl, String title) {
        llShare.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            ivShare.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
            Glide.with(context).load(iconUrl).into(ivShare);
        } else if (!TextUtils.isEmpty(title)){
            ivShare.setVisibility(View.GONE);
            tvShare.setVisibility(View.VISIBLE);
            tvShare.setText(title);
        } else {
            ivShare.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
            ivShare.setImageResource(R.drawable.baselib_option_car_icon_share);
        }
    }

    public void hideMoreBtn() {
        llMore.setVisibility(View.GONE);
    }

    /**
     * Uses the same precedence as showBackBtn, falling back to the bundled more icon.
     */
    public void showMoreBtn (String iconUrl, String title) {
        llMore.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(iconUrl)) {
            ivMore.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.GONE);
            Glide.with(context).load(iconUrl).into(ivMore);
        } else if (!TextUtils.isEmpty(title)){
            ivMore.setVisibility(View.GONE);
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setText(title);
        } else {
            ivMore.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.GONE);
            ivMore.setImageResource(R.drawable.base_lib_more_option_orange_icon);
        }
    }

    /**
     * Return the slot containers so ArticleUIComponent can hand them back from its onShow
     * callbacks.
     */
    public View getLlBack() {
        return llBack;
    }

    public View getLlClose() {
        return llClose;
    }

    public LinearLayout getLlShare() {
        return llShare;
    }

    public LinearLayout getLlMore() {
        return llMore;
    }

    /**
     * Takes a local drawable and shows the icon without any URL or text choice; the text view is
     * only hidden and keeps whatever text it had.
     */
    protected final void showShareBtn(@DrawableRes int resId) {
        llShare.setVisibility(View.VISIBLE);
        ivShare.setImageResource(resId);
        ivShare.setVisibility(VISIBLE);
        tvShare.setVisibility(GONE);
    }

    /**
     * Public counterpart of the drawable overload for the more slot.
     */
    public void showMoreBtn(@DrawableRes int resId) {
        llMore.setVisibility(View.VISIBLE);
        ivMore.setImageResource(resId);
        ivMore.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);
    }

}
