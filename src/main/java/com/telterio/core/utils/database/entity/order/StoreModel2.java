/*
 * Describes one store three ways: as Gson reads it from JSON, as a Room table row keyed by id, and
 * as a Parcel passed between Android components. Fields marked @Ignore are left out of the table.
 * Of these, the list-display values (distance, shimmerStatus, viewType, menuFragmentUi,
 * estimationTime, source) are parcelled, while calendarType, festivalHours, holiday, menuUrl,
 * dynamicLink and the two transient fields are not, so these last come back at their defaults
 * after a round trip. The Parcel constructor and writeToParcel walk the same 38 values in the same
 * order, mixing flagged nullable ints, strings, nested Parcelables and typed lists. A second set
 * of accessors near the end exposes some fields under other names, so one field can be changed
 * through more than one setter.
 */
package com.telterio.core.utils.database.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class StoreModel2 implements Parcelable {

    @Ignore
    @SerializedName("calendarType")
    String calendarType;
    @Ignore
    @SerializedName("festivalHours")
    String festivalHours;
    @Ignore
    @SerializedName("holiday")
    String holiday;
    @Ignore
    @SerializedName("menuUrl")
    String menuUrl;
    @Ignore
    @SerializedName("dynamicLink")
    String dynamicLink;
    @Ignore
    @Expose
    @SerializedName("distance")
    private float distance;
    @Ignore
    @Expose
    @SerializedName("shimmerStatus")
    private int shimmerStatus;
    @Ignore
    @Expose
    @SerializedName("viewType")
    private int viewType;
    // Set once the distance from the user has been worked out; not sent, stored or parcelled.
    @Ignore
    private transient int distanceCalculated;
    // The distance from the user in metres, worked out on the device to order a list; not sent, stored or parcelled.
    @Ignore
    private transient float range;
    @Ignore
    @Expose
    @SerializedName("menuFragmentUi")
    private int menuFragmentUi;
    @Ignore
    @Expose
    @SerializedName("estimationTime")
    private String estimationTime;
    @Ignore
    @Expose
    @SerializedName("source")
    private int source;
    @Expose
    @SerializedName("radius")
    @ColumnInfo
    private String radius;
    @Expose
    @SerializedName("isFrom")
    @ColumnInfo
    private String isFrom;
    /**
     * The three lists and the contactPerson and storeServiceModel objects are Room columns holding
     * structured values. In the parcel they travel through each element type's CREATOR or class
     * loader, not as strings. The lists start null, and a null list comes back as null, not empty.
     */
    @Expose
    @TypeConverters
    @SerializedName("businessHours")
    @ColumnInfo
    private List<BusinessHour> businessHourModels = null;
    @Expose
    @TypeConverters
    @SerializedName("deliveryHours")
    @ColumnInfo
    private List<DaySchedule> deliveryHourModels = null;
    @Expose
    @TypeConverters
    @SerializedName("amenities")
    @ColumnInfo
    private List<Amenity> amenities = null;
    /**
     * Primary key of the Room row; it is written first and read first in the parcel, and as a
     * primitive long it is never null, so a fresh instance starts at 0.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private long id;
    @ColumnInfo
    @SerializedName("storeOid")
    @Expose
    private Integer storeId;
    @ColumnInfo
    @SerializedName("storeCode")
    @Expose
    private String storeCode;
    @ColumnInfo
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @ColumnInfo
    @SerializedName("status")
    @Expose
    private String status;
    @ColumnInfo
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @ColumnInfo
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @ColumnInfo
    @SerializedName("storeAddress")
    @Expose
    private String storeAddress;
    @ColumnInfo
    @SerializedName("storeImagePath")
    @Expose
    private String storeImagePath;
    @ColumnInfo
    @TypeConverters
    @SerializedName("contactPerson")
    @Expose
    private ContactInfo contactPerson;
    @ColumnInfo
    @TypeConverters
    @SerializedName("storeService")
    @Expose
    private DeliveryOptions storeServiceModel;
    @ColumnInfo
    @SerializedName("lastModifiedTime")
    @Expose
    private String lastModifiedTime;
    @ColumnInfo
    @SerializedName("locale")
    @Expose
    private String locale;
    @ColumnInfo
    @SerializedName("region")
    @Expose
    private String region;
    @ColumnInfo
    @SerializedName("deliveryAvailable")
    @Expose
    private boolean deliveryAvailable;
    @ColumnInfo
    @SerializedName("pickupAvailable")
    @Expose
    private boolean pickupAvailable;
    @ColumnInfo
    @SerializedName("deliveryRadius")
    @Expose
    private Integer deliveryRadius;
    @ColumnInfo
    @SerializedName("deliveryPickupStatus")
    @Expose
    private String deliveryPickupStatus;
    @ColumnInfo
    @SerializedName("brandOid")
    @Expose
    private Integer brandOid;
    @ColumnInfo
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @ColumnInfo
    @SerializedName("brandType")
    @Expose
    private String brandType;
    @ColumnInfo
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @ColumnInfo
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @ColumnInfo
    @SerializedName("mallName")
    @Expose
    private String mallName;
    @ColumnInfo
    @SerializedName("isDefaultStore")
    @Expose
    private Boolean isDefaultStore;
    @ColumnInfo
    @SerializedName("brandImageUrl")
    @Expose
    private String brandImageUrl;
    @ColumnInfo
    @SerializedName("storeLimitedAccess")
    @Expose
    private String storeLimitedAccess;

    /**
     * Room and Gson can build an instance through this and fill the fields afterwards; the Parcel
     * constructor is protected and only CREATOR uses it.
     */
    public StoreModel2() {

    }

    /**
     * Reads the parcel in the exact order writeToParcel wrote it, so any change on one side must
     * be mirrored at the same position on the other, or every later field is misread. Flagged ints
     * such as storeId read a byte first: 0 gives null, otherwise the int follows. Example: storeId
     * 42 arrives as byte 1 then int 42, while a null storeId is byte 0 alone and the next read is
     * storeCode.
     */
    protected StoreModel2(Parcel in) {
        id = in.readLong();
        if (in.readByte() == 0) {
            storeId = null;
        } else {
            storeId = in.readInt();
        }
        storeCode = in.readString();
        storeName = in.readString();
        status = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        storeAddress = in.readString();
        storeImagePath = in.readString();
        // Nested objects are read with their own class's loader, and a null written by
        // writeParcelable comes back as null.
        contactPerson = in.readParcelable(ContactInfo.class.getClassLoader());
        // createTypedArrayList builds each element with that class's CREATOR; a list written as
        // null (length -1) returns null rather than an empty list.
        businessHourModels = in.createTypedArrayList(BusinessHour.CREATOR);
        deliveryHourModels = in.createTypedArrayList(DaySchedule.CREATOR);
        storeServiceModel = in.readParcelable(DeliveryOptions.class.getClassLoader());
        lastModifiedTime = in.readString();
        locale = in.readString();
        region = in.readString();
        // The two booleans are single bytes without a presence flag, and any non-zero byte is
        // true.
        deliveryAvailable = in.readByte() != 0;
        pickupAvailable = in.readByte() != 0;
        if (in.readByte() == 0) {
            deliveryRadius = null;
        } else {
            deliveryRadius = in.readInt();
        }
        // These display values are @Ignore for Room but still parcelled, so a store passed between
        // screens keeps its distance, view type and layout choice.
        distance = in.readFloat();
        shimmerStatus = in.readInt();
        viewType = in.readInt();
        menuFragmentUi = in.readInt();
        estimationTime = in.readString();
        deliveryPickupStatus = in.readString();
        source = in.readInt();
        if (in.readByte() == 0) {
            brandOid = null;
        } else {
            brandOid = in.readInt();
        }
        brandName = in.readString();
        brandType = in.readString();
        countryName = in.readString();
        cityName = in.readString();
        mallName = in.readString();
        isFrom = in.readString();
        amenities = in.createTypedArrayList(Amenity.CREATOR);
        radius = in.readString();
        // Read as a single byte with no presence flag, non-zero giving true, matching the one byte
        // writeToParcel writes for it.
        isDefaultStore = in.readByte() != 0;
        brandImageUrl = in.readString();
        storeLimitedAccess = in.readString();
    }

    public String getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getStoreImagePath() {
        return storeImagePath;
    }

    public String getStoreLimitedAccess() {
        return storeLimitedAccess;
    }

    public String getStoreName() {
        return storeName;
    }

    @TypeConverters
    public DeliveryOptions getStoreServiceModel() {
        return storeServiceModel;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isDeliveryAvailable() {
        return deliveryAvailable;
    }

    public boolean isPickupAvailable() {
        return pickupAvailable;
    }

    @TypeConverters
    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandOid(Integer brandOid) {
        this.brandOid = brandOid;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    @TypeConverters
    public void setBusinessHourModels(List<BusinessHour> businessHourModels) {
        this.businessHourModels = businessHourModels;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @TypeConverters
    public void setContactPerson(ContactInfo contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setIsDefaultStore(Boolean isDefaultStore) {
        this.isDefaultStore = isDefaultStore;
    }

    public void setDeliveryAvailable(boolean deliveryAvailable) {
        this.deliveryAvailable = deliveryAvailable;
    }

    @TypeConverters
    public void setDeliveryHourModels(List<DaySchedule> deliveryHourModels) {
        this.deliveryHourModels = deliveryHourModels;
    }

    public void setDeliveryPickupStatus(String deliveryPickupStatus) {
        this.deliveryPickupStatus = deliveryPickupStatus;
    }

    @TypeConverters
    public List<Amenity> getAmenities() {
        return amenities;
    }

    public void setDeliveryRadius(Integer deliveryRadius) {
        this.deliveryRadius = deliveryRadius;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getBrandOid() {
        return brandOid;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    @TypeConverters
    public List<BusinessHour> getBusinessHourModels() {
        return businessHourModels;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    @TypeConverters
    public ContactInfo getContactPerson() {
        return contactPerson;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public Boolean getIsDefaultStore() {
        return isDefaultStore;
    }

    public void setMenuFragmentUi(int menuFragmentUi) {
        this.menuFragmentUi = menuFragmentUi;
    }

    @TypeConverters
    public List<DaySchedule> getDeliveryHourModels() {
        return deliveryHourModels;
    }

    public void setPickupAvailable(boolean pickupAvailable) {
        this.pickupAvailable = pickupAvailable;
    }

    public String getDeliveryPickupStatus() {
        return deliveryPickupStatus;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public Integer getDeliveryRadius() {
        return deliveryRadius;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public float getDistance() {
        return distance;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setStoreImagePath(String storeImagePath) {
        this.storeImagePath = storeImagePath;
    }

    public String getLocale() {
        return locale;
    }

    public void setStoreLimitedAccess(String storeLimitedAccess) {
        this.storeLimitedAccess = storeLimitedAccess;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMallName() {
        return mallName;
    }

    public int getMenuFragmentUi() {
        return menuFragmentUi;
    }

    @TypeConverters
    public void setStoreServiceModel(DeliveryOptions storeServiceModel) {
        this.storeServiceModel = storeServiceModel;
    }

    /**
     * Writes all 38 values in the order the Parcel constructor reads them; flags is passed on to
     * the nested contactPerson and storeServiceModel writes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // A null storeId writes only flag byte 0; otherwise it writes 1 and then the int, so the
        // reader knows whether an int follows.
        if (storeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(storeId);
        }
        dest.writeString(storeCode);
        dest.writeString(storeName);
        dest.writeString(status);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(storeAddress);
        dest.writeString(storeImagePath);
        dest.writeParcelable(contactPerson, flags);
        // writeTypedList writes the size and then each element; a null list is written as -1,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(businessHourModels);
        dest.writeTypedList(deliveryHourModels);
        dest.writeParcelable(storeServiceModel, flags);
        dest.writeString(lastModifiedTime);
        dest.writeString(locale);
        dest.writeString(region);
        dest.writeByte((byte) (deliveryAvailable ? 1 : 0));
        dest.writeByte((byte) (pickupAvailable ? 1 : 0));
        if (deliveryRadius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryRadius);
        }
        // Parcelled although @Ignore for Room; the order from distance to source here must match
        // the constructor's reads.
        dest.writeFloat(distance);
        dest.writeInt(shimmerStatus);
        dest.writeInt(viewType);
        dest.writeInt(menuFragmentUi);
        dest.writeString(estimationTime);
        dest.writeString(deliveryPickupStatus);
        dest.writeInt(source);
        if (brandOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandOid);
        }
        dest.writeString(brandName);
        dest.writeString(brandType);
        dest.writeString(countryName);
        dest.writeString(cityName);
        dest.writeString(mallName);
        dest.writeString(isFrom);
        dest.writeTypedList(amenities);
        dest.writeString(radius);
        // Null and false are both written as byte 0 and true as 1, with no separate presence byte,
        // so the reader's single readByte stays aligned.
        if (isDefaultStore == null) dest.writeByte((byte) 0);
        else dest.writeByte((byte) (isDefaultStore ? 1 : 0));
        dest.writeString(brandImageUrl);
        // storeLimitedAccess is the last value, so a new field appended here must be read after
        // storeLimitedAccess in the constructor.
        dest.writeString(storeLimitedAccess);
    }

    public String getRadius() {
        return radius;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getRegion() {
        return region;
    }

    public int getShimmerStatus() {
        return shimmerStatus;
    }

    // The same fields under the names the order code reads them by: the brand line, the store's
    // delivery/pickup channels, the menu layout and the list type (and the device's own range).
    public String getTagLine() {
        // The tag line is brandName itself, so setBrandName changes it.
        return brandName;
    }

    public String getFooter() {
        // getFooter and getCouponStatus return the same deliveryPickupStatus value as
        // getDeliveryPickupStatus.
        return deliveryPickupStatus;
    }

    public String getCouponStatus() {
        return deliveryPickupStatus;
    }

    public float getRange() {
        // Reads 0 on any rebuilt instance until setRange is called again on that instance.
        return range;
    }

    public void setRange(float range) {
        this.range = range;
    }

    public int getMenuUiType() {
        // Same field as getMenuFragmentUi, so setMenuFragmentUi changes it.
        return menuFragmentUi;
    }

    // The store's notice shown under its name in the menu header.
    public String getStoreMessage() {
        // festivalHours has no setter in this class and is not parcelled, so only deserialization
        // from JSON can fill it.
        return festivalHours;
    }

    // The order channel chosen for the store (DELIVERY, PICKUP or BOTH_DELIVERY_PICKUP).
    public void setOrderType(String orderType) {
        // Shares the field with setDeliveryPickupStatus, so getFooter, getCouponStatus and
        // getDeliveryPickupStatus all return the chosen channel afterwards, and it travels in the
        // parcel.
        this.deliveryPickupStatus = orderType;
    }

    public void setListType(int listType) {
        // Writes viewType, the value getViewType returns and setViewType also sets; unlike range,
        // it is parcelled.
        this.viewType = listType;
    }

    public void setDistanceCalculated(int distanceCalculated) {
        this.distanceCalculated = distanceCalculated;
    }

    /**
     * Android calls createFromParcel to rebuild a store through the protected Parcel constructor,
     * and newArray to size an array of stores when a list is read back.
     */
    public static final Creator<StoreModel2> CREATOR = new Creator<StoreModel2>() {
        @Override
        public StoreModel2 createFromParcel(Parcel in) {
            return new StoreModel2(in);
        }

        @Override
        public StoreModel2[] newArray(int size) {
            return new StoreModel2[size];
        }
    };

}
