/*
 * Turns one shopping-cart row into data-binding observables, and turns the row's button taps into
 * cart writes. A constructor or bind() stores the item, cart and source screen, then bindCartItem
 * parses the item's remarks JSON and fills the availability, quantity, variant, addon-detail,
 * food-type and free-product fields that the layout reads through the getters. Increment and
 * decrement taps first ask ConnectivityChecker for a connection. With one, they change the item's
 * quantity and hand the item to the CartPresenter singleton; without one, they post a
 * no-connection event. The no-argument constructor registers this instance as the presenter's UI
 * handler, so presenter results arrive in accept and are re-published to java.util.Observable
 * observers as StatusPayload objects.
 */
package app.cart.viewmodel;

import app.network3.ConnectivityChecker;
import app.cart3.CartPresenter;
import app.core.OrderApp;
import app.delivery.ItemRestrictions;
import app.network3.StatusPayload;
import app.res.DrawableRes2;
import app.res.StringRes2;
import app.tracking.AddToCartTracker;
import app.util2.ActionType;
import app.util2.AppUtil2;
import app.util2.AppUtils;
import app.util2.Logger2;

import analytics.AnalyticsTracker;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.AddonGroup;
import com.telterio.core.utils.database.entity.order.AddonModel;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.ComboSelection;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductVariant2;
import com.telterio.order.cart.data.model.CartModel;
import com.telterio.order.cart.data.repository.CartHandlerInterface;
import com.telterio.order.cart.presentation.view.fragment.CartFragment;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Extending java.util.Observable lets postEvent broadcast StatusPayload events to whoever observes
 * the row. The accept override is the callback the presenter side uses through
 * CartHandlerInterface.
 */
public class CartItemProductViewModel extends Observable implements CartHandlerInterface {

    /**
     * This is the row's live item. bind and the three-argument constructor replace it, and the
     * quantity, remove and free-product handlers change this same object in place before passing
     * it to the presenter.
     */
    public ShoppingCartItemModel cartItem;
    /**
     * Supplies the store id and shopping-cart id for remove-from-cart analytics, and is the value
     * sent with NO_INTERNET_CONNECTION events.
     */
    CartModel cartModel;
    /**
     * Holds the latest connectivity subscription. Each network-checked action overwrites it with
     * its own subscription.
     */
    Disposable disposable;
    /**
     * When this equals PAST_ORDER_DETAIL_FRAGMENT, ignoring case, bindCartItem treats every
     * product as available without the sale-time test.
     */
    private String sourceScreen;
    /**
     * Written by bindCartItem's availability checks and read by updateButtonState to choose the
     * free-product error row. Binds whose remarks do not parse to a product leave the previous
     * value in place.
     */
    private boolean unavailable = false;

    /**
     * Set while building Arabic text for free addons. When it is set, the details text is shown
     * without the pairwise line-break reformatting, and the flag is cleared once that text has
     * been used.
     */
    boolean trimLeadingSeparator = false;
    /**
     * Result of the Arabic pre-pass in bindCartItem. It ends up reflecting only the last enabled
     * addon seen across all groups: true when that addon's group is marked free.
     */
    boolean isRtlItem = false;

    private ObservableField<Integer> vegIconRes = new ObservableField<>();
    private ObservableField<String> productName = new ObservableField<>();
    private ObservableField<String> priceText = new ObservableField<>();
    private ObservableField<String> originalPriceText = new ObservableField<>();
    private ObservableField<String> deliveryText = new ObservableField<>();

