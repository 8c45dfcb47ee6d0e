/*
 * Splits a bank list response into two lists: popular banks from hot_banks and all banks from
 * banks. Each element is parsed by Bank.fromJson on a new Bank.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BankData implements JsonConvertable<BankData>, Serializable {
	private List<Bank> hotBank = new ArrayList<Bank>();
	private List<Bank> allBank = new ArrayList<Bank>();

	@Override
	public BankData fromJson(Context context, JSONObject object) {
		
		JSONArray hotArray = object.optJSONArray("hot_banks");
		JSONArray allArray = object.optJSONArray("banks");		
		
		// A missing or non-array key leaves the list as it was. Entries are appended, so calling
		// fromJson twice on one instance adds the same banks again.
		if (hotArray != null) {
			JSONObject banksJson;
			int size = hotArray.length();
			for (int i = 0; i < size; i++) {
				banksJson = hotArray.optJSONObject(i);
				Bank bank = new Bank().fromJson(context, banksJson);
				hotBank.add(bank);
			}
		}
		
		if(allArray != null){
			JSONObject banksJson;
			int size = allArray.length();
			for (int i = 0; i < size; i++) {
				banksJson = allArray.optJSONObject(i);
				Bank bank = new Bank().fromJson(context, banksJson);
				allBank.add(bank);
			}
		}
		
		// Returns this instance, whose lists now hold the parsed banks in response order.
		return this;
	}

	public List<Bank> getHotBank() {
		return hotBank;
	}

	public void setHotBank(List<Bank> hotBank) {
		this.hotBank = hotBank;
	}

	public List<Bank> getAllBank() {
		return allBank;
	}

	public void setAllBank(List<Bank> allBank) {
		this.allBank = allBank;
	}
	
}
