/*
 * Turns combo and preconfigured products into cart rows and menu entries, working mostly by
 * mutating the passed Product and encoding it as JSON with Gson. To add a combo,
 * createComboCartItem reads the combo cart rows from the database and prices them with
 * calculatePrices, which sums selected variants (sumSelectedVariantPrices) and paid add-ons
 * (sumAddonPrices). It then stores the product JSON (buildFinalComboJson) and a dot-joined
 * identity key (buildComboCartKey) on a ShoppingCartItemModel. createProductCartItem does the same
 * for a product whose choices are already inside it, using buildSkuJson and buildProductCartKey.
 * buildMenuDisplayModels filters products and marks them using a map built by
 * mapCartItemsByProductId and read through isStoreItemInCart and findCartItem.
 */
package com.telterio.order.product.combo.domain.usecase

import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.product.combo.data.model.ComboProductList
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util2.AppUtils
import app.util2.AppUtil2

class ComboCartUseCase {

    companion object {

        /**
         * Adds the price of paid add-ons over all cart rows: row quantity × add-on quantity ×
         * add-on displayPrice. Only groups whose isFreeProduct is explicitly false, and only
         * enabled add-ons with a price, count; a row with null quantity adds 0, and a null add-on
         * quantity throws. Example: row quantity 2, add-on quantity 1, price 1.5 gives 3.0.
         */
        private fun sumAddonPrices(list: List<ShoppingCartItem2>): Double {
            var total = 0.0
            list.forEach { modifierItem ->
                val comboAddonList = modifierItem.priceDetails?.customizeAddons.orEmpty()
                if (comboAddonList.isNotEmpty()) {
                    modifierItem.priceDetails!!.customizeAddons.orEmpty()
                        .forEach { complementaries ->
                            if (complementaries.addons.orEmpty()
                                    .isNotEmpty() && complementaries.isFreeProduct != null && complementaries.isFreeProduct == false
                            ) {
                                complementaries.addons.orEmpty().forEach { addonItem ->
                                    if (addonItem.isEnabled == true && addonItem.displayPrice != null)
                                        total += modifierItem.quantity?.times(
                                            addonItem.quantity!!.toDouble() * addonItem.displayPrice!!
                                        ) ?: 0.0
                                }
                            }
                        }
                }
            }
            return total
        }

        fun buildComboCartKey(
            product: Product?,
            comboCartItemModelList: List<ShoppingCartItem2>
        ): String? {
            // Key layout: productId, combo SKU, one segment group per cart row, then the product's
            // own skuCode, all joined by dots. A null product or field is written as the text
            // "null", so the result is never null despite the nullable return type.
            return StringBuilder().apply {
                append(product?.productId.toString())
                append("." + product?.comboDetails?.skuCode)
                // Rows are ordered by the sortOrder of the product parsed from each row's model
                // JSON, so the key does not depend on the order the rows were read in; rows that
                // parse to null or have no sortOrder sort first.
                comboCartItemModelList.sortedBy { parseProduct(it.model)?.sortOrder }.forEach {
                    append("." + it.categoryName.toString())
                    append("." + it.addonsIdentifier)
                    // Variant SKU and quantity are added only when the row has exactly one variant
                    // and the combo has no customizations.
                    if (it.variantDetails?.productVariants?.size == 1 && !OrderUseCase.hasCustomizations(product)) {
                        append("." + it.variantDetails?.productVariants?.get(0)?.skuCode)
                        append("." + it.quantity)
                    }
                }
                product?.let { append("." + it.skuCode) }
            }.toString()
        }

        /**
         * Throws if product or its combo list is null. Unlike buildComboCartKey, it writes every
         * variant of each nested product (not only selected ones) and only enabled add-ons, each
         * as id followed by quantity; nested productVarientsModel and addon must be non-null.
         */
        fun buildProductCartKey(product: Product?): String? {
            return StringBuilder().apply {
                append(product?.productId.toString())
                append("." + product?.comboDetails?.skuCode)
                product?.combo!!.forEach {
                    append("." + it.selectionTitle)
                    it.products.orEmpty().forEach { comboProduct ->

                        // variant
                        comboProduct.productVarientsModel!!.productVariants.orEmpty().forEach {
                            append("." + comboProduct.productId + "." + it.variantOid)
                            append("." + comboProduct.productQuantity)
                        }

                        // addons
                        comboProduct.addon!!.customizeAddons.orEmpty().forEach {
                            it.addons.orEmpty().forEach { addons ->
                                if (addons.isEnabled)
                                    append("." + addons.addonOid + "." + addons.quantity)

                            }
                        }
                    }
                }
                product?.let { append("." + it.skuCode) }
            }.toString()
        }

        /**
         * Builds the key from an existing cart item and a list of combo products sorted by
         * sortOrder, using OrderUseCase.buildItemKey for each product; the trailing productSku is
         * added only when cartItem is non-null.
         */
        fun buildComboProductKey(
            cartItem: ShoppingCartItemModel?,
            productList: ComboProductList
        ): String? {
            return StringBuilder().apply {
                append(cartItem?.productId.toString())
                append("." + cartItem?.comboDetails?.skuCode)
                productList.products.orEmpty().sortedBy { it.sortOrder }.forEach {
                    append("." + it.selectionTitle)
                    append("." + OrderUseCase.buildItemKey(it))
                }
                if (cartItem != null)
                    append("." + cartItem.productSku)
            }.toString()
        }

        /**
         * Groups rows by productId, or by addonsIdentifier when productId is null; rows lacking
         * both share the key "null". On a duplicate key the incoming row gets the summed quantity
         * and replaces the earlier row, which keeps its position in the LinkedHashMap. Example:
         * two rows for productId 5 with quantities 1 and 2 leave map["5"] holding the second row,
         * whose quantity is now 3. Input rows are mutated.
         */
        fun mapCartItemsByProductId(comboCartItemModelList: List<ShoppingCartItem2>): LinkedHashMap<String, ShoppingCartItem2> {
            val map = linkedMapOf<String, ShoppingCartItem2>()

            if (comboCartItemModelList.isNotEmpty()) {
                comboCartItemModelList.forEach { cartItem2 ->
                    val existing = if (cartItem2.productId != null) {
                        map[cartItem2.productId.toString()]
                    } else {
                        map[cartItem2.addonsIdentifier.toString()]
                    }

                    if (existing != null) {
                        // Add quantity to existing
                        val cartItemQuantity = cartItem2.quantity ?: 0
                        val existingQuantity = existing.quantity ?: 0
                        cartItem2.quantity = cartItemQuantity + existingQuantity
                        // The same key expression as the lookup above, so the merged row
                        // overwrites the entry it was merged with.
                        map[(cartItem2.productId ?: cartItem2.addonsIdentifier).toString()] = cartItem2

                    } else {
                        // Add new one
                        val key = (cartItem2.productId ?: cartItem2.addonsIdentifier).toString()
                        map[key] = cartItem2
                    }
                }
            }

            return map
        }

        fun isStoreItemInCart(
            cartItemMap: LinkedHashMap<String, ShoppingCartItem2>,
            product: Product,
            sortOrder: Int
        ): Boolean {
            return if (cartItemMap.isEmpty()) {
                false
            } else {
                // Matches on the cart entry's sortOrder against the given number;
                // buildMenuDisplayModels passes store.storeId here. A product with no entry gives
                // null, which is not equal, so false.
                cartItemMap[product.productId.toString()]?.sortOrder == sortOrder
            }
        }

        fun isAvailableNow(product: Product): Boolean {
            // Missing start or end time means not available; otherwise the decision is left to
            // OrderUseCase.isInOperatingHours.
            return if (product.availableFrom.isNullOrEmpty() || product.availableTo.isNullOrEmpty()) {
                false
            } else OrderUseCase.isInOperatingHours("", product.availableFrom, product.availableTo)

        }

        /**
         * True only when both availableFrom and availableTo are non-empty.
         */
        fun hasAvailabilityDates(product: Product): Boolean {
            if (product.availableFrom.isNullOrEmpty() || product.availableTo.isNullOrEmpty()) {
                return false
            }
            return true
        }

        @JvmStatic
        fun getSelectedOptionNames(shoppingCartItemModel: ShoppingCartItemModel): String? {
            var str = StringBuilder()
            // Parses the cart item's remarks back into a Product and walks its combo selections;
            // throws if the parsed combo list is null.
            OrderUseCase.fromJsonProduct(shoppingCartItemModel.remarks).combo!!.forEach { complementaryItem ->
                complementaryItem.products?.forEach { products ->
                    products.productVarientsModel!!.productVariants.orEmpty().forEach {
                        if (!it.variantName.isNullOrEmpty()) {
                            if (it.isSelected) {
                                str.append(it.variantName).append(", ")
                            }
                        }
                    }
                    // A sole variant is listed even when it is not selected, provided the product
                    // has no customizations; when selected it was already appended above.
                    if (products.productVarientsModel!!.productVariants.orEmpty().size == 1 && !OrderUseCase.hasCustomizations(products) && !products.productVarientsModel!!.productVariants.orEmpty()[0].isSelected)
                        str.append(products.productVarientsModel!!.productVariants?.get(0)?.variantName)
                            .append(", ")
                    products.addon!!.customizeAddons.orEmpty().forEach { addons ->
                        addons.addons.orEmpty().forEach {
                            if (!it.addonName.isNullOrEmpty()) {
                                if (it.isEnabled) {
                                    str.append(it.addonName).append(", ")
                                }
                            }
                        }
                    }

                }
            }

            // Removes the comma of the last ", " separator, so "Large, Cheese, " becomes "Large,
            // Cheese " with one trailing space; an empty builder returns "".
            if (str.isNotEmpty()) {
                str.deleteCharAt(str.length - 2)
            }
            return str.toString()
        }

        /**
         * Each product that passes the checks is changed in place and added as its JSON in a
         * MenuDisplayModel; products failing any check are left out of the result.
         */
        fun buildMenuDisplayModels(
            products: List<Product>,
            cartItemMap: LinkedHashMap<String, ShoppingCartItem2>,
            store: StoreModel2,
            comboType: String
        ): List<Any>? {
            val models = mutableListOf<Any>()

            products.forEach { product: Product ->
                // Availability check (only for available dates, online status)
                if (!hasAvailabilityDates(product) ||
                    !product.status.equals("ONLINE", ignoreCase = true) ||
                    !product.productMenuStatus.equals("ONLINE", ignoreCase = true)
                ) return@forEach

                when {
                    // showAddButton is 2 when the product is already in the cart (and its cart
                    // quantity is copied), 1 when it can be added, and 0 with showUnaviable 3 when
                    // outside its available hours.
                    isAvailableNow(product) -> {
                        if (isStoreItemInCart(cartItemMap, product, store.storeId)) {
                            product.showAddButton = 2
                            val cartItem = findCartItem(cartItemMap, product)
                            product.productQuantity = cartItem?.quantity.toString()
                        } else {
                            product.showAddButton = 1
                        }
                        product.showUnaviable = 0
                    }

                    else -> {
                        product.showAddButton = 0
                        product.showUnaviable = 3
                    }
                }

                // Products marked unavailable above are dropped here, so only currently available
                // ones reach the list.
                if (product.showUnaviable == 3) return@forEach

                product.productCategory = null
                product.comboType = comboType
                product.productCategoryOid = "0"
                product.isComboProduct = true

                setCartItemType(product, store)
                val productJson = Gson().toJson(product, object : TypeToken<Product>() {}.type)
                models.add(
                    MenuDisplayModel(
                        0,
                        103,
                        productJson
                    )
                )
            }

            return models
        }

        /**
         * Always fills both COMBO_DISPLAY_PRICE and COMBO_FINAL_PRICE. With S = selected variant
         * total, A = add-on total, D = combo displayPrice and P = discountPrice: with a discount,
         * display is D + S + A; percentage final is S×(100−P)/100 + A for AUTO_CALCULATE, else
         * D×(100−P)/100 + S + A; flat final is S − P + A for AUTO_CALCULATE, else D − P + S + A.
         * Without a discount, display is 0.0 and final is D + S + A. Throws if comboDetails, or
         * when a discount exists, discountType or displayPriceType, is null.
         */
        fun calculatePrices(
            comboCartItemModel: List<ShoppingCartItem2>,
            product: Product
        ): HashMap<String, Double> {
            val priceList = hashMapOf<String, Double>()

            // A null discountAvialable is treated as no discount.
            if (product.comboDetails!!.discountAvialable == true) {
                if (product.comboDetails!!.discountType
                        !!.contains("PERCENTAGE")
                ) {
                    priceList["COMBO_DISPLAY_PRICE"] = AppUtils.formatTwoDecimals((product.comboDetails!!.displayPrice?.plus(
                        sumSelectedVariantPrices(comboCartItemModel, product)
                    ) ?: 0.0) + sumAddonPrices(comboCartItemModel)).toDouble()
                    if (product.comboDetails!!.displayPriceType
                            !!.contains("AUTO_CALCULATE")
                    ) {
                        // Worked example: S = 20, P = 10, A = 3 gives 20 × 0.9 + 3 = 21.0. S is 0
                        // unless the price type is AUTO_CALCULATE, so the else branches reduce to
                        // pricing D alone.
                        priceList["COMBO_FINAL_PRICE"] = AppUtils.formatTwoDecimals((sumSelectedVariantPrices(
                            comboCartItemModel,
                            product
                        ) * ((100.0.minus(product.comboDetails!!.discountPrice?.toDouble() ?: 0.0)).div(
                            100.0
                        ))) + sumAddonPrices(
                            comboCartItemModel
                        )).toDouble()
                    } else {
                        priceList["COMBO_FINAL_PRICE"] =
                            AppUtils.formatTwoDecimals((product.comboDetails!!.displayPrice?.times(
                                (100.0.minus(product.comboDetails!!.discountPrice?.toDouble() ?: 0.0)
                                    .div(100.0))
                            ) ?: 0.0) +
                                    sumSelectedVariantPrices(comboCartItemModel, product) +
                                    sumAddonPrices(comboCartItemModel))
                                .toDouble()

                    }
                } else {
                    priceList["COMBO_DISPLAY_PRICE"] = AppUtils.formatTwoDecimals((product.comboDetails!!.displayPrice?.plus(
                        sumSelectedVariantPrices(comboCartItemModel, product)
                    ) ?: 0.0) + sumAddonPrices(comboCartItemModel)).toDouble()
                    if (product.comboDetails!!.displayPriceType
                            !!.contains("AUTO_CALCULATE")
                    ) {
                        priceList["COMBO_FINAL_PRICE"] =
                            AppUtils.formatTwoDecimals((sumSelectedVariantPrices(
                                comboCartItemModel,
                                product
                            ) - (product.comboDetails!!.discountPrice?.toDouble()
                                ?: 0.0)) + sumAddonPrices(
                                comboCartItemModel
                            )).toDouble()
                    } else {
                        priceList["COMBO_FINAL_PRICE"] =
                            AppUtils.formatTwoDecimals((product.comboDetails!!.displayPrice?.minus((product.comboDetails!!.discountPrice?.toDouble() ?: 0.0))?.plus(
                                sumSelectedVariantPrices(comboCartItemModel, product)
                            ) ?: 0.0) + sumAddonPrices(comboCartItemModel))
                                .toDouble()
                    }
                }
            } else {
                // Without a discount no separate display price is kept; buildFinalComboJson then
                // writes this 0.0 into comboDetails.displayPrice.
                priceList["COMBO_DISPLAY_PRICE"] = 0.0

                priceList["COMBO_FINAL_PRICE"] =
                    AppUtils.formatTwoDecimals((product.comboDetails!!.displayPrice?.plus(
                        sumSelectedVariantPrices(
                            comboCartItemModel,
                            product
                        )
                    ) ?: 0.0) + sumAddonPrices(
                        comboCartItemModel
                    )).toDouble()
            }
            return priceList
        }

        fun buildFinalComboJson(
            product: Product,
            comboCartItemModelList: List<ShoppingCartItem2>
        ): String {

            // The product is mutated: its combo list is replaced by one "finalCombo" selection
            // holding the products parsed from each row's model JSON, with each row's quantity
            // copied in. Rows whose model parses to null are dropped.
            product.combo = arrayListOf()
            val updatedProducts =
                comboCartItemModelList.mapNotNull { item -> parseProduct(item.model)?.apply { productQuantity = item.quantity.toString() } }
            // The !! cannot fail because calculatePrices always sets this key. After this line
            // displayPrice no longer holds the base combo price, so prices must be calculated
            // before this method runs.
            product.comboDetails!!.displayPrice =
                AppUtils.formatTwoDecimals(calculatePrices(comboCartItemModelList, product)["COMBO_DISPLAY_PRICE"]!!)
                    .toDouble()

            (product.combo as ArrayList<ComboSelection>).add((ComboSelection().apply {
                selectionTitle = "finalCombo"
                quantity = 0
                products = updatedProducts
            }))

            return toJson3(product)
        }

        // make combo at remarks column
        fun buildSkuJson(
            product: Product
        ): String {

            // Gives each nested product the SKU of its first variant, or null if it has none;
            // throws if combo or a nested productVarientsModel is null.
            product.combo!!.forEach { comboSelection ->
                comboSelection.products.orEmpty().forEach { product ->
                    product.skuCode = product.productVarientsModel!!.productVariants?.firstOrNull()?.skuCode
                }
            }

            return toJson3(product)
        }

        fun toJson3(product: Product?): String {
            return Gson().toJson(product, object : TypeToken<Product>() {}.type);
        }

        /**
         * Gson returns null for null input and throws on malformed JSON.
         */
        fun parseProduct(json: String?): Product? {
            val gson = Gson()
            return gson.fromJson<Product>(json, Product::class.java)
        }

        //  combo_cart model methods
        fun findCartItem(
            shoppingCartItemList: LinkedHashMap<String, ShoppingCartItem2>,
            product: Product
        ): ShoppingCartItem2? {
            // Looks up by productId text, matching the keys mapCartItemsByProductId uses for rows
            // that have a productId.
            return shoppingCartItemList[product.productId.toString()]
        }

        fun sumSelectedVariantPrices(
            comboCartItemModel: List<ShoppingCartItem2>,
            product: Product
        ): Double {
            // combo_display_price  =  product.displayPrice + mod.selectedVariant.price + mode.selectedAddon

            var total = 0.0

            // Returns 0 unless the price type is AUTO_CALCULATE; a null displayPriceType or
            // comboDetails throws.
            if (!product.comboDetails!!.displayPriceType
                    !!.contains("AUTO_CALCULATE")
            ) return total

            comboCartItemModel.forEach { modifierItem ->
                val variants = modifierItem.variantDetails?.productVariants.orEmpty()

                if (variants.isNotEmpty()) {
                    // Each selected variant's price is added once per unit of the row's quantity,
                    // so quantity 2 and price 4.5 add 9.0; a null quantity throws and a zero or
                    // negative quantity adds nothing.
                    repeat(modifierItem.variantDetails?.productVariants!!.size) { index ->
                        repeat(modifierItem.quantity!!) {
                            if (modifierItem.variantDetails?.productVariants!![index].isSelected) {
                                total += AppUtils.formatTwoDecimals(
                                    modifierItem.variantDetails?.productVariants?.get(index)?.price ?: 0.0
                                ).toDouble()
                            }
                        }
                    }
                } else {
                    // Rows without variants contribute their own displayPrice multiplied by
                    // quantity in the same way.
                    repeat(modifierItem.quantity!!) { total += modifierItem.displayPrice }
                }
            }

            return total
        }

        @JvmStatic
        fun createComboCartItem(product: Product, store: StoreModel2): ShoppingCartItemModel? {

            // Reads the rows for the current language and cart key; a null result from the DAO
            // throws.
            val comboCartItemModelList = DatabaseHolder.getDatabase().comboCartItemDao()
                .getComboCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())!!

            // The final price is taken before buildFinalComboJson overwrites
            // comboDetails.displayPrice, which calculatePrices reads; reversing the order would
            // price from the changed value.
            val finalPrice = calculatePrices(comboCartItemModelList, product)["COMBO_FINAL_PRICE"].toString()
            val comboModel = ShoppingCartItemModel()

            product.storePrice = "" + AppUtils.formatTwoDecimals(finalPrice.toDouble())
            // Set before productSku and buildComboCartKey read product.skuCode, so the key's
            // trailing segment is the combo SKU.
            product.skuCode = product.comboDetails!!.skuCode
            comboModel.apply {
                quantity = 0
                displayPrice = finalPrice.toDouble()
                productName = product.productName
                productId = product.productId
                sequenceNumber = store.storeId
                tagLine = store.brandName
                remarks = buildFinalComboJson(product, comboCartItemModelList)
                addonsIdentifier = buildComboCartKey(product, comboCartItemModelList)
                subCategory = AppUtil2.getLanguageCode()
                headline = product.comboDetails!!.currencyCode
                footer = store.deliveryPickupStatus
                hint = AppUtils.getCartKey()
                itemAttributes = product.productVarientsModel
                packageInfo = product.addon
                orderTimestamp = product.timestamp
                productSku = product.skuCode
                subtitle = store.storeCode
                isDefault = false
                cartItemCode = null
                categoryOid = product.productCategoryOid
                productType = product.productType
            }.run {
                // The first matching case wins; a store with neither delivery nor pickup leaves
                // couponStatus as the new model set it.
                when {
                    store.isDeliveryAvailable && store.isPickupAvailable -> couponStatus = "BOTH_DELIVERY_PICKUP"
                    store.isPickupAvailable -> couponStatus = "PICKUP"
                    store.isDeliveryAvailable -> couponStatus = "DELIVERY"
                }
            }

            return comboModel
        }

