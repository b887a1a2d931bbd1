/*
 * Turns one reorder line item into display state for a cart row. It fills LiveData and
 * ObservableField values for name, prices, description, variant and add-ons, and writes directly
 * to OrderInfoBinding views for the combo list, the combo price and the fee text alignment. The
 * constructor and bind both store the binding first and then call populate, which needs that
 * binding because it writes to its views. populate picks the combo or plain layout, fills price,
 * description and name, and then builds the add-on line, whose format depends on whether the user
 * language is "Ar" and on the add-on prices. bindImage is a static binding adapter that loads
 * either an image URL or a diet marker icon.
 */
package app.cart2;

import app.binding.OrderInfoBinding;
import app.core.OrderApp;
import app.res.DrawableRes2;
import app.res.StringIds;
import app.res.ViewIds;
import app.cart.adapter.ComboProductsAdapter;
import app.util2.AppUtil2;
import app.util2.AppUtils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.core.utils.database.entity.order.AddOn;
import com.telterio.order.cart.data.model.ReorderLineItem;

import java.util.Observable;

public class CartItemViewModel extends Observable {

    /**
     * Holds the currency string followed by the line total, formatted through
     * AppUtil2.formatNumber, then Double.parseDouble, then formatPrice. priceDisplay gets the same
     * total passed straight to formatPrice, and populate rewrites both for every item.
     */
    private MutableLiveData<String> priceText = new MutableLiveData<>();
    private ObservableField<String> extraText = new ObservableField<>();
    public MutableLiveData<String> variantType = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();
    public MutableLiveData<Integer> descriptionVisibility = new MutableLiveData<>();
    public MutableLiveData<String> addOnText = new MutableLiveData<>();
    public MutableLiveData<Integer> addOnCount = new MutableLiveData<>();
    public MutableLiveData<String> secondaryText = new MutableLiveData<>();

    public MutableLiveData<String> productName = new MutableLiveData<>();
    public MutableLiveData<Integer> addOnVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> addOnContainerVisibility = new MutableLiveData<>();

    private ObservableField<String> imagePath = new ObservableField<>();

    private ObservableField<String> productType = new ObservableField<>();
    private ObservableField<String> priceDisplay = new ObservableField<>();
    public MutableLiveData<Integer> nonComboVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> comboVisibility = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Set to true while an "Ar" add-on list is built in which every add-on is free. It is reset to
     * false when that list is published, and that same check skips the two-per-line regrouping for
     * the list.
     */
    boolean hasAddOnQuantityFlag = false;
    /**
     * Recomputed before use for each "Ar" item that has add-ons, and read only inside that same
     * branch, so its value for other items has no effect.
     */
    boolean allZeroPriceAddOns = false;
    /**
     * Row binding that populate writes to directly; both the constructor and bind assign it before
     * they call populate.
     */
    OrderInfoBinding binding;

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public ObservableField<String> getProductType() {
        return productType;
    }

    public ObservableField<String> getPriceDisplay() {
        return priceDisplay;
    }

    public ObservableField<String> getImagePath() {
        return imagePath;
    }

    public MutableLiveData<String> getProductName() {
        return productName;
    }

    public MutableLiveData<String> getPriceText() {
        return priceText;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }


    private void setImagePath(String newValue) {
        imagePath.set(newValue);
    }

    private void setProductType(String newValue) {
        productType.set(newValue);
    }


    public CartItemViewModel(ReorderLineItem mModel, String accessToken, OrderInfoBinding binding) {
        this.binding = binding;
        populate(mModel, accessToken);
    }

    /**
     * Reuses this view model for another line item and binding, with the same steps as the
     * constructor; any value that populate doesn't overwrite keeps what the earlier item set.
     */
    public void bind(ReorderLineItem mModel, String accessToken, OrderInfoBinding binding) {
        this.binding = binding;
        populate(mModel, accessToken);
    }

