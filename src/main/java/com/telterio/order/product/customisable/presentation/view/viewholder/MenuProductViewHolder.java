/*
 * Drives one product row of a menu list. bindProduct stores the row's JSON display model, position
 * and store and builds the row's view model, and each tap on the row reparses that JSON into
 * product before acting. Add and plus taps pass through handleOfferCheck, which may stamp a
 * running BOGO coupon onto the product. handleQuantityClick then hands the next quantity to
 * OrderUtil or ComboOrderUtil, chosen by the product's combo flag. Those utils are initialised
 * with this holder and answer through the override methods, which open the customise, repeat,
 * offer or discard dialogs, or rewrite the shown quantity, the add-button state and this row's
 * entry in the shared display model list. The clickedId field carries the tapped view from onClick
 * into a later addToCart call, and quantityDelta carries a pending change from updateCartItem into
 * the next delta-based result.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ProductDetailBinding;
import app.core.OrderApp;
import app.delivery.ItemRestrictions;
import app.di4.ComboSelectionFragment;
import app.network3.StatusPayload;
import res.Drawables;
import res.Strings;
import res.Styles;
import app.res.ViewIds;
import app.util2.ActionType;
import app.util2.AppUtil2;
import app.util2.AppUtils;
import app.util2.NumberConverter;

import analytics.AnalyticsTracker;
import analytics.CartAnalytics;
import analytics.CatalogAnalytics;

import recent.RecentProductTracker;

import snackbar.SnackbarHelper;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.BogoCoupon;
import com.telterio.core.utils.database.entity.order.BogoVariantModel;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductImage;
import com.telterio.core.utils.database.entity.order.ProductVariant2;
import com.telterio.core.utils.database.entity.order.ShoppingCartItem2;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog;
import com.telterio.order.core.util.alertdialog.ConfirmationDialog;
import com.telterio.order.core.util.listener.OnUpdateCallBack;
import com.telterio.order.core.util.orderutil.CartSnackBar;
import com.telterio.order.core.util.orderutil.ComboOrderUtil;
import com.telterio.order.core.util.orderutil.OrderUtil;
import com.telterio.order.core.util.others.AppConstant;
import com.telterio.order.product.combo.presentation.view.callbacks.OnMaxQuantityCallBack;
import com.telterio.order.product.combo.presentation.view.callbacks.OnQuantityUpdate;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuPreviousSelectionDialog;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSearchFragment;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both utils' cartUtilCallback interfaces because onClick initialises OrderUtil or
 * ComboOrderUtil with this holder, so the results of cart operations started from this row come
 * back through the override methods at the end of the class.
 */
