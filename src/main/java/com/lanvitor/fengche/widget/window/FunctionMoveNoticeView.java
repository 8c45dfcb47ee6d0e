/*
 * Full-screen notice popup with a title, body text and image, offering a cancel button and a
 * button that opens a car-manager screen through the router. The constructor inflates
 * pop_function_move_notice, caches the three views the setters write to, and wires both buttons.
 * The value given to setType is read only when the car-manager button is clicked, so it may be set
 * any time before that click; until then it is an empty string.
 */
package com.lanvitor.fengche.widget.window;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

import java.net.URLEncoder;

public class FunctionMoveNoticeView extends PopupWindow {

    private final ImageView imgIcon;
    private final TextView tvTitle;
    private final TextView tvContent;
    private String type = "";
    /**
     * Kept for setImage, which resolves drawables against the context passed to the constructor.
     */
    private Context mContext;

    public FunctionMoveNoticeView(final Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_function_move_notice, new
                RelativeLayout(context), false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.PopupAddAnimation);
        setOutsideTouchable(true);
        setFocusable(true);
        tvTitle = (TextView) view.findViewById(R.id.pop_title);
        tvContent = (TextView) view.findViewById(R.id.pop_content);
        imgIcon = (ImageView) view.findViewById(R.id.pop_image);
        view.findViewById(R.id.pop_cancel).setOnClickListener(Zeus.newEventDelegate(new View
                .OnClickListener(

        ) {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));

        view.findViewById(R.id.pop_carmanger).setOnClickListener(Zeus.newEventDelegate(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parameters are built on each click, so they carry whatever type is current
                // at that moment.
                CarManagerParams params = new CarManagerParams();
                params.setType(type);
                // The params are turned into JSON by the shared Gson instance and URL-encoded
                // before being appended as the props query value, so quotes and braces survive
                // inside the URI.
                Router.start(context, "dfc://open/reactnative?module=dfc_carManager&props=" +
                        URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(params)));
                // The popup closes once Router.start returns.
                dismiss();
            }
        }));
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setImage(@DrawableRes int resId) {
        // The drawable is looked up by resource id on every call, and resId must name a drawable
        // resource.
        imgIcon.setImageDrawable(ContextCompat.getDrawable(mContext, resId));
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Serialized by Gson into the props JSON, whose keys are the field names type and route. route
     * is always "/Index", and type is copied from the outer popup on click.
     */
    class CarManagerParams {
        private String type;

        public CarManagerParams() {
            route = "/Index";
        }

        private String route;

        public void setType(String type) {
            this.type = type;
        }
    }
}
