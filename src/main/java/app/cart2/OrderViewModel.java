/*
 * Turns one PastOrder into display state for a single order row: texts, visibility flags and a
 * progress value, exposed to layouts as data-binding ObservableField and ObservableInt holders or
 * as LiveData. The constructor and resetOrder both run bindOrder, which calls the bind helpers in
 * a fixed order. bindOrderType and the later delivery and curbside checks in bindOrder write the
 * same order-status, ticket and secondary LiveData, so the last write wins. Every string comes
 * from the app-wide OrderApp.appContext. Many fields are written only under some conditions and
 * otherwise keep their earlier value, which matters when one instance is reused through
 * resetOrder.
 */
package app.cart2;

import app.core.OrderApp;
import app.res.StringResources;
import app.util2.AppUtil2;
import app.util2.AppUtils;
import app.util2.DateUtil;
import app.util2.Logger2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.telterio.core.utils.database.entity.order.PastOrder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Observable;

public class OrderViewModel extends Observable {

    /**
     * Data-binding holders, written through the setters below and read by layouts through the
     * getters.
     */
    private ObservableField<String> titleText = new ObservableField<>();
    private ObservableField<String> subtitleText = new ObservableField<>();
    private ObservableField<String> priceText = new ObservableField<>();
    private ObservableField<String> guestCountText = new ObservableField<>();
    private ObservableField<String> tipText = new ObservableField<>();
    private ObservableField<String> tableLabelText = new ObservableField<>();
    private ObservableField<String> noteText = new ObservableField<>();
    private ObservableField<String> orderNumberText = new ObservableField<>();
    private ObservableField<String> itemCountText = new ObservableField<>();
    private ObservableField<String> line2Text = new ObservableField<>();
    private ObservableField<String> line1Text = new ObservableField<>();
    /**
     * Filled only for orders with a non-empty progress string, parsed as a float in bindOrderType.
     */
    private ObservableField<Float> progress = new ObservableField<>();
    private ObservableField<String> orderTypeText = new ObservableField<>();
    /**
     * LiveData rather than an ObservableField, so setValue must run on the main thread and views
     * observe it through a lifecycle owner.
     */
    private MutableLiveData<String> dateText = new MutableLiveData<>();

    private ObservableField<Integer> quantity = new ObservableField<>();
    private ObservableField<String> nameText = new ObservableField<>();
    /**
     * Built in bindOrder as "<count> Item(s) | <brand>".
     */
    private ObservableField<String> itemSummaryText = new ObservableField<>();

    /**
     * Zero is View.VISIBLE. Item count and tip start shown, and binding shows or hides them for
     * each order.
     */
    private ObservableInt itemCountVisibility = new ObservableInt(0);
    private ObservableInt tipVisibility = new ObservableInt(0);
    private ObservableInt statusVisibility = new ObservableInt(View.GONE);
    private ObservableInt line1Visibility = new ObservableInt(View.GONE);
    private ObservableInt line2Visibility = new ObservableInt(View.GONE);
    private ObservableInt actionVisibility = new ObservableInt(View.GONE);

    /**
     * bindAddress switches this between VISIBLE and INVISIBLE, never GONE, so the address keeps
     * its layout space even when hidden.
     */
    private ObservableInt addressVisibility = new ObservableInt(View.VISIBLE);

    /**
     * These four start with no value. Delivery visibility is set on every bind, but the other
     * three are set only when the delivery type matches one of the known types.
     */
    private MutableLiveData<Integer> deliveryVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> orderStatusVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> ticketVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> secondaryVisibility = new MutableLiveData<>();

    private MutableLiveData<Drawable> iconDrawable = new MutableLiveData<>();
    private MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * Visibility is set on every bind; the text is set only when the scheduled time parses.
     */
    private MutableLiveData<Integer> scheduledTimeVisibility = new MutableLiveData<>();
    private MutableLiveData<String> scheduledTimeText = new MutableLiveData<>();

