/*
 * Holds one delivery address that is stored as a Room table row, mapped to and from JSON by Gson
 * through the @SerializedName keys, and passed between Android components as a Parcelable. The
 * accessors are plain field reads and writes, except getDeliveryNote, which turns null into an
 * empty string. writeToParcel and the Parcel constructor work as a pair and must use the same
 * order and the same write and read call for each field. CREATOR is what the platform calls to
 * rebuild an instance from a Parcel, and Room persists every field except deliveryType, which is
 * marked @Ignore.
 */
package app.address;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class DeliveryAddress implements Parcelable {

    @SerializedName("_id")
    @PrimaryKey
    private Long rowId;

    /**
     * Reads a primitive field, so it returns false when the JSON had no isSaveContact key or the
     * object came from the no-argument constructor.
     */
    public boolean isSaveContact() {
        return isSaveContact;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCartAddress(Boolean cartAddress) {
        this.cartAddress = cartAddress;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityOid(Long cityOid) {
        this.cityOid = cityOid;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public void setDeliveryAreaName(String deliveryAreaName) {
        this.deliveryAreaName = deliveryAreaName;
    }

    /**
     * Stores null as given; the null-to-empty conversion happens only on read, in getDeliveryNote.
     */
    public void setDeliveryNote(String deliveryNote) {

        this.deliveryNote = deliveryNote;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLandMark(String landMark) {
        this.landMark = landMark;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    public void setOtherAddressDetails(String otherAddressDetails) {
        this.otherAddressDetails = otherAddressDetails;
    }

    /**
     * Null is allowed because pinCode is a boxed Integer, and the writeValue and readValue pair
     * carries that null through a Parcel.
     */
    public void setPinCode(Integer pinCode) {
        this.pinCode = pinCode;
    }

    public void setSaveContact(boolean isSaveContact) {
        this.isSaveContact = isSaveContact;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }

    public Boolean getCartAddress() {
        return cartAddress;
    }

    public String getCityName() {
        return cityName;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * writeToParcel writes no file descriptors, so no special-content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Long getCityOid() {
        return cityOid;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public String getDeliveryAreaName() {
        return deliveryAreaName;
    }

    /**
     * Callers get an empty string, never null, but writeToParcel reads the field directly, so a
     * Parcel still carries the raw null.
     */
    public String getDeliveryNote() {

        return deliveryNote == null ? "" : deliveryNote;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLandMark() {
        return landMark;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOrderingFor() {
        return orderingFor;
    }

    public String getOtherAddressDetails() {
        return otherAddressDetails;
    }

    // Field order here must match the Parcel constructor below.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields such as rowId, cartAddress, pinCode and cityOid go through writeValue,
        // which records a type tag and so keeps null; deliveryAddressId is a primitive int and can
        // never be null, so writeInt is enough.
        dest.writeValue(this.rowId);
        dest.writeInt(this.deliveryAddressId);
        dest.writeString(this.addressType);
        dest.writeString(this.houseNo);
        dest.writeString(this.landMark);
        dest.writeString(this.location);
        dest.writeString(this.deliveryNote);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.userId);
        dest.writeValue(this.cartAddress);
        dest.writeString(this.deliveryType);
        dest.writeValue(this.pinCode);
        dest.writeString(this.expectedDeliveryTime);
        dest.writeString(this.address);
        dest.writeString(this.deliveryAreaName);
        dest.writeValue(this.cityOid);
        dest.writeString(this.countryName);
        dest.writeString(this.cityName);
        dest.writeString(this.otherAddressDetails);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.orderingFor);
        dest.writeString(this.countryCode);
        dest.writeString(this.name);
        // The primitive boolean is boxed by writeValue here, so the value written is never null.
        dest.writeValue(this.isSaveContact);
    }

    public Integer getPinCode() {
        return pinCode;
    }

    public String getUserId() {
        return userId;
    }

    public Long getRowId() {
        return rowId;
    }

    public DeliveryAddress() {
    }

    /**
     * A Parcel carries no field names, only a sequence of values, so each read must match the
     * write at the same position. Example: swapping the houseNo and landMark reads would silently
     * exchange the two strings, and moving a readValue out of step can make its cast throw
     * ClassCastException.
     */
    protected DeliveryAddress(Parcel in) {
        this.rowId = (Long) in.readValue(Long.class.getClassLoader());
        this.deliveryAddressId = in.readInt();
        this.addressType = in.readString();
        this.houseNo = in.readString();
        this.landMark = in.readString();
        this.location = in.readString();
        this.deliveryNote = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.userId = in.readString();
        this.cartAddress = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.deliveryType = in.readString();
        this.pinCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expectedDeliveryTime = in.readString();
        this.address = in.readString();
        this.deliveryAreaName = in.readString();
        this.cityOid = (Long) in.readValue(Long.class.getClassLoader());
        this.countryName = in.readString();
        this.cityName = in.readString();
        this.otherAddressDetails = in.readString();
        this.mobileNumber = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.orderingFor = in.readString();
        this.countryCode = in.readString();
        this.name = in.readString();
        // Unboxes into the primitive field; a null here would throw NullPointerException, which
        // writeToParcel cannot produce because it always writes a boxed primitive.
        this.isSaveContact = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }


    /**
     * The Parcelable contract requires this public static field; the platform looks it up by name
     * to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel source) {
            return new DeliveryAddress(source);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };

    @Expose
    @SerializedName("houseNo")
    private String houseNo;

    @Expose
    @SerializedName("landMark")
    private String landMark;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("deliveryNote")
    private String deliveryNote;

    /**
     * Coordinates are kept as strings exactly as received, unlike MapPlace, which stores them as
     * Double.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("userId")
    @ColumnInfo
    private String userId;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * Defaults to false when the object is built through the no-argument constructor, which Gson
     * uses when one exists, so a JSON object without isCartAddress leaves it false rather than
     * null.
     */
    @SerializedName("isCartAddress")
    @ColumnInfo
    private Boolean cartAddress = false;

    @SerializedName("deliveryType")
    @Ignore
    private String deliveryType;

    @Expose
    @SerializedName("pinCode")
    private Integer pinCode;

    @Expose
    @SerializedName("expectedDeliveryTime")
    private String expectedDeliveryTime;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("deliveryAreaName")
    private String deliveryAreaName;

    /**
     * Boxed Long, so a missing city id stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("cityOid")
    private Long cityOid;

    @Expose
    @SerializedName("countryName")
    private String countryName;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    @Expose
    @SerializedName("otherAddressDetails")
    private String otherAddressDetails;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("orderingFor")
    private String orderingFor;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("isSaveContact")
    private boolean isSaveContact;

    @Expose
    @SerializedName("addressType")
    private String addressType;

    /**
     * The Java name differs from the JSON key: Gson maps deliveryAddressOid onto this field, and
     * because it is a primitive int it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("deliveryAddressOid")
    private int deliveryAddressId;
}
