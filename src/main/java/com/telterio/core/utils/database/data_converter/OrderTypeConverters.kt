/*
 * Converts order-related Room columns between JSON text and typed Kotlin objects or lists, using
 * Gson. Each parse method turns a stored string back into an object or list. Each serialize method
 * turns a value into the string Room stores, and Room picks a method by matching its parameter and
 * return types against an entity field. A fresh Gson with default settings is built on every call,
 * so conversions share no state. The nested TypeToken subclasses at the bottom give Gson the full
 * generic type, so lists come back with the right element class, and a null input maps to null in
 * both directions.
 */
package com.telterio.core.utils.database.data_converter

import android.text.TextUtils
import androidx.room.TypeConverter
import app.stamps.StampCard
import com.telterio.core.utils.database.entity.order.Allergen
import com.telterio.core.utils.database.entity.order.Amenity
import com.telterio.core.utils.database.entity.order.BogoVariantModel
import com.telterio.core.utils.database.entity.order.BusinessHour
import com.telterio.core.utils.database.entity.order.CartAddon
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.ContactInfo
import com.telterio.core.utils.database.entity.order.DaySchedule
import com.telterio.core.utils.database.entity.order.DeliveryOptions
import com.telterio.core.utils.database.entity.order.DietaryItem
import com.telterio.core.utils.database.entity.order.NutritionInfo
import com.telterio.core.utils.database.entity.order.OrderItem2
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ProductAddons
import com.telterio.core.utils.database.entity.order.ProductCategory
import com.telterio.core.utils.database.entity.order.ProductImage
import com.telterio.core.utils.database.entity.order.ProductPricing
import com.telterio.core.utils.database.entity.order.ProductVariant2
import com.telterio.core.utils.database.entity.order.RewardRedemption
import com.telterio.core.utils.database.entity.order.VariantGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Declares no fields or constructor parameters, so any instance behaves the same and Room can
 * create one itself.
 */
class OrderTypeConverters {

