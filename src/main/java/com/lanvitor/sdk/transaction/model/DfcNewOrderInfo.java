/*
 * Holds one order with its people, car, status and flow history, and moves it between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two must
 * stay in step or every later field is read from the wrong slot. Nested EmployeeInfo, StatusText
 * and OrderCarInfo values travel as nested Parcelables, and order_flows travels as a typed list of
 * OrderFlow. The public no-argument constructor and the setters let other code fill an instance
 * field by field.
 */
package com.lanvitor.sdk.transaction.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DfcNewOrderInfo implements Parcelable {

    /**
     * Numeric status kept beside the textual status and status_text; as an int it reads back as 0
     * when it was never set, never as null.
     */
    private int status_code;
    private String amount;
    private String archived_at;
    private String status;
    private String create_time;
    /**
     * Each of the four EmployeeInfo fields may be null: writeParcelable records a null marker and
     * readParcelable returns null, so an absent person survives the round trip.
     */
    private EmployeeInfo seller_info;
    private String removed_by;
    private String ordered_car_id;
    /**
     * order_id is an int, while ordered_car_id and order_code are strings, so an unset order_id
     * travels and reads back as 0.
     */
    private int order_id;
    private String updated_time;
    private String archive_status;
    private String order_code;
    private EmployeeInfo car_sale_info;
    private EmployeeInfo order_creator_info;
    private EmployeeInfo buyer_info;
    private String order_type_text;
    private StatusText status_text;
    /**
     * May be null: writeTypedList marks a null list, and createTypedArrayList then returns null
     * rather than an empty list, so readers must null-check before iterating.
     */
    private List<OrderFlow> order_flows;
    private String created_at;
    private String updated_at;
    private int read_amount;
    private OrderCarInfo car_info;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getArchived_at() {
        return archived_at;
    }

    public void setArchived_at(String archived_at) {
        this.archived_at = archived_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public EmployeeInfo getSeller_info() {
        return seller_info;
    }

    public void setSeller_info(EmployeeInfo seller_info) {
        this.seller_info = seller_info;
    }

    public String getRemoved_by() {
        return removed_by;
    }

    public void setRemoved_by(String removed_by) {
        this.removed_by = removed_by;
    }

    public String getOrdered_car_id() {
        return ordered_car_id;
    }

    public void setOrdered_car_id(String ordered_car_id) {
        this.ordered_car_id = ordered_car_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public void setUpdated_time(String updated_time) {
        this.updated_time = updated_time;
    }

    public String getArchive_status() {
        return archive_status;
    }

    public void setArchive_status(String archive_status) {
        this.archive_status = archive_status;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public EmployeeInfo getCar_sale_info() {
        return car_sale_info;
    }

    public void setCar_sale_info(EmployeeInfo car_sale_info) {
        this.car_sale_info = car_sale_info;
    }

    public EmployeeInfo getOrder_creator_info() {
        return order_creator_info;
    }

    public void setOrder_creator_info(EmployeeInfo order_creator_info) {
        this.order_creator_info = order_creator_info;
    }

    public EmployeeInfo getBuyer_info() {
        return buyer_info;
    }

    public void setBuyer_info(EmployeeInfo buyer_info) {
        this.buyer_info = buyer_info;
    }

    public String getOrder_type_text() {
        return order_type_text;
    }

    public void setOrder_type_text(String order_type_text) {
        this.order_type_text = order_type_text;
    }

    public StatusText getStatus_text() {
        return status_text;
    }

    public void setStatus_text(StatusText status_text) {
        this.status_text = status_text;
    }

    public List<OrderFlow> getOrder_flows() {
        return order_flows;
    }

    public void setOrder_flows(List<OrderFlow> order_flows) {
        this.order_flows = order_flows;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getRead_amount() {
        return read_amount;
    }

    public void setRead_amount(int read_amount) {
        this.read_amount = read_amount;
    }

    public OrderCarInfo getCar_info() {
        return car_info;
    }

    public void setCar_info(OrderCarInfo car_info) {
        this.car_info = car_info;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the Parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format and must match the reads in DfcNewOrderInfo(Parcel)
     * one for one. A new field needs its write and its read inserted at the same position.
     * Otherwise every later read misaligns, giving wrong values or a failed unparcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status_code);
        dest.writeString(this.amount);
        dest.writeString(this.archived_at);
        dest.writeString(this.status);
        dest.writeString(this.create_time);
        dest.writeParcelable(this.seller_info, flags);
        dest.writeString(this.removed_by);
        dest.writeString(this.ordered_car_id);
        dest.writeInt(this.order_id);
        dest.writeString(this.updated_time);
        dest.writeString(this.archive_status);
        dest.writeString(this.order_code);
        dest.writeParcelable(this.car_sale_info, flags);
        dest.writeParcelable(this.order_creator_info, flags);
        dest.writeParcelable(this.buyer_info, flags);
        dest.writeString(this.order_type_text);
        dest.writeParcelable(this.status_text, flags);
        // Items are written without their class names, which is why the read side has to name
        // OrderFlow.CREATOR itself instead of using a class loader.
        dest.writeTypedList(this.order_flows);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.read_amount);
        dest.writeParcelable(this.car_info, flags);
    }

    /**
     * Empty instance for code that fills fields through setters; references start null and the
     * three ints start at 0.
     */
    public DfcNewOrderInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel made by writeToParcel, slot by slot in the same order.
     * Each class loader passed to readParcelable resolves that nested type from the class name
     * written alongside it.
     */
    protected DfcNewOrderInfo(Parcel in) {
        this.status_code = in.readInt();
        this.amount = in.readString();
        this.archived_at = in.readString();
        this.status = in.readString();
        this.create_time = in.readString();
        this.seller_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
        this.removed_by = in.readString();
        this.ordered_car_id = in.readString();
        this.order_id = in.readInt();
        this.updated_time = in.readString();
        this.archive_status = in.readString();
        this.order_code = in.readString();
        this.car_sale_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
        this.order_creator_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
        this.buyer_info = in.readParcelable(EmployeeInfo.class.getClassLoader());
        this.order_type_text = in.readString();
        this.status_text = in.readParcelable(StatusText.class.getClassLoader());
        this.order_flows = in.createTypedArrayList(OrderFlow.CREATOR);
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.read_amount = in.readInt();
        this.car_info = in.readParcelable(OrderCarInfo.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when unparcelling; createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DfcNewOrderInfo> CREATOR = new Parcelable.Creator<DfcNewOrderInfo>() {
        @Override
        public DfcNewOrderInfo createFromParcel(Parcel source) {
            return new DfcNewOrderInfo(source);
        }

        @Override
        public DfcNewOrderInfo[] newArray(int size) {
            return new DfcNewOrderInfo[size];
        }
    };
}
