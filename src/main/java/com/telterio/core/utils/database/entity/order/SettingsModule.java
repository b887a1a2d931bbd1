/*
 * SettingsModule holds one product record: its menu flags, availability window, text, images,
 * pricing, coupon and BOGO terms, combo data and variants. The same object serves three formats.
 * Room stores it as a table row keyed by exclusive_PId. Gson maps it to and from JSON through the
 * @SerializedName keys. Android's Parcelable moves it between components. Fields marked @Ignore
 * skip Room but still travel through JSON and the parcel. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order and with the same null markers, and CREATOR
 * is the entry point that calls that constructor when unparcelling.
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
public class SettingsModule implements Parcelable, Cloneable {

    /**
     * The primary key is not marked autoGenerate, so the caller supplies exclusive_PId. In the
     * parcel it is written as a presence byte followed by a long only when it is non-null.
     */
    @PrimaryKey
    @SerializedName("exclusive_PId")
    @Expose
    private Long exclusive_PId;


    /**
     * Gson reads and writes this under the JSON key "productOid", not the field name. Code
     * matching on JSON must use that key.
     */
    @Expose
    @SerializedName("productOid")
    private Integer productId;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Getter and setter for productMenuStatus, a Room-stored string that sits next to status and
     * is parcelled right after it.
     */
    public String getProductMenuStatus() {
        return productMenuStatus;
    }

    public void setProductMenuStatus(String productMenuStatus) {
        this.productMenuStatus = productMenuStatus;
    }

    @Expose
    @SerializedName("productMenuStatus")
    private String productMenuStatus;

    @Expose
    @SerializedName("sortOrder")
    private String sortOrder;

    /**
     * The Boolean flags stay nullable so "absent" differs from false. The parcel keeps that
     * difference with one byte each: 0 for null, 1 for true, 2 for false.
     */
    @Expose
    @SerializedName("isExclusive")
    private Boolean isExclusive;

    @Expose
    @SerializedName("isLimitedTimeCategory")
    private Boolean isLimitedTimeCategory;

    @Expose
    @SerializedName("isHealthy")
    private Boolean isHealthy;

    @Expose
    @SerializedName("isHotSeller")
    private Boolean isHotSeller;

    /**
     * Nullable Integer, parcelled with a presence byte. A missing value comes back as null, not
     * zero.
     */
    @Expose
    @SerializedName("quantityThreshold")
    private Integer quantityThreshold;

    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;

    @Expose
    @SerializedName("availableTo")
    private String availableTo;

    @Expose
    @SerializedName("productType")
    private String productType;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("metaTag")
    private String metaTag;

    @Expose
    @SerializedName("productDesc")
    private String productDesc;

    /**
     * The JSON key "ingredients" maps to productIngredients, so the JSON name and the field name
     * differ here as well.
     */
    @Expose
    @SerializedName("ingredients")
    private String productIngredients;

    /**
     * The product image list is stored by Room and sent over JSON. In the parcel it is written
     * near the end, after productVariants, rather than beside the other lists.
     */
    @TypeConverters
    @Expose
    @SerializedName("productImages")
    private List<ProductImage> productImages;
    @TypeConverters
    @Expose
    @SerializedName("productDieatry")
    private List<DietaryItem> productDieatry;
    @TypeConverters
    @Expose
    @SerializedName("productAlergion")
    private List<Allergen> productAlergion;

    @TypeConverters
    @Expose
    @SerializedName("addon")
    private ProductAddons addon;

    @Ignore
    @Expose
    @SerializedName("isServedBy")
    private String isServedBy;
    @Ignore
    @Expose
    @SerializedName("productCategory")
    private String productCategory;


    @Expose
    @SerializedName("productCategoryOid")
    @Ignore
    private String productCategoryOid;
    /**
     * Read through getShowAddButton, which turns null into 0, so callers receive a plain int.
     */
    @Ignore
    @Expose
    @SerializedName("showAddButton")
    private Integer showAddButton;
    @Expose
    @SerializedName("productQuantity")
    @Ignore
    private String productQuantity;
    /**
     * A nullable Integer behind an int getter that returns 0 when unset. setMenuFragmentUi takes
     * an int, so once set it can no longer go back to null through the setter.
     */
    @Expose
    @SerializedName("menuFragmentUi")
    @Ignore
    private Integer menuFragmentUi;

    /**
     * Parcelled last among the nullable integers, after the image list, with the usual presence
     * byte.
     */
    @Expose
    @SerializedName("showUnaviable")
    @Ignore
    private Integer showUnaviable;

    @Expose
    @SerializedName("currencyCode")
    @Ignore
    private String currencyCode;

    @Expose
    @SerializedName("displayPrice")
    @Ignore
    private String displayPrice;

    @Ignore
    @Expose
    @SerializedName("storePrice")
    private String storePrice;

    /**
     * Not persisted by Room, so a row read back from the database has a null timestamp unless the
     * caller sets one.
     */
    @Ignore
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public String getAddonsIndentifiedID() {
        return addonsIndentifiedID;
    }

    public void setAddonsIndentifiedID(String addonsIndentifiedID) {
        this.addonsIndentifiedID = addonsIndentifiedID;
    }

    @Ignore
    @Expose
    @SerializedName("addonsIndentifiedID")
    private String addonsIndentifiedID;

    @Expose
    @SerializedName("skuCode")
    @Ignore
    private String skuCode;

    @Expose
    @SerializedName("storeId")
    @ColumnInfo
    private Long storeId;

    @Expose
    @SerializedName("locale")
    @ColumnInfo
    private String locale;

    @Expose
    @SerializedName("isFrom")
    private String isFrom;

    /**
     * The nested nutrition object is stored by Room and written into the parcel with
     * writeParcelable, so NutritionInfo must be Parcelable.
     */
    @TypeConverters
    @Expose
    @SerializedName("nutritionalBean")
    private NutritionInfo nutritionalBean;

    @Expose
    @SerializedName("couponOid")
    @ColumnInfo
    private String couponOid;

    /**
     * The JSON key "couponCode" maps to bogoCouponCode. It is parcelled between couponOid and
     * couponName.
     */
    @Expose
    @SerializedName("couponCode")
    private String bogoCouponCode;

    @Expose
    @SerializedName("couponName")
    @ColumnInfo
    private String couponName;

    /**
     * The coupon counts and limits are nullable Integers. Each is parcelled as byte 0 alone when
     * null, or as byte 1 followed by the int.
     */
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

    @Expose
    @SerializedName("couponDiscountPercentage")
    @ColumnInfo
    private Integer couponDiscountPercentage;

    /**
     * isBuyProduct is an Integer, not a Boolean. It goes through the presence-byte scheme, not the
     * one-byte 0/1/2 encoding used by the Boolean flags.
     */
    @Expose
    @SerializedName("isBuyProduct")
    @ColumnInfo
    private Integer isBuyProduct;

    /**
     * The list of combo selections is rebuilt on unparcel with ComboSelection.CREATOR.
     */
    @TypeConverters
    @Expose
    @SerializedName("combo")
    private List<ComboSelection> combo;

    /**
     * The combo pricing object is written into the parcel after showUnaviable and before the
     * variant group.
     */
    @TypeConverters
    @Expose
    @SerializedName("comboDetails")
    private ProductPricing comboDetails;

    public ProductPricing getComboDetails() {
        return comboDetails;
    }

    public void setComboDetails(ProductPricing comboDetails) {
        this.comboDetails = comboDetails;
    }



    /**
     * comboType is not stored by Room. Outside JSON, only setComboType or unparcelling gives it a
     * value.
     */
    @Ignore
    @Expose
    @SerializedName("comboType")
    private String comboType;

    public void setComboType(String comboType) {
        this.comboType = comboType;
    }

    public String getComboType() {
        return comboType;
    }

    public String getSelectionTitle() {
        return selectionTitle;
    }

    public void setSelectionTitle(String selectionTitle) {
        this.selectionTitle = selectionTitle;
    }

    @Expose
    @SerializedName("selectionTitle")
    private String selectionTitle;

    @Expose
    @SerializedName("isSpecificProduct")
    private Boolean isSpecificProduct;

    /**
     * Starts as false instead of null. A parcel can still carry null (byte 0), and
     * getIsComboProduct returns the field unchanged.
     */
    @Ignore
    @Expose
    @SerializedName("isComboProduct")
    private Boolean isComboProduct = false;

    /**
     * Also starts as false. Its getter below keeps callers from ever seeing null.
     */
    @Ignore
    @Expose
    @SerializedName("isComboToInsert")
    private Boolean isComboToInsert = false;

    /**
     * Returns false when the field is null, so callers can unbox it to a boolean. For example,
     * after setIsComboToInsert(null) this returns false.
     */
    public Boolean getIsComboToInsert() {
        return isComboToInsert != null? isComboToInsert :false;
    }

    public void setIsComboToInsert(Boolean comboToInsert) {
        isComboToInsert = comboToInsert;
    }



    /**
     * The variant list is kept apart from productVarientsModel, which comes from the JSON key
     * "productVariant" (singular).
     */
    @TypeConverters
    @Expose
    @SerializedName("productVariants")
    private List<ProductVariant2> productVariants = null;

    /**
     * Unlike getIsComboToInsert, this returns the raw field. It can be null after
     * setIsComboProduct(null) or after unparcelling byte 0, and unboxing that null throws
     * NullPointerException.
     */
    public Boolean getIsComboProduct() {
        return isComboProduct;
    }

    public void setIsComboProduct(Boolean comboProduct) {
        isComboProduct = comboProduct;
    }

    public void setStorePrice(String storePrice) {
        this.storePrice = storePrice;
    }

    /**
     * Stored by Room and parcelled with the Boolean 0/1/2 byte, just before
     * fixedCouponOfferMessage.
     */
    @Expose
    @SerializedName("isSelectedForBOGO")
    @ColumnInfo
    private Boolean isSelectedForBOGO;

    @Expose
    @SerializedName("fixedCouponOfferMessage")
    private String fixedCouponOfferMessage;

    /**
     * The JSON key "productVariant" fills productVarientsModel, a single VariantGroup. It is the
     * last value written to the parcel and the last read back.
     */
    @TypeConverters
    @Expose
    @SerializedName("productVariant")
    private VariantGroup productVarientsModel;

    public String getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setQuantityThreshold(Integer quantityThreshold) {
        this.quantityThreshold = quantityThreshold;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getAvailableTo() {
        return availableTo;
    }

    public void setAvailableTo(String availableTo) {
        this.availableTo = availableTo;
    }

    public String getProductCategoryOid() {
        return productCategoryOid;
    }

    public void setProductCategoryOid(String productCategoryOid) {
        this.productCategoryOid = productCategoryOid;
    }

    public void setIsExclusive(Boolean isExclusive) {
        this.isExclusive = isExclusive;
    }

    public void setShowUnaviable(Integer showUnaviable) {
        this.showUnaviable = showUnaviable;
    }

    public List<ComboSelection> getCombo() {
        return combo;
    }

    public void setCombo(List<ComboSelection> combo) {
        this.combo = combo;
    }

    public Integer getShowUnaviable() {
        return showUnaviable;
    }

    /**
     * Instances built here start with every field null, except isComboProduct and isComboToInsert,
     * which start as false.
     */
    public SettingsModule() {
    }


    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * The int is autoboxed into the nullable field.
     */
    public void setMenuFragmentUi(int menuFragmentUi) {
        this.menuFragmentUi = menuFragmentUi;
    }

    /**
     * Returns 0 when the field is null. For example, a freshly constructed object gives 0, and
     * after setMenuFragmentUi(3) it gives 3.
     */
    public int getMenuFragmentUi() {
        return menuFragmentUi != null ? menuFragmentUi : 0;
    }


    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The accessor names drop the underscore of the field exclusive_PId.
     */
    public Long getExclusivePId() {
        return exclusive_PId;
    }

    public void setExclusivePId(Long exclusive_PId) {
        this.exclusive_PId = exclusive_PId;
    }

    public Boolean getIsExclusive() {
        return isExclusive;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductIngredients() {
        return productIngredients;
    }

    public void setProductIngredients(String productIngredients) {
        this.productIngredients = productIngredients;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductVarientsModel(VariantGroup productVarientsModel) {
        this.productVarientsModel = productVarientsModel;
    }

    public void setNutritionalBean(NutritionInfo nutritionalBean) {
        this.nutritionalBean = nutritionalBean;
    }

    public String getIsServedBy() {
        return isServedBy;
    }

    public void setIsServedBy(String isServedBy) {
        this.isServedBy = isServedBy;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ProductAddons getAddon() {
        return addon;
    }

    public void setAddon(ProductAddons addon) {
        this.addon = addon;
    }

    public void setProductImages(List<ProductImage> productImages) {
        this.productImages = productImages;
    }

    public void setProductDieatry(List<DietaryItem> productDieatry) {
        this.productDieatry = productDieatry;
    }

    public void setProductAlergion(List<Allergen> productAlergion) {
        this.productAlergion = productAlergion;
    }

    public String getMetaTag() {
        return metaTag;
    }

    public void setMetaTag(String metaTag) {
        this.metaTag = metaTag;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setIsHotSeller(Boolean isHotSeller) {
        this.isHotSeller = isHotSeller;
    }

    public void setIsHealthy(Boolean isHealthy) {
        this.isHealthy = isHealthy;
    }

    public void setIsLimitedTimeCategory(Boolean isLimitedTimeCategory) {
        this.isLimitedTimeCategory = isLimitedTimeCategory;
    }

    public void setIsBuyProduct(Integer isBuyProduct) {
        this.isBuyProduct = isBuyProduct;
    }

    public VariantGroup getProductVarientsModel() {
        return productVarientsModel;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getProductType() {
        return productType;
    }

    public Integer getQuantityThreshold() {
        return quantityThreshold;
    }

    public List<ProductVariant2> getProductVariants() {
        return productVariants;
    }

    public void setProductVariants(List<ProductVariant2> productVariants) {
        this.productVariants = productVariants;
    }

    public Boolean getIsHotSeller() {
        return isHotSeller;
    }

    public Boolean getIsHealthy() {
        return isHealthy;
    }

    public Boolean getIsLimitedTimeCategory() {
        return isLimitedTimeCategory;
    }

    public String getStorePrice() {
        return storePrice;
    }


    public List<ProductImage> getProductImages() {
        return productImages;
    }

    public List<DietaryItem> getProductDieatry() {
        return productDieatry;
    }

    public List<Allergen> getProductAlergion() {
        return productAlergion;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public NutritionInfo getNutritionalBean() {
        return nutritionalBean;
    }

    public String getProductCategory() {
        return productCategory;
    }

    /**
     * Returns 0 when showAddButton is null, so a product never given the flag reads as 0.
     */
    public int getShowAddButton() {
        return showAddButton != null ? showAddButton : 0;
    }

    public String getProductQuantity() {
        return productQuantity;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getLocale() {
        return locale;
    }

    public Integer getIsBuyProduct() {
        return isBuyProduct;
    }

    /**
     * Takes an int, so the field can no longer be set back to null through this setter.
     */
    public void setShowAddButton(int showAddButton) {
        this.showAddButton = showAddButton;
    }

    public String getBogoCouponCode() {
        return bogoCouponCode;
    }

    public void setBogoCouponCode(String bogoCouponCode) {
        this.bogoCouponCode = bogoCouponCode;
    }

    public String getCouponOid() {
        return couponOid;
    }

    public void setCouponOid(String couponOid) {
        this.couponOid = couponOid;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public Integer getCouponMaxLimit() {
        return couponMaxLimit;
    }

    public void setCouponMaxLimit(Integer couponMaxLimit) {
        this.couponMaxLimit = couponMaxLimit;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public Integer getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Integer couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Integer getCouponDiscountPercentage() {
        return couponDiscountPercentage;
    }

    public void setCouponDiscountPercentage(Integer couponDiscountPercentage) {
        this.couponDiscountPercentage = couponDiscountPercentage;
    }

    /**
     * Returns the raw Boolean, which may be null when the JSON or parcel carried no value.
     */
    public Boolean getIsSelectedForBOGO() {
        return isSelectedForBOGO;
    }

    public void setIsSelectedForBOGO(Boolean isSelectedForBOGO) {
        this.isSelectedForBOGO = isSelectedForBOGO;
    }

    public Boolean getIsSpecificProduct() {
        return isSpecificProduct;
    }

    public void setIsSpecificProduct(Boolean isSpecificProduct) {
        this.isSpecificProduct = isSpecificProduct;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }


    /**
     * super.clone() is Object's field-by-field copy. The lists, addon, nutrition, combo and
     * variant objects are shared between the clone and the original, so changing one of those
     * lists through the clone also changes the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written in the order the Parcel constructor reads it. Nullable Integer and
     * Long values get a presence byte: 0 alone for null, or 1 followed by the number. Nullable
     * Booleans use one byte: 0 null, 1 true, 2 false. Strings, typed lists and nested parcelables
     * carry their own null handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (exclusive_PId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(exclusive_PId);
        }
        if (productId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(productId);
        }
        dest.writeString(status);
        dest.writeString(productMenuStatus);
        dest.writeString(sortOrder);
        // isExclusive false is written as 2. On reading, 2 is not 0 and not 1, so the value is
        // rebuilt as false, not null.
        dest.writeByte((byte) (isExclusive == null ? 0 : isExclusive ? 1 : 2));
        dest.writeByte((byte) (isLimitedTimeCategory == null ? 0 : isLimitedTimeCategory ? 1 : 2));
        dest.writeByte((byte) (isHealthy == null ? 0 : isHealthy ? 1 : 2));
        dest.writeByte((byte) (isHotSeller == null ? 0 : isHotSeller ? 1 : 2));
        if (quantityThreshold == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(quantityThreshold);
        }
        dest.writeString(availableFrom);
        dest.writeString(availableTo);
        dest.writeString(productType);
        dest.writeString(productName);
        dest.writeString(metaTag);
        dest.writeString(productDesc);
        dest.writeString(productIngredients);
        // writeTypedList requires the list elements to be Parcelable. productImages is not written
        // here but after productVariants, and the reader follows the same placement.
        dest.writeTypedList(productDieatry);
        dest.writeTypedList(productAlergion);
        // writeParcelable records the concrete class along with the contents, and the reader
        // passes a class loader to find that class again.
        dest.writeParcelable(addon, flags);
        dest.writeString(isServedBy);
        dest.writeString(productCategory);
        dest.writeString(productCategoryOid);
        // showAddButton uses the presence-byte scheme, so a null field survives the round trip
        // even though its getter reports it as 0.
        if (showAddButton == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(showAddButton);
        }
        dest.writeString(productQuantity);
        if (menuFragmentUi == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(menuFragmentUi);
        }
        dest.writeString(currencyCode);
        // displayPrice and storePrice are plain strings between currencyCode and the nullable
        // timestamp.
        dest.writeString(displayPrice);
        dest.writeString(storePrice);
        // timestamp is a Long and is written with writeLong. A mismatch with the reader's readLong
        // would misalign every value after it.
        if (timestamp == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(timestamp);
        }
        dest.writeString(addonsIndentifiedID);
        dest.writeString(skuCode);
        if (storeId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(storeId);
        }
        dest.writeString(locale);
        dest.writeString(isFrom);
        dest.writeParcelable(nutritionalBean, flags);
        dest.writeString(couponOid);
        dest.writeString(bogoCouponCode);
        dest.writeString(couponName);
        // The three coupon counts come one after another, each with its own presence byte, so a
        // null count takes 1 byte and a present one takes 1 byte plus an int.
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponBuyQuantity);
        }
        if (couponGetQuantity == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponGetQuantity);
        }
        if (couponMaxLimit == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponMaxLimit);
        }
        dest.writeString(couponDiscountType);
        if (couponDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponDiscount);
        }
        if (couponDiscountPercentage == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(couponDiscountPercentage);
        }
        if (isBuyProduct == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isBuyProduct);
        }
        dest.writeTypedList(combo);
        // The two combo flags are written right after the combo list, in the same order the
        // constructor decodes them.
        dest.writeByte((byte) (isComboProduct == null ? 0 : isComboProduct ? 1 : 2));
        dest.writeByte((byte) (isComboToInsert == null ? 0 : isComboToInsert ? 1 : 2));
        dest.writeString(comboType);
        dest.writeString(selectionTitle);
        dest.writeByte((byte) (isSpecificProduct == null ? 0 : isSpecificProduct ? 1 : 2));
        dest.writeByte((byte) (isSelectedForBOGO == null ? 0 : isSelectedForBOGO ? 1 : 2));
        dest.writeString(fixedCouponOfferMessage);
        // The image list, showUnaviable, combo details and variant group follow productVariants.
        // Anything added later must be appended after them on both sides, in the same order.
        dest.writeTypedList(productVariants);
        // The image list goes after the variant list, matching createTypedArrayList with
        // ProductImage.CREATOR on the reading side.
        dest.writeTypedList(productImages);
        if (showUnaviable == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(showUnaviable);
        }
        // comboDetails comes before productVarientsModel, and the constructor reads the two in
        // that same order.
        dest.writeParcelable(comboDetails, flags);
        dest.writeParcelable(productVarientsModel, flags);
    }

    /**
     * Android requires CREATOR for any Parcelable. createFromParcel delegates to the protected
     * constructor, and newArray supplies arrays of the requested size.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SettingsModule> CREATOR = new Parcelable.Creator<SettingsModule>() {
        @Override
        public SettingsModule createFromParcel(Parcel in) {
            return new SettingsModule(in);
        }

        @Override
        public SettingsModule[] newArray(int size) {
            return new SettingsModule[size];
        }
    };

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them. Skipping or reordering one
     * read shifts every later read onto the wrong bytes and fills the rest of the object with
     * wrong values.
     */
    protected SettingsModule(Parcel in) {
        // A presence byte of 0 means the value was null and no long follows. Any other byte means
        // a long follows.
        if (in.readByte() == 0) {
            exclusive_PId = null;
        } else {
            exclusive_PId = in.readLong();
        }
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        status = in.readString();
        productMenuStatus = in.readString();
        sortOrder = in.readString();
        byte tmpIsExclusive = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, 2 in
        // practice, gives false.
        isExclusive = tmpIsExclusive == 0 ? null : tmpIsExclusive == 1;
        byte tmpIsLimitedTimeCategory = in.readByte();
        isLimitedTimeCategory = tmpIsLimitedTimeCategory == 0 ? null : tmpIsLimitedTimeCategory == 1;
        byte tmpIsHealthy = in.readByte();
        isHealthy = tmpIsHealthy == 0 ? null : tmpIsHealthy == 1;
        byte tmpIsHotSeller = in.readByte();
        isHotSeller = tmpIsHotSeller == 0 ? null : tmpIsHotSeller == 1;
        if (in.readByte() == 0) {
            quantityThreshold = null;
        } else {
            quantityThreshold = in.readInt();
        }
        availableFrom = in.readString();
        availableTo = in.readString();
        productType = in.readString();
        productName = in.readString();
        metaTag = in.readString();
        productDesc = in.readString();
        productIngredients = in.readString();
        // createTypedArrayList rebuilds each element with the item type's CREATOR, and gives null
        // when a null list was written.
        productDieatry = in.createTypedArrayList(DietaryItem.CREATOR);
        productAlergion = in.createTypedArrayList(Allergen.CREATOR);
        // The ProductAddons class loader lets readParcelable find the class name recorded by
        // writeParcelable.
        addon = in.readParcelable(ProductAddons.class.getClassLoader());
        isServedBy = in.readString();
        productCategory = in.readString();
        productCategoryOid = in.readString();
        if (in.readByte() == 0) {
            showAddButton = null;
        } else {
            showAddButton = in.readInt();
        }
        productQuantity = in.readString();
        if (in.readByte() == 0) {
            menuFragmentUi = null;
        } else {
            menuFragmentUi = in.readInt();
        }
        currencyCode = in.readString();
        // displayPrice and storePrice are read back in the same order they were written, between
        // currencyCode and timestamp.
        displayPrice = in.readString();
        storePrice = in.readString();
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readLong();
        }
        addonsIndentifiedID = in.readString();
        skuCode = in.readString();
        if (in.readByte() == 0) {
            storeId = null;
        } else {
            storeId = in.readLong();
        }
        locale = in.readString();
        isFrom = in.readString();
        nutritionalBean = in.readParcelable(NutritionInfo.class.getClassLoader());
        couponOid = in.readString();
        bogoCouponCode = in.readString();
        couponName = in.readString();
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
            isBuyProduct = null;
        } else {
            isBuyProduct = in.readInt();
        }
        // The combo list is rebuilt before the combo flags, as in writeToParcel.
        combo = in.createTypedArrayList(ComboSelection.CREATOR);
        byte tmpIsComboProduct = in.readByte();
        isComboProduct = tmpIsComboProduct == 0 ? null : tmpIsComboProduct == 1;
        byte tmpIsComboToInsert = in.readByte();
        isComboToInsert = tmpIsComboToInsert == 0 ? null : tmpIsComboToInsert == 1;
        comboType = in.readString();
        selectionTitle = in.readString();
        byte tmpIsSpecificProduct = in.readByte();
        isSpecificProduct = tmpIsSpecificProduct == 0 ? null : tmpIsSpecificProduct == 1;
        byte tmpIsSelectedForBOGO = in.readByte();
        isSelectedForBOGO = tmpIsSelectedForBOGO == 0 ? null : tmpIsSelectedForBOGO == 1;
        fixedCouponOfferMessage = in.readString();
        productVariants = in.createTypedArrayList(ProductVariant2.CREATOR);
        // Images are rebuilt after the variants and before the showUnaviable presence byte.
        productImages = in.createTypedArrayList(ProductImage.CREATOR);
        if (in.readByte() == 0) {
            showUnaviable = null;
        } else {
            showUnaviable = in.readInt();
        }
        // comboDetails and productVarientsModel are resolved with their own classes' loaders,
        // ending the read exactly where writeToParcel ended.
        comboDetails = in.readParcelable(ProductPricing.class.getClassLoader());
        productVarientsModel = in.readParcelable(VariantGroup.class.getClassLoader());
    }

}
