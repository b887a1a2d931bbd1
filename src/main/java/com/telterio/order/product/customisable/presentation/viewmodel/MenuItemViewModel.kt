/*
 * Turns one menu list entry into observable text fields and visibility flags that a data-binding
 * layout reads. A constructor or setMenuModel hands a MenuDisplayModel to bindModel, which picks a
 * binder by modelType. Combo and category rows parse their JSON with Gson, and product rows parse
 * a Product and run the price, offer, button and fulfilment steps in a fixed order, because later
 * steps overwrite flags set by earlier ones. Types 105 and 112 read the StoreModel2 held in
 * orderItem, so orderItem and productKey must be assigned before binding runs. Variant details are
 * built separately from combo cart rows in the database on the IO scheduler and land in
 * variantDetails on the main thread, and the companion object supplies Glide-based image binding
 * adapters.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import io.reactivex.Single
import rx.android.MainScheduler
import app.scheduler.IoScheduler
import app.res.DrawableRes2
import res.StringIds
import app.res.ViewIds
import app.core.OrderApp
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.Combo
import com.telterio.core.utils.database.entity.order.DaySchedule
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ProductCategory
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable

/**
 * The methods here never call setChanged or notifyObservers. State reaches views only through the
 * ObservableField and ObservableInt members, which data binding watches, and each setter below
 * simply writes one of them.
 */
class MenuItemViewModel : Observable {
    @JvmField
    var title: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val productName: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val priceText: ObservableField<String?> = ObservableField<String?>()

    private val offerText: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val jsonData: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val details: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val itemCountLabel: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val extraInfo: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    var selectedQuantity: ObservableField<Int?> = ObservableField<Int?>()

    /**
     * Starts at 8, and no method in this class changes it.
     */
    @JvmField
    val maxQuantity: ObservableField<Int?> = ObservableField<Int?>(8)

    @JvmField
    val storeContact: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val rating: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val imageUrl: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val address: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val storeName: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    var availabilityText: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    var availabilityDetail: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val savingsText: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val imageAltText: ObservableField<String?> = ObservableField<String?>()

    // Visibility states
    private var shareVisibility = ObservableInt(View.GONE)

    /**
     * Every visibility field holds View.VISIBLE, View.INVISIBLE or View.GONE. INVISIBLE keeps the
     * view's space in the layout while GONE removes it, which is why the button logic uses
     * INVISIBLE for the customise control and the rating bar.
     */
    @JvmField
    val ratingVisibility: ObservableInt = ObservableInt(View.GONE)

    @JvmField
    val detailsVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val priceVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val offerVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val offerSectionVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val deliveryVisibility: ObservableInt = ObservableInt(View.GONE)

    private val pickupVisibility: ObservableInt = ObservableInt(View.GONE)

    @JvmField
    val tipVisibility: ObservableInt = ObservableInt(View.GONE)

    private val priceRowVisibility: ObservableInt = ObservableInt(View.GONE)

    @JvmField
    val ratingBarVisibility: ObservableInt = ObservableInt(View.GONE)

    private val bottomVisibility: ObservableInt = ObservableInt(View.GONE)
    private val badgeVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    private val customiseVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    private val editVisibility: ObservableInt = ObservableInt(View.INVISIBLE)

    @JvmField
    val stockVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val cartQuantity: ObservableField<String?> = ObservableField<String?>()

    @JvmField
    val priceNote: ObservableField<String?> = ObservableField<String?>()

    // Stepper visibility
    @JvmField
    val stepperVisibility: ObservableInt = ObservableInt(View.GONE)

    // HTML data for variant details
    @JvmField
    val variantDetails: ObservableField<Spanned?> = ObservableField<Spanned?>()

    @JvmField
    val discountVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    @JvmField
    val priceDetailVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * Written together with opacity by updateDeliveryState: 1f and true for a usable row, 0.2f and
     * false when the product status is "5".
     */
    @JvmField
    val available: ObservableField<Boolean?> = ObservableField<Boolean?>(true)

    @JvmField
    val opacity: ObservableField<Float?> = ObservableField<Float?>(1.0f)

    @JvmField
    val descriptionHtml: ObservableField<String?> = ObservableField<String?>()

    // State management
    private var menuModel: MenuDisplayModel? = null
    /**
     * Assigned only by the second constructor and by bindWithOrderItem. bindOrderItem,
     * updateAvailability and updateFulfilmentState read it, so it stays null for objects built
     * with the one-argument constructor.
     */
    private var orderItem: StoreModel2? = null
    /**
     * Assigned only by the second constructor. When it is null or empty, updateFulfilmentState
     * hides the details and delivery controls for a store whose service model has pickup set to
     * false.
     */
    private var productKey: String? = null

    /**
     * Chooses between two layouts of the row's controls. Rating bar, bottom area and edit control
     * are shown with the customise control INVISIBLE when menuFragmentUi is 1 or 2 and the product
     * has customisations; every other case shows customise and hides the rest. bindProduct runs
     * this before updateFulfilmentState, whose delivery step can set the rating bar to INVISIBLE
     * afterwards.
     */
    private fun updateButtonVisibility(product: Product) {
        if (product.menuFragmentUi == 2 && OrderUseCase.hasCustomizations(product)) {
            setRatingBarVisibility(View.VISIBLE)
            setBottomVisibility(View.VISIBLE)
            setCustomiseVisibility(View.INVISIBLE)
            setEditVisibility(View.VISIBLE)
        } else if (product.menuFragmentUi == 1) {
            val customize = OrderUseCase.hasCustomizations(product)
            if (customize) {
                setRatingBarVisibility(View.VISIBLE)
                setBottomVisibility(View.VISIBLE)
                setCustomiseVisibility(View.INVISIBLE)
                setEditVisibility(View.VISIBLE)
            } else {
                setRatingBarVisibility(View.INVISIBLE)
                setBottomVisibility(View.GONE)
                setCustomiseVisibility(View.VISIBLE)
                setEditVisibility(View.GONE)
            }
        } else {
            setRatingBarVisibility(View.INVISIBLE)
            setBottomVisibility(View.GONE)
            setCustomiseVisibility(View.VISIBLE)
            setEditVisibility(View.GONE)
        }
    }

