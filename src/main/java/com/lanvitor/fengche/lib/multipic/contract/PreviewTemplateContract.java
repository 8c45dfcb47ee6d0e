package com.lanvitor.fengche.lib.multipic.contract;

import android.view.View;
import com.lanvitor.fengche.lib.multipic.entity.Template;

public interface PreviewTemplateContract {

    public static class Presenter {
        private View view;
        public void reloadTemplateData() {
        }
        public void selectedTemplate(Template p0) {
        }
        public void setView(View p0) {
            this.view = p0;
        }

        public static class CopyDialogInfo {
        }

        public static class CopyContentInfo {
        }
    }

    public static class View {
    }
}
