/*
 * Rebuilds a shopping cart from a past order and turns cart items into the request that starts
 * checkout. buildLineItems reads a reorder response and the order data, and returns one
 * ShoppingCartItemModel per past cart item. It packs catalog product, variant, addon and combo
 * data into each item as JSON and in reused fields. buildCartInitiate and
 * buildCartInitiateWithAddress pass those items through appendLineItem, which appends
 * LineItemsModel entries to the shared lineItems list and numbers them from its size. They then
 * fill bill, coupon, store and delivery fields. Nothing clears lineItems, so a second build on the
 * same instance appends its lines after the first build's lines.
 */
package app.cart.reorder;

import app.address.DeliveryAddress;
import app.core.OrderApp;
import app.res.StringRes;
import app.util2.AppUtil2;
import app.util2.Logger2;

import android.text.TextUtils;

import com.telterio.core.utils.database.entity.order.AddonDetail;
import com.telterio.core.utils.database.entity.order.AddonGroup;
import com.telterio.core.utils.database.entity.order.AddonModel;
import com.telterio.core.utils.database.entity.order.CartAddon;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.ComboSelection;
import com.telterio.core.utils.database.entity.order.OrderItem2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductAddons;
import com.telterio.core.utils.database.entity.order.ProductImage;
import com.telterio.core.utils.database.entity.order.ProductVariant2;
import com.telterio.core.utils.database.entity.order.VariantGroup;
import com.telterio.order.cart.data.model.CartInitiateModel;
import com.telterio.order.cart.data.model.CartModel;
import com.telterio.order.cart.data.model.CustomizeProductAddon;
import com.telterio.order.cart.data.model.LineItemsModel;
import com.telterio.order.cart.data.model.ReorderDataModel;
import com.telterio.order.cart.data.model.ReorderLineItem;
import com.telterio.order.cart.data.model.ReorderStoreDataModel;
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel;
import com.telterio.order.order_history.data.model.ReorderModel.ShoppingCartItem;
import com.telterio.order.product.combo.data.model.ComboProductList;
import com.telterio.order.product.combo.domain.usecase.ComboCartUseCase;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ReorderCartBuilder {
    /**
     * Line items collected by appendLineItem across every call on this instance. Both
     * cart-initiate builders put this same list into their request and report its size as the
     * number of products.
     */
    List<LineItemsModel> lineItems;

    /**
     * The list starts empty, so the first appended line is numbered 1.
     */
    public ReorderCartBuilder() {
        lineItems = new ArrayList<>();
    }

    // Turns the start of a slot like "hh:mm a-hh:mm a" into today's date-time.
    private String toScheduledTime(String deliverySlot){
        // Output pattern for the result: today's date from the device clock with the slot's start
        // hour and minute, so a slot of "07:30 PM-08:00 PM" gives today's date followed by
        // 19:30:00.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        Date now =  cal.getTime();
        Date slotStart = null;
        // Used only to format the parsed start back in 24-hour form so that its hour field can be
        // read.
        DateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");

        // Parses the 12-hour start text with its AM/PM marker, using the default locale because
        // none is given.
        DateFormat dateFormat22 = new SimpleDateFormat("hh:mm a");


        try {
            // Only the part before the first hyphen is parsed, so "07:30 PM-08:00 PM" yields
            // "07:30 PM" and the end of the slot is ignored here.
            slotStart = dateFormat22.parse(deliverySlot.split("-")[0]);
        } catch (ParseException e) {
            // A parse failure is only logged here; the exception that follows is caught in
            // buildCartInitiate, which then sends the cart unscheduled.
            Logger2.log(ReorderCartBuilder.class.getSimpleName(), e.getMessage());
        }


        // The hour comes from the parsed start time in 24-hour form, so "07:30 PM" gives 19. The
        // minutes are read directly from the text before the space. If parsing fails, slotStart stays
        // null and format throws.
        now.setHours(Integer.parseInt(dateFormat2.format(slotStart).split(":")[0]));
        // The minute text is cut from the slot again: "07:30 PM" splits on the colon to "30 PM"
        // and then on the space to "30".
        now.setMinutes(Integer.parseInt(deliverySlot.split("-")[0].split(":")[1].split(" ")[0]));
        // Seconds are zeroed so the result ends in :00, while the date and time zone stay those of
        // the current device time.
        now.setSeconds(0);
        return dateFormat.format(now);


    }

    /**
     * Turns each shopping cart item of a reorder response into a ShoppingCartItemModel, in the
     * response's order. Catalog data comes from reorderItemResponseModel.getProducts(), matched by
     * product id. Store, currency, delivery type and address come from the order data. A null item
     * list gives an empty result. Items that are not addons get a remarks JSON and an addons
     * identifier that appendLineItem reads back; addon items get neither.
     */
    public List<ShoppingCartItemModel> buildLineItems(ReorderDataModel reorderDataModel, MainReorderModel reorderItemResponseModel){
        List<ShoppingCartItemModel> cartItem2List = new ArrayList<>();
        ShoppingCartItemModel cartItem2 ;
        // Merging collapses neighbouring line items of the same product and edits those objects in
        // place. The loop below walks the response's shopping cart items, so from the merged model
        // only the store, currency, delivery type and address are read here.
        reorderDataModel = mergeDuplicateLineItems(reorderDataModel);
        ReorderStoreDataModel reorderStoreDataModel = reorderDataModel.getStore();
        // A missing address is replaced by an empty DeliveryAddress, so the location and
        // coordinate copies below read its defaults rather than dereferencing null.
        DeliveryAddress deliveryAddress = reorderDataModel.getDeliveryAddress()==null?new DeliveryAddress():reorderDataModel.getDeliveryAddress();
        reorderDataModel.getTenderDetails();
        if(reorderItemResponseModel.getShoppingCartItems()!=null){
            // Each past cart item yields exactly one model in the returned list, whatever its
            // type.
            for (ShoppingCartItem shoppingCartItem: reorderItemResponseModel.getShoppingCartItems()) {
                cartItem2 = new ShoppingCartItemModel();
                cartItem2.setProductId(shoppingCartItem.getProductId());
                cartItem2.setProductSku(shoppingCartItem.getProductSku());
                cartItem2.setCategoryOid(shoppingCartItem.getCategoryOid());
                cartItem2.setProductName(shoppingCartItem.getProductName());
                cartItem2.setLanguageDirection(shoppingCartItem.getLanguageDirection());
                cartItem2.setQuantity(shoppingCartItem.getQuantity());

                // The display price is the net price from the past order, not a current catalog
                // price.
                cartItem2.setDisplayPrice(shoppingCartItem.getNetPrice());
                cartItem2.setDiscount(shoppingCartItem.getDiscount());
                // The store oid, currency, delivery type, location and coordinates are carried in
                // ShoppingCartItemModel fields with unrelated names. Readers such as buildCartInitiate depend
                // on this mapping, for example reading the store oid back from the sequence
                // number.
                cartItem2.setSequenceNumber(reorderStoreDataModel.getStoreOid());
                cartItem2.setHeadline(reorderDataModel.getCurrencyCode());
                cartItem2.setLanguageCode(AppUtil2.getLanguageCode());
                cartItem2.setFooter(reorderDataModel.getDeliveryType());
                // This fixed marker is written into the price label of every item built here.
                cartItem2.setPriceLabel("PAST_ORDER_DETAIL_FRAGMENT");

                // The location and coordinates are copied into the coupon text, promo label and
                // offer label fields.
                cartItem2.setCouponText(deliveryAddress.getLocation());
                cartItem2.setPromoLabel(deliveryAddress.getLatitude());
                cartItem2.setOfferLabel(deliveryAddress.getLongitude());


                // Coupon fields are copied only when the order as a whole had a coupon and this
                // item's own flag reads YES in any letter case. Both flags are null-checked, so a
                // missing flag counts as no coupon.
                if (reorderItemResponseModel.isCouponApplied() != null && reorderItemResponseModel.isCouponApplied()) {
                    if (shoppingCartItem.isCouponApplied() != null && shoppingCartItem.isCouponApplied().equalsIgnoreCase("YES")) {
                        cartItem2.setBogoCouponCode(reorderItemResponseModel.getCouponCode());
                        // The same coupon code goes into both the BOGO coupon code and the cart
                        // item code.
                        cartItem2.setCartItemCode(reorderItemResponseModel.getCouponCode());
                        cartItem2.setCouponBuyQuantity(reorderItemResponseModel.getCouponBuyQuantity());
                        cartItem2.setCouponGetQuantity(reorderItemResponseModel.getCouponGetQuantity());
                        cartItem2.setCouponMaxLimit(reorderItemResponseModel.getCouponMaxLimit());
                        cartItem2.setCouponDiscountType(reorderItemResponseModel.getCouponDiscountType());
                        cartItem2.setCouponOid(reorderItemResponseModel.getCouponOid());
                        cartItem2.setCouponDiscount(shoppingCartItem.getCouponDisplayAmount());
                        cartItem2.setCouponDiscountPercentage(shoppingCartItem.getCouponDisplayPercentage());
                    }
                }
                // Every rebuilt item is marked as default.
                cartItem2.setIsDefault(true);
                cartItem2.setCategoryName(shoppingCartItem.getCategoryName());
                cartItem2.setType(shoppingCartItem.getType());
                // A null product type or image path becomes an empty string, so the equals checks
                // below never see null, and an empty type falls into the plain-product branch.
                cartItem2.setProductType(shoppingCartItem.getProductType() != null ? shoppingCartItem.getProductType() : "");
                cartItem2.setImgPath(shoppingCartItem.getImgPath() != null ? shoppingCartItem.getImgPath() : "");

                // There are three cases: COMBO products expand their components, ADDON items take
                // the bare else at the end, and every other type is built as a single plain
                // product.
                if (!cartItem2.getProductType().equals("ADDON")) {
                    if (cartItem2.getProductType().equals("COMBO")) {

                        // Every catalog product with a matching id is applied, so if the list
                        // holds the id twice, the last one's combo details and JSON win.
                        if (reorderItemResponseModel.getProducts() != null)
                            for (Product prod : reorderItemResponseModel.getProducts()) {
                                if (prod.getProductId().equals(shoppingCartItem.getProductId())) {
                                    cartItem2.setComboDetails(prod.getComboDetails());
                                    cartItem2.setRemarks(OrderUseCase.toJsonProduct(prod));
                                }
                            }
                        // The components ordered in the past drive the loop below; each becomes a
                        // Product in the combo list stored in extraInfo.
                        cartItem2.setComboProducts(shoppingCartItem.getComboProducts());
                        ComboProductList comboProductListFinal = new ComboProductList();
                        List<Product> comboProductList = new ArrayList<>();
                        for (OrderItem2 orderItem : shoppingCartItem.getComboProducts()) {
                            Product product = new Product();
                            // Component quantity is stored per combo. A component ordered 6 times
                            // in a cart line of 3 combos gets "2", and appendLineItem multiplies
                            // it back by the cart quantity.
                            product.setProductQuantity(String.valueOf(orderItem.quantity / shoppingCartItem.getQuantity()));
                            product.setProductId(orderItem.productId);
                            product.setIsComboProduct(true);
                            List<ProductImage> productImageList = new ArrayList<>();
                            ProductImage productImage = new ProductImage();
                            productImage.setImgPath(orderItem.imgPath);
                            productImageList.add(productImage);
                            product.setProductImages(productImageList);
                            product.setProductName(orderItem.productName);
                            // The stored price is the component's total price from the past order.
                            product.setStorePrice(String.valueOf(orderItem.totalPrice));
                            product.setCurrencyCode(reorderDataModel.getCurrencyCode());
                            product.setSkuCode(orderItem.productSku);
                            // Selection data is taken from any catalog product whose combo lists
                            // this component id, not only from the combo being rebuilt, and a
                            // later match overwrites an earlier one. The cart item's combo is also
                            // set to the combo of the last catalog product that has one.
                            if (reorderItemResponseModel.getProducts() != null)
                            for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                if (productOriginal.getCombo() != null) {
                                    cartItem2.setCombo(productOriginal.getCombo());
                                    for (ComboSelection comboSelection : productOriginal.getCombo()) {
                                        for (Product product2 : comboSelection.products) {
                                            if (product2.getProductId().equals(orderItem.productId)) {
                                                product.setSelectionTitle(comboSelection.selectionTitle);
                                                product.setAvailableFrom(product2.getAvailableFrom());
                                                product.setAvailableTo(product2.getAvailableTo());
                                                product.setStatus(product2.getStatus());
                                                product.setProductType(product2.getProductType());
                                            }
                                        }
                                    }
                                }
                            }
                            // Variant data is built only when the component has a SKU. The catalog
                            // variant whose SKU matches is marked selected with the ordered
                            // component quantity. Every other variant is kept unselected with
                            // quantity 0, so the full variant list survives for later editing.
                            if (orderItem.productSku != null) {
                                if (reorderItemResponseModel.getProducts()!=null && reorderItemResponseModel.getProducts().size() > 0) {
                                    for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                        if (productOriginal.getCombo() != null) {
                                            for (ComboSelection comboSelection : productOriginal.getCombo()) {
                                                for (Product product2 : comboSelection.products) {
                                                    if (product2.getProductId().equals(orderItem.productId)) {
                                                        if (product2.getProductVarientsModel().getProductVariants() != null && product2.getProductVarientsModel().getProductVariants().size() > 0) {
                                                            VariantGroup variantGroup = new VariantGroup();
                                                            List<ProductVariant2> productVariants = new ArrayList<>();
                                                            for (ProductVariant2 variant2 : product2.getProductVarientsModel().getProductVariants()) {
                                                                // The ordered SKU is compared with each catalog
                                                                // variant's SKU, so a variant with a null SKU code
                                                                // cannot be compared here.
                                                                if (variant2.skuCode.equals(orderItem.productSku)) {
                                                                    ProductVariant2 variants = new ProductVariant2();
                                                                    variants.variantOid = variant2.variantOid;
                                                                    variants.imgpath = variant2.imgpath;
                                                                    variants.quantity = orderItem.quantity;
                                                                    variants.setStorePrice(variant2.getStorePrice());
                                                                    variants.currencyCode = variant2.currencyCode;
                                                                    variants.variantName = variant2.variantName;
                                                                    variants.isSelected = true;
                                                                    variants.skuCode = variant2.skuCode;
                                                                    productVariants.add(variants);
                                                                } else {
                                                                    ProductVariant2 variants = new ProductVariant2();
                                                                    variants.variantOid = variant2.variantOid;
                                                                    variants.imgpath = variant2.imgpath;
                                                                    variants.quantity = 0;
                                                                    variants.setStorePrice(variant2.getStorePrice());
                                                                    variants.currencyCode = variant2.currencyCode;
                                                                    variants.variantName = variant2.variantName;
                                                                    variants.isSelected = false;
                                                                    variants.skuCode = variant2.skuCode;
                                                                    productVariants.add(variants);
                                                                }

                                                            }

                                                            variantGroup.setProductVariants(productVariants);
                                                            product.setProductVarientsModel(variantGroup);
                                                            // Each component with variants overwrites the cart
                                                            // item's item attributes, so after the loop they
                                                            // describe the last such component.
                                                            cartItem2.setItemAttributes(variantGroup);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                            ProductAddons productAddons = new ProductAddons();
                            // Each ordered addon of this component becomes its own group, filled
                            // from the catalog's customize addons for the same component id.
                            List<CartAddon> cartAddonList = orderItem.shoppingCartItemAddons;
                            if (cartAddonList != null) {
                                if (cartAddonList.size() > 0) {
                                    List<AddonGroup> addonGroupList = new ArrayList<>();

                                    for (CartAddon cartAddon : orderItem.shoppingCartItemAddons) {
                                        AddonGroup addonGroup = new AddonGroup();
                                        List<AddonModel> addonModelList = new ArrayList<>();


                                        if (reorderItemResponseModel.getProducts() != null) {
                                            if (reorderItemResponseModel.getProducts().size() > 0) {
                                                for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                                    if (productOriginal.getCombo() != null) {
                                                        for (ComboSelection comboSelection : productOriginal.getCombo()) {
                                                            for (Product product2 : comboSelection.products) {
                                                                if (product2.getProductId().equals(orderItem.productId)) {
                                                                    if (product2.getAddon().getCustomizeAddons() != null && product2.getAddon().getCustomizeAddons().size() > 0) {
                                                                        for (AddonGroup addonGroup1 : product2.getAddon().getCustomizeAddons()) {
                                                                            if (addonGroup1.getAddons() != null && addonGroup1.getAddons().size() > 0) {
                                                                                for (AddonModel addonModel : addonGroup1.getAddons()) {
                                                                                    // Catalog addons are matched to the ordered addon by
                                                                                    // SKU code.
                                                                                    if (addonModel.getSkuCode().equals(cartAddon.getAddonSku())) {
                                                                                        AddonModel addonModel1 = new AddonModel();
                                                                                        addonModel1.setSkuCode(addonModel.getSkuCode());
                                                                                        // Addon quantity is stored per component unit, so 4
                                                                                        // of an addon on a component ordered 2 times becomes
                                                                                        // 2.
                                                                                        addonModel1.setQuantity(cartAddon.getQuantity() / orderItem.quantity);
                                                                                        addonModel1.setAddonName(addonModel.getAddonName());
                                                                                        // A null catalog addon oid becomes 0.
                                                                                        addonModel1.setAddonOid(addonModel.getAddonOid()!=null?addonModel.getAddonOid():0);
                                                                                        addonModel1.setEnabled(true);
                                                                                        if (addonModel.getDisplayPrice() != null)
                                                                                        {
                                                                                            addonModel1.setDisplayPrice(addonModel.getDisplayPrice());
                                                                                        }


                                                                                        // The addon's note field carries the order's
                                                                                        // currency code.
                                                                                        addonModel1.setNote(reorderDataModel.getCurrencyCode());
                                                                                        addonModelList.add(addonModel1);
                                                                                        // The group's label and flags come from the catalog
                                                                                        // group of the last match. A group with no match
                                                                                        // keeps its defaults and gets an empty addon list.
                                                                                        addonGroup.setLabelName(addonGroup1.getLabelName());
                                                                                        addonGroup.setMandatory(addonGroup1.isMandatory());
                                                                                        addonGroup.setMultiSelect(addonGroup1.isMultiSelect());
                                                                                        addonGroup.setFreeProduct(addonGroup1.isFreeProduct());
                                                                                        addonGroup.setVariantSelection(addonGroup1.getVariantSelection());
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The comparator returns 0 for equal SKU codes and 1
                                        // otherwise. Each new addon is therefore placed after the
                                        // entries it is compared with, so the list keeps the order
                                        // of discovery. An addon that meets an equal SKU on the
                                        // way in is dropped.
                                        Set<AddonModel> ts = new TreeSet<>(new Comparator<AddonModel>() {
                                            @Override
                                            public int compare(AddonModel o1, AddonModel o2) {
                                                if (o1.getSkuCode().equals(o2.getSkuCode()))
                                                    return 0;
                                                return 1;
                                            }
                                        });
                                        ts.addAll(addonModelList);
                                        // One group is appended per ordered addon, even when two
                                        // ordered addons come from the same catalog group.
                                        addonGroup.setAddons(new ArrayList<>(ts));
                                        addonGroupList.add(addonGroup);
                                    }
                                    productAddons.setCustomizeAddons(addonGroupList);
                                }
                            }

                            // The catalog component's own plain addon list is stored whether or
                            // not the cart item has a combo. A component without plain addons
                            // leaves that list unset.
                            if (reorderItemResponseModel.getProducts() != null) {
                                if (reorderItemResponseModel.getProducts().size() > 0) {
                                    for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                        if (productOriginal.getCombo() != null) {
                                            for (ComboSelection comboSelection : productOriginal.getCombo()) {
                                                for (Product product2 : comboSelection.products) {
                                                    if (product2.getProductId().equals(orderItem.productId)) {
                                                        if (product2.getAddon().getAddons() != null && product2.getAddon().getAddons().size() > 0) {
                                                            List<AddonModel> addonList;
                                                            if (cartItem2.getCombo() != null) {
                                                                addonList = product2.getAddon().getAddons();
                                                                productAddons.setAddons(addonList);
                                                            } else {
                                                                addonList = new ArrayList<>();
                                                                addonList = product2.getAddon().getAddons();
                                                                productAddons.setAddons(addonList);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Package info is set per component, so after the loop it holds the
                            // last component's addons, while each Product keeps its own.
                            cartItem2.setPackageInfo(productAddons);
                            product.setAddon(productAddons);
                            comboProductList.add(product);
                        }
                        comboProductListFinal.setProducts(comboProductList);
                        // The identifier is derived from the cart item and the full component
                        // list, so it has to come after every component is built.
                        String addonsId = ComboCartUseCase.Companion.buildComboProductKey(cartItem2, comboProductListFinal);
                        cartItem2.setAddonsIdentifier(addonsId);
                        // The cart-entry JSON is taken after the identifier is set. appendLineItem
                        // treats a non-empty note as the sign that extraInfo holds the combo list,
                        // and reads the components from there.
                        cartItem2.setNote(OrderUseCase.toJsonCartEntryDetail(cartItem2));
                        cartItem2.setExtraInfo(OrderUseCase.toJsonComboList(comboProductListFinal));
                    } else {
                        // A plain product is modelled as one Product that carries the whole cart
                        // quantity and the past total price.
                        Product product = new Product();
                        product.setProductQuantity(String.valueOf(shoppingCartItem.getQuantity()));
                        product.setProductId(shoppingCartItem.getProductId());
                        List<ProductImage> productImageList = new ArrayList<>();
                        ProductImage productImage = new ProductImage();
                        productImage.setImgPath(shoppingCartItem.getImgPath());
                        productImageList.add(productImage);
                        product.setProductImages(productImageList);
                        product.setProductName(shoppingCartItem.getProductName());
                        product.setStorePrice(String.valueOf(shoppingCartItem.getTotalPrice()));
                        product.setCurrencyCode(reorderDataModel.getCurrencyCode());
                        // Like the loops around it, this one checks getProducts for null.
                        if (reorderItemResponseModel.getProducts() != null)
                        for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                            // Availability and status come from the catalog product with the same
                            // id. Without one, availableFrom and availableTo stay unset, and
                            // appendLineItem skips the item unless its preference text is ADDON.
                            if (productOriginal.getProductId().equals(cartItem2.getProductId())) {
                                product.setAvailableFrom(productOriginal.getAvailableFrom());
                                product.setAvailableTo(productOriginal.getAvailableTo());
                                product.setStatus(productOriginal.getStatus());
                                product.setProductType(productOriginal.getProductType());
                            }
                        }
                        // This is the same variant rebuild as for combo components, but selection
                        // uses the cart item's SKU and its full quantity.
                        if (shoppingCartItem.getProductSku() != null) {
                            if (reorderItemResponseModel.getProducts()!=null && reorderItemResponseModel.getProducts().size() > 0) {
                                for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                    if (productOriginal.getProductId().equals(cartItem2.getProductId())) {
                                        if (productOriginal.getProductVarientsModel().getProductVariants() != null && productOriginal.getProductVarientsModel().getProductVariants().size() > 0) {
                                            VariantGroup variantGroup = new VariantGroup();
                                            List<ProductVariant2> productVariants = new ArrayList<>();
                                            for (ProductVariant2 productVariant2 : productOriginal.getProductVarientsModel().getProductVariants()) {
                                                if (productVariant2.skuCode.equals(shoppingCartItem.getProductSku())) {
                                                    ProductVariant2 variants = new ProductVariant2();
                                                    variants.variantOid = productVariant2.variantOid;
                                                    variants.imgpath = productVariant2.imgpath;
                                                    variants.quantity = shoppingCartItem.getQuantity();
                                                    variants.setStorePrice(productVariant2.getStorePrice());
                                                    variants.currencyCode = productVariant2.currencyCode;
                                                    variants.variantName = productVariant2.variantName;
                                                    variants.isSelected = true;
                                                    variants.skuCode = productVariant2.skuCode;
                                                    productVariants.add(variants);
                                                } else {
                                                    ProductVariant2 variants = new ProductVariant2();
                                                    variants.variantOid = productVariant2.variantOid;
                                                    variants.imgpath = productVariant2.imgpath;
                                                    variants.quantity = 0;
                                                    variants.setStorePrice(productVariant2.getStorePrice());
                                                    variants.currencyCode = productVariant2.currencyCode;
                                                    variants.variantName = productVariant2.variantName;
                                                    variants.isSelected = false;
                                                    variants.skuCode = productVariant2.skuCode;
                                                    productVariants.add(variants);
                                                }
                                            }
                                            variantGroup.setProductVariants(productVariants);
                                            product.setProductVarientsModel(variantGroup);
                                            cartItem2.setItemAttributes(variantGroup);
                                        }
                                    }
                                }
                            }
                        }
                        ProductAddons productAddons = new ProductAddons();
                        // Each ordered addon detail becomes its own group, filled from the catalog
                        // product's customize addons with a matching SKU.
                        List<AddonDetail> cartAddonList = shoppingCartItem.getShoppingCartItemAddons();
                        if (cartAddonList != null
                                && cartAddonList.size() > 0) {
                            List<AddonGroup> addonGroupList = new ArrayList<>();

                            for (AddonDetail cartAddon : shoppingCartItem.getShoppingCartItemAddons()) {
                                AddonGroup addonGroup = new AddonGroup();
                                List<AddonModel> addonModelList = new ArrayList<>();
                                if (reorderItemResponseModel.getProducts() != null) {
                                    if (reorderItemResponseModel.getProducts().size() > 0) {
                                        for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                            if (productOriginal.getProductId().equals(cartItem2.getProductId())) {

                                                if (productOriginal.getAddon().getCustomizeAddons() != null
                                                        && productOriginal.getAddon().getCustomizeAddons().size() > 0) {
                                                    for (AddonGroup addonGroup1 : productOriginal.getAddon().getCustomizeAddons()) {
                                                        if (addonGroup1.getAddons() != null && addonGroup1.getAddons().size() > 0) {
                                                            for (AddonModel addonModel : addonGroup1.getAddons()) {
                                                                if (addonModel.getSkuCode().equals(cartAddon.getAddonSku())) {
                                                                    AddonModel addonModel1 = new AddonModel();
                                                                    addonModel1.setSkuCode(addonModel.getSkuCode());
                                                                    // Addon quantity is stored per product unit, so an
                                                                    // addon ordered 6 times on 3 units becomes 2.
                                                                    addonModel1.setQuantity(cartAddon.getQuantity() / shoppingCartItem.getQuantity());
                                                                    addonModel1.setAddonName(addonModel.getAddonName());
                                                                    addonModel1.setAddonOid(addonModel.getAddonOid()!=null?addonModel.getAddonOid():0);
                                                                    addonModel1.setEnabled(true);
                                                                    if (addonModel.getDisplayPrice() != null)
                                                                    {
                                                                        addonModel1.setDisplayPrice(addonModel.getDisplayPrice());
                                                                    }

                                                                    addonModel1.setNote(reorderDataModel.getCurrencyCode());
                                                                    addonModelList.add(addonModel1);
                                                                    addonGroup.setLabelName(addonGroup1.getLabelName());
                                                                    addonGroup.setMandatory(addonGroup1.isMandatory());
                                                                    addonGroup.setMultiSelect(addonGroup1.isMultiSelect());
                                                                    addonGroup.setFreeProduct(addonGroup1.isFreeProduct());
                                                                    addonGroup.setVariantSelection(addonGroup1.getVariantSelection());
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Same discovery-order and SKU filtering as for combo components.
                                Set<AddonModel> ts = new TreeSet<>(new Comparator<AddonModel>() {
                                    @Override
                                    public int compare(AddonModel o1, AddonModel o2) {
                                        if (o1.getSkuCode().equals(o2.getSkuCode()))
                                            return 0;
                                        return 1;
                                    }
                                });
                                ts.addAll(addonModelList);
                                addonGroup.setAddons(new ArrayList<>(ts));
                                addonGroupList.add(addonGroup);
                            }
                            productAddons.setCustomizeAddons(addonGroupList);
                        }

                        // Package info and the product's addon are set on every path below,
                        // including a null or empty catalog list, so the product JSON carries a
                        // ProductAddons in each case.
                        if (reorderItemResponseModel.getProducts() != null) {
                            if (reorderItemResponseModel.getProducts().size() > 0) {
                                for (Product productOriginal : reorderItemResponseModel.getProducts()) {
                                    if (productOriginal.getProductId().equals(shoppingCartItem.getProductId())) {
                                        if (productOriginal.getAddon().getAddons() != null && productOriginal.getAddon().getAddons().size() > 0) {
                                            List<AddonModel> addonList;
                                            if (cartItem2.getCombo() != null) {
                                                addonList = productOriginal.getAddon().getAddons();
                                                productAddons.setAddons(addonList);
                                            } else {
                                                addonList = new ArrayList<>();
                                                addonList = productOriginal.getAddon().getAddons();
                                                productAddons.setAddons(addonList);
                                            }
                                        }
                                    }
                                }
                                cartItem2.setPackageInfo(productAddons);
                                product.setAddon(productAddons);
                            } else {
                                cartItem2.setPackageInfo(productAddons);
                                product.setAddon(productAddons);
                            }
                        } else {
                            cartItem2.setPackageInfo(productAddons);
                            product.setAddon(productAddons);
                        }
                        // The identifier is computed from the finished product, so it reflects the
                        // selected variant and addons. Remarks holds the same product as JSON for
                        // appendLineItem's availability check.
                        cartItem2.setAddonsIdentifier(OrderUseCase.buildItemKey(product));
                        cartItem2.setRemarks(OrderUseCase.toJsonProduct(product));
                    }
                } else {
                    // Addon items carry no product JSON or identifier; the hint marks them as
                    // ADDON.
                    cartItem2.setRemarks("");
                    cartItem2.setAddonsIdentifier("");
                    cartItem2.setHint("ADDON");
                }

                cartItem2List.add(cartItem2);
            }
        }

        // The list mirrors the response's item order and keeps no merging of its own.
        return cartItem2List;
    }

    /**
     * Lines are numbered by list size plus one. While a combo's components are checked, every call
     * returns the same number, because the parent is appended only after that loop.
     */
    public int nextLineItemNo() {
        return lineItems.size() + 1;
    }

    /**
     * Converts one cart item into at most one LineItemsModel appended to lineItems. A plain
     * product passes if its preference text is ADDON, or if the product parsed from remarks has an
     * availability window that OrderUseCase.isAvailableForSale accepts. A combo is added as a
     * parent with one child line per component that passes. Items whose status is not ONLINE in
     * any letter case add nothing.
     */
    public void appendLineItem(ShoppingCartItemModel cartItem) {
        LineItemsModel lineItemsModel = new LineItemsModel();
        List<CustomizeProductAddon> addonList = new ArrayList<>();
        CustomizeProductAddon customizeProductAddon;
        String lastProdSku = "";
        // The loop runs once per unit, but after the first line is added lastProdSku equals this
        // item's SKU, so later passes add nothing. A quantity of 3 gives one line with quantity 3,
        // and a quantity of 0 or less adds no line.
        for (int i = 0; i < cartItem.getQuantity(); i++) {
            // The plain path is taken when the type is not COMBO in any letter case and the
            // remarks JSON either has no combo details or they are not marked as a combo.
            if (!cartItem.getProductType().equalsIgnoreCase("COMBO") && (OrderUseCase.fromJsonProduct(cartItem.getRemarks()).getComboDetails() == null || !OrderUseCase.fromJsonProduct(cartItem.getRemarks()).getComboDetails().isCombo())) {
                Product prod = OrderUseCase.fromJsonProduct(cartItem.getRemarks());
                // A null status is written back onto the cart item itself as ONLINE, so the
                // caller's item changes too.
                if (cartItem.getStatus() == null) {
                    cartItem.setStatus("ONLINE");
                }
                // A pass that fails repeats the same checks on the same inputs.
                if (((cartItem.getPreferenceText() != null && cartItem.getPreferenceText().equalsIgnoreCase("ADDON")) || (prod.getAvailableFrom() != null && prod.getAvailableTo() != null && OrderUseCase.isAvailableForSale(prod))) && !lastProdSku.equals(cartItem.getProductSku()) && cartItem.getStatus().equalsIgnoreCase("ONLINE")) {
                    lineItemsModel.setProductSku(cartItem.getProductSku());
                    lineItemsModel.setShoppingCartItemOid(cartItem.getShoppingCartItemOid());
                    lineItemsModel.setLineItemNo(nextLineItemNo());
                    lineItemsModel.setQuantity(cartItem.getQuantity());
                    lineItemsModel.setCategoryOid(cartItem.getCategoryOid());
                    // A non-empty preference text other than ADDON is sent as the SKU type; ADDON
                    // and every other case send PRODUCT.
                    if (cartItem.getPreferenceText() != null && !TextUtils.isEmpty(cartItem.getPreferenceText())) {
                        if (cartItem.getPreferenceText().equalsIgnoreCase("ADDON")) {
                            lineItemsModel.setSkuType("PRODUCT");
                        } else {

                            lineItemsModel.setSkuType(cartItem.getPreferenceText());
                        }
                    } else {
                        if (cartItem.getProductType() != null) {
                            if (cartItem.getProductType().equals("ADDON")) {
                                lineItemsModel.setSkuType("PRODUCT");
                            } else {
                                lineItemsModel.setSkuType("PRODUCT");
                            }
                        } else {
                            lineItemsModel.setSkuType("PRODUCT");
                        }
                    }
                    if (cartItem.getShoppingCartItemAddons() != null) {

                        for (int j = 0; j < cartItem.getShoppingCartItemAddons().size(); j++) {

                            // Addons are cast to CartAddon, so the cart item's addon list must
                            // hold that type.
                            CartAddon cartAddon = (CartAddon) cartItem.getShoppingCartItemAddons().get(j);
                            customizeProductAddon = new CustomizeProductAddon();
                            customizeProductAddon.setAddonSku(cartAddon.getAddonSku());
                            customizeProductAddon.setQuantity(cartAddon.getQuantity());
                            customizeProductAddon.setFreeProduct(cartAddon.isFreeProduct());
                            customizeProductAddon.setShoppingCartItemOid(cartAddon.getShoppingCartItemOid());
                            addonList.add(customizeProductAddon);
                        }
                        lineItemsModel.setTransactionItemAddons(addonList);
                    }
                    // A free-product count of 0 or more is copied together with its type; null or
                    // a negative count leaves both unset.
                    if (cartItem.getFreeProductAvailed() != null && cartItem.getFreeProductAvailed() >= 0) {
                        lineItemsModel.setFreeProductAvailed(cartItem.getFreeProductAvailed());
                        lineItemsModel.setFreeProductType(cartItem.getFreeProductType());
                    }

                    // The same lineItemsModel object is what gets appended, so only the first
                    // pass's values matter.
                    lineItems.add(lineItemsModel);
                    lastProdSku = cartItem.getProductSku();
                }
            } else {
                List<Product> comboProducts = new ArrayList<>();
                // A non-empty note marks a combo built by buildLineItems, whose components, with
                // per-combo quantities, sit in extraInfo. Otherwise every product of every
                // selection in the remarks JSON counts as a component.
                if (cartItem.getNote() != null && !cartItem.getNote().isEmpty()) {
                    comboProducts.addAll(OrderUseCase.fromJsonComboList(cartItem.getExtraInfo()).getProducts());
                } else {
                    for (ComboSelection comboSelection : OrderUseCase.fromJsonProduct(cartItem.getRemarks()).getCombo()) {
                        comboProducts.addAll(comboSelection.products);
                    }
                }

                List<LineItemsModel> lineItemsParentModelList = new ArrayList<>();
                if (cartItem.getStatus() == null) {
                    cartItem.setStatus("ONLINE");
                }
                // The parent is gated only by the SKU and ONLINE checks; availability is judged
                // per component below.
                if (!lastProdSku.equals(cartItem.getProductSku()) && cartItem.getStatus().equalsIgnoreCase("ONLINE")) {
                    for (Product prod : comboProducts) {
                        List<CustomizeProductAddon> addonList2 = new ArrayList<>();
                        LineItemsModel ChildlineItemsModel = new LineItemsModel();
                        // Children that fail the availability check are not added as child lines,
                        // and the parent fields are skipped for them.
                        if (((cartItem.getPreferenceText() != null && cartItem.getPreferenceText().equalsIgnoreCase("ADDON")) || (prod.getAvailableFrom() != null && prod.getAvailableTo() != null && OrderUseCase.isAvailableForSale(prod)))) {
                            // For each passing component the parent fields are rewritten with the
                            // same values, and the line number stays the same until the parent is
                            // appended.
                            lineItemsModel.setProductSku(cartItem.getProductSku());
                            lineItemsModel.setShoppingCartItemOid(cartItem.getShoppingCartItemOid());
                            lineItemsModel.setLineItemNo(nextLineItemNo());
                            lineItemsModel.setQuantity(cartItem.getQuantity());
                            lineItemsModel.setCategoryOid(cartItem.getCategoryOid());

                            ChildlineItemsModel.setProductSku(prod.getSkuCode());
                            // Child quantity is the per-combo quantity times the cart quantity, so
                            // "2" per combo with 3 combos gives 6. The quantity text must parse as
                            // an integer.
                            ChildlineItemsModel.setQuantity(Integer.parseInt(prod.getProductQuantity()) * cartItem.getQuantity());
                            ChildlineItemsModel.setSkuType("PRODUCT");

                            if (cartItem.getPreferenceText() != null && !TextUtils.isEmpty(cartItem.getPreferenceText())) {
                                if (cartItem.getPreferenceText().equalsIgnoreCase("ADDON")) {
                                    // The parent's type follows the same rule as for plain items,
                                    // with COMBO in place of PRODUCT.
                                    lineItemsModel.setSkuType("COMBO");
                                } else {

                                    lineItemsModel.setSkuType(cartItem.getPreferenceText());
                                }
                            } else {
                                lineItemsModel.setSkuType("COMBO");
                            }
                            if (cartItem.getComboProducts() != null) {
                                for (OrderItem2 orderItem : cartItem.getComboProducts()) {
                                    // Components are matched to the ordered combo products by SKU
                                    // to pick up their cart item oid and addons. Every match adds
                                    // its addons, so two entries with the same SKU both
                                    // contribute.
                                    if (orderItem.productSku.equals(prod.getSkuCode())) {
                                        ChildlineItemsModel.setShoppingCartItemOid(orderItem.shoppingCartItemOid);

                                        if (orderItem.shoppingCartItemAddons != null) {

                                            for (int j = 0; j < orderItem.shoppingCartItemAddons.size(); j++) {

                                                CartAddon cartAddon = orderItem.shoppingCartItemAddons.get(j);
                                                customizeProductAddon = new CustomizeProductAddon();
                                                customizeProductAddon.setAddonSku(cartAddon.getAddonSku());
                                                customizeProductAddon.setQuantity(cartAddon.getQuantity());
                                                customizeProductAddon.setFreeProduct(cartAddon.isFreeProduct());
                                                customizeProductAddon.setShoppingCartItemOid(cartAddon.getShoppingCartItemOid());
                                                addonList2.add(customizeProductAddon);
                                            }
                                        }
                                    }
                                }
                                // Addons are set only when the cart item has combo products;
                                // otherwise the child keeps no addon list.
                                ChildlineItemsModel.setTransactionItemAddons(addonList2);
                            }
                            if (cartItem.getFreeProductAvailed() != null && cartItem.getFreeProductAvailed() >= 0) {
                                lineItemsModel.setFreeProductAvailed(cartItem.getFreeProductAvailed());
                                lineItemsModel.setFreeProductType(cartItem.getFreeProductType());
                            }
                            // Children carry no line number of their own; they are numbered only
                            // through their parent.
                            lineItemsParentModelList.add(ChildlineItemsModel);
                        }
                    }
                    // If no component passes, the parent is still appended, with an empty child
                    // list and none of the parent fields set above.
                    lineItemsModel.setComboProducts(lineItemsParentModelList);
                    lineItems.add(lineItemsModel);
                    lastProdSku = cartItem.getProductSku();
                }
            }
        }
    }


    /**
     * Builds the checkout request for a list of cart items: every item is appended first through
     * appendLineItem, then delivery, bill, coupon and schedule fields are filled. A positive
     * expectedPrepTime is subtracted from the bill to give the paid amount. A non-empty isDineIn
     * forces delivery type DINE_IN. A blank expectedDeliveryTime makes the cart unscheduled and
     * returns before the delivery start and end times are set.
     */
    public CartInitiateModel buildCartInitiate(String couponCode, Double discountAmount, Double discountPercentage,
                                               List<ShoppingCartItemModel> cartItem2List, DeliveryAddress deliveryAddressReq,
                                               CartModel cartResponse, String expectedDeliveryTime,
                                               String expectedPreparationTime, String storeOid, String vehicleNumber, Double expectedPrepTime, String isDineIn) {
        CartInitiateModel cartInitiateModel = new CartInitiateModel();
        ShoppingCartItemModel cartItem2 = new ShoppingCartItemModel();
        // Every item is appended to the shared lineItems, and cartItem2 ends up as the last item.
        // The store oid below is read from that last item; the paid amount is the bill amount.
        for (int i = 0; i < cartItem2List.size(); i++) {
            cartItem2 = cartItem2List.get(i);
            appendLineItem(cartItem2);
        }

        if (deliveryAddressReq != null) {
            // The delivery note on the address carries the expected preparation time text.
            deliveryAddressReq.setDeliveryNote(expectedPreparationTime);
            // A null expectedDeliveryTime is stored as an empty string.
            deliveryAddressReq.setExpectedDeliveryTime(expectedDeliveryTime == null || expectedDeliveryTime.equalsIgnoreCase("") ? "" : expectedDeliveryTime);
            cartInitiateModel.setPinCode(deliveryAddressReq.getPinCode());
            // The caller's address object is edited and sent as is, so the changes above are
            // visible to the caller.
            cartInitiateModel.setDeliveryAddress(deliveryAddressReq);
            if (isDineIn == null || isDineIn.isEmpty()) {
                cartInitiateModel.setDeliveryType(deliveryAddressReq.getDeliveryType());
            } else {
                cartInitiateModel.setDeliveryType("DINE_IN");
            }
        }
        cartInitiateModel.setLineItems(lineItems);
        // Bill amount falls back to 0.0 when the bill details or their total price are missing.
        cartInitiateModel.setBillAmount(cartResponse.getBillDetailsModel() != null && cartResponse.getBillDetailsModel().getTotalPrice() != null ? cartResponse.getBillDetailsModel().getTotalPrice() : 0.0);
        // Like the bill amount, this is read only when the bill details are present.
        if (cartResponse.getBillDetailsModel() != null)
        cartInitiateModel.setSubTotalPrice(cartResponse.getBillDetailsModel().getSubTotalPrice());
        if (expectedPrepTime != null && expectedPrepTime > 0.0) {
            // A bill of 250.0 with expectedPrepTime 20.0 gives a paid amount of 230.0; a null,
            // zero or negative value leaves the full bill.
            cartInitiateModel.setPaidAmount(cartInitiateModel.getBillAmount() - expectedPrepTime);
        } else {
            cartInitiateModel.setPaidAmount(cartInitiateModel.getBillAmount());
        }
        // With an empty item list this reads the sequence number of a fresh ShoppingCartItemModel;
        // otherwise it is the store oid that buildLineItems stored in the last item.
        cartInitiateModel.setStoreOid(cartItem2.getSequenceNumber());
        cartInitiateModel.setStoreId("");

        cartInitiateModel.setCouponCode(couponCode);
        // A null discount amount is sent as 0.0, while a null discount percentage is passed
        // through as null.
        if (discountAmount != null)
            cartInitiateModel.setCouponDiscountAmount(discountAmount);
        else
            cartInitiateModel.setCouponDiscountAmount(0.0);
        cartInitiateModel.setGetCouponDiscountPercentage(discountPercentage);
        // This is the count of lines appended on this builder, not the sum of quantities, so a
        // cart item of quantity 3 counts once.
        cartInitiateModel.setNoOfProducts(lineItems.size());
        cartInitiateModel.setShoppingCartId(cartResponse.getShoppingCartId());
        try {
            cartInitiateModel.setVehiclePlateNumber(vehicleNumber);
            if (expectedDeliveryTime == null || TextUtils.isEmpty(expectedDeliveryTime)) {
                cartInitiateModel.setIsScheduled(false);
                cartInitiateModel.setScheduledTime("");
                return cartInitiateModel;
            } else {
                cartInitiateModel.setIsScheduled(true);
                // toScheduledTime throws when the slot's start cannot be parsed, and the catch
                // below then sends the cart unscheduled with an empty time.
                String scheduledTime = toScheduledTime(expectedDeliveryTime);
                cartInitiateModel.setScheduledTime(scheduledTime);
            }
        } catch (Exception e) {
            cartInitiateModel.setIsScheduled(false);
            cartInitiateModel.setScheduledTime("");
            return cartInitiateModel;
        }

        try {
            // This splits on the separator from the string resources, whereas toScheduledTime
            // splits on a hyphen. Both ends are parsed as 12-hour times and sent in 24-hour form,
            // so "07:30 PM" becomes "19:30". A slot with fewer than two parts or an unparseable
            // end leaves start and end unset, and the request is still returned as scheduled.
            String deliverySlot[] = expectedDeliveryTime.split(OrderApp.Companion.getApi().getString(StringRes.timeSlotSeparator));
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            DateFormat dateFormat22 = new SimpleDateFormat("hh:mm a");
            Date startDate = dateFormat22.parse(deliverySlot[0]);
            Date endDate = dateFormat22.parse(deliverySlot[1]);
            String startTime = formatter.format(startDate);
            String endTime = formatter.format(endDate);
            cartInitiateModel.setDeliveryStartTime(startTime);
            cartInitiateModel.setDeliveryEndTime(endTime);
        } catch (Exception ex) {

        }

        return cartInitiateModel;
    }

    /**
     * Builds a simpler checkout request around the given address. It appends lines as
     * buildCartInitiate does, but sets no discount, schedule or dine-in handling, and the paid
     * amount equals the bill. deliveryAddressReq must not be null, as it is edited directly.
     */
    public CartInitiateModel buildCartInitiateWithAddress(String couponCode, List<ShoppingCartItemModel> cartItem2List,
                                                          DeliveryAddress deliveryAddressReq, CartModel cartResponse) {
        CartInitiateModel cartInitiateModel = new CartInitiateModel();
        ShoppingCartItemModel cartItem2 = new ShoppingCartItemModel();
        for (int i = 0; i < cartItem2List.size(); i++) {
            cartItem2 = cartItem2List.get(i);
            appendLineItem(cartItem2);
        }

        // The expected delivery time on the address is overwritten with this fixed text, whatever
        // the caller set.
        deliveryAddressReq.setExpectedDeliveryTime("2019-01-0111: 12: 13");

        // A missing pin code is replaced by this fixed value; an existing one is kept.
        if (deliveryAddressReq.getPinCode() == null) {
            deliveryAddressReq.setPinCode(560038);
        }
        cartInitiateModel.setDeliveryAddress(deliveryAddressReq);
        cartInitiateModel.setLineItems(lineItems);
        // This assumes that bill details are present, pays the bill amount, and reads the store
        // oid from the last cart item.
        cartInitiateModel.setBillAmount(cartResponse.getBillDetailsModel().getTotalPrice());
        cartInitiateModel.setPaidAmount(cartInitiateModel.getBillAmount());
        cartInitiateModel.setDeliveryType(deliveryAddressReq.getDeliveryType());
        // Store oid comes from the sequence number of the last item, where buildLineItems stores
        // it.
        cartInitiateModel.setStoreOid(cartItem2.getSequenceNumber());
        cartInitiateModel.setStoreId("");
        cartInitiateModel.setCouponCode(couponCode);
        cartInitiateModel.setNoOfProducts(lineItems.size());
        cartInitiateModel.setShoppingCartId(cartResponse.getShoppingCartId());
        return cartInitiateModel;
    }

    // A line item following one with the same product is dropped and its quantity given to the earlier one.
    public ReorderDataModel mergeDuplicateLineItems(ReorderDataModel orderBasics) {
        // previousPk starts as an empty ReorderLineItem rather than null, so the first item is
        // compared against it and the null branch below is not reached.
        ReorderLineItem autoIncrementPk, previousPk = new ReorderLineItem();
        List<ReorderLineItem> mergeItemList = new ArrayList<>();
        // A null line-item list leaves the model unchanged; otherwise the list is replaced. Only
        // neighbouring items merge, so products A, B, A stay three items.
        if (orderBasics.getLineItems() != null) {
            for (ReorderLineItem sectionListItem : orderBasics.getLineItems()) {
                autoIncrementPk = sectionListItem;
                if (previousPk != null) {
                    if (previousPk.getProductOid() == autoIncrementPk.getProductOid()) {
                        // The later item's quantity is added to the earlier item's quantity,
                        // and the later item is skipped. Because previousPk is not advanced on a
                        // merge, a run of three equal products all collapse into the first one,
                        // which ends up with the sum of their quantities.
                        previousPk.setQuantity(previousPk.getQuantity() + autoIncrementPk.getQuantity());
                        continue;
                    } else {
                        mergeItemList.add(autoIncrementPk);
                    }
                } else {
                    mergeItemList.add(autoIncrementPk);
                }
                // The new item becomes the merge target only when it was kept, so merged items
                // never serve as a target.
                previousPk = autoIncrementPk;
            }
            // The merged list holds the original item objects, so the surviving items carry the
            // summed quantities in place.
            orderBasics.setLineItems(mergeItemList);
        }

        // The same model object that was passed in is returned, with its list replaced when one
        // was present.
        return orderBasics;
    }
}
