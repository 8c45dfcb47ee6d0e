/*
 * Holds the content, style and view wiring behind SimpleAlertDialog. Values are usually copied in
 * by AlertParams.apply. Then applyLayout sets the content view, and setupViews resolves the top,
 * content and button panels and fills them from the stored fields. Each setter stores its value
 * and pushes it to a view only if that view already exists, so it works before and after layout.
 * Button clicks go through WeakDialogHandler: a listener is packed into a Message when the button
 * is set. A click sends a copy of that Message, then queues a second message that dismisses the
 * dialog.
 */
package com.lanvitor.widgets.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;

import java.lang.ref.WeakReference;

class SimpleAlertController {

    private final Context context;
    private final SimpleAlertDialog dialog;
    private final Window window;

    /**
     * Runs button listener messages and the dismiss message on the thread this controller was
     * created on.
     */
    private Handler handler;

    // Style

    private static int titleColorDefault;
    /**
     * Style fields stay 0 until their setter runs. The setter turns 0 into a default, so apply()
     * with an unset size still gives 18 for a title.
     */
    private float titleTextSize;
    private int titleColor;
    /**
     * Static defaults are shared by every controller and overwritten from the current context's
     * resources by each constructor.
     */
    private static int titleGravityDefault;
    private int titleGravity;

    private static int messageColorDefault;
    private float messageTextSize;
    private int messageColor;
    private static int messageGravityDefault;
    private int messageGravity;

    private float buttonTextSize;
    private static int positiveColorDefault;
    private int positiveTextColor;
    private static int neutralColorDefault;
    private int neutralTextColor;
    private static int negativeColorDefault;
    private int negativeTextColor;

    // Content
    private View customTitleView;

    private CharSequence title;
    private CharSequence message;

    private View customView;
    /**
     * 0 means no layout resource; it is used only when customView is null.
     */
    private int customViewLayoutResource;
    private boolean customViewSpacingSpecified = false;
    private int customViewSpacingLeft;
    private int customViewSpacingTop;
    private int customViewSpacingRight;
    private int customViewSpacingBottom;

    private int layoutResource;

    private Button positiveButton;
    private CharSequence positiveText;
    private Message positiveMessage;

    private Button negativeButton;
    private CharSequence negativeText;
    private Message negativeMessage;

    private Button neutralButton;
    private CharSequence neutralText;
    private Message neutralMessage;

    /**
     * Looked up in setupViews and hidden by setupButtonPanel when no button is visible.
     */
    private View bottomDivider;           // 底部分割线
    private View negativeDivider;   // 短分割线
    private View neutralDivider;

    private TextView messageView;
    private TextView titleView;

