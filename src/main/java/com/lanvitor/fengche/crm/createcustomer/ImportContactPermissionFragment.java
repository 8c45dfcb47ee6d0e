/*
 * Shows a blank page with a button that opens this app's system settings screen so the contacts
 * permission can be granted, and closes the host activity once that screen is launched.
 */
package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

/**
 * 读取通讯录权限的空白页
 */

public class ImportContactPermissionFragment extends BaseFragment {

  public static ImportContactPermissionFragment create() {
    return new ImportContactPermissionFragment();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.view_import_contact_empty, container, false);
    view.findViewById(R.id.import_contact_empty_setting)
        .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // to system setting
            Intent intent = new Intent();
            // Needed when launching from a non-activity context; here it also starts the settings
            // screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI selects this app's own details page.
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            // Checks that some activity can handle the intent before starting it; otherwise only a
            // toast asks the user to open settings by hand.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
              startActivity(intent);
              getActivity().finish();
            } else {
              FCToast.toast(getActivity(), "无法自动跳转，请手动进入系统设置", 0, 0);
            }
          }
        }));
    return view;
  }
}