    @SuppressLint("SetTextI18n")
    private void populate(ReorderLineItem mModel, String accessToken) {

        // getCombo returns a Boolean that may be null, and null counts as not a combo. A combo
        // gets a new ComboProductsAdapter over its combo products in binding.itemList on each
        // populate, built with the access token and "past_order_action".
        if (mModel.getCombo() != null && mModel.getCombo()) {
            comboVisibility.setValue(View.VISIBLE);
            nonComboVisibility.setValue(View.GONE);
            // Writes to the view itself, not to the priceText LiveData, which is still set below
            // for every item. A quantity of 2 shows "2 × " followed by the comboText string.
            binding.priceText.setText(mModel.getQuantity() + " × " + OrderApp.companion.getContext().getResources().getString(StringIds.comboText));
            title.setValue(mModel.getProductName());
            binding.itemList.setLayoutManager(new LinearLayoutManager(OrderApp.appContext));
            ComboProductsAdapter comboProductsAdapter = new ComboProductsAdapter(OrderApp.appContext, mModel.getComboProducts(), accessToken, "past_order_action");
            binding.itemList.setAdapter(comboProductsAdapter);
        } else {
            comboVisibility.setValue(View.GONE);
            nonComboVisibility.setValue(View.VISIBLE);
        }

        addOnVisibility.setValue(View.GONE);
        if (AppUtils.getUserLanguage().equalsIgnoreCase("Ar")) {

            secondaryText.setValue("");
            // Double.parseDouble throws NumberFormatException if formatNumber returns text that
            // isn't a number, and populate doesn't catch it, so the exception would leave the
            // constructor or bind.
            priceText.setValue(OrderApp.appContext.getString(StringIds.currency) + " " + AppUtils.formatPrice(Double.parseDouble(AppUtil2.formatNumber(mModel.getTotalDisplayPrice()))));
            priceDisplay.set(OrderApp.appContext.getString(StringIds.currency) + " " + AppUtils.formatPrice(mModel.getTotalDisplayPrice()));
        } else {

            secondaryText.setValue("");
            priceText.setValue(OrderApp.appContext.getString(StringIds.currency) + " " + AppUtils.formatPrice(Double.parseDouble(AppUtil2.formatNumber(mModel.getTotalDisplayPrice()))));
            priceDisplay.set(OrderApp.appContext.getString(StringIds.currency) + " " + AppUtils.formatPrice(mModel.getTotalDisplayPrice()));
        }


        variantType.setValue(mModel.getVariantType() != null ? mModel.getVariantType() : "");
        try {
            // A null description becomes an empty string, which hides the description. If the HTML
            // conversion throws, the empty catch leaves description and descriptionVisibility as
            // the previous bind set them.
            description.setValue(AppUtil.INSTANCE.fromHtml(mModel.getProductDescription() != null ? mModel.getProductDescription() : "").toString());
            if (description.getValue() != null && !description.getValue().isEmpty()) {
                descriptionVisibility.setValue(View.VISIBLE);
            } else {
                descriptionVisibility.setValue(View.GONE);
            }
        } catch (Exception e) {

        }
        productName.setValue(mModel.getProductName() != null ? mModel.getProductName() : "");
        // Three cases end with empty add-on text and both add-on views gone: no list, an empty
        // list, or a list that yields no text, such as one holding only nulls.
        if (mModel.getAddOnBean() != null) {
            if (mModel.getAddOnBean().size() > 0) {
                // allZeroPriceAddOns is true only when every non-null add-on of this item is free.
                if (AppUtils.getUserLanguage().equalsIgnoreCase("Ar")) {
                    // With prices 0 and 0 it stays true; with prices 0 and 5 it turns false, which
                    // sends the free add-on to the mixed-list form below.
                    allZeroPriceAddOns = true;
                    for (AddOn addOn : mModel.getAddOnBean()) {
                        if (addOn != null) {
                            if (addOn.getPrice() != 0) {
                                allZeroPriceAddOns = false;
                            }

                        }
                    }
                }
                StringBuilder addOnTextBuilder = new StringBuilder();
                // Like the loop above, this loop skips null add-ons. Each
                // quantity is divided by the line quantity with integer division, so a line
                // quantity of 0 throws. An add-on quantity of 4 on a line of 2 shows as 2.
                for (AddOn addOn : mModel.getAddOnBean()) {
                    if (addOn == null) {
                        continue;
                    }
                    // Each "Ar" add-on takes one of three forms. A free add-on in an all-free list
                    // gives "qty × name, ", and a free add-on in a mixed list gives the name
                    // inside LRE and PDF marks followed by " × qty ,". A priced add-on gives
                    // "(currency price) ", then the marked name and " x qty ,".
                    if (AppUtils.getUserLanguage().equalsIgnoreCase("Ar")) {


                        if (addOn.getPrice() == 0) {
                            if (allZeroPriceAddOns) {
                                binding.feeText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                // Tells the publishing step below to use this list as built.
                                hasAddOnQuantityFlag = true;
                                String result = String.valueOf(addOn.getQuantity() / mModel.getQuantity()) +
                                        " × " +
                                        addOn.getAddOnName() + ", ";

                                addOnTextBuilder.append(result);
                            } else {
                                binding.feeText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                                addOnTextBuilder.append("\u202A").append(addOn.getAddOnName()).append("\u202C")
                                        .append(" × ")
                                        .append(String.valueOf(addOn.getQuantity() / mModel.getQuantity()))
                                        .append(" ,");
                            }

                        } else {
                            // With price 5 and an add-on quantity of 2 on a line of 1, this gives
                            // an opening parenthesis, the currency, formatPrice(5), ") ", the
                            // marked name and " x 2 ,".
                            binding.feeText.setGravity(Gravity.END);
                            addOnTextBuilder.append("(")
                                    .append(OrderApp.appContext.getString(StringIds.currency))
                                    .append(" ")
                                    .append(AppUtils.formatPrice(addOn.getPrice()))
                                    .append(") ")
                                    .append("\u202A") // Left-to-Right Embedding
                                    .append(addOn.getAddOnName())
                                    .append("\u202C")
                                    .append(" x ")
                                    .append(String.valueOf(addOn.getQuantity() / mModel.getQuantity()))
                                    .append(" ,");
                        }
                    } else {
                        // Outside "Ar" the price doesn't change the format: an add-on named Cheese
                        // with quantity 3 on a line of 3 gives "1 x Cheese,".
                        binding.feeText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        if (addOn.getPrice() == 0) {
                            addOnTextBuilder.append(String.valueOf(addOn.getQuantity() / mModel.getQuantity()))
                                    .append(" x ")
                                    .append(addOn.getAddOnName())
                                    .append(",");
                        } else {
                            addOnTextBuilder.append(String.valueOf(addOn.getQuantity() / mModel.getQuantity()))
                                    .append(" x ")
                                    .append(addOn.getAddOnName())
                                    .append(",");
                        }
                    }
                }

                // Drops one trailing separator: a final ',' is removed, or else a ',' in the
                // second-last place, which covers endings of ", ". For example, "1 x A,2 x B,"
                // becomes "1 x A,2 x B", and "1 × A, 2 × B, " becomes "1 × A, 2 × B ".
                if (addOnTextBuilder.length() > 0) {
                    String lastChar = String.valueOf(addOnTextBuilder.charAt(addOnTextBuilder.length() - 1));
                    if (lastChar.equalsIgnoreCase(",")) {
                        addOnTextBuilder.deleteCharAt(addOnTextBuilder.length() - 1);
                    } else {
                        String secondLastChar = String.valueOf(addOnTextBuilder.charAt(addOnTextBuilder.length() - 2));
                        if (secondLastChar.equalsIgnoreCase(",")) {
                            addOnTextBuilder.deleteCharAt(addOnTextBuilder.length() - 2);
                        }
                    }

                }
                if (!addOnTextBuilder.toString().isEmpty()) {
                    addOnContainerVisibility.setValue(View.VISIBLE);
                    if (AppUtils.getUserLanguage().equalsIgnoreCase("ar")) {
                        // Only "Ar" lists that were not all free are regrouped; an all-free list
                        // is published as built and its flag is cleared.
                        if (!hasAddOnQuantityFlag) {
                            String input = addOnTextBuilder.toString();
                            // Each comma becomes a literal backslash followed by n, which the
                            // regex below splits on, so a comma inside an add-on name splits the
                            // text too. For example, "A x 1 ,B x 2 " splits into "A x 1 " and "B x
                            // 2 ". It is rebuilt as "A x 1 , B x 2 " plus a newline and ", ", and
                            // the trim below removes that last comma.
                            input = input.replace(",", "\\n");
                            // Split on the commas and start a new line after every second add-on
                            String[] splitArray = input.split("\\\\n");
                            StringBuilder linebuilder = new StringBuilder();

                            for (int i = 0; i < splitArray.length; i++) {

                                linebuilder.append(splitArray[i]);
                                // Entries at odd indexes are followed by a newline, so the add-ons
                                // appear two per line.
                                if (i % 2 != 0) {
                                    linebuilder.append("\n, ");
                                } else {
                                    linebuilder.append(", ");
                                }
                            }
                            String lastChar = String.valueOf(linebuilder.charAt(linebuilder.length() - 1));
                            if (lastChar.equalsIgnoreCase(",")) {
                                linebuilder.deleteCharAt(linebuilder.length() - 1);
                            } else {
                                String secondLastChar = String.valueOf(linebuilder.charAt(linebuilder.length() - 2));
                                if (secondLastChar.equalsIgnoreCase(",")) {
                                    linebuilder.deleteCharAt(linebuilder.length() - 2);
                                }
                            }
                            addOnText.setValue(linebuilder.toString());
                        } else {
                            hasAddOnQuantityFlag = false;
                            addOnText.setValue(addOnTextBuilder.toString());
                        }
                    } else {
                        addOnText.setValue(addOnTextBuilder.toString());
                    }

                } else {
                    addOnText.setValue("");
                    addOnContainerVisibility.setValue(View.GONE);
                    addOnVisibility.setValue(View.GONE);
                }


            } else {
                addOnText.setValue("");
                addOnContainerVisibility.setValue(View.GONE);
                addOnVisibility.setValue(View.GONE);
            }

        } else {
            addOnText.setValue("");
            addOnContainerVisibility.setValue(View.GONE);
            addOnVisibility.setValue(View.GONE);
        }

        setImagePath(mModel.getImgPath());
        // imagePath is always overwritten, even with null, but productType only with a non-null
        // value, so after bind an item without a type keeps the previous item's type.
        if (mModel.getProductType() != null)
            setProductType(mModel.getProductType());
    }

