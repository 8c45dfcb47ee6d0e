/*
 * Holds one order for the order detail page. Gson fills it from a JSON object, and it is passed
 * between Android components as a Parcelable. Gson matches JSON keys to field names exactly, so
 * the snake_case field names are the wire format. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order with matching types; CREATOR rebuilds instances through
 * that constructor. Implementing IOrder lets callers read this model and the list row model
 * through the same getters.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.lanvitor.baselib.common.JsonConvertable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** 订单页面使用的订单model
 *  
 */
public class CommonOrderDetailModel implements Parcelable,JsonConvertable<CommonOrderDetailModel>,IOrder{

	/**
	 * A primitive int, so an order whose JSON lacks this key reads as 0 rather than null.
	 */
	private int order_id;
	private String order_code;
	private String order_type_text;
	private OrderListBuyInfo buyer_info;
	private OrderListSellInfo seller_info;
	private OrderListCarInfo car_info;
	private String create_time;
	private String created_at;
	private String amount;
	private String archive_status;
	private List<OrderFlow> order_flows;
	private String ordered_car_id;
	private String status;
	/**
	 * Read straight from the JSON here, whereas the list model derives its status code from a
	 * nested status object.
	 */
	private int status_code;
	private StatusText status_text;
	private String updated_at;
	private String updated_time;
	private String order_type_value;
	private String car_id;
	private String license_urls;

	private String cancel_created_time;
	private String cancel_starter;
	private String status_before_cancel;
	private String cancel_reason;
	private String cancel_note;

	private AmountInfo amount_info;  //金额信息

	@Override
	public EmployeeInfo getEvaluator_info() {
		// Returns the parsed evaluator, whereas the list model's version of this IOrder getter
		// always returns null.
		return evaluator_info;
	}

	public void setEvaluator_info(EmployeeInfo evaluator_info) {
		this.evaluator_info = evaluator_info;
	}

	@Override
	public String getReal_amount() {
		return real_amount;
	}

	public void setReal_amount(String real_amount) {
		this.real_amount = real_amount;
	}

	/**
	 * Written by writeToParcel and read back by the Parcel constructor after the order creator
	 * info.
	 */
	private EmployeeInfo evaluator_info; // 评估师相关信息

	/**
	 * real_amount is parcelled last, after the evaluator info.
	 */
	private String real_amount;  // 实际成交价格
	/**
	 * Parcelled after amount_info, followed by order_creator_info and then evaluator_info; the
	 * Parcel constructor reads them back in that order.
	 */
	private EmployeeInfo car_sale_info; //销售人员信息
	private EmployeeInfo order_creator_info; //订单创建者信息

	@Override
	public EmployeeInfo getCar_sale_info() {
		return car_sale_info;
	}

	public void setCar_sale_info(EmployeeInfo car_sale_info) {
		this.car_sale_info = car_sale_info;
	}

	@Override
	public EmployeeInfo getOrder_creator_info() {
		return order_creator_info;
	}

	public void setOrder_creator_info(EmployeeInfo order_creator_info) {
		this.order_creator_info = order_creator_info;
	}


	/**
	 * Ignores both the context and this receiver's fields and returns a fresh instance that Gson
	 * parses from the object's JSON text. Keys with no matching field are dropped, and absent keys
	 * leave fields at null or 0. A null jsonObject throws before parsing.
	 */
	@Override
	public CommonOrderDetailModel fromJson(Context context, JSONObject jsonObject) {
		return new Gson().fromJson(jsonObject.toString(),CommonOrderDetailModel.class);
	}


	public String getCar_id() {
		return car_id;
	}

	public void setCar_id(String car_id) {
		this.car_id = car_id;
	}

	public AmountInfo getAmount_info() {
		return amount_info;
	}

	public void setAmount_info(AmountInfo amount_info) {
		this.amount_info = amount_info;
	}

	public String getLicense_urls() {
		return license_urls;
	}

