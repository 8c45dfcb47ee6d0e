/*
 * Shows an empty-state layout whose button opens this app's details page in the system settings.
 * If no activity resolves that intent, a toast is shown instead.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.fragment.createcustomer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;

public class ImportContactPermissionFragment extends FCBaseFragment {
    public static ImportContactPermissionFragment create() {
        return new ImportContactPermissionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addcustomer_view_import_contact_empty, container,
                false);

        view.findViewById(R.id.import_contact_empty_setting).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // NEW_TASK starts the settings screen in its own task, apart from the host
                // activity that is finished next.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                // resolveActivity returns null when no installed activity handles the action;
                // without this check, startActivity would throw ActivityNotFoundException.
                boolean couldJumpToSetting = intent.resolveActivity(getActivity().getPackageManager()) != null;
                if (couldJumpToSetting) {
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    FCToast.toast(getActivity(), "无法自动跳转，请手动进入系统设置",
                            0, 0);
                }
            }
        }));
        return view;
    }
}
