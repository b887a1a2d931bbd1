/*
 * Holds one category with its products and nested subcategories, as received from the server and
 * kept on the device. Gson maps the JSON keys onto the private fields, and Room stores one row per
 * category keyed by categoryPId. The Parcelable pair lets a category move between Android
 * components together with both of its lists. The parcel layout is written out twice, once in
 * writeToParcel and once in the Parcel constructor, and the two must list the fields in the same
 * order.
 */
package com.telterio.core.utils.database.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class OrderCategory implements Parcelable
{

    @SerializedName("categoryPId")
    @Expose
    @PrimaryKey
    @NonNull
    private Long categoryPId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * The JSON key categoryOid lands in the field categoryId, so getCategoryId and getCategoryOid
     * both return this one value.
     */
    @SerializedName("categoryOid")
    @Expose
    private String categoryId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("categoryDiscription")
    @Expose
    private String categoryDiscription;
    @SerializedName("categoryImage")
    @Expose
    private String categoryImage;
    @SerializedName("sortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("categoryMetaTag")
    @Expose
    private String categoryMetaTag;
    /**
     * The products and subCategories lists are parcelled through the CREATOR of their element
     * types. Their element order is kept when written and read back.
     */
    @SerializedName("products")
    @Expose
    @TypeConverters
    private List<Product> products;
    @SerializedName("subCategories")
    @Expose
    @TypeConverters
    private List<ProductCategory> subCategories;
    @SerializedName("availableFrom")
    @Expose
    private String availableFrom;
    @SerializedName("availableTo")
    @Expose
    private String availableTo;
    /**
     * storeOId, modifiedTime, locale and userId may be null. In the parcel, a missing storeOId is
     * marked by a zero byte with no int after it.
     */
    @SerializedName("storeOId")
    @Expose
    @ColumnInfo
    private Integer storeOId;
    @SerializedName("modifiedTime")
    @Expose
    @ColumnInfo
    private String modifiedTime;
    @SerializedName("locale")
    @Expose
    @ColumnInfo
    private String locale;
    @SerializedName("exclusiveProduct")
    @Expose
    @ColumnInfo
    private String exclusiveProduct;
    @SerializedName("userId")
    @Expose
    @ColumnInfo
    private String userId;


    /**
     * Android calls CREATOR to rebuild an OrderCategory from a parcel. newArray only makes an
     * array of the given size filled with nulls.
     */
    public static final Creator<OrderCategory> CREATOR = new Creator<OrderCategory>() {
        @Override
        public OrderCategory createFromParcel(Parcel in) {
            return new OrderCategory(in);
        }

        @Override
        public OrderCategory[] newArray(int size) {
            return new OrderCategory[size];
        }
    };

    /**
     * No-argument constructor used by Room and Gson. Every field, the key included, starts null.
     */
    public OrderCategory() {
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show up in
     * this category.
     */
    @TypeConverters
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreOId(Integer storeOId) {
        this.storeOId = storeOId;
    }

    @TypeConverters
    public void setSubCategories(List<ProductCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public String getCategoryDiscription() {
        return categoryDiscription;
    }

    // The category id under the name the menu code reads it by.
    public String getCategoryOid() {
        return categoryId;
    }

    /**
     * Returns the same field as getCategoryOid, so setCategoryId changes what both getters return.
     */
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryMetaTag() {
        return categoryMetaTag;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The annotation describes stored rows. An object made with the empty constructor returns null
     * here until setCategoryPId is called.
     */
    @NonNull
    public Long getCategoryPId() {
        return categoryPId;
    }

    public String getExclusiveProduct() {
        return exclusiveProduct;
    }

    public String getLocale() {
        return locale;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    @TypeConverters
    public List<Product> getProducts() {
        return products;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStoreOId() {
        return storeOId;
    }

    @TypeConverters
    public List<ProductCategory> getSubCategories() {
        return subCategories;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public void setAvailableTo(String availableTo) {
        this.availableTo = availableTo;
    }

    public void setCategoryDiscription(String categoryDiscription) {
        this.categoryDiscription = categoryDiscription;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryMetaTag(String categoryMetaTag) {
        this.categoryMetaTag = categoryMetaTag;
    }

    /**
     * Each nullable number gets a presence byte first: 0 for null, 1 when a value follows. For
     * example, sortOrder 3 is written as byte 1 and then int 3, while a null sortOrder is written
     * as byte 0 alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (categoryPId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(categoryPId);
        }
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(status);
        dest.writeString(categoryDiscription);
        dest.writeString(categoryImage);
        if (sortOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sortOrder);
        }
        dest.writeString(categoryMetaTag);
        // writeTypedList writes a length and then each element through its own writeToParcel. A
        // null list is written as length -1.
        dest.writeTypedList(products);
        dest.writeTypedList(subCategories);
        dest.writeString(availableFrom);
        dest.writeString(availableTo);
        if (storeOId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(storeOId);
        }
        // The last four strings are written with writeString, which keeps null without a presence
        // byte.
        dest.writeString(modifiedTime);
        dest.writeString(locale);
        dest.writeString(exclusiveProduct);
        dest.writeString(userId);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPId(@NonNull Long categoryPId) {
        this.categoryPId = categoryPId;
    }

    public void setExclusiveProduct(String exclusiveProduct) {
        this.exclusiveProduct = exclusiveProduct;
    }

    // parcelling part
    protected OrderCategory(Parcel in) {
        // Reads in exactly the order writeToParcel wrote: the key, five strings, sortOrder, the
        // meta tag, both lists, the two availability strings, storeOId, and then the last four
        // strings. Reading a presence byte as data, or skipping one, would shift every field after
        // it.
        if (in.readByte() == 0) {
            categoryPId = null;
        } else {
            categoryPId = in.readLong();
        }
        categoryName = in.readString();
        categoryId = in.readString();
        status = in.readString();
        categoryDiscription = in.readString();
        categoryImage = in.readString();
        if (in.readByte() == 0) {
            sortOrder = null;
        } else {
            sortOrder = in.readInt();
        }
        categoryMetaTag = in.readString();
        // A list written with length -1 comes back as null, and a list written with zero items
        // comes back as an empty list.
        products = in.createTypedArrayList(Product.CREATOR);
        subCategories = in.createTypedArrayList(ProductCategory.CREATOR);
        availableFrom = in.readString();
        availableTo = in.readString();
        if (in.readByte() == 0) {
            storeOId = null;
        } else {
            storeOId = in.readInt();
        }
        modifiedTime = in.readString();
        locale = in.readString();
        exclusiveProduct = in.readString();
        userId = in.readString();
    }
}
