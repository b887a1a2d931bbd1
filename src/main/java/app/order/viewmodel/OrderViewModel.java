/*
 * Turns one StoreModel2 into observable texts, a status colour and visibility flags for a store
 * view, plus two image binding adapters. Setting the order, by the one-argument constructor or
 * setOrder, runs updateFromOrderStatus, which picks a bind method by view type; each fills the
 * store texts and distance row, then calls updateDeliveryHours. That finds today's business-hour
 * entry by English weekday name and either sets the all-day, holiday or closed state itself or
 * passes the entry to bindOpeningHours, which reads formatHours. formatHours and
 * formatDeliveryHours return "status,detail" and set statusColor as they go, so the last call
 * decides the colour.
 */
package app.order.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core.OrderApp;
import res.ColorRes;
import res.DrawableRes;
import res.StringRes;
import app.util2.AppUtils;
import app.util2.ImageLoader;

import com.telterio.core.utils.database.entity.order.BusinessHour;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.StoreTime;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;

/**
 * The observable fields are never reassigned, so each getter returns the same object for the life
 * of the instance and a layout bound once sees every later set() on it.
 */
public class OrderViewModel extends Observable {
    /**
     * Starting values before any order is bound: progress, delivery, hours and status are VISIBLE,
     * every other visibility flag is GONE, and the texts and statusColor hold null.
     */
    private ObservableInt headerVisibility = new ObservableInt(View.GONE);
    private ObservableInt subtitleVisibility = new ObservableInt(View.GONE);
    private ObservableInt priceVisibility = new ObservableInt(View.GONE);
    private ObservableInt dateVisibility = new ObservableInt(View.GONE);
    private ObservableInt timeVisibility = new ObservableInt(View.GONE);
    private ObservableInt progressVisibility = new ObservableInt(View.VISIBLE);
    private ObservableField<String> hoursText = new ObservableField<>();
    private ObservableField<String> hoursDetail = new ObservableField<>();
    private ObservableInt extraVisibility = new ObservableInt(View.GONE);

    private ObservableField<String> primaryText = new ObservableField<>();
    private ObservableField<String> secondaryText = new ObservableField<>();
    private ObservableField<String> tertiaryText = new ObservableField<>();
    private ObservableField<String> priceText = new ObservableField<>();
    private ObservableField<String> descriptionText = new ObservableField<>();
    private ObservableField<String> summaryText = new ObservableField<>();
    /**
     * Holds a colour int already resolved through ContextCompat.getColor, not a resource id.
     */
    private ObservableField<Integer> statusColor = new ObservableField<>();

    private ObservableInt amountVisibility = new ObservableInt(View.GONE);
    private ObservableInt deliveryVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt discountVisibility = new ObservableInt(View.GONE);
    private ObservableField<String> discountText = new ObservableField<>();
    private ObservableField<String> footerText = new ObservableField<>();
    private ObservableInt hoursVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt statusVisibility = new ObservableInt(View.VISIBLE);
    private ObservableInt priceRowVisibility = new ObservableInt(View.GONE);
    /**
     * Null only after the no-argument constructor until setOrder runs. The bind methods
     * dereference it directly because updateFromOrderStatus has already rejected null.
     */
    private StoreModel2 order;

    /**
     * Leaves order null and binds nothing, so every observable keeps its starting value until
     * setOrder.
     */
    public OrderViewModel() {
    }


    /**
     * Runs at most one bind method. Nothing is bound when the order is null, its shimmer status is
     * 1 or its view type is 107; a view type other than 108, 109 or 132 also binds nothing and
     * leaves earlier values in place.
     */
    private void updateFromOrderStatus() {

        // Bind according to the store's view type
        if(order!=null&&order.getShimmerStatus()!=1&&order.getViewType()!=107){
            if(order.getViewType()== 108){
                bindPending();
            }else if(order.getViewType()==109){
                bindConfirmed();
            }else if(order.getViewType()==132){
                bindCompleted();
            }
        }

    }

