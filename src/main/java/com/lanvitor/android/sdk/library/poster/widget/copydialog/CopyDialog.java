package com.lanvitor.android.sdk.library.poster.widget.copydialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvitor.android.sdk.library.R;
import com.lanvitor.fengche.lib.pic.model.nicephoto.CopyWritingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 海报分享朋友圈前的文案弹窗：每条文案一个标签，选中的文案可编辑；“复制文案并分享”或“直接分享”。
 */
public class CopyDialog extends Dialog implements View.OnClickListener {

    private RadioGroup tabGroup;
    private EditText editInput;

    private OnCopyListener copyListener;
    private OnNotCopyListener notCopyListener;
    private boolean cancelableOnTouchOutside = false;

    private List<CopyWritingModel> models = new ArrayList<>();
    private CopyWritingModel selected;

    public CopyDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CopyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(getLayoutInflater().inflate(R.layout.creative_poster_dialog_copy, null));
        findViewById(R.id.creative_poster_copy_root).setOnClickListener(this);
        findViewById(R.id.creative_poster_copy_close).setOnClickListener(this);
        findViewById(R.id.creative_poster_copy_btn_copy).setOnClickListener(this);
        findViewById(R.id.creative_poster_copy_btn_not_copy).setOnClickListener(this);
        tabGroup = (RadioGroup) findViewById(R.id.creative_poster_copy_tabs);
        editInput = (EditText) findViewById(R.id.creative_poster_copy_edit);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 切换文案前保存当前编辑
                if (selected != null) {
                    selected.content = editInput.getText().toString();
                }
                if (checkedId >= 0 && checkedId < models.size()) {
                    selected = models.get(checkedId);
                    editInput.setText(selected.content);
                }
            }
        });

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * 文案列表，默认选中第一条；为空时只能直接分享
     */
    public void setInfoModel(List<CopyWritingModel> infoModel) {
        models = infoModel != null ? infoModel : new ArrayList<CopyWritingModel>();
        selected = null;
        tabGroup.clearCheck();
        tabGroup.removeAllViews();
        editInput.setText("");
        for (int i = 0; i < models.size(); i++) {
            RadioButton tab = new RadioButton(getContext());
            tab.setId(i);
            tab.setText(models.get(i).title);
            tabGroup.addView(tab);
        }
        if (!models.isEmpty()) {
            tabGroup.check(0);
        }
    }

    public void setOnCopyListener(OnCopyListener listener) {
        this.copyListener = listener;
    }

    public void setOnNotCopyListener(OnNotCopyListener listener) {
        this.notCopyListener = listener;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelableOnTouchOutside = cancel;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.creative_poster_copy_root) {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        } else if (id == R.id.creative_poster_copy_close) {
            dismiss();
        } else if (id == R.id.creative_poster_copy_btn_copy) {
            dismiss();
            if (copyListener != null) {
                copyListener.onCopy(editInput.getText().toString(), selected != null ? selected.id : null);
            }
        } else if (id == R.id.creative_poster_copy_btn_not_copy) {
            dismiss();
            if (notCopyListener != null) {
                notCopyListener.onNotCopy(selected != null ? selected.id : null);
            }
        }
    }

    public interface OnCopyListener {
        void onCopy(String copyMsg, String contentId);
    }

    public interface OnNotCopyListener {
        void onNotCopy(String contentId);
    }
}