    /**
     * Package-visible and replaced by resetOrder; every bind helper reads it, so it must be
     * non-null when binding runs.
     */
    PastOrder order;

    /**
     * Binds at once, so construction needs OrderApp.appContext to be ready. It must also happen on
     * the main thread, because the LiveData fields are written with setValue.
     */
    public OrderViewModel(PastOrder order) {
        this.order = order;
        bindOrder();
    }


    /**
     * Fills the label and note for table orders and clears them otherwise. The note gets a trailing
     * space, and a null or empty note becomes a single space, so the concatenated row text keeps
     * its spacing.
     */
    private void bindNoteText() {
        if (order.getTableNumber() != null) {
            // For table 12 the label is the tableLabel string, then AppUtil2.formatNumber(12),
            // then one trailing space.
            setTableLabelText(getAppContext().getString(StringResources.tableLabel) + AppUtil2.formatNumber(order.getTableNumber()) + " ");
            if (order.getNote() != null) {
                if (!order.getNote().isEmpty()) {
                    setNoteText(order.getNote() + " ");
                } else {
                    setNoteText(" ");
                }
            } else {
                setNoteText(" ");
            }
        } else {
            // Non-table orders clear both, so a reused instance shows no table text from the
            // previous order.
            setTableLabelText(null);
            setNoteText(null);
        }
    }

    /**
     * Shows "<count> <items label>" only for a positive count, so 3 gives "3 " followed by the
     * label. For null or zero the row is hidden and the old text stays in the holder.
     */
    private void bindItemCount() {
        if (order.getItemCount() != null && order.getItemCount() > 0) {
            setItemCountText(order.getItemCount() + " " + getAppContext().getString(StringResources.itemsLabel));
            setItemCountVisibility(View.VISIBLE);
        } else {
            setItemCountVisibility(View.GONE);
        }
    }


    private void bindTipText() {

        // Zero or null hides the row. The text uses the tip's default string form followed by the
        // tip label, not the price format used by bindPrice.
        if (order.getTip() != null && order.getTip() > 0) {
            setTipText(order.getTip() + " " + getAppContext().getString(StringResources.tipLabel));
            setTipVisibility(View.VISIBLE);
        } else {
            setTipVisibility(View.GONE);
        }
    }

    private void bindGuestCount() {
        // Both getGuests() and getGuestCount() must be non-null. Otherwise nothing is written, and
        // the guest text from an earlier bind remains.
        if (order.getGuests() != null && order.getGuestCount() != null) {
            setGuestCountText(order.getGuestCount() + " " + getAppContext().getString(StringResources.guestsLabel));
        }
    }