    /**
     * Starts VISIBLE while contentVisibility starts GONE. setLoading(true) flips the pair so the
     * content shows; setLoading(false) restores this starting state.
     */
    private ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);
    private ObservableBoolean cartEnabled = new ObservableBoolean(true);
    private ObservableInt contentVisibility = new ObservableInt(View.GONE);
    private ObservableInt hiddenVisibility = new ObservableInt(View.GONE);

    private ObservableInt addButtonVisibility = new ObservableInt(View.GONE);
    private ObservableInt addonVisibility = new ObservableInt(View.GONE);
    /**
     * Remove, stepper and customize start INVISIBLE, which keeps their space in the layout, unlike
     * the GONE fields above.
     */
    private ObservableInt removeVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt stepperVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt customizeVisibility = new ObservableInt(View.INVISIBLE);
    private ObservableInt extraVisibility = new ObservableInt();
    /**
     * The no-argument ObservableInt starts at 0, which equals View.VISIBLE, so the error row
     * starts shown until updateButtonState hides it.
     */
    private ObservableInt errorVisibility = new ObservableInt();

    /**
     * Holds the displayed count as text. incrementItem and decrementItem parse it with
     * Integer.valueOf, so before a quantity tap it must hold a plain integer string such as "3".
     */
    public ObservableField<String> quantity = new ObservableField<>();

    private ObservableField<String> variantText = new ObservableField<>();
    /**
     * Starts null; bindCartItem only ever sets it to VISIBLE.
     */
    private ObservableField<Integer> variantVisibility = new ObservableField<>();

    private ObservableBoolean selectedFlag = new ObservableBoolean();
    public ObservableField<String> vegTypeText = new ObservableField<>();


    private ObservableField<String> messageText = new ObservableField<>();
    /**
     * Free-product counters mirrored from the cart item by updateButtonState: the allowed free
     * count and how many have been taken.
     */
    private ObservableField<Integer> availableCount = new ObservableField<>();
    private ObservableField<Integer> orderedCount = new ObservableField<>();
    private ObservableField<Boolean> hasOrdered = new ObservableField<>(false);
    /**
     * alphaPrimary dims the plus side and alphaSecondary the minus side. Each goes to 0.2 exactly
     * when the matching plusEnabled or minusEnabled is set to false.
     */
    private ObservableField<Float> alphaPrimary = new ObservableField<>();
    private ObservableField<Float> alphaSecondary = new ObservableField<>();
    private ObservableField<Boolean> plusEnabled = new ObservableField<>();
    private ObservableField<Boolean> minusEnabled = new ObservableField<>();
    /**
     * Starts enabled. It is turned off while a quantity write is pending, and also when the
     * per-product delivery restriction is reached.
     */
    private ObservableField<Boolean> addEnabled = new ObservableField<>(true);
    /**
     * Drops to 0.2 alongside addEnabled=false when the delivery item restriction is reached, and
     * returns to 1.0 otherwise.
     */
    private ObservableField<Float> opacity = new ObservableField<>(1f);


    private ObservableField<String> itemDetailsText = new ObservableField<>();
    /**
     * Shows the addon detail line. It is made visible only when a non-combo product produces addon
     * text.
     */
    private ObservableField<Integer> itemVisibility = new ObservableField<>(View.GONE);
    /**
     * Stays null until a non-combo item has an enabled addon. This class only ever sets it to 5.
     */
    private ObservableField<Integer> lineCount = new ObservableField<>();
    private ObservableField<Integer> typeIconVisibility = new ObservableField<>();
    private ObservableField<Integer> stockVisibility = new ObservableField<>(View.GONE);
    /**
     * Although it is an Integer field, it carries View visibility constants, set in step with
     * countVisibility.
     */
    private ObservableField<Integer> quantityIndex = new ObservableField<>(0);
    /**
     * Starts at 0, which is View.VISIBLE.
     */
    private ObservableField<Integer> countVisibility = new ObservableField<>(0);

    /**
     * Rebuilt from scratch on every non-combo bind, so addon text from a previous item does not
     * carry over.
     */
    private StringBuilder detailsBuilder = new StringBuilder();

    /**
     * Registers this instance as the CartPresenter singleton's UI handler, which is how accept
     * gets called. The three-argument constructor does not register.
     */
    public CartItemProductViewModel() {
        registerCartListener();
    }

    /**
     * Does the same setup as bind, except that addEnabled is left as bindCartItem set it, whereas
     * bind forces it back to true.
     */
    public CartItemProductViewModel(ShoppingCartItemModel cartItem,
                                    CartModel cartModel,
                                    String sourceScreen) {
        this.cartModel = cartModel;
        this.sourceScreen = sourceScreen;
        this.cartItem = cartItem;
        // The fields are assigned first because bindCartItem reads sourceScreen and cartItem, and
        // updateButtonState reads the unavailable flag that bindCartItem sets.
        bindCartItem(cartItem);

        setAddVisibility(View.GONE);
        setCartEnabled(true);
        setPriceText(cartItem.getTotalPrice(), cartItem.getHeadline());
        setOriginalPrice(cartItem.getTotalDisplayPrice());
    }

    /**
     * Used by onSaveItemClick. It goes through the presenter's saveCartItem, a different call from
     * the saveShoppingItem used by the quantity handlers.
     */
    private void persistCartItem() {
        CartPresenter.getInstance().saveCartItem(cartItem);
    }

    /**
     * Consumer body for the connectivity result; it is declared to throw Exception to fit RxJava's
     * Consumer. Without a connection the quantity is left untouched and observers receive
     * NO_INTERNET_CONNECTION with the cart model.
     */
    private void onNetworkCheckedChange(boolean increment, int position, Boolean connected) throws Exception {
        if (connected) {
            if (increment) incrementItem(position);
            else decrementItem(position);
        } else {
            postEvent(ActionType.NO_INTERNET_CONNECTION, cartModel);
        }
    }

    /**
     * With a connection, the position passed to onFreeProductChange is written as the free-product
     * availed count; otherwise the same no-connection event is posted.
     */
    private void onNetworkCheckedUpdate(int position, Boolean connected) throws Exception {
        if (connected) {
            applyFreeProductAvailed(position);
        } else {
            postEvent(ActionType.NO_INTERNET_CONNECTION, cartModel);
        }
    }

    /**
     * Bound to the imageSrcRes layout attribute. VEG and EGG match ignoring case, and any other
     * non-null string picks the non-veg icon. A null food type leaves the resource id at 0, and
     * that 0 is what Glide is given.
     */
    @BindingAdapter("imageSrcRes")
    public static void setFoodTypeIcon(ImageView imageView, String foodType) {
        int resId = 0;
        if (foodType != null) {
            if (foodType.equalsIgnoreCase("VEG")) {
                resId = DrawableRes2.ic_veg;
            } else if (foodType.equalsIgnoreCase("EGG")) {
                resId = DrawableRes2.ic_egg;
            } else {
                resId = DrawableRes2.ic_non_veg;
            }
        }

        // The same resource is used for the placeholder and the error image, so the icon shows
        // while the load runs and also if it fails. Animation is off so recycled rows do not
        // flicker.
        Glide.with(imageView.getContext())
                .load(resId)
                .error(resId)
                .placeholder(resId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    private void addAddonPrice(String addonPrice, String currencyCode, int quantity) {
    }

    /**
     * Null or empty text is ignored and the previous value is kept. bindDeliveryFromItem feeds
     * this the first product image path.
     */
    private void setDeliveryText(String text) {
        if (text != null && !text.isEmpty()) deliveryText.set(text);
    }

    /**
     * A null name leaves the previous name in place.
     */
    private void setProductName(String name) {
        if (name != null) productName.set(AppUtils.asIs(name));
    }

    /**
     * The code argument only decides whether a prefix is added; the prefix text itself comes from
     * the currency_label resource. Example: price 12.5 with a non-null code gives the label, a
     * space, then AppUtils.formatPrice(12.5). With a null code, only the formatted number is
     * shown.
     */
    private void setPriceText(Double price, String currencyCode) {
        if (price != null) {
            if (currencyCode != null) {
                priceText.set(OrderApp.appContext.getString(StringRes2.currency_label) + " " + AppUtils.formatPrice(price));
            } else {
                priceText.set(AppUtils.formatPrice(price));
            }
        }
    }

    /**
     * Always prefixes the currency_label resource; a null display price leaves the old text in
     * place.
     */
    private void setOriginalPrice(Double displayPrice) {
        if (displayPrice != null) {
            originalPriceText.set(OrderApp.appContext.getString(StringRes2.currency_label) + " " + AppUtils.formatPrice(displayPrice));
        }
    }

    public void setQuantityText(String qty) {
        quantity.set(qty);
    }

    public void setCartEnabled(boolean enabled) {
        cartEnabled.set(enabled);
    }

    public void setAddEnabled(Boolean enabled) {
        addEnabled.set(enabled);
    }

    /**
     * bindCartItem passes true only when the item quantity is at least 1, so a zero-quantity row
     * keeps its content hidden and the loading view shown.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            loadingVisibility.set(View.GONE);
            contentVisibility.set(View.VISIBLE);
        } else {
            loadingVisibility.set(View.VISIBLE);
            contentVisibility.set(View.GONE);
        }
    }

    private void logDebug(String prefix, String message) {
        Logger2.debug(prefix, message);
    }

    /**
     * Goes through the presenter's updateShoppingItem. The zero-quantity paths call this first and
     * then updateCartItem, so both presenter calls see the item.
     */
    private void saveItem(ShoppingCartItemModel item) {
        CartPresenter.getInstance().updateShoppingItem(item);
    }

    /**
     * The new quantity comes from the displayed text, not from the item's stored quantity.
     * Example: quantity text "2" sets 3 on the item before saving.
     */
    private void incrementItem(int position) {
        if (cartItem != null) {
            // Shows the add overlay and disables the cart and add controls while the write is
            // pending; bind re-enables them when the row is rebound.
            setAddVisibility(View.VISIBLE);
            setCartEnabled(false);
            setAddEnabled(false);

            cartItem.setQuantity(Integer.valueOf(quantity.get()) + 1);
            updateCartItem(cartItem);

            // The add-to-cart analytics payload is the remarks JSON parsed as a Product.
            AddToCartTracker.INSTANCE.logAddToCart(OrderApp.appContext, new Gson().fromJson(cartItem.getRemarks(), Product.class));

            if (DatabaseHolder.getDatabase() != null &&
                    DatabaseHolder.getDatabase().storeDao() != null) {
                cartModel.getStoreId();
            }
        }
    }

    /**
     * Only the first step, removal analytics, sits inside the try. Any exception there is
     * swallowed, so the quantity change below still runs.
     */
    private void decrementItem(int position) {
        try {
            if (DatabaseHolder.getDatabase() != null &&
                    DatabaseHolder.getDatabase().storeDao() != null &&
                    DatabaseHolder.getDatabase().storeDao().getStoreById(cartModel.getStoreId()) != null) {

                String deliveryType = "PICKUP";
                // Any stored delivery type other than PICKUP, ignoring case, is reported as
                // DINE_IN, including an empty preference.
                if (!AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP")) {
                    deliveryType = "DINE_IN";
                }
                AnalyticsTracker.INSTANCE.trackRemoveFromCart(OrderApp.appContext, "remove_item_cart", "cart_screen",
                        CartFragment.class.getSimpleName(), deliveryType,
                        new Gson().fromJson(cartItem.getRemarks(), Product.class),
                        DatabaseHolder.getDatabase().storeDao().getStoreById(cartModel.getStoreId()), false,
                        cartModel.getShoppingCartId());
            }
        } catch (Exception e) {}

        // A null quantity text is read as "0". Any count of 1 or less takes the removal path: for
        // example "1" ends with quantity 0, while "3" becomes 2.
        int qty = Integer.valueOf(quantity.get() != null ? quantity.get() : "0");
        if (qty <= 1) {
            // Zeroes the item, hides the content and stores the position as the free-product
            // availed count. It then saves through both presenter calls in this order.
            setLoading(false);
            cartItem.setQuantity(0);
            setAddVisibility(View.VISIBLE);
            saveItem(cartItem);
            cartItem.setFreeProductAvailed(position);
            updateCartItem(cartItem);
        } else if (cartItem != null) {
            setAddVisibility(View.VISIBLE);
            setCartEnabled(false);
            setAddEnabled(false);

            cartItem.setQuantity(Integer.valueOf(quantity.get()) - 1);
            // A payable amount of exactly 0.0 resets the availed count to 0; any other amount, or
            // a null amount, stores the row position instead.
            if ((cartItem.getPayableAmount() != null && cartItem.getPayableAmount().doubleValue() == 0.0) ||
                    (cartItem.getPayableAmount() != null && cartItem.getPayableAmount().doubleValue() == 0.0)) {
                cartItem.setFreeProductAvailed(0);
            } else {
                cartItem.setFreeProductAvailed(position);
            }
            updateCartItem(cartItem);
        }
    }

    /**
     * Unlike the stepper, removal runs without a connectivity check. It always zeroes the item
     * after the optional analytics call.
     */
    private void removeCartItem(int position) {
        if (DatabaseHolder.getDatabase() != null &&
                DatabaseHolder.getDatabase().storeDao() != null &&
                DatabaseHolder.getDatabase().storeDao().getStoreById(cartModel.getStoreId()) != null) {

            // Same delivery-type rule as decrementItem: anything but PICKUP is reported as
            // DINE_IN.
            String deliveryType = !AppPreferences.INSTANCE.getStringOrEmpty("DELIVERY_TYPE").equalsIgnoreCase("PICKUP") ? "DINE_IN" : "PICKUP";
            AnalyticsTracker.INSTANCE.trackRemoveFromCart(OrderApp.appContext, "remove_item_cart", "cart_screen",
                    CartFragment.class.getSimpleName(), deliveryType,
                    new Gson().fromJson(cartItem.getRemarks(), Product.class),
                    DatabaseHolder.getDatabase().storeDao().getStoreById(cartModel.getStoreId()), false,
                    cartModel.getShoppingCartId());
        }

        // Same zero-quantity sequence as decrementItem's last-unit branch: hide the content, zero
        // the item, update through updateShoppingItem, set the availed count, then save through
        // saveShoppingItem.
        setLoading(false);
        cartItem.setQuantity(0);
        setAddVisibility(View.VISIBLE);
        saveItem(cartItem);
        cartItem.setFreeProductAvailed(position);
        updateCartItem(cartItem);
    }

    /**
     * Every quantity and customization change ends here, handing the mutated item to the
     * presenter's saveShoppingItem.
     */
    private void updateCartItem(ShoppingCartItemModel item) {
        CartPresenter.getInstance().saveShoppingItem(item);
    }

    /**
     * Called with the row position from onFreeProductChange. That integer is stored directly as
     * the free-product availed count before saving.
     */
    private void applyFreeProductAvailed(Integer freeProductAvailed) {
        ShoppingCartItemModel item = this.cartItem;
        if (item != null) {
            item.setFreeProductAvailed(freeProductAvailed);
            updateCartItem(this.cartItem);
        }
    }

    /**
     * setChanged is required because java.util.Observable only notifies observers while its
     * changed flag is set. notifyObservers then clears the flag.
     */
    private void postEvent(ActionType type, Object value) {
        setChanged();
        notifyObservers(new StatusPayload(type, value));
    }

    /**
     * Handles three cases. Combo remarks bind from the combo's products. Other parsable remarks
     * bind from the single Product, including variants and addon text. Remarks that fail to parse
     * but are empty bind from the cart item's own fields. The remarks string is parsed again at
     * each use rather than once.
     */
    private void bindCartItem(ShoppingCartItemModel cartItem) {
        Logger2.debug("CartItemProductViewModel", "----" + cartItem.getProductName() + " " + cartItem.getStatus());

        // Remarks are parsed as product JSON. A null parse result goes to the non-combo branch
        // below, which checks for null.
        if (OrderUseCase.fromJsonProduct(cartItem.getRemarks()) != null && OrderUseCase.fromJsonProduct(cartItem.getRemarks()).getComboDetails() != null && OrderUseCase.fromJsonProduct(cartItem.getRemarks()).getComboDetails().isCombo()) {
            // Combo rows never show the addon detail line.
            itemVisibility.set(View.GONE);
            List<Product> products = new ArrayList<>();

            // A non-empty note is parsed as a cart entry and supplies the chosen combo products.
            // Otherwise the combo choices come from the product JSON in the remarks.
            if (cartItem.getNote() != null && !cartItem.getNote().isEmpty()) {
                for (ComboSelection selection : OrderUseCase.fromJsonCartEntry(cartItem.getNote()).getCombo()) {
                    products.addAll(selection.products);
                }
            } else {
                for (ComboSelection selection : OrderUseCase.fromJsonProduct(cartItem.getRemarks()).getCombo()) {
                    products.addAll(selection.products);
                }
            }

            // A missing status is written back onto the cart item as ONLINE, so later checks and
            // later binds see a non-null status.
            if (cartItem.getStatus() == null) cartItem.setStatus("ONLINE");

            // For combos, every product rewrites the same shared fields, but once any product is
            // unavailable the combo stays unavailable.
            unavailable = false;
            for (Product product : products) {
                // A product counts as available when the row comes from a past order, the
                // preference text is ADDON, or both sale-time bounds are present and
                // OrderUseCase.isAvailableForSale passes. A product missing either bound is
                // unavailable unless one of the first two conditions holds.
                if (!unavailable && ((sourceScreen != null && sourceScreen.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT")) || (cartItem.getPreferenceText() != null && cartItem.getPreferenceText().equalsIgnoreCase("ADDON")) || (product.getAvailableFrom() != null && product.getAvailableTo() != null && OrderUseCase.isAvailableForSale(product)))) {
                    countVisibility.set(View.VISIBLE);
                    stockVisibility.set(View.GONE);
                    quantityIndex.set(View.VISIBLE);
                    unavailable = false;
                } else {
                    countVisibility.set(View.GONE);
                    stockVisibility.set(View.VISIBLE);
                    quantityIndex.set(View.GONE);
                    unavailable = true;
                }

                // An OFFLINE status marks the row unavailable whatever the sale-time result was.
                if (cartItem.getStatus() != null && cartItem.getStatus().equalsIgnoreCase("OFFLINE")) {
                    countVisibility.set(View.GONE);
                    stockVisibility.set(View.VISIBLE);
                    quantityIndex.set(View.GONE);
                    unavailable = true;
                }

                // Only an explicit false counts; a null in-stock flag is treated as in stock.
                if (cartItem.getItemInStock() != null && !cartItem.getItemInStock()) {
                    countVisibility.set(View.GONE);
                    stockVisibility.set(View.VISIBLE);
                    quantityIndex.set(View.GONE);
                    unavailable = true;
                }

                // Boolean.FALSE.equals skips addons whose in-stock flag is null. The first addon
                // that is explicitly out of stock marks the row unavailable and ends the scan.
                if (cartItem.getShoppingCartItemAddons() != null && !cartItem.getShoppingCartItemAddons().isEmpty()) {
                    for (int i = 0; i < cartItem.getShoppingCartItemAddons().size(); i++) {
                        if (Boolean.FALSE.equals(cartItem.getShoppingCartItemAddons().get(i).getItemInStock())) {
                            countVisibility.set(View.GONE);
                            stockVisibility.set(View.VISIBLE);
                            quantityIndex.set(View.GONE);
                            unavailable = true;
                            break;
                        }
                    }
                }

                // The remove control becomes visible when any variant is selected, or when the
                // product has exactly one variant.
                if (product.getProductVarientsModel() != null && product.getProductVarientsModel().getProductVariants() != null) {
                    List<ProductVariant2> variants2 = new ArrayList<>(product.getProductVarientsModel().getProductVariants());
                    for (int v = 0; v < variants2.size(); v++) {
                        if (variants2.get(v).isSelected) {
                            addAddonPrice(String.valueOf(AppUtils.formatPrice(variants2.get(v).getPrice())),
                                    variants2.get(v).currencyCode, Integer.parseInt(product.getProductQuantity()));
                            setRemoveVisibility(View.VISIBLE);
                        }
                    }
                    // A lone variant is treated as chosen even if it is not flagged as selected.
                    // The try keeps a failure here from stopping the rest of the bind.
                    if (product.getProductVarientsModel().getProductVariants().size() == 1) {
                        try {
                            if (variants2.get(0) != null) {
                                addAddonPrice(String.valueOf(AppUtils.formatPrice(variants2.get(0).getPrice())),
                                        variants2.get(0).currencyCode, Integer.parseInt(product.getProductQuantity()));
                            }
                            setRemoveVisibility(View.VISIBLE);
                        } catch (Exception e) { }
                    }
                } else {
                    if (product.getStorePrice() != null) {
                        addAddonPrice(String.valueOf(product.getStorePrice()), product.getCurrencyCode(), Integer.parseInt(product.getProductQuantity()));
                        setRemoveVisibility(View.VISIBLE);
                    }
                }

                // The product's currency code is overwritten with the item's headline, the same
                // value setPriceText receives as its code.
                product.setCurrencyCode(cartItem.getHeadline());
                // Combos take the name from the cart item, while single products use the parsed
                // product's name.
                setProductName(cartItem.getProductName());

                if (cartItem.getQuantity() < 1) {
                    setLoading(false);
                } else {
                    setLoading(true);
                    ItemRestrictions restrictions = ItemRestrictions.INSTANCE;
                    // A restriction of 0 means no limit. Otherwise, once the cart DAO count for
                    // this product, language and user reaches the limit, the add button is dimmed
                    // and disabled. Example: limit 3 with 3 already in the cart gives opacity 0.2
                    // and add disabled; with 2 in the cart it stays enabled.
                    if (restrictions.getDeliveryItemRestriction() != 0 && restrictions.getDeliveryItemRestriction()
                            <= DatabaseHolder.getDatabase().cartDao().getProductCount(AppUtil2.getLanguageCode(), cartItem.getProductId(), AppUtils.getUserId())) {
                        opacity.set(0.2f);
                        addEnabled.set(false);
                    } else {
                        opacity.set(1.0f);
                        addEnabled.set(true);
                    }
                    // The quantity text is only written when the quantity is at least 1, so a
                    // zero-quantity row keeps whatever text it had.
                    setQuantityText(cartItem.getQuantity().toString());
                }

                // Runs after the availability checks so that it reads the final value of the
                // unavailable flag.
                updateButtonState(cartItem);
                typeIconVisibility.set(View.VISIBLE);

                // The combo checks compare from the constant, so a null product type matches
                // neither check.
                if (("COMBO".equalsIgnoreCase(cartItem.getProductType()) && cartItem.getType() != null && cartItem.getType().equalsIgnoreCase("NONVEG")) ||
                        (cartItem.getProductType() != null && cartItem.getProductType().equalsIgnoreCase("NONVEG"))) {
                    // Either a combo whose type is NONVEG or a product type of NONVEG picks the
                    // non-veg icon; EGG is matched the same way, and everything else falls back to
                    // VEG.
                    setVegIconRes(DrawableRes2.ic_non_veg);
                    vegTypeText.set("NONVEG");
                } else if (("COMBO".equalsIgnoreCase(cartItem.getProductType()) && cartItem.getType() != null && cartItem.getType().equalsIgnoreCase("EGG")) ||
                        (cartItem.getProductType() != null && cartItem.getProductType().equalsIgnoreCase("EGG"))) {
                    setVegIconRes(DrawableRes2.ic_egg);
                    vegTypeText.set("EGG");
                } else {
                    vegTypeText.set("VEG");
                    setVegIconRes(DrawableRes2.ic_veg);
                }
            }
        } else {
            // Handles a single product. The parse may return null, which is handled by the else
            // branch at the end.
            Product product = OrderUseCase.fromJsonProduct(cartItem.getRemarks());
            if (product != null) {
                if (cartItem.getStatus() == null) cartItem.setStatus("ONLINE");

                // Same availability rule as for combos. Here both arms assign the flag, so a value
                // left from an earlier bind never survives.
                if ((sourceScreen != null && sourceScreen.equalsIgnoreCase("PAST_ORDER_DETAIL_FRAGMENT")) ||
                        (cartItem.getPreferenceText() != null && cartItem.getPreferenceText().equalsIgnoreCase("ADDON")) ||
                        (product.getAvailableFrom() != null && product.getAvailableTo() != null && OrderUseCase.isAvailableForSale(product))) {
                    countVisibility.set(View.VISIBLE);
                    stockVisibility.set(View.GONE);
                    quantityIndex.set(View.VISIBLE);
                    unavailable = false;
                } else {
                    countVisibility.set(View.GONE);
                    stockVisibility.set(View.VISIBLE);
                    quantityIndex.set(View.GONE);
                    unavailable = true;
                }

                if (cartItem.getStatus() != null && cartItem.getStatus().equalsIgnoreCase("OFFLINE")) {
                    countVisibility.set(View.GONE);
                    stockVisibility.set(View.VISIBLE);
                    quantityIndex.set(View.GONE);
                    unavailable = true;
                }

                if (cartItem.getItemInStock() != null && !cartItem.getItemInStock()) {
                    countVisibility.set(View.GONE);
                    stockVisibility.set(View.VISIBLE);
                    quantityIndex.set(View.GONE);
                    unavailable = true;
                }

                if (cartItem.getShoppingCartItemAddons() != null && !cartItem.getShoppingCartItemAddons().isEmpty()) {
                    for (int i = 0; i < cartItem.getShoppingCartItemAddons().size(); i++) {
                        if (Boolean.FALSE.equals(cartItem.getShoppingCartItemAddons().get(i).getItemInStock())) {
                            countVisibility.set(View.GONE);
                            stockVisibility.set(View.VISIBLE);
                            quantityIndex.set(View.GONE);
                            unavailable = true;
                            break;
                        }
                    }
                }

                // Same variant handling as the combo loop: a selected variant or a lone variant
                // makes the remove control visible.
                if (product.getProductVarientsModel() != null && product.getProductVarientsModel().getProductVariants() != null) {
                    List<ProductVariant2> variantList = new ArrayList<>(product.getProductVarientsModel().getProductVariants());
                    for (int v = 0; v < variantList.size(); v++) {
                        if (variantList.get(v).isSelected) {
                            addAddonPrice(String.valueOf(AppUtils.formatPrice(variantList.get(v).getPrice())),
                                    variantList.get(v).currencyCode, Integer.parseInt(product.getProductQuantity()));
                            setRemoveVisibility(View.VISIBLE);
                        }
                    }
                    if (product.getProductVarientsModel().getProductVariants().size() == 1) {
                        try {
                            if (variantList.get(0) != null) {
                                addAddonPrice(String.valueOf(AppUtils.formatPrice(variantList.get(0).getPrice())),
                                        variantList.get(0).currencyCode, Integer.parseInt(product.getProductQuantity()));
                            }
                            setRemoveVisibility(View.VISIBLE);
                        } catch (Exception e) { }
                    }
                } else {
                    if (product.getStorePrice() != null) {
                        addAddonPrice(String.valueOf(product.getStorePrice()), product.getCurrencyCode(), Integer.parseInt(product.getProductQuantity()));
                        setRemoveVisibility(View.VISIBLE);
                    }
                }

                product.setCurrencyCode(cartItem.getHeadline());
                setProductName(product.getProductName());
                // Passes the parsed product on so its first image path, if any, becomes the
                // delivery text.
                bindDeliveryFromItem(product);

                if (cartItem.getQuantity() < 1) {
                    setLoading(false);
                } else {
                    setLoading(true);
                    ItemRestrictions restrictions = ItemRestrictions.INSTANCE;
                    if (restrictions.getDeliveryItemRestriction() != 0 && restrictions.getDeliveryItemRestriction()
                            <= DatabaseHolder.getDatabase().cartDao().getProductCount(AppUtil2.getLanguageCode(), cartItem.getProductId(), AppUtils.getUserId())) {
                        opacity.set(0.2f);
                        addEnabled.set(false);
                    } else {
                        opacity.set(1.0f);
                        addEnabled.set(true);
                    }
                    setQuantityText(cartItem.getQuantity().toString());
                }

                // Each selected variant shows its name in parentheses unless the name already
                // contains "(". Example: "Large" becomes "(Large)", while "Large (500 ml)" is kept
                // as is. If several variants are selected, the last one wins.
                if (product.getProductVarientsModel() != null && product.getProductVarientsModel() != null && product.getProductVarientsModel().getProductVariants() != null) {
                    for (int v = 0; v < product.getProductVarientsModel().getProductVariants().size(); v++) {
                        if (product.getProductVarientsModel().getProductVariants().get(v).isSelected) {
                            variantVisibility.set(View.VISIBLE);
                            if (product.getProductVarientsModel().getProductVariants().get(v).variantName.contains("(")) {
                                variantText.set(product.getProductVarientsModel().getProductVariants().get(v).variantName);
                            } else {
                                variantText.set("(" + product.getProductVarientsModel().getProductVariants().get(v).variantName + ")");
                            }
                        }
                    }
                }

                // The test fails only when the variant text is an empty string. In every other
                // case a product with exactly one variant shows that variant's name, replacing any
                // label set above.
                if ((variantText.get() == null || !TextUtils.isEmpty(variantText.get()))
                        && product.getProductVarientsModel() != null
                        && product.getProductVarientsModel().getProductVariants() != null
                        && product.getProductVarientsModel().getProductVariants().size() == 1) {
                    if (product.getProductVarientsModel().getProductVariants().get(0).variantName.contains("(")) {
                        variantText.set(product.getProductVarientsModel().getProductVariants().get(0).variantName);
                    } else {
                        variantText.set("(" + product.getProductVarientsModel().getProductVariants().get(0).variantName + ")");
                    }
                }

                // Starts a fresh builder so this bind's addon text does not append to the previous
                // item's text.
                detailsBuilder = new StringBuilder();

                if (product.getAddon() != null && product.getAddon().getCustomizeAddons() != null) {
                    // Arabic pre-pass, matched ignoring case. It only decides isRtlItem, from the
                    // free flag of the last enabled addon's group.
                    if (AppUtils.getLocaleCode().equalsIgnoreCase("Ar")) {
                        for (AddonGroup group : product.getAddon().getCustomizeAddons()) {
                            if (group != null) {
                                for (AddonModel addon : group.getAddons()) {
                                    if (addon != null && addon.isEnabled()) {
                                        // A null free flag counts as not free, as in the
                                        // non-Arabic branch below.
                                        if (group.isFreeProduct() != null && group.isFreeProduct()) isRtlItem = true;
                                        else isRtlItem = false;
                                    }
                                }
                            }
                        }
                    }

                    // Main pass: every enabled addon in every non-null group adds one entry to the
                    // details text, formatted by locale and by whether its group is free.
                    for (AddonGroup group : product.getAddon().getCustomizeAddons()) {
                        if (group != null) {
                            for (AddonModel addon : group.getAddons()) {
                                if (addon != null && addon.isEnabled()) {
                                    if (AppUtils.getLocaleCode().equalsIgnoreCase("Ar")) {
                                        lineCount.set(5);
                                        if (group.isFreeProduct() != null && group.isFreeProduct()) {
                                            lineCount.set(5);
                                            if (isRtlItem) {
                                                trimLeadingSeparator = true;
                                                // Free entries under the RTL flag read like "2 ×
                                                // Cheese, ", using the multiplication sign and a
                                                // trailing comma and space.
                                                detailsBuilder.append(addon.getQuantity()).append(" \u00d7 ").append(addon.getAddonName()).append(", ");
                                            } else {
                                                // LTR embedding marks keep the addon text readable inside RTL text
                                                detailsBuilder.append("\u202a").append(addon.getQuantity()).append(" \u00d7 ").append(addon.getAddonName()).append("\u202c").append(" ,");
                                            }
                                        } else {
                                            // Paid Arabic entries put the currency code and
                                            // formatted price in parentheses first, then the
                                            // LTR-wrapped addon name, then " x " and the quantity,
                                            // ending with " ,".
                                            detailsBuilder.append("(").append(addon.getCurrencyCode()).append(" ").append(AppUtils.formatPrice(addon.getDisplayPrice()))
                                                    .append(") ").append("\u202a").append(addon.getAddonName()).append("\u202c")
                                                    .append(" x ").append(addon.getQuantity()).append(" ,");
                                        }
                                    } else {
                                        lineCount.set(5);
                                        if (group.isFreeProduct() != null && group.isFreeProduct()) {
                                            // Non-Arabic free entries read like "2 x Cheese,".
                                            // Paid ones read like "2 x Cheese (USD " followed by
                                            // the formatted price and "),".
                                            detailsBuilder.append(addon.getQuantity()).append(" x ").append(addon.getAddonName()).append(",");
                                        } else {
                                            detailsBuilder.append(addon.getQuantity()).append(" x ").append(addon.getAddonName())
                                                    .append(" (").append(addon.getCurrencyCode()).append(" ")
                                                    .append(AppUtils.formatPrice(addon.getDisplayPrice())).append("),");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Drops the final separator. A trailing "," is removed. If the text ends in ", "
                // instead, the comma one place before the end is removed, leaving the space.
                // Example: "2 x Cheese,1 x Mayo," becomes "2 x Cheese,1 x Mayo".
                if (detailsBuilder.length() > 0) {
                    if (String.valueOf(detailsBuilder.charAt(detailsBuilder.length() - 1)).equalsIgnoreCase(",")) {
                        detailsBuilder.deleteCharAt(detailsBuilder.length() - 1);
                    } else if (String.valueOf(detailsBuilder.charAt(detailsBuilder.length() - 2)).equalsIgnoreCase(",")) {
                        detailsBuilder.deleteCharAt(detailsBuilder.length() - 2);
                    }
                }

                if (detailsBuilder.toString() != null && !detailsBuilder.toString().isEmpty()) {
                    itemVisibility.set(View.VISIBLE);
                    // Matches the earlier "Ar" check because both comparisons ignore case.
                    if (AppUtils.getLocaleCode().equalsIgnoreCase("ar")) {
                        if (!trimLeadingSeparator) {
                            String detailsArabic = detailsBuilder.toString();
                            // The commas are replaced with a literal backslash-n pair, and the
                            // regex then splits on that pair, so parts holds the comma-separated
                            // entries.
                            String[] parts = detailsArabic.replace(",", "\\n").split("\\\\n");
                            StringBuilder formatted = new StringBuilder();
                            // Rejoins the entries with a line break after every second one.
                            // Example: parts A, B, C become "A, B\n, C, ". The trim below then
                            // removes the last comma, leaving "A, B\n, C ".
                            for (int i = 0; i < parts.length; i++) {
                                formatted.append(parts[i]);
                                if (i % 2 != 0) formatted.append("\n, ");
                                else formatted.append(", ");
                            }
                            if (String.valueOf(formatted.charAt(formatted.length() - 1)).equalsIgnoreCase(",")) {
                                formatted.deleteCharAt(formatted.length() - 1);
                            } else if (String.valueOf(formatted.charAt(formatted.length() - 2)).equalsIgnoreCase(",")) {
                                formatted.deleteCharAt(formatted.length() - 2);
                            }
                            itemDetailsText.set(formatted.toString());
                        } else {
                            // The flag is cleared here so the next Arabic bind is reformatted
                            // again unless the pre-pass sets it anew.
                            trimLeadingSeparator = false;
                            itemDetailsText.set(detailsBuilder.toString());
                        }
                    } else {
                        itemDetailsText.set(detailsBuilder.toString());
                    }
                } else {
                    itemVisibility.set(View.GONE);
                }

                updateButtonState(cartItem);
                typeIconVisibility.set(View.VISIBLE);

                if (product.getProductType() != null && product.getProductType().equalsIgnoreCase("NONVEG")) {
                    setVegIconRes(DrawableRes2.ic_non_veg);
                    vegTypeText.set("NONVEG");
                } else if (product.getProductType() != null && product.getProductType().equalsIgnoreCase("EGG")) {
                    setVegIconRes(DrawableRes2.ic_egg);
                    vegTypeText.set("EGG");
                } else {
                    vegTypeText.set("VEG");
                    setVegIconRes(DrawableRes2.ic_veg);
                }

                // Customizable products swap the remove control and stepper for the addon and
                // customize controls. Plain products show remove and stepper instead.
                if (OrderUseCase.hasCustomizations(product)) {
                    setAddonVisibility(View.VISIBLE);
                    setRemoveVisibility(View.INVISIBLE);
                    setCustomizeVisibility(View.VISIBLE);
                    setStepperVisibility(View.INVISIBLE);
                } else {
                    setAddonVisibility(View.GONE);
                    setRemoveVisibility(View.VISIBLE);
                    setCustomizeVisibility(View.INVISIBLE);
                    setStepperVisibility(View.VISIBLE);
                }
            } else {
                // This branch only runs when the remarks are empty. Non-empty remarks that fail to
                // parse leave every field as the previous bind set it.
                if (cartItem.getRemarks().isEmpty()) {
                    addAddonPrice(String.valueOf(cartItem.getDisplayPrice()), cartItem.getHeadline(), cartItem.getQuantity());
                    setProductName(cartItem.getProductName());

                    if (cartItem.getQuantity() < 1) {
                        setLoading(false);
                    } else {
                        setLoading(true);
                        ItemRestrictions restrictions = ItemRestrictions.INSTANCE;
                        if (restrictions.getDeliveryItemRestriction() != 0 && restrictions.getDeliveryItemRestriction()
                                <= DatabaseHolder.getDatabase().cartDao().getProductCount(AppUtil2.getLanguageCode(), cartItem.getProductId(), AppUtils.getUserId())) {
                            opacity.set(0.2f);
                            addEnabled.set(false);
                        } else {
                            opacity.set(1.0f);
                            addEnabled.set(true);
                        }
                        setQuantityText(cartItem.getQuantity().toString());
                    }

                    updateButtonState(cartItem);
                    // Without product JSON there is no addon detail, so the detail line is hidden.
                    itemVisibility.set(View.GONE);
                    typeIconVisibility.set(View.VISIBLE);

                    // The food type comes from the cart item's own type, defaulting to VEG when it
                    // is neither NONVEG nor EGG.
                    if (cartItem.getType() != null && cartItem.getType().equalsIgnoreCase("NONVEG")) {
                        setVegIconRes(DrawableRes2.ic_non_veg);
                        vegTypeText.set("NONVEG");
                    } else if (cartItem.getType() != null && cartItem.getType().equalsIgnoreCase("EGG")) {
                        setVegIconRes(DrawableRes2.ic_egg);
                        vegTypeText.set("EGG");
                    } else {
                        vegTypeText.set("VEG");
                        setVegIconRes(DrawableRes2.ic_veg);
                    }

                    // Uses the same parenthesis rule as the parsed variants: the name is wrapped
                    // unless it already contains "(".
                    if (cartItem.getVariantName() != null && !TextUtils.isEmpty(cartItem.getVariantName())) {
                        variantVisibility.set(View.VISIBLE);
                        if (cartItem.getVariantName().contains("(")) {
                            variantText.set(cartItem.getVariantName());
                        } else {
                            variantText.set("(" + cartItem.getVariantName() + ")");
                        }
                    }
                }
            }
        }
    }

    /**
     * Only an onNext consumer is subscribed, so the quantity change happens inside the
     * connectivity callback. The returned subscription replaces the stored one.
     */
    private void checkNetworkThen(boolean increment, int position) {
        disposable = ConnectivityChecker.hasInternetConnection().subscribe(connected -> onNetworkCheckedChange(increment, position, connected));
    }

    /**
     * There are three cases. A null free-product flag just hides the error row. A free product
     * drives the counters, message and plus/minus state. A non-free item that has already used
     * free units is locked at its limit.
     */
    private void updateButtonState(ShoppingCartItemModel cartItem) {
        if (cartItem.getIsFreeProduct() != null) {
            if (cartItem.getIsFreeProduct()) {
                // For a free product, the error row starts hidden when the row is unavailable and
                // shown otherwise. The coupon checks below may still hide it.
                if (unavailable) {
                    errorVisibility.set(View.GONE);
                } else {
                    errorVisibility.set(View.VISIBLE);
                }

                // The row is hidden in two cases. The first is a YES discount with a free count
                // and a payable amount of exactly 0.0. The second is a 0.0 payable amount with a
                // non-empty BOGO code when nothing has been availed yet.
                if ((cartItem.getDiscountEligible() != null && cartItem.getDiscountEligible().equalsIgnoreCase("YES")
                        && cartItem.getFreeCount() != null && cartItem.getPayableAmount() != null
                        && cartItem.getPayableAmount().doubleValue() == 0.0)
                        || (cartItem.getPayableAmount() != null && cartItem.getPayableAmount().doubleValue() == 0.0
                        && cartItem.getBogoCouponCode() != null && !cartItem.getBogoCouponCode().equals("")
                        && cartItem.getFreeProductAvailed() == 0)) {
                    errorVisibility.set(View.GONE);
                }

                // Example: free count 2, availed 1, quantity 3. Because 3 > 1, the "available"
                // message shows. availableToAdd is min(3, 3) = 3, and 3 >= 2 enables both buttons.
                // With quantity 1, availableToAdd is 1 < 2, so plus is dimmed and disabled.
                if (cartItem.getFreeProductCount() != null) {
                    availableCount.set(cartItem.getFreeProductCount());
                    if (cartItem.getFreeProductAvailed() != null) {
                        orderedCount.set(cartItem.getFreeProductAvailed());
                        if (cartItem.getFreeProductAvailed() > 0) {
                            hasOrdered.set(true);
                            selectedFlag.set(true);
                            // Apart from overflow, this is true exactly when the free count is
                            // above 0. A count of 0 or less takes the limit-reached branch.
                            if (cartItem.getFreeProductCount() + cartItem.getFreeProductAvailed() > cartItem.getFreeProductAvailed()) {
                                cartItem.getFreeProductCount().intValue();
                                cartItem.getFreeProductAvailed().intValue();
                                messageText.set(OrderApp.companion.getContext().getString(StringRes2.free_item_available_prefix) + " " +
                                        cartItem.getFreeProductCount() + " " + OrderApp.companion.getContext().getString(StringRes2.free_item_available_suffix));
                                // availableToAdd is the smaller of quantity and free count plus
                                // availed.
                                int availableToAdd = cartItem.getFreeProductCount() + cartItem.getFreeProductAvailed() >= cartItem.getQuantity()
                                        ? cartItem.getQuantity() : cartItem.getFreeProductCount() + cartItem.getFreeProductAvailed();
                                if (availableToAdd >= cartItem.getFreeProductAvailed() + 1) {
                                    alphaPrimary.set(1.0f);
                                    alphaSecondary.set(1.0f);
                                    plusEnabled.set(true);
                                    minusEnabled.set(true);
                                } else {
                                    alphaPrimary.set(0.2f);
                                    alphaSecondary.set(1.0f);
                                    plusEnabled.set(false);
                                    minusEnabled.set(true);
                                }
                            } else {
                                alphaPrimary.set(0.2f);
                                alphaSecondary.set(1.0f);
                                plusEnabled.set(false);
                                minusEnabled.set(true);
                                messageText.set(OrderApp.companion.getContext().getString(StringRes2.free_item_limit_reached));
                            }
                        } else {
                            // With nothing availed, plus is enabled and minus disabled, so the
                            // user can only start taking free units.
                            hasOrdered.set(false);
                            selectedFlag.set(false);
                            messageText.set(OrderApp.companion.getContext().getString(StringRes2.free_item_available_prefix) + " " +
                                    cartItem.getFreeProductCount() + " " + OrderApp.companion.getContext().getString(StringRes2.free_item_available_suffix));
                            alphaPrimary.set(1.0f);
                            alphaSecondary.set(0.2f);
                            plusEnabled.set(true);
                            minusEnabled.set(false);
                        }
                    }
                }
            } else {
                // For a non-free item with units already availed, plus is dimmed and disabled and
                // the limit-reached message shows. Otherwise the error row is hidden.
                if (cartItem.getFreeProductAvailed() != null && cartItem.getFreeProductAvailed() > 0) {
                    alphaPrimary.set(0.2f);
                    alphaSecondary.set(1.0f);
                    plusEnabled.set(false);
                    minusEnabled.set(true);
                    messageText.set(OrderApp.appContext.getString(StringRes2.free_item_limit_reached));
                } else {
                    errorVisibility.set(View.GONE);
                }
            }
        } else {
            errorVisibility.set(View.GONE);
        }
    }

    /**
     * Only the first image's path is used, and a missing or empty image list leaves the delivery
     * text unchanged.
     */
    private void bindDeliveryFromItem(Product product) {
        if (product.getProductImages() != null && !product.getProductImages().isEmpty()) {
            setDeliveryText(product.getProductImages().get(0).getImgPath());
        }
    }

    /**
     * The payload must be a StatusPayload; the cast fails for anything else. Types not matched
     * below are ignored.
     */
    @Override
    public void accept(Object payload) {
        StatusPayload statusPayload = (StatusPayload) payload;

        // Both UPDATE_IN_DB and REMOVE_FROM_DB are re-posted to observers as UPDATE_IN_DB with an
        // empty string value.
        if (statusPayload.getType() == ActionType.UPDATE_IN_DB) {
            logDebug("CartItemProductViewModel --", "UPDATE_IN_DB");
            postEvent(ActionType.UPDATE_IN_DB, "");
        } else if (statusPayload.getType() == ActionType.REMOVE_FROM_DB) {
            logDebug("CartItemProductViewModeladd_remove --", "REMOVE_FROM_DB");
            postEvent(ActionType.UPDATE_IN_DB, "");
        } else if (statusPayload.getType() == ActionType.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG) {
            ShoppingCartItemModel shoppingItem = (ShoppingCartItemModel) statusPayload.getValue();
            if (OrderUseCase.hasCustomizations(OrderUseCase.fromJsonProduct(shoppingItem.getRemarks()))) {
                postEvent(ActionType.SHOPPINGCART_ITEM_MODEL_FOR_SHOW_DIALOG, shoppingItem);
            } else {
                if (shoppingItem.getQuantity() != null) {
                    shoppingItem.setQuantity(shoppingItem.getQuantity() + 1);
                    CartPresenter.getInstance().saveShoppingItem(shoppingItem);
                }
            }
        }
    }

    /**
     * The connectivity check is started first. The disabling below does not wait for its result,
     * and it applies only to items that are neither combos nor customizable.
     */
    public void onIncrementClick(int position) {
        checkNetworkThen(true, position);

        if (!cartItem.getProductType().equalsIgnoreCase("COMBO") &&
                !OrderUseCase.hasCustomizations(OrderUseCase.fromJsonProduct(cartItem.getRemarks()))) {
            setAddVisibility(View.VISIBLE);
            setCartEnabled(false);
            setAddEnabled(false);
        }
    }

    /**
     * The quantity is taken unchanged from the product's quantity string, so that string must
     * parse as an integer. The product is re-serialized into the remarks so the next bind parses
     * the new variant and addon choices.
     */
    public void onCustomizationUpdated(Product product, ShoppingCartItemModel shoppingCartItem) {
        if (shoppingCartItem != null) {
            setAddVisibility(View.VISIBLE);
            setCartEnabled(false);
            setAddEnabled(false);

            int qty = Integer.valueOf(product.getProductQuantity());
            int newQty = qty;
            product.setProductQuantity(String.valueOf(newQty));
            shoppingCartItem.setQuantity(newQty);
            shoppingCartItem.setItemAttributes(product.getProductVarientsModel());
            shoppingCartItem.setPackageInfo(product.getAddon());
            shoppingCartItem.setRemarks(OrderUseCase.toJsonProduct(product));
            updateCartItem(shoppingCartItem);
        }
    }

    /**
     * Same connectivity gate as the stepper, but the write is handled by onNetworkCheckedUpdate.
     */
    public void onFreeProductChange(int position) {
        disposable = ConnectivityChecker.hasInternetConnection().subscribe(connected -> onNetworkCheckedUpdate(position, connected));
    }

    public void onDecrementClick(int position) {
        checkNetworkThen(false, position);
    }

    /**
     * Removes immediately, without a connectivity check.
     */
    public void onRemoveClick(int position) {
        removeCartItem(position);
    }

    /**
     * Rebinds a reused row. The fields are assigned before bindCartItem reads them, and then the
     * add overlay is hidden and both cart and add controls are re-enabled.
     */
    public void bind(ShoppingCartItemModel cartItem, CartModel cartModel, String sourceScreen) {
        this.cartModel = cartModel;
        this.sourceScreen = sourceScreen;
        this.cartItem = cartItem;
        bindCartItem(cartItem);

        setAddVisibility(View.GONE);
        setCartEnabled(true);
        setAddEnabled(true);
        setPriceText(cartItem.getTotalPrice(), cartItem.getHeadline());
        setOriginalPrice(cartItem.getTotalDisplayPrice());
    }

    /**
     * Hands this instance to the CartPresenter singleton so presenter results reach accept.
     */
    private void registerCartListener() {
        CartPresenter.getInstance().setUiHandler(this);
    }

    /**
     * Saves first; for non-customizable items it then disables the controls until the row is
     * rebound.
     */
    public void onSaveItemClick() {
        persistCartItem();
        if (!OrderUseCase.hasCustomizations(OrderUseCase.fromJsonProduct(cartItem.getRemarks()))) {
            setAddVisibility(View.VISIBLE);
            setCartEnabled(false);
            setAddEnabled(false);
        }
    }

    public void setAddVisibility(int visibility) {
        addButtonVisibility.set(visibility);
    }

    public void setRemoveVisibility(int visibility) {
        removeVisibility.set(visibility);
    }

    private void setVegIconRes(Integer resId) {
        vegIconRes.set(resId);
    }

    /**
     * Each getter returns the live observable object rather than its value, so a layout bound
     * through it sees every later set made by bindCartItem and the click handlers.
     */
    public ObservableInt getAddButtonVisibility() {
        return addButtonVisibility;
    }

    public ObservableBoolean getCartEnabled() {
        return cartEnabled;
    }

    public ObservableField<Float> getOpacity() {
        return opacity;
    }

    public ObservableField<String> getProductName() {
        return productName;
    }

    public ObservableField<String> getOriginalPriceText() {
        return originalPriceText;
    }

    public ObservableBoolean getSelectedFlag() {
        return selectedFlag;
    }

    public ObservableField<Integer> getQuantityIndex() {
        return quantityIndex;
    }

    public ObservableField<Integer> getCountVisibility() {
        return countVisibility;
    }

    public ObservableField<Float> getAlphaPrimary() {
        return alphaPrimary;
    }

    public ObservableField<Float> getAlphaSecondary() {
        return alphaSecondary;
    }

    public ObservableField<Boolean> getPlusEnabled() {
        return plusEnabled;
    }

    public ObservableField<Boolean> getMinusEnabled() {
        return minusEnabled;
    }

    public ObservableField<String> getMessageText() {
        return messageText;
    }

    public ObservableField<Integer> getAvailableCount() {
        return availableCount;
    }

    public ObservableField<Integer> getOrderedCount() {
        return orderedCount;
    }

    public ObservableField<Boolean> getHasOrdered() {
        return hasOrdered;
    }

    public ObservableField<Integer> getStockVisibility() {
        return stockVisibility;
    }

    public ObservableField<Boolean> getAddEnabled() {
        return addEnabled;
    }

    public void setCustomizeVisibility(int visibility) {
        customizeVisibility.set(visibility);
    }

    public void setAddonVisibility(int visibility) {
        addonVisibility.set(visibility);
    }

    public void setStepperVisibility(int visibility) {
        stepperVisibility.set(visibility);
    }

    public ObservableField<String> getItemDetailsText() {
        return itemDetailsText;
    }

    public ObservableField<Integer> getItemVisibility() {
        return itemVisibility;
    }

    /**
     * Null until a non-combo item has an enabled addon; this class only ever sets it to 5.
     */
    public ObservableField<Integer> getLineCount() {
        return lineCount;
    }

    /**
     * Holds the variant label in parentheses, taken from the selected or lone variant, or from the
     * cart item's variant name.
     */
    public ObservableField<String> getVariantText() {
        return variantText;
    }

    /**
     * Starts at View.VISIBLE; updateButtonState decides whether it is hidden.
     */
    public ObservableInt getErrorVisibility() {
        return errorVisibility;
    }

    public ObservableField<Integer> getVariantVisibility() {
        return variantVisibility;
    }

    /**
     * Set to VISIBLE by every bind that reaches the food-type step, so the food-type icon then
     * shows.
     */
    public ObservableField<Integer> getTypeIconVisibility() {
        return typeIconVisibility;
    }
}