	public void setLicense_urls(String license_urls) {
		this.license_urls = license_urls;
	}

	public String getCancel_created_time() {
		return cancel_created_time;
	}

	public void setCancel_created_time(String cancel_created_time) {
		this.cancel_created_time = cancel_created_time;
	}

	public String getCancel_starter() {
		return cancel_starter;
	}

	public void setCancel_starter(String cancel_starter) {
		this.cancel_starter = cancel_starter;
	}

	public String getStatus_before_cancel() {
		return status_before_cancel;
	}

	public void setStatus_before_cancel(String status_before_cancel) {
		this.status_before_cancel = status_before_cancel;
	}

	public String getCancel_reason() {
		return cancel_reason;
	}

	public void setCancel_reason(String cancel_reason) {
		this.cancel_reason = cancel_reason;
	}

	public String getCancel_note() {
		return cancel_note;
	}

	public void setCancel_note(String cancel_note) {
		this.cancel_note = cancel_note;
	}

	@Override
	public int getOrder_id() {
		return order_id;
	}

	@Override
	public String getOrder_code() {
		return order_code;
	}

	@Override
	public String getOrder_type_text() {
		return order_type_text;
	}

	@Override
	public OrderListBuyInfo getBuyer_info() {
		return buyer_info;
	}

	@Override
	public OrderListSellInfo getSeller_info() {
		return seller_info;
	}

	@Override
	public OrderListCarInfo getCar_info() {
		return car_info;
	}

	public String getCreate_time() {
		return create_time;
	}

	@Override
	public String getCreated_at() {
		return created_at;
	}

	@Override
	public String getAmount() {
		return amount;
	}

	public String getArchive_status() {
		return archive_status;
	}

	public String getOrdered_car_id() {
		return ordered_car_id;
	}

	@Override
	public String getStatus() {
		return status;
	}

	@Override
	public int getStatus_code() {
		return status_code;
	}

	public StatusText getStatus_text() {
		return status_text;
	}

	@Override
	public String getUpdated_at() {
		return updated_at;
	}