    /**
     * Binding adapter for the loadImage attribute. The view's id decides how the string is read:
     * for the glideImage view it is an image URL, and for any other ImageView it is a diet marker
     * name.
     */
    @BindingAdapter("loadImage")
    public static void bindImage(ImageView imageView, String imageUrl) {

        if (imageView.getId() == ViewIds.glideImage) {
            // The placeholder drawable is shown while the image loads and again if the load fails.
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .error(DrawableRes2.placeholder)
                    .placeholder(DrawableRes2.placeholder)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } else {
            // A null marker hides the view, and a non-null marker makes it visible again on
            // rebind.
            if (imageUrl == null) {
                imageView.setVisibility(View.GONE);
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            // Matching ignores case, and any value other than veg, nonveg or egg falls back to the
            // veg drawable, so "EGG" gives eggDrawable and "vegan" gives vegDrawable. The chosen
            // resource is also used as the placeholder and error image.
            int place = DrawableRes2.vegDrawable;
            if (imageUrl.toLowerCase().equalsIgnoreCase("veg")) {
                place = DrawableRes2.vegDrawable;
            } else if (imageUrl.toLowerCase().equalsIgnoreCase("nonveg")) {
                place = DrawableRes2.nonVegDrawable;
            } else if (imageUrl.toLowerCase().equalsIgnoreCase("egg")) {
                place = DrawableRes2.eggDrawable;
            }
            Glide.with(imageView.getContext())
                    .load(place)
                    .error(place)
                    .placeholder(place)
                    .priority(Priority.IMMEDIATE)
                    .fitCenter()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
}