    /**
     * Only the first StoreTime is used, because the loop breaks after one pass. With both times
     * present, hoursDetail becomes "<open> to <close>" as formatted by OrderUseCase.formatTime12h.
     * A first timing with a missing time hides status and hours and blanks hoursText but keeps the
     * old statusColor; a null or empty timing list instead sets the closed colour and label.
     */
    private void bindOpeningHours(BusinessHour current) {
        if (current.getStoreTimings() != null &&
                (current.getStoreTimings() != null && !current.getStoreTimings().isEmpty())) {
            for (StoreTime storeTime : current.getStoreTimings()) {
                // Get current time in HH:mm format
                SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                String currentTime = currentTimeFormat.format(new Date());
                if (storeTime.getOpenTimeValue() != null && storeTime.getCloseTimeValue() != null &&
                        !TextUtils.isEmpty(storeTime.getOpenTimeValue()) &&
                        !TextUtils.isEmpty(storeTime.getCloseTimeValue())) {


                        String openTimeFormatted = formatStoreTime(storeTime.getOpenTimeValue());
                        String closeTimeFormatted = formatStoreTime(storeTime.getCloseTimeValue());

                        String updatedCloseTime = closeTimeFormatted;
                        hoursDetail.set(openTimeFormatted+" to "+updatedCloseTime);
                        // Index 0 of the "status,detail" result is the open or closed label; the
                        // closes-at detail is dropped because hoursDetail already holds the range.
                        // The call also sets statusColor.
                        hoursText.set(formatHours(current, "", "").split(",")[0]);
                        statusVisibility.set(View.VISIBLE);
                        hoursVisibility.set(View.VISIBLE);

                } else {
                    // Store is closed today
                    statusVisibility.set(View.GONE);
                    hoursVisibility.set(View.GONE);
                    hoursText.set("");

                }
                break;
            }
        } else {
            // Store is closed today
            statusVisibility.set(View.GONE);
            hoursVisibility.set(View.GONE);
            statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
            hoursText.set(OrderApp.context.getString(StringRes.closed));

        }

    }

    /**
     * Every display conversion of a stored time goes through here; formatHours calls it several
     * times on the same close value.
     */
    private String formatStoreTime(String time) {
        return OrderUseCase.formatTime12h(time);
    }