        @JvmStatic
        fun createProductCartItem(product: Product, store: StoreModel2): ShoppingCartItemModel? {

            val comboModel=ShoppingCartItemModel()
            // Uses the precomputed comboDetails.finalPrice, or 0.0 when it is null, instead of
            // recalculating from cart rows.
            product.storePrice = "" + AppUtils.formatTwoDecimals(product.comboDetails!!.finalPrice ?: 0.0)
            product.skuCode = product.comboDetails!!.skuCode
            comboModel.apply {
                quantity=0
                displayPrice = product.comboDetails!!.finalPrice ?: 0.0
                productName = product.productName
                productId = product.productId
                sequenceNumber = store.storeId
                tagLine = store.brandName
                remarks = buildSkuJson(product)
                addonsIdentifier=buildProductCartKey(product)
                subCategory = AppUtil2.getLanguageCode()
                headline = product.comboDetails!!.currencyCode
                footer = store.deliveryPickupStatus
                hint = AppUtils.getCartKey()
                itemAttributes = product.productVarientsModel
                packageInfo = product.addon
                orderTimestamp = product.timestamp
                productSku = product.skuCode
                subtitle = store.storeCode
                isDefault = false
                cartItemCode = null
                categoryOid = product.productCategoryOid
                productType = product.productType
            }.run {
                when {
                    store.isDeliveryAvailable && store.isPickupAvailable -> couponStatus = "BOTH_DELIVERY_PICKUP"
                    store.isPickupAvailable -> couponStatus = "PICKUP"
                    store.isDeliveryAvailable -> couponStatus = "DELIVERY"
                }
            }

            return comboModel
        }

        fun setCartItemType(product: Product, store: StoreModel2) {
            // Any store value other than 1 maps to 2.
            if (store.menuFragmentUi == 1) product.menuFragmentUi = 1 else product.menuFragmentUi = 2
        }
    }
}
