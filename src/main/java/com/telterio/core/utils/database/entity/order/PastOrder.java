/*
 * Holds one past order as a Room entity, a Gson model and a Parcelable at once. Gson fills the
 * @Expose fields from the JSON keys given in @SerializedName, and several of those keys differ
 * from the field names. Room stores the object as a row keyed by pastOrderId. writeToParcel and
 * the Parcel constructor copy most fields between Android components using one shared, fixed field
 * order, and nullable numbers travel behind a presence byte. Apart from setLastModifiedTime, the
 * only setters are for locale, userId, page, pageSize and totalCount.
 */
package com.telterio.core.utils.database.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class PastOrder implements Parcelable {

    @PrimaryKey
    @SerializedName("pastOrderId")
    @Expose
    private long pastOrderId;


    @SerializedName("txnOid")
    @Expose
    @ColumnInfo
    private long txnOid;

    @SerializedName("txnDate")
    @ColumnInfo
    @Expose
    private String txnDate;

    /**
     * The point and stamp totals are boxed so that an absent JSON value stays null; the parcel
     * methods keep that null distinct from 0 by writing a presence byte ahead of the value.
     */
    @SerializedName("totalBurnPoints")
    @ColumnInfo
    @Expose
    private Integer totalBurnPoints;

    @SerializedName("totalEarnPoints")
    @ColumnInfo
    @Expose
    private Integer totalEarnPoints;

    @SerializedName("totalFreeProducts")
    @ColumnInfo
    @Expose
    private Integer totalFreeProducts;

    @SerializedName("totalEarnStamps")
    @ColumnInfo
    @Expose
    private Integer totalEarnStamps;

    /**
     * billAmount and paidAmount are boxed Doubles and use the same null-or-value presence byte in
     * the parcel as the Integer totals.
     */
    @SerializedName("billAmount")
    @ColumnInfo
    @Expose
    private Double billAmount;

    @SerializedName("paidAmount")
    @ColumnInfo
    @Expose
    private Double paidAmount;

    /**
     * This field starts as null. writeToParcel passes it to writeTypedList, and the Parcel
     * constructor rebuilds it with Feedback.CREATOR, so Feedback has to remain Parcelable for both
     * sides to agree.
     */
    @SerializedName("transactionRatings")
    @TypeConverters
    @ColumnInfo
    @Expose
    private List<Feedback> transactionRatings = null;

    @SerializedName("transactionId")
    @ColumnInfo
    @Expose
    private String transactionId;

    @SerializedName("txnId")
    @ColumnInfo
    @Expose
    private String txnId;

    @SerializedName("locale")
    @ColumnInfo
    @Expose
    private String locale;

    /**
     * The value is read from the JSON key "timeStamp", not "lastModifiedTime". setLastModifiedTime
     * is the only way to change it afterwards.
     */
    @SerializedName("timeStamp")
    @ColumnInfo
    @Expose
    private String lastModifiedTime;

    @SerializedName("userId")
    @ColumnInfo
    @Expose
    private String userId;

    /**
     * page and pageSize are primitives, so they read as 0 until JSON or their setters give them a
     * value.
     */
    @SerializedName("pageSize")
    @ColumnInfo
    @Expose
    private int pageSize;

    @SerializedName("page")
    @ColumnInfo
    @Expose
    private int page;

    /**
     * This field starts as an empty string rather than null, so an order built with the no-arg
     * constructor and never filled returns "" from getCurrencyCode.
     */
    @SerializedName("currencyCode")
    @ColumnInfo
    @Expose
    private String currencyCode = "";

    @SerializedName("orderStatus")
    @ColumnInfo
    @Expose
    private String orderStatus;

    @SerializedName("channelType")
    @ColumnInfo
    @Expose
    private String channelType;

    @SerializedName("brandImage")
    @ColumnInfo
    @Expose
    private String brandImage;

    @SerializedName("feedbackUrl")
    @Expose
    private String feedbackUrl;

    @SerializedName("currentAppStatus")
    @Expose
    private String currentAppStatus;

    @SerializedName("brandOid")
    @Expose
    private Integer brandOid;

    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * isComplete, isIsScheduled, favoritesFlag and isTransactionCancelled are primitives that
     * default to false; in the parcel each one takes a single byte, 1 for true and 0 for false.
     */
    @SerializedName("isComplete")
    @Expose
    private boolean isComplete;

    /**
     * The value comes from the JSON key "isScheduled", while the field and its getter keep the
     * doubled name isIsScheduled.
     */
    @SerializedName("isScheduled")
    @Expose
    private boolean isIsScheduled;

    @SerializedName("favoritesFlag")
    @Expose
    private boolean favoritesFlag;

    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;

    @SerializedName("scheduledTime")
    @Expose
    private String scheduledTime;

    /**
     * This field is boxed, so it can stay null when the JSON omits it; it is also one of the few
     * fields with a setter.
     */
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    @SerializedName("isTransactionCancelled")
    @Expose
    private boolean isTransactionCancelled;

    /**
     * The list is parcelled with writeList and read back with readArrayList using OrderItem's
     * class loader, so every element must be a value type that Parcel can write inside a list.
     */
    @SerializedName("lineItems")
    @Expose
    @ColumnInfo
    @TypeConverters
    private List<OrderItem> lineItems;

    /**
     * The value is read from the JSON key "store". It is parcelled with writeParcelable, so the
     * stored object must itself be Parcelable.
     */
    @SerializedName("store")
    @ColumnInfo
    @Expose
    @TypeConverters
    private PickupStore pickupStoreModel;

    @SerializedName("npsRating")
    @Expose
    private String npsRating;

    @SerializedName("feedbackRating")
    @Expose
    private String feedbackRating;

    // The fields below fill the past-order row (OrderViewModel); each is null when the order does
    // not carry it, and none of them is parcelled.
    @SerializedName("orderMode")
    @Expose
    private String orderMode;

    @SerializedName("tableNumber")
    @Expose
    private Double tableNumber;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("itemCount")
    @Expose
    private Integer itemCount;

    @SerializedName("tip")
    @Expose
    private Double tip;

    @SerializedName("guests")
    @Expose
    private List<String> guests;

    @SerializedName("guestCount")
    @Expose
    private Integer guestCount;

    /** The order's progress as a number in text, e.g. "0.5". */
    @SerializedName("progress")
    @Expose
    private String progress;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("address")
    @Expose
    private Address address;

    /** The delivery address of an order, in two lines. */
    public static class Address {
        @SerializedName("line1")
        @Expose
        private String line1;

        @SerializedName("line2")
        @Expose
        private String line2;

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }
    }

    /**
     * Android uses this to rebuild a PastOrder from a Parcel. createFromParcel hands the parcel to
     * the protected constructor, and newArray returns an empty array of the requested length for
     * typed array reads.
     */
    public static final Creator<PastOrder> CREATOR = new Creator<PastOrder>() {
        @Override
        public PastOrder createFromParcel(Parcel in) {
            return new PastOrder(in);
        }

        @Override
        public PastOrder[] newArray(int size) {
            return new PastOrder[size];
        }
    };

    /**
     * The no-arg constructor leaves every field at its initial value: currencyCode is "", and all
     * other fields are null, 0 or false. Gson can then fill the fields after construction.
     */
    public PastOrder() {}

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrentAppStatus() {
        return currentAppStatus;
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public List<OrderItem> getLineItems() {
        return lineItems;
    }

    public String getNpsRating() {
        return npsRating;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public PickupStore getPickupStoreModel() {
        return pickupStoreModel;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public Integer getTotalBurnPoints() {
        return totalBurnPoints;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalEarnPoints() {
        return totalEarnPoints;
    }

    public Integer getTotalEarnStamps() {
        return totalEarnStamps;
    }

    public Integer getTotalFreeProducts() {
        return totalFreeProducts;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public long getTxnOid() {
        return txnOid;
    }

    /**
     * The parcel carries no field names, so the write order here must match the Parcel constructor
     * exactly. A nullable Integer or Double is written as a presence byte: 0 with nothing after it
     * for null, or 1 followed by the value. For example, totalBurnPoints = 120 writes 1 and then
     * 120, while null writes only 0, and the reader then takes the next byte as totalEarnPoints'
     * flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pastOrderId);
        dest.writeLong(txnOid);
        dest.writeString(txnDate);
        if (totalBurnPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalBurnPoints);
        }
        if (totalEarnPoints == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalEarnPoints);
        }
        if (totalFreeProducts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalFreeProducts);
        }
        if (totalEarnStamps == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalEarnStamps);
        }
        if (billAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(billAmount);
        }
        if (paidAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(paidAmount);
        }
        // transactionRatings is written with writeTypedList, so the Parcel constructor must read
        // it back with createTypedArrayList using the same element creator.
        dest.writeTypedList(transactionRatings);
        dest.writeString(transactionId);
        dest.writeString(txnId);
        dest.writeString(locale);
        dest.writeString(lastModifiedTime);
        dest.writeString(userId);
        dest.writeInt(pageSize);
        dest.writeInt(page);
        dest.writeString(currencyCode);
        dest.writeString(orderStatus);
        dest.writeString(channelType);
        dest.writeString(brandImage);
        dest.writeString(feedbackUrl);
        dest.writeString(currentAppStatus);
        if (brandOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandOid);
        }
        dest.writeString(brandName);
        // Each boolean becomes one byte, 1 for true and 0 for false; the constructor reads these
        // bytes back in this same order.
        dest.writeByte((byte) (isComplete ? 1 : 0));
        dest.writeByte((byte) (isIsScheduled ? 1 : 0));
        dest.writeByte((byte) (favoritesFlag ? 1 : 0));
        dest.writeString(deliveryType);
        dest.writeString(scheduledTime);
        if (totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalCount);
        }
        dest.writeByte((byte) (isTransactionCancelled ? 1 : 0));
        dest.writeString(npsRating);
        dest.writeString(feedbackRating);
        // lineItems and pickupStoreModel are written last, so the constructor must also read them
        // last.
        dest.writeList(lineItems);
        // flags is passed on so the nested store is written with the same parcel flags as this
        // order.
        dest.writeParcelable(pickupStoreModel, flags);
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isIsScheduled() {
        return isIsScheduled;
    }

    // Read by PastOrderDaoImpl's insert adapter.
    public long getPastOrderId() {
        return pastOrderId;
    }

    public Double getBillAmount() {
        return billAmount;
    }

    public List<Feedback> getTransactionRatings() {
        return transactionRatings;
    }

    public String getLocale() {
        return locale;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getFeedbackRating() {
        return feedbackRating;
    }

    public Integer getBrandOid() {
        return brandOid;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean getFavoritesFlag() {
        return favoritesFlag;
    }

    public boolean getIsTransactionCancelled() {
        return isTransactionCancelled;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public Double getTableNumber() {
        return tableNumber;
    }

    public String getNote() {
        return note;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public Double getTip() {
        return tip;
    }

    public List<String> getGuests() {
        return guests;
    }

    public Integer getGuestCount() {
        return guestCount;
    }

    public String getProgress() {
        return progress;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Address getAddress() {
        return address;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them. Adding, removing or
     * reordering a field in one method without doing the same in the other shifts every later
     * read. Fields from orderMode onward are not in the parcel, so they stay null here.
     */
    protected PastOrder(Parcel in) {
        pastOrderId = in.readLong();
        txnOid = in.readLong();
        txnDate = in.readString();
        // A 0 byte means writeToParcel saw null and wrote no int after it, so nothing more is read
        // for this field before moving to the next one.
        if (in.readByte() == 0) {
            totalBurnPoints = null;
        } else {
            totalBurnPoints = in.readInt();
        }
        if (in.readByte() == 0) {
            totalEarnPoints = null;
        } else {
            totalEarnPoints = in.readInt();
        }
        if (in.readByte() == 0) {
            totalFreeProducts = null;
        } else {
            totalFreeProducts = in.readInt();
        }
        if (in.readByte() == 0) {
            totalEarnStamps = null;
        } else {
            totalEarnStamps = in.readInt();
        }
        if (in.readByte() == 0) {
            billAmount = null;
        } else {
            billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            paidAmount = null;
        } else {
            paidAmount = in.readDouble();
        }
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // ratings list survives the round trip.
        transactionRatings = in.createTypedArrayList(Feedback.CREATOR);
        transactionId = in.readString();
        txnId = in.readString();
        locale = in.readString();
        lastModifiedTime = in.readString();
        userId = in.readString();
        pageSize = in.readInt();
        page = in.readInt();
        currencyCode = in.readString();
        orderStatus = in.readString();
        channelType = in.readString();
        brandImage = in.readString();
        feedbackUrl = in.readString();
        currentAppStatus = in.readString();
        if (in.readByte() == 0) {
            brandOid = null;
        } else {
            brandOid = in.readInt();
        }
        brandName = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes for
        // each boolean.
        isComplete = in.readByte() != 0;
        isIsScheduled = in.readByte() != 0;
        favoritesFlag = in.readByte() != 0;
        deliveryType = in.readString();
        scheduledTime = in.readString();
        if (in.readByte() == 0) {
            totalCount = null;
        } else {
            totalCount = in.readInt();
        }
        isTransactionCancelled = in.readByte() != 0;
        npsRating = in.readString();
        feedbackRating = in.readString();

        // A null list or store written by writeToParcel is read back as null
        lineItems = in.readArrayList(OrderItem.class.getClassLoader());

        pickupStoreModel = in.readParcelable(StoreInfo.class.getClassLoader());
    }
}
