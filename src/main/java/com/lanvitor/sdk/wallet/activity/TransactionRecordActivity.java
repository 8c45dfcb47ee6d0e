/*
 * Hosts the record tabs. Each of three tab views maps by position to a TransRecordFragment type,
 * and tapping a tab swaps the matching fragment into R.id.realtabcontent. Fragments are tagged
 * with their tab index as a string, so an existing one is found and reused. Both the back key and
 * the cancel view close the activity.
 */
package com.lanvitor.sdk.wallet.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.fragment.BaseFragment;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;

public class TransactionRecordActivity extends FragmentActivity implements View.OnClickListener{

	/**
	 * Parallel arrays: tab i gives its fragment the type tabTypes[i] and the tag i.
	 */
	private final int[] tabIds = new int[]{R.id.tv_collect, R.id.tv_charge, R.id.tv_withdraw};
    private final int[] tabTypes = new int[]{3, 1, 2};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transaction_record);
		initTabs();
	}

	//初始化顶上的tab
	private void initTabs() {
		View.OnClickListener tabClick = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Walks every tab so that the tapped one is marked selected and all others are
				// cleared. Only the tapped index is placed.
				for (int i = 0; i < tabIds.length; i++) {
					if (tabIds[i] == v.getId()) {
						v.setSelected(true);
						placeView(i);
					} else {
						findViewById(tabIds[i]).setSelected(false);
					}
				}
			}
		};

		for (int i = 0; i < tabIds.length; i++) {
			findViewById(tabIds[i]).setOnClickListener(tabClick);
		}

		findViewById(R.id.tv_cancel).setOnClickListener(this);

		findViewById(tabIds[0]).setSelected(true);
		//place the first view
		FragmentManager fm = getSupportFragmentManager();
		// The fragment manager restores its fragments after recreation, so the first tab is added
		// only when the container is empty. This avoids a second copy.
		if (fm.findFragmentById(R.id.realtabcontent) == null) {
			FragmentTransaction ft = fm.beginTransaction();
			Fragment fragment = TransRecordFragment.newInstance(0, tabTypes[0]);
			ft.add(R.id.realtabcontent, fragment, "0");
			ft.commit();
		}
	}

	public void placeView(int index) {
		BaseFragment base = (BaseFragment) getSupportFragmentManager().findFragmentByTag("" + index);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		if (base == null) {
			base = TransRecordFragment.newInstance(index, tabTypes[index]);
		}
		// Each switch is added to the back stack. However, onKeyDown finishes the activity on the
		// back key, so the back key never steps back through these entries.
		ft.replace(R.id.realtabcontent, base, "" + index);
		ft.addToBackStack(null);
		ft.commit();
	}

	@Override
	public void onClick(View v) {
		if(CommonUtils.isFastDoubleClick(v))return;
		int id = v.getId();
		if(id == R.id.tv_cancel){
			finish();
		}
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean ret = false;
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
		    finish();
	        ret = true;
	    } else {
	        ret = super.onKeyDown(keyCode, event);
	    }
	    return ret;
	}
}
