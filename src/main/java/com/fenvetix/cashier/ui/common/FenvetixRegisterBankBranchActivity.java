/*
 * Lets the user pick a province, then an area within it, then a branch of the bank passed in by
 * the caller, and returns all three names and codes as the activity result. Each network lookup
 * runs on a new background thread. The thread fills one of the shared lists and posts
 * SHOW_ITEM_DIALOG to the main-thread handler, which builds a pick-list dialog from that list. The
 * calls must go in order: provinces load at creation, areas need a chosen province, and branches
 * need a chosen area. Choosing at one level clears every level below it, so confirm returns only a
 * complete province, area and branch set.
 */
package com.fenvetix.cashier.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetix.cashier.bean.ResultData;
import com.fenvetix.cashier.net.service.BusinessRequest;
import com.fenvetix.cashier.util.StringUtil;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.component.BtnWithTopLine;
import com.fenvetix.cashier.ui.custom.CustomListViewDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FenvetixRegisterBankBranchActivity extends BaseActivity {

	/**
	 * Message code the worker threads post so that showItemDialog runs on the main thread; msg.obj
	 * carries the Option_Type saying which list to show.
	 */
	private static final int SHOW_ITEM_DIALOG = 820;

	/**
	 * Keys for the caller's intent extras; initView reads them with getSerializableExtra and casts
	 * them to String, and bankCode is later sent with each branch lookup.
	 */
	public static final String BANK_NAME = "bank_name";
	public static final String BANK_CODE = "bank_code";
	
	/**
	 * Selects both which list a dialog is built from and which selection a click in that dialog
	 * updates.
	 */
	enum Option_Type {
		GET_PROVICE , GET_AREAR , GET_BRANCH;
	}

	private BtnWithTopLine btnSure;
	private TextView tvBankName;
	private TextView tvLocalProvice;
	private TextView tvLocalCity;
	private TextView tvBankBranch;
	private ImageView imgBack ;
	
	private String bankName ;
	private String bankCode ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayout("fenvetix_activity_register_bank_branch"));
		initView();
		// A null code asks for provinces; if the request returns any, the province dialog opens
		// without a click.
		getOpenBankArea(null);
	}

	private void initView() {
		TextView tvTitle = (TextView) findViewById(getId("fenvetix_cashier_id_titlebar_title"));
		tvTitle.setText("商户开通");
		imgBack = (ImageView) findViewById(getId("fenvetix_cashier_id_titlebar_back"));
		imgBack.setVisibility(View.VISIBLE);
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		
		Intent intent = getIntent() ;
		bankName = (String) intent.getSerializableExtra(BANK_NAME);
		bankCode = (String) intent.getSerializableExtra(BANK_CODE);
		
		tvBankName = (TextView) findViewById(getId("id"));
		tvBankName.setText(bankName);
		
		tvLocalProvice = (TextView) findViewById(getId("bank_local_provice"));
		tvLocalProvice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Reuses the cached province list; if it is empty because the first load failed or
				// returned nothing, it fetches again, and the dialog opens only if that fetch
				// succeeds.
				if(provices != null && provices.size() > 0 ){
					showItemDialog(Option_Type.GET_PROVICE);
				}else {
					getOpenBankArea(null);
				}
			}
		});
		
		tvLocalCity = (TextView) findViewById(getId("bank_local_city"));
		tvLocalCity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The province text is set only together with currentProvice in onItemClick, so a
				// non-empty text means currentProvice is non-null. Areas are fetched again on
				// every click rather than cached.
				if(StringUtil.isEmpty(tvLocalProvice.getText().toString().trim())){
					showToast("请选择所在省市");
				}else {
					getOpenBankArea(currentProvice.getCode());
				}
			}
		});
		
		tvBankBranch = (TextView) findViewById(getId("bank_branch"));
		tvBankBranch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// Both texts must be filled; the area text is set only together with currentArea,
				// which getBranchBank dereferences.
				if(StringUtil.isEmpty(tvLocalProvice.getText().toString().trim())){
					showToast("请选择所在省市");
				}else if(StringUtil.isEmpty(tvLocalCity.getText().toString().trim())){
					showToast("请选择所在地区");
				}else {
					getBranchBank();
				}
			}
		});
		
		btnSure = (BtnWithTopLine) findViewById(getId("btn_sure"));
		btnSure.setBtnText("确定");
		btnSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle() ;
				// Each level writes its pair into the bundle before the next level is checked, but
				// the bundle is attached and returned only when all three selections are present.
				if(currentProvice == null || StringUtil.isEmpty(tvLocalProvice.getText().toString().trim())){
					showToast("请选择所在省市");
				}else {
					bundle.putString("provice_name", currentProvice.getName());
					bundle.putString("provice_code", currentProvice.getCode());
					if(currentArea == null || StringUtil.isEmpty(tvLocalCity.getText().toString().trim())){
						showToast("请选择所在地区");
					}else {
						bundle.putString("area_name", currentArea.getName());
						bundle.putString("area_code", currentArea.getCode());
						if(currentBankBranchInfo == null || StringUtil.isEmpty(tvBankBranch.getText().toString().trim())){
							showToast("请选择开户支行");
						}else {
							bundle.putString("bank_branch_name", currentBankBranchInfo.getName());
							bundle.putString("bank_branch_code", currentBankBranchInfo.getCode());
							
							intent.putExtras(bundle);
							// This result code is what the calling activity receives together with
							// the province, area and branch names and codes.
							setResult(MerchantRegisterActivity.QUERY_BANK_BRANCH_RESULT, intent);
							finish();
						}
					}
				}
				
			}
		});
	}
	
	/**
	 * Built during activity construction on the main thread, so the no-argument Handler binds to
	 * the main looper and dialogs are created on the UI thread.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
				case SHOW_ITEM_DIALOG:
					showItemDialog((Option_Type) msg.obj);
				break ;

				default:
					break;
			}
		}

	};
	/**
	 * State shared by the worker threads, which replace the lists, and the UI thread, which reads
	 * them and sets the current selections.
	 */
	private LocalInfo currentProvice = null ;
	private List<LocalInfo> provices = new ArrayList<LocalInfo>() ;
	private LocalInfo currentArea = null ;
	private List<LocalInfo> areaInfos = new ArrayList<LocalInfo>() ;
	
	private List<BankBranchInfo> bankBranchInfos = new ArrayList<BankBranchInfo>() ;
	private BankBranchInfo currentBankBranchInfo ;
	
	/**
	 * 获得当前银行下支行
	 */
	private void getBranchBank() {
		new Thread(){
			public void run() {
				try {
					showProgressDialog(null);
					ResultData result = BusinessRequest.getInstance().getBankBranches(bankCode,currentArea.getCode());
					// Cleared before retCode is checked, so a failed lookup leaves no branches
					// from an earlier area.
					bankBranchInfos.clear();
					if(result.retCode.equals("0000")){
						JSONArray jsonArray = (JSONArray) result.retData ;
						// Each array entry becomes one BankBranchInfo; optString yields an empty
						// string for a missing name or code key.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject = (JSONObject) jsonArray.get(i);
							BankBranchInfo bankBranchInfo = new BankBranchInfo() ;
							bankBranchInfo.setName(jsonObject.optString("name"));
							bankBranchInfo.setCode(jsonObject.optString("code"));
							
							bankBranchInfos.add(bankBranchInfo) ;
						}
					}
					// The dialog message is sent even when retCode is not "0000", so a failed
					// request shows the empty-list toast, not the branches of an earlier area.
					Message message = new Message() ;
					message.what = SHOW_ITEM_DIALOG ;
					message.obj = Option_Type.GET_BRANCH ;
					mHandler.sendMessage(message);
				} catch (Exception e) {
					Log.e("getBranchBank", e.toString()) ;
				}finally{
					// The progress dialog is hidden in finally, so it closes after a success, a
					// non-"0000" code or an exception.
					hideProgressDialog();
				}
			};
		}.start();
		
	}

	
	/**
	 * 获得开通银行支持的省份或地区
	 */
	private void getOpenBankArea(String areaCode) {
		new Thread(){
			public void run() {
				try {
					showProgressDialog(null);
					List<LocalInfo> localInfos = BusinessRequest.getInstance().getBankAreas(areaCode);
					// A null or empty result posts nothing, so no dialog opens and the list from
					// the previous lookup is kept.
					if(localInfos != null && localInfos.size() > 0){
						Message message = new Message() ;
						message.what = SHOW_ITEM_DIALOG ;
						if(areaCode  == null){
							provices.clear() ;
							provices.addAll(localInfos) ;
							message.obj = Option_Type.GET_PROVICE ;
						}else {
							areaInfos.clear() ;
							areaInfos.addAll(localInfos) ;
							message.obj = Option_Type.GET_AREAR ;
						}
						mHandler.sendMessage(message);
					}
				} catch (Exception e) {
					Log.e("getOpenBankArea", e.toString()) ;
				}finally{
					hideProgressDialog();
				}
			};
		}.start();
		
	}
	
	
	/**
	 * Names are copied in list order, so a clicked position indexes the same entry in the matching
	 * list.
	 */
	private void showItemDialog(final Option_Type optionType) {
		String[] items = null ;
		if(optionType == Option_Type.GET_PROVICE){
			items =  new String[provices.size()] ;
			for (int i = 0; i < items.length; i++) {
				items[i] = provices.get(i).getName() ;
			}
		}else if(optionType == Option_Type.GET_AREAR){
			items =  new String[areaInfos.size()] ;
			for (int i = 0; i < items.length; i++) {
				items[i] = areaInfos.get(i).getName() ;
			}
		}else {
			items =  new String[bankBranchInfos.size()] ;
			for (int i = 0; i < items.length; i++) {
				items[i] = bankBranchInfos.get(i).getName() ;
			}
		}
		
		// Province and area dialogs are requested only with non-empty lists, so in practice only
		// the branch lookup reaches this toast.
		if(items == null || items.length <= 0){
			showToast("暂无支行信息");
			return ;
		}
		
		final CustomListViewDialog dialog = new CustomListViewDialog(FenvetixRegisterBankBranchActivity.this);
		dialog.setTitle("请选择");
		dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
						dialog.dismiss();
						// Each level resets the levels below it. For example, after picking
						// province A, area X and branch B, picking province C clears the area and
						// branch, so confirm fails until both are chosen again.
						if(optionType == Option_Type.GET_PROVICE){
							currentProvice = provices.get(position) ;
							tvLocalProvice.setText(currentProvice.getName());
							tvLocalCity.setText("");
							currentArea = null ;
							tvBankBranch.setText("");
							currentBankBranchInfo = null ;
						}else if(optionType == Option_Type.GET_AREAR) {
							currentArea = areaInfos.get(position) ;
							tvLocalCity.setText(currentArea.getName());
							tvBankBranch.setText("");
							currentBankBranchInfo = null ;
						}else if(optionType == Option_Type.GET_BRANCH){
							currentBankBranchInfo = bankBranchInfos.get(position) ;
							tvBankBranch.setText(currentBankBranchInfo.getName());
						}
					}
				}, items);
		dialog.show();
	}
	
	/**
	 * Holds one branch's name and code as read from the branch lookup's JSON array.
	 */
	public static class BankBranchInfo {
		String name;
		String code;
		
		public BankBranchInfo() {
		}

		public BankBranchInfo(String name, String code) {
			super();
			this.name = name;
			this.code = code;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
		
	}
	
	/**
	 * Holds one province or area entry returned by getBankAreas; its code is passed to the next
	 * lookup and returned to the caller.
	 */
	public static  class LocalInfo {
		
		String name;
		String code;

		public LocalInfo() {
		}

		public LocalInfo(String name, String code) {
			super();
			this.name = name;
			this.code = code;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

	}
}
