/*
 * Holds stateless helpers, all in the companion object, for a store ordering screen. They decide
 * from the device clock whether stores, categories and products are open, build the menu and
 * product lists that the UI shows, and produce half-hour delivery slot labels. They also turn
 * coordinates into address text through saved places and the Android Geocoder, price cart items,
 * build cart entries and item keys, and convert models to and from JSON with Gson. The menu
 * builders call the availability checks, then restoreCartItems (which writes to the database),
 * then hasCustomizationsFlag and assignCartItemStatus to set button state, and finally serialize
 * products into MenuDisplayModel rows that buildCategoryListMap indexes. The only shared state is
 * the listener field in the companion and the BogoOfferState object that
 * calculateTotalWithDiscount reads and changes, so the order of calls matters there.
 */
package com.telterio.order.product.customisable.domain.usecase

import app.address.DeliveryAddress
import app.address.MapPlace
import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import app.core.OrderApp
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.dao.order.ShoppingCartItemDao
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.BusinessHour
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.DaySchedule
import com.telterio.core.utils.database.entity.order.OrderCategory
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ProductAddons
import com.telterio.core.utils.database.entity.order.ProductCategory
import com.telterio.core.utils.database.entity.order.ProductVariant2
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.database.entity.order.StoreTime
import com.telterio.core.utils.database.entity.order.VariantGroup
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.combo.data.model.ComboProductList
import com.telterio.order.product.customisable.data.model.CategoryDisplayModel
import com.telterio.order.product.customisable.data.model.CustomizeAddonAndVariantSelection
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cart.remote.BogoOfferState
import res.StringIds
import app.delivery.ItemRestrictions
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Instances carry no state of their own. Everything except setLocationListener lives in the
 * companion, and even that method writes to the companion, so every instance shares the same
 * listener.
 */
class OrderUseCase {

    fun setLocationListener(fragment: Fragment?) {
        // The nullable cast lets a null argument clear the listener. A non-null fragment that does
        // not implement userLocationChangedListner makes the cast throw ClassCastException. The
        // value is stored in the companion field, so the last caller wins for all instances.
        locationListener = fragment as userLocationChangedListner?
    }