    fun setPriceRowVisibility(visible: Int) {
        priceRowVisibility.set(visible)
    }

    fun setPriceVisibility(visibility: Int) {
        priceVisibility.set(visibility)
    }

    /**
     * A null note leaves the previous note in place. With currency code "USD" and note "12.00" the
     * field becomes "USD 12.00"; without a code the note is stored as is.
     */
    private fun setPriceNote(note: String?, currencyCode: String?) {
        if (note != null) {
            if (currencyCode != null) {
                priceNote.set(currencyCode + " " + note)
            } else {
                priceNote.set(note)
            }
        }
    }

    /**
     * A null or empty title keeps whatever title was shown before, so a rebind with a blank name
     * does not blank the header.
     */
    private fun setTitle(title: String?) {
        if (title != null && !title.isEmpty()) {
            this.title.set(title)
        }
    }

    /**
     * Receives the product description despite the parameter name. HTML markup is stripped to
     * plain text, so "<b>Hot</b> soup" becomes "Hot soup", and null becomes an empty string.
     */
    private fun setDescription(storeName: String?) {
        if (storeName != null) {
            // Convert HTML content to plain text
            descriptionHtml.set(Html.fromHtml(storeName, Html.FROM_HTML_MODE_LEGACY).toString())
        } else {
            descriptionHtml.set("")
        }
    }

    /**
     * Null or empty input clears the field to "" so that an offer from an earlier bind does not
     * linger.
     */
    private fun setOfferText(offerText: String?) {
        if (offerText != null && !offerText.isEmpty()) {
            this.offerText.set(offerText)
        } else {
            this.offerText.set("")
        }
    }

    /**
     * Sets the price line, the strike-through note and the discount flag for one product. The
     * detail row is hidden first and shown again only in the discounted combo-details branch.
     */
    private fun updatePriceSection(item: Product) {
        setPriceDetailVisibility(View.GONE)

        // Three cases hide the discount row: a non-combo product whose comboDetails price type is
        // AUTO_CALCULATE, a combo whose comboType is FIXED_PRICE, and a combo with customisations.
        // The checks ignore case.
        if ((!item.isComboProduct
                        && (item.comboDetails?.displayPriceType != null
                        && item.comboDetails!!.displayPriceType.equals("AUTO_CALCULATE", ignoreCase = true)))
            || (item.isComboProduct && item.comboType?.equals("FIXED_PRICE", ignoreCase = true) == true) || (item.isComboProduct && OrderUseCase.hasCustomizations(item))
        ) { // AUTO_CALCULATE

            // In these cases priceText and priceNote are not touched, so they keep any value set
            // by an earlier bind of this object.
            setDiscountVisibility(View.GONE)
        }
        else {
            setDiscountVisibility(View.VISIBLE)

            // The first variant supplies the price when the variant list is non-empty; other
            // variants are not consulted.
            if (item.productVarientsModel?.productVariants != null && !item.productVarientsModel!!.productVariants!!
                    .isEmpty()
            ) {
                val firstVariant = item.productVarientsModel!!.productVariants!!.get(0)

                // currencyCode and price must be non-null here or the !! throws. The replacement
                // is written back into the variant object itself, so any later reader of that
                // Product also sees the localized currencyLabel string in place of a code
                // containing "INR".
                if (firstVariant.currencyCode!!.contains("INR")) {
                    firstVariant.currencyCode = OrderApp.context
                        .getString(StringIds.currencyLabel)
                }

                val finalPrice = firstVariant.price!!
                setPrice("" + AppUtils.formatPrice(finalPrice), firstVariant.currencyCode)
            } else if (item.comboDetails != null && !item.comboDetails!!
                    .displayPriceType.equals("AUTO_CALCULATE", ignoreCase = true)
            ) {
                // Same replacement as for variants, applied to comboDetails. finalPrice,
                // currencyCode and discountAvialable must all be non-null on this path.
                if (item.comboDetails!!.currencyCode!!.contains("INR")) {
                    item.comboDetails!!.currencyCode = OrderApp.context
                        .getString(StringIds.currencyLabel)
                }

                // Show the final price
                val finalPrice = item.comboDetails!!.finalPrice!!
                setPrice("" + AppUtils.formatPrice(finalPrice), item.comboDetails!!.currencyCode)

                // With a discount, the final price goes to priceText and the display price to
                // priceNote. A combo with final price 80 and display price 100 shows the 80 as the
                // main price and the 100 in the detail row, both with the same currency text.
                if (item.comboDetails!!.discountAvialable!!) {
                    // Get display price
                    val displayPrice = item.comboDetails!!.displayPrice!!
                    setPriceNote("" + AppUtils.formatPrice(displayPrice), item.comboDetails!!.currencyCode)
                    setPriceDetailVisibility(View.VISIBLE)
                    setDiscountVisibility(View.VISIBLE)
                } else {
                    setPriceDetailVisibility(View.GONE)
                }
            } else {
                // Neither variants nor a usable comboDetails: passing null hides the price and
                // clears its text.
                setPrice(null, "")
            }
        }
    }

