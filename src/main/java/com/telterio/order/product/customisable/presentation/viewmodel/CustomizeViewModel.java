/*
 * Prepares the display values for one cart line from a Product and its ShoppingCartItemModel,
 * holding them in ObservableFields for data binding. The constructor runs bindFields, which fills
 * the text fields and ends with computeQuantity, which totals the price and stores it with a
 * currency prefix. The mapping follows the code, not the names: brand gets the product name,
 * description the quantity, name the default image path and imageUrl the add-on or combo option
 * text. A static binding adapter separately picks a diet indicator image for an ImageView.
 */
package com.telterio.order.product.customisable.presentation.viewmodel;

import resources.DrawableIds;
import app.util2.AppUtils;
import com.telterio.core.utils.common.AppUtil;
import app.util2.NumberConverter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductAddons;
import com.telterio.core.utils.database.entity.order.ProductImage;
import com.telterio.order.product.combo.domain.usecase.ComboCartUseCase;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;

import cart.remote.BogoOfferState;

import java.util.Observable;

public class CustomizeViewModel  extends Observable {

    Product product;

    ShoppingCartItemModel cartItem;
    private ObservableInt pillTags = new ObservableInt(4);
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> brand = new ObservableField<>();
    private ObservableField<String> imageUrl = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> description = new ObservableField<>();

    private ObservableInt options = new ObservableInt(8);


    /**
     * Both arguments must be non-null, since bindFields reads them immediately.
     */
    public CustomizeViewModel(Product product, ShoppingCartItemModel cartItem) {
        this.product = product;
        this.cartItem = cartItem;
        bindFields();
    }

    /**
     * Bound as vegType in layouts. Matching ignores case, so "NonVeg" selects the non-veg
     * indicator, while an unrecognized value such as "vegan" falls back to the veg indicator.
     */
    @BindingAdapter("vegType")
    public static void bindVegIcon(ImageView imageView, String vegType) {
        // A null type hides the view and loads nothing.
        if (vegType == null) {
            imageView.setVisibility(8);
            return;
        }
        int mResourceId = DrawableIds.vegIndicator;
        if (vegType.toLowerCase().equalsIgnoreCase("veg")) {
            mResourceId = DrawableIds.vegIndicator;
        } else if (vegType.toLowerCase().equalsIgnoreCase("nonveg")) {
            mResourceId = DrawableIds.nonVegIndicator;
        }else if (vegType.toLowerCase().equalsIgnoreCase("egg")) {
            mResourceId = DrawableIds.eggIndicator;
        }
        // The same resource serves as image, error and placeholder, so the view shows that
        // indicator even if loading fails.
        Glide.with(imageView.getContext())
                .load(mResourceId)
                .error(mResourceId)
                .placeholder(mResourceId)
                .priority(Priority.IMMEDIATE)
                .fitCenter()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    private void bindFields() {
        if (product.getProductName() != null){
            setBrand(product.getProductName());
        }
        if (cartItem.getQuantity() != null){
            setDescription(cartItem.getQuantity().toString());
        }
        if (product.getProductImages() != null && !product.getProductImages().isEmpty()){
            // Every default image with a path overwrites name, so the last one in the list wins.
            for (ProductImage productImage:product.getProductImages()){
                if (productImage.isDefault() != null && productImage.isDefault() && productImage.getImgPath() != null){
                    setName(productImage.getImgPath());
                }
            }
        }
        // Option text is built only when both item attributes and package info are present; a null
        // or empty result leaves imageUrl unchanged.
        if (cartItem.getItemAttributes() != null  && cartItem.getPackageInfo() != null) {
            // Remarks are parsed as JSON up to three times here; combos with available details use
            // the selected option names, and everything else uses the add-on text.
            if (OrderUseCase.Companion.fromJsonProduct(cartItem.getRemarks()) != null
                    && OrderUseCase.Companion.fromJsonProduct(cartItem.getRemarks()).getComboDetails() != null
                    && OrderUseCase.Companion.fromJsonProduct(cartItem.getRemarks()).getComboDetails().isAvailable()) {
                String builtImageUrl = ComboCartUseCase.getSelectedOptionNames(cartItem);
                if (builtImageUrl != null && !builtImageUrl.isEmpty()) {
                    setImageUrl(builtImageUrl);
                }
            } else {
                String builtImageUrl = OrderUseCase.Companion.buildAddOnsText(cartItem.getPackageInfo(), cartItem.getItemAttributes());
                if (builtImageUrl != null && !builtImageUrl.isEmpty()) {
                    setImageUrl(builtImageUrl);
                }
            }
        }
        computeQuantity(cartItem);
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getBrand() {
        return brand;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<String> getDescription() {
        return description;
    }


    /**
     * A null quantity from getQuantity is treated as zero.
     */
    public int computeQuantity(ShoppingCartItemModel item) {
        int quantity = item.getQuantity() != null ? item.getQuantity() : 0;
        double totalPrice = 0.0;
        ProductAddons productAddons = item.getPackageInfo();
        // Items with customize add-ons take the discounted total computed by OrderUseCase as is,
        // with no multiplication by quantity here.
        if (productAddons != null && productAddons.getCustomizeAddons() != null && !productAddons.getCustomizeAddons().isEmpty()) {
            OrderUseCase.Companion companion = OrderUseCase.Companion;
            double priceWithDiscount = companion.calculateTotalWithDiscount(null, item, null);
            totalPrice = 0.0 + priceWithDiscount;

            double itemSubTotal = companion.calculateItemTotal(item);
        } else {
            BogoOfferState.BogoOfferCalculator.advanceOffer();
            for (int i = 0; i < quantity; i++) {
                double itemPrice = item.getOriginalPrice();
            }
            // With more than one variant, each selected variant adds its price once per unit:
            // quantity 2 with only a 150.0 variant selected gives 300.0. A single variant or none
            // falls through to the display-price branch.
            if (item.getItemAttributes() != null && item.getItemAttributes().getProductVariants() != null && item.getItemAttributes().getProductVariants().size() > 1) {
                for (int j = 0; j < item.getItemAttributes().getProductVariants().size(); j++) {
                    for (int k = 0; k < quantity; k++) {
                        if (item.getItemAttributes().getProductVariants().get(j).isSelected) {
                            totalPrice += item.getItemAttributes().getProductVariants().get(j).getPrice();
                        }
                    }
                }
            } else {
                // Display price times quantity by repeated addition: quantity 3 at 40.0 gives
                // 120.0, and quantity 0 gives 0.0.
                for (int m = 0; m < quantity; m++) {
                    totalPrice += item.getDisplayPrice();
                }
            }
        }
        // The total is stored through formatTwoDecimals and setPrice; the method returns the
        // quantity, not the price.
        setPrice(NumberConverter.INSTANCE.formatTwoDecimals(totalPrice));
        return quantity;
    }




    public void setImageUrl(String mImageUrl) {
        imageUrl.set(mImageUrl);
    }

    public void setName(String name) {
        this.name.set(name);
    }


    public void setBrand(String brand) {
        // Stores the text returned by AppUtil.formatText, not the raw string.
        this.brand.set(AppUtil.INSTANCE.formatText(brand).toString());
    }

    public void setPrice(String price) {
        // Prefixes the rupee sign (U+20B9) to the already formatted amount.
        this.price.set("\u20B9" + price);
    }

    public void setDescription(String description) {
        this.description.set(description);
    }

    /**
     * Leaves product and cartItem null and skips bindFields, so the text fields stay empty until a
     * setter is called.
     */
    public CustomizeViewModel() {}
}