    /**
     * Decides the order-type label and which status, address-line, action, order-status, ticket
     * and secondary parts show. The choice depends first on whether a progress value exists, then
     * on delivery type, then on order status. All string comparisons ignore case.
     */
    private void bindOrderType() {

        // A non-empty progress string takes the in-progress path: status row shown, address lines
        // and action hidden, and the progress parsed as a float. A non-numeric string makes
        // Float.parseFloat throw NumberFormatException out of the binding.
        if (order != null && order.getProgress() != null && !order.getProgress().isEmpty()) {
            setLine1Visibility(View.GONE);
            setLine2Visibility(View.GONE);
            setActionVisibility(View.GONE);
            setStatusVisibility(View.VISIBLE);
            setProgress(Float.parseFloat(order.getProgress()));

            // Dine-in shows only the upper-cased dine-in label. Order status, ticket and secondary
            // are hidden whatever the status.
            if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DINE_IN")) {

                setOrderTypeText(OrderApp.appContext.getString(StringResources.dineInLabel).toUpperCase());

                this.orderStatusVisibility.setValue(View.GONE);
                this.ticketVisibility.setValue(View.GONE);
                this.secondaryVisibility.setValue(View.GONE);


            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
                // The label is the delivery string, " - ", then the order mode. A null mode leaves
                // the label ending in " - ".
                setOrderTypeText(OrderApp.appContext.getResources()
                        .getString(StringResources.deliveryLabel) + " - " + (order.getOrderMode() != null ? order.getOrderMode() : ""));
                // COMPLETED and ORDER_DELIVERED both count as finished: the status text is set and
                // order status, ticket and secondary all show.
                if ("COMPLETED".equalsIgnoreCase(order.getOrderStatus()) || "ORDER_DELIVERED".equalsIgnoreCase
                        (order.getOrderStatus())) {
                    this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                    this.orderStatusVisibility.setValue(View.VISIBLE);
                    this.ticketVisibility.setValue(View.VISIBLE);
                    this.secondaryVisibility.setValue(View.VISIBLE);
                } else if ("CANCELLED".equalsIgnoreCase(order.getOrderStatus())){
                    this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                    this.orderStatusVisibility.setValue(View.VISIBLE);
                    this.secondaryVisibility.setValue(View.VISIBLE);
                    this.ticketVisibility.setValue(View.GONE);
                } else {
                    // Any other status, including null, hides all three parts.
                    this.secondaryVisibility.setValue(View.GONE);
                    this.orderStatusVisibility.setValue(View.GONE);
                    this.ticketVisibility.setValue(View.GONE);
                }
            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                setOrderTypeText(OrderApp.appContext.getResources()
                        .getString(StringResources.pickupLabel) + " - " + (order.getOrderMode() != null ? order.getOrderMode() : ""));
                if ("COMPLETED".equalsIgnoreCase(order.getOrderStatus()) || "ORDER_DELIVERED".equalsIgnoreCase
                        (order.getOrderStatus())) {
                    this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                    this.orderStatusVisibility.setValue(View.VISIBLE);
                    this.ticketVisibility.setValue(View.VISIBLE);
                    this.secondaryVisibility.setValue(View.VISIBLE);
                } else if ("CANCELLED".equalsIgnoreCase(order.getOrderStatus())) {
                    this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                    this.orderStatusVisibility.setValue(View.VISIBLE);
                    this.secondaryVisibility.setValue(View.VISIBLE);
                    this.ticketVisibility.setValue(View.GONE);
                } else {
                    this.orderStatusVisibility.setValue(View.GONE);
                    this.ticketVisibility.setValue(View.GONE);
                    this.secondaryVisibility.setValue(View.GONE);
                }

            } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                setOrderTypeText(OrderApp.appContext.getResources()
                        .getString(StringResources.curbsideLabel) + " - " + (order.getOrderMode() != null ? order.getOrderMode() : ""));
                if ("COMPLETED".equalsIgnoreCase(order.getOrderStatus()) || "ORDER_DELIVERED".equalsIgnoreCase
                        (order.getOrderStatus())) {
                    this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                    this.orderStatusVisibility.setValue(View.VISIBLE);
                    this.ticketVisibility.setValue(View.VISIBLE);
                    this.secondaryVisibility.setValue(View.VISIBLE);
                } else if ("CANCELLED".equalsIgnoreCase(order.getOrderStatus())) {
                    this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                    this.orderStatusVisibility.setValue(View.VISIBLE);
                    this.secondaryVisibility.setValue(View.VISIBLE);
                    this.ticketVisibility.setValue(View.GONE);
                } else {
                    this.orderStatusVisibility.setValue(View.GONE);
                    this.ticketVisibility.setValue(View.GONE);
                    this.secondaryVisibility.setValue(View.GONE);
                }
            }
        } else {
            // Reached when order is null too, because the null test is folded into the progress
            // condition above; in that case this throws NullPointerException.
            Objects.requireNonNull(order);
            // Without a status this branch writes nothing, so status, line and action visibilities
            // keep their earlier values.
            if (order.getOrderStatus() != null) {
                if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DINE_IN")) {

                    setOrderTypeText(OrderApp.appContext.getString(StringResources.dineInLabel).toUpperCase());


                    if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase
                            ("ORDER_DELIVERED")) {
                        setLine1Visibility(View.GONE);
                        setLine2Visibility(View.GONE);
                        setStatusVisibility(View.VISIBLE);
                         setActionVisibility(View.GONE);

                        this.orderStatusVisibility.setValue(View.GONE);
                        this.ticketVisibility.setValue(View.GONE);
                        this.secondaryVisibility.setValue(View.GONE);
                    } else {
                        if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                            setStatusVisibility(View.VISIBLE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.GONE);


                            this.orderStatusVisibility.setValue(View.GONE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.GONE);
                        } else {
                            setStatusVisibility(View.GONE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.VISIBLE);


                            this.orderStatusVisibility.setValue(View.GONE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.GONE);
                        }
                    }
                } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("DELIVERY")) {
                    setOrderTypeText(OrderApp.appContext.getResources()
                            .getString(StringResources.deliveryLabel) + " - " + (order.getOrderMode() != null ? order.getOrderMode() : ""));
                    if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase
                            ("ORDER_DELIVERED")) {
                        this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                        setLine1Visibility(View.GONE);
                        setLine2Visibility(View.GONE);
                        setStatusVisibility(View.VISIBLE);
                        setActionVisibility(View.GONE);

                        this.orderStatusVisibility.setValue(View.VISIBLE);
                        this.ticketVisibility.setValue(View.VISIBLE);
                        this.secondaryVisibility.setValue(View.VISIBLE);
                    } else {
                        if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                            this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                            setStatusVisibility(View.VISIBLE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.GONE);

                            this.orderStatusVisibility.setValue(View.VISIBLE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.VISIBLE);
                        } else {
                            setStatusVisibility(View.GONE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.VISIBLE);


                            this.orderStatusVisibility.setValue(View.GONE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.GONE);
                        }
                    }
                } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("PICKUP")) {
                    setOrderTypeText(OrderApp.appContext.getResources()
                            .getString(StringResources.pickupLabel) + " - " + (order.getOrderMode() != null ? order.getOrderMode() : ""));
                    if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase
                            ("ORDER_DELIVERED")) {
                        this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                        setLine1Visibility(View.GONE);
                        setLine2Visibility(View.GONE);
                        setStatusVisibility(View.VISIBLE);
                        setActionVisibility(View.GONE);

                        this.orderStatusVisibility.setValue(View.VISIBLE);
                        this.ticketVisibility.setValue(View.VISIBLE);
                        this.secondaryVisibility.setValue(View.VISIBLE);
                    } else {
                        if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                            this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                            setStatusVisibility(View.VISIBLE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.GONE);

                            this.orderStatusVisibility.setValue(View.VISIBLE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.VISIBLE);
                        } else {
                            setStatusVisibility(View.GONE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.VISIBLE);


                            this.orderStatusVisibility.setValue(View.GONE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.GONE);
                        }
                    }

                } else if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
                    setOrderTypeText(OrderApp.appContext.getResources()
                            .getString(StringResources.curbsideLabel) + " - " + (order.getOrderMode() != null ? order.getOrderMode() : ""));
                    if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase
                            ("ORDER_DELIVERED")) {
                        this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                        setLine1Visibility(View.GONE);
                        setLine2Visibility(View.GONE);
                        setStatusVisibility(View.VISIBLE);
                        setActionVisibility(View.GONE);

                        this.orderStatusVisibility.setValue(View.VISIBLE);
                        this.ticketVisibility.setValue(View.VISIBLE);
                        this.secondaryVisibility.setValue(View.VISIBLE);
                    } else {
                        if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                            this.statusText.setValue(OrderApp.appContext.getString(StringResources.orderStatusLabel));
                            setStatusVisibility(View.VISIBLE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.GONE);

                            this.orderStatusVisibility.setValue(View.VISIBLE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.VISIBLE);
                        } else {
                            setStatusVisibility(View.GONE);
                            setLine1Visibility(View.GONE);
                            setActionVisibility(View.GONE);
                            setLine2Visibility(View.VISIBLE);


                            this.orderStatusVisibility.setValue(View.GONE);
                            this.ticketVisibility.setValue(View.GONE);
                            this.secondaryVisibility.setValue(View.GONE);
                        }
                    }
                }
            }
        }

        // Runs after every branch, so curbside orders end with order status and ticket hidden.
        // Secondary keeps whatever the branch chose.
        if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
            this.orderStatusVisibility.setValue(View.GONE);
            this.ticketVisibility.setValue(View.GONE);
        }
    }

    private void bindOrderNumber() {
        // Arabic puts a colon after the label: transaction 1042 gives the label then ": 1042",
        // while other languages give the label then " 1042".
        if (AppUtils.getLanguageCode().equalsIgnoreCase("ar")) {
            setOrderNumberText(OrderApp.appContext.getString(StringResources.orderNumberLabel) + ": " + (order.getTransactionId()));
        } else {
            setOrderNumberText(getAppContext().getString(StringResources.orderNumberLabel) + " " + (order.getTransactionId()));
        }
    }

    /**
     * The order's bill with the currency's symbol, as the favourite orders show it; none without a
     * bill amount.
     */
    private void bindPrice() {
        priceText.set(order.getBillAmount() == null ? null
                : getAppContext().getString(StringResources.currencySymbol) + " " + AppUtils.formatPrice(order.getBillAmount()));
    }

    /**
     * All instances share this one static context, so strings follow the app's current
     * configuration.
     */
    private Context getAppContext() {
        return OrderApp.appContext;
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" pattern with an English locale, making a new
     * SimpleDateFormat on each call so no formatter is shared. A non-matching string is logged and
     * gives null. As with any DateFormat.parse(String), only the start of the text needs to match,
     * and the default lenient mode rolls out-of-range fields over.
     */
    private Date parseDate(String date) {
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date startDate;
        try {
            startDate = df.parse(date);
            return startDate;
        } catch (ParseException e) {
            Logger2.error(OrderViewModel.class.getSimpleName(), e.getMessage());
        }
        return null;
    }

    private void bindAddress() {
        if (order != null && order.getAddress() != null) {
            if (order.getAddress().getLine1() != null) {
                setLine1Text(order.getAddress().getLine1());
            }
        }
        if (order != null && order.getAddress() != null
                && order.getAddress().getLine2() != null && !order.getAddress().getLine2().isEmpty()) {
            setLine2Text(order.getAddress().getLine2());
            setAddressVisibility(View.VISIBLE);
        } else {
            setAddressVisibility(View.INVISIBLE);
        }
    }

    /**
     * Points the instance at another order before rebinding, for example when a list row is
     * reused. The four LiveData flags are cleared first so that a delivery type matching no branch
     * does not inherit the previous order's values. The other fields are not cleared.
     */
    public void resetOrder(PastOrder order) {
        this.order = order;
        this.orderStatusVisibility.setValue(View.GONE);
        this.secondaryVisibility.setValue(View.GONE);
        this.ticketVisibility.setValue(View.GONE);
        this.deliveryVisibility.setValue(View.GONE);

        bindOrder();
    }

    public void setActionVisibility(int actionVisibility) {
        this.actionVisibility.set(actionVisibility);
    }

    public void setItemCountVisibility(int itemCountVisibility) {
        this.itemCountVisibility.set(itemCountVisibility);
    }

    public void setItemCountText(String itemCountText) {
        this.itemCountText.set(itemCountText);
    }

    public void setLine1Visibility(int line1Visibility) {
        this.line1Visibility.set(line1Visibility);
    }

    public void setProgress(Float progress) {
        this.progress.set(progress);
    }

    public void setStatusVisibility(int statusVisibility) {
        this.statusVisibility.set(statusVisibility);
    }

    public void setTipVisibility(int tipVisibility) {
        this.tipVisibility.set(tipVisibility);
    }

    public void setLine1Text(String line1Text) {
        this.line1Text.set(line1Text);
    }

    public void setItemSummaryText(String itemSummaryText) {
        this.itemSummaryText.set(itemSummaryText);
    }

    public void setLine2Visibility(int line2Visibility) {
        this.line2Visibility.set(line2Visibility);
    }

    public void setTableLabelText(String tableLabelText) {
        this.tableLabelText.set(tableLabelText);
    }

    public void setNoteText(String noteText) {
        this.noteText.set(noteText);
    }

    public void setOrderNumberText(String orderNumberText) {
        this.orderNumberText.set(orderNumberText);
    }

    public void setOrderTypeText(String orderTypeText) {
        this.orderTypeText.set(orderTypeText);
    }

    public void setNameText(String nameText) {
        this.nameText.set(nameText);
    }

    public void setQuantity(Integer quantity) {
        this.quantity.set(quantity);
    }

    public ObservableField<String> getLine2Text() {
        return line2Text;
    }

    public ObservableInt getAddressVisibility() {
        return addressVisibility;
    }

    public MutableLiveData<Integer> getTicketVisibility() {
        return ticketVisibility;
    }

    public MutableLiveData<Integer> getScheduledTimeVisibility() {
        return scheduledTimeVisibility;
    }

    public MutableLiveData<Integer> getSecondaryVisibility() {
        return secondaryVisibility;
    }

    public MutableLiveData<Integer> getDeliveryVisibility() {
        return deliveryVisibility;
    }

    public ObservableField<Float> getProgress() {
        return progress;
    }

    public ObservableInt getStatusVisibility() {
        return statusVisibility;
    }

    public MutableLiveData<Integer> getOrderStatusVisibility() {
        return orderStatusVisibility;
    }

    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    public MutableLiveData<String> getScheduledTimeText() {
        return scheduledTimeText;
    }

    public ObservableField<String> getLine1Text() {
        return line1Text;
    }

    public ObservableField<String> getItemSummaryText() {
        return itemSummaryText;
    }

    public ObservableField<String> getTableLabelText() {
        return tableLabelText;
    }

    public ObservableField<String> getNoteText() {
        return noteText;
    }

    public ObservableField<String> getOrderNumberText() {
        return orderNumberText;
    }

    /**
     * Exposes the price text that bindPrice fills.
     */
    public ObservableField<String> getPrice() {
        return priceText;
    }

    public ObservableField<String> getOrderTypeText() {
        return orderTypeText;
    }

    public MutableLiveData<String> getDateText() {
        return dateText;
    }

    public void setLine2Text(String line2Text) {
        this.line2Text.set(line2Text);
    }

    public void setAddressVisibility(int addressVisibility) {
        this.addressVisibility.set(addressVisibility);
    }

    public void setTipText(String tipText) {
        this.tipText.set(tipText);
    }

    /**
     * Rebuilds every field from the current order, in a fixed order. bindOrderType runs before the
     * ORDER_PICKED and curbside checks below so that those later checks get the last word on
     * order-status, secondary and ticket visibility. Must run on the main thread because of the
     * LiveData writes.
     */
    public void bindOrder() {
        bindGuestCount();
        bindTipText();

        // A null transaction date becomes an empty string, so the date view clears instead of
        // keeping the previous order's date.
        String formattedDate = "";
        if (order.getTxnDate() != null) {
            formattedDate = DateUtil.formatOrdinalDate(order.getTxnDate());
        }

        this.dateText.setValue(formattedDate);

        // Quantity and name are written only when present; otherwise the previous values stay.
        if (order.getQuantity() != null) {
            setQuantity(order.getQuantity());
        }

        if (order.getBrandName() != null) {
            setNameText(order.getBrandName());
        }
        // A null brand becomes "", so three line items give "3 Items | ". getLineItems() is
        // dereferenced and must not be null.
        String brandName = order.getBrandName() != null ? order.getBrandName() : "";
        if (!order.getLineItems().isEmpty()) {
            // Only the count picks the wording, and the words are fixed English rather than
            // resources: 1 gives "1 Item | Brand", 2 gives "2 Items | Brand", and none gives "0
            // Items | Brand".
            if (order.getLineItems().size() > 1) {
                setItemSummaryText(order.getLineItems().size() + " Items" + " | " + brandName);
            } else {
                setItemSummaryText(order.getLineItems().size() + " Item" + " | " + brandName);
            }
        } else {
            setItemSummaryText("0" + " Items" + " | " + brandName);
        }


        // Runs after the summary and before the scheduled-time and delivery checks, which rely on
        // the visibilities set by bindOrderType.
        bindNoteText();
        bindOrderNumber();
        bindPrice();
        bindItemCount();
        bindOrderType();
        bindAddress();

        // Shown only when the order is scheduled and its mode equals the localised scheduled
        // label, ignoring case. A mode in another language than the app's current one fails this
        // test.
        if (order.isIsScheduled() && order.getOrderMode() != null && order.getOrderMode().equalsIgnoreCase(OrderApp.appContext.getString(StringResources.scheduledLabel))) {

            this.scheduledTimeVisibility.setValue(View.VISIBLE);
            // An empty or unparseable scheduled time leaves the block visible with its previous text.
            if (order.getScheduledTime() != null && !order.getScheduledTime().isEmpty()
                    && parseDate(order.getScheduledTime()) != null) {
                // Hour and minute text come from DateUtil, while the am/pm word comes from
                // Calendar in the default time zone.
                String formattedTime = DateUtil.getHour12(order.getScheduledTime());
                String formattedMinutes = DateUtil.getMinute(order.getScheduledTime());

                Calendar myCal = Calendar.getInstance();
                myCal.setTime(parseDate(order.getScheduledTime()));
                // Calendar reports AM_PM as 1 for hours 12 through 23, so a time of 12:30:00
                // selects the pm label and 00:30:00 selects the am label.
                int am = myCal.get(Calendar.AM_PM);//AM is 0 and PM is 1

                String amString;
                if (am == 1) {
                    amString = OrderApp.appContext.getString(StringResources.pmLabel);
                } else {
                    amString = OrderApp.appContext.getString(StringResources.amLabel);
                }

                // Joined as "<hour>:<minute> <am/pm label>".
                this.scheduledTimeText.setValue(formattedTime + ":" + formattedMinutes + " " + amString);
            }
        } else {
            this.scheduledTimeVisibility.setValue(View.GONE);
        }

        if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase
                ("DELIVERY") && !order.getDeliveryType().equalsIgnoreCase("DINE_IN")) {
            // A picked-up delivery order shows the delivery block and order status, hides
            // secondary, and replaces the status text that bindOrderType set with the assigned
            // label.
            if ("ORDER_PICKED".equalsIgnoreCase(order.getOrderStatus())) {
                this.deliveryVisibility.setValue(View.VISIBLE);

                this.orderStatusVisibility.setValue(View.VISIBLE);
                this.secondaryVisibility.setValue(View.GONE);

                String strAssigned = OrderApp.appContext.getString(StringResources.assignedLabel);

                this.statusText.setValue(strAssigned);
            } else {
                // Any other delivery status hides the delivery block, as does every non-delivery
                // order below.
                this.deliveryVisibility.setValue(View.GONE);
            }
        } else {
            this.deliveryVisibility.setValue(View.GONE);
        }

        // Repeats the curbside rule as the final write of the bind, so no earlier step leaves
        // order status or ticket visible for curbside.
        if (order.getDeliveryType() != null && order.getDeliveryType().equalsIgnoreCase("CURBSIDE")) {
            this.orderStatusVisibility.setValue(View.GONE);
            this.ticketVisibility.setValue(View.GONE);
        }

    }


    public void setGuestCountText(String guestCountText) {
        this.guestCountText.set(guestCountText);
    }

}