public class MenuProductViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener,
        OrderUtil.cartUtilCallback,
        ComboOrderUtil.cartUtilCallback {
    /**
     * Reparsed from displayModel's JSON on every click, so it is null until the first tap; the
     * add-on availability callbacks reparse it when it is still null. Edits made to it, such as
     * BOGO fields or quantities, are replaced at the next tap unless replaceDisplayModel has
     * written them back into the JSON.
     */
    Product product;
    /**
     * Set only by bindProduct when the row is not on the menu screen. onResult updates its
     * quantity and add-button state and passes it to addRemoveCallback, passing null when it was
     * never set.
     */
    private Product selectedProduct;
    OnUpdateCallBack updateCallback;
    CoordinatorLayout coordinatorLayout;
    ProductDetailBinding binding;
    MenuItemViewModel menuViewModel;
    MenuDisplayModel displayModel;
    /**
     * The list passed to bindProduct; replaceDisplayModel replaces the entry at position, so the
     * change is seen by any other holder of the same list.
     */
    List<MenuDisplayModel> displayModels;
    boolean showCartControls = false;
    /**
     * quantity is the limit passed to bindProduct and compared with cartCount, the combo cart
     * total that onClick sums for combo products. position indexes displayModels. clickedId
     * remembers the last tapped view id for addToCart, which runs later from a callback.
     */
    int quantity = 0, cartCount = 0, position, clickedId;
    String tableNumber, deliveryType;
    StoreModel2 store;
    Fragment fragment;
    /**
     * Passed to ComboOrderUtil.init and used as the category when onClick sums the combo cart
     * quantity; set by bindProduct.
     */
    private String listingType = "";
    /**
     * Guards against opening the customise dialog twice. It is set when the dialog opens and
     * cleared by resetCustomizeLock 1500 ms later, not when the dialog closes.
     */
    private boolean isCustomizeOpen = false;
    private OnMaxQuantityCallBack maxQuantityCallback;
    private OnQuantityUpdate quantityUpdateCallback;
    /**
     * Running count for the repeat and remove popup, seeded from the cart line's quantity each
     * time the popup opens.
     */
    int previousSelectionCount = 0;
    AddRemoveCallback addRemoveCallback;
    boolean fromCart;
    /**
     * Pending difference between a cart line's new and old quantity. updateCartItem and type 430
     * in onResult write it, and getQuantityWithDelta adds it to the shown count; it keeps its last
     * value until one of those writes it again.
     */
    int quantityDelta = 0;

    public MenuProductViewHolder(@NonNull ProductDetailBinding itemView,
                                 CoordinatorLayout coordinatorLayout,
                                 StoreModel2 storeModel2,
                                 Fragment fragment,
                                 AddRemoveCallback addRemoveCallback,
                                 boolean fromCart, String tableNumber) {
        super(itemView.getRoot());
        binding = itemView;
        this.coordinatorLayout = coordinatorLayout;
        store = storeModel2;
        deliveryType = "";
        this.fragment = fragment;
        this.tableNumber = tableNumber;
        // Only a MenuFragment or MenuSearchFragment host becomes updateCallback, and only a
        // ComboSelectionFragment host supplies the max-quantity and quantity-update callbacks.
        // These casts throw ClassCastException if such a host does not implement the interface.
        // With any other host the fields stay null, and every use of them below is null-checked.
        if (fragment instanceof MenuFragment)
            updateCallback = (OnUpdateCallBack) fragment;
        if (fragment instanceof MenuSearchFragment)
            updateCallback = (OnUpdateCallBack) fragment;
        this.addRemoveCallback = addRemoveCallback;
        this.fromCart = fromCart;
        if (fragment instanceof ComboSelectionFragment) {
            maxQuantityCallback = (OnMaxQuantityCallBack) fragment;
            quantityUpdateCallback = (OnQuantityUpdate) fragment;
        }
        // Anything other than PICKUP, compared case-insensitively, is recorded as DINE_IN for the
        // analytics calls.
        if (AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
            deliveryType = "PICKUP";
        } else {
            deliveryType = "DINE_IN";
        }
    }

    /**
     * Processes the add click based on the clicked button ID
     * and updates the item accordingly.
     */
    private void addToCart() {
        // Case 1: Add text or add button clicked
        if (clickedId == ViewIds.add_text ||
                clickedId == ViewIds.add_button) {

            // The quantity becomes the shown count plus one, e.g. a row showing 2 asks for 3; the
            // branches below hand the product on with it.
            product.setProductQuantity(getNextQuantity());
            product.setProductCategoryOid(product.getProductCategoryOid());

            // Check combo first
            if (product.getComboDetails() != null && product.getComboDetails().isCombo() && !product.getComboDetails().comboType.equalsIgnoreCase("FIXED")) {
                // A combo product whose combo type is not FIXED empties the cart table before the
                // combo selection dialog opens. A FIXED combo instead falls through to the
                // customisation check and addComboItem.
                DatabaseHolder.getDatabase().cartDao().clearCart();
                showCurrentOffer();
            } else {
                // Then check customization
                if (OrderUseCase.hasCustomizations(product)) {
                    // The button id is passed as clickAction and 401 as the third argument. The
                    // dialog callback swaps them when calling onCustomizeResult, so there 401
                    // arrives as clickAction and add_text as buttonId.
                    showCustomizeDialog(product, ViewIds.add_text, 401);
                } else {
                    if (product.getComboDetails() != null && product.getComboDetails().isCombo() && product.getComboDetails().comboType.equalsIgnoreCase("FIXED")) {
                        if (product != null) {
                            // A FIXED combo without customisations is added whole through
                            // OrderUtil with code 401; no price or SKU is set on the product
                            // first.
                            OrderUtil.INSTANCE.addComboItem(401);
                        }
                    } else {
                        // Price and SKU are taken from the first variant, so the variant list must
                        // hold at least one entry or get(0) throws; the formatted price is stored
                        // as a string.
                        product.setStorePrice("" + AppUtils.formatPrice(product.getProductVarientsModel().getProductVariants().get(0).getPrice()));
                        product.setSkuCode(product.getProductVarientsModel().getProductVariants().get(0).skuCode);
                        if (product != null) {
                            // With 401, handleCartResponse first updates the add-button state from
                            // the new quantity and then asks the matching util to add it.
                            handleCartResponse(product, 401);
                        }
                        // The add-to-cart analytics event is sent only on this plain-product
                        // branch, after the add request has been made.
                        AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart", "menu_listing_page", MenuFragment.class.getSimpleName(), deliveryType, product, store);

                        Map<String, Object> logProductAddToCartData = new HashMap<>();
                        logProductAddToCartData.put("product_id", String.valueOf(product.getProductId()));
                        logProductAddToCartData.put("sku_code", String.valueOf(product.getSkuCode()));
                    }
                }
            }
        }

        // Case 2: Increment (+) button clicked
        else if (clickedId == ViewIds.increment_button) {

            product.setProductQuantity(getNextQuantity());
            product.setProductCategoryOid(product.getProductCategoryOid());

            // This check combines customisations with getComboDetails().isCombo(), while the
            // uncustomised branch below switches on getIsComboProduct(), a separate flag.
            if (OrderUseCase.hasCustomizations(product) && product.getComboDetails() != null && product.getComboDetails().isCombo()) {
                DatabaseHolder.getDatabase().cartDao().clearCart();
                showCurrentOffer();
            } else if (OrderUseCase.hasCustomizations(product)) {
                // Customisable products reopen the dialog tagged with increment_button, so a
                // confirmed result adds through checkAndAddItem or addItem directly rather than
                // through handleCartResponse.
                showCustomizeDialog(product, ViewIds.increment_button, 401);
            } else {
                if (product.getIsComboProduct()) {
                    // Without customisations the next quantity is sent with code 404 to the util
                    // that matches the product's combo flag.
                    ComboOrderUtil.INSTANCE.addItem(getNextQuantity(), 404);
                } else {
                    OrderUtil.INSTANCE.checkAndAddItem(getNextQuantity(), 404);
                }
            }
        }
    }

    /**
     * Parses the product from the display model
     * and binds click listeners if its UI type allows it.
     */
    private void initProduct() {
        // The parsed product is used only to read its UI type. Listeners are bound only for menu
        // UI values 1 and 2, so rows of any other type do not react to taps.
        Product parsedProduct = OrderUseCase.fromJsonProduct(displayModel.getJsondata());

        if (parsedProduct.getMenuFragmentUi() == 2 ||
                parsedProduct.getMenuFragmentUi() == 1) {

            bindClickListeners();

        }
    }

    /**
     * Handles click actions for the add and increment buttons.
     * Applies customization rules or combo logic when necessary.
     */
    private void handleQuantityClick(View v) {

        // Case 1: Add text or add button clicked
        if (v.getId() == ViewIds.add_text || v.getId() == ViewIds.add_button) {
            // Analytics is wrapped so that a failure never stops the add. The event name depends
            // on whether the list is shown from the cart.
            try {
                if (fromCart) {
                    CatalogAnalytics.trackProductForCustomer(OrderApp.context, "Menu_Add",
                            String.valueOf(product.getProductId()));
                } else {
                    CatalogAnalytics.trackProductForCustomer(OrderApp.context, "Menu_Product_Add",
                            String.valueOf(product.getProductId()));
                }
            } catch (Exception e) {
                // analytics failures are ignored
            }
            // Case 1A: Combo product
            if (product.getIsComboProduct()) {
                // A combo add goes ahead only while the row's limit exceeds the combo cart total.
                // E.g. limit 3 with 2 already in the combo cart adds; limit 3 with 3 reports 3 to
                // maxQuantityCallback and adds nothing.
                if (quantity > cartCount) {
                    ComboOrderUtil.INSTANCE.addItem(getNextQuantity(), 404);
                } else {
                    if (maxQuantityCallback != null) {
                        maxQuantityCallback.onMaxQuantityReached(quantity);
                    }
                }
            }
            // Case 1B: Normal product
            else {
                // Normal products always go to checkAndAddItem with the next quantity and code
                // 404; OrderUtil was initialised with this holder in onClick.
                OrderUtil.INSTANCE.checkAndAddItem(getNextQuantity(), 404);
            }
        }

        // Case 2: Increment (+) button clicked
        else if (v.getId() == ViewIds.increment_button) {

            // Has customization rules
            if (OrderUseCase.hasCustomizations(product)) {

                // Combo product with customization
                if (product.getIsComboProduct()) {
                    // Customised combos follow the same limit rule as the add button.
                    if (quantity > cartCount) {
                        ComboOrderUtil.INSTANCE.addItem(getNextQuantity(), 404);
                    } else {
                        if (maxQuantityCallback != null) {
                            maxQuantityCallback.onMaxQuantityReached(quantity);
                        }
                    }
                }

                // Normal product with customization
                else {
                    OrderUtil.INSTANCE.checkAndAddItem(getNextQuantity(), 404);
                }
            }

            // Combo product without customization
            else if (product.getIsComboProduct()) {
                if (quantity > cartCount) {
                    // An uncustomised combo increment uses code 401 instead of the 404 used on the
                    // other combo paths.
                    ComboOrderUtil.INSTANCE.addItem(getNextQuantity(), 401);
                } else {
                    if (maxQuantityCallback != null) {
                        maxQuantityCallback.onMaxQuantityReached(quantity);
                    }
                }
            }

            // Normal product without customization → direct add
            else {
                // Only this direct-add branch also records the product in the recent products list
                // before the add request.
                AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart", "menu_listing_page", MenuFragment.class.getSimpleName(), deliveryType, product, store);

                Map<String, Object> logProductAddToCartData = new HashMap<>();
                logProductAddToCartData.put("product_id", String.valueOf(product.getProductId()));
                logProductAddToCartData.put("sku_code", String.valueOf(product.getSkuCode()));
                RecentProductTracker.INSTANCE.addRecent(OrderApp.context, product);
                OrderUtil.INSTANCE.checkAndAddItem(getNextQuantity(), 401);
            }
        }

        // Notify fragment if needed
        if (updateCallback != null) {
            // The fragment is told the cart changed after every add or increment tap, even when
            // the combo limit blocked the add.
            updateCallback.onUpdateAvailable(AppConstant.CART_UPDATED);
        }
    }

    /**
     * Updates cart item and syncs customization/add-ons
     * based on whether it is a combo or normal product.
     */
    private void refreshCartItem() {
        // The add-on identifier is recomputed from the current selections before the product is
        // handed on. Combos then go through checkAddonsAvailability and normal products through
        // addProductWithAddons with true.
        product.setAddonsIndentifiedID(OrderUseCase.buildItemKey(product));
        if (product.getIsComboProduct()) {
            ComboOrderUtil.INSTANCE.checkAddonsAvailability(product);

        } else {
            OrderUtil.INSTANCE.addProductWithAddons(product, true);
        }
    }

    /**
     * Receives the customise dialog's result. Because of the lambda in showCustomizeDialog,
     * clickAction holds the code 401 or 404 and buttonId holds the tapped view id. action is the
     * dialog's reported outcome: confirmButton runs validation and the add, 428 shows the limit
     * message with qty, and anything else shows the cart snackbar unless the list is shown from
     * the cart.
     */
    private void onCustomizeResult(
            Product product,
            MenuCustomizeDialog customizeDialog,
            int clickAction,
            int buttonId,
            int action,
            int qty,
            int addonQty) {

        if (action == ViewIds.confirmButton) {

            // 1. Quantity validation
            if (product.getProductQuantity() == null ||
                    product.getProductQuantity().equalsIgnoreCase("0") ||
                    product.getProductQuantity().equalsIgnoreCase("null")) {

                // A missing, zero or literal "null" quantity keeps the dialog open and shows the
                // please string followed by the variant group's name.
                SnackbarHelper.INSTANCE.showSnackbar(null, customizeDialog.getView(),
                        OrderApp.context.getString(Strings.please) + " " + product.getProductVarientsModel().variantName, null, false);

            } else {

                // 2. Update product quantity from addonQty
                product.setProductQuantity(String.valueOf(addonQty));
                // The dialog's addonQty has just replaced the product's quantity, so the add below
                // uses it. These locals collect the result of the mandatory check for the message.
                String mandatoryLabel = "";
                int mandatoryMax = 0;
                boolean mandatoryValid = false;
                int requiredQty = 0;
                boolean hasMandatory = false;

                String selectedSkuCode = "";

                // Finds the selected variant's SKU; when several variants are flagged, the last
                // one wins.
                for (int k = 0; k < product.getProductVarientsModel().getProductVariants().size(); k++) {

                    if (product.getProductVarientsModel().getProductVariants().get(k).isSelected) {
                        selectedSkuCode = product.getProductVarientsModel().getProductVariants().get(k).skuCode;
                    }
                }


                // The first pass only decides whether any mandatory add-on group lists the
                // selected SKU; product.getAddon() must be non-null here.
                if (product.getAddon().getCustomizeAddons() != null) {
                    for (int i = 0; i < product.getAddon().getCustomizeAddons().size(); i++) {
                        for (int j = 0; j < product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                            if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).skuCode.equalsIgnoreCase(selectedSkuCode)) {
                                if (product.getAddon().getCustomizeAddons().get(i).isMandatory()) {
                                    hasMandatory = true;
                                }
                            }
                        }
                    }
                }

                // 3. Every mandatory group of the selected variant needs an enabled add-on
                // and, when it has a maximum, exactly that many add-ons
                if (hasMandatory) {
                    // The second pass walks the groups again and stops at the first failing
                    // mandatory group, so mandatoryLabel and mandatoryMax describe that group. For
                    // each matching group the add-on quantities are summed, skipping nulls. The
                    // group passes if at least one add-on is enabled and, when the variant's
                    // maxQuantity is non-zero, the sum equals it. E.g. max 2 with quantities 1 and
                    // 1 passes; max 2 with a single 1 fails, and the message reads please, 2,
                    // label.
                    mandatoryCheck:
                    for (int i = 0; i < product.getAddon().getCustomizeAddons().size(); i++) {
                        for (int j = 0; j < product.getAddon().getCustomizeAddons().get(i).getVariantSelection().size(); j++) {
                            if (product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).skuCode.equalsIgnoreCase(selectedSkuCode)) {
                                if (product.getAddon().getCustomizeAddons().get(i).isMandatory()) {
                                    mandatoryLabel = product.getAddon().getCustomizeAddons().get(i).getLabelName();
                                    mandatoryValid = false;
                                    requiredQty = 0;
                                    for (int p = 0; p < product.getAddon().getCustomizeAddons().get(i).getAddons().size(); p++) {
                                        if (product.getAddon().getCustomizeAddons().get(i).getAddons().get(p).getQuantity() != null) {
                                            requiredQty = requiredQty + product.getAddon().getCustomizeAddons().get(i).getAddons().get(p).getQuantity();
                                        }
                                        if (product.getAddon().getCustomizeAddons().get(i).getAddons().get(p).isEnabled()) {
                                            mandatoryValid = true;
                                        }
                                    }

                                    mandatoryMax = product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).maxQuantity;

                                    // A group whose maxQuantity is 0 only needs one enabled
                                    // add-on, whatever the summed quantity.
                                    if (mandatoryValid && product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).maxQuantity != 0 && requiredQty != product.getAddon().getCustomizeAddons().get(i).getVariantSelection().get(j).maxQuantity) {
                                        mandatoryValid = false;
                                        break mandatoryCheck;
                                    }

                                    if (!mandatoryValid) {
                                        break mandatoryCheck;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no mandatory group for the selected SKU, the selection is accepted as
                    // it is.
                    mandatoryValid = true;
                }

                // 4. Fire action
                if (!mandatoryValid) {
                    // The message includes the required count only when the failing group has a
                    // non-zero maximum.
                    if (mandatoryMax == 0) {
                        SnackbarHelper.INSTANCE.showSnackbar(null, customizeDialog.getView(), OrderApp.context.getString(Strings.please) + " " + mandatoryLabel, null, false);
                    } else {
                        SnackbarHelper.INSTANCE.showSnackbar(null, customizeDialog.getView(), OrderApp.context.getString(Strings.please) + " " + mandatoryMax + " " + mandatoryLabel, null, false);
                    }
                } else {

                    // clickAction 401 is a new add. The add and text buttons go through
                    // handleCartResponse and analytics, and the plus button goes straight to the
                    // util with the dialog's quantity. 404 updates an existing line through
                    // refreshCartItem. A zero quantity adds nothing, but the dialog is still
                    // dismissed.
                    if (clickAction == 401) {
                        if (Integer.parseInt(product.getProductQuantity()) > 0) {
                            if (buttonId == ViewIds.add_text ||
                                    buttonId == ViewIds.add_button) {
                                handleCartResponse(product, 401);
                                AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart", "menu_listing_page", MenuFragment.class.getSimpleName(), deliveryType, product, store);
                                Map<String, Object> logProductAddToCartData = new HashMap<>();
                                logProductAddToCartData.put("product_id", String.valueOf(product.getProductId()));
                                logProductAddToCartData.put("sku_code", String.valueOf(product.getSkuCode()));
                            } else if (buttonId == ViewIds.increment_button) {
                                if (product.getIsComboProduct()) {
                                    ComboOrderUtil.INSTANCE.addItem(product.getProductQuantity(), 401);
                                } else {
                                    OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(), 401);
                                }
                            }
                        }
                    } else if (clickAction == 404) {
                        if (Integer.parseInt(product.getProductQuantity()) > 0) {
                            refreshCartItem();
                        }
                    }

                    // The dialog is closed only when validation passes; every failing path leaves
                    // it open with a snackbar.
                    customizeDialog.dismiss();
                }
            }

        } else if (action == 428) {

            // Shows the limit string formatted with the reported quantity, e.g. a qty of 10 fills
            // it with 10.
            SnackbarHelper.INSTANCE.showSnackbar(null, customizeDialog.getView(),
                    OrderApp.context.getString(Strings.limit_reached, String.valueOf(qty)), null, false);

        } else if (!fromCart) {
            // Default: CartSnackBar
            CartSnackBar.INSTANCE.showCart(coordinatorLayout, true, 1, null, null, null);
        }
    }

    /**
     * Runs from the Handler posted in showCustomizeDialog.
     */
    private void resetCustomizeLock() {
        isCustomizeOpen = false;
    }

    // ----------------------------------------------------------------------
    // 1. SELECTION POPUP (Repeat / Change)
    // ----------------------------------------------------------------------
    private void showPreviousSelection(ShoppingCartItemModel cartItem) {
        // Seeded from the cart line, so a line of 2 starts the counter at 2 and one plus tap makes
        // it 3.
        previousSelectionCount = cartItem.getQuantity();

        MenuPreviousSelectionDialog dialog = new MenuPreviousSelectionDialog();
        dialog.setCallback(new MenuPreviousSelectionDialog.CustomizeAddonRepeatCallback() {
            @Override
            public void onRepeat(int action) {

                if (action == ViewIds.popup_repeat || action == ViewIds.popup_remove_item) {
                    // The sheet reports each + and - tap: the counter steps by one, clamped at 0.
                    previousSelectionCount = action == ViewIds.popup_repeat ? previousSelectionCount + 1 : Math.max(previousSelectionCount - 1, 0);

                    // Reaching zero hands the line to validateQuantity instead of updateCartItem,
                    // e.g. a line of 1 followed by one minus tap.
                    if (previousSelectionCount == 0) {
                        OrderUtil.INSTANCE.validateQuantity(cartItem);

                    } else {
                        // The cart line's remarks are parsed as product JSON for each of the three
                        // analytics reads, so they must hold a Product serialisation.
                        AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart", "menu_listing_page", MenuFragment.class.getSimpleName(), deliveryType, new Gson().fromJson(cartItem.getRemarks(), Product.class), store);
                        Map<String, Object> logProductAddToCartData = new HashMap<>();
                        logProductAddToCartData.put("product_id", String.valueOf(new Gson().fromJson(cartItem.getRemarks(), Product.class).getProductId()));
                        logProductAddToCartData.put("sku_code", String.valueOf(new Gson().fromJson(cartItem.getRemarks(), Product.class).getSkuCode()));
                        // Any non-zero count rewrites the cart line, which also sets quantityDelta
                        // for the util's reply.
                        updateCartItem(cartItem, previousSelectionCount);
                    }

                } else if (action == ViewIds.popup_edit) {

                    // Edit opens the customise dialog as an update of an existing line (404). The
                    // exception is a product whose combo details mark it as a combo while its
                    // combo product flag is false: that case empties the cart and opens the combo
                    // selection instead.
                    if (product.getComboDetails() == null ||
                            !product.getComboDetails().isCombo() ||
                            product.getIsComboProduct()) {

                        showCustomizeDialog(product, ViewIds.add_text, 404);

                    } else {
                        DatabaseHolder.getDatabase().cartDao().clearCart();
                        showCurrentOffer();
                    }

                }
            }
        });

        // Prepare args for dialog
        Bundle args = new Bundle();
        // The popup receives the product, the store and the cart line it was opened for.
        args.putParcelable("product_data", product);
        args.putParcelable("store_data", store);
        args.putParcelable("SHOPPING_CART_ITEM_LIST", cartItem);

        dialog.setArguments(args);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, Styles.payment_Fullscreen);
        dialog.show(fragment.getFragmentManager(), OrderApp.context.getString(Strings.tag_overcustomizeoption));
    }

    // ----------------------------------------------------------------------
    // 2. CURRENT OFFER DIALOG
    // ----------------------------------------------------------------------
    private void showCurrentOffer() {
        // Opens the combo selection fragment, the same type the constructor casts to the
        // max-quantity and quantity-update callbacks when it hosts a row.
        ComboSelectionFragment offerDialog = new ComboSelectionFragment();

        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        args.putParcelable("store_data", store);

        offerDialog.setArguments(args);
        offerDialog.setStyle(DialogFragment.STYLE_NORMAL, Styles.payment_Fullscreen);
        offerDialog.show(fragment.getFragmentManager(), OrderApp.context.getString(Strings.tag_currentrunning));
    }

    // ----------------------------------------------------------------------
    // 3. CUSTOMIZE DIALOG
    // ----------------------------------------------------------------------
    private void showCustomizeDialog(Product product,
                                     int clickAction,
                                     int i) {

        // Track the customise view
        try {
            // Tracked before the double-open guard, so a blocked second tap is still counted.
            CatalogAnalytics.trackProductView(OrderApp.context, "Menu_Product_Customise", product.getProductId().toString());
        } catch (Exception e) {
            // analytics failures are ignored
        }
        // Prevent double-open of the dialog
        if (isCustomizeOpen) return;
        // Set before the dialog is built; the Handler below clears it 1500 ms later whether or not
        // the dialog is still open.
        isCustomizeOpen = true;

        // Reset selection state
        OrderUseCase.resetSelections(product);

        MenuCustomizeDialog customizeDialog = new MenuCustomizeDialog();
        // The lambda passes i as onCustomizeResult's clickAction and clickAction as its buttonId,
        // swapping the order of this method's parameters. It also captures this dialog, so the
        // result handler can show snackbars on it and dismiss it.
        customizeDialog.setCallback((action, productAddonQty, addonQty) -> onCustomizeResult(product, customizeDialog, i, clickAction, action, productAddonQty, addonQty));

        Bundle args = new Bundle();
        args.putParcelable("product_data", product);
        customizeDialog.setArguments(args);

        customizeDialog.setCancelable(true);
        customizeDialog.show(fragment.getFragmentManager(), OrderApp.context.getString(Strings.tag_overcustomizeoption));

        // The no-argument Handler binds to the calling thread's Looper, so this method has to run
        // on a thread that has one.
        new Handler().postDelayed(
                this::resetCustomizeLock,
                1500
        );
    }

    // ----------------------------------------------------------------------
    // 4. DISCARD CART CONFIRMATION DIALOG
    // ----------------------------------------------------------------------
    private void showDiscardConfirmation(String source) {
        if (DatabaseHolder.getDatabase().settingsDao().getBrandName(AppUtil2.getLanguageCode(), AppUtils.getUserId()) != null &&
                !DatabaseHolder.getDatabase().settingsDao().getBrandName(AppUtil2.getLanguageCode(), AppUtils.getUserId()).equalsIgnoreCase("null")) {

            DatabaseHolder.getDatabase().settingsDao().getBrandName(AppUtil2.getLanguageCode(), AppUtils.getUserId());
        }
        // Built from the cart-on-hold and discard string resources, with the No label first and
        // the Yes label second.
        ConfirmationDialog dialog = new ConfirmationDialog(fragment.getActivity(), OrderApp.context.getString(Strings.cart_on_hold), OrderApp.context.getString(Strings.want_to_discard), OrderApp.context.getString(Strings.label_no), OrderApp.context.getString(Strings.label_yes));

        dialog.setCallback(new ConfirmationDialog.ConfirmationCallcack() {
            @Override
            public void onYesClicked() {

                // Track analytics
                CartAnalytics.addToCart(
                        OrderApp.context,
                        "Cart_Discard",
                        product.getProductId().toString(),
                        source,
                        "",
                        false
                );

                // Combo products go through the combo cart
                if (product.getIsComboProduct()) {
                    // After the discard analytics, the util that matches the product takes over
                    // with true. The cart snackbar is then shown with false for both product
                    // types.
                    ComboOrderUtil.INSTANCE.showAddonsDialog(true);
                } else {
                    OrderUtil.INSTANCE.clearAndShowAddons(true);
                }

                CartSnackBar.INSTANCE.showCart(coordinatorLayout, false, 1, null, null, null);
            }

            @Override
            public void onNoClicked() {

                // Reset the item's quantity display
                menuViewModel.setCartQuantity("0");
                // No leaves the cart untouched and returns this row to zero. The view model's
                // fulfilment state is rebuilt from the display model JSON, and the stored JSON is
                // rewritten with quantity 0 and add-button state 1.
                menuViewModel.updateFulfilmentState(false, OrderUseCase.fromJsonProduct(displayModel.getJsondata()));
                replaceDisplayModel(1, "0", false);
                dialog.dismiss();
            }
        });

        // Not cancelable, so the user must pick Yes or No.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Returns the shown count minus one as a string without changing the text. At a shown count of
     * 1 or below, it also resets the row to zero and refreshes the cart count through the matching
     * util. E.g. 3 gives 2 with no reset, 1 gives 0 after a reset, 0 gives -1 after a reset, and
     * empty text gives 0 with no reset; non-numeric text makes parseInt throw.
     */
    private String decrementQuantity() {
        String input = binding.progressInclude.titleText.getText().toString();

        if (!input.isEmpty()) {
            int quantity = Integer.parseInt(input);

            if (quantity <= 1) {
                menuViewModel.updateFulfilmentState(false, product);
                menuViewModel.setCartQuantity("0");
                replaceDisplayModel(1, "0", false);
                if (product.getIsComboProduct()) {
                    ComboOrderUtil.INSTANCE.checkAndRefreshCart();
                } else {
                    OrderUtil.INSTANCE.refreshCartCount();
                }
            }
            return String.valueOf(quantity - 1);
        }
        return "0";
    }

    /**
     * Sends taps on the add text, add button, details panel and both stepper images to onClick,
     * which dispatches on the tapped view's id. The shown count starts at 0, so the first add asks
     * for 1.
     */
    private void bindClickListeners() {
        binding.textOne.setOnClickListener(this);
        binding.addButton.setOnClickListener(this);
        binding.panelDetails.setOnClickListener(this);
        binding.progressInclude.leftImage.setOnClickListener(this);
        binding.progressInclude.rightImage.setOnClickListener(this);
        binding.progressInclude.titleText.setText("0");
    }

    /**
     * Updates the 'Add' button state and related UI elements
     * based on cart count, restrictions, and product properties.
     */
    private void updateAddButtonState(String quantity) {
        // Only non-combo products are checked against the delivery restriction. The check reads
        // the product's stored quantity, not the argument, so callers that want the new value
        // checked store it first. E.g. restriction 5 with stored quantity 5 dims the row to 0.2,
        // marks it unavailable and shows 5; a restriction of 0 skips the check. A null stored
        // quantity makes parseInt throw.
        if (!product.getIsComboProduct()) {

            // Limit enabled and reached
            if (ItemRestrictions.INSTANCE.getDeliveryItemRestriction() != 0 &&
                    ItemRestrictions.INSTANCE.getDeliveryItemRestriction() <= Integer
                            .parseInt(product.getProductQuantity())) {

                menuViewModel.setOpacity(0.2f);
                menuViewModel.setAvailable(false);
                menuViewModel.setCartQuantity(String.valueOf(ItemRestrictions.INSTANCE.getDeliveryItemRestriction()));
                return;
            }
        }

        // Default: Enable UI
        menuViewModel.setOpacity(1.0f);
        // Otherwise the row is fully opaque, available, and shows the given quantity unchanged.
        menuViewModel.setAvailable(true);
        menuViewModel.setCartQuantity(quantity);
    }

    /**
     * Updates an existing cart item with the provided quantity
     * and passes it to the combo or normal cart util.
     */
    private void updateCartItem(ShoppingCartItemModel cartItem, int quantity) {

        // Calculate quantity change
        quantityDelta = quantity - cartItem.getQuantity();

        // Update local cart item
        cartItem.setQuantity(quantity);

        // --- Combo Product Case ---
        if (product.getIsComboProduct()) {

            // The delta is computed before the line is overwritten, e.g. old 2 and new 3 give +1,
            // which getQuantityWithDelta adds to the shown count when the util answers with 403.
            // Combo lines are first converted through JSON into the combo cart item type. Both
            // utils receive the new quantity as a string with code 403.
            ComboOrderUtil.INSTANCE.notifyCartChanged(
                    cartItem.getQuantity() + "",
                    403,
                    OrderUseCase.fromJsonCartItem(OrderUseCase.toJsonCartEntry(cartItem)));

        } else {
            OrderUtil.INSTANCE.updateItemInCart(cartItem.getQuantity() + "", 403, cartItem);
        }
    }

    /**
     * Updates the current display model with modified JSON data,
     * quantity, button visibility, and UI visibility states.
     */
    private void replaceDisplayModel(int showAddButton, String quantity,
                                     boolean refreshView) {
        // Parse existing product from JSON
        Product updatedProduct = OrderUseCase.fromJsonProduct(displayModel.getJsondata());

        // Update quantity
        updatedProduct.setProductQuantity(quantity);

        // Update add-button state
        if (showAddButton == 1) {
            // Only 1 and 5 are kept; any other value, e.g. 3, is stored as 2.
            updatedProduct.setShowAddButton(1);
        } else if (showAddButton == 5) {
            updatedProduct.setShowAddButton(5);
        } else {
            updatedProduct.setShowAddButton(2);
        }

        // Convert updated product to JSON
        Type secondType = new TypeToken<Product>() {
        }.getType();
        // Serialises through an explicit Product TypeToken. The JSON is stored as a new display
        // model with the fixed values 0 and 103, replacing this row's entry in the shared list, so
        // position must lie within the list.
        String updatedJson = new Gson().toJson(updatedProduct, secondType);

        // Replace display model in list
        displayModels.set(position, new MenuDisplayModel(0, 103, updatedJson));

        // Update UI if needed
        if (refreshView) {
            // refreshView hides the details section and shows the delivery section through the
            // view model.
            menuViewModel.setDetailsVisibility(View.GONE);
            menuViewModel.setDeliveryVisibilityValue(View.VISIBLE);
        }
    }

    /**
     * Copies the running coupon's terms onto product, marks matching variants for BOGO when the
     * coupon names specific products, and then continues as a normal quantity tap. Coupons for all
     * products only get their terms copied.
     */
    private void applyBogoOffer(BogoCoupon coupon, View v) {
        product.setBogoCouponCode(coupon.getCouponOid());
        product.setCouponBuyQuantity(coupon.getCouponBuyQuantity());
        product.setCouponName(coupon.getCouponName());
        product.setCouponMaxLimit(coupon.getCouponMaxLimit());
        product.setCouponDiscount(coupon.getCouponDiscount());
        product.setCouponDiscountType(coupon.getCouponDiscountType());
        product.setCouponDiscountPercentage(coupon.getCouponDiscountPercentage());
        product.setCouponGetQuantity(coupon.getCouponGetQuantity());
        product.setCouponDescription(coupon.getCouponDescription());
        product.setIsSpecificProduct(coupon.getSpecificProduct());
        product.setFixedCouponOfferMessage(coupon.getFixedCouponOfferMessage());

        // For each variant, the buy list is scanned first and the get list second. A buy match
        // sets isBuyProduct to 1; a later get match turns 1 into 2 and any other value into 0.
        // E.g. a variant listed in both goes 1 then 2, while a variant only in the get list sets
        // 0.
        if (coupon.getSpecificProduct() != null && coupon.getSpecificProduct()) {
            for (ProductVariant2 variant : product.getProductVarientsModel().getProductVariants()) {

                // BUY SKU

                if (coupon.getBuyEligibleProducts() != null && !(coupon.getBuyEligibleProducts().size() <= 0)) {
                    // Product ids are compared by parsing each entry's product oid with
                    // Integer.valueOf, so a non-numeric oid throws. continue buyLoop moves on to
                    // the next eligible entry after the first SKU match.
                    buyLoop:
                    for (int i = 0; i < coupon.getBuyEligibleProducts().size(); i++) {
                        // Check product match
                        if (product.getProductId().equals(Integer.valueOf(coupon.getBuyEligibleProducts().get(i).getProductOid()))) {
                            // Check variant selection
                            if (coupon.getBuyEligibleProducts().get(i).getVariantSkuCodes() != null &&
                                    !(coupon.getBuyEligibleProducts().get(i).getVariantSkuCodes() != null &&
                                            coupon.getBuyEligibleProducts().get(i).getVariantSkuCodes().isEmpty())) {
                                // SKUs are matched case-insensitively against the current variant
                                // only.
                                for (String variantId : coupon.getBuyEligibleProducts().get(i).getVariantSkuCodes()) {
                                    if (variantId.equalsIgnoreCase(variant.skuCode)) {
                                        // Apply Buy logic
                                        variant.isSelectedForBOGO = true;
                                        product.setIsBuyProduct(1);
                                        continue buyLoop;
                                    }
                                }
                            } else {
                                // No specific variants → select all variants
                                for (ProductVariant2 v2 : product.getProductVarientsModel().getProductVariants()) {
                                    // A matching entry with a null or empty SKU list marks every
                                    // variant of the product, not just the current one, and this
                                    // repeats for each outer variant.
                                    v2.isSelectedForBOGO = true;
                                    product.setIsBuyProduct(1);
                                }
                            }
                        }
                    }
                }

                // GET SKU

                if (coupon.getGetEligibleProducts() != null && !(coupon.getGetEligibleProducts().size() <= 0)) {
                    getLoop:
                    for (int i = 0; i < coupon.getGetEligibleProducts().size(); i++) {
                        // Check product match
                        if (product.getProductId().equals(Integer.valueOf(coupon.getGetEligibleProducts().get(i).getProductOid()))) {
                            // Check variant selection
                            if (coupon.getGetEligibleProducts().get(i).getVariantSkuCodes() != null &&
                                    !(coupon.getGetEligibleProducts().get(i).getVariantSkuCodes() != null &&
                                            coupon.getGetEligibleProducts().get(i).getVariantSkuCodes().isEmpty())) {
                                for (String variantId : coupon.getGetEligibleProducts().get(i).getVariantSkuCodes()) {
                                    if (variantId.equalsIgnoreCase(variant.skuCode)) {
                                        // Apply Get logic
                                        variant.isSelectedForBOGO = true;
                                        // A get match after a buy match on the same product gives
                                        // 2; otherwise the value becomes 0, overwriting any
                                        // earlier one.
                                        if (product.getIsBuyProduct() != null && product.getIsBuyProduct() == 1) {
                                            product.setIsBuyProduct(2);
                                        } else {
                                            product.setIsBuyProduct(0);
                                        }
                                        continue getLoop;
                                    }
                                }
                            } else {
                                // No specific variants → select this variant
                                variant.isSelectedForBOGO = true;
                                // Unlike the buy list, a get entry without SKUs marks only the
                                // current variant.
                                if (product.getIsBuyProduct() != null && product.getIsBuyProduct() == 1) {
                                    product.setIsBuyProduct(2);
                                } else {
                                    product.setIsBuyProduct(0);
                                }

                            }
                        }
                    }
                }
            }
        }

        // After stamping, the tap continues down the same path as an offer-free tap.
        handleQuantityClick(v);
    }

    /**
     * Returns the next quantity (current quantity + 1).
     */
    private String getNextQuantity() {
        // Returns the shown count plus one; empty text counts as 0, so 4 gives 5 and empty gives
        // 1. The text must be numeric, since Integer.parseInt throws otherwise.
        String quantityText = binding.progressInclude.titleText.getText().toString();

        if (quantityText.isEmpty()) {
            quantityText = "0";
        }

        int quantity = Integer.parseInt(quantityText);

        return String.valueOf(quantity + 1);
    }

    /**
     * Returns the shown quantity plus the quantityDelta value.
     */
    private String getQuantityWithDelta(String quantity) {
        // The result is the shown count plus quantityDelta, e.g. shown 3 with a delta of -1 gives
        // 2; empty text counts as 0.
        String quantityText = binding.progressInclude.titleText.getText().toString();

        // Case 1: Empty input
        if (quantityText.isEmpty()) {
            quantityText = "0";
        }

        return String.valueOf(NumberConverter.INSTANCE.parseInt(quantityText) + quantityDelta);
    }

    /**
     * Handles cart response by validating quantity and updating
     * UI states based on product combo type and cart status.
     */
    private void handleCartResponse(Product product, int type) {
        // The fulfilment state is set from a fresh parse of the display model JSON, not from the
        // product passed in.
        menuViewModel.updateFulfilmentState(true,
                OrderUseCase.fromJsonProduct(displayModel.getJsondata()));

        // Type 405 re-adds with that same code only for a positive quantity and leaves the button
        // state alone. Any other type updates the button state first and then sends 401, whatever
        // the caller passed; a null quantity skips both steps.
        if (405 == type) {
            // Case: type 405
            if (product.getProductQuantity() != null &&
                    Integer.parseInt(product.getProductQuantity()) > 0) {

                if (product.getIsComboProduct()) {
                    ComboOrderUtil.INSTANCE.addItem(product.getProductQuantity(), 405);
                } else {
                    OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(), 405);
                }
            }
        } else {
            // Case: Normal flow (type = 401 or others)
            if (product.getProductQuantity() != null) {
                updateAddButtonState(product.getProductQuantity());
                if (product.getIsComboProduct()) {
                    ComboOrderUtil.INSTANCE.addItem(product.getProductQuantity(), 401);
                } else {
                    OrderUtil.INSTANCE.checkAndAddItem(product.getProductQuantity(), 401);
                }
            }
        }
    }

    /**
     * Returns the shown count plus the given amount, e.g. shown 2 and "3" give 5. Empty text
     * counts as 0, and both parts must be numeric.
     */
    private String addToQuantity(String quantity) {

        String quantityText = binding.progressInclude.titleText.getText().toString();

        if (quantityText.isEmpty()) {
            quantityText = "0";
        }

        return String.valueOf(
                Integer.parseInt(quantityText) + Integer.parseInt(quantity));
    }

    /**
     * Stores the quantity on product and derives its add-button state. "0" gives 1; a combo
     * product, no restriction, or a quantity below the restriction gives 2; a quantity at or above
     * the restriction gives 5. E.g. with restriction 3, "2" gives 2 and "3" gives 5. Nothing
     * happens while product is null.
     */
    private void updateCartQuantity(String content) {
        if (product != null) {
            product.setProductQuantity(content);
            if (content.equalsIgnoreCase("0")) {
                product.setShowAddButton(1);
            } else if (product.getIsComboProduct() || (ItemRestrictions.INSTANCE.getDeliveryItemRestriction() == 0 ||
                    Integer.parseInt(product.getProductQuantity()) < ItemRestrictions.INSTANCE.getDeliveryItemRestriction())) {
                product.setShowAddButton(2);
            } else {
                product.setShowAddButton(5);
            }
        }
    }

    // ================================================================
    // MAIN OFFER HANDLER
    // ================================================================
    public void handleOfferCheck(String couponOid, View v) {

        // 1) Load saved BOGO coupon if available
        BogoCoupon bogoCoupon = null;

        // The running offer is read from preferences twice and parsed with Gson from its toString
        // form, so that form must be the coupon's JSON.
        if (AppPreferences.INSTANCE.getModelByStatus(AppConstant.BOGO_OFFER_KEY,
                ActionType.CURRENT_RUNNING_OFFER) != null) {

            bogoCoupon = new Gson().fromJson(
                    AppPreferences.INSTANCE.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ActionType.CURRENT_RUNNING_OFFER).toString(),
                    BogoCoupon.class);
        }

        // 2) No saved offer
        if (bogoCoupon == null) {
            // Each early exit below falls back to the plain quantity tap.
            handleQuantityClick(v);
            return;
        }

        // 3) Product without coupon
        if (couponOid == null) {
            handleQuantityClick(v);
            return;
        }

        // 4) Product already carries the running coupon
        if (bogoCoupon.getCouponOid().equalsIgnoreCase(couponOid)) {
            handleQuantityClick(v);
            return;
        }

        // 5) Validate source = OFFER_DETAILS
        if (bogoCoupon.getSource() == null ||
                !bogoCoupon.getSource().equalsIgnoreCase("OFFER_DETAILS")) {

            // Only offers whose source is OFFER_DETAILS, compared case-insensitively, are stamped
            // onto products.
            handleQuantityClick(v);
            return;
        }

        // 6) Collect eligible products
        List<Integer> productIds = new ArrayList<>();

        // A null specific-product flag is treated as an all-product offer, as in applyBogoOffer.
        if (bogoCoupon.getSpecificProduct() != null && bogoCoupon.getSpecificProduct()) {
            // SPECIFIC PRODUCT
            if (bogoCoupon.getBuyEligibleProducts() != null) {
                for (BogoVariantModel variant : bogoCoupon.getBuyEligibleProducts()) {
                    // Buy and get product oids are parsed as ints into one list. Duplicates make
                    // no difference because the list is only used with contains, but a non-numeric
                    // oid throws.
                    productIds.add(Integer.parseInt(variant.getProductOid()));
                }
            }
            if (bogoCoupon.getGetEligibleProducts() != null) {
                for (BogoVariantModel variant : bogoCoupon.getGetEligibleProducts()) {
                    productIds.add(Integer.parseInt(variant.getProductOid()));
                }
            }
            // 7) Check inclusion → apply or skip
            if (productIds.contains(product.getProductId())) {
                // Listed products get the coupon stamped before the tap continues; other products
                // continue unchanged.
                applyBogoOffer(bogoCoupon, v);
            } else {
                handleQuantityClick(v);
            }
        } else {
            // ALL PRODUCT
            if (bogoCoupon.getEligibleProductOids() != null) {
                // An all-product offer still limits itself to its eligible oid list; with a null
                // list, no product matches.
                for (Integer productId : bogoCoupon.getEligibleProductOids()) {
                    productIds.add(productId);
                }
            }
            // 7) Check inclusion → apply or skip
            if (productIds.contains(product.getProductId())) {
                applyBogoOffer(bogoCoupon, v);
            } else {
                handleQuantityClick(v);
            }

        }
    }

    void openDescription(View v,
                         int position) {

        // Parses the product at the given position again rather than using the field product, so
        // it reflects the latest JSON for that row.
        Product product = new Gson().fromJson(
                displayModels.get(position).getJsondata(),
                Product.class);
        try {
            CatalogAnalytics.trackProductForCustomer(OrderApp.appContext, "Menu_Product", String.valueOf(product.getProductId()));

            Map<String, Object>
                    logProductStatusEventData = new HashMap<>();
            logProductStatusEventData.put("product_id",
                    String.valueOf(product.getProductId()));
        } catch (Exception e) {
            // analytics failures are ignored
        }

        // Navigation.findNavController throws IllegalStateException when the view has no
        // NavController, and the catch below swallows it. The lookup therefore acts as a gate: the
        // description opens only for views inside a navigation host.
        try {
            // Looks up the nav controller of the clicked view
            Navigation.findNavController(v);

            // Prepare arguments for description fragment
            Bundle args = new Bundle();
            args.putParcelable("store_data", store);
            args.putParcelable("product_data", product);
            args.putString("TABLE_NUMBER", tableNumber);

            // The description sheet is built with the host fragment and shown on its child
            // fragment manager with an empty tag. It receives the store, the parsed product and
            // the table number.
            MenuDescriptionFragment descriptionFragment =
                    new MenuDescriptionFragment(fragment);
            descriptionFragment.setArguments(args);

            descriptionFragment.show(
                    fragment.getChildFragmentManager(),
                    ""
            );

        } catch (Exception e) {
            // navigation failures are ignored
        }
    }

    public void showUnavailableDialog() {
        // Built with the host fragment's context and the menu-not-available resources. Its only
        // button dismisses it, it cannot be cancelled, and its window background is made
        // transparent before it is shown.
        android.app.Dialog dialog = new SingleButtonConfirmationDialog(fragment.getContext(), OrderApp.context.getResources().getString(Strings.menuNotAvailable), OrderApp.context.getString(Strings.menuDescription), OrderApp.context.getString(Strings.label_ok));
        ((SingleButtonConfirmationDialog) dialog).setConfirmationCallback((SingleButtonConfirmationDialog.ConfirmationCallcack) () -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void showDialog(StatusPayload payload) {
        // Retries the add with the next quantity and code 404 through the util that matches the
        // product; onCartEvent does the same.
        if (product.getIsComboProduct()) {
            ComboOrderUtil.INSTANCE.addItem(getNextQuantity(), 404);
        } else {
            OrderUtil.INSTANCE.checkAndAddItem(getNextQuantity(), 404);
        }
    }

    @Override
    public void onItemConflict(String source) {
        // A conflict reported by either util asks whether to discard the cart; onMessage does the
        // same.
        showDiscardConfirmation(source);
    }

    @Override
    public void onCartUpdated(boolean showCart) {
        // Rows shown from the cart skip both the fragment notice and the snackbar. Customisable
        // products also send the customised-cart notice, and showCart decides the flag passed to
        // the snackbar.
        if (!fromCart) {
            if (updateCallback != null && OrderUseCase.hasCustomizations(product)) {
                updateCallback.onUpdateAvailable(AppConstant.CUSTOMISED_CART_UPDATED);
            }
            if (showCart) {
                CartSnackBar.INSTANCE.showCart(coordinatorLayout, true, 1, null, null, null);
            } else {
                CartSnackBar.INSTANCE.showCart(coordinatorLayout, false, 1, null, null, null);
            }
        }
    }

    @Override
    public void onCartStateChanged(boolean showCart) {
        // The customised-cart notice follows the same rules as in onCartUpdated. The variant
        // details reload and the quantity-update callback, however, run for every row, including
        // rows shown from the cart.
        if (!fromCart && updateCallback != null && OrderUseCase.hasCustomizations(product)) {
            updateCallback.onUpdateAvailable(AppConstant.CUSTOMISED_CART_UPDATED);
        }
        menuViewModel.loadVariantDetails(product);
        if (quantityUpdateCallback != null) {
            quantityUpdateCallback.onQuantityUpdated();
        }
    }

    @Override
    public void onCartEvent(StatusPayload payload) {
        if (product.getIsComboProduct()) {
            ComboOrderUtil.INSTANCE.addItem(getNextQuantity(), 404);
        } else {
            OrderUtil.INSTANCE.checkAndAddItem(getNextQuantity(), 404);
        }
    }

    @Override
    public void postEvent(StatusPayload payload) {
        // The data type depends on the status: the ShoppingCartItemModel OrderUtil sends for
        // SHOPPING_MODEL_DATA, and an Integer availability flag for the availability cases.
        switch (payload.getType()) {
            case SUCCESS:
                // SUCCESS and FAILED_ERROR both run addToCart, which acts on clickedId from the
                // last onClick; a last tap on any other view id makes it do nothing.
                addToCart();
                break;
            case SHOPPING_MODEL_DATA:
                // Opens the repeat or change popup for the cart line that came with the event.
                showPreviousSelection((ShoppingCartItemModel) payload.getValue());
                break;
            case FAILED_ERROR:
                addToCart();
                break;
            case PRODUCT_AVAILABILITY:
                // The value is the product's number of cart lines: one line is lowered here.
                // decrementQuantity is called up to three times here.
                // Each call recomputes from the same text, but at 1 or below it also resets the
                // row.
                if (((Integer) payload.getValue()).intValue() == 1) {
                    // E.g. shown 1: the first call resets the row and returns 0, so nothing is
                    // re-added. Shown 3: every call returns 2, and the util is asked for 2 with
                    // code 401.
                    if (Integer.parseInt(decrementQuantity()) != 0) {
                        if (product.getIsComboProduct()) {
                            ComboOrderUtil.INSTANCE.addItem(decrementQuantity(), 401);
                        } else {
                            OrderUtil.INSTANCE.checkAndAddItem(decrementQuantity(), 401);
                        }
                    }
                } else {
                    // Several lines go through the combo util even for non-combo products.
                    ComboOrderUtil.INSTANCE.decreaseQuantity(product, binding.progressInclude.titleText.getText().toString());
                }
                break;
            case PRODUCT_AVAIL_WITH_ADDONS:
                // Only an availability value of 0 re-adds, through handleCartResponse with 405;
                // product is reparsed first if no tap has set it.
                if (((Integer) payload.getValue()).intValue() == 0) {
                    try {
                        if (product == null) {
                            product = OrderUseCase.fromJsonProduct(displayModel.getJsondata());
                        }
                        handleCartResponse(product, 405);
                    } catch (Exception e) {
                        // failures while re-adding are ignored
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(String source) {
        showDiscardConfirmation(source);
    }

    @Override
    public void onResult(String newQuantity, int type) {
        // Each type derives the new count differently. 405 and 406 add the reported amount to the
        // shown count, e.g. shown 2 and "1" give 3. 403 adds quantityDelta from updateCartItem.
        // 430 first sets quantityDelta to minus the reported amount, e.g. shown 4 and "1" give 3,
        // and leaves it set. newQuantity is overwritten with the result so the callback below
        // receives it.
        if (405 == type) {
            // updateCartQuantity stores the quantity first, so updateAddButtonState checks the
            // restriction against the new quantity.
            updateCartQuantity(addToQuantity(newQuantity));
            updateAddButtonState(addToQuantity(newQuantity));
            newQuantity = addToQuantity(newQuantity);
        } else if (403 == type) {
            updateCartQuantity(getQuantityWithDelta(newQuantity));
            updateAddButtonState(getQuantityWithDelta(newQuantity));
            newQuantity = getQuantityWithDelta(newQuantity);
        } else if (430 == type) {
            quantityDelta = -Integer.parseInt(newQuantity);
            updateCartQuantity(getQuantityWithDelta(newQuantity));
            updateAddButtonState(getQuantityWithDelta(newQuantity));
            newQuantity = getQuantityWithDelta(newQuantity);
        } else if (406 == type) {
            updateCartQuantity(addToQuantity(newQuantity));
            updateAddButtonState(addToQuantity(newQuantity));
            newQuantity = addToQuantity(newQuantity);
        } else if (429 == type) {
            // 429 resets the row to zero, writes that into the display model, refreshes the cart
            // count and notifies the fragment. newQuantity becomes empty, which the block below
            // maps to add-button state 1.
            menuViewModel.updateFulfilmentState(false, product);
            menuViewModel.setCartQuantity("0");
            replaceDisplayModel(1, "0", false);
            if (product.getIsComboProduct()) {
                ComboOrderUtil.INSTANCE.checkAndRefreshCart();
            } else {
                OrderUtil.INSTANCE.refreshCartCount();
            }
            if (updateCallback != null) {
                updateCallback.onUpdateAvailable(AppConstant.CART_UPDATED);
            }
            newQuantity = "";
        } else {
            // Any other type takes the reported quantity unchanged as the new count.
            updateCartQuantity(newQuantity);
            updateAddButtonState(newQuantity);
        }
        // Applies updateCartQuantity's mapping to selectedProduct, comparing newQuantity with the
        // restriction. Empty or "0" gives 1; combos, or counts below the restriction, give 2;
        // counts at or above it give 5. The callback is invoked even when selectedProduct is null.
        if (addRemoveCallback != null) {
            if (selectedProduct != null) {
                selectedProduct.setProductQuantity(newQuantity);
                if (!TextUtils.isEmpty(newQuantity) && !newQuantity.equalsIgnoreCase("0")) {
                    if (!product.getIsComboProduct()) {
                        if (ItemRestrictions.INSTANCE.getDeliveryItemRestriction() != 0
                                && Integer.parseInt(newQuantity) >= ItemRestrictions.INSTANCE.getDeliveryItemRestriction()) {
                            selectedProduct.setShowAddButton(5);
                        } else {
                            selectedProduct.setShowAddButton(2);
                        }
                    } else {
                        selectedProduct.setShowAddButton(2);
                    }
                } else {
                    selectedProduct.setShowAddButton(1);
                }
            }
            addRemoveCallback.onQuantityChanged(selectedProduct, false);
        }
    }

    @Override
    public void updateBadge(int showAddButton, String quantity, boolean refreshView) {
        // Forwards the util's badge update into this row's entry in the shared display model list.
        replaceDisplayModel(showAddButton, quantity, refreshView);
    }

    @Override
    public void onStatusChanged(int showAddButton, String quantity) {
        // Same as updateBadge, but never toggles the details and delivery visibility.
        replaceDisplayModel(showAddButton, quantity, false);
    }

    @Override
    public void onProductEvent(StatusPayload payload) {
        // Cases are ordinals of the payload's status
        int ordinal = payload.getType().ordinal();
        // The arms run the same steps as postEvent's: 2 and 105 call addToCart, 174 opens the
        // repeat popup, and 218 and 219 follow the two availability cases with the differences
        // noted below.
        switch (ordinal) {
            case 2:
                addToCart();
                break;
            case 174:
                // The item arrives as ShoppingCartItem2 and is converted through JSON into the
                // cart item model that the popup expects.
                showPreviousSelection(OrderUseCase.fromJsonCartEntry(OrderUseCase.toJsonCartItem((ShoppingCartItem2) payload.getValue())));
                break;
            case 105:
                addToCart();
                break;
            case 218:
                if (((Integer) payload.getValue()).intValue() == 1) {
                    // Any stored delivery type other than PICKUP is reported as DINE_IN for the
                    // removal event.
                    String orderType = !AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE")
                            .equalsIgnoreCase("PICKUP") ? "DINE_IN" : "PICKUP";
                    AnalyticsTracker.INSTANCE.trackRemoveFromCart(OrderApp.appContext, "remove_item_cart", "menu_listing_page", orderType,
                            MenuFragment.class.getSimpleName(), product, store, true, 0);
                    if (Integer.parseInt(decrementQuantity()) != 0) {
                        if (product.getIsComboProduct()) {
                            ComboOrderUtil.INSTANCE.addItem(decrementQuantity(), 401);
                        } else {
                            OrderUtil.INSTANCE.checkAndAddItem(decrementQuantity(), 401);
                        }
                    }
                } else {
                    // Unlike postEvent, any value other than 1 shows the menu-unavailable dialog
                    // instead of handing the decrease to the combo util.
                    showUnavailableDialog();
                }
                break;
            case 219:
                if (((Integer) payload.getValue()).intValue() == 0) {
                    try {
                        if (product == null) {
                            product = OrderUseCase.fromJsonProduct(displayModel.getJsondata());
                        }
                        handleCartResponse(product, 405);
                        // Beyond postEvent's add-on case, this also records the product as recent
                        // and sends the add-to-cart analytics.
                        RecentProductTracker.INSTANCE.addRecent(OrderApp.context, product);
                        AnalyticsTracker.INSTANCE.trackAddToCart(OrderApp.appContext, "add_to_cart", "menu_listing_page", MenuFragment.class.getSimpleName(), deliveryType, product, store);
                        Map<String, Object> logProductAddToCartData = new HashMap<>();
                        logProductAddToCartData.put("product_id", String.valueOf(product.getProductId()));
                        logProductAddToCartData.put("sku_code", String.valueOf(product.getSkuCode()));
                    } catch (Exception e) {
                        // failures while re-adding are ignored
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onQuantityChanged(String newQuantity, int type) {
        if (405 == type) {
            // 405 and 406 both use the shown count plus the reported amount. For 405, the button
            // state is computed before updateCartQuantity stores the sum, so the restriction check
            // reads the previously stored quantity.
            updateAddButtonState(addToQuantity(newQuantity));
            updateCartQuantity(addToQuantity(newQuantity));
        } else if (403 == type) {
            // 403 here uses the shown count plus one and reads neither newQuantity nor
            // quantityDelta.
            updateCartQuantity(getNextQuantity());
            updateAddButtonState(getNextQuantity());
        } else if (406 == type) {
            updateCartQuantity(addToQuantity(newQuantity));
            // The button state and the stored quantity both get the sum.
            updateAddButtonState(addToQuantity(newQuantity));
        } else {
            updateCartQuantity(newQuantity);
            updateAddButtonState(newQuantity);
        }
        // Every type ends by reloading the variant details and, when the host supplied one,
        // notifying the quantity-update callback.
        menuViewModel.loadVariantDetails(product);
        if (quantityUpdateCallback != null) {
            quantityUpdateCallback.onQuantityUpdated();
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped id is kept for addToCart, which may run later from postEvent or
        // onProductEvent.
        clickedId = v.getId();

        // Parse product from display model
        product = OrderUseCase.fromJsonProduct(displayModel.getJsondata());

        // Track combo-based cart count
        if (product.getIsComboProduct()) {
            // cartCount is refreshed only for combo products, by summing the combo cart for the
            // current language, cart key and listing type; for other products it keeps its last
            // value.
            cartCount = DatabaseHolder.getDatabase().comboCartItemDao().sumQuantityByCategory(AppUtil2.getLanguageCode(), AppUtils.getCartKey(), listingType);
        }

        // Init correct util class
        boolean isCartUpdate = false;
        if (product.getIsComboProduct()) {
            // The util is initialised with this product, the store and this holder before any call
            // below, so its replies for this tap come to this holder.
            ComboOrderUtil.INSTANCE.init(product, store, 0, this, listingType);
        } else {
            OrderUtil.INSTANCE.initialize(product, store, 0, this);
        }

        int viewId = v.getId();

        // --- CASE 1: Add text / add button ---
        if (viewId == ViewIds.add_text || viewId == ViewIds.add_button) {

            // Hide keyboard if visible
            if (fragment.isAdded() && fragment.getContext() != null) {
                AppUtil.INSTANCE.hideKeyboard(fragment.getContext());
            }

            // Add and plus taps both go through the offer check with the product's coupon oid;
            // handleQuantityClick later tells them apart by the view id.
            handleOfferCheck(product.getCouponOid(), v);

        }
        // --- CASE 2: Increment button (+) ---
        else if (viewId == ViewIds.increment_button) {

            if (fragment.isAdded() && fragment.getContext() != null) {
                AppUtil.INSTANCE.hideKeyboard(fragment.getContext());
            }

            handleOfferCheck(product.getCouponOid(), v);
        }
        // --- CASE 3: Decrement button (-): availability check first ---
        else if (viewId == ViewIds.decrement_button) {

            // Only the minus tap raises the flag; add and plus taps notify the fragment inside
            // handleQuantityClick instead.
            isCartUpdate = true;

            if (product.getIsComboProduct()) {
                // The minus tap does not change the count here; it only asks the util for
                // availability. The decrease itself is done by the availability cases of postEvent
                // and onProductEvent.
                ComboOrderUtil.INSTANCE.checkProductAvailability(product);
            } else {
                OrderUtil.INSTANCE.checkAvailability(product);
            }
        }
        // --- CASE 4: Product details ---
        else if (viewId == ViewIds.product_details) {

            // Combo products do not support description
            if (!product.getIsComboProduct()) {
                // Combo products never open the description; the product is parsed again from this
                // row's position.
                openDescription(v, position);
            }
        }

        // Notify UI callback if cart updated
        if (updateCallback != null && isCartUpdate) {
            updateCallback.onUpdateAvailable(AppConstant.CART_UPDATED);
        }
    }

    /**
     * Binds product data to the menu item UI.
     * Handles image loading, product type icon, strike-through price and store availability.
     */
    public void bindProduct(final MenuDisplayModel productJson,
                            int pos,
                            List<MenuDisplayModel> models,
                            StoreModel2 storeData,
                            boolean showCart,
                            int quantityData,
                            String listingTypeData,
                            boolean menuScreen) {

        // Stores this binding's model, position, list, store, limit and listing type. The click
        // handlers and callbacks read these fields later, so a recycled holder acts on its latest
        // binding.
        displayModel = productJson;
        position = pos;
        store = storeData;
        displayModels = models;
        showCartControls = showCart;
        quantity = quantityData;
        listingType = listingTypeData;

        // Bind data to ViewModel if not created
        if (binding.getViewModel() == null) {
            // The view model is created once per holder, together with the click listeners. Later
            // binds only swap its menu model, so initProduct does not run again, and a holder
            // first bound with another UI type never gets listeners.
            menuViewModel = new MenuItemViewModel(productJson, storeData, tableNumber);
            binding.setViewModel(menuViewModel);
            initProduct();
        } else {
            binding.getViewModel().setMenuModel(productJson);
        }

        // Strike-through original price
        binding.textSix.setPaintFlags(
                binding.textSix.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
        );

        // Load visible images
        if (!menuScreen) {
            // selectedProduct is refreshed only off the menu screen. On the menu screen it keeps
            // its previous value, which also decides the type icon below.
            selectedProduct = OrderUseCase.fromJsonProduct(productJson.getJsondata());
            if (selectedProduct.getProductImages() != null &&
                    !selectedProduct.getProductImages().isEmpty()) {

                for (ProductImage image : selectedProduct.getProductImages()) {
                    // Every default image with a path starts a load into the same view.
                    if (image.isDefault() != null &&
                            image.isDefault() &&
                            image.getImgPath() != null) {
                        AppUtils.loadImageWithPlaceholder(binding.imageThree,
                                image.getImgPath(),
                                OrderApp.context.getDrawable(Drawables.category_default),
                                true);
                    }
                }
            }
        }


        // The type icon defaults to veg; only nonveg and egg, compared case-insensitively, change
        // it, so any other non-empty type, e.g. vegan, also shows the veg icon.
        if (selectedProduct != null && !TextUtils.isEmpty(selectedProduct.getProductType())) {
            binding.imageFour.setVisibility(View.VISIBLE);
            int itemTypeIcon = Drawables.menu_item_veg;
            if (selectedProduct.getProductType() == null || !selectedProduct.getProductType().toLowerCase().equalsIgnoreCase("veg")) {
                if (selectedProduct.getProductType() != null && selectedProduct.getProductType().toLowerCase().equalsIgnoreCase("nonveg")) {
                    itemTypeIcon = Drawables.non_veg;
                } else if (selectedProduct.getProductType() != null && selectedProduct.getProductType().toLowerCase().equalsIgnoreCase("egg")) {
                    itemTypeIcon = Drawables.egg;
                }
            }
            // The same drawable serves as image, placeholder and error, loaded at immediate
            // priority and shown without animation.
            RequestBuilder<Drawable> builder = Glide.with(binding.imageFour.getContext()).load(itemTypeIcon).error(itemTypeIcon).placeholder(itemTypeIcon).priority(Priority.IMMEDIATE).fitCenter();
            builder.dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageFour);

        } else {
            binding.imageFour.setVisibility(View.GONE);
        }
        // Handle store offline state
        if (tableNumber == null ||
                tableNumber.isEmpty()) {

            // Only rows without a table number check store availability. An explicit false hides
            // the add and stepper controls and blanks the third text, while null or true leaves
            // them unchanged.
            if (store.getStoreServiceModel() != null &&
                    Boolean.FALSE.equals(store.getStoreServiceModel().isAvailable())) {

                binding.textOne.setVisibility(View.GONE);
                binding.addButton.setVisibility(View.GONE);
                binding.progressInclude.leftImage.setVisibility(View.GONE);
                binding.progressInclude.rightImage.setVisibility(View.GONE);
                binding.textThree.setVisibility(View.INVISIBLE);
                binding.textThree.setText("");
            }
        }
    }

}
