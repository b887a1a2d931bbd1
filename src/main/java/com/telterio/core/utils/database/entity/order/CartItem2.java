/*
 * Holds one shopping-cart line as a Room table row, a Gson JSON object and an Android Parcel, with
 * its prices, quantities, coupon details, display labels and combo or add-on children kept on the
 * same object. Gson maps the JSON keys named in @SerializedName onto the fields. Room persists the
 * fields not marked @Ignore. writeToParcel, paired with the protected Parcel constructor that
 * CREATOR calls, carries the fields between Android components. The two parcel methods share one
 * strict order: a write at one position has its matching read at the same position. A few
 * accessors reach existing fields under other names, and clone gives a shallow copy.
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
public class CartItem2 implements Parcelable, Cloneable {

    /**
     * Android finds this static field named CREATOR when it rebuilds a CartItem2 from a Parcel or
     * needs an array of them, for example when reading an Intent extra or a Bundle.
     */
    public static final Creator<CartItem2> CREATOR = new Creator<CartItem2>() {
        @Override
        public CartItem2 createFromParcel(Parcel in) {
            // Hands the whole parcel to the protected constructor, which reads the fields back in
            // the order writeToParcel wrote them.
            return new CartItem2(in);
        }

        @Override
        public CartItem2[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the Parcel code fills
            // the slots afterwards.
            return new CartItem2[size];
        }
    };
    /**
     * The primary key has no autoGenerate, so Room stores whatever id the code set before insert.
     * Items left at the default 0 all share the key 0, and what happens then depends on the DAO's
     * conflict strategy.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private long id;
    /**
     * Boxed, so null means "no product id". In the parcel it travels as a flag byte followed by an
     * int only when non-null.
     */
    @Expose
    @SerializedName("productId")
    @ColumnInfo
    private Integer productId;
    @Expose
    @SerializedName("productSku")
    @ColumnInfo
    private String productSku;
    @Expose
    @SerializedName("productName")
    @ColumnInfo
    private String productName;
    @Expose
    @SerializedName("productType")
    @ColumnInfo
    private String productType;
    @ColumnInfo
    private String cartItemCode;
    /**
     * Kept as text rather than a Boolean, so code that tests it compares strings. In the parcel it
     * is written with writeString near the end, after freeCount.
     */
    @Expose
    @SerializedName("isCouponApplied")
    @ColumnInfo
    private String isCouponApplied;
    @Expose
    @SerializedName("languageDirection")
    @ColumnInfo
    private String languageDirection;
    @Expose
    @SerializedName("quantity")
    @ColumnInfo
    private Integer quantity;
    @Expose
    @SerializedName("imgPath")
    private String imgPath;
    /**
     * A primitive double, so it is never null and starts at 0.0. The parcel writes it with no null
     * flag.
     */
    @Expose
    @SerializedName("displayPrice")
    @ColumnInfo
    private double displayPrice;
    @Expose
    @SerializedName("productUnitPrice")
    @ColumnInfo
    private Double productUnitPrice;
    @Expose
    @SerializedName("grossPrice")
    @Ignore
    private double grossPrice;
    @Expose
    @SerializedName("discount")
    @ColumnInfo
    private double discount;
    @Expose
    @SerializedName("totalPrice")
    @ColumnInfo
    private Double totalPrice;
    /**
     * Not exposed to Gson; it only reaches Room and the parcel, where it is written as a flag byte
     * plus a long.
     */
    @ColumnInfo
    private Long orderTimestamp;
    /**
     * Also read and written as the store id through getStoreId and setStoreId. A value set through
     * either name shows up under the other.
     */
    @ColumnInfo
    private Integer sequenceNumber;
    @Expose
    @SerializedName("couponDisplayAmount")
    @ColumnInfo
    private Integer couponDisplayAmount;
    @ColumnInfo
    private Integer bundleIndex;
    /**
     * The JSON key ccdShoppingCartItemAddons differs from the field name. In the parcel the list
     * goes through writeList, so each CartAddon element must be a type Parcel can write, such as a
     * Parcelable.
     */
    @Expose
    @SerializedName("ccdShoppingCartItemAddons")
    @ColumnInfo
    @TypeConverters
    private List<CartAddon> shoppingCartItemAddons;
    @Expose
    @SerializedName("shoppingCartItemOid")
    @ColumnInfo
    private Integer shoppingCartItemOid;
    @Ignore
    private String subtitle;
    @ColumnInfo
    private String subCategory;
    @ColumnInfo
    private String remarks;
    @ColumnInfo
    private String note;
    @ColumnInfo
    private String extraInfo;
    @ColumnInfo
    private String couponText;
    @ColumnInfo
    private String promoLabel;
    @ColumnInfo
    private String offerLabel;
    @ColumnInfo
    private String discountLabel;
    @ColumnInfo
    private String bannerText;
    /**
     * setCurrencyCode also writes here, so a currency code and a headline set on the same item
     * overwrite each other.
     */
    @ColumnInfo
    private String headline;
    @ColumnInfo
    private String subtitleText;
    @ColumnInfo
    private String footer;
    @Expose
    @SerializedName("totalPackageCost")
    @ColumnInfo
    private Double totalPackageCost;
    @ColumnInfo
    private String priceLabel;
    @ColumnInfo
    private String couponStatus;
    @ColumnInfo
    private String hint;
    /**
     * Parceled with writeParcelable, so ProductAddons must implement Parcelable. A null value
     * survives the round trip as null.
     */
    @ColumnInfo
    @TypeConverters
    private ProductAddons packageInfo;
    @SerializedName("addonsIndentifiedID")
    @ColumnInfo
    private String addonsIdentifier;
    /**
     * Boxed Boolean with three states: true, false or null. setAddonsDisplay and setIsCombo both
     * write this one field.
     */
    @ColumnInfo
    private Boolean isCombo;
    @Expose
    @SerializedName("isSpecificProduct")
    private Boolean isSpecificProduct;
    @ColumnInfo
    private Boolean isDefault;
    @Expose
    @SerializedName("isFreeProduct")
    @ColumnInfo
    private Boolean isFreeProduct;
    @Expose
    @SerializedName("freeProductAvailed")
    @ColumnInfo
    private Integer freeProductAvailed;
    @Expose
    @SerializedName("freeProductCount")
    @ColumnInfo
    private Integer freeProductCount;
    @Expose
    @SerializedName("freeProductType")
    @ColumnInfo
    private String freeProductType;
    @Expose
    @SerializedName("fixedCouponOfferMessage")
    private String fixedCouponOfferMessage;
    @Expose
    @SerializedName("type")
    @ColumnInfo
    private String type;
    @ColumnInfo
    private String preferenceText;
    @ColumnInfo
    private String tagLine;
    @Expose
    @SerializedName("variantName")
    @ColumnInfo
    private String variantName;
    @Expose
    @SerializedName("categoryOid")
    @ColumnInfo
    private String categoryOid;
    @Expose
    @SerializedName("status")
    @ColumnInfo
    private String status;
    @ColumnInfo
    private String statusNote;
    @Expose
    @SerializedName("deliveryType")
    @ColumnInfo
    private String deliveryType;
    @Expose
    @SerializedName("netPrice")
    @ColumnInfo
    private Double netPrice;
    @ColumnInfo
    private Double originalPrice;
    @Expose
    @SerializedName("viewType")
    private Integer viewType;
    @Expose
    @SerializedName("couponOid")
    @ColumnInfo
    private String couponOid;
    @Expose
    @SerializedName("couponName")
    @ColumnInfo
    private String couponName;
    @Expose
    @SerializedName("bogoCouponCode")
    @ColumnInfo
    private String bogoCouponCode;
    @Expose
    @SerializedName("couponBuyQuantity")
    @ColumnInfo
    private Integer couponBuyQuantity;
    @Expose
    @SerializedName("couponGetQuantity")
    @ColumnInfo
    private Integer couponGetQuantity;
    @Expose
    @SerializedName("couponMaxLimit")
    @ColumnInfo
    private Integer couponMaxLimit;
    @Expose
    @SerializedName("couponDiscountType")
    @ColumnInfo
    private String couponDiscountType;
    @Expose
    @SerializedName("couponDiscount")
    @ColumnInfo
    private Integer couponDiscount;
    /**
     * The JSON key is couponDisplayPercentage while the field and its accessors use
     * couponDiscountPercentage. Renaming the field leaves the JSON mapping unchanged, but Room's
     * column name follows the field name.
     */
    @Expose
    @SerializedName("couponDisplayPercentage")
    @ColumnInfo
    private Integer couponDiscountPercentage;
    @Expose
    @SerializedName("couponDiscountAmount")
    @ColumnInfo
    private Double couponDiscountAmount;
    @Expose
    @SerializedName("payableAmount")
    @ColumnInfo
    private Double payableAmount;
    @Expose
    @SerializedName("discountEligible")
    @ColumnInfo
    private String discountEligible;
    @Expose
    @SerializedName("freeCount")
    @ColumnInfo
    private Integer freeCount;
    @Expose
    @SerializedName("categoryName")
    @ColumnInfo
    private String categoryName;
    /**
     * Starts as null, not as an empty list. Code reading it has to handle null unless JSON, Room
     * or a setter has filled it.
     */
    @Expose
    @SerializedName("comboProducts")
    @ColumnInfo
    @TypeConverters
    private List<OrderItem2> comboProducts = null;
    @Expose
    @SerializedName("comboDetails")
    @TypeConverters
    private ProductPricing comboDetails;
    /**
     * Parceled with writeTypedList and rebuilt through ComboSelection.CREATOR, so ComboSelection
     * must be a Parcelable with a CREATOR. A null list is written as length -1 and read back as
     * null.
     */
    @Expose
    @SerializedName("combo")
    @TypeConverters
    private List<ComboSelection> combo = null;
    @Expose
    @SerializedName("itemInStock")
    @ColumnInfo
    private Boolean itemInStock;
    @Expose
    @SerializedName("totalDisplayPrice")
    @ColumnInfo
    private Double totalDisplayPrice;
    @ColumnInfo
    @TypeConverters
    private VariantGroup itemAttributes;

    /**
     * Room and Gson can build an instance through this no-argument constructor. Afterwards id and
     * the three primitive doubles are 0, and the boxed and object fields are null.
     */
    public CartItem2() {
    }

    public String getStatus() {
        return status;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setIsFreeProduct(Boolean isFreeProduct) {
        this.isFreeProduct = isFreeProduct;
    }

    public String getCouponOid() {
        return couponOid;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setFreeProductAvailed(Integer freeProductAvailed) {
        this.freeProductAvailed = freeProductAvailed;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public Long getOrderTimestamp() {
        return orderTimestamp;
    }

    public void setFreeProductCount(Integer freeProductCount) {
        this.freeProductCount = freeProductCount;
    }

    public String getHeadline() {
        return headline;
    }

    public Double getTotalDisplayPrice() {
        return totalDisplayPrice;
    }

    public void setFreeProductType(String freeProductType) {
        this.freeProductType = freeProductType;
    }

    public String getFooter() {
        return footer;
    }

    public Double getTotalPackageCost() {
        return totalPackageCost;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public double getDiscount() {
        return discount;
    }

    public String getType() {
        return type;
    }

    public void setBundleIndex(Integer bundleIndex) {
        this.bundleIndex = bundleIndex;
    }

    public String getDiscountEligible() {
        return discountEligible;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setIsCouponApplied(String isCouponApplied) {
        this.isCouponApplied = isCouponApplied;
    }

    public double getDisplayPrice() {
        return displayPrice;
    }

    public String getHint() {
        return hint;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public void setItemInStock(Boolean itemInStock) {
        this.itemInStock = itemInStock;
    }

    public Integer getFreeCount() {
        return freeCount;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setLanguageDirection(String languageDirection) {
        this.languageDirection = languageDirection;
    }

    public Boolean getIsFreeProduct() {
        return isFreeProduct;
    }

    /**
     * Returns the constant 2 whatever the item's fields hold.
     */
    public Integer getDefaultCount() {
        return 2;
    }

    public void setPromoLabel(String promoLabel) {
        this.promoLabel = promoLabel;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public Integer getFreeProductAvailed() {
        return freeProductAvailed;
    }

    public void setOfferLabel(String offerLabel) {
        this.offerLabel = offerLabel;
    }

    public Integer getFreeProductCount() {
        return freeProductCount;
    }

    public void setNetPrice(Double netPrice) {
        this.netPrice = netPrice;
    }

    @TypeConverters
    public void setPackageInfo(ProductAddons packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPayableAmount(Double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getFreeProductType() {
        return freeProductType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public double getGrossPrice() {
        return grossPrice;
    }

    public void setAddonsIdentifier(String addonsIdentifier) {
        this.addonsIdentifier = addonsIdentifier;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public long getId() {
        return id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public Integer getBundleIndex() {
        return bundleIndex;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setBogoCouponCode(String bogoCouponCode) {
        this.bogoCouponCode = bogoCouponCode;
    }

    public void setProductUnitPrice(Double productUnitPrice) {
        this.productUnitPrice = productUnitPrice;
    }

    public String getIsCouponApplied() {
        return isCouponApplied;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    @TypeConverters
    public void setItemAttributes(VariantGroup itemAttributes) {
        this.itemAttributes = itemAttributes;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Boolean getItemInStock() {
        return itemInStock;
    }

    public void setCategoryOid(String categoryOid) {
        this.categoryOid = categoryOid;
    }

    public void setDiscountLabel(String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getLanguageDirection() {
        return languageDirection;
    }

    public void setCombo(List<ComboSelection> combo) {
        this.combo = combo;
    }

    public void setIsCombo(Boolean isCombo) {
        this.isCombo = isCombo;
    }

    public String getPromoLabel() {
        return promoLabel;
    }

    public void setComboDetails(ProductPricing comboDetails) {
        this.comboDetails = comboDetails;
    }

    public void setShoppingCartItemAddons(List<CartAddon> shoppingCartItemAddons) {
        this.shoppingCartItemAddons = shoppingCartItemAddons;
    }

    @TypeConverters
    public ProductAddons getPackageInfo() {
        return packageInfo;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setShoppingCartItemOid(Integer shoppingCartItemOid) {
        this.shoppingCartItemOid = shoppingCartItemOid;
    }

    /**
     * Object.clone copies field values one by one. The copy therefore shares the same lists and
     * nested objects, such as shoppingCartItemAddons, comboProducts and packageInfo, and changing
     * one of those through either item shows in both. Because the class implements Cloneable,
     * super.clone does not throw here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAddonsIdentifier() {
        return addonsIdentifier;
    }

    public String getOfferLabel() {
        return offerLabel;
    }

    public void setComboProducts(List<OrderItem2> comboProducts) {
        this.comboProducts = comboProducts;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getNetPrice() {
        return netPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public Double getPayableAmount() {
        return payableAmount;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public void setPreferenceText(String preferenceText) {
        this.preferenceText = preferenceText;
    }

    public String getBogoCouponCode() {
        return bogoCouponCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    public void setIsSpecificProduct(Boolean isSpecificProduct) {
        this.isSpecificProduct = isSpecificProduct;
    }

    public String getTagLine() {
        return tagLine;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setCouponDiscountAmount(Double couponDiscountAmount) {
        this.couponDiscountAmount = couponDiscountAmount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategoryOid() {
        return categoryOid;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setCouponDiscountPercentage(Integer couponDiscountPercentage) {
        this.couponDiscountPercentage = couponDiscountPercentage;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public List<ComboSelection> getCombo() {
        return combo;
    }

    public String getProductType() {
        return productType;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public ProductPricing getComboDetails() {
        return comboDetails;
    }

    public Double getProductUnitPrice() {
        return productUnitPrice;
    }

    public void setCouponDisplayAmount(Integer couponDisplayAmount) {
        this.couponDisplayAmount = couponDisplayAmount;
    }

    public void setOrderTimestamp(Long orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    @TypeConverters
    public VariantGroup getItemAttributes() {
        return itemAttributes;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public void setTotalDisplayPrice(Double totalDisplayPrice) {
        this.totalDisplayPrice = totalDisplayPrice;
    }

    public void setCouponMaxLimit(Integer couponMaxLimit) {
        this.couponMaxLimit = couponMaxLimit;
    }

    public void setTotalPackageCost(Double totalPackageCost) {
        this.totalPackageCost = totalPackageCost;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OrderItem2> getComboProducts() {
        return comboProducts;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public Boolean getIsCombo() {
        return isCombo;
    }

    public void setCouponOid(String couponOid) {
        this.couponOid = couponOid;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getCartItemCode() {
        return cartItemCode;
    }

    public List<CartAddon> getShoppingCartItemAddons() {
        return shoppingCartItemAddons;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public Integer getShoppingCartItemOid() {
        return shoppingCartItemOid;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public Double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public String getNote() {
        return note;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    public Integer getCouponDiscountPercentage() {
        return couponDiscountPercentage;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public Integer getCouponDisplayAmount() {
        return couponDisplayAmount;
    }

    public String getPreferenceText() {
        return preferenceText;
    }

    public void setDiscountEligible(String discountEligible) {
        this.discountEligible = discountEligible;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public Integer getCouponMaxLimit() {
        return couponMaxLimit;
    }

    public Boolean getIsSpecificProduct() {
        return isSpecificProduct;
    }

    // The same fields under the names of ShoppingCartItemModel, the stored row this copies
    // (storeId is its sequenceNumber, currencyCode its headline, couponCode its cartItemCode).
    public Integer getStoreId() {
        return sequenceNumber;
    }

    /**
     * Writes sequenceNumber, so setStoreId(5) makes getSequenceNumber() return 5.
     */
    public void setStoreId(Integer storeId) {
        this.sequenceNumber = storeId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.headline = currencyCode;
    }

    public String getCouponCode() {
        return cartItemCode;
    }

    public void setCouponCode(String couponCode) {
        this.cartItemCode = couponCode;
    }

    /**
     * Returns productSku. There is no setProductCode, so the value is changed through
     * setProductSku.
     */
    public String getProductCode() {
        return productSku;
    }

    /**
     * Writes the same field as setIsSpecificProduct. Either name can be used, and the last call
     * wins.
     */
    public void setSpecificProduct(Boolean specificProduct) {
        this.isSpecificProduct = specificProduct;
    }

    /**
     * Writes isCombo, so after setAddonsDisplay(true), getIsCombo() returns true.
     */
    public void setAddonsDisplay(Boolean selectedForBogo) {
        this.isCombo = selectedForBogo;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor or another special object
     * that Parcel must flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in the same order.
     * Moving, adding or removing a write without the matching read shifts every later value, and
     * the reader then misreads the rest of the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is a primitive long, so it is written directly with no null flag.
        dest.writeLong(id);
        // Boxed numbers use a flag byte: 0 alone for null, or 1 followed by the value. For
        // example, productId 42 writes byte 1 then int 42, while a null productId writes only byte
        // 0.
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(productId);
        }
        // writeString accepts null and readString returns it as null, so String fields need no
        // flag byte.
        dest.writeString(productSku);
        dest.writeString(productName);
        dest.writeString(productType);
        dest.writeString(languageDirection);

        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        // displayPrice, grossPrice and discount are primitive doubles, so each is written as a
        // plain double with no flag.
        dest.writeDouble(displayPrice);
        if (productUnitPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(productUnitPrice);
        }
        // grossPrice is parceled even though Room ignores it, so a value survives passing between
        // components but is lost after a trip through the database.
        dest.writeDouble(grossPrice);
        dest.writeDouble(discount);
        if (totalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPrice);
        }
        if (orderTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderTimestamp);
        }
        if (sequenceNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sequenceNumber);
        }

        if (couponDisplayAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponDisplayAmount);
        }
        if (bundleIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bundleIndex);
        }
        if (shoppingCartItemOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shoppingCartItemOid);
        }

        // subtitle is parceled even though Room does not store it.
        dest.writeString(subtitle);
        dest.writeString(subCategory);
        dest.writeString(remarks);
        dest.writeString(note);
        dest.writeString(extraInfo);
        dest.writeString(couponText);
        dest.writeString(promoLabel);
        dest.writeString(offerLabel);
        dest.writeString(discountLabel);
        dest.writeString(bannerText);
        dest.writeString(headline);
        dest.writeString(subtitleText);
        dest.writeString(footer);
        if (totalPackageCost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalPackageCost);
        }
        dest.writeString(priceLabel);
        dest.writeString(couponStatus);
        dest.writeString(hint);
        // writeParcelable records the class name and then the contents, or a null marker when
        // packageInfo is null. The reader passes the class loader that can load ProductAddons.
        dest.writeParcelable(packageInfo, flags);
        dest.writeString(addonsIdentifier);
        // writeValue writes a type tag before each Boolean, so null, true and false all come back
        // unchanged through readValue.
        dest.writeValue(isCombo);
        dest.writeValue(isSpecificProduct);
        dest.writeValue(isDefault);
        dest.writeValue(isFreeProduct);
        if (freeProductAvailed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeProductAvailed);
        }
        if (freeProductCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeProductCount);
        }
        dest.writeString(freeProductType);
        dest.writeString(fixedCouponOfferMessage);
        dest.writeString(type);
        dest.writeString(preferenceText);
        dest.writeString(tagLine);
        // writeList writes the size and then each element through writeValue, or -1 when the list
        // is null. readArrayList then returns null in that case.
        dest.writeList(shoppingCartItemAddons);
        dest.writeString(variantName);
        dest.writeString(categoryOid);
        dest.writeString(status);
        dest.writeString(statusNote);

        dest.writeString(deliveryType);
        if (netPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(netPrice);
        }

        if (originalPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(originalPrice);
        }
        // Written with a null flag, like the other wrapper numbers.
        if (viewType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(viewType);
        }

        dest.writeString(couponOid);
        dest.writeString(couponName);
        dest.writeString(bogoCouponCode);
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponBuyQuantity);
        }

        if (couponGetQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponGetQuantity);
        }
        if (couponMaxLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponMaxLimit);
        }

        dest.writeString(couponDiscountType);
        if (couponDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponDiscount);
        }
        if (couponDiscountPercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponDiscountPercentage);
        }
        if (couponDiscountAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(couponDiscountAmount);
        }

        if (payableAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payableAmount);
        }

        // Same list encoding as shoppingCartItemAddons: -1 for null, otherwise the size followed
        // by each tagged element.
        dest.writeList(comboProducts);
        dest.writeString(categoryName);
        dest.writeParcelable(comboDetails, flags);

        // writeTypedList writes the size and then, for each element, a presence marker followed by
        // that element's own writeToParcel output, without the class name. This is why the reader
        // needs ComboSelection.CREATOR instead of a class loader.
        dest.writeTypedList(combo);
        dest.writeString(discountEligible);

        // freeCount is written late, after discountEligible, even though its field is declared
        // earlier. The reader takes it at this same position.
        if (freeCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(freeCount);
        }

        // isCouponApplied and the fields after it are written in this tail order, not in
        // declaration order.
        dest.writeString(isCouponApplied);
        // itemInStock uses writeValue, like the other Boolean fields, so null is kept.
        dest.writeValue(itemInStock);
        if (totalDisplayPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalDisplayPrice);
        }
        // imgPath and cartItemCode are the last two values. The reader must also finish with them.
        dest.writeString(imgPath);
        dest.writeString(cartItemCode);
    }

    // Reads the fields in the same order and with the same null flags as writeToParcel.
    protected CartItem2(Parcel in) {
        // The id is read first, as a primitive long, matching the first write.
        id = in.readLong();
        // A flag byte of 0 means the value was null and nothing more follows for this field. For
        // example, bytes 1 then 42 give productId 42, while a lone 0 gives null and the next read
        // moves straight on to productSku.
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        productSku = in.readString();
        productName = in.readString();
        productType = in.readString();
        languageDirection = in.readString();
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        displayPrice = in.readDouble();
        if (in.readByte() == 0) {
            productUnitPrice = null;
        } else {
            productUnitPrice = in.readDouble();
        }
        // grossPrice comes back from the parcel even though a Room-loaded item would have 0.0 for
        // it.
        grossPrice = in.readDouble();
        discount = in.readDouble();
        if (in.readByte() == 0) {
            totalPrice = null;
        } else {
            totalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            orderTimestamp = null;
        } else {
            orderTimestamp = in.readLong();
        }
        if (in.readByte() == 0) {
            sequenceNumber = null;
        } else {
            sequenceNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            couponDisplayAmount = null;
        } else {
            couponDisplayAmount = in.readInt();
        }
        if (in.readByte() == 0) {
            bundleIndex = null;
        } else {
            bundleIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            shoppingCartItemOid = null;
        } else {
            shoppingCartItemOid = in.readInt();
        }
        subtitle = in.readString();
        subCategory = in.readString();
        remarks = in.readString();
        note = in.readString();
        extraInfo = in.readString();
        couponText = in.readString();
        promoLabel = in.readString();
        offerLabel = in.readString();
        discountLabel = in.readString();
        bannerText = in.readString();
        headline = in.readString();
        subtitleText = in.readString();
        footer = in.readString();
        if (in.readByte() == 0) {
            totalPackageCost = null;
        } else {
            totalPackageCost = in.readDouble();
        }
        priceLabel = in.readString();
        couponStatus = in.readString();
        hint = in.readString();
        // The class loader passed here lets readParcelable find ProductAddons and its CREATOR from
        // the class name written by writeParcelable. A null marker gives null.
        packageInfo = in.readParcelable(ProductAddons.class.getClassLoader());
        addonsIdentifier = in.readString();
        // readValue returns an Object, which is cast back to Boolean; a null written by writeValue
        // comes back as null.
        isCombo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isSpecificProduct = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isDefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFreeProduct = (Boolean) in.readValue(Boolean.class.getClassLoader());
        if (in.readByte() == 0) {
            freeProductAvailed = null;
        } else {
            freeProductAvailed = in.readInt();
        }
        if (in.readByte() == 0) {
            freeProductCount = null;
        } else {
            freeProductCount = in.readInt();
        }
        freeProductType = in.readString();
        fixedCouponOfferMessage = in.readString();
        type = in.readString();
        preferenceText = in.readString();
        tagLine = in.readString();
        // readArrayList builds a raw ArrayList from the size and tagged elements. The class loader
        // is used to load Parcelable element classes, and a size of -1 gives null.
        shoppingCartItemAddons = in.readArrayList(CartAddon.class.getClassLoader());
        variantName = in.readString();
        categoryOid = in.readString();
        status = in.readString();
        statusNote = in.readString();
        deliveryType = in.readString();
        if (in.readByte() == 0) {
            netPrice = null;
        } else {
            netPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            originalPrice = null;
        } else {
            originalPrice = in.readDouble();
        }
        // Read with a flag, matching the way viewType is written.
        if (in.readByte() == 0) {
            viewType = null;
        } else {
            viewType = in.readInt();
        }

        couponOid = in.readString();
        couponName = in.readString();
        bogoCouponCode = in.readString();
        if (in.readByte() == 0) {
            couponBuyQuantity = null;
        } else {
            couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponGetQuantity = null;
        } else {
            couponGetQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponMaxLimit = null;
        } else {
            couponMaxLimit = in.readInt();
        }

        couponDiscountType = in.readString();
        if (in.readByte() == 0) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readInt();
        }
        if (in.readByte() == 0) {
            couponDiscountPercentage = null;
        } else {
            couponDiscountPercentage = in.readInt();
        }
        if (in.readByte() == 0) {
            couponDiscountAmount = null;
        } else {
            couponDiscountAmount = in.readDouble();
        }

        if (in.readByte() == 0) {
            payableAmount = null;
        } else {
            payableAmount = in.readDouble();
        }

        // Same list decoding as shoppingCartItemAddons, using the OrderItem2 class loader for the
        // elements.
        comboProducts = in.readArrayList(OrderItem2.class.getClassLoader());
        categoryName = in.readString();
        // comboDetails is read back with the ProductPricing class loader, matching its
        // writeParcelable call.
        comboDetails = in.readParcelable(ProductPricing.class.getClassLoader());

        // createTypedArrayList uses ComboSelection.CREATOR for each element and returns null when
        // the written size was -1.
        combo = in.createTypedArrayList(ComboSelection.CREATOR);
        discountEligible = in.readString();

        // freeCount is read here, after discountEligible, because that is where writeToParcel put
        // it.
        if (in.readByte() == 0) {
            freeCount = null;
        } else {
            freeCount = in.readInt();
        }
        isCouponApplied = in.readString();
        // itemInStock comes back as a Boolean, or as null, through readValue.
        itemInStock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        if (in.readByte() == 0) {
            totalDisplayPrice = null;
        } else {
            totalDisplayPrice = in.readDouble();
        }
        imgPath = in.readString();
        // cartItemCode is the final read, matching the final write, so the parcel is consumed
        // exactly to where writeToParcel ended.
        cartItemCode = in.readString();

    }

}