    companion object {

        /**
         * Single slot shared by all OrderUseCase instances; each setLocationListener call replaces
         * the previous value.
         */
        private var locationListener: userLocationChangedListner? = null

        /**
         * Returns true as soon as one timing slot with a non-empty start and end contains the
         * present moment, with each window anchored on today's date through isInTimeWindow. For
         * example, with slots 09:00–12:00 and 17:00–22:00 at 18:30, the first slot fails and the
         * second returns true. A null or empty storeTimings list gives false, and so does no
         * matching slot.
         */
        private fun isOpenNowInSlots(hours: BusinessHour): Boolean {
            if (hours.storeTimings == null) return false
            if (hours.storeTimings == null || hours.storeTimings!!.isEmpty()) return false

            for (slot in hours.storeTimings!!) {
                // This string is handed to isInTimeWindow as its first argument, which that method
                // does not read. The actual comparison uses System.currentTimeMillis inside
                // isInTimeWindow.
                val currentTime = SimpleDateFormat(
                    "HH:mm",
                    Locale.ENGLISH
                ).format(Date())

                // The holiday flag is tested inside the loop, so whenever at least one slot exists
                // a holiday returns false on the first pass, before any window is checked.
                if (hours.isHoliday != null && hours.isHoliday!!) return false

                val start = slot.startTime
                val end = slot.endTime

                if (start != null && end != null &&
                    !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)
                ) {

                    if (isInTimeWindow(currentTime, start, end)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Delivery-schedule counterpart of isOpenNowInSlots. It returns true when any slot of the
         * DaySchedule with non-empty start and end contains now, and false for null or empty
         * slots. It also returns false, on the first pass, when isClosed is true.
         */
        private fun isOpenNowForDay(schedule: DaySchedule): Boolean {
            if (schedule.timeSlots == null) return false
            if (schedule.timeSlots == null || schedule.timeSlots!!.isEmpty()) return false

            for (slot in schedule.timeSlots!!) {
                val currentTime = SimpleDateFormat(
                    "HH:mm",
                    Locale.ENGLISH
                ).format(Date())
                if (schedule.isClosed != null && schedule.isClosed!!) return false
                val start = slot.startTime
                val end = slot.endTime
                if (start != null && end != null &&
                    !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)
                ) {

                    if (isInTimeWindow(currentTime, start, end)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Ascending comparator on sortOrder, taken as the difference of the two values. For
         * example, 3 against 7 gives -4, so p1 comes first. Both sortOrder values must be
         * non-null, or the !! throws.
         */
        private fun compareBySortOrder(
            p1: Product,
            p2: Product,
        ): Int {
            return p1.sortOrder!!.toInt() - p2.sortOrder!!.toInt()
        }

        /**
         * Finds the first business-hour entry whose day equals today's English weekday name,
         * ignoring case, and lets it decide. A 24/7 flag gives true, a holiday gives false, and
         * otherwise the slot check runs. A null store, empty hours or no entry for today all give
         * false.
         */
        @JvmStatic
        fun isStoreOpenToday(store: StoreModel2?): Boolean {
            if (store?.businessHourModels != null && store.businessHourModels.isNotEmpty()) {
                for (hours in store.businessHourModels) {
                    // Day names are formatted with the "EEEE" pattern and Locale.ENGLISH, so
                    // stored day values must be full English names such as "Monday" for any entry
                    // to match.
                    val currentDay =
                        SimpleDateFormat("EEEE", Locale.ENGLISH).format(
                            Date()
                        )
                    if (hours.day.equals(currentDay, ignoreCase = true)) {
                        if (hours.isAvalilable247 != null && hours.isAvalilable247!!) return true

                        return if (hours.isHoliday != null && hours.isHoliday!!) {
                            false
                        } else {
                            isOpenNowInSlots(hours)
                        }
                    }
                }
            }
            return false
        }


        /**
         * With exactly one variant, copies that variant's price (as text) and skuCode onto the
         * product. With several variants, only the first variant's price is copied and skuCode is
         * left as it was. The callers in this file reach it only with a non-empty variant list.
         */
        fun applySingleVariant(product: Product?) {
            if (product?.productVarientsModel?.productVariants != null && !product.productVarientsModel!!.productVariants.isNullOrEmpty() && product.productVarientsModel!!.productVariants!!.size == 1) {
                val variant: ProductVariant2 = product.productVarientsModel!!.productVariants!!.get(0)
                product.storePrice = "" + variant.price
                product.skuCode = variant.skuCode
            } else if (product?.productVarientsModel?.productVariants != null) {
                val variant = product.productVarientsModel!!.productVariants!!.get(0)
                product.storePrice = variant.price.toString()
            }
        }

        /**
         * Splits an "HH:mm" text on ':' and drops trailing empty pieces. For example, "09:30"
         * gives ["09","30"] and "09:" gives ["09"]. A null input returns null.
         */
        fun splitTime(time: String?): Array<String>? {

            return time?.split(":".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()
        }

        /**
         * Collects delivery slot labels for today. Each delivery-hour entry whose day matches
         * today's English weekday name appends its labels, so two entries for the same day both
         * contribute. isFullDay must be non-null on a matching entry, because of the !!.
         */
        @JvmStatic
        fun getAvailableDaySlotsList(store: StoreModel2?): List<String> {

            val slots: MutableList<String> = ArrayList()

            if (store?.deliveryHourModels != null && store.deliveryHourModels.isNotEmpty()) {
                for (schedule in store.deliveryHourModels) {

                    val currentDay =
                        SimpleDateFormat("EEEE", Locale.ENGLISH).format(
                            Date()
                        )
                    if (schedule.day.equals(currentDay, ignoreCase = true)) {
                        if (schedule.isFullDay!!) {
                            // A full-day schedule produces windows from the rounded current time
                            // up to midnight. The empty opening time is never read, because the
                            // "24:00" closing and slotIndex 0 both route addSlotsForRange to its
                            // current-time start.
                            addSlotsForRange("", "24:00", slots, 0)
                        } else {
                            addTimeSlots(schedule, slots)
                        }
                    }
                }
            }

            return slots
        }

        /**
         * Feeds each time slot with a non-empty start and end to addSlotsForRange, appending to
         * the shared list in slot order. When the schedule is closed, every slot is skipped and
         * the list is left unchanged.
         */
        private fun addTimeSlots(schedule: DaySchedule, slots: MutableList<String>) {
            if (schedule.timeSlots == null) return
            if (schedule.timeSlots == null || schedule.timeSlots!!.isEmpty()) return

            var slotIndex = 0
            for (slot in schedule.timeSlots!!) {

                val currentTime = SimpleDateFormat(
                    "HH:mm",
                    Locale.ENGLISH
                ).format(Date())

                if (schedule.isClosed != null && schedule.isClosed!!) continue

                val start = slot.startTime
                val end = slot.endTime

                if (start != null && end != null &&
                    !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)
                ) {
                    // slotIndex grows only after a usable slot is passed on, so the first usable
                    // slot gets 0. That makes its windows start from the current time, while later
                    // slots start at their own opening time.
                    addSlotsForRange(start, end, slots, slotIndex)
                    slotIndex++
                }
            }
        }

        /**
         * This appends half-hour delivery windows for today, from a start point up to closingTime
         * ("HH:mm"). It mutates and returns the same slots list. Here openingTime is the slot's
         * opening time and slotIndex is the slot's index within the day. closingTime must contain a
         * ':'. openingTime must not be null when slotIndex > 0 and closingTime is not "24:00".
         */
        private fun addSlotsForRange(
            openingTime: String?,
            closingTime: String?,
            slots: MutableList<String>,
            slotIndex: Int,
        ): List<String> {
            // closingTime must be non-null and contain ':'. For example, "22:15" splits into hour
            // "22" and minutes "15".
            val splitTime = closingTime!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val closingHour = splitTime[0]

            // Non-numeric minutes throw NumberFormatException here. The handler further down
            // catches only ParseException, so that exception reaches the caller.
            var closingMinutes = splitTime[1].toInt()

            // round the closing minutes down to the half hour
            if (closingMinutes in 1..29) {
                // Worked values: "22:15" becomes 22:0, "22:45" becomes 22:30, and 0, 30 and 59 are
                // left unchanged.
                closingMinutes = 0
            } else if (closingMinutes > 30 && closingMinutes < 59) {
                closingMinutes = 30
            }
            // This is today's epoch millis for the rounded closing time. A slot is kept only when
            // its start millis (slotStartMillis) is at or before this value.
            val endTime = parseTimeToMillis("$closingHour:$closingMinutes")


            // The current time is formatted with a zone suffix and parsed back with a pattern that
            // lacks it. DateFormat.parse(String) reads from the start of the text and ignores what
            // follows, so each Calendar below starts at the current local time, milliseconds
            // included.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
            val currentDateandTime = df.format(Calendar.getInstance().time)


            val simpledtFormate: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)

            try {
                val addslots = Calendar.getInstance(Locale.ENGLISH)
                addslots.time = simpledtFormate.parse(currentDateandTime)

                val lsttimerang = Calendar.getInstance(Locale.ENGLISH)
                lsttimerang.time = simpledtFormate.parse(currentDateandTime)

                // This builds the 22:45 to 23:59 band for today. When now falls strictly inside
                // it, the method returns the list untouched, so no windows are produced late in
                // the evening.
                lsttimerang[Calendar.HOUR_OF_DAY] = 22
                lsttimerang[Calendar.MINUTE] = 45



                val latTime = Calendar.getInstance(Locale.ENGLISH)
                latTime.time = simpledtFormate.parse(currentDateandTime)

                latTime[Calendar.HOUR_OF_DAY] = 23
                latTime[Calendar.MINUTE] = 59

                val timeBeforeSlot = addslots.time
                if (timeBeforeSlot.after(lsttimerang.time) &&
                    timeBeforeSlot.before(latTime.time)
                ) {
                    println(true)
                    return slots
                }

                // For the second and later time slots of a day (slotIndex > 0), generation starts at that
                // slot's own opening time. The first slot, and the full-day case ("24:00"), start
                // from the current time, rounded forward instead.
                if (!closingTime.equals("24:00", ignoreCase = true) && slotIndex > 0) {
                    addslots[Calendar.HOUR_OF_DAY] =
                        openingTime!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                    addslots[Calendar.MINUTE] =
                        openingTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()
                } else if (addslots[Calendar.MINUTE] != 0 && addslots[Calendar.MINUTE] > 15) {
                    if (addslots[Calendar.MINUTE] <= 45) {
                        addslots[Calendar.HOUR_OF_DAY] = addslots[Calendar.HOUR_OF_DAY] + 1
                        addslots[Calendar.MINUTE] = 30
                    } else if (addslots[Calendar.MINUTE] > 45) {
                        addslots[Calendar.HOUR_OF_DAY] = addslots[Calendar.HOUR_OF_DAY] + 2
                        addslots.clear(Calendar.MINUTE)
                    }
                } else {
                    addslots[Calendar.HOUR_OF_DAY] = addslots[Calendar.HOUR_OF_DAY] + 1
                    addslots.clear(Calendar.MINUTE)
                }

                // slots are generated until midnight
                val start = Calendar.getInstance(Locale.ENGLISH)
                // start becomes the midnight that ends the day of addslots. For example, 15:30
                // plus (24 − 15) hours is 00:30 next day, and clearing minutes, seconds and
                // milliseconds leaves 00:00. The loop then stops once the window start reaches
                // that midnight.
                start.time = addslots.time
                start.add(Calendar.HOUR_OF_DAY, (24 - addslots[Calendar.HOUR_OF_DAY]))
                start.clear(Calendar.MINUTE)
                start.clear(Calendar.SECOND)
                start.clear(Calendar.MILLISECOND)

                // The "hh:mm a" pattern with Locale.ENGLISH always yields text such as "03:00 PM".
                // So the AM and PM tests below see English markers, which are then swapped for the
                // localized labels.
                val sdf: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                val day: DateFormat = SimpleDateFormat(", dd/MM/yy", Locale.ENGLISH)
                while (start.after(addslots)) {
                    val tts = sdf.format(addslots.time)
                    day.format(addslots.time)
                    val slotStartMillis = addslots.time.time
                    // Each pass records the window start (tts and slotStartMillis), moves addslots
                    // 30 minutes on, and formats the window end (tte). Consecutive windows
                    // therefore share their boundary times.
                    addslots.add(Calendar.MINUTE, 30)
                    var tte = sdf.format(addslots.time)

                    // The last window before midnight would end at "12:00 AM". Its end label is
                    // replaced with 11:59 and the pm label. The comparison uses the localized am
                    // label, so it matches only when that label equals "AM", ignoring case.
                    if (tte.equals(
                            "12:00 ${OrderApp.context.getString(StringIds.amLabel)}",
                            ignoreCase = true
                        )
                    ) {
                        tte =
                            "11:59 ${OrderApp.context.getString(StringIds.pmLabel)}"
                    }
                    // For a full-day schedule every window up to midnight is added and endTime is
                    // not consulted. Otherwise a window is kept only when its start is at or
                    // before the rounded closing time.
                    if (closingTime.equals("24:00", ignoreCase = true)) {
                        var slot = ""

                        if (tts.contains("AM")) {
                            // Both labels come from the same "hh:mm a" pattern, so the space sits
                            // at index 5 in each. The index taken from tts therefore also cuts the
                            // time part out of tte. The English marker is then replaced by the
                            // localized label.
                            slot = tts.substring(0, tts.indexOf(" ", 0))
                            slot = "$slot ${OrderApp.context.getString(StringIds.amLabel)}"
                        } else if (tts.contains("PM")) {
                            slot = tts.substring(0, tts.indexOf(" ", 0))
                            slot =
                                "$slot ${OrderApp.context.getString(StringIds.pmLabel)}"
                        }

                        var slot1 = ""
                        if (tte.contains("PM")) {
                            slot1 = tte.substring(0, tts.indexOf(" ", 0))
                            slot1 =
                                "$slot1 ${OrderApp.context.getString(StringIds.pmLabel)}"
                        } else if (tte.contains("AM")) {
                            slot1 = tte.substring(0, tts.indexOf(" ", 0))
                            slot1 =
                                "$slot1 ${OrderApp.context.getString(StringIds.amLabel)}"
                        }
                        // The label reads "<start> <separator> <end>", with the separator text
                        // taken from string resources.
                        var slotss =
                            slot + " " + OrderApp.context.getString(StringIds.slotSeparator) + " " + slot1
                        slots.add(slotss)

                    } else if (slotStartMillis <= endTime) {
                        var slot2 = ""
                        if (tts.contains("AM")) {
                            slot2 = tts.substring(0, tts.indexOf(" ", 0))
                            slot2 =
                                "$slot2 ${OrderApp.context.getString(StringIds.amLabel)}"
                        } else if (tts.contains("PM")) {
                            slot2 = tts.substring(0, tts.indexOf(" ", 0))
                            slot2 =
                                "$slot2 ${OrderApp.context.getString(StringIds.pmLabel)}"
                        }
                        var slot3 = ""
                        if (tte.contains("PM")) {
                            slot3 = tte.substring(0, tts.indexOf(" ", 0))
                            slot3 =
                                "$slot3 ${OrderApp.context.getString(StringIds.pmLabel)}"
                        } else if (tte.contains("AM")) {
                            slot3 = tte.substring(0, tts.indexOf(" ", 0))
                            slot3 =
                                "$slot3 ${OrderApp.context.getString(StringIds.amLabel)}"
                        }
                        var slotss =
                            slot2 + " " + OrderApp.context.getString(StringIds.slotSeparator) + " " + slot3
                        slots.add(slotss)
                    }
                }
            } catch (e: ParseException) {
            }

            // After a ParseException, the windows gathered so far are returned, because the list
            // is mutated in place.
            return slots
        }

        /**
         * Ascending comparator on category sortOrder, computed as the difference of the two
         * values. Both sortOrder values must be non-null.
         */
        private fun compareCategoriesBySortOrder(
            p1: ProductCategory,
            p2: ProductCategory,
        ): Int {
            return p1.sortOrder!!.toInt() - p2.sortOrder!!.toInt()
        }

        /**
         * Returns false when any listed product has the same productId as this one. Two null ids
         * also count as the same, so a product without an id is never new once the list is
         * non-empty. An empty list gives true.
         */
        private fun isNewProduct(product: Product, list: List<Product>): Boolean {
            for (listedProduct in list) {
                if (listedProduct.productId == null && product.productId == null) {
                    return false
                } else if (listedProduct.productId == product.productId) {
                    return false
                }
            }
            return true
        }

        /**
         * Puts today's date in front of the given "HH:mm" text and parses it in the default time
         * zone, returning epoch milliseconds. A null or unparsable time is logged and gives 0.
         * SimpleDateFormat is lenient by default, so an hour of 24 rolls over to the next day's
         * midnight.
         */
        fun parseTimeToMillis(time: String?): Long {
            try {
                val calendar = Calendar.getInstance()
                val currTime = calendar.time
                println("Current time => $currTime")
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                val d = dateFormat.format(currTime)
                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
                return sdf.parse("$d $time").time
            } catch (e: ParseException) {
                Logger2.logError("Exception", e.message)
            }
            return 0
        }

        /**
         * Needs both availableFrom and availableTo to be non-null and non-empty. Passing this
         * check does not mean the product is inside its window now; isAvailableForSale tests that.
         */
        private fun hasValidAvailability(product: Product): Boolean {
            return product.availableFrom != null &&
                    product.availableFrom!!.isNotEmpty() &&
                    product.availableTo != null &&
                    product.availableTo!!.isNotEmpty()
        }

        /**
         * A product is for sale only when both availability times are present and now falls in the
         * window computed by isInOperatingHours. Overnight windows such as 18:00–02:00 are handled
         * there.
         */
        @JvmStatic
        fun isAvailableForSale(product: Product): Boolean {
            return if (hasValidAvailability(product)) {
                isInOperatingHours(
                    "",
                    product.availableFrom,
                    product.availableTo
                )
            } else {
                false
            }
        }

        /**
         * This reports whether now falls within the startTime..endTime window ("HH:mm") on today's
         * date. The first parameter is not read. Any exception yields false.
         */
        fun isInOperatingHours(
            s: String?,
            startTime: String?,
            endTime: String?,
        ): Boolean {
            try {
                // An unparsable time comes back from parseTimeToMillis as 0 instead of throwing,
                // so parse failures do not reach the catch below.
                val startMillis = parseTimeToMillis(startTime)
                val now = System.currentTimeMillis()
                val endMillis = parseTimeToMillis(endTime)

                // a start later than the end means the window runs past midnight
                val isWithinOperatingHours = if ((startMillis - endMillis) < 0) {
                    // Same-day window, strictly after start and at or before end. For example,
                    // 09:00–17:00 checked at 12:00 gives true, and at 17:30 gives false.
                    now > startMillis &&
                            now >= startMillis &&
                            now <= endMillis
                } else {
                    // When start is not before end, the window is split into start..23:59 today
                    // and 00:00..end. For example, with 18:00–02:00 at 01:00, the first half fails
                    // and the second half matches. Equal start and end also take this branch.
                    if (!isBetween(
                            now,
                            startMillis,
                            parseTimeToMillis("23:59")
                        )
                    ) {
                        isBetween(
                            now,
                            parseTimeToMillis("00:00"),
                            endMillis
                        )
                    } else {
                        isBetween(
                            now,
                            startMillis,
                            parseTimeToMillis("23:59")
                        )
                    }
                }

                return isWithinOperatingHours
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * Strictly after start and at or before end. The second comparison adds nothing to the
         * first.
         */
        private fun isBetween(now: Long, start: Long, end: Long): Boolean {
            return now > start && now >= start && now <= end
        }

        /**
         * Maps each productId to the positions of rows whose modelType is 103, each such row being
         * read back as a Product. For example, rows [101, 103 id 7, 103 id 9, 103 id 7] give {7:
         * [1, 3], 9: [2]}. A null list gives an empty map.
         */
        fun getProductIndexMap(list: List<MenuDisplayModel>?): HashMap<Int, MutableList<Int>> {
            val productIndexMap = HashMap<Int, MutableList<Int>>()

            if (list != null) {
                for (i in list.indices) {
                    val displayModel = list[i]

                    if (displayModel.modelType != null &&
                        displayModel.modelType == 103
                    ) {

                        val product = fromJsonProduct(displayModel.jsondata)
                        addIndexToMap(product, productIndexMap, i)
                    }
                }
            }
            return productIndexMap
        }

        private fun addIndexToMap(
            product: Product,
            map: HashMap<Int, MutableList<Int>>?,
            i: Int
        ) {
            // The row's product must carry a productId, or the !! throws. An existing position
            // list is extended in place; otherwise a new one-element list is stored.
            val id = product.productId!!
            if (map != null) {
                val existingList = map[id]
                if (existingList != null && existingList.isNotEmpty()) {
                    existingList.add(i)
                    map.remove(id)
                    map[id] = existingList
                } else {
                    val newList = ArrayList<Int>()
                    newList.add(i)
                    map[id] = newList
                }
            }
        }

        fun getCartItemFor(
            map: LinkedHashMap<String, ShoppingCartItemModel>?,
            product: Product
        ): ShoppingCartItemModel? {
            return if (map != null) {
                // Cart entries are keyed by the productId text, so a product with a null id looks
                // up the key "null".
                map[product.productId.toString()]
            } else null
        }

        /**
         * Precondition: the product already has a cart entry in the map, as hasCustomizationsFlag
         * confirms, or the !! throws. The entry's quantity is copied, and showAddButton becomes 5
         * when a non-zero delivery item limit is reached, or 2 otherwise. For example, limit 3 and
         * quantity 3 give 5; limit 0 never gives 5.
         */
        private fun assignCartItemStatus(
            product: Product,
            map: LinkedHashMap<String, ShoppingCartItemModel>?
        ) {
            val cartItem = getCartItemFor(map, product)
            product.productQuantity = cartItem!!.quantity.toString()
            val itemLimit = ItemRestrictions.deliveryItemRestriction
            if (itemLimit != 0 && product.productQuantity != null && (product.productQuantity!!.toInt() >= ItemRestrictions.deliveryItemRestriction)) {
                product.showAddButton = 5
                return
            }
            product.showAddButton = 2
        }

        /**
         * Filters a product list for display. Optionally it restores stored cart data first, then
         * hides products according to their cart status notes. It keeps only products with
         * availability times that are inside their sale window now, setting showAddButton,
         * showUnaviable = 0 and the menu UI type on each kept product. The input products are
         * mutated and the kept ones returned in input order.
         */
        fun buildProductList(
            productList: List<Product>,
            shoppingCartItmLinkedHashMap: LinkedHashMap<String, ShoppingCartItemModel>,
            store: StoreModel2?,
            isFromQuery: Boolean,
            shoppingCartItemModels: List<ShoppingCartItemModel>
        ): List<Product> {
            val products: MutableList<Product> = ArrayList()
            for (product in productList) {
                // Restore cart items if needed
                if (isFromQuery) {
                    // Without a store id, -1 is used, so only cart entries whose storeId is -1
                    // count as belonging to this store.
                    val sequence = if ((store?.storeId != null)) {
                        store.storeId
                    } else {
                        -1
                    }
                    restoreCartItems(
                        shoppingCartItmLinkedHashMap,
                        product,
                        sequence,
                        shoppingCartItemModels
                    )
                }

                // the first cart entry of this product decides; entries added from the menu hide the product
                var isCrossSell = false
                for (cartItem in shoppingCartItemModels) {
                    if (cartItem.productId == null || product.productId == null) continue
                    if (cartItem.productId != product.productId) continue
                    // Trace of the rule: the first entry with a null note, or a note equal to
                    // CROSS_SELL, leaves the product shown. An entry noted FROM_MENU hides it. An
                    // entry with any other note defers the decision to the next entry for the same
                    // product. The inner loop compares cartItem's own note, so it only tests
                    // whether this entry is CROSS_SELL.
                    if (cartItem.statusNote != null) {
                        var returnFlag = false
                        for (otherItem in shoppingCartItemModels) {
                            if (otherItem.productId != cartItem.productId) continue
                            if (cartItem.statusNote != null && cartItem.statusNote.equals(
                                    "CROSS_SELL",
                                    ignoreCase = true
                                )
                            ) {
                                returnFlag = true
                                break
                            }
                        }
                        if (!returnFlag) {
                            if (cartItem.statusNote != null && cartItem.statusNote.equals("FROM_MENU", ignoreCase = true)) {
                                isCrossSell = true
                                break
                            }
                            continue
                        }
                    }
                    isCrossSell = false
                    break
                }

                // hasValidAvailability runs first because isAvailableForSale alone returns false
                // for missing times anyway. Together they keep only products with both times set
                // whose window contains now.
                if (hasValidAvailability(product) && !isCrossSell && isAvailableForSale(product)) {
                    val sequence = store?.storeId ?: -1
                    val customizationsFlag = hasCustomizationsFlag(
                        shoppingCartItmLinkedHashMap,
                        product,
                        sequence
                    )
                    // A product already in the cart for this store gets its quantity and
                    // limit-based button state. A product not in the cart gets showAddButton 1.
                    if (customizationsFlag) {
                        assignCartItemStatus(product, shoppingCartItmLinkedHashMap)
                    } else {
                        product.showAddButton = 1
                    }
                    product.showUnaviable = 0
                    setOrderType(product, store)
                    products.add(product)
                }
            }
            return products
        }

        private fun hasProductsInCategory(
            category: OrderCategory?,
            i: Int,
            subCategory: ProductCategory?
        ): Boolean {
            // Mode 100 checks the category's own name and product list, and mode 300 checks the
            // given sub-category's name and products. Any other mode gives false. In mode 300 the
            // sub-category name must be non-null, or the !! throws.
            if (category == null) return false

            return when (i) {
                100 -> {
                    (category.categoryName != null && category.categoryName.isNotEmpty()
                            && category.products != null && !category.products.isEmpty())
                }

                300 -> {
                    (subCategory != null && subCategory.categoryName!!.isNotEmpty() &&
                            subCategory.products != null && subCategory.products!!.isNotEmpty())
                }

                else -> false
            }
        }

        /**
         * A null productType never matches. With no filter every typed product matches. The veg
         * flag alone needs "VEG", the egg flag alone needs "EGG", and both flags accept either
         * type, all ignoring case.
         */
        private fun matchesDietFilter(product: Product, isVegOnly: Boolean, isEggOnly: Boolean): Boolean {
            if (product.productType == null) return false
            if (!isVegOnly && !isEggOnly) return true
            if (isVegOnly && !isEggOnly) return product.productType.equals("VEG", ignoreCase = true)
            if (!isVegOnly && isEggOnly) return product.productType.equals("EGG", ignoreCase = true)
            return isVegOnly && isEggOnly && (product.productType.equals("VEG", ignoreCase = true) ||
                    product.productType.equals("EGG", ignoreCase = true))
        }

        fun sortCartItems(list: List<Product>?): List<Product>? {
            // Sorts the caller's list in place by sortOrder and returns the same instance. The
            // runtime list must be mutable, and a null list cannot be sorted. Callers such as
            // buildMenuDisplayList thereby reorder category.products themselves.
            Collections.sort(list, Comparator { obj, obj2 -> compareBySortOrder(obj, obj2) })
            return list
        }

        /**
         * Returns today's business-hour slots that have non-empty start and end, skipping days
         * marked 24/7. A holiday skips every slot. A matching entry with null or empty timings
         * returns at once with what has been collected, without looking at later entries.
         */
        fun getAvailableSlots(store: StoreModel2?): List<StoreTime> {
            val slots: MutableList<StoreTime> = ArrayList()

            if (store?.businessHourModels != null && store.businessHourModels.isNotEmpty()) {
                for (hours in store.businessHourModels) {

                    val currentDay =
                        SimpleDateFormat("EEEE", Locale.ENGLISH).format(
                            Date()
                        )

                    if (hours.day
                            .equals(currentDay, ignoreCase = true) && hours.isAvalilable247 != true
                    ) {
                        if (hours.storeTimings == null) return slots
                        if (hours.storeTimings == null || hours.storeTimings!!.isEmpty()) return slots
                        for (slot in hours.storeTimings!!) {

                            val currentTime = SimpleDateFormat(
                                "HH:mm",
                                Locale.ENGLISH
                            ).format(Date())
                            if (hours.isHoliday != null && hours.isHoliday!!) continue
                            val start = slot.startTime
                            val end = slot.endTime

                            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                                slots.add(slot)
                            }
                        }
                    }
                }
            }
            return slots
        }

        /**
         * A positive flat discount gives prefix, amount and suffix separated by spaces. Otherwise
         * a percentage other than 100 gives prefix, the percentage, "%" and the suffix with no
         * space before it. A null percentage or exactly 100 gives the free-offer text. For
         * example, 20 percent gives "<prefix> 20%<suffix>".
         */
        fun formatOfferText(currentlyRunningOffer: BogoCoupon): String {

            if (currentlyRunningOffer.flatDiscount != null && currentlyRunningOffer.flatDiscount!! > 0) {
                return OrderApp.context.getString(StringIds.offerPrefix) + " " + currentlyRunningOffer.flatDiscount +
                        " " + OrderApp.context.getString(StringIds.offerSuffix)
            }
            try {
                if (currentlyRunningOffer.discountPercentage != null && currentlyRunningOffer.discountPercentage!!
                        .toDouble() != 100.00 && currentlyRunningOffer.discountPercentage!!.toDouble() != 100.0
                ) {
                    return OrderApp.context.getString(StringIds.offerPrefix) + " " + currentlyRunningOffer.discountPercentage
                        .toString() + "%" + OrderApp.context
                        .getString(StringIds.offerSuffix)

                }
                return OrderApp.context.getString(StringIds.offerFreeText)
            } catch (e: NullPointerException) {
                return ""
            }

        }


        /**
         * Only menuUiType 1 maps to 1. Any other value, including a null store, gives 2.
         */
        fun setOrderType(product: Product, store: StoreModel2?) {
            if (store?.menuUiType == 1) {
                product.menuFragmentUi = 1
            } else {
                product.menuFragmentUi = 2
            }
        }

        /**
         * Builds the menu rows for every category whose own window contains now. The result always
         * has three elements, in this order: the MenuDisplayModel rows, a map that stays empty
         * here, and the CategoryDisplayModel summaries. Callers read them by position. Rows are a
         * modelType 101 entry holding the category JSON, followed by modelType 103 entries holding
         * product JSON for the category's direct products.
         */
        fun buildMenuDisplayList(
            categoryList: List<OrderCategory>,
            shoppingCartItmLinkedHashMap: LinkedHashMap<String, ShoppingCartItemModel>?,
            store: StoreModel2,
            isVegOnly: Boolean,
            isEggOnly: Boolean,
            shoppingCartItemModels: List<ShoppingCartItemModel>,
            isFromSearch: Boolean
        ): List<Any>? {

            val finalList: MutableList<Any> = ArrayList()
            val gson = Gson()
            val productIndexMap = LinkedHashMap<String, String>()
            val menuDisplayModels: MutableList<MenuDisplayModel> = ArrayList()
            val categoryDisplayModels: MutableList<CategoryDisplayModel> = ArrayList()
            val productIndexList: MutableList<Any> = ArrayList()
            val childCount = categoryList.size
            for (i in 0 until childCount) {

                val category = categoryList[i]

                if (category.availableFrom != null && category.availableTo != null &&
                    isInOperatingHours("", category.availableFrom, category.availableTo)
                ) {

                    // counter decides whether the category gets a 101 row. counterSubCat counts
                    // the product rows actually emitted, and it becomes the count in the category
                    // summary.
                    var counter = 0
                    var counterSubCat = 0

                    if (category.products != null && !category.products.isEmpty()) {
                        val products = sortCartItems(category.products)
                        for (product in products!!) {
                            if (hasValidAvailability(product) && (product.status.equals(
                                    "ONLINE",
                                    ignoreCase = true
                                ) && product.productMenuStatus
                                    .equals("ONLINE", ignoreCase = true)) &&
                                matchesDietFilter(product, isVegOnly, isEggOnly)
                            ) {
                                // Any direct product that has availability times, is ONLINE in
                                // both status fields and passes the diet filter earns the category
                                // a 101 row. The sale window is not checked here.
                                counter = 1
                            }
                        }
                    }

                    if (category.subCategories != null && sortSubCategories(category.subCategories).isNotEmpty()) {
                        for (subCategory in sortSubCategories(category.subCategories)) {

                            val subCategoryProducts = sortCartItems(
                                subCategory.products ?: emptyList()
                            )
                            for (product in subCategoryProducts!!) {
                                if (hasValidAvailability(product) && (product.status.equals(
                                        "ONLINE",
                                        ignoreCase = true
                                    ) && product.productMenuStatus
                                        .equals("ONLINE", ignoreCase = true)) &&
                                    matchesDietFilter(product, isVegOnly, isEggOnly)
                                ) {
                                    // Sub-category products can also earn the 101 row. They need
                                    // the same checks, and their sub-category must have a name and
                                    // products. They do not produce 103 rows in this method.
                                    if (hasProductsInCategory(
                                            category,
                                            300,
                                            subCategory
                                        )
                                    ) {
                                        counter = 1
                                    }
                                }
                            }
                        }
                    }

                    // The category is serialized before its products are processed below. Its JSON
                    // therefore carries product fields as they were before this call changed
                    // button state and category links.
                    val grossObject = gson.toJson(category, object : TypeToken<OrderCategory>() {}.type)

                    if (counter != 0) {
                        menuDisplayModels.add(
                            MenuDisplayModel(
                                0,
                                101,
                                grossObject
                            )
                        )
                    }

                    if (hasProductsInCategory(category, 100, null) &&
                        category.products != null && !category.products.isEmpty() && category.availableFrom != null &&
                        category.availableTo != null
                    ) {
                        val categoryProducts = sortCartItems(category.products)
                        for (product in categoryProducts!!) {
                            // Runs for every direct product before any filter. It may write
                            // refreshed product JSON for matching cart rows to the database.
                            restoreCartItems(
                                shoppingCartItmLinkedHashMap,
                                product, store.storeId, shoppingCartItemModels
                            )

                            if (hasValidAvailability(product) &&
                                product.status.equals("ONLINE", ignoreCase = true) && product.productMenuStatus
                                    .equals("ONLINE", ignoreCase = true)
                            ) {
                                if (matchesDietFilter(product, isVegOnly, isEggOnly)) {
                                    // A missing GLOBAL_DELIVERY preference counts as true. Search
                                    // mode always takes the else branch, so search results are
                                    // never marked addable through the cart checks.
                                    if (isAvailableForSale(product) && (AppPreferences.getBooleanNullableValue(
                                            "GLOBAL_DELIVERY"
                                        )
                                            ?: true) && !isFromSearch && isOrderable(product)
                                    ) {
                                        if (hasCustomizationsFlag(
                                                shoppingCartItmLinkedHashMap,
                                                product,
                                                store.storeId
                                            )
                                        ) {
                                            assignCartItemStatus(
                                                product,
                                                shoppingCartItmLinkedHashMap
                                            )
                                        } else {
                                            product.showAddButton = 1
                                        }
                                        product.showUnaviable = 0
                                    } else {
                                        // In search mode a product is kept with showAddButton 1
                                        // and showUnaviable 4. Outside search, an unavailable
                                        // product gets showUnaviable 3 and is dropped at the check
                                        // below.
                                        if (isFromSearch) {
                                            product.showAddButton = 1
                                            product.showUnaviable = 4
                                        } else {
                                            product.showAddButton = 0
                                            product.showUnaviable = 3
                                        }
                                    }
                                    // When NO_STORE_FOUND is set, every product reaching this
                                    // point gets 0 and 4. Because 4 is not 3, such products are
                                    // emitted even when they would otherwise have been dropped.
                                    if (AppPreferences.getBooleanValue(
                                            "NO_STORE_FOUND",
                                            false
                                        )
                                    ) {
                                        product.showAddButton = 0
                                        product.showUnaviable = 4
                                    }
                                    if (product.showUnaviable == null || product.showUnaviable != 3) {
                                        setOrderType(product, store)
                                        // Each emitted product records its category name and oid,
                                        // so later cart entries built from this JSON carry the
                                        // category.
                                        product.addonsIndentifiedID = category.categoryName
                                        product.productCategoryOid = category.categoryOid
                                        val grossObject2 = gson.toJson(product, object : TypeToken<Product>() {}.type)

                                        menuDisplayModels.add(
                                            MenuDisplayModel(
                                                0,
                                                103,
                                                grossObject2
                                            )
                                        )

                                        counterSubCat++
                                    }
                                }
                            }
                        }
                    }

                    // A category whose header was earned only through sub-category products gets a
                    // 101 row but no summary entry, because counterSubCat stays 0.
                    if (counterSubCat != 0) {
                        categoryDisplayModels.add(
                            CategoryDisplayModel(
                                category.categoryName, counterSubCat,
                                category.categoryImage, category.categoryOid
                            )
                        )
                    }
                }
            }
            finalList.add(menuDisplayModels)
            finalList.add(productIndexMap)
            finalList.add(categoryDisplayModels)
            return finalList
        }

        /**
         * Gathers one row per distinct productId across all in-window categories and their
         * sub-categories, sorted by sortOrder. The result has two elements: the modelType 103 rows
         * and a map that stays empty here. Direct products get their category name and oid written
         * onto them; sub-category products keep whatever they had.
         */
        fun getProductsIndexes(
            categoryList: List<OrderCategory>,
            shoppingCartItmLinkedHashMap: LinkedHashMap<String, ShoppingCartItemModel>?,
            store: StoreModel2?, products: List<Product>?
        ): List<Any>? {

            val finalList: MutableList<Any> = ArrayList()
            val gson = Gson()
            val productIndexList = ArrayList<Any>()

            val productIndexMap = LinkedHashMap<String, String>()
            val popularItemsList: MutableList<Product> = ArrayList()
            val childCount = categoryList.size

            for (i in 0 until childCount) {
                val category = categoryList[i]
                if (category.availableFrom != null && category.availableTo != null && isInOperatingHours(
                        "",
                        category.availableFrom,
                        category.availableTo
                    )
                ) {

                    if (hasProductsInCategory(category, 100, null) &&
                        category.products != null && !category.products.isEmpty() && category.availableFrom != null &&
                        category.availableTo != null
                    ) {
                        val categoryProducts =
                            sortCartItems(category.products)
                        for (product in categoryProducts!!) {
                            product.addonsIndentifiedID = category.categoryName
                            product.productCategoryOid = category.categoryOid
                            // The first product must be in its sale window, have an id and be
                            // ONLINE. Once the list is non-empty, the check below admits any
                            // product with a new id, availability times and ONLINE status, in or
                            // out of its window. The loop further down then filters by the sale
                            // window.
                            if (popularItemsList.isEmpty() && product.productId != null && isAvailableForSale(
                                    product
                                ) &&
                                product.status.equals("ONLINE", ignoreCase = true) && product.productMenuStatus
                                    .equals("ONLINE", ignoreCase = true)
                            ) {
                                popularItemsList.add(product)
                            }

                            // Right after the first product is added, isNewProduct returns false
                            // for it, so it is not added twice.
                            if (isNewProduct(product, popularItemsList) && hasValidAvailability(product) &&
                                product.status.equals("ONLINE", ignoreCase = true) && product.productMenuStatus
                                    .equals("ONLINE", ignoreCase = true)
                            ) {
                                popularItemsList.add(product)
                            }
                        }
                    }

                    val subCategories = category.subCategories?.let { sortSubCategories(it) }
                    if (subCategories != null && subCategories.isNotEmpty()) {
                        for (subCategory in subCategories) {
                            if (hasProductsInCategory(category, 300, subCategory)) {

                                val subCategoryProducts = sortCartItems(
                                    subCategory.products
                                )

                                for (product in subCategoryProducts!!) {
                                    if (popularItemsList.isEmpty() && product.productId != null && isAvailableForSale(
                                            product
                                        ) &&
                                        product.status.equals("ONLINE", ignoreCase = true) && product.productMenuStatus
                                            .equals("ONLINE", ignoreCase = true)
                                    ) {
                                        popularItemsList.add(product)
                                    }

                                    if (isNewProduct(product, popularItemsList) && hasValidAvailability(product) &&
                                        product.status.equals("ONLINE", ignoreCase = true) && product.productMenuStatus
                                            .equals("ONLINE", ignoreCase = true)
                                    ) {
                                        popularItemsList.add(product)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Sorts popularItemsList in place across all categories. Collections.sort is stable,
            // so products with equal sortOrder keep the order in which they were found.
            sortCartItems(popularItemsList)


            for (product in popularItemsList) {
                if (isAvailableForSale(product)) {

                    // A missing preference counts as allowed. A stored value is read with a
                    // default of true.
                    if (if (AppPreferences.getBooleanNullableValue("GLOBAL_DELIVERY") == null) true
                        else AppPreferences.getBooleanValue("GLOBAL_DELIVERY", true)
                    ) {
                        if (isOrderable(product)) {
                            if (hasCustomizationsFlag(
                                    shoppingCartItmLinkedHashMap,
                                    product,
                                    if (store?.storeId != null) store.storeId else -1
                                )
                            ) {
                                // Unlike assignCartItemStatus, no delivery item limit is applied
                                // here. Any product found in the cart for this store gets 2, and
                                // its cart entry must exist for the !! to pass.
                                product.showAddButton = 2
                                val cartItem = getCartItemFor(
                                    shoppingCartItmLinkedHashMap,
                                    product
                                )
                                product.productQuantity = cartItem!!.quantity.toString()
                            } else {
                                product.showAddButton = 1
                            }
                            product.showUnaviable = 0
                        } else {
                            product.showAddButton = 0
                            product.showUnaviable = 3
                        }
                    } else {
                        product.showAddButton = 0
                        product.showUnaviable = 3
                    }
                } else {
                    product.showAddButton = 0
                    product.showUnaviable = 3
                }

                // Only products left at showUnaviable 0 become rows. Every failed check above sets
                // 3, which excludes the product.
                if (product.showUnaviable == null || product.showUnaviable != 3) {
                    setOrderType(product, store)
                    val grossObject = gson
                        .toJson(product, object : TypeToken<Product>() {}.type)
                    productIndexList.add(
                        MenuDisplayModel(
                            0, 103,
                            grossObject
                        )
                    )
                }
            }

            finalList.add(productIndexList)
            finalList.add(productIndexMap)
            return finalList
        }


        /**
         * Writes counter as the list type of every store, in place, and returns the same list. A
         * null list gives an empty list.
         */
        fun assignStoreIndex(
            storeList: List<StoreModel2>?,
            counter: Int
        ): List<StoreModel2> {
            if (storeList != null && storeList.isNotEmpty()) {
                val stores = storeList.size
                for (i in 0 until stores) {
                    storeList[i].setListType(counter)
                }
            }
            return storeList ?: emptyList()
        }

        /**
         * A product whose combo details mark it as not a combo is orderable at once, and isCombo
         * must be non-null whenever comboDetails exists. With no combo details or a FIXED combo,
         * every product in every combo selection must be in its sale window. Other combo types are
         * always orderable.
         */
        private fun isOrderable(product: Product?): Boolean {
            if (product?.comboDetails != null && !product.comboDetails!!.isCombo!!) {
                return true
            }

            if (product?.comboDetails == null || product.comboDetails!!.comboType.equals(
                    "FIXED",
                    ignoreCase = true
                )
            ) {
                if (product?.comboSelections != null) {
                    for (selection in product.comboSelections) {
                        for (comboItem in selection.products!! as List<Product>) {
                            if (!isAvailableForSale(comboItem)) {
                                return false
                            }
                        }
                    }
                }
            }
            return true
        }

        /**
         * Returns the BOGO flag of the first variant whose skuCode matches, ignoring case, or
         * false when none matches. The variant list must be non-null.
         */
        private fun isSelectedForBogo(
            product: Product,
            skuCode: String
        ): Boolean {
            val variants = product.productVarientsModel!!.productVariants!!
            for (variant in variants) {
                if (variant.skuCode.equals(skuCode, ignoreCase = true)) {
                    return variant.isSelectedForBOGO
                }
            }
            return false
        }

        /**
         * Search or query counterpart of buildProductList. It keeps products with availability
         * times that are in their window, allowed by GLOBAL_DELIVERY and orderable. Kept products
         * lose their category link (name null, oid "0"), and products without availability times
         * are dropped without any field being set.
         */
        fun buildProductListForMenu(
            list: List<Product>?,
            shoppingCartItmLinkedHashMap: LinkedHashMap<String, ShoppingCartItemModel>?,
            store: StoreModel2?,
            isFromQuery: Boolean,
            shoppingCartItemModels: List<ShoppingCartItemModel>
        ): List<Product> {
            val finalProducts: MutableList<Product> = ArrayList()
            for (product in list ?: emptyList()) {
                // Restore cart items if needed
                if (isFromQuery) {
                    val sequence = if (store?.storeId != null) store.storeId else -1
                    restoreCartItems(
                        shoppingCartItmLinkedHashMap,
                        product,
                        sequence,
                        shoppingCartItemModels
                    )
                }
                if (hasValidAvailability(product)) {
                    if (isAvailableForSale(product)) {
                        val globalDeliveryAllowed =
                            if (AppPreferences.getBooleanNullableValue("GLOBAL_DELIVERY") == null) true
                            else AppPreferences.getBooleanValue("GLOBAL_DELIVERY", true)
                        if (globalDeliveryAllowed) {
                            if (isOrderable(product)) {
                                val sequence = if (store?.storeId != null) store.storeId else -1
                                val customizationsFlag = hasCustomizationsFlag(
                                    shoppingCartItmLinkedHashMap,
                                    product,
                                    sequence
                                )
                                if (customizationsFlag) {
                                    // A product in the cart for this store gets 2 and its cart
                                    // quantity, with no item-limit check; its cart entry must
                                    // exist for the !! to pass.
                                    product.showAddButton = 2
                                    val cartItem = getCartItemFor(shoppingCartItmLinkedHashMap, product)
                                    product.productQuantity = cartItem!!.quantity.toString()
                                } else {
                                    product.showAddButton = 1
                                }

                                product.addonsIndentifiedID = null
                                product.productCategoryOid = "0"

                                product.showUnaviable = 0
                            } else {
                                product.showUnaviable = 3
                            }
                        } else {
                            product.showUnaviable = 3
                        }
                    } else {
                        product.showUnaviable = 3
                    }
                    if (product.showUnaviable == null || product.showUnaviable != 3) {
                        setOrderType(product, store)
                        finalProducts.add(product)
                    }
                }
            }
            return finalProducts
        }

        /**
         * The store must be ONLINE with delivery hours. The first entry for today's English
         * weekday decides: no delivery gives false, closed gives false, full day gives true, and
         * otherwise the slot check runs. No entry for today gives false.
         */
        @JvmStatic
        fun isOnlineOrderingOpen(store: StoreModel2?): Boolean {
            if (store != null && store.status
                    .equals("ONLINE", ignoreCase = true) && store.deliveryHourModels != null && !store.deliveryHourModels.isEmpty()
            ) {
                for (schedule in store.deliveryHourModels) {
                    val currentDay =
                        SimpleDateFormat("EEEE", Locale.ENGLISH).format(
                            Date()
                        )

                    if (schedule.day.equals(currentDay, ignoreCase = true)) {
                        if (!store.isDeliveryAvailable) {
                            return false
                        }

                        if (schedule.isClosed != null && schedule.isClosed!!) {
                            return false
                        }

                        return if (schedule.isFullDay != null && schedule.isFullDay!!) {
                            true
                        } else {
                            isOpenNowForDay(schedule)
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun getCurrentAddress(): String? {
            val location = LocationService.getCurrentLocation()
            if (location?.latitude != null && !location.latitude!!.isEmpty()) {
                return getAddressFromLatLng(
                    location.latitude!!.toDouble(),
                    location.longitude!!.toDouble(), true
                )
            }
            return null
        }

        /** Tells whether the text has a code point in the range U+0600..U+06E0 (Arabic script). */
        fun containsArabic(s: String): Boolean {
            var i = 0
            while (i < s.length) {
                val cp = s.codePointAt(i)
                if (cp >= 0x0600 && cp <= 0x06E0) return true
                // Advancing by the code point's char count steps over surrogate pairs as one
                // character.
                i += Character.charCount(cp)
            }
            return false
        }

        fun getAddressFromLatLng(
            latitude: Double, longitude: Double,
            isUnique: Boolean
        ): String {
            // -1.0 in either coordinate is treated as no position and gives the not-found text.
            if (latitude != -1.0 && longitude != -1.0) {
                // Locale.setDefault changes the default locale for the whole process, not only for
                // this lookup. The Geocoder below is then built with that app-language locale.
                Locale.setDefault(Locale(AppUtil2.getLanguageCode()))
                Locale.setDefault(Locale(AppUtil2.getLanguageCode()))
                val geocoder = Geocoder(OrderApp.context, Locale.getDefault())
                try {
                    val places: List<MapPlace>? = DatabaseHolder.getDatabase().mapPlaceDao.getAll()

                    // a saved place at the same position is used before asking the geocoder
                    if (places != null && !places.isEmpty()) {
                        for (place in places) {
                            // Coordinates are compared with exact double equality, so a saved
                            // place is used only for the identical position. Its result has the
                            // form "<address>,<city>".
                            if (place.latitude == latitude && place.longitude == longitude) {
                                Log.d(
                                    "getAddressFromLatLngss",
                                    "getAddressFromLatLng: " + place.address
                                )
                                return place.address + "," + place.city
                            }
                        }
                    }
                    var addresses = geocoder.getFromLocation(latitude, longitude, 1)

                    // ask for more results when the first one is in Arabic script
                    if (addresses!!.size > 0 && containsArabic(addresses[0].getAddressLine(0))) {
                        addresses = geocoder.getFromLocation(latitude, longitude, 10)
                    } else if (addresses.size > 0 && addresses[0].subLocality != null
                        && containsArabic(addresses[0].subLocality)
                    ) {
                        addresses = geocoder.getFromLocation(latitude, longitude, 10)
                    }

                    if (addresses == null || addresses.isEmpty()) {
                        return OrderApp.context.getString(StringIds.addressNotFound)
                    }
                    var selectedAddress: Address? = null
                    for (tmpAddress in addresses) {
                        // try to choose address based on language
                        if (AppUtils.getLanguageCode().equals("ar", ignoreCase = true)) {
                            if (tmpAddress != null && tmpAddress.subLocality != null && !tmpAddress
                                    .subLocality
                                    .isEmpty()
                            ) {
                                selectedAddress = tmpAddress
                                break
                            } else if (tmpAddress != null && tmpAddress.getAddressLine(0) != null) {
                                selectedAddress = tmpAddress
                                break
                            }
                        } else {
                            if (tmpAddress != null && tmpAddress.subLocality != null && !tmpAddress
                                    .subLocality
                                    .isEmpty() && !containsArabic(tmpAddress.subLocality)
                            ) {
                                selectedAddress = tmpAddress
                                break
                            } else if (tmpAddress != null && tmpAddress.getAddressLine(0) != null &&
                                !containsArabic(tmpAddress.getAddressLine(0))
                            ) {
                                selectedAddress = tmpAddress
                                break
                            }
                        }
                    }
                    // isUnique selects formatAddress, which prefers the address line and then
                    // sub-locality and locality. Otherwise formatAddressLine is used.
                    if (isUnique && selectedAddress != null) {
                        return formatAddress(selectedAddress)
                    }
                    if (selectedAddress != null) {
                        return formatAddressLine(selectedAddress)
                    }
                } catch (e: Exception) {
                    return OrderApp.context.getString(StringIds.addressNotFound)
                }
            }
            return OrderApp.context.getString(StringIds.addressNotFound)
        }

        /**
         * Formats an address from its first address line, or else from its sub-locality and locality.
         *
         * @param address The address object to format
         * @return The formatted address string, or the fallback text when nothing fits
         */
        fun formatAddress(address: Address?): String {

            val currentAddress = StringBuilder()

            // The address must be non-null, because of the !!. A non-empty first line is returned
            // as it is, and the other fields are not used.
            if (address!!.getAddressLine(0) != null && address.getAddressLine(0).isNotEmpty()) {
                return currentAddress.append(address.getAddressLine(0)).toString()
            }

            if (address.subLocality != null && address.subLocality.isNotEmpty()) {
                currentAddress.append(address.subLocality)
            }

            // Worked cases: sub-locality and locality give "<subLocality>, <locality>", and
            // locality alone gives "<locality>". A sub-locality without a locality falls through
            // to the not-found text.
            if (currentAddress.toString().isEmpty()) {
                if (address.locality != null && address.locality.isNotEmpty()) {
                    return currentAddress.append(address.locality).toString()
                }
            } else if (address.locality != null && address.locality.isNotEmpty()) {
                return currentAddress.append(", " + address.locality).toString()
            }
            return OrderApp.context.getString(StringIds.addressNotFound)
        }

        /**
         * Returns the first address line of the given Address, or else its locality, postal code and country name.
         *
         * @param address The Address object to format
         *
         * @return The formatted address string
         */
        fun formatAddressLine(address: Address): String {

            var currentAddress = StringBuilder()

            if (address.getAddressLine(0) != null && address.getAddressLine(0).isNotEmpty()) {
                currentAddress.append(address.getAddressLine(0))
            } else if (address.getAddressLine(0) != null && address.getAddressLine(
                    0
                ).isNotEmpty()
            ) {
                currentAddress.append(address.getAddressLine(0))
            } else {
                // Fields are joined with bare commas as "<locality>,<postalCode>,<countryName>".
                // StringBuilder writes a null field as the text null.
                currentAddress.append(address.locality)
                currentAddress.append(",")
                currentAddress.append(address.postalCode)
                currentAddress.append(",")
                currentAddress.append(address.countryName)

                if (currentAddress == null || currentAddress.toString().isEmpty()) {
                    currentAddress = StringBuilder(OrderApp.context.getString(StringIds.addressNotFound))
                }
            }
            return "" + currentAddress.toString()
        }

        @JvmStatic
        fun getLastLocationAddress(): String? {
            // Same as getCurrentAddress, but starts from the location the user selected.
            val location = LocationService.getSelectedLocation()
            if (location?.latitude != null && !location.latitude!!.isEmpty()) {

                return getAddressFromLatLng(
                    location.latitude!!.toDouble(),
                    location.longitude!!.toDouble(), true
                )
            }
            return null
        }

        /**
         * Lists selected variant names first, then enabled addon names, each followed by ", ". An
         * empty result stays empty.
         */
        @JvmStatic
        fun buildAddOnsText(
            productAddOns: ProductAddons,
            variantGroup: VariantGroup?
        ): String {
            val addonsText = StringBuilder()
            if (variantGroup?.productVariants != null && !variantGroup.productVariants!!.isEmpty()) {
                for (variant in variantGroup.productVariants!!) {
                    if (variant.variantName != null && !variant.variantName!!.isEmpty() && variant.isSelected) {
                        addonsText.append(variant.variantName)
                        addonsText.append(", ")
                    }
                }
            }
            if (productAddOns.customizeAddons != null && !productAddOns.customizeAddons!!.isEmpty()) {
                for (group in productAddOns.customizeAddons!!) {
                    if (group.addons != null && !group.addons!!.isEmpty()) {
                        for (addon in group.addons!!) {
                            if (addon.addonName != null && !addon.addonName!!.isEmpty() && addon.enabled) {
                                addonsText.append(addon.addonName)
                                addonsText.append(", ")
                            }
                        }
                    }
                }
            }
            if (addonsText.length > 0) {
                // Deleting the character at length − 2 removes only the last comma and keeps its
                // space. For example, "Large, Cheese, " becomes "Large, Cheese ".
                addonsText.deleteCharAt(addonsText.length - 2)
            }
            return addonsText.toString()
        }

        /**
         * Adds each selected variant's price once per unit of quantity. It then adds, for every
         * enabled priced addon in groups whose isFreeProduct is explicitly false, item quantity ×
         * addon quantity × display price. For example, quantity 2 with a 5.0 variant and one addon
         * (quantity 1, price 1.5) gives 10.0 + 3.0 = 13.0. A null cart item gives 0.0.
         */
        fun calculateItemTotal(cartItem: ShoppingCartItemModel?): Double {
            var total = 0.0

            // Variants (base price)
            if (cartItem?.itemAttributes?.productVariants?.isNotEmpty() == true) {
                for (variant in cartItem.itemAttributes!!.productVariants!!) {
                    if (variant.isSelected) {
                        for (i in 0 until cartItem.quantity!!) {
                            total += variant.price!!
                        }
                    }
                }
            }

            // Addons
            if (cartItem?.packageInfo?.customizeAddons?.isNotEmpty() == true) {
                for (group in cartItem.packageInfo!!.customizeAddons!!) {
                    // Groups with a null isFreeProduct are skipped, not only those marked free.
                    if (group?.addons?.isNotEmpty() == true && group.isFreeProduct != null && !group.isFreeProduct!!) {
                        for (addon in group.addons!!) {
                            if (addon.enabled && addon.displayPrice != null) {
                                total +=
                                    cartItem.quantity!!.toDouble() * (addon.quantity!!
                                        .toDouble() * addon.displayPrice.toDouble())
                            }
                        }
                    }
                }
            }

            return total

        }

        /**
         * Prices like calculateItemTotal, but individual units can take a BOGO discount from the
         * shared BogoOfferState. Each discounted unit lowers the state's cart quantity, so the
         * result depends on earlier calls. Calling it twice for the same item, or in a different
         * order across items, gives different totals.
         */
        fun calculateTotalWithDiscount(
            displayCategoryName: String?,
            cartItem: ShoppingCartItemModel?,
            bogoCoupon: BogoCoupon?,
        ): Double {

            var total = 0.0

            /* ===================== VARIANTS ===================== */

            if (cartItem?.itemAttributes?.productVariants?.isNotEmpty() == true) {
                for (variant in cartItem.itemAttributes!!.productVariants!!) {
                    if (variant.isSelected) {

                        var couponUsed = false

                        for (i in 0 until cartItem.quantity!!) {

                            val state = BogoOfferState

                            // Unit i (0-based) is discounted when a coupon and a category name are
                            // given, the item's SKU equals the offer name, and i + 1 does not
                            // exceed a non-zero minimum quantity. For example, minimum 2 and
                            // quantity 3 discount units 1 and 2, charge unit 3 at full price, and
                            // lower the cart quantity by 2.
                            if (bogoCoupon != null &&
                                displayCategoryName != null &&
                                state.getOfferName() != null &&
                                cartItem.productSku
                                    .equals(state.getOfferName(), ignoreCase = true) &&
                                state.getMinQuantity() != 0 &&
                                state.getMinQuantity() >= i + 1
                            ) {

                                // Apply offer once
                                state.setCartQuantity(state.getCartQuantity() - 1)

                                total += state.calculateDiscount(variant.price!!, bogoCoupon)
                                couponUsed = true
                            } else {
                                total += variant.price!!
                            }
                        }

                        // Mark coupon as consumed (even if 1 item used it)
                        val state = BogoOfferState

                        // After at least one discounted unit, and while cart quantity remains, the
                        // state moves to the next offer and the remaining cart quantity becomes
                        // the new minimum for the following items.
                        if (state.getCartQuantity() != 0 && couponUsed) {
                            state.advanceOffer()
                            state.setMinQuantity(state.getCartQuantity())
                        }
                    }
                }
            }

            /* ===================== ADDONS ===================== */

            if (cartItem?.packageInfo?.customizeAddons?.isNotEmpty() == true) {
                for (group in cartItem.packageInfo!!.customizeAddons!!) {
                    if (group != null &&
                        group.addons?.isNotEmpty() == true &&
                        group.isFreeProduct != null &&
                        !group.isFreeProduct!!
                    ) {
                        for (addon in group.addons!!) {
                            if (addon.enabled && addon.displayPrice != null) {
                                total +=
                                    cartItem.quantity!!.toDouble() * (addon.quantity!!
                                        .toDouble() * addon.displayPrice.toDouble())
                            }
                        }
                    }
                }
            }

            return total
        }

        @JvmStatic
        fun getSelectedVariantQuantity(product: Product?): Int {
            var count = 0
            if (product?.productVarientsModel?.productVariants != null && !product.productVarientsModel!!.productVariants!!.isEmpty()) {
                for (variant in product.productVarientsModel!!.productVariants!!) {
                    if (variant.isSelected) {
                        count += variant.quantity!!
                    }
                }
            }
            return count
        }

        @JvmStatic
        fun parseDouble(value: String): Double {
            try {
                return value.toDouble()
            } catch (e: Exception) {
            }
            return 0.0
        }


        /**
         * This computes each store's distance from the coordinates passed in, else from the best
         * known location, and orders the stores nearest first. Stores without coordinates are
         * treated as (0.0, 0.0). With no location at all the list is returned as it is.
         */
        fun sortStoresByDistance(
            storeList: List<StoreModel2>,
            latitude: Double?, longitude: Double?
        ): List<StoreModel2> {
            val stores: MutableList<StoreModel2> = ArrayList()
            // Explicit coordinates are wrapped into a LocationInfo. Otherwise the best known
            // location is used, and when that is null the input list is returned unchanged and
            // unsorted.
            val location = if (latitude != null && longitude != null) LocationInfo().apply {
                setLatitude(latitude.toString()); setLongitude(longitude.toString())
            } else LocationService.getBestLocation() ?: return storeList

            // A location whose latitude is null or empty skips the loop, so the result is an empty
            // list rather than the input.
            if (location?.latitude != null && location.latitude!!.isNotEmpty()) {
                for (store in storeList) {
                    if (store.latitude == null || store.latitude!!.isEmpty() || store.longitude == null || store.longitude!!
                            .isEmpty()) {
                        // Writes "0.0" into the caller's store objects. Later readers of those
                        // stores see these coordinates instead of null or empty ones.
                        store.latitude = "0.0"
                        store.longitude = "0.0"
                    }
                    store.range =
                        AppUtils.distanceMeters(
                            parseDouble(
                                location.latitude
                            ),
                            parseDouble(location.longitude),
                            parseDouble(
                                store.latitude
                            ), parseDouble(store.longitude)
                        )
                    store.setDistanceCalculated(1)

                    stores.add(store)

                    Logger2.logDebug(
                        "sortListAccordingToDistance",
                        "Old Value is -> Store ID==" + store.storeId + "--range--" + store.range
                    )
                }
            }
            // Returns a new list ordered by range, nearest first. sortedBy is stable, so stores at
            // equal range keep their input order.
            return stores.sortedBy { it.range }
        }

        fun getSelectedItemName(): String? {
            // Reads the cart rows for the current language and cart key, and returns the
            // orderTimestampString of the first row flagged as default, or null when none is.
            val list = DatabaseHolder.getDatabase().shoppingCartItemDao
                .getCartItems(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
                )

            for (cartItem in list) {
                if (cartItem.isDefault != null && cartItem.isDefault!!) {

                    return cartItem.orderTimestampString()

                }
            }
            return null
        }

        /**
         * Gson returns null for null input, so these non-null readers need a JSON string.
         */
        @JvmStatic
        fun fromJsonCartItem(json: String?): ShoppingCartItem2 {
            val gson = Gson()
            return gson.fromJson(
                json,
                ShoppingCartItem2::class.java
            )
        }

        @JvmStatic
        fun fromJsonCartEntry(json: String?): ShoppingCartItemModel {
            val gson = Gson()
            return gson.fromJson(json, ShoppingCartItemModel::class.java)
        }

        @JvmStatic
        fun fromJsonProduct(json: String?): Product {
            val gson = Gson()
            return gson.fromJson(json, Product::class.java)
        }

        @JvmStatic
        fun fromJsonCartEntryModel(json: String?): ShoppingCartItemModel {
            val gson = Gson()
            return gson.fromJson(json, ShoppingCartItemModel::class.java)
        }

        @JvmStatic
        fun fromJsonCustomizeSelection(json: String?): CustomizeAddonAndVariantSelection {
            val gson = Gson()
            return gson.fromJson(
                json,
                CustomizeAddonAndVariantSelection::class.java
            )
        }
        @JvmStatic
        fun fromJsonBundle(json: String?): ComboSelection {
            val gson = Gson()
            return gson.fromJson(json, ComboSelection::class.java)
        }
        @JvmStatic
        fun fromJsonComboList(json: String?): ComboProductList {
            val gson = Gson()
            return gson.fromJson(json, ComboProductList::class.java)
        }
        /**
         * Unlike the readers above, this one declares a nullable result, so a null from Gson
         * passes through to the caller.
         */
        @JvmStatic
        fun fromJsonOffer(json: String?): DeliveryAddress? {
            val gson = Gson()
            return gson.fromJson(json, DeliveryAddress::class.java)
        }

        /**
         * The writers pass an explicit TypeToken type. A null argument is written by Gson as the
         * text "null".
         */
        @JvmStatic
        fun toJsonProduct(product: Product?): String {
            val type: Type = object : TypeToken<Product>() {}.type
            val gson = Gson()
            return gson.toJson(product, type)
        }

        @JvmStatic
        fun toJsonCartEntry(cartItem: ShoppingCartItemModel?): String {
            val type: Type = object : TypeToken<ShoppingCartItemModel>() {}.type
            val gson = Gson()

            return gson.toJson(
                cartItem,
                type
            )
        }
        fun toJsonBundle(selection: ComboSelection?): String {
            val type: Type = object : TypeToken<ComboSelection>() {}.type
            val gson = Gson()

            return gson.toJson(selection, type)
        }
        @JvmStatic
        fun toJsonCartItem(item: ShoppingCartItem2?): String {
            val type: Type = object : TypeToken<ShoppingCartItem2>() {}.type
            val gson = Gson()
            return gson.toJson(
                item,
                type
            )
        }

        @JvmStatic
        fun toJsonComboList(list: ComboProductList?): String {
            val type: Type = object : TypeToken<ComboProductList>() {}.type
            val gson = Gson()
            return gson.toJson(list, type)
        }

        @JvmStatic
        fun toJsonCartEntryDetail(cartItem: ShoppingCartItemModel?): String {
            val type: Type = object : TypeToken<ShoppingCartItemModel>() {}.type
            val gson = Gson()
            return gson.toJson(
                cartItem,
                type
            )
        }

        fun toJsonOffer(address: DeliveryAddress?): String {
            val type: Type = object : TypeToken<DeliveryAddress>() {}.type
            val gson = Gson()

            return gson.toJson(address, type)
        }

        @JvmStatic
        fun toJsonCustomizeSelection(selection: CustomizeAddonAndVariantSelection?): String {
            val type: Type = object : TypeToken<CustomizeAddonAndVariantSelection>() {}.type
            val gson = Gson()
            return gson.toJson(
                selection,
                type
            )
        }

        @JvmStatic
        fun formatTime12h(storeTime: String): String {
            return try {
                val inputFormat =
                    SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date = inputFormat.parse(storeTime)

                val outputFormat =
                    SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                "" + outputFormat.format(date)
            } catch (e: ParseException) {
                Logger2.logError("Exception", e.message)
                storeTime
            }
        }

        /**
         * Like formatTime12h, but the marker is replaced by the localized label. Every non-AM time
         * gets the pm label. For example, "18:05" gives "06:05 <pm label>".
         */
        fun formatTimeWithPeriod(storeTime: String): String {
            return try {
                val inputFormat =
                    SimpleDateFormat("HH:mm", Locale.ENGLISH)
                val date = inputFormat.parse(storeTime)
                var strAmOrPm =
                    SimpleDateFormat("a", Locale.ENGLISH)
                        .format(date)
                if (strAmOrPm.equals("AM", ignoreCase = true)) {
                    strAmOrPm =
                        OrderApp.context.resources.getString(StringIds.amLabel)
                } else {
                    strAmOrPm =
                        OrderApp.context.resources.getString(StringIds.pmLabel)
                }
                val outputFormat =
                    SimpleDateFormat("hh:mm", Locale.ENGLISH)
                outputFormat.format(date) + " " + strAmOrPm
            } catch (e: ParseException) {
                Logger2.logError("Exception", e.message)
                storeTime
            }
        }

        /**
         * Builds a dotted key from productId, variant, combo quantity, enabled addons and skuCode,
         * so different choices on the same product give different keys. As a side effect it
         * overwrites product.skuCode with the chosen variant's SKU. For example, product 42 with
         * selected variant 7 (SKU "S7") and addon 3 at quantity 2 gives "42.7.3.2.S7". A null
         * product gives an empty key.
         */
        @JvmStatic
        fun buildItemKey(product: Product?): String {
            val key = StringBuilder()

            // ---------- VARIANTS ----------
            if (product?.productVarientsModel != null &&
                product.productVarientsModel!!.productVariants != null &&
                product.productVarientsModel!!.productVariants!!.isNotEmpty()
            ) {
                for (variant in product.productVarientsModel!!.productVariants!!) {
                    if (variant.isSelected) {
                        val keys = "${product.productId}.${variant.variantOid}"

                        // setLength(0) restarts the key for each selected variant, so with several
                        // selected variants the last one wins.
                        key.setLength(0)
                        key.append(keys)
                        product.skuCode = variant.skuCode
                        //  special case (combo product)
                        if (product.isComboProduct == true) {
                            key.append(".${product.productQuantity}")
                        }
                    }
                }
                //  single variant → implicit selection
                if (product.productVarientsModel!!.productVariants!!.size == 1) {

                    val keys = "${product.productId}." + "${product.productVarientsModel!!.productVariants!![0].variantOid}"
                    key.setLength(0)
                    key.append(keys)

                    product.skuCode = product.productVarientsModel!!.productVariants!![0].skuCode
                    //  special case (combo product)
                    if (product.isComboProduct == true) {
                        key.append(".${product.productQuantity}")
                    }
                }
            }

            // ---------- ADDONS ----------
            if (product?.addon != null &&
                product.addon!!.customizeAddons != null &&
                product.addon!!.customizeAddons!!.isNotEmpty()
            ) {
                for (group in product.addon!!.customizeAddons!!) {
                    if (group?.addons != null && group.addons!!.isNotEmpty()) {
                        for (addon in group.addons!!) {
                            if (addon.enabled) {
                                key.append(".${addon.addonId}.${addon.quantity}")
                            }
                        }
                    }
                }
            }

            // ---------- SKU CODE ----------
            if (product != null) {
                // skuCode is appended even when null, as the text null.
                key.append("." + product.skuCode)
            }

            return key.toString()
        }


        /**
         * For a product with variants, this builds a cart entry from the first variant's price and
         * currency. Otherwise only an active combo fills the entry, using its final price.
         * Anything else returns a blank ShoppingCartItemModel.
         */
        @JvmStatic
        fun createCartEntry(
            product: Product?,
            store: StoreModel2?,
            sequenceId: Int?,
        ): ShoppingCartItemModel {
            val cartItem = ShoppingCartItemModel()
            if ((product?.productVarientsModel?.productVariants != null && !product.productVarientsModel!!.productVariants.isNullOrEmpty())) {
                val variant = product.productVarientsModel!!.productVariants!!.get(0)
                // applySingleVariant runs first, so storePrice holds the first variant's price
                // before it is read, and storePrice must end up non-null for the !!.
                applySingleVariant(product)
                // The entry's quantity takes the sequenceId argument.
                cartItem.quantity = sequenceId
                cartItem.displayPrice = product.storePrice!!.toDouble()
                cartItem.productName = product.productName
                cartItem.productId = product.productId
                cartItem.storeId = store?.storeId
                cartItem.tagLine = store?.tagLine
                cartItem.tagLine = store?.tagLine
                // remarks keeps the full product JSON. restoreCartItems later reads it back with
                // fromJsonProduct to refresh the product's availability and status fields.
                cartItem.remarks = toJsonProduct(product)
                cartItem.subCategory = AppUtil2.getLanguageCode()
                cartItem.currencyCode = variant.currencyCode
                cartItem.footer = store?.footer
                cartItem.hint = AppUtils.getCartKey()
                cartItem.itemAttributes = product.productVarientsModel
                cartItem.packageInfo = product.addon
                cartItem.orderTimestamp = product.timestamp
                // buildItemKey runs before productSku is read, because it may replace skuCode with
                // the selected variant's SKU. A null SKU is then stored as "0".
                cartItem.addonsIdentifier = buildItemKey(product)
                cartItem.productSku = if (product.skuCode == null) "0" else product.skuCode
                cartItem.couponStatus = store?.couponStatus
                cartItem.isDefault = false
                cartItem.cartItemCode = null
                cartItem.categoryOid = product.productCategoryOid
                cartItem.productType = product.productType
                // A store offering both services, pickup only, or delivery only sets the matching
                // status. A null store, or one with neither service, leaves status unset.
                if (store != null && store.isDeliveryAvailable && store.isPickupAvailable) {
                    cartItem.status = "BOTH_DELIVERY_PICKUP"
                } else if (store != null && store.isPickupAvailable) {
                    cartItem.status = "PICKUP"
                } else if (store != null && store.isDeliveryAvailable) {
                    cartItem.status = "DELIVERY"
                }
                cartItem.couponCode = product.couponCode
                cartItem.bogoCouponCode = product.bogoCouponCode
                cartItem.couponName = product.couponName
                cartItem.couponMaxLimit = product.couponMaxLimit
                cartItem.discount = product.discount
                cartItem.couponDiscountType = product.couponDiscountType
                cartItem.couponDiscountPercentage = product.couponDiscountPercentage
                cartItem.couponBuyQuantity = product.couponBuyQuantity
                cartItem.couponGetQuantity = product.couponGetQuantity
                cartItem.setSpecificProduct(product.specificProduct)
                cartItem.fixedCouponOfferMessage = product.fixedCouponOfferMessage
                cartItem.setAddonsDisplay(
                    isSelectedForBogo(
                        product,
                        if (product.skuCode == null) "0" else product.skuCode!!
                    )
                )
                cartItem.isCouponApplied = product.isCouponApplied
                return cartItem
            } else {
                // A combo needs a non-null isCombo for the !!. applyFinalPrice copies the
                // formatted final price and the combo SKU onto the product before buildItemKey
                // reads skuCode.
                if (product?.comboDetails != null && product.comboDetails!!.isCombo!!) {
                    applyFinalPrice(product)
                    cartItem.quantity = sequenceId
                    cartItem.displayPrice = product.comboDetails!!.finalPrice!!
                    cartItem.productName = product.productName
                    cartItem.productId = product.productId
                    cartItem.storeId = store?.storeId
                    cartItem.tagLine = store?.tagLine
                    cartItem.remarks = toJsonProduct(product)
                    cartItem.subCategory = AppUtil2.getLanguageCode()
                    cartItem.currencyCode = product.comboDetails!!.currencyCode
                    cartItem.footer = store?.footer
                    cartItem.hint = AppUtils.getCartKey()
                    cartItem.orderTimestamp = (product.timestamp)
                    cartItem.addonsIdentifier = buildItemKey(product)
                    cartItem.productSku = product.comboDetails!!.skuCode
                    cartItem.couponStatus = store?.couponStatus
                    cartItem.isDefault = false
                    cartItem.cartItemCode = null
                    cartItem.categoryOid = product.productCategoryOid
                    cartItem.productType = product.productType
                    if (store != null && store.isDeliveryAvailable && store.isPickupAvailable) {
                        cartItem.status = "BOTH_DELIVERY_PICKUP"
                    } else if (store != null && store.isPickupAvailable) {
                        cartItem.status = "PICKUP"
                    } else if (store != null && store.isDeliveryAvailable) {
                        cartItem.status = "DELIVERY"
                    }
                }
            }
            return cartItem
        }

        /**
         * Joins the selected names of the group, and all of the product's variant names, as "A, B,
         * " texts. It returns true when the product text contains the selected text as one
         * contiguous piece. For example, selected "Large, " within "Small, Large, " gives true;
         * selected "Small, Large, " against "Large, Small, " gives false; no selection gives true.
         */
        @JvmStatic
        fun variantsMatch(variantGroup: VariantGroup?, product: Product?): Boolean {
            val selectedNames = StringBuilder()

            if (variantGroup?.productVariants != null && !variantGroup.productVariants!!.isEmpty()) {
                for (variant in variantGroup.productVariants!!) {
                    if (variant.variantName == null || variant.variantName!!.isEmpty()) continue
                    if (variant.isSelected) {
                        selectedNames.append(variant.variantName)
                        selectedNames.append(", ")
                    }
                }
            }

            val productNames = StringBuilder()

            if (product != null) {
                if (product.productVarientsModel != null && product.productVarientsModel!!.productVariants != null && !product
                        .productVarientsModel!!.productVariants!!.isEmpty()
                ) {
                    for (variant in product.productVarientsModel!!.productVariants!!) {
                        if (variant.variantName == null || variant.variantName!!.isEmpty()) continue
                        productNames.append(variant.variantName)
                        productNames.append(", ")
                    }
                }
            }

            return productNames.toString().contains(selectedNames.toString())
        }

        /**
         * Returns true for more than one variant, for any addon group, or for a combo whose type
         * is set and is not FIXED. A single-variant product with no addons and a fixed combo gives
         * false.
         */
        @JvmStatic
        fun hasCustomizations(product: Product?): Boolean {
            if (product != null) {
                if (product.productVarientsModel != null && product.productVarientsModel!!.productVariants != null &&
                    !product.productVarientsModel!!.productVariants!!.isEmpty() &&
                    product.productVarientsModel!!.productVariants!!.size > 1
                ) {
                    return true
                }
                if (product.addon != null && product.addon!!.customizeAddons != null && !product.addon!!.customizeAddons!!.isEmpty()) {
                    return true
                }
            }
            // a combo that is not of the fixed type can be customised
            if (product?.comboDetails != null && product.comboDetails!!.isCombo == true) {
                val comboType = product.comboDetails!!.comboType
                if (comboType != null && comboType.isNotEmpty() &&
                    !product.comboDetails!!.comboType.equals("FIXED", ignoreCase = true)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Clears selected variants and enabled addons and sets their quantities to 0. Items
         * already unselected or disabled keep their quantities.
         */
        @JvmStatic
        fun resetSelections(product: Product?) {
            val zero: Int = 0
            if (product?.productVarientsModel?.productVariants != null && !product.productVarientsModel!!.productVariants!!.isEmpty()) {
                for (variant in product.productVarientsModel!!.productVariants!!) {
                    if (variant.isSelected) {
                        variant.isSelected = false
                        variant.quantity = zero
                    }
                }
            }
            if (product?.addon?.customizeAddons != null && !product.addon!!.customizeAddons!!.isEmpty()) {
                for (group in product.addon!!.customizeAddons!!) {
                    if (group != null && group.addons != null && !group.addons!!.isEmpty()) {
                        for (addon in group.addons!!) {
                            if (addon.enabled) {
                                addon.enabled = false
                                addon.quantity = zero
                            }
                        }
                    }
                }
            }
        }

        /**
         * Maps section names to row positions as text. 101 rows give category names, 102 rows give
         * non-empty sub-category names, and 119 and 120 rows give the two section titles. For
         * example, rows [101 "Drinks", 103, 103, 101 "Desserts"] give {"Drinks": "0", "Desserts":
         * "3"}. A repeated name keeps its first insertion order but takes the later position.
         * menuDisplayModelList must be non-null.
         */
        @JvmStatic
        fun buildCategoryListMap(menuListViewModel: MenuListModel): MenuListModel {
            val productIndexMap = LinkedHashMap<String, String>()
            for (i in 0 until menuListViewModel.menuDisplayModelList!!.size) {
                if (menuListViewModel.menuDisplayModelList!![i]
                        .modelType != null && 101 == menuListViewModel.menuDisplayModelList!![i]
                        .modelType
                ) {
                    val gson = Gson()
                        .fromJson(
                            menuListViewModel.menuDisplayModelList!![i].jsondata,
                            OrderCategory::class.java
                        )
                    productIndexMap[gson.categoryName] = "$i"
                } else if (menuListViewModel.menuDisplayModelList!![i]
                        .modelType != null && 102 == menuListViewModel.menuDisplayModelList!![i]
                        .modelType
                ) {
                    val gson = Gson()
                        .fromJson(
                            menuListViewModel.menuDisplayModelList!![i].jsondata,
                            ProductCategory::class.java
                        )
                    if (gson.categoryName != null && !gson.categoryName!!.isEmpty()) {
                        productIndexMap[gson.categoryName!!] = "$i"
                    }
                } else if (menuListViewModel.menuDisplayModelList!![i]
                        .modelType != null && 119 == menuListViewModel.menuDisplayModelList!![i]
                        .modelType
                ) {
                    // The two section titles always map to "0" and "1", not to the position of the
                    // row that carries them.
                    productIndexMap[OrderApp.context.getString(StringIds.firstSectionTitle)] =
                        "" + 0
                } else if (menuListViewModel.menuDisplayModelList!![i]
                        .modelType != null && 120 == menuListViewModel.menuDisplayModelList!![i]
                        .modelType
                ) {
                    productIndexMap[OrderApp.context.getString(StringIds.secondSectionTitle)] =
                        "" + 1
                }
            }
            menuListViewModel.categoryListMap = productIndexMap
            return menuListViewModel
        }

        /**
         * Same mapping as buildCategoryListMap but without the two section titles. A null model is
         * returned as null, and a non-null model must have a non-null row list.
         */
        @JvmStatic
        fun buildCategoryListMapOrNull(model: MenuListModel?): MenuListModel? {
            if (model != null) {
                val productIndexMap = LinkedHashMap<String, String>()
                for (i in 0 until model.menuDisplayModelList!!.size) {
                    if (model.menuDisplayModelList!![i]
                            .modelType != null && 101 == model.menuDisplayModelList!![i].modelType
                    ) {
                        val gson = Gson()
                            .fromJson(
                                model.menuDisplayModelList!![i].jsondata,
                                OrderCategory::class.java
                            )
                        productIndexMap[gson.categoryName] = "$i"
                    } else if (model.menuDisplayModelList!![i]
                            .modelType != null && 102 == model.menuDisplayModelList!![i].modelType
                    ) {
                        val gson = Gson()
                            .fromJson(
                                model.menuDisplayModelList!![i].jsondata,
                                ProductCategory::class.java
                            )
                        if (gson.categoryName != null && !gson.categoryName!!.isEmpty()) {
                            productIndexMap[gson.categoryName!!] = "$i"
                        }
                    }
                }
                model.categoryListMap = productIndexMap
            }
            return model
        }

        /**
         * Builds a ShoppingCartItem2 in the same way createCartEntry builds its entry, but it has
         * no combo branch. A product without variants gives a blank item.
         */
        @JvmStatic
        fun createCartItem(
            product: Product?,
            store: StoreModel2,
            sequenceId: Int,
            categoryName: String?,
        ): ShoppingCartItem2 {
            val item = ShoppingCartItem2()
            if (product != null && product.productVarientsModel?.productVariants != null && !product.productVarientsModel!!.productVariants.isNullOrEmpty()) {
                val variant = product.productVarientsModel!!.productVariants!!.get(0)
                applySingleVariant(product)
                // productQuantity is set before toJsonProduct runs, so the JSON stored in remarks
                // carries this quantity, and buildItemKey can include it for combo products.
                product.productQuantity = sequenceId.toString()
                item.quantity = sequenceId
                item.displayPrice = product.storePrice!!.toDouble()
                item.productName = product.productName
                item.productId = product.productId
                item.storeId = store.storeId
                item.tagLine = store.tagLine
                item.remarks = toJsonProduct(product)
                item.languageCode = AppUtil2.getLanguageCode()
                item.currencyCode = variant.currencyCode
                item.footer = store.footer
                // The appVersion field receives AppUtils.getCartKey().
                item.appVersion = (AppUtils.getCartKey())
                item.timestamp = product.timestamp
                item.itemAttributes = product.productVarientsModel
                item.packageInfo = product.addon
                item.addonsIdentifier = buildItemKey(product)
                item.productSku = product.skuCode
                item.categoryName = categoryName
                item.couponStatus = store.couponStatus
                item.setIsDefault(false)
                item.cartItemCode = null
                item.categoryOid = product.productCategoryOid
                item.productType = product.productType
                if (store.isDeliveryAvailable && store.isPickupAvailable) {
                    item.orderType = ("BOTH_DELIVERY_PICKUP")
                } else if (store.isPickupAvailable) {
                    item.orderType = ("PICKUP")
                } else if (store.isDeliveryAvailable) {
                    item.orderType = ("DELIVERY")
                }
            }
            return item
        }
        /**
         * Sorts the caller's list in place by sortOrder and returns the same instance. The runtime
         * list must be mutable.
         */
        fun sortSubCategories(subCategories: List<ProductCategory>): List<ProductCategory> {
            Collections.sort(subCategories) { obj, obj2 -> compareCategoriesBySortOrder(obj, obj2) }
            return subCategories
        }

        /**
         * Looks the product up by its productId text. A null or empty map gives false, and so does
         * a cart entry from another store. For example, store 12 with a cart entry for store 12
         * gives true, while the -1 fallback id matches only entries saved with -1.
         */
        fun hasCustomizationsFlag(
            shoppingCartItmLinkedHashMap: LinkedHashMap<String, ShoppingCartItemModel>?,
            product: Product,
            storeId: Int,
        ): Boolean {
            var inCart = false
            // the product counts as added only when its cart entry belongs to the same store
            if (shoppingCartItmLinkedHashMap != null && shoppingCartItmLinkedHashMap.isNotEmpty()) {
                val cartItem = shoppingCartItmLinkedHashMap[product.productId.toString()]
                if (cartItem != null) {
                    val cartStoreId = cartItem.storeId
                    if (cartStoreId != null && cartStoreId == storeId) {
                        inCart = true
                    }
                }
            }
            return inCart
        }

        /**
         * Formats the combo's final price into storePrice and copies the combo SKU. Nothing
         * changes without combo details or a final price.
         */
        fun applyFinalPrice(product: Product?) {
            if (product?.comboDetails != null && product.comboDetails!!.finalPrice != null) {
                val finalp = product.comboDetails!!.finalPrice
                product.storePrice = ("" + AppUtils.formatPrice(finalp!!))
                product.skuCode = product.comboDetails!!.skuCode
            }
        }

        /**
         * When the cart holds this product for the same store, every cart row for the product has
         * its stored product JSON refreshed. Availability times and both status fields come from
         * the current menu product, and the result goes to the DAO with language, product id, cart
         * key and row id. The availability and status fields of the menu product must all be
         * non-null for any row to be touched.
         */
        private fun restoreCartItems(
            map: LinkedHashMap<String, ShoppingCartItemModel>?,
            product: Product,
            storeId: Int,
            list: List<ShoppingCartItemModel>,
        ) {
            try {
                if (map != null && map.isNotEmpty()) {
                    val cartItem = map[product.productId.toString()]

                    if (cartItem != null &&
                        cartItem.storeId != null &&
                        cartItem.storeId == storeId &&
                        product.availableFrom != null &&
                        product.availableTo != null &&
                        product.status != null &&
                        product.productMenuStatus != null
                    ) {
                        for (item in list) {
                            if (item != null &&
                                item.remarks != null &&
                                item.productId != null &&
                                item.productId == product.productId
                            ) {

                                val restoredProduct = fromJsonProduct(item.remarks)

                                // Gson can yield null for the stored text, so a null result skips
                                // the row.
                                if (restoredProduct != null) {
                                    restoredProduct.availableFrom = product.availableFrom
                                    restoredProduct.availableTo = product.availableTo
                                    restoredProduct.status = product.status
                                    restoredProduct.productMenuStatus = product.productMenuStatus

                                    val updatedItem = Gson().toJson(restoredProduct, object : TypeToken<Product>() {}.type)

                                    val dao: ShoppingCartItemDao = DatabaseHolder.getDatabase().shoppingCartItemDao
                                    dao.countEntriesByMixedKey(
                                        updatedItem,
                                        AppUtil2.getLanguageCode(),
                                        product.productId,
                                        AppUtils.getCartKey(),
                                        item.id
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * The first parameter is not read. Now must be strictly after availableFrom and at or
         * before availableTo, both on today's date. There is no overnight handling, so a window
         * such as 18:00–02:00 always gives false, unlike isInOperatingHours.
         */
        @JvmStatic
        fun isInTimeWindow(
            s: String?,
            availableFrom: String?,
            availableTo: String?,
        ): Boolean {

            try {

                val now = System.currentTimeMillis()

                val time1 = parseTimeToMillis(availableFrom)
                val time2 = parseTimeToMillis(availableTo)
                return now > time1 && now >= time1 && now <= time2

            } catch (e: Exception) {
                return false
            }
        }
    }

    /**
     * Declares no members. A non-null fragment passed to setLocationListener must implement it.
     */
    interface userLocationChangedListner
}
