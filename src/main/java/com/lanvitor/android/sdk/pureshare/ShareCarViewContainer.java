/*
 * Builds and drives a bottom popup share panel with a header (a preview image and an editable
 * share text), a refresh control that fetches new text from a server, a cancel button and two
 * horizontal rows of share operations. flushContentByScene and constructShowContent read mParam
 * without a null check, so setParam has to run before the header or refresh is used.
 * setShareOptions and setShareMoreOptions fill the rows, and show and disMissWindow open and close
 * the popup. Typed text and fetched text both end up in the param's title through
 * refreshShareContent, so whoever holds the param sees what the box shows.
 */
package com.lanvitor.android.sdk.pureshare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.pureshare.action.IShareClickListener;
import com.lanvitor.android.sdk.pureshare.api.IShareApi;
import com.lanvitor.android.sdk.pureshare.api.IShareApiTgc;
import com.lanvitor.android.sdk.pureshare.model.Operation;
import com.lanvitor.fengche.model.carlib.ShareCopyWrite;
import com.lanvitor.android.sdk.pureshare.model.ShareWriting;
import com.lanvitor.android.sdk.pureshare.util.KeyBoardUtils;
import com.lanvitor.android.sdk.pureshare.util.ViewUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.WrapContentLinearLayoutManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.shareaction.util.ShareUrlDecider;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareCarViewContainer {
    /**
     * Created in initWindow; its content view is the root that every findViewById in this class
     * searches.
     */
    private PopupWindow mOptionPopupWindow;
    private Context mContext;
    private View mViewContainer;
    private SimpleDraweeView mSimpleDraweeView;
    private EditText mEditTextView;
    private ProgressBar mLoadingProgress;

    /**
     * Header row and refresh control; setParam sets their visibility from the param's header and
     * change flags.
     */
    private View llShareContent;
    private View llFlushContent;
    private ShareConstructorParam mParam;

    private IShareApi mIShareApi;
    private IShareApiTgc mIShareApiTgc;
    private IShareClickListener mIShareClickListener;
    /**
     * Starts false and becomes true after the first response or failure of a text request, so only
     * the first failed request stays silent and every later failure shows a toast.
     */
    private boolean mIsDisplayFailedInfo;

    /**
     * Edit icon, hidden while the box is being edited and shown again when the IME done action
     * ends editing.
     */
    private ImageView mIvEdit;

    public Context getContext() {
        return mContext;
    }

    public ShareConstructorParam getParam() {
        return mParam;
    }

    /**
     * Replaces the param and sets both rows' visibility. When the header is shown, it fills the
     * header right away, which starts a network request if the param has no title.
     */
    void setParam(ShareConstructorParam param) {
        mParam = param;
        llShareContent.setVisibility(mParam.isHasHeader() ? View.VISIBLE : View.GONE);
        llFlushContent.setVisibility(mParam.isHasChange() ? View.VISIBLE : View.GONE);

        if (mParam.isHasHeader()) {
            bindDefaultShareContent();
        }
    }

    private void onBury(String pointKey) {
        ShareSocial.onBury(pointKey);
    }

    /**
     * Returns false until setParam has run, then returns the param's own flag.
     */
    boolean isCustomedTitle() {
        if (mParam == null) {
            return false;
        }

        return mParam.isCustomedTitle();
    }

    /**
     * The window is built before initViews because every view is looked up inside the window's
     * content view.
     */
    ShareCarViewContainer(Context context, IShareApi shareApi, IShareApiTgc shareApiTgc, IShareClickListener clickListener) {
        this.mContext = context;
        this.mIShareApi = shareApi;
        this.mIShareApiTgc = shareApiTgc;
        this.mIShareClickListener = clickListener;
        this.mIsDisplayFailedInfo = false;

        initWindow();
        initViews();
    }

    private void initWindow() {
        mOptionPopupWindow = new ConditionWindow(mContext, R.layout.pure_view_car_share_pop);
        mViewContainer = mOptionPopupWindow.getContentView();
    }

    private void initViews() {
        mSimpleDraweeView = (SimpleDraweeView) mViewContainer.findViewById(R.id.sdv_edit_img);
        mLoadingProgress = (ProgressBar) mViewContainer.findViewById(R.id.pb_loading_share_info);
        mEditTextView = (EditText) mViewContainer.findViewById(R.id.et_edit_share_info);
        // Needs only mEditTextView, which is assigned just above, so it runs before the other
        // views are looked up.
        initInputEditTextState();
        // Every dismissal, whatever triggered it, also hides the soft keyboard for the box.
        mOptionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyBoardUtils.hideKeyBoard(mEditTextView);
            }
        });
        mIvEdit = (ImageView) mViewContainer.findViewById(R.id.iv_edit_share_info);
        // Focus is requested before the keyboard is shown, so the keyboard opens for a focused,
        // enabled box; the icon is hidden while editing.
        mIvEdit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditInfo(true);
                setIvEditState(false);
                KeyBoardUtils.showKeyBoard(mEditTextView);
            }
        }));
        // Once the icon is laid out, its touch area grows by 16dp on each side.
        updateTouchDelegate(mIvEdit, true);
        llShareContent = mViewContainer.findViewById(R.id.ll_edit_share_info_content);
        llFlushContent = mViewContainer.findViewById(R.id.ll_flush_info);
        // The refresh control records its bury event and then asks the server for new text for the
        // param's scene.
        llFlushContent.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBury(ShareConst.Bury.FXZJ_HYH);
                flushContentByScene();
            }
        }));

        // Cancel records a bury event, notifies the listener and then closes the popup.
        mViewContainer.findViewById(R.id.popview_cancel)
                .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBury(ShareConst.Bury.FXZJ_QX);
                        mIShareClickListener.onCancel();
                        disMissWindow();
                    }
                }));
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initInputEditTextState() {
        // Every change, whether typed or written by setText, is copied into the param's title once
        // setParam has run.
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshShareContent(s.toString());
            }
        });
        // Single-line mode with horizontal scrolling turned off and 3 lines lets long text wrap on
        // screen while Enter does not insert a newline and the IME action key is used instead.
        mEditTextView.setSingleLine(true);
        mEditTextView.setLines(3);
        mEditTextView.setHorizontallyScrolling(false);

        // Only the done action is consumed here; any other action returns false and goes to
        // default handling.
        mEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onInputDownAction();
                    return true;
                }
                return false;
            }
        });

        // When the box loses focus, for example through clearFocus in disMissWindow, the keyboard
        // is hidden.
        mEditTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    KeyBoardUtils.hideKeyBoard(v);
                }
            }
        });

        // If the box is detached from its window, the popup is dismissed as well.
        mEditTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disMissWindow();
            }
        });
        // A tap on the box enables editing with focus and hides the edit icon, in the same way as
        // a tap on the icon.
        mEditTextView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditInfo(true);
                setIvEditState(false);
            }
        }));
        // Returns false so the event still reaches normal handling and the click listener above;
        // the keyboard is requested only on finger lift.
        mEditTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    KeyBoardUtils.showKeyBoard(mEditTextView);
                }
                return false;
            }
        });
        // The post delays the call until after the current message. Passing false enables editing
        // without taking focus while the panel is being built.
        if (mEditTextView.getVisibility() == View.VISIBLE) {
            mEditTextView.post(new Runnable() {
                @Override
                public void run() {
                    startEditInfo(false);
                }
            });
        }
    }

    /**
     * Ends editing from the IME done action. It brings back the edit icon, hides the keyboard and
     * writes the final text into the param, which repeats what the text watcher already did.
     */
    private void onInputDownAction() {
        setIvEditState(true);
        KeyBoardUtils.hideKeyBoard(mEditTextView);
        refreshShareContent(mEditTextView.getEditableText().toString());
    }

    /**
     * Reads mParam without a null check, so it is only reached from setParam.
     */
    private void bindDefaultShareContent() {
        String imageUrl = mParam.getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            // Values starting with http go through ShareUrlDecider; anything else is treated as a
            // local path. For example, /sdcard/a.jpg becomes a file URI.
            if (imageUrl.startsWith("http")) {
                mSimpleDraweeView.setImageURI(ShareUrlDecider.getIconResultUrl(imageUrl));
            } else {
                mSimpleDraweeView.setImageURI(
                        Uri.fromFile(new File(imageUrl))
                );
            }
        }

        // With no preset title, text is fetched for the scene. A preset title is shown after
        // placeholders are filled and any save-price prefix is added.
        if (TextUtils.isEmpty(mParam.getTitle())) {
            flushContentByScene();
        } else {
            showShareContentToView(mParam.getTitle());
        }
    }

    /**
     * The single place where this class writes the param's title; before setParam the text is not
     * stored anywhere.
     */
    private void refreshShareContent(String title) {
        if (mParam != null) {
            mParam.setTitle(title);
        }
    }

    /**
     * Shows the popup at the bottom of the window that holds the given view, with no offset.
     */
    void show(View rootView) {
        if (mOptionPopupWindow != null) {
            mOptionPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Keyboard hiding and focus clearing happen on every call. The popup is dismissed only if it
     * is showing, so a repeated call, such as one from the detach listener after a dismissal,
     * changes nothing else.
     */
    void disMissWindow() {
        if (mEditTextView != null) {
            KeyBoardUtils.hideKeyBoard(mEditTextView);
            mEditTextView.clearFocus();
        }

        if (mOptionPopupWindow != null && mOptionPopupWindow.isShowing()) {
            mOptionPopupWindow.dismiss();
        }
    }

    /**
     * Both branches post their work, so getHitRect reads bounds after layout and a later disable
     * runs after a pending enable. For example, if 16dp converts to 32px, a 48px icon at
     * (100,100)-(148,148) gets a hit area of (68,68)-(180,180).
     */
    private void updateTouchDelegate(final View vDelegate, boolean enable) {
        if (enable) {
            final float pxValue = ViewUtils.pxFromDp(vDelegate.getContext(), 16f);

            vDelegate.post(new Runnable() {
                @Override
                public void run() {
                    Rect rectBounds = new Rect();
                    vDelegate.getHitRect(rectBounds);
                    rectBounds.left -= pxValue;
                    rectBounds.top -= pxValue;
                    rectBounds.right += pxValue;
                    rectBounds.bottom += pxValue;

                    ViewUtils.enableTouchDelegate(vDelegate, rectBounds);
                }
            });
        } else {
            vDelegate.post(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.enableTouchDelegate(vDelegate, null);
                }
            });
        }
    }

    /**
     * Makes the box editable and focusable by touch and sets done as its IME action; focus is
     * requested only when asked.
     */
    private void startEditInfo(boolean getFocus) {
        mEditTextView.setEnabled(true);
        mEditTextView.setFocusable(true);
        mEditTextView.setFocusableInTouchMode(true);
        mEditTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (getFocus) {
            mEditTextView.requestFocus();
        }
    }

    private void setIvEditState(boolean visible) {
        if (mIvEdit != null) {
            mIvEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Picks one of two requests by host app name. Both clear the origin title, and on success they
     * fill the box from the first text found; server errors go to the error route.
     */
    private void flushContentByScene() {
        // Without an API or a scene nothing is sent, so the spinner never appears.
        if (mIShareApi == null || TextUtils.isEmpty(mParam.getScene())) {
            return;
        }
        showLoadingProgress();

        String appName = Sdk.getHostInfo().getAppName();
        // The extras map must be non-null. Car type comes from a non-empty "tangeCheCarType"
        // entry, then from the param's car type, and otherwise is "".
        Map<String, Object> extrasDataObj = mParam.getExtrasDataObj();
        String carType = "";
        if (extrasDataObj.containsKey("tangeCheCarType")) {
            carType = (String) extrasDataObj.get("tangeCheCarType");
        }
        if (TextUtils.isEmpty(carType)) {
            if (TextUtils.isEmpty(mParam.getCarType())) {
                carType = "";
            } else {
                carType = mParam.getCarType();
            }
        }
        // One host app name uses the second API's auto-add request, which also sends the car type
        // and price fields. All other hosts use the standard request with the literal
        // "CarShareChange".
        if (Sdk.getHostInfo().getAppName().equals("brace")) {
            mIShareApiTgc.getCarShareInfoAutoAdd(mParam.getScene(),
                    appName,
                    carType,
                    mParam.getShareCarNum(),
                    mParam.getCarModelName(),
                    mParam.getCarId(),
                    mParam.getInstallmentParamsJson(),
                    mParam.getMinSalePrice(),
                    mParam.getMinInstallment()
            ).enqueue(new Callback<StandRespS<ShareCopyWrite>>() {
                @Override
                public void onResponse(Call<StandRespS<ShareCopyWrite>> call, Response<StandRespS<ShareCopyWrite>> response) {
                    // parseResponse returns null when the response counts as a success. The origin
                    // title is cleared first, so a success without text leaves it null.
                    ResponseError responseError = StandRespS.parseResponse(response);
                    mParam.setOriginTitle(null);

                    if (responseError == null) {
                        showLoadingResult(true);
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().getCopywriting() != null) {
                            String originalTitle = response.body().getData().getCopywriting();
                            // Stores the same filled text that showShareContentToView writes into
                            // the box and the param title; both are built from the raw server
                            // text.
                            mParam.setOriginTitle(constructShowContent(originalTitle));
                            showShareContentToView(originalTitle);
                        }
                    } else {
                        showLoadingResult(false);

                        // Server-reported errors open the errorHandler route with parameters built
                        // from the error.
                        RouteIntent intent = RouteIntent.createWithParams("errorHandler",
                                "open", ResponseError.makeRouterParam(responseError));
                        Router.start(mContext, intent);
                    }
                    // Set after any response, successful or not.
                    mIsDisplayFailedInfo = true;
                }

                @Override
                public void onFailure(Call<StandRespS<ShareCopyWrite>> call, Throwable t) {
                    showLoadingResult(false);
                    // The first failed request gives no toast; this may be the request started
                    // from setParam.
                    if (mIsDisplayFailedInfo) {
                        SCToast.toast(mContext, "", "刷新文案失败，请稍后重试", 0);
                    }
                    mIsDisplayFailedInfo = true;
                }
            });
        } else {
            mIShareApi.getShareCopyWriting(
                    mParam.getScene(),
                    mParam.getShareCarNum(),
                    mParam.getCarModelName(),
                    mParam.getCarId(),
                    mParam.getInstallmentParamsJson(),
                    "CarShareChange",
                    appName
            ).enqueue(new Callback<StandRespS<ShareWriting>>() {

                @Override
                public void onResponse(Call<StandRespS<ShareWriting>> call, Response<StandRespS<ShareWriting>> response) {
                    // Same handling as the other branch, but the payload is a list of entries.
                    ResponseError responseError = StandRespS.parseResponse(response);
                    mParam.setOriginTitle(null);

                    if (responseError == null) {
                        showLoadingResult(true);

                        // The data or list may be null, empty, or have a null first item or title;
                        // any of these leaves the current text unchanged.
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().getCopywriting() != null
                                && !response.body().getData().getCopywriting().isEmpty()
                                && response.body().getData().getCopywriting().get(0) != null
                                && response.body().getData().getCopywriting().get(0).getTitle() != null) {
                            // Only the first entry's title is used; later entries are ignored.
                            ShareWriting.CopyWriting copyWriting = response.body().getData().getCopywriting().get(0);
                            mParam.setOriginTitle(constructShowContent(copyWriting.getTitle()));
                            showShareContentToView(copyWriting.getTitle());
                        }

                    } else {
                        showLoadingResult(false);

                        RouteIntent intent = RouteIntent.createWithParams("errorHandler",
                                "open", ResponseError.makeRouterParam(responseError));
                        Router.start(mContext, intent);
                    }
                    // Set after any response, successful or not.
                    mIsDisplayFailedInfo = true;
                }

                @Override
                public void onFailure(Call<StandRespS<ShareWriting>> call, Throwable t) {
                    showLoadingResult(false);
                    // The first failed request gives no toast; later ones do.
                    if (mIsDisplayFailedInfo) {
                        SCToast.toast(mContext, "", "刷新文案失败，请稍后重试", 0);
                    }
                    mIsDisplayFailedInfo = true;
                }
            });
        }

    }

    /**
     * Fills placeholders and writes the result to the param, then to the box, and moves the cursor
     * to the end. setText also triggers the text watcher, which writes the same text to the param
     * again.
     */
    private void showShareContentToView(String text) {
        String showContent = constructShowContent(text);

        refreshShareContent(showContent);
        if (mEditTextView != null) {
            mEditTextView.setText(showContent);
            if (mEditTextView.length() > 0) {
                mEditTextView.setSelection(mEditTextView.length());
            }
        }
    }

    /**
     * Each placeholder is replaced only when the matching param value is non-empty; otherwise it
     * stays in the text as written. A save-price prefix is then added. For example, "(#user) likes
     * (#car)" with user A, car B and save price 1.2 becomes "【省1.2万】A likes B".
     */
    private String constructShowContent(String content) {
        if (content.contains("(#user)") && !TextUtils.isEmpty(mParam.getShareUserName())) {
            content = content.replace("(#user)", mParam.getShareUserName());
        }

        if (content.contains("(#carNum)") && !TextUtils.isEmpty(mParam.getShareCarNum())) {
            content = content.replace("(#carNum)", mParam.getShareCarNum());
        }

        if (content.contains("(#shop)") && !TextUtils.isEmpty(mParam.getShareShopName())) {
            content = content.replace("(#shop)", mParam.getShareShopName());
        }

        if (content.contains("(#car)") && !TextUtils.isEmpty(mParam.getCarModelName())) {
            content = content.replace("(#car)", mParam.getCarModelName());
        }

        if (!TextUtils.isEmpty(mParam.getSavePrice())) {
            content = String.format(Locale.CHINA, "【省%s万】", mParam.getSavePrice()) + content;
        }

        return content;
    }

    private void showLoadingProgress() {
        mLoadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Both outcomes just hide the spinner.
     */
    private void showLoadingResult(boolean success) {
        goneProgress();
    }

    private void goneProgress() {
        mLoadingProgress.setVisibility(View.GONE);
    }

    /**
     * A null or empty list hides the first row. Otherwise, labels longer than 4 characters are
     * collected for SpacesItemDecoration: a 5-character channel name is included, a 4-character
     * one is not.
     */
    void setShareOptions(List<Operation> operations) {
        RecyclerView rvShareMobSocial = (RecyclerView) mViewContainer.findViewById(R.id.rv_popview_share_mob_social);
        if (operations == null || operations.size() == 0) {
            rvShareMobSocial.setVisibility(View.GONE);
            return;
        }

        List<String> labelList = new ArrayList<>();
        for (Operation operation :
                operations) {
            String channelName = mContext.getString(operation.getName());
            if (channelName.length() > 4) {
                labelList.add(channelName);
            }
        }

        rvShareMobSocial.setHasFixedSize(true);
        // Items are laid out horizontally, left to right, in a layout manager from the widget
        // library.
        rvShareMobSocial.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvShareMobSocial.addItemDecoration(new SpacesItemDecoration(mContext, labelList));

        RecyclerView.Adapter adapter = new OperationAdapter(operations, R.layout.pure_list_operation_content);
        rvShareMobSocial.setAdapter(adapter);
    }

    /**
     * Same steps as setShareOptions for the second row, except that this row is also set visible
     * before it is filled.
     */
    void setShareMoreOptions(List<Operation> operations) {
        RecyclerView rvShareMobSocial = (RecyclerView) mViewContainer.findViewById(R.id.rl_popview_share_more_recycler_view);
        if (operations == null || operations.size() == 0) {
            rvShareMobSocial.setVisibility(View.GONE);
            return;
        }

        List<String> labelList = new ArrayList<>();
        for (Operation operation :
                operations) {
            String channelName = mContext.getString(operation.getName());
            if (channelName.length() > 4) {
                labelList.add(channelName);
            }
        }

        rvShareMobSocial.setVisibility(View.VISIBLE);
        rvShareMobSocial.setHasFixedSize(true);
        rvShareMobSocial.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvShareMobSocial.addItemDecoration(new SpacesItemDecoration(mContext, labelList));

        RecyclerView.Adapter adapter = new OperationAdapter(operations, R.layout.pure_list_operation_content);
        rvShareMobSocial.setAdapter(adapter);
    }
}
