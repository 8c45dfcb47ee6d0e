package com.lanvitor.android.sdk.widget.tip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tooltip bubble pointing at a target view: title (and content) text, optional icon and close
 * button, shown above or below the target inside the activity's window (or a given container),
 * closed by touch according to its {@link ClosePolicy} or after its timeout.
 */
public final class SCTip {

    private SCTip() {
    }

    public static TipView with(Context context, Builder builder) {
        return new TipViewImpl(context, builder);
    }

    /** Where the tip stands relative to its target. */
    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    /** Which touch closes the tip and whether that touch is consumed. */
    public enum ClosePolicy {
        NONE(false, false, false),
        TOUCH_INSIDE_CONSUME(true, false, true),
        TOUCH_INSIDE_NO_CONSUME(true, false, false),
        TOUCH_OUTSIDE_CONSUME(false, true, true),
        TOUCH_OUTSIDE_NO_CONSUME(false, true, false),
        TOUCH_ANYWHERE_CONSUME(true, true, true),
        TOUCH_ANYWHERE_NO_CONSUME(true, true, false);

        final boolean inside;
        final boolean outside;
        final boolean consume;

        ClosePolicy(boolean inside, boolean outside, boolean consume) {
            this.inside = inside;
            this.outside = outside;
            this.consume = consume;
        }
    }

    public interface Callback {
        void onTooltipClose(boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TipView tipView);

        void onTooltipShown(TipView tipView);

        void onTooltipHidden(TipView tipView);
    }

    public interface TipView {
        void show();

        void showOnViewGroup(ViewGroup parent, ViewGroup.LayoutParams layoutParams);

        void hide();

        void remove();

        boolean isShown();

        boolean isAttached();
    }

    public static class Builder {
        int styleId;
        View target;
        Gravity gravity = Gravity.BOTTOM;
        int closeButtonRes;
        ViewGroup.LayoutParams closeButtonParams;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME;
        long closeTimeout;
        CharSequence titleText;
        int titleColor = -1;
        CharSequence contentText;
        int contentColor = -1;
        int iconRes;
        int verticalShift;
        int horizontalShift;
        int arrowShift;
        boolean arrow = true;
        ViewGroup container;
        Callback callback;

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder withTarget(View target, Gravity gravity) {
            this.target = target;
            this.gravity = gravity;
            return this;
        }

        public Builder withCloseButton(int drawableRes, ViewGroup.LayoutParams layoutParams) {
            this.closeButtonRes = drawableRes;
            this.closeButtonParams = layoutParams;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long timeout) {
            this.closePolicy = policy;
            this.closeTimeout = timeout;
            return this;
        }

        public Builder withTitleText(CharSequence text, int color) {
            this.titleText = text;
            this.titleColor = color;
            return this;
        }

        public Builder withContentText(CharSequence text, int color) {
            this.contentText = text;
            this.contentColor = color;
            return this;
        }

        public Builder withIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder withVerticalShift(int shift) {
            this.verticalShift = shift;
            return this;
        }

        public Builder withHorzontalShift(int shift) {
            this.horizontalShift = shift;
            return this;
        }