    /**
     * TextUtils.isEmpty is true for null and for zero length, so "" gives null without reaching
     * Gson. "[]" gives an empty list, and malformed JSON makes Gson throw JsonSyntaxException into
     * the Room read.
     */
    @TypeConverter
    fun parseOrderLineItemList(orderLineItemList: String?): List<OrderItem2>? {
        return orderLineItemList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            // Gson is given the token's Type rather than a class because the element type of
            // List<OrderItem2> is erased at runtime. With a raw List, Gson would build maps
            // instead of OrderItem2 objects.
            Gson().fromJson<List<OrderItem2>>(
                it,
                OrderLineItemListReadToken().type
            )
        }
    }

    /**
     * Reads one ContactInfo object, not a list, so stored text must be a JSON object. A JSON array
     * here fails to parse.
     */
    @TypeConverter
    fun parseShippingInfo(shippingInfo: String?): ContactInfo? {
        return shippingInfo?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<ContactInfo>(
                it,
                ShippingInfoReadToken().type
            )
        }
    }

    /**
     * serializeDiscountInfoList writes an empty list as "[]", so an empty discount list reads back
     * here as an empty list rather than null.
     */
    @TypeConverter
    fun parseDiscountInfoList(discountInfoList: String?): List<RewardRedemption>? {
        return discountInfoList?.let {
            Gson().fromJson<List<RewardRedemption>>(
                it,
                DiscountInfoListReadToken().type
            )
        }
    }

    /**
     * serializeTaxLineList stores an empty list as null, so this returns null both for a missing
     * value and for one saved empty. Callers must handle null rather than expect an empty list.
     */
    @TypeConverter
    fun parseTaxLineList(taxLineList: String?): List<DaySchedule>? {
        return taxLineList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<DaySchedule>>(
                it,
                TaxLineListReadToken().type
            )
        }
    }

    /**
     * Reads and writes of this field both go through NutritionInfo tokens, so the object JSON that
     * serializePaymentInfo produces is the form expected here.
     */
    @TypeConverter
    fun parsePaymentInfo(paymentInfo: String?): NutritionInfo? {
        return paymentInfo?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<NutritionInfo>(
                it,
                PaymentInfoReadToken().type
            )
        }
    }

    /**
     * Elements are read as Product. A JSON null inside the array comes back as a null element,
     * even though the declared element type is non-null.
     */
    @TypeConverter
    fun parsePromotionList(s: String?): List<Product>? {
        return s?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<Product>>(
                it,
                PromotionListReadToken().type
            )
        }
    }

    /**
     * The text "null" is not empty, so it reaches Gson, which returns null for it. A null result
     * therefore does not prove the column was empty.
     */
    @TypeConverter
    fun parseCustomer(customerJson: String?): ProductAddons? {
        return customerJson?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<ProductAddons>(
                it,
                CustomerReadToken().type
            )
        }
    }

    /**
     * serializeCouponList writes an empty list as "[]", which comes back here as an empty list,
     * because only zero-length text is turned into null.
     */
    @TypeConverter
    fun parseCouponList(couponList: String?): List<Allergen>? {
        return couponList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<Allergen>>(
                it,
                CouponListReadToken().type
            )
        }
    }

    /**
     * Gson fills the list in array order, so refund entries read back in the order they were
     * written.
     */
    @TypeConverter
    fun parseRefundList(refundList: String?): List<DietaryItem>? {
        return refundList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<DietaryItem>>(
                it,
                RefundListReadToken().type
            )
        }
    }

    /**
     * Whitespace-only text is not empty for TextUtils.isEmpty, so it is passed to Gson rather than
     * short-circuited to null.
     */
    @TypeConverter
    fun parseNoteList(noteList: String?): List<ProductImage>? {
        return noteList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<ProductImage>>(
                it,
                NoteListReadToken().type
            )
        }
    }

    /**
     * Gson skips JSON keys that ProductVariant2 has no field for, so extra keys in stored text do
     * not cause a failure.
     */
    @TypeConverter
    fun parseAttachmentList(attachmentList: String?): List<ProductVariant2>? {
        return attachmentList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<ProductVariant2>>(
                it,
                AttachmentListReadToken().type
            )
        }
    }

    /**
     * Parses one VariantGroup object, the counterpart of serializeOrderSummary.
     */
    @TypeConverter
    fun parseOrderSummary(orderSummary: String?): VariantGroup? {
        return orderSummary?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<VariantGroup>(
                it,
                OrderSummaryReadToken().type
            )
        }
    }

    /**
     * serializeLabelList writes an empty list as null, so this returns null for both a missing
     * column and one saved empty.
     */
    @TypeConverter
    fun parseLabelList(labelList: String?): List<StampCard>? {
        return labelList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<StampCard>>(
                it,
                LabelListReadToken().type
            )
        }
    }

    /**
     * The nullable marker on FulfillmentListWriteToken is not part of the Java type Gson receives,
     * so both tokens describe the same list to Gson.
     */
    @TypeConverter
    fun parseFulfillmentList(fulfillmentList: String?): List<CartAddon>? {
        return fulfillmentList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<CartAddon>>(
                it,
                FulfillmentListReadToken().type
            )
        }
    }

    /**
     * Parses one DeliveryOptions object; the nullable marker on TotalsWriteToken likewise does not
     * change what Gson reads or writes.
     */
    @TypeConverter
    fun parseTotals(totals: String?): DeliveryOptions? {
        return totals?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<DeliveryOptions>(
                it,
                TotalsReadToken().type
            )
        }
    }

    /**
     * Reads the JSON array written by serializeTagList, which keeps empty lists as "[]".
     */
    @TypeConverter
    fun parseTagList(tagList: String?): List<ProductCategory>? {
        return tagList?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<ProductCategory>>(
                it,
                TagListReadToken().type
            )
        }
    }

    /**
     * An empty list becomes null, not "[]", so parseAmenityList later returns null for it. For
     * example, emptyList() gives null, while a one-element list gives a one-element JSON array.
     */
    @TypeConverter
    fun serializeCartLineList(cartLineList: List<Amenity>?): String? {
        return cartLineList?.takeIf { it.isNotEmpty() }?.let {
            Gson().toJson(
                it,
                CartLineListWriteToken().type
            )
        }
    }

    /**
     * Follows the same empty-to-null rule as serializeCartLineList, and its output is read back by
     * parseBusinessHourList.
     */
    @TypeConverter
    fun serializeProductOptionList(productOptionList: List<BusinessHour>?): String? {
        return productOptionList?.takeIf { it.isNotEmpty() }?.let {
            Gson().toJson(
                it,
                ProductOptionListWriteToken().type
            )
        }
    }

    /**
     * There is no emptiness check here: emptyList() is written as "[]" and parseComboSelectionList
     * returns an empty list for it, while null stays null.
     */
    @TypeConverter
    fun serializeShipmentList(shipmentList: List<ComboSelection>?): String? {
        return shipmentList?.let {
            Gson().toJson(
                it,
                ShipmentListWriteToken().type
            )
        }
    }

    /**
     * Writes one ProductPricing object that parseProductPricing reads back. With default Gson
     * settings, fields holding null are left out of the JSON.
     */
    @TypeConverter
    fun serializeAddress(address: ProductPricing?): String? {
        return address?.let {
            Gson().toJson(
                it,
                AddressWriteToken().type
            )
        }
    }

    /**
     * Gson walks the list using the declared List<OrderItem2> type from the token, not the runtime
     * class of the list instance.
     */
    @TypeConverter
    fun serializeOrderLineItemList(orderLineItemList: List<OrderItem2>?): String? {
        return orderLineItemList?.let {
            Gson().toJson(
                it,
                OrderLineItemListWriteToken().type
            )
        }
    }

    /**
     * Null fields inside ContactInfo are dropped from the output, so the stored object holds only
     * keys with values.
     */
    @TypeConverter
    fun serializeShippingInfo(shippingInfo: ContactInfo?): String? {
        return shippingInfo?.let {
            Gson().toJson(
                it,
                ShippingInfoWriteToken().type
            )
        }
    }

    /**
     * An empty list is written as "[]" rather than null, which keeps it distinct from a missing
     * value after parseDiscountInfoList reads it.
     */
    @TypeConverter
    fun serializeDiscountInfoList(discountInfoList: List<RewardRedemption>?): String? {
        return discountInfoList?.let {
            Gson().toJson(
                it,
                DiscountInfoListWriteToken().type
            )
        }
    }

    /**
     * Empty lists become null here, unlike serializeDiscountInfoList, so this method never writes
     * "[]" to the column.
     */
    @TypeConverter
    fun serializeTaxLineList(taxLineList: List<DaySchedule>?): String? {
        return taxLineList?.takeIf { it.isNotEmpty() }?.let {
            Gson().toJson(
                it,
                TaxLineListWriteToken().type
            )
        }
    }

    /**
     * The output is a JSON object string, the shape parsePaymentInfo expects.
     */
    @TypeConverter
    fun serializePaymentInfo(paymentInfo: NutritionInfo?): String? {
        return paymentInfo?.let {
            Gson().toJson(
                it,
                PaymentInfoWriteToken().type
            )
        }
    }

    /**
     * PromotionListWriteToken allows null elements, so a list like [p, null] is written as a
     * two-element array whose second entry is JSON null.
     */
    @TypeConverter
    fun serializePromotionList(promotionList: List<Product>?): String? {
        return promotionList?.let {
            Gson().toJson(
                it,
                PromotionListWriteToken().type
            )
        }
    }

    /**
     * Writes one ProductAddons object that parseCustomer reads back.
     */
    @TypeConverter
    fun serializeCustomer(customer: ProductAddons?): String? {
        return customer?.let {
            Gson().toJson(
                it,
                CustomerWriteToken().type
            )
        }
    }

    /**
     * An empty list is written as "[]", so it round-trips through parseCouponList as an empty
     * list.
     */
    @TypeConverter
    fun serializeCouponList(couponList: List<Allergen>?): String? {
        return couponList?.let {
            Gson().toJson(
                it,
                CouponListWriteToken().type
            )
        }
    }

    @TypeConverter
    fun serializeRefundList(refundList: List<DietaryItem>?): String? {
        return refundList?.let {
            Gson().toJson(
                it,
                RefundListWriteToken().type
            )
        }
    }

    @TypeConverter
    fun serializeNoteList(noteList: List<ProductImage>?): String? {
        return noteList?.let {
            Gson().toJson(
                it,
                NoteListWriteToken().type
            )
        }
    }

    /**
     * With no emptiness check, the output for an empty list is "[]" and for null it is null.
     */
    @TypeConverter
    fun serializeAttachmentList(attachmentList: List<ProductVariant2>?): String? {
        return attachmentList?.let {
            Gson().toJson(
                it,
                AttachmentListWriteToken().type
            )
        }
    }

    @TypeConverter
    fun serializeOrderSummary(orderSummary: VariantGroup?): String? {
        return orderSummary?.let {
            Gson().toJson(
                it,
                OrderSummaryWriteToken().type
            )
        }
    }

    /**
     * Empty lists become null, the same rule parseLabelList relies on when it returns null.
     */
    @TypeConverter
    fun serializeLabelList(labelList: List<StampCard>?): String? {
        return labelList?.takeIf { it.isNotEmpty() }?.let {
            Gson().toJson(
                it,
                LabelListWriteToken().type
            )
        }
    }

    /**
     * The token allows a nullable list, but null never reaches Gson because the safe call returns
     * null first.
     */
    @TypeConverter
    fun serializeFulfillmentList(fulfillmentList: List<CartAddon>?): String? {
        return fulfillmentList?.let {
            Gson().toJson(
                it,
                FulfillmentListWriteToken().type
            )
        }
    }

    /**
     * As in serializeFulfillmentList, a null input returns before Gson runs, so the nullable token
     * type changes nothing here.
     */
    @TypeConverter
    fun serializeTotals(totals: DeliveryOptions?): String? {
        return totals?.let {
            Gson().toJson(
                it,
                TotalsWriteToken().type
            )
        }
    }

    @TypeConverter
    fun serializeTagList(tagList: List<ProductCategory>?): String? {
        return tagList?.let {
            Gson().toJson(
                it,
                TagListWriteToken().type
            )
        }
    }

    /**
     * Null stays null, and an empty list is written as "[]".
     */
    @TypeConverter
    fun serializeBogoVariantList(variants: List<BogoVariantModel>?): String? {
        return variants?.let {
            Gson().toJson(
                it,
                BogoVariantListWriteToken().type
            )
        }
    }

    /**
     * An empty list becomes null. For example, ["a","b"] is written as the JSON text ["a","b"],
     * with quoting and escaping added by Gson.
     */
    @TypeConverter
    fun serializeStringList(list: List<String>?): String? {
        return list?.takeIf { it.isNotEmpty() }?.let {
            Gson().toJson(
                it,
                StringListWriteToken().type
            )
        }
    }

    /**
     * Reads what serializeCartLineList wrote; since that writes empty lists as null, this never
     * sees "[]" from it.
     */
    @TypeConverter
    fun parseAmenityList(json: String?): List<Amenity>? {
        return json?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<Amenity>>(
                it,
                AmenityListReadToken().type
            )
        }
    }

    @TypeConverter
    fun parseBusinessHourList(schedules: String?): List<BusinessHour>? {
        return schedules?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<BusinessHour>>(
                it,
                BusinessHourListReadToken().type
            )
        }
    }

    /**
     * Reads serializeShipmentList output, where "[]" gives an empty list and null text gives null.
     */
    @TypeConverter
    fun parseComboSelectionList(comboSelection: String?): List<ComboSelection>? {
        return comboSelection?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<List<ComboSelection>>(
                it,
                ComboSelectionListReadToken().type
            )
        }
    }

    @TypeConverter
    fun parseProductPricing(productPricing: String?): ProductPricing? {
        return productPricing?.takeIf { !TextUtils.isEmpty(it) }?.let {
            Gson().fromJson<ProductPricing>(
                it,
                ProductPricingReadToken().type
            )
        }
    }

    /**
     * Each token is an empty subclass, so its generic argument stays in the class signature, where
     * TypeToken reads it back as the Type passed to Gson.
     */
    class OrderLineItemListReadToken : TypeToken<List<OrderItem2>>()
    class ShippingInfoReadToken : TypeToken<ContactInfo>()
    class DiscountInfoListReadToken : TypeToken<List<RewardRedemption>>()
    class TaxLineListReadToken : TypeToken<List<DaySchedule>>()
    class PaymentInfoReadToken : TypeToken<NutritionInfo>()
    class PromotionListReadToken : TypeToken<List<Product>>()
    class CustomerReadToken : TypeToken<ProductAddons>()
    class CouponListReadToken : TypeToken<List<Allergen>>()
    class RefundListReadToken : TypeToken<List<DietaryItem>>()
    class NoteListReadToken : TypeToken<List<ProductImage>>()
    class AttachmentListReadToken : TypeToken<List<ProductVariant2>>()
    class OrderSummaryReadToken : TypeToken<VariantGroup>()
    class LabelListReadToken : TypeToken<List<StampCard>>()
    class FulfillmentListReadToken : TypeToken<List<CartAddon>>()
    class TotalsReadToken : TypeToken<DeliveryOptions>()
    class TagListReadToken : TypeToken<List<ProductCategory>>()
    /**
     * A read token and a write token for the same field must name the same type, or stored JSON
     * may not map back onto the class that reads it.
     */
    class CartLineListWriteToken : TypeToken<List<Amenity>>()
    class ProductOptionListWriteToken : TypeToken<List<BusinessHour>>()
    class ShipmentListWriteToken : TypeToken<List<ComboSelection>>()
    class AddressWriteToken : TypeToken<ProductPricing>()
    class OrderLineItemListWriteToken : TypeToken<List<OrderItem2>>()
    class ShippingInfoWriteToken : TypeToken<ContactInfo>()
    class DiscountInfoListWriteToken : TypeToken<List<RewardRedemption>>()
    class TaxLineListWriteToken : TypeToken<List<DaySchedule>>()
    class PaymentInfoWriteToken : TypeToken<NutritionInfo>()
    /**
     * The nullability markers are Kotlin-only and are not part of the Java type Gson receives.
     */
    class PromotionListWriteToken : TypeToken<List<Product?>?>()
    class CustomerWriteToken : TypeToken<ProductAddons>()
    class CouponListWriteToken : TypeToken<List<Allergen>>()
    class RefundListWriteToken : TypeToken<List<DietaryItem>>()
    class NoteListWriteToken : TypeToken<List<ProductImage>>()
    class AttachmentListWriteToken : TypeToken<List<ProductVariant2>>()
    class OrderSummaryWriteToken : TypeToken<VariantGroup>()
    class LabelListWriteToken : TypeToken<List<StampCard>>()
    class FulfillmentListWriteToken : TypeToken<List<CartAddon>?>()
    class TotalsWriteToken : TypeToken<DeliveryOptions?>()
    class TagListWriteToken : TypeToken<List<ProductCategory>>()
    class BogoVariantListWriteToken : TypeToken<List<BogoVariantModel>>()
    /**
     * Each element is written as a JSON string.
     */
    class StringListWriteToken : TypeToken<List<String>>()
    /**
     * These are the read counterparts of CartLineListWriteToken, ProductOptionListWriteToken,
     * ShipmentListWriteToken and AddressWriteToken, and they name the same types.
     */
    class AmenityListReadToken : TypeToken<List<Amenity>>()
    class BusinessHourListReadToken : TypeToken<List<BusinessHour>>()
    class ComboSelectionListReadToken : TypeToken<List<ComboSelection>>()
    class ProductPricingReadToken : TypeToken<ProductPricing>()
}