    public SimpleAlertController(Context context, SimpleAlertDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // The handler keeps only a weak reference to the dialog for the listener's dialog
        // argument.
        this.handler = new WeakDialogHandler(dialog);

        this.layoutResource = R.layout.basedialog_simple_alert_dialog;

        titleColorDefault = context.getResources().getColor(R.color.base_dialog_default_black);
        messageColorDefault = context.getResources().getColor(R.color.base_dialog_default_black);
        titleGravityDefault = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        messageGravityDefault = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        positiveColorDefault = context.getResources().getColor(R.color.base_dialog_default_red);
        neutralColorDefault = context.getResources().getColor(R.color.base_dialog_default_red);
        negativeColorDefault = context.getResources().getColor(R.color.base_dialog_default_black);

        // Android requires window features to be requested before content is added, so this runs
        // in the constructor, ahead of applyLayout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Call after the content setters or AlertParams.apply. setupViews reads the stored fields
     * once, and views created here pick them up.
     */
    public void applyLayout() {
        int layoutResourceId = layoutResource;
        dialog.setContentView(layoutResourceId);
        setupViews();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    /**
     * 0 means "use the default", which is 18.
     */
    public void setTitleTextSize(float size) {
        if (size != 0) {
            this.titleTextSize = size;
        } else {
            this.titleTextSize = 18f;
        }
        if (titleView != null) {
            titleView.setTextSize(this.titleTextSize);
        }
    }

    /**
     * 0 means "use the default", so the ARGB value 0 always gives the default black.
     */
    public void setTitleTextColor(int textColor) {
        if (textColor != 0) {
            this.titleColor = textColor;
        } else {
            this.titleColor = titleColorDefault;
        }
        if (titleView != null) {
            titleView.setTextColor(this.titleColor);
        }
    }

    /**
     * 0 selects the default, which centres both horizontally and vertically.
     */
    public void setTitleGravity(int gravity) {
        if (gravity != 0) {
            this.titleGravity = gravity;
        } else {
            this.titleGravity = titleGravityDefault;
        }
        if (titleView != null) {
            titleView.setGravity(this.titleGravity);
        }
    }

    /**
     * Read only in setupTitlePanel, so this has to be set before applyLayout to have any effect.
     */
    public void setCustomTitleView(View view) {
        customTitleView = view;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(this.message);
        }
    }

    public void setMessageTextSize(float size) {
        if (size != 0) {
            this.messageTextSize = size;
        } else {
            this.messageTextSize = 14f;
        }
        if (messageView != null) {
            messageView.setTextSize(this.messageTextSize);
        }
    }

    public void setMessageTextColor(int textColor) {
        if (textColor != 0) {
            this.messageColor = textColor;
        } else {
            this.messageColor = messageColorDefault;
        }
        if (messageView != null) {
            messageView.setTextColor(this.messageColor);
        }
    }

    public void setMessageGravity(int gravity) {
        if (gravity != 0) {
            this.messageGravity = gravity;
        } else {
            this.messageGravity = messageGravityDefault;
        }
        if (messageView != null) {
            messageView.setGravity(this.messageGravity);
        }
    }

    /**
     * The three custom-view setters exclude one another: each clears the other source and the
     * spacing flag set by the previous call.
     */
    public void setCustomViewLayoutResource(int resourceId) {
        customView = null;
        customViewLayoutResource = resourceId;
        customViewSpacingSpecified = false;
    }

    public void setCustomView(View view) {
        customView = view;
        customViewLayoutResource = 0;
        customViewSpacingSpecified = false;
    }

    public void setCustomViewWithSpacing(View view, int spacingLeft, int spacingTop,
                                         int spacingRight, int spacingBottom) {
        customView = view;
        customViewLayoutResource = 0;
        customViewSpacingSpecified = true;
        customViewSpacingLeft = spacingLeft;
        customViewSpacingTop = spacingTop;
        customViewSpacingRight = spacingRight;
        customViewSpacingBottom = spacingBottom;
    }

    /**
     * An explicit msg is used as given. Otherwise a listener becomes a Message whose "what" is the
     * button constant and whose object is the listener, targeted at the handler. With neither, the
     * click only dismisses. Any other button constant throws IllegalArgumentException.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener,
                          Message msg) {

        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralMessage = msg;
                break;
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * 0 means 15; the same size is applied to each button that already exists.
     */
    public void setButtonTextSize(float size) {
        if (size != 0) {
            buttonTextSize = size;
        } else {
            buttonTextSize = 15f;
        }
        if (negativeButton != null) {
            negativeButton.setTextSize(buttonTextSize);
        }
        if (neutralButton != null) {
            neutralButton.setTextSize(buttonTextSize);
        }
        if (positiveButton != null) {
            positiveButton.setTextSize(buttonTextSize);
        }
    }

    public void setPositiveTextColor(int textColor) {
        if (textColor != 0) {
            this.positiveTextColor = textColor;
        } else {
            this.positiveTextColor = positiveColorDefault;
        }
        if (positiveButton != null) {
            positiveButton.setTextColor(this.positiveTextColor);
        }
    }

    public void setNegativeTextColor(int textColor) {
        if (textColor != 0) {
            this.negativeTextColor = textColor;
        } else {
            this.negativeTextColor = negativeColorDefault;
        }
        if (negativeButton != null) {
            negativeButton.setTextColor(this.negativeTextColor);
        }
    }

    public void setNeutralTextColor(int textColor) {
        if (textColor != 0) {
            this.neutralTextColor = textColor;
        } else {
            this.neutralTextColor = neutralColorDefault;
        }
        if (neutralButton != null) {
            neutralButton.setTextColor(this.neutralTextColor);
        }
    }

    /**
     * <ol>
     *     <li>If {@code customPanel} exist, then {@code defaultPanel} has been replaced with {@code customPanel}</li>
     *     <li>If {@code customPanel} exist and is a {@link ViewStub} then the ViewStub has been resolved</li>
     *     <li>If both {@code customPanel} and {@code defaultPanel} do not exist, {@code defaultPanel} is returned.</li>
     *     <li>If only {@code defaultPanel} exist and is a {@link ViewStub}, the ViewStub is resolved</li>
     * </ol>
     *
     * @param customPanel the custom panel
     * @param defaultPanel the default panel
     * @return the final panel after replacement or resolvement
     */
    @Nullable
    private ViewGroup resolveStubGroup(@Nullable View customPanel, @Nullable View defaultPanel) {
        if (customPanel == null) { // if custom panel not exist
            // ViewStub.inflate returns the inflated view, and that view replaces the stub in the
            // hierarchy before the cast.
            return (ViewGroup) (defaultPanel instanceof ViewStub?((ViewStub) defaultPanel).inflate():defaultPanel);
        }

        // custom panel exist
        if (defaultPanel != null) {
            // Removing the default panel keeps only the custom one on screen when both exist.
            ViewParent defaultParent = defaultPanel.getParent();
            if (defaultParent instanceof ViewGroup) {
                // remove default panel from its parent
                ((ViewGroup) defaultParent).removeView(defaultPanel);
            }
        }

        // in anyway, we use custom panel
        return (ViewGroup) (customPanel instanceof ViewStub?((ViewStub) customPanel).inflate():customPanel);
    }

    private void setupViews() {
        final View parentPanel = window.findViewById(R.id.parentPanel);
        final View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
        final View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
        final View defaultBottomPanel = parentPanel.findViewById(R.id.bottomPanel);
        bottomDivider = parentPanel.findViewById(R.id.v_bottom_panel_divider);

        // The custom panel is filled first so that the custom view's own topPanel, contentPanel or
        // bottomPanel can be found inside it just below.
        final ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);

        setupCustomPanel(customPanel);

        // This search covers the view added by setupCustomPanel, so a custom view with these ids
        // replaces the matching default panels.
        final View customTopPanel = customPanel.findViewById(R.id.topPanel);
        final View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        final View customBottomPanel = customPanel.findViewById(R.id.bottomPanel);

        // resolve three parts
        final ViewGroup mTopPanel = resolveStubGroup(customTopPanel, defaultTopPanel);
        final ViewGroup contentPanel = resolveStubGroup(customContentPanel, defaultContentPanel);
        final ViewGroup buttonPanel = resolveStubGroup(customBottomPanel, defaultBottomPanel);

        setupMessagePanel(contentPanel);
        setupButtonPanel(buttonPanel);
        // titleView is looked up on the window, not inside the resolved panel, unlike messageView.
        setupTitlePanel(mTopPanel);
    }