	public String getUpdated_time() {
		return updated_time;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	public void setOrder_type_text(String order_type_text) {
		this.order_type_text = order_type_text;
	}

	public void setBuyer_info(OrderListBuyInfo buyer_info) {
		this.buyer_info = buyer_info;
	}

	public void setSeller_info(OrderListSellInfo seller_info) {
		this.seller_info = seller_info;
	}

	public void setCar_info(OrderListCarInfo car_info) {
		this.car_info = car_info;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setArchive_status(String archive_status) {
		this.archive_status = archive_status;
	}

	public void setOrdered_car_id(String ordered_car_id) {
		this.ordered_car_id = ordered_car_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatus_code(int status_code) {
		this.status_code = status_code;
	}

	public void setStatus_text(StatusText status_text) {
		this.status_text = status_text;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public void setUpdated_time(String updated_time) {
		this.updated_time = updated_time;
	}

	public void setOrder_type_value(String order_type_value) {
		this.order_type_value = order_type_value;
	}

	@Override
	public String getOrder_type_value() {
		return order_type_value;
	}

	public List<OrderFlow> getOrder_flows() {
		return order_flows;
	}

	/**
	 * Accepts only an ArrayList even though the field and getter use List.
	 */
	public void setOrder_flows(ArrayList<OrderFlow> order_flows) {
		this.order_flows = order_flows;
	}

	/**
	 * Android looks up this public static field by the name CREATOR to unparcel the class;
	 * createFromParcel delegates to the protected Parcel constructor.
	 */
	public static final Creator<CommonOrderDetailModel> CREATOR = new Creator<CommonOrderDetailModel>() {
		@Override
		public CommonOrderDetailModel createFromParcel(Parcel source) {
			return new CommonOrderDetailModel(source);
		}

		@Override
		public CommonOrderDetailModel[] newArray(int size) {
			return new CommonOrderDetailModel[size];
		}
	};

	/**
	 * Returns 0 because none of the written values is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here is the contract with the Parcel constructor. Adding, removing or
	 * reordering a field on only one side shifts every later read onto the wrong value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.order_id);
		dest.writeString(this.order_code);
		dest.writeString(this.order_type_text);
		// writeParcelable records the object's class name before its data, and writes a marker for
		// null that readParcelable turns back into null.
		dest.writeParcelable(this.buyer_info, flags);
		dest.writeParcelable(this.seller_info, flags);
		dest.writeParcelable(this.car_info, flags);
		dest.writeString(this.create_time);
		dest.writeString(this.created_at);
		dest.writeString(this.amount);
		dest.writeString(this.archive_status);
		// writeList tags each element with its type so readList can rebuild it. A null list is
		// written with length -1.
		dest.writeList(this.order_flows);
		dest.writeString(this.ordered_car_id);
		dest.writeString(this.status);
		dest.writeInt(this.status_code);
		dest.writeParcelable(this.status_text, flags);
		dest.writeString(this.updated_at);
		dest.writeString(this.updated_time);
		dest.writeString(this.order_type_value);
		dest.writeString(this.car_id);
		dest.writeString(this.license_urls);
		dest.writeString(this.cancel_created_time);
		dest.writeString(this.cancel_starter);
		dest.writeString(this.status_before_cancel);
		dest.writeString(this.cancel_reason);
		dest.writeString(this.cancel_note);
		// The last five values follow the cancel fields. New fields are safest appended at the end
		// of both methods at the same position.
		dest.writeParcelable(this.amount_info, flags);
		dest.writeParcelable(this.car_sale_info,flags);
		dest.writeParcelable(this.order_creator_info,flags);
		dest.writeParcelable(this.evaluator_info, flags);
		dest.writeString(this.real_amount);
	}

	/**
	 * Used by Gson when it parses a new instance in fromJson, and for building an empty model to
	 * fill through the setters.
	 */
	public CommonOrderDetailModel() {
	}

	/**
	 * Reads the values back in exactly the order writeToParcel wrote them. Being protected, it is
	 * reachable from CREATOR, subclasses and the package.
	 */
	protected CommonOrderDetailModel(Parcel in) {
		this.order_id = in.readInt();
		this.order_code = in.readString();
		this.order_type_text = in.readString();
		// The class loader lets readParcelable resolve the class name stored ahead of the nested
		// object.
		this.buyer_info = in.readParcelable(OrderListBuyInfo.class.getClassLoader());
		this.seller_info = in.readParcelable(OrderListSellInfo.class.getClassLoader());
		this.car_info = in.readParcelable(OrderListCarInfo.class.getClassLoader());
		this.create_time = in.readString();
		this.created_at = in.readString();
		this.amount = in.readString();
		this.archive_status = in.readString();
		// readList appends into an existing list, so the list is created first. A null order_flows
		// that was parcelled, written as length -1, therefore comes back as an empty list.
		this.order_flows =new ArrayList<>();
		in.readList(this.order_flows, OrderFlow.class.getClassLoader());
		this.ordered_car_id = in.readString();
		this.status = in.readString();
		this.status_code = in.readInt();
		this.status_text = in.readParcelable(StatusText.class.getClassLoader());
		this.updated_at = in.readString();
		this.updated_time = in.readString();
		this.order_type_value = in.readString();
		this.car_id = in.readString();
		this.license_urls = in.readString();
		this.cancel_created_time = in.readString();
		this.cancel_starter = in.readString();
		this.status_before_cancel = in.readString();
		this.cancel_reason = in.readString();
		this.cancel_note = in.readString();
		this.amount_info = in.readParcelable(AmountInfo.class.getClassLoader());
		this.car_sale_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
		this.order_creator_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
		this.evaluator_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
		// Read last, matching the final writeString in writeToParcel.
		this.real_amount = in.readString();
	}
}