        public Builder withArrowShift(int shift) {
            this.arrowShift = shift;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    static class TipViewImpl extends FrameLayout implements TipView {
        private static final int ARROW_SIZE_DP = 6;

        private final Builder builder;
        private final LinearLayout bubble;
        private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int arrowSize;
        private boolean shown;
        private View touchRoot;
        private final Runnable timeoutClose = new Runnable() {
            @Override
            public void run() {
                close(false, false);
            }
        };

        TipViewImpl(Context context, Builder builder) {
            super(builder.styleId != 0 ? new ContextThemeWrapper(context, builder.styleId) : context);
            this.builder = builder;
            float density = getResources().getDisplayMetrics().density;
            arrowSize = builder.arrow ? (int) (ARROW_SIZE_DP * density) : 0;
            int padding = (int) (10 * density);
            setWillNotDraw(false);

            bubble = new LinearLayout(getContext());
            bubble.setOrientation(LinearLayout.HORIZONTAL);
            bubble.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFFFFFF);
            background.setCornerRadius(4 * density);
            bubble.setBackgroundDrawable(background);
            arrowPaint.setColor(0xFFFFFFFF);

            if (builder.iconRes != 0) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(builder.iconRes);
                bubble.addView(icon);
            }
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(text(builder.titleText, builder.titleColor));
            if (!TextUtils.isEmpty(builder.contentText)) {
                texts.addView(text(builder.contentText, builder.contentColor));
            }
            bubble.addView(texts);
            if (builder.closeButtonRes != 0) {
                ImageView close = new ImageView(getContext());
                close.setImageResource(builder.closeButtonRes);
                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close(true, true);
                    }
                });
                if (builder.closeButtonParams != null) {
                    bubble.addView(close, new LinearLayout.LayoutParams(builder.closeButtonParams.width, builder.closeButtonParams.height));
                } else {
                    bubble.addView(close);
                }
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (builder.gravity == Gravity.BOTTOM) {
                lp.topMargin = arrowSize;
            } else if (builder.gravity == Gravity.TOP) {
                lp.bottomMargin = arrowSize;
            }
            addView(bubble, lp);
        }

        private TextView text(CharSequence value, int color) {
            TextView view = new TextView(getContext());
            view.setText(value);
            if (color != -1) {
                view.setTextColor(color);
            }
            return view;
        }

        @Override
        public void show() {
            ViewGroup parent = builder.container;
            if (parent == null) {
                Activity activity = activityOf(getContext());
                if (activity != null && activity.getWindow() != null) {
                    parent = (ViewGroup) activity.getWindow().getDecorView();
                }
            }
            if (parent == null || builder.target == null) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            showOnViewGroup(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void showOnViewGroup(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            if (shown) {
                return;
            }
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            parent.addView(this, layoutParams);
            shown = true;
            place(parent);
            if (builder.closeTimeout > 0) {
                postDelayed(timeoutClose, builder.closeTimeout);
            }
            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
        }

        /** Puts the bubble above or below the target, centred on it, moved by the shifts. */
        private void place(ViewGroup parent) {
            if (builder.target == null) {
                setTranslationX(builder.horizontalShift);
                setTranslationY(builder.verticalShift);
                return;
            }
            measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int[] targetPos = new int[2];
            int[] parentPos = new int[2];
            builder.target.getLocationInWindow(targetPos);
            parent.getLocationInWindow(parentPos);
            int x = targetPos[0] - parentPos[0] + (builder.target.getWidth() - getMeasuredWidth()) / 2;
            int y = targetPos[1] - parentPos[1];
            switch (builder.gravity) {
                case TOP:
                    y -= getMeasuredHeight();
                    break;
                case BOTTOM:
                    y += builder.target.getHeight();
                    break;
                case LEFT:
                    x = targetPos[0] - parentPos[0] - getMeasuredWidth();
                    break;
                case RIGHT:
                    x = targetPos[0] - parentPos[0] + builder.target.getWidth();
                    break;
                default:
                    y += (builder.target.getHeight() - getMeasuredHeight()) / 2;
                    break;
            }
            setTranslationX(x + builder.horizontalShift);
            setTranslationY(y + builder.verticalShift);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (arrowSize == 0 || (builder.gravity != Gravity.TOP && builder.gravity != Gravity.BOTTOM)) {
                return;
            }
            float cx = getWidth() / 2f + builder.arrowShift;
            Path path = new Path();
            if (builder.gravity == Gravity.BOTTOM) {
                path.moveTo(cx - arrowSize, arrowSize);
                path.lineTo(cx, 0);
                path.lineTo(cx + arrowSize, arrowSize);
            } else {
                float bottom = getHeight() - arrowSize;
                path.moveTo(cx - arrowSize, bottom);
                path.lineTo(cx, getHeight());
                path.lineTo(cx + arrowSize, bottom);
            }
            path.close();
            canvas.drawPath(path, arrowPaint);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && shown) {
                Rect rect = new Rect();
                bubble.getHitRect(rect);
                boolean inside = rect.contains((int) event.getX(), (int) event.getY());
                if (inside && builder.closePolicy.inside) {
                    close(true, true);
                    return builder.closePolicy.consume || super.dispatchTouchEvent(event);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            View root = getRootView();
            if (root != null && builder.closePolicy.outside) {
                touchRoot = root;
                root.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (shown && event.getAction() == MotionEvent.ACTION_DOWN && !isOnBubble(event)) {
                            close(true, false);
                            return builder.closePolicy.consume;
                        }
                        return false;
                    }
                });
            }
        }

        private boolean isOnBubble(MotionEvent event) {
            int[] pos = new int[2];
            bubble.getLocationOnScreen(pos);
            Rect rect = new Rect(pos[0], pos[1], pos[0] + bubble.getWidth(), pos[1] + bubble.getHeight());
            return rect.contains((int) event.getRawX(), (int) event.getRawY());
        }

        @Override
        protected void onDetachedFromWindow() {
            if (touchRoot != null) {
                touchRoot.setOnTouchListener(null);
                touchRoot = null;
            }
            super.onDetachedFromWindow();
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (!shown) {
                return;
            }
            if (builder.callback != null) {
                builder.callback.onTooltipClose(fromUser, containsTouch);
            }
            hide();
        }

        @Override
        public void hide() {
            if (!shown) {
                return;
            }
            shown = false;
            removeCallbacks(timeoutClose);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (builder.callback != null) {
                builder.callback.onTooltipHidden(this);
            }
        }

        @Override
        public void remove() {
            removeCallbacks(timeoutClose);
            shown = false;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        public boolean isShown() {
            return shown && super.isShown();
        }

        @Override
        public boolean isAttached() {
            return getParent() != null;
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
