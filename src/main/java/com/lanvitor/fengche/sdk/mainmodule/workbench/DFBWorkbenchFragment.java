/*
 * Hosts a WorkbenchPage. The page is built once per fragment instance in onCreate, its content
 * view is returned from every onCreateView, and its data is reloaded on each resume.
 */
package com.lanvitor.fengche.sdk.mainmodule.workbench;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

import de.greenrobot.event.EventBus;

public class DFBWorkbenchFragment extends FCBaseFragment {

    private WorkbenchPage workbenchPage;
    private View pageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page is created here rather than in onCreateView, so the page and its view outlive
        // any recreation of this fragment's view.
        workbenchPage = new WorkbenchPage(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The first call takes the page's view. Later calls return that same instance, which keeps
        // whatever it already shows.
        if (null == pageView) {
            pageView = workbenchPage.mContentView;
        } else {
            //需要从父控件中移除，否则会抛出异常
            ViewGroup parent = (ViewGroup) pageView.getParent();
            if (parent != null) {
                parent.removeView(pageView);
            }
        }

        return pageView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the content is refreshed each time the fragment comes back
        // to the foreground.
        workbenchPage.loadData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