    private fun setPrice(price: String?, currencyCode: String?) {
        // A price whose integer part is 0, such as "0.5", is hidden like an empty price. A
        // non-numeric string throws NumberFormatException, so a missing price is passed as
        // null.
        if (price != null && price.toDouble().toInt() != 0) {
            setPriceVisibility(View.VISIBLE)

            // Without a currency code the string is stored as received, without a second
            // formatPrice pass.
            if (currencyCode != null) {
                priceText.set(currencyCode + " " + AppUtils.formatPrice(price.toDouble()))
            } else {
                priceText.set(price)
            }
        } else {
            setPriceVisibility(View.GONE)
            priceText.set("")
        }
    }

    /**
     * Writes the product's selectionTitle into productName, or "" when it is null, so the field is
     * always reset on rebind.
     */
    private fun setVariantDetailsText(details: String?) {
        if (details != null) {
            productName.set(details)
        } else {
            productName.set("")
        }
    }

    /**
     * Combos hide both offer views. Every other product shows them, and only the offer text
     * differs between the branches.
     */
    private fun updateOffers(item: Product) {
        if (item.isComboProduct) {
            setOfferVisibility(View.GONE)
            setOfferSectionVisibility(View.GONE)
        } else if (item.productImages != null && !item.productImages!!.isEmpty()) {
            var hasOffer: Boolean = false
            // All images are scanned without stopping, so when several images have showOffer true
            // and a non-null offerText, the last one's text is the one kept.
            for (image in item.productImages!!) {
                if (image.showOffer != null && image.showOffer!!) {
                    if (image.offerText != null) {
                        setOfferText(image.offerText)
                        hasOffer = true
                    }
                }
            }

            // Both branches make the offer views visible; the else branch only clears the text so
            // an empty badge area remains.
            if (hasOffer) {
                setOfferVisibility(View.VISIBLE)
                setOfferSectionVisibility(View.VISIBLE)
            } else {
                setOfferText(null)
                setOfferVisibility(View.VISIBLE)
                setOfferSectionVisibility(View.VISIBLE)
            }
        } else {
            setOfferText(null)
            setOfferVisibility(View.VISIBLE)
            setOfferSectionVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets the open or closed status from today's entry in orderItem.deliveryHourModels. Nothing
     * changes when orderItem is null, the list is empty, or no entry matches today. The method
     * reads the orderItem field, not the model passed to bindOrderItem.
     */
    private fun updateAvailability() {
        if (orderItem != null && orderItem!!.deliveryHourModels != null && !orderItem!!.deliveryHourModels.isEmpty()) {
            for (day in orderItem!!.deliveryHourModels) {
                // Today's weekday is formatted in English, such as "Monday", and compared
                // case-insensitively with dayName. The first matching entry decides and the method
                // returns, so duplicate day entries after it are ignored.
                val currentDay: String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
                if (day.dayName != null && day.dayName.equals(
                        currentDay,
                        ignoreCase = true
                    )
                ) {
                    // isClosed must be non-null for the matched day, otherwise this throws. A
                    // closed day sets the "unavailable" status string together with the
                    // availability note.
                    if (day.isClosed!!) {
                        availabilityText.set(appContext().getString(StringIds.unavailableStatus))
                        availabilityDetail.set(
                            appContext()
                                .getString(StringIds.availabilityNote)
                        )
                        return
                    }
                    // A holiday shows the unavailable status with an empty detail line, unlike the
                    // closed case, which also shows the availability note.
                    if (day.isHoliday != null && day.isHoliday == true) {
                        this.availabilityDetail.set("")
                        this.availabilityText.set(
                            OrderApp.context
                                .getString(StringIds.unavailableStatus)
                        )
                        return
                    }
                    // An open, non-holiday day falls through to the slot check, which sets both
                    // status fields.
                    checkTimeSlots(day)
                    return
                }
            }
        }
    }

    /**
     * Joins the address parts and skips empty ones. Address "A", mall "M", city "C" and no country
     * give "A,\nM, C, ". Nothing is written when storeAddress is null, so the previous address
     * stays.
     */
    private fun setDeliveryAddress(model: StoreModel2) {
        if (model.storeAddress != null) {
            val addressHtml = StringBuilder()
            addressHtml.append(model.storeAddress).append(",").append("\n")

            if (!TextUtils.isEmpty(model.mallName)) {
                addressHtml.append(model.mallName).append(", ")
            }
            if (!TextUtils.isEmpty(model.cityName)) {
                addressHtml.append(model.cityName).append(", ")
            }
            if (!TextUtils.isEmpty(model.countryName)) {
                addressHtml.append(model.countryName)
            }
            address.set(addressHtml.toString())
        }
    }

    /**
     * Formats model.distance with AppUtils.formatDistance. Exactly "0.0" hides stockVisibility;
     * any other text, such as "2.5", is shown as "2.5 " followed by the kmAway string in
     * savingsText.
     */
    private fun updateTotal(model: StoreModel2) {
        val distance = AppUtils.formatDistance(model.distance)
        if (distance.equals("0.0", ignoreCase = true)) {
            setStockVisibility(View.GONE)
        } else {
            setStockVisibility(View.VISIBLE)
            savingsText.set(
                distance + " " + OrderApp.context.getString(res.Strings.kmAway)
            )
        }
    }

    /**
     * The storeName field is filled from model.storeImagePath; a null value leaves the field
     * unchanged.
     */
    private fun setStoreName(model: StoreModel2) {
        if (model.storeImagePath != null) {
            storeName.set(model.storeImagePath)
        }
    }

    /**
     * The storeContact field is filled from model.storeName; a null value leaves the field
     * unchanged.
     */
    private fun setStoreContact(model: StoreModel2) {
        if (model.storeName != null) {
            storeContact.set(model.storeName)
        }
    }

    private fun setRating(model: StoreModel2) {
        rating.set("4.0")
    }

    /**
     * Turns an "HH:mm" string into epoch milliseconds for that clock time on today's date, so all
     * values compared by isWithinRange share one day.
     */
    private fun parseTimeToMillis(time: String): Long {
        try {
            // Current time
            val currentTime: Date = Calendar.getInstance().time
            println("Current time => " + currentTime)

            // Define format
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
            val formattedDate: String = sdf.format(currentTime)

            // Parse time string and set to current date
            val formatter: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
            // The formatters are built without a Locale and use the default locale and time zone.
            // "22:30" becomes today at 22:30 local time, and an unparseable string is logged and
            // yields 0.
            val parsedDate: Date = formatter.parse(formattedDate + " " + time)

            return parsedDate.time
        } catch (e: ParseException) {
            Logger2.logError("Exception", e.message)
            return 0
        }
    }

    /**
     * Applies delivery and stock rules after updateFulfilmentState has set its own flags,
     * overwriting them where a rule matches. The global preference check wins first, then product
     * status "5", then the showUnaviable values 3 and 4.
     */
    private fun updateDeliveryState(item: Product) {
        val deliveryStatus: String? = AppPreferences
            .getString("GLOBAL_DELIVERY")
        // Global delivery is configured and switched off
        if (deliveryStatus != null && !AppPreferences.getBooleanValue("GLOBAL_DELIVERY", true)) {
            setPriceRowVisibility(View.VISIBLE)
            setDetailsVisibility(View.GONE)
            setDeliveryVisibilityValue(View.GONE)
            setTipVisibility(View.GONE)
            setRatingBarVisibility(View.INVISIBLE)
            setOpacity(1f)
            setAvailable(true)
            return
        }

        // Status "5" shows the delivery view but dims the row to 0.2 opacity and marks it
        // unavailable, then stops before the showUnaviable checks.
        if (item.status == "5") {
            setDetailsVisibility(View.GONE)
            setDeliveryVisibilityValue(View.VISIBLE)
            setTipVisibility(View.GONE)
            setOpacity(0.2f)
            setAvailable(false)

            return
        }

        // The branches for 3 and 4 do not touch opacity or available, so those keep their earlier
        // values. Only 3 shows the tip view.
        if ((item.showUnaviable != null && item.showUnaviable == 3)) {
            setDetailsVisibility(View.GONE)
            setDeliveryVisibilityValue(View.GONE)
            setRatingBarVisibility(View.INVISIBLE)
            setTipVisibility(View.VISIBLE)
        } else if ((item.showUnaviable != null && item.showUnaviable == 4)) {
            setDetailsVisibility(View.GONE)
            setDeliveryVisibilityValue(View.GONE)
            setRatingBarVisibility(View.INVISIBLE)
            setTipVisibility(View.GONE)
        } else {
            setOpacity(1f)
            setAvailable(true)
            setTipVisibility(View.GONE)
        }
    }

    /**
     * Decides the status from the day's time slots. With no slots the row is unavailable.
     */
    private fun checkTimeSlots(day: DaySchedule) {
        if (day.timeSlots != null && (day.timeSlots == null || !day.timeSlots!!
                .isEmpty())
        ) {
            // The loop always breaks after its first pass, so only the first slot is checked and
            // later slots of the same day never count.
            for (slot in day.timeSlots!!) {
                val currentTimeStr: String = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())

                // The holiday flag is checked again here, so a holiday shows as unavailable even
                // when its slot covers the current time.
                if (day.isHoliday != null && day.isHoliday!!) {
                    this.availabilityDetail.set("")
                    this.availabilityText.set(
                        appContext()
                            .getString(StringIds.unavailableStatus)
                    )
                } else if (slot.openTimeValue != null && slot.closeTimeValue != null && !TextUtils.isEmpty(
                        slot.openTimeValue
                    ) && !TextUtils.isEmpty(slot.closeTimeValue) && isWithinRange(
                        currentTimeStr,
                        slot.openTimeValue!!,
                        slot.closeTimeValue!!
                    )
                ) {
                    this.availabilityText.set(
                        appContext()
                            .getString(StringIds.availableStatus)
                    )
                    var endTimeText: String = ""
                    // Builds the closing time for the "until" line from formatTime12h. For a
                    // 12-hour text such as "10:30 PM", the part before the first space is kept and
                    // followed by the localized pmLabel, giving "10:30" plus that label. With
                    // neither AM nor PM the time is left empty.
                    if (OrderUseCase.formatTime12h(slot.closeTimeValue!!).contains("AM")) {
                        endTimeText = (OrderUseCase.formatTime12h(slot.closeTimeValue!!)
                            .substring(0, OrderUseCase.formatTime12h(slot.closeTimeValue!!).indexOf(" ")) + " "
                                + OrderApp.context
                            .getString(StringIds.amLabel))
                    } else if (OrderUseCase.formatTime12h(slot.closeTimeValue!!).contains("PM")) {
                        endTimeText = (OrderUseCase.formatTime12h(slot.closeTimeValue!!)
                            .substring(0, OrderUseCase.formatTime12h(slot.closeTimeValue!!).indexOf(" ")) + " "
                                + OrderApp.context
                            .getString(StringIds.pmLabel))
                    }
                    this.availabilityDetail.set(
                        appContext().getString(StringIds.untilLabel) + " " + endTimeText
                    )
                } else {
                    // Outside the slot, or with a missing open or close time, the row shows
                    // unavailable with no detail.
                    this.availabilityDetail.set("")
                    this.availabilityText.set(
                        appContext()
                            .getString(StringIds.unavailableStatus)
                    )
                }
                break
            }
        } else {
            this.availabilityDetail.set("")
            this.availabilityText.set(
                appContext()
                    .getString(StringIds.unavailableStatus)
            )
        }
    }

    /**
     * Compares "HH:mm" strings as millisecond values on today's date. Open 09:00 and close 17:00
     * give true at 10:00 and false at 09:00. An unparseable value becomes 0, which then takes part
     * in the comparison like any other time.
     */
    private fun isWithinRange(
        currentTime: String,
        startTime: String,
        endTime: String
    ): Boolean {
        try {
            val current: Long = parseTimeToMillis(currentTime)
            val start: Long = parseTimeToMillis(startTime)
            val end: Long = parseTimeToMillis(endTime)

            // The start minute itself counts as outside, because the check is strictly greater
            // than start. The end minute counts as inside. A slot that wraps past midnight, such
            // as 22:00 to 02:00, has end smaller than start and matches after start or up to end.
            if (end < start) {
                return current > start || current <= end
            }
            if (current > start) {
                return current >= start && current <= end
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * Stores and binds the model. orderItem is still null here, so model types 105 and 112 bind
     * nothing through this constructor.
     */
    constructor(menuDisplayModel: MenuDisplayModel) : super() {
        this.menuModel = menuDisplayModel
        bindModel(menuDisplayModel)
    }

    /**
     * Copies the raw JSON string into jsonData for types 119 and 120, and leaves the field
     * unchanged when it is null.
     */
    private fun bindJsonData(model: MenuDisplayModel) {
        if (model.jsondata != null) {
            this.jsonData.set(model.jsondata)
        }
    }

    /**
     * Parses the JSON as a Combo; Gson returns null for null input, and then no field is set. The
     * category name goes through AppUtils.asIs into both jsonData and details.
     */
    private fun bindComboMenu(model: MenuDisplayModel) {
        val combo: Combo? =
            Gson().fromJson(model.jsondata, Combo::class.java)

        if (combo != null) {
            val comboTitle: String = AppUtils.asIs(combo.categoryName)
            jsonData.set(comboTitle)
            details.set(AppUtils.asIs(combo.categoryName))
            // Shows the count of the combo's top-level products, so 3 products give "( 3 )";
            // products in sub-categories are not counted.
            itemCountLabel.set("( " + combo.products.size + " )")
        }

        if (combo != null && combo.subCategories != null) {
            for (subgroup in combo.subCategories!!) {
                if (subgroup != null && subgroup.products!!.isEmpty()) {
                    break
                }
            }
        }
    }

    /**
     * A category row is labelled only when parsing succeeds and categoryName is present. A missing
     * product list counts as zero, giving "( 0 )".
     */
    private fun bindSectionMenu(model: MenuDisplayModel) {
        val category: ProductCategory? = Gson()
            .fromJson(model.jsondata, ProductCategory::class.java)

        if (category != null && category.categoryName != null) {
            details.set(
                AppUtils
                    .asIs(category.categoryName ?: "")
            )
            itemCountLabel.set("( " + (category.products?.size ?: 0) + " )")
        }
    }

    fun setDeliveryVisibilityValue(visible: Int) {
        deliveryVisibility.set(visible)
    }

    fun setBottomVisibility(value: Int) {
        bottomVisibility.set(value)
    }

    fun setRatingBarVisibility(value: Int) {
        ratingBarVisibility.set(value)
    }

    fun setPriceDetailVisibility(visible: Int) {
        priceDetailVisibility.set(visible)
    }

    fun setDiscountVisibility(visible: Int) {
        discountVisibility.set(visible)
    }

    fun setOfferVisibility(visible: Int) {
        offerVisibility.set(visible)
    }

    fun setStockVisibility(visible: Int) {
        stockVisibility.set(visible)
    }

    fun setOfferSectionVisibility(visible: Int) {
        offerSectionVisibility.set(visible)
    }

    fun setCustomiseVisibility(visible: Int) {
        customiseVisibility.set(visible)
    }

    fun setEditVisibility(visible: Int) {
        editVisibility.set(visible)
    }

    fun setTipVisibility(visible: Int) {
        tipVisibility.set(visible)
    }

    fun setDetailsVisibility(visible: Int) {
        detailsVisibility.set(visible)
    }

    fun getOfferText(): ObservableField<String?> {
        return offerText
    }

    fun setOpacity(value: Float) {
        opacity.set(value)
    }

    fun setAvailable(value: Boolean) {
        available.set(value)
    }

    /**
     * Data binding displays this text as is. bindProduct passes "" when cartState is 1, and
     * otherwise the product quantity, or "0" when it is null.
     */
    fun setCartQuantity(cartProductQuantity: String) {
        cartQuantity.set(cartProductQuantity)
    }

    /**
     * Fills the store fields from the given model, while updateAvailability reads the orderItem
     * field instead. A null model leaves every field unchanged.
     */
    fun bindOrderItem(
        modelType: StoreModel2?, mode: Int
    ) {
        if (modelType != null) {
            setStoreContact(modelType)
            setRating(modelType)
            setDeliveryAddress(modelType)
            setStoreName(modelType)
            updateAvailability()
            updateTotal(modelType)
        }
    }

    /**
     * Routes by modelType: 101 combo, 102 category, 103 product, 105 and 112 store details from
     * orderItem, 119 and 120 raw JSON. Any other type, and a null model, change nothing.
     */
    fun bindModel(model: MenuDisplayModel?) {
        if (model == null) {
            return
        }

        when (model.modelType) {
            101 -> bindComboMenu(model)
            102 -> bindSectionMenu(model)
            103 -> bindProduct(model)
            105 -> bindOrderItem(orderItem, 105)
            112 -> bindOrderItem(orderItem, 112)
            119 -> bindJsonData(model)
            120 -> bindJsonData(model)
            else -> {}
        }
    }

    /**
     * orderItem and productKey are assigned before bindModel, since binding a product or a store
     * row reads both. menuModel is not stored by this constructor.
     */
    constructor(value: MenuDisplayModel?, storemodel: StoreModel2?, key: String?) : super() {
        this.orderItem = storemodel
        this.productKey = key
        this.bindModel(value)
    }

    /**
     * Binds a product row in an order that matters: price, offers, text and buttons first, then
     * fulfilment and delivery state, which can overwrite button flags such as the rating bar. A
     * product that fails to parse leaves every field untouched.
     */
    fun bindProduct(menuDisplayModel: MenuDisplayModel) {
        val item = OrderUseCase.fromJsonProduct(menuDisplayModel.jsondata)

        if (item != null) {
            setVariantDetailsText(item.selectionTitle)

            // Handle price section
            updatePriceSection(item)

            // Handle offers
            updateOffers(item)

            // Set basic info
            setDescription(item.description)
            setTitle(item.productName)
            updateButtonVisibility(item)

            // cartState 1 passes false to updateFulfilmentState and clears the cart count. Any
            // other value passes true and shows the stored quantity.
            if (item.cartState == 1) {
                updateFulfilmentState(false, item)
                setCartQuantity("")
            } else {
                updateFulfilmentState(true, item)
                val count = item.productQuantity
                setCartQuantity(count ?: "0")
            }

            // The quantity stepper is shown only for combo products.
            if (item.isComboProduct) {
                stepperVisibility.set(View.VISIBLE)
            } else {
                stepperVisibility.set(View.GONE)
            }
            onProductBound(item)

            // When the shopping cart has no items for the current language and user, the product's
            // coupon details are written to the cart table.
            if (DatabaseHolder.getDatabase().shoppingCartItemDao()
                    .countItems(AppUtil2.getLanguageCode(), AppUtils.getUserId()) == 0
            ) {
                saveToCart(item)
            }
        }
    }

    private fun onProductBound(item: Product) {
    }

    /**
     * Copies the product's coupon fields into the cart row keyed by language, product id and user.
     * productId must be non-null and numeric, or toInt throws.
     */
    private fun saveToCart(item: Product) {
        DatabaseHolder.getDatabase().shoppingCartItemDao()
            .updateCouponDetails(
                item.couponOid, item.bogoCouponCode, item.couponName,
                item.couponDiscount, item.couponDiscountType, item.couponDiscountPercentage, item.couponBuyQuantity, item.couponGetQuantity,
                AppUtil2.getLanguageCode(), item.productId!!.toInt(),
                AppUtils.getUserId()
            )
    }

    /**
     * Sets the details and delivery flags for the row, then applies updateDeliveryState. Only
     * menuFragmentUi values 1 and 2 are handled; for other values nothing changes. Any exception
     * thrown inside ends the method with whatever flags were already set.
     */
    fun updateFulfilmentState(isPickup: Boolean, product: Product) {
        try {
            // Without a product key, hide ordering options when the store has pickup switched off
            if (((this.productKey == null) || this.productKey!!.isEmpty()) && (
                        orderItem?.storeServiceModel != null) && (
                        orderItem!!.storeServiceModel.pickup == false)
            ) {
                setDetailsVisibility(View.GONE)
                setDeliveryVisibilityValue(View.GONE)
                return
            }

            if (product.menuFragmentUi == 2) {
                if (isPickup) {
                    setDetailsVisibility(View.GONE)
                    setDeliveryVisibilityValue(View.VISIBLE)
                } else {
                    setDetailsVisibility(View.VISIBLE)
                    setDeliveryVisibilityValue(View.GONE)
                }

                updateDeliveryState(product)
            } else if (product.menuFragmentUi == 1) {
                if (isPickup) {
                    setDetailsVisibility(View.GONE)
                    setDeliveryVisibilityValue(View.VISIBLE)
                } else {
                    setDetailsVisibility(View.VISIBLE)
                    setDeliveryVisibilityValue(View.GONE)
                }

                updateDeliveryState(product)
            }
        } catch (e: Exception) {
        }
    }


    fun setVariantDetails(details: Spanned) {
        variantDetails.set(details)
    }

    /**
     * Sets the menu model and triggers UI updates
     */
    fun setMenuModel(model: MenuDisplayModel?) {
        // Replaces the stored model and rebinds. Fields that a binder does not write keep their
        // values from the previous model.
        this.menuModel = model
        bindModel(menuModel)
    }

    /**
     * Alternative binding for order items with store service context
     */
    fun bindWithOrderItem(menuModel: MenuDisplayModel?, orderItem: StoreModel2?) {
        // Replaces orderItem, even with null, before binding, so a store row binds against the new
        // store. The model passed here is not stored in menuModel.
        this.orderItem = orderItem
        bindModel(menuModel)
    }


    /**
     * Builds the variant text on IoScheduler and applies it on MainScheduler. Each call starts a
     * new database read and overwrites variantDetails when it finishes.
     */
    fun loadVariantDetails(product: Product) {
        createVariantDetailsObservable(product)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(
                { value -> this.applyVariantDetails(value) },
                { error -> this.onVariantDetailsError(error) })
    }

    private fun applyVariantDetails(value: Spanned) {
        setVariantDetails(value)
    }

    /**
     * Any failure, including a missing value hit by a !! during the build, leaves an empty Spanned
     * so stale details are cleared.
     */
    private fun onVariantDetailsError(error: Throwable) {
        setVariantDetails(Html.fromHtml(""))
    }

    /**
     * All strings come from the application-wide context, so no Activity or Fragment context is
     * kept by this object.
     */
    private fun appContext(): Context {
        return OrderApp.context
    }

    /**
     * Creates a Single that builds the variant details HTML string.
     */
    fun createVariantDetailsObservable(product: Product): Single<Spanned> {
        // Single.create runs buildVariantDetails again for each subscription. RxJava 2 passes an
        // exception thrown inside the lambda to onError, so a failing build reaches
        // onVariantDetailsError.
        return Single.create<Spanned> { emitter ->
            this.buildVariantDetails(
                product,
                emitter
            )
        }
    }

    /**
     * Builds variant details HTML string for the given product.
     */
    private fun buildVariantDetails(
        product: Product,
        emitter: SingleEmitter<Spanned>
    ) {
        // Each cart item's line ends with this break, so the items render one per line once the
        // text is turned into HTML.
        val SEPARATOR = "<br>"
        val addonState = ObservableField<Any?>()

        val details =
            StringBuilder()
        var currency: String = ""
        var freeProduct = false
        // Loads the combo cart rows for this product in the current language and cart. An empty
        // result emits an empty Spanned.
        val cartItems = DatabaseHolder.getDatabase().comboCartItemDao()
            .findItemsByProduct(
                AppUtil2.getLanguageCode(), product.productId!!.toInt(), AppUtils.getCartKey()
            )

        // details and currency live outside the loop, so text builds up across items and currency
        // carries the last code seen into later items.
        for (cartItem in cartItems) {
            // Get the product details
            val productItem =
                OrderUseCase.fromJsonProduct(cartItem.model)

            // Calculate price and build details for this item
            var itemPrice = 0.0
            // productVarientsModel must be non-null for every cart item's product or the !!
            // throws.
            val list = productItem.productVarientsModel!!.productVariants ?: emptyList()

            // Add variants if selected
            for (variant in list) {
                // Each selected variant adds "quantity × name, ", such as "2 × Large, ", and adds
                // its price once to the item total.
                if (variant != null && variant.isSelected) {
                    details.append(cartItem.quantity).append(" × ").append(variant.variantName)
                        .append(", ")
                    currency = variant.currencyCode.toString()

                    itemPrice += variant.price!!
                }
            }

            // A product with exactly one variant and no customisation flag adds that variant here
            // unless the loop above already added it as selected.
            if (productItem.productVarientsModel!!.productVariants!!
                    .size == 1 && !OrderUseCase.hasCustomizations(productItem)
                && !productItem.productVarientsModel!!.productVariants!![0].isSelected
            ) {
                if (productItem.productVarientsModel!!.productVariants != null) {
                    details.append(cartItem.quantity).append(" × ").append(
                        productItem.productVarientsModel!!.productVariants!!.get(
                            0
                        ).variantName
                    ).append(", ")
                    currency =
                        productItem.productVarientsModel!!.productVariants!!.get(0).currencyCode.toString()
                    itemPrice += productItem.productVarientsModel!!.productVariants!!.get(0).price!!
                }
            }

            // Add addons and calculate their price
            if (productItem.addon != null && productItem.addon!!.customizeAddons != null) {
                // In Arabic, a pre-pass sets freeProduct from the group of the last enabled addon
                // across all groups. Earlier groups do not count, and the value carries over to
                // later cart items.
                if (AppUtils.getLanguageCode().equals("Ar", ignoreCase = true)) {
                    val groups = productItem.addon!!.customizeAddons ?: emptyList()

                    for (group in groups) {
                        if (group != null) {
                            val addons = group.addons ?: emptyList()
                            for (addon in addons) {
                                if (addon != null && addon.isEnabled) {
                                    freeProduct = group.isFreeProduct != null && group.isFreeProduct == true

                                }
                            }
                        }
                    }
                }
                // Adds every enabled addon in every group. Free groups add only quantity and name;
                // paid groups add the note and display price to the text and quantity × storePrice
                // to the total.
                val groups = productItem.addon!!.customizeAddons ?: emptyList()
                for (group in groups) {
                    if (group != null) {
                        // Add each addon's details
                        val addons = group.addons ?: emptyList()
                        for (addon in addons) {

                            if (addon != null && addon.isEnabled) {
                                if (AppUtils.getLanguageCode().equals("Ar", ignoreCase = true)) {
                                    addonState.set(5)
                                    // isFreeProduct must be non-null for any group with an enabled
                                    // addon, or the !! throws.
                                    if (group.isFreeProduct!!) {
                                        addonState.set(5)
                                        if (freeProduct) {
                                            details.append(addon.quantity.toInt()).append(" × ")
                                                .append(addon.addonName).append(", ")
                                        } else {
                                            // Wrap the name in left-to-right embedding marks
                                            details.append("\u202A")
                                                .append(addon.addonName)
                                                .append("\u202C").append(" × ")
                                                .append(addon.quantity.toInt()).append(" ,")
                                        }
                                    } else {
                                        // A paid addon in Arabic puts the note and price first,
                                        // then the name and quantity, giving text such as "(note
                                        // 1.50) Cheese x 2 ," with the name wrapped in the
                                        // embedding marks.
                                        details.append("(")
                                            .append(addon.note).append(" ")
                                            .append(
                                                AppUtils.formatPrice(
                                                    addon.displayPrice
                                                )
                                            ).append(") ")
                                            .append("\u202A")
                                            .append(addon.addonName)
                                            .append("\u202C").append(" x ")
                                            .append(addon.quantity.toInt()).append(" ,")
                                        // Paid addons add quantity times store price to the total:
                                        // 2 addons at 1.5 add 3.0. The fractional part of the
                                        // quantity is dropped first by toInt.
                                        itemPrice += addon.quantity.toInt()
                                            .toDouble() * addon.storePrice.toDouble()
                                    }
                                } else {
                                    // Other languages put quantity and name first: "2 x Cheese,"
                                    // for a free group, and "2 x Cheese (note 1.50)," for a paid
                                    // one.
                                    addonState.set(5)
                                    if (group.isFreeProduct!!) {
                                        details.append(addon.quantity.toInt()).append(" x ")
                                            .append(addon.addonName).append(",")
                                    } else {
                                        details.append(addon.quantity.toInt()).append(" x ")
                                            .append(addon.addonName).append(" (")
                                            .append(addon.note).append(" ")
                                            .append(
                                                AppUtils.formatPrice(
                                                    addon.displayPrice
                                                )
                                            ).append("),")
                                        itemPrice += addon.quantity.toInt()
                                            .toDouble() * addon.storePrice.toDouble()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Remove trailing comma
            if (details.isNotEmpty()) {
                // Removes one trailing comma, checking the last character and then the one before
                // it. Text ending in ", " becomes " ", so "2 × Large, " ends as "2 × Large ".
                if ((details[details.length - 1]).toString()
                        .equals(",", ignoreCase = true)
                ) {
                    details.deleteCharAt(details.length - 1)
                } else if ((details[details.length - 2]).toString()
                        .equals(",", ignoreCase = true)
                ) {
                    details.deleteCharAt(details.length - 2)
                }
            }


            // Add price if not fixed price combo
            if (productItem.comboType != null && productItem.comboType
                    .equals("FIXED_PRICE", ignoreCase = true)
            ) {
                // A fixed-price combo shows no per-item price, only the break.
                details.append(SEPARATOR)
            } else {
                // Other items end with the bold total, such as a variant at 5.0 plus addons worth
                // 3.0 shown as the currency followed by the formatted 8.0.
                details.append(
                    " <b>" + currency + " " + AppUtils.formatPrice(
                        itemPrice
                    ) + "</b> " + SEPARATOR
                )

            }
        }

        // Emit the result
        emitter.onSuccess(Html.fromHtml(details.toString()))
    }

    // DataBinding Adapters
    companion object BindingAdapters {
        /**
         * Loads a drawable resource id through Glide and uses the same id as placeholder and error
         * image, so a failed load still shows that drawable.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun loadResourceImage(view: ImageView, resourceId: Int) {
            Glide.with(view.context)
                .load(resourceId)
                .error(resourceId)
                .placeholder(resourceId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }

        /**
         * Shares the android:src attribute with loadResourceImage; data binding picks between them
         * by the bound value's type, Int or String.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun loadFoodTypeIcon(view: ImageView, type: String?) {
            // On the product image view the string is loaded as an image source with the
            // placeholder drawable; on any other view it picks a food type icon.
            if (view.id == ViewIds.productImage) {
                AppUtils.loadImageWithPlaceholder(
                    view,
                    type,
                    OrderApp.context.getDrawable(
                        DrawableRes2.placeholder
                    ),
                    true
                )
            } else {
                // An empty or null type hides the icon view. No branch in this method sets it
                // visible again.
                if (TextUtils.isEmpty(type)) {
                    view.visibility = View.GONE
                    return
                }

                // Determine food type icon
                val resourceId = if (type != null && type.lowercase(Locale.getDefault())
                        .equals("veg", ignoreCase = true)
                ) {
                    DrawableRes2.vegIcon
                } else if (type != null && type.lowercase(Locale.getDefault())
                        .equals("nonveg", ignoreCase = true)
                ) {
                    DrawableRes2.nonVegIcon
                } else if (type != null && type.lowercase(Locale.getDefault())
                        .equals("egg", ignoreCase = true)
                ) {
                    DrawableRes2.eggIcon
                } else {
                    // Any type other than "veg", "nonveg" or "egg", in any letter case, falls back
                    // to the veg icon.
                    DrawableRes2.vegIcon
                }

                Glide.with(view.context)
                    .load(resourceId)
                    .error(resourceId)
                    .placeholder(resourceId)
                    .priority(Priority.IMMEDIATE)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            }
        }

        /**
         * A null URL is replaced with an empty string before loading. The imagePlaceholder
         * drawable serves as both the placeholder and the error image.
         */
        @BindingAdapter("url")
        @JvmStatic
        fun loadImageUrl(view: ImageView, url: String?) {
            Glide.with(view.context).load(url ?: "")
                .error(DrawableRes2.imagePlaceholder)
                .placeholder(DrawableRes2.imagePlaceholder)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }

        /**
         * The view must be non-null or the !! throws. defaultPlaceholder is shown while loading,
         * and false is passed where loadFoodTypeIcon passes true.
         */
        @BindingAdapter("placeholder")
        @JvmStatic
        fun loadPlaceholderImage(view: ImageView?, url: String?) {
            AppUtils.loadImageWithPlaceholder(
                view!!,
                url,
                OrderApp.context.getDrawable(
                    DrawableRes2.defaultPlaceholder
                ),
                false
            )
        }
    }
}