    /**
     * Only the first StoreTime counts, since every branch in the loop returns. The result is
     * "<closed>," for a holiday, a missing time, a current time outside the window or a null or
     * empty list, and "<open>,<closesAt> <time>" when the current HH:mm lies inside
     * OrderUseCase.isInTimeWindow. Each return first sets the matching colour. Callers split on
     * commas, so the labels must not contain one.
     */
    private String formatHours(BusinessHour current, String openingTimeMessage, String siteName) {
        if (current.getStoreTimings()!=null &&
                (current.getStoreTimings() != null && !current.getStoreTimings().isEmpty())) {
            for (StoreTime storeTime : current.getStoreTimings()) {
                // Get current time in HH:mm format
                SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                String currentTime = currentTimeFormat.format(new Date());

                // The holiday check comes before the time check, so a holiday shows closed even
                // during listed hours.
                if(current.isHoliday()!=null&&current.isHoliday()){
                    statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                    return OrderApp.context.getString(StringRes.closed) + ",";

                }else{
                    // Check if store is open or closed today

                    if (storeTime.getOpenTimeValue() != null && storeTime.getCloseTimeValue() != null &&
                            !TextUtils.isEmpty(storeTime.getOpenTimeValue()) &&
                            !TextUtils.isEmpty(storeTime.getCloseTimeValue())) {


                        // Check if current time is within the store's opening hours
                        if (OrderUseCase.isInTimeWindow(currentTime, storeTime.getOpenTimeValue(), storeTime.getCloseTimeValue())) {
                            statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorOpen));
                            // Store is open
                            // Format closing time for display
                            String closingTimeMessage = OrderApp.context.getString(StringRes.open);
                            String closeTimeFormatted = "";

                            // Keeps the text before the first space and appends the localised am
                            // or pm label, so a formatted "9:30 PM" becomes "9:30" plus the pm
                            // string. With neither AM nor PM, closeTimeFormatted stays empty and
                            // the detail ends with the closes-at label and a space.
                            if (formatStoreTime(storeTime.getCloseTimeValue()).contains("AM")) {
                                closeTimeFormatted = formatStoreTime(storeTime.getCloseTimeValue()).substring(0, formatStoreTime(storeTime.getCloseTimeValue()).indexOf(" ")) + " " + OrderApp.context.getString(StringRes.am);
                            } else if (formatStoreTime(storeTime.getCloseTimeValue()).contains("PM")) {
                                closeTimeFormatted = formatStoreTime(storeTime.getCloseTimeValue()).substring(0, formatStoreTime(storeTime.getCloseTimeValue()).indexOf(" ")) + " " + OrderApp.context.getString(StringRes.pm);
                            }


                            String updatedCloseTime = closeTimeFormatted;
                            siteName = OrderApp.context.getString(StringRes.closesAt) + " " + updatedCloseTime;
                            return closingTimeMessage + "," + siteName;

                        } else {
                            statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                            // Store is closed today
                            return OrderApp.context.getString(StringRes.closed) + ",";
                        }
                    } else {
                        statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                        // Store is closed today
                        return OrderApp.context.getString(StringRes.closed) + ",";
                    }
                }

            }

        } else {
            statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
            // Store is closed today
            return OrderApp.context.getString(StringRes.closed) + ",";
        }


        return openingTimeMessage + "," + siteName;
    }

    /**
     * Binds the loadImage attribute; the view and URL go straight to ImageLoader.loadImage.
     */
    @BindingAdapter("loadImage")
    public static void loadImageUrl(ImageView imageView, String imageUrl) {
        ImageLoader.loadImage(imageView,imageUrl);
    }

    /**
     * Binds the placeholder attribute; the placeholder drawable is fetched from the application
     * context on each call and passed with the URL to AppUtils.loadImageWithPlaceholder.
     */
    @BindingAdapter("placeholder")
    public static void loadPlaceholderImage(ImageView imageView, String imageUrl) {
        AppUtils.loadImageWithPlaceholder(imageView, imageUrl, OrderApp.context.getDrawable(DrawableRes.drawablePlaceholder), true);
    }
    /**
     * Binds view type 108. Each text falls back to "" when its value is null; summaryText joins
     * mall name and address with no separator, so "City Mall" and "Main St" give "City MallMain
     * St". footerText, the brand image URL, is set only in this branch.
     */
    private void bindPending() {
        primaryText.set(order != null && order.getStoreImagePath() != null?order.getStoreImagePath():"");
        secondaryText.set(order != null && order.getStoreName() != null?order.getStoreName():"");
        tertiaryText.set(order != null && order.getStoreAddress() != null?order.getStoreAddress():"");
        descriptionText.set(order != null && order.getBrandName() != null?order.getBrandName():"");
        summaryText.set((order != null && order.getMallName() != null?order.getMallName():"") +tertiaryText.get());

        // The distance row shows only when the formatted distance is not exactly "0.0"; the string
        // is parsed back and reformatted with the distance unit. Hiding hoursVisibility here lasts
        // only until updateDeliveryHours, which sets it VISIBLE again when today is open all day
        // or has both times.
        String result=AppUtils.formatDistance(order.getDistance());
        if(!result.equals("0.0")){
            priceRowVisibility.set(View.VISIBLE);
            priceText.set(AppUtils.formatDecimal(AppUtils.parseDoubleOrZero(result))+" "+OrderApp.context.getResources().getString(StringRes.distanceUnit));
        }else{
            priceRowVisibility.set(View.GONE);
            hoursVisibility.set(View.GONE);
        }
        updateDeliveryHours(order);
        footerText.set(order != null && order.getBrandImageUrl() != null?order.getBrandImageUrl():"");


        if(order.getLatitude()!=null&&!order.getLatitude().isEmpty()&&order.getLongitude()!=null&&!order.getLongitude().isEmpty()){

        }
    }

    /**
     * Same texts and distance row as bindPending without the footer, plus the delivery fee and
     * amount section. getStoreServiceModel() is read without a null check, so view type 109 needs
     * a service model.
     */
    private void bindConfirmed() {
        primaryText.set(order != null && order.getStoreImagePath() != null?order.getStoreImagePath():"");
        secondaryText.set(order != null && order.getStoreName() != null?order.getStoreName():"");
        tertiaryText.set(order != null && order.getStoreAddress() != null?order.getStoreAddress():"");
        descriptionText.set(order != null && order.getBrandName() != null?order.getBrandName():"");
        summaryText.set((order != null && order.getMallName() != null?order.getMallName():"") +tertiaryText.get());

        String result=AppUtils.formatDistance(order.getDistance());
        if(!result.equals("0.0")){
            priceRowVisibility.set(View.VISIBLE);
            priceText.set(AppUtils.formatDecimal(AppUtils.parseDoubleOrZero(result))+" "+OrderApp.context.getResources().getString(StringRes.distanceUnit));
        }else{
            priceRowVisibility.set(View.GONE);
            hoursVisibility.set(View.GONE);
        }

        if(order.getLatitude()!=null&&!order.getLatitude().isEmpty()&&order.getLongitude()!=null&&!order.getLongitude().isEmpty()){

        }

        // A null or zero fee hides the discount row; any other fee is shown by String.valueOf,
        // e.g. 2.5 as "2.5". discountText is not cleared when hidden.
        if(order.getStoreServiceModel().getDeliveryFee()==null||order.getStoreServiceModel().getDeliveryFee().doubleValue()==0.0){
            discountVisibility.set(View.GONE);
        }else{
            discountVisibility.set(View.VISIBLE);
            discountText.set(String.valueOf(order.getStoreServiceModel().getDeliveryFee()));
        }
        // The amount section shows only when OrderUseCase.isStoreOpenToday reports the store not
        // open today.
        if(OrderUseCase.isStoreOpenToday(order)){
            setAmountVisibility(View.GONE);
        }else{
            setAmountVisibility(View.VISIBLE);
        }
        updateDeliveryHours(order);
    }

    /**
     * Binds view type 132 with the same texts, distance row and hours as bindPending, leaving
     * footer, discount and amount untouched.
     */
    private void bindCompleted() {
        primaryText.set(order != null && order.getStoreImagePath() != null?order.getStoreImagePath():"");
        secondaryText.set(order != null && order.getStoreName() != null?order.getStoreName():"");
        tertiaryText.set(order != null && order.getStoreAddress() != null?order.getStoreAddress():"");
        descriptionText.set(order != null && order.getBrandName() != null?order.getBrandName():"");
        summaryText.set((order != null && order.getMallName() != null?order.getMallName():"") +tertiaryText.get());

        String result=AppUtils.formatDistance(order.getDistance());
        if(!result.equals("0.0")){
            priceRowVisibility.set(View.VISIBLE);
            priceText.set(AppUtils.formatDecimal(AppUtils.parseDoubleOrZero(result))+" "+OrderApp.context.getResources().getString(StringRes.distanceUnit));
        }else{
            priceRowVisibility.set(View.GONE);
            hoursVisibility.set(View.GONE);
        }
        updateDeliveryHours(order);
    }

    /**
     * Reads the field order. Entries are checked in list order against today's English weekday
     * name, such as "Tuesday", ignoring case; each earlier non-matching entry writes the closed
     * state, and the first match overwrites it and ends the loop. With no match the closed state
     * stays; a null or empty list changes nothing. A null day on an entry read before the match
     * throws.
     */
    public void updateDeliveryHours(StoreModel2 currentOrder) {
        if(order!=null&&order.getBusinessHourModels()!=null&&!order.getBusinessHourModels().isEmpty()){
            for (BusinessHour current : order.getBusinessHourModels()) {
                // Check if current date matches today
                String currentDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
                if (current.getDay().equalsIgnoreCase(currentDay)) {
                    // All-day availability is checked before the holiday flag, so an entry with
                    // both shows open 24 hours.
                    if (current.isAvalilable247() != null && current.isAvalilable247()) {
                        if (order.getViewType() == 132) {
                            statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorOpen));
                            hoursText.set(OrderApp.context.getString(StringRes.open));
                        } else {
                            statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorOpen));
                            hoursText.set(OrderApp.context.getString(StringRes.open));
                        }
                        hoursDetail.set(OrderApp.context.getString(StringRes.open24Hours));
                        statusVisibility.set(View.VISIBLE);
                        hoursVisibility.set(View.VISIBLE);
                    } else if (current.isHoliday() != null && current.isHoliday()) {
                        hoursDetail.set("");
                        statusVisibility.set(View.GONE);
                        hoursVisibility.set(View.GONE);
                        statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                        hoursText.set(OrderApp.context.getString(StringRes.closed));
                    } else {
                        // Neither flag is set, so the entry's open and close times decide the
                        // labels.
                        bindOpeningHours(current);
                    }
                    break;

                } else {

                    hoursDetail.set("");
                    statusVisibility.set(View.GONE);
                    hoursVisibility.set(View.GONE);
                    statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                    hoursText.set(OrderApp.context.getString(StringRes.closed));
                }

            }
        }


    }


    /**
     * Sets the order to display.
     *
     * @param order The StoreModel2 object containing the order item data.
     */
    public void setOrder(StoreModel2 order) {
        // Rebinds without clearing first, so a field the new order's branch does not write keeps
        // its old value, e.g. footerText is written only for view type 108.
        this.order = order;
        updateFromOrderStatus();
    }

    public ObservableField<String> getFooterText() {
        return footerText;
    }

    // Method to get the amount visibility ObservableInt
    public ObservableInt getAmountVisibility() {
        return amountVisibility;
    }

    public ObservableInt getDeliveryVisibility() {
        return deliveryVisibility;
    }

    /**
     * Returns "status,detail". Unlike formatHours, the holiday flag is unboxed
     * without a null check, so a null holiday flag throws. Entries before today's match set the closed
     * colour and label, which stay in place if no entry matches.
     */
    public String formatDeliveryHours(StoreModel2 order) {
        String hours = "";
        String deliveryHoursValue;

        if (order != null && order.getBusinessHourModels() != null && !order.getBusinessHourModels().isEmpty()) {
            deliveryHoursValue = "";
            for (BusinessHour current : order.getBusinessHourModels()) {
                // Check if current date matches today
                String currentDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
                if (current.getDay().equalsIgnoreCase(currentDay)) {
                    if (current.isAvalilable247() != null && current.isAvalilable247()) {
                        statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorOpen));
                        return OrderApp.context.getString(StringRes.open) + "," +
                                OrderApp.context.getString(StringRes.open24Hours);
                    } else if (current.isHoliday()) {
                        statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                        return OrderApp.context.getString(StringRes.closed) + ",";
                    } else {
                        // Reuse formatHours logic to get appropriate messages
                        String status = formatHours(current, deliveryHoursValue, "");
                        if (status.length() > 0) {
                            String[] statusParts = status.split(",");
                            if (statusParts.length > 0) {
                                deliveryHoursValue = statusParts[0];
                            }
                            if (statusParts.length > 1) {
                                hours = statusParts[1];
                            }
                        }
                        return deliveryHoursValue + "," + hours;
                    }
                }

                statusColor.set(ContextCompat.getColor(OrderApp.context, ColorRes.colorClosed));
                deliveryHoursValue = OrderApp.context.getString(StringRes.closed);
            }
        } else {
            deliveryHoursValue = "";
        }

        // Reached only when no entry matches today: "<closed>," after a non-empty list, or "," for
        // a null order or an empty list.
        return deliveryHoursValue + ",";

    }

    // Method to get description text
    public ObservableField<String> getDescriptionText() {
        return descriptionText;
    }

    // Method to get summary text
    public ObservableField<String> getSummaryText() {
        return summaryText;
    }

    // Method to get discount visibility
    public ObservableInt getDiscountVisibility() {
        return discountVisibility;
    }


    public ObservableInt getHoursVisibility() {
        return hoursVisibility;
    }


    public ObservableField<String> getTertiaryText() {
        return tertiaryText;
    }

    public ObservableField<String> getHoursDetail() {
        return hoursDetail;
    }

    public ObservableField<String> getPriceText() {
        return priceText;
    }

    public ObservableInt getPriceRowVisibility() {
        return priceRowVisibility;
    }

    public ObservableField<String> getPrimaryText() {
        return primaryText;
    }

    public ObservableField<String> getSecondaryText() {
        return secondaryText;
    }

    public ObservableField<String> getDiscountText() {
        return discountText;
    }

    // Method to get status visibility

    public ObservableInt getStatusVisibility() {
        return statusVisibility;
    }

    public ObservableField<Integer> getStatusColor() {
        return statusColor;
    }

    public ObservableField<String> getHoursText() {
        return hoursText;
    }

    /**
     * Sets the visibility of the amount section.
     *
     * @param visibility The visibility constant (View.GONE or View.VISIBLE).
     */
    public void setAmountVisibility(int visibility) {
        this.amountVisibility.set(visibility);
    }

    /**
     * Binds at once, so the order must be complete when the view model is built; a null order
     * leaves the starting values.
     */
    public OrderViewModel(StoreModel2 order) {
        this.order = order;
        updateFromOrderStatus();
    }
}