    private void setupTitlePanel(ViewGroup titlePanel) {
        // A custom title is placed first in the panel, full width and wrapped height. titleView
        // stays null, so later title setters only store their values.
        if (customTitleView != null) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titlePanel.addView(customTitleView, 0, lp);
        } else {
            final boolean hasTitle = !TextUtils.isEmpty(title);
            final boolean hasMessage = !TextUtils.isEmpty(message);
            final boolean hasButtons = !(TextUtils.isEmpty(positiveText) &&
                    TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(neutralText));
            if (hasTitle) {
                titleView = (TextView) window.findViewById(R.id.alert_title);
                titleView.setText(title);
                titleView.setTextSize(titleTextSize);
                titleView.setTextColor(titleColor);
                titleView.setGravity(titleGravity);
                // Title with no message: bottom padding becomes 0 dp when buttons follow,
                // otherwise 18 dp. At density 2.0, 18 dp is 36 px; the cast drops fractions.
                if (!hasMessage) {
                    if (hasButtons) {
                        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,
                                context.getResources().getDisplayMetrics());
                        titlePanel.setPadding(titlePanel.getPaddingLeft(), titlePanel.getPaddingTop(),
                                titlePanel.getPaddingRight(), padding);
                    } else {
                        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f,
                                context.getResources().getDisplayMetrics());
                        titlePanel.setPadding(titlePanel.getPaddingLeft(), titlePanel.getPaddingTop(),
                                titlePanel.getPaddingRight(), padding);
                    }
                }
            } else {
                // Hide the title template
                titlePanel.setVisibility(View.GONE);
            }
        }
    }

    private void setupMessagePanel(ViewGroup contentPanel) {
        // The message view is searched inside the resolved content panel. A custom content panel
        // without android.R.id.message is left untouched.
        messageView = (TextView) contentPanel.findViewById(android.R.id.message);
        if (messageView == null) return;

        final boolean hasMessage = !TextUtils.isEmpty(message);
        final boolean hasTitle = !TextUtils.isEmpty(title);
        final boolean hasButtons = !(TextUtils.isEmpty(positiveText) &&
                TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(neutralText));
        if (hasMessage) {
            messageView.setText(message);
            messageView.setTextSize(messageTextSize);
            messageView.setTextColor(messageColor);
            messageView.setGravity(messageGravity);
            // No title: the top padding becomes 18 dp, and the bottom padding also becomes 18 dp
            // when there are no buttons. With a title but no buttons, only the bottom changes.
            // With a title and buttons, the layout padding stays.
            if (!hasTitle) {
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f,
                        context.getResources().getDisplayMetrics());
                contentPanel.setPadding(contentPanel.getPaddingLeft(), padding, contentPanel.getPaddingRight(),
                        contentPanel.getPaddingBottom());
                if (!hasButtons) {
                    int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f,
                            context.getResources().getDisplayMetrics());
                    contentPanel.setPadding(contentPanel.getPaddingLeft(), contentPanel.getPaddingTop(),
                            contentPanel.getPaddingRight(), paddingBottom);
                }
            } else if (!hasButtons) {
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f,
                        context.getResources().getDisplayMetrics());
                contentPanel.setPadding(contentPanel.getPaddingLeft(), contentPanel.getPaddingTop(),
                        contentPanel.getPaddingRight(), padding);
            }
        } else {
            messageView.setVisibility(View.GONE);
            contentPanel.setVisibility(View.GONE);
        }
    }

    private void setupButtonPanel(ViewGroup buttonPanel) {

        // These flags track what was actually made visible and decide below whether the whole
        // panel is hidden.
        boolean positiveVisible = false, negativeVisible = false, neutralVisible = false;

        // Positive button
        positiveButton = (Button) buttonPanel.findViewById(R.id.btn_positive);
        // All three buttons share one listener wrapped by Zeus.newEventDelegate. It is attached
        // even to hidden buttons, and onClick tells them apart by identity.
        positiveButton.setOnClickListener(Zeus.newEventDelegate(buttonClickListener));
        if (TextUtils.isEmpty(positiveText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveText);
            positiveButton.setTextSize(buttonTextSize);
            positiveButton.setTextColor(positiveTextColor);
            positiveButton.setVisibility(View.VISIBLE);
            positiveVisible = true;
        }

        // Negative button
        negativeButton = (Button) buttonPanel.findViewById(R.id.btn_negative);
        negativeButton.setOnClickListener(Zeus.newEventDelegate(buttonClickListener));
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeText);
            negativeButton.setTextSize(buttonTextSize);
            negativeButton.setTextColor(negativeTextColor);
            negativeButton.setVisibility(View.VISIBLE);
            negativeVisible = true;
        }

        // Neutral button
        neutralButton = (Button) buttonPanel.findViewById(R.id.btn_neutral);
        neutralButton.setOnClickListener(Zeus.newEventDelegate(buttonClickListener));
        if (TextUtils.isEmpty(neutralText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setText(neutralText);
            neutralButton.setTextSize(buttonTextSize);
            neutralButton.setTextColor(neutralTextColor);
            neutralButton.setVisibility(View.VISIBLE);
            neutralVisible = true;
        }

        // show divider
        negativeDivider = buttonPanel.findViewById(R.id.v_negative_right_divider);
        neutralDivider = buttonPanel.findViewById(R.id.v_neutral_right_divider);
        // Negative plus neutral, or negative plus positive, shows only the negative divider.
        // Neutral plus positive shows only the neutral divider. All three show both. A single
        // button or none changes neither divider.
        if ((!TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(neutralText) && TextUtils.isEmpty(positiveText)) ||
                (!TextUtils.isEmpty(negativeText) && TextUtils.isEmpty(neutralText) && !TextUtils.isEmpty(positiveText))) {
            negativeDivider.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(neutralText) && !TextUtils.isEmpty(positiveText)) {
            neutralDivider.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(negativeText) && !TextUtils.isEmpty(neutralText) && !TextUtils.isEmpty(positiveText)) {
            negativeDivider.setVisibility(View.VISIBLE);
            neutralDivider.setVisibility(View.VISIBLE);
        }

        boolean hasButtons = positiveVisible || negativeVisible || neutralVisible;

        // With no visible button, the panel and the divider above it are both removed.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }

    }

    private void setupCustomPanel(ViewGroup customPanel) {
        View customView;
        // A view set directly takes priority over a layout resource. Inflating with the panel as
        // parent but attach false gives it layout params without adding it there.
        if (this.customView != null) {
            customView = this.customView;
        } else if (customViewLayoutResource != 0) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            customView = inflater.inflate(customViewLayoutResource, customPanel, false);
        } else {
            customView = null;
        }

        boolean hasCustomView = customView != null;
        // When there is no custom view, or it has no text editor, the window is flagged so it does
        // not interact with the input method. Only a custom view containing an editor keeps the
        // default keyboard behaviour.
        if (!hasCustomView || !hasEditText(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        if (hasCustomView) {
            // The custom view fills the FrameLayout with the appcompat custom id. Padding is
            // applied only when spacing was given through setCustomViewWithSpacing.
            FrameLayout custom = (FrameLayout) window.findViewById(android.support.v7.appcompat.R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (customViewSpacingSpecified) {
                custom.setPadding(customViewSpacingLeft, customViewSpacingTop, customViewSpacingRight,
                        customViewSpacingBottom);
            }
        } else {
            customPanel.setVisibility(View.GONE);
        }

    }

    /**
     * Checks whether the view or any of its descendants is a text editor.
     *
     * @return {@code true} if a text editor is found
     */
    static boolean hasEditText(View v) {
        // Depth-first search over the children from last to first; it returns at the first editor
        // found.
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup vg = ((ViewGroup) v);
        for (int i = vg.getChildCount() - 1; i >= 0; i--) {
            if (hasEditText(vg.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message m = null;
            // The stored Message is copied with Message.obtain because sending recycles the sent
            // Message, and the stored template must stay usable for later clicks.
            if (v == positiveButton && positiveMessage != null) {
                m = Message.obtain(positiveMessage);
            } else if (v == negativeButton && negativeMessage != null) {
                m = Message.obtain(negativeMessage);
            } else if (v == neutralButton && neutralMessage != null) {
                m = Message.obtain(neutralMessage);
            }
            if (m != null) {
                m.sendToTarget();
            }

            // Post a message so we dismiss after the above handlers are executed
            handler.obtainMessage(WeakDialogHandler.MSG_DISMISS_DIALOG, dialog).sendToTarget();
        }
    };

    /**
     * Plain holder for builder values. Only apply() moves them into a controller, and fields it
     * does not read have no effect there.
     */
    public static class AlertParams {
        public final Context mContext;
        public final LayoutInflater mInflater;

        public CharSequence mTitle;
        public CharSequence mMessage;

        public float mTitleTextSize;
        public int mTitleTextColor;
        public int mTitleTextGravity;
        public View mCustomTitleView;

        public float mMessageTextSize;
        public int mMessageTextColor;
        public int mMessageTextGravity;

        public boolean mCancelable;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;

        public CharSequence mPositiveButtonText;
        public int mPositiveButtonTextColor;
        public CharSequence mNegativeButtonText;
        public int mNegativeButtonTextColor;
        public CharSequence mNeutralButtonText;
        public int mNeutralButtonTextColor;
        public float mButtonTextSize;

        public DialogInterface.OnClickListener mPositiveButtonListener;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public DialogInterface.OnClickListener mNeutralButtonListener;

        public int mViewLayoutResId;
        public View mView;
        public boolean mViewSpacingSpecified = false;
        public int mViewSpacingLeft;
        public int mViewSpacingTop;
        public int mViewSpacingRight;
        public int mViewSpacingBottom;

        public DialogInterface.OnClickListener mOnClickListener;

        public AlertParams(Context context) {
            mContext = context;
            // Cancelable by default; the inflater comes from the context's system service.
            mCancelable = true;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void apply(SimpleAlertController dialog) {
            // A custom title view replaces the text title, so mTitle and its style are ignored
            // when both are set.
            if (mCustomTitleView != null) {
                dialog.setCustomTitleView(mCustomTitleView);
            } else {
                // Style values are passed only with a title. Unset (zero) values turn into the
                // controller's defaults.
                if (mTitle != null) {
                    dialog.setTitle(mTitle);
                    dialog.setTitleTextSize(mTitleTextSize);
                    dialog.setTitleTextColor(mTitleTextColor);
                    dialog.setTitleGravity(mTitleTextGravity);
                }
            }

            if (mMessage != null) {
                dialog.setMessage(mMessage);
                dialog.setMessageTextSize(mMessageTextSize);
                dialog.setMessageTextColor(mMessageTextColor);
                dialog.setMessageGravity(mMessageTextGravity);
            }

            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText,
                        mPositiveButtonListener, null);
                dialog.setPositiveTextColor(mPositiveButtonTextColor);
            }

            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText,
                        mNegativeButtonListener, null);
                dialog.setNegativeTextColor(mNegativeButtonTextColor);
            }

            if (mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, mNeutralButtonText,
                        mNeutralButtonListener, null);
                dialog.setNeutralTextColor(mNeutralButtonTextColor);
            }

            // The shared button size is set only if at least one button text was given.
            if (mPositiveButtonText != null || mNegativeButtonText != null || mNeutralButtonText != null) {
                dialog.setButtonTextSize(mButtonTextSize);
            }

            // A View takes priority over a layout resource id; with neither, no custom view is
            // set.
            if (mView != null) {
                if (mViewSpacingSpecified) {
                    dialog.setCustomViewWithSpacing(mView, mViewSpacingLeft, mViewSpacingTop,
                            mViewSpacingRight, mViewSpacingBottom);
                } else {
                    dialog.setCustomView(mView);
                }
            } else if (mViewLayoutResId != 0) {
                dialog.setCustomViewLayoutResource(mViewLayoutResId);
            }
        }

    }

    /**
     * Dispatches the button listener and dismiss messages built by the controller, holding the
     * dialog only weakly.
     */
    static final class WeakDialogHandler extends Handler {
        private static final int MSG_DISMISS_DIALOG = 1;

        private WeakReference<DialogInterface> mDialog;

        public WeakDialogHandler(DialogInterface dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // The button constants are negative (-1, -2, -3), so they never collide with
            // MSG_DISMISS_DIALOG (1).
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    break;

                // Dismissal uses the dialog carried in msg.obj, not the weak reference.
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }
    }
}
