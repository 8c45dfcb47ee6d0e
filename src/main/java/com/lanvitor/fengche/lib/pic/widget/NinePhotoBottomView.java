package com.lanvitor.fengche.lib.pic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.pic.model.nicephoto.AddOn;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagModel;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModel2;

import java.util.List;

/**
 * The bottom bar of the nine-photo screen. In ACTIONS form it offers 标签 and 模板 (ACTION_TAG,
 * ACTION_TEMPLATE); in TAGS form a row of tag pictures, a tap adding that tag (TAGS with its
 * AddOn); in TEMPLATES form a row of templates (TEMPLATES with its AddOn).
 */
public class NinePhotoBottomView extends LinearLayout {

    public enum Type {
        ACTIONS, TAGS, TEMPLATES, ACTION_TAG, ACTION_TEMPLATE
    }

    public interface OnClickListener {
        void onClick(Type type, AddOn addOn);
    }

    private OnClickListener onTypeClickListener;
    private Type type = Type.ACTIONS;
    private int layoutId;
    private final LinearLayout actions;
    private final TextView tagAction;
    private final TextView templateAction;
    private final HorizontalScrollView itemsScroll;
    private final LinearLayout items;

    public NinePhotoBottomView(Context context) {
        this(context, null);
    }

    public NinePhotoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        tagAction = actionView("标签", Type.ACTION_TAG);
        templateAction = actionView("模板", Type.ACTION_TEMPLATE);
        actions.addView(tagAction, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actions.addView(templateAction, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(actions, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemsScroll = new HorizontalScrollView(context);
        items = new LinearLayout(context);
        items.setOrientation(HORIZONTAL);
        itemsScroll.addView(items);
        addView(itemsScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setType(Type.ACTIONS);
    }

    private TextView actionView(String text, final Type actionType) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(android.view.Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(actionType, null);
            }
        });
        return view;
    }

    private void notifyClick(Type clicked, AddOn addOn) {
        if (onTypeClickListener != null) {
            onTypeClickListener.onClick(clicked, addOn);
        }
    }

    public void setOnTypeClickListener(OnClickListener listener) {
        this.onTypeClickListener = listener;
    }

    public Type getType() {
        return type;
    }

    /** Shows the form of the type: the two actions, or the row of tags or templates. */
    public void setType(Type type) {
        this.type = type;
        actions.setVisibility(type == Type.ACTIONS ? VISIBLE : GONE);
        itemsScroll.setVisibility(type == Type.ACTIONS ? GONE : VISIBLE);
    }

    /** The layout of one tag or template item (an image with the id "image", if it has one). */
    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void hideTagAction() {
        tagAction.setVisibility(GONE);
    }

    /** The actions form with the template action offered. */
    public void showTryTemplateAndTab() {
        setType(Type.ACTIONS);
        templateAction.setVisibility(VISIBLE);
    }

    public void setTagModels(List<TagModel> tagModels) {
        items.removeAllViews();
        for (final TagModel tag : tagModels) {
            View item = itemView(tag.getUrl());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddOn addOn = new AddOn(null, tag.getUrl(), tag.getTypeId(), AddOn.CategoryTypeConst.TYPE_TAG);
                    addOn.id = tag.getId();
                    notifyClick(Type.TAGS, addOn);
                }
            });
            items.addView(item);
        }
    }

    public void setTemplateModels(List<TemplateModel2> templateModels) {
        items.removeAllViews();
        for (final TemplateModel2 template : templateModels) {
            View item = itemView(template.url);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyClick(Type.TEMPLATES, new AddOn(null, template.url, AddOn.CategoryTypeConst.TYPE_TEMPLATE));
                }
            });
            items.addView(item);
        }
    }

    private View itemView(String url) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        View item;
        SimpleDraweeView image;
        if (layoutId != 0) {
            item = LayoutInflater.from(getContext()).inflate(layoutId, items, false);
            View found = item.findViewById(getResources().getIdentifier("image", "id", getContext().getPackageName()));
            image = found instanceof SimpleDraweeView ? (SimpleDraweeView) found : null;
        } else {
            image = new SimpleDraweeView(getContext());
            image.setLayoutParams(new LayoutParams(size, size));
            item = image;
        }
        if (image != null && url != null) {
            image.setImageURI(android.net.Uri.parse(url));
        }
        return item;
    }
}
