package com.lanvitor.fengche.lib.pic.widget;

import android.widget.LinearLayout;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagModel;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModel2;
import java.util.List;

public class NinePhotoBottomView extends LinearLayout {
    public static String Type;
    private int layoutId;
    private OnClickListener onTypeClickListener;
    private List<TagModel> tagModels;
    private List<TemplateModel2> templateModels;
    public void hideTagAction() {
    }
    public void setLayoutId(int p0) {
        this.layoutId = p0;
    }
    public void setOnTypeClickListener(OnClickListener p0) {
        this.onTypeClickListener = p0;
    }
    public void setTagModels(List<TagModel> p0) {
        this.tagModels = p0;
    }
    public void setTemplateModels(List<TemplateModel2> p0) {
        this.templateModels = p0;
    }
    public void showTryTemplateAndTab() {
    }

    public static class Type {
    }
}
