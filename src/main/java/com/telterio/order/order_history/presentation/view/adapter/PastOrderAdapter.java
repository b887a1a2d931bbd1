/*
 * Shows a list of past orders as rating cards and lets the user open, rate or give feedback on
 * each one. Callers fill the adapter's own list through the add, replace and clear methods. Each
 * bind first fills the card's view model through the view holder. It then makes a new Assistant
 * client and looks up a shortcut for the order's transaction ID. After that it picks which rating
 * and reward views show from the order's status, delivery type and channel, and wires up the click
 * and touch handlers. Tapping a row records an analytics event and navigates to the past-order
 * action screen, with the order passed in a Bundle.
 */
package com.telterio.order.order_history.presentation.view.adapter;

import app.binding.RatingDetailBinding;

import app.cart2.OrderViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import res.StringIds;
import app.res.ViewIds;

import com.telterio.core.utils.database.entity.order.PastOrder;
import com.google.assistant.appactions.suggestions.client.AppShortcutIntent;
import com.google.assistant.appactions.suggestions.client.AssistantShortcutClient;
import com.google.assistant.appactions.suggestions.client.ShortcutLookupResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.FeedbackAnalytics;

import app.core.OrderApp;

public class PastOrderAdapter extends RecyclerView.Adapter<PastOrderAdapter.PastOrderViewHolder> {
    /**
     * Owned and changed only by this adapter. Items are copied one by one into it, so later
     * changes to a caller's list do not show up here.
     */
    private List<PastOrder> orders = new ArrayList<>();
    Context context;
    RatingListener ratingListener;
    OneClickListener oneClickListener;
    FavoriteListener favoriteListener;

    /**
     * Shared by every row and replaced on each bind by initAssistantClient; it must be set before
     * lookupShortcut is called in onBindViewHolder.
     */
    AssistantShortcutClient assistantClient;
    BottomReachedInterface bottomReachedListener;

    public PastOrderAdapter(Context context, BottomReachedInterface bottomReachedListener, RatingListener ratingListener, FavoriteListener favoriteListener, OneClickListener oneClickListener) {
        this.context = context;
        this.bottomReachedListener = bottomReachedListener;
        this.ratingListener = ratingListener;
        this.favoriteListener = favoriteListener;
        this.oneClickListener = oneClickListener;
    }

    @Override
    @NonNull
    public PastOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RatingDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),

                LayoutIds.rating_detail,
                parent,
                false
        );
        return new PastOrderViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position. Because of that, the position captured by the click and touch lambdas matches the
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void clearOrders() {
        orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Does not notify RecyclerView, so the caller must call a notify method (or
     * addOrders/replaceOrders) before the next layout, or the view works from a stale count.
     */
    public void clearOrdersSilently() {
        orders.clear();
    }

    /**
     * Does not notify; addOrders calls this in a loop and then sends one notifyDataSetChanged for
     * the whole batch.
     */
    public void addOrder(PastOrder order) {
        orders.add(order);
    }

    public void addOrders(List<PastOrder> orders) {
        // An empty batch sends no notification at all. Three orders give three adds and one
        // notifyDataSetChanged.
        if (orders.size() > 0) {
            for (PastOrder order : orders) {
                addOrder(order);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike addOrders, this always notifies, even when the new list is empty, so passing an empty
     * list clears what is shown.
     */
    public void replaceOrders(List<PastOrder> orders) {
        this.orders.clear();
        for (PastOrder order : orders) {
            this.orders.add(order);
        }
        notifyDataSetChanged();
    }

    @SuppressLint({"SuspiciousIndentation", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull PastOrderViewHolder holder, int position) {
        // bindOrder runs first, so the visibility set in the status checks below overrides what it
        // set for brandView, sellerView and shippingView. nameView is only set there.
        holder.bindOrder(orders.get(position));
        holder.initAssistantClient();
        {
            // look up whether an Assistant shortcut exists for this order
            Map<String, Object> params = new HashMap<>();
            params.put("@type", "MenuItem");
            params.put("@context", "http://schema.googleapis.com");
            params.put("name", "Transaction ID:" + orders.get(position).getTransactionId());

            // The shortcut is keyed by the text "Transaction ID:" plus the order's transaction ID.
            // The result is handed to onSuggestionSuccess and used for nothing else.
            AppShortcutIntent intent = AppShortcutIntent.newBuilder()
                    .setIntentName("actions.intent.ORDER_MENU_ITEM")
                    .setPackageName(context.getPackageName())
                    .setIntentParamName("menuItem")
                    .setIntentParams(params)
                    .build();
            assistantClient.lookupShortcut(intent)
                    .addOnSuccessListener(PastOrderAdapter::onSuggestionSuccess);
        }

        // A DELIVERY order with a null status does not match here. The call's result is discarded.
        if (orders.get(position).getDeliveryType() != null && orders.get(position).getDeliveryType().equalsIgnoreCase("DELIVERY") && "ORDER_PICKED".equalsIgnoreCase(orders.get(position).getOrderStatus())) {
            OrderApp.appContext.getPackageName();
        }

        holder.itemView.setOnClickListener(view -> onOrderClicked(position, view));
        holder.binding.brandView.setOnClickListener(view -> onRatingTapped(position, view));
        // A null status is caught here first, so the later branches can call equalsIgnoreCase on
        // getOrderStatus without a null check.
        if (orders.get(position).getOrderStatus() == null || orders.get(position).getOrderStatus().equalsIgnoreCase("Order_Initiated")) {
            holder.binding.brandView.setVisibility(View.INVISIBLE);
            holder.binding.sellerView.setVisibility(View.GONE);
            holder.binding.shippingView.setVisibility(View.GONE);
            holder.binding.stockView.setText(StringIds.stock3);
        } else if (orders.get(position).getNpsRating() != null && !orders.get(position).getNpsRating().isEmpty()) {
            if (!orders.get(position).getOrderStatus().equalsIgnoreCase("CANCELLED") && !orders.get(position).getCurrentAppStatus().equalsIgnoreCase("CANCELLED")) {
                if (orders.get(position).getDeliveryType() != null && !orders.get(position).getDeliveryType().isEmpty() && orders.get(position).getDeliveryType().equals("DINE_IN")) {
                    holder.binding.shippingView.setText(orders.get(position).getNpsRating());
                    holder.binding.brandView.setVisibility(View.GONE);
                    holder.binding.sellerView.setVisibility(View.VISIBLE);
                    holder.binding.shippingView.setVisibility(View.VISIBLE);
                    holder.binding.stockView.setText(StringIds.rewards);
                } else if (orders.get(position).getChannelType() != null && !orders.get(position).getChannelType().isEmpty() && orders.get(position).getChannelType().equals("POS")) {
                    holder.binding.shippingView.setText(orders.get(position).getNpsRating());
                    holder.binding.brandView.setVisibility(View.GONE);
                    holder.binding.sellerView.setVisibility(View.VISIBLE);
                    holder.binding.shippingView.setVisibility(View.VISIBLE);
                    holder.binding.stockView.setText(StringIds.rewards);
                } else {
                    holder.binding.shippingView.setText(orders.get(position).getNpsRating());
                    holder.binding.brandView.setVisibility(View.GONE);
                    holder.binding.sellerView.setVisibility(View.VISIBLE);
                    holder.binding.shippingView.setVisibility(View.VISIBLE);
                    holder.binding.stockView.setText(StringIds.rating1);
                }
            } else {
                holder.binding.brandView.setVisibility(View.GONE);
                holder.binding.sellerView.setVisibility(View.GONE);
                holder.binding.shippingView.setVisibility(View.GONE);
                holder.binding.stockView.setText(StringIds.rewards);
            }

        } else if (orders.get(position).getOrderStatus().equalsIgnoreCase("ORDER_REJECTED") || orders.get(position).getOrderStatus().equalsIgnoreCase("CANCELLED")
                || orders.get(position).getCurrentAppStatus().equalsIgnoreCase("CANCELLED")) {
            holder.binding.brandView.setVisibility(View.GONE);
            holder.binding.sellerView.setVisibility(View.GONE);
            holder.binding.shippingView.setVisibility(View.GONE);
            holder.binding.stockView.setText(StringIds.rewards);
        } else if (orders.get(position).getOrderStatus().equalsIgnoreCase("COMPLETED") || orders.get(position).getOrderStatus().equalsIgnoreCase("Delivered") || (orders.get(position).getCurrentAppStatus().equalsIgnoreCase("Delivered"))) {
            if (orders.get(position).getDeliveryType() != null && !orders.get(position).getDeliveryType().isEmpty() && orders.get(position).getDeliveryType().equals("DINE_IN")) {
                holder.binding.brandView.setVisibility(View.VISIBLE);
                holder.binding.sellerView.setVisibility(View.GONE);
                holder.binding.shippingView.setVisibility(View.GONE);
                holder.binding.stockView.setText(StringIds.rewards);
            } else if (orders.get(position).getChannelType() != null && !orders.get(position).getChannelType().isEmpty() && orders.get(position).getChannelType().equals("POS")) {
                holder.binding.brandView.setVisibility(View.VISIBLE);
                holder.binding.sellerView.setVisibility(View.GONE);
                holder.binding.shippingView.setVisibility(View.GONE);
                holder.binding.stockView.setText(StringIds.rewards);
            } else {
                holder.binding.brandView.setVisibility(View.VISIBLE);
                holder.binding.sellerView.setVisibility(View.GONE);
                holder.binding.shippingView.setVisibility(View.GONE);
                holder.binding.stockView.setText(StringIds.rating1);
            }
        } else {
            holder.binding.brandView.setVisibility(View.INVISIBLE);
            holder.binding.sellerView.setVisibility(View.GONE);
            holder.binding.shippingView.setVisibility(View.GONE);
            holder.binding.stockView.setText(StringIds.stock3);

        }

        if (orders.get(position) != null) {

            // Rating is driven by hand from the touch position instead of by RatingBar's own
            // handling, because onTouch returns true for every event.
            holder.binding.ratingBar.setOnTouchListener(new View.OnTouchListener() {

                @Override

                public boolean onTouch(View v, MotionEvent event) {
                    //touch lifted: set the rating from the touch position
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Maps the lift point to 1 to 5 stars. Example: width 500 and x 230 give
                        // 230/500*5 = 2.3, cut to 2, plus 1 = 3 stars.
                        int stars = ((int) (event.getX() / holder.binding.ratingBar.getWidth() * 5)) + 1;

                        // Only an unrated order takes the new value. Analytics fire only for
                        // COMPLETED, ORDER_DELIVERED or CANCELLED status with a rating above zero,
                        // and a tracking failure is ignored.
                        if (orders != null && orders.get(position) != null && orders.get(position).getNpsRating() == null) {
                            //sets the star
                            holder.binding.ratingBar.setRating(stars);

                            if ("COMPLETED".equalsIgnoreCase(orders.get(position).getOrderStatus()) || "ORDER_DELIVERED".equalsIgnoreCase(orders.get(position).getOrderStatus()) || "CANCELLED".equalsIgnoreCase(orders.get(position).getOrderStatus())) {
                                if (holder.binding.ratingBar.getRating() > 0) {
                                    PastOrder pastOrder = orders.get(position);
                                    /*Feedback*/
                                    try {
                                        FeedbackAnalytics.trackFeedback(context, "Click_feedback", orders.get(position).getTransactionId(), String.valueOf(holder.binding.ratingBar.getRating()), "Feedback");
                                    } catch (Exception e) {
                                    }
                                }
                            }


                        } else if (orders != null && orders.get(position) != null && !orders.get(position).isComplete() && orders.get(position).getNpsRating() != null && !orders.get(position).getNpsRating().isEmpty()) {
                            holder.binding.ratingBar.setRating(Integer.parseInt(orders.get(position).getNpsRating()));
                        }

                        v.setPressed(false);//change state back to no longer pressed

                    }

                    // Pressed state is set by hand because returning true stops the view's own
                    // touch handling from changing it.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {//when a new touch occurs make sure to set state to pressed

                        v.setPressed(true);

                    }

                    if (event.getAction() == MotionEvent.ACTION_CANCEL) {//if the touch is cancelled change back to not pressed

                        v.setPressed(false);

                    }
                    return true;
                }

            });
        } else {
            // With no order at this position the bar only displays a value and takes no input.
            holder.binding.ratingBar.setIsIndicator(true);
        }

    }


    private static void onSuggestionSuccess(ShortcutLookupResult ignored) {
    }





    /**
     * Every row opens with orderType "NO"; the only difference is the cancelled flag.
     */
    private void onOrderClicked(int pos, View view) {
        // Only getOrderStatus is checked for CANCELLED here, not getCurrentAppStatus; a null
        // status counts as not cancelled.
        if ("CANCELLED".equalsIgnoreCase(orders.get(pos).getOrderStatus())) {
            openPastOrderAction(pos, "NO", view, true, orders.get(pos).getTxnOid());
        } else {
            openPastOrderAction(pos, "NO", view, false, orders.get(pos).getTxnOid());
        }
    }

    private void onRatingTapped(int pos, View view) {
        ratingListener.onRatingSelected(pos, orders.get(pos));
    }

    /**
     * A failure in analytics is caught so that it cannot stop the navigation. The destination
     * screen reads the Bundle keys ReorderorNot, IS_CANCELLED, source and PAST_ORDER_DATA, so
     * renaming any of them breaks that screen.
     */
    private void openPastOrderAction(int pos, String orderType, View view, Boolean isCancelled, Long txnOid) {
        try {
            FeedbackAnalytics.trackFeedback(context, "View_Transaction", orders.get(pos).getTransactionId(), orderType, "NO");
        } catch (Exception e) {
        }

        Bundle bundle = new Bundle();
        bundle.putString("ReorderorNot", orderType);
        bundle.putBoolean("IS_CANCELLED", isCancelled);
        bundle.putString("source", "past_order_action");
        bundle.putParcelable("PAST_ORDER_DATA", orders.get(pos));
        // The NavController is found from the clicked view, so the view must sit inside a
        // navigation host.
        Navigation.findNavController(view).navigate(ViewIds.pastOrderAction, bundle);
    }

    public interface BottomReachedInterface {

    }

    public interface FavoriteListener {

    }

    public interface OneClickListener {

    }

    /**
     * Called when the user taps brandView, with the row position and its order.
     */
    public interface RatingListener {
        void onRatingSelected(int pos, PastOrder pastOrder);
    }

    /**
     * Inner, not static, so it can assign the adapter's shared assistantClient.
     */
    public class PastOrderViewHolder extends RecyclerView.ViewHolder {
        RatingDetailBinding binding;

        public PastOrderViewHolder(@NonNull RatingDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void initAssistantClient() {
            assistantClient = AssistantShortcutClient.newBuilder()
                    .setAgentUid("YOUR_AGENT_UID")
                    .setContext(OrderApp.appContext)
                    .setVerifyIntents(true)
                    .build();
        }

        void bindOrder(PastOrder order) {

            // The view model is created once per binding and then reset with each new order, so a
            // holder that is bound again keeps the same model object.
            if (binding.getProduct() == null) {
                binding.setProduct(new OrderViewModel(order));
            } else {
                binding.getProduct().resetOrder(order);
            }

            if (order.getOrderStatus() != null) {
                // The completed check here matches "Delivered", while the touch handler checks
                // "ORDER_DELIVERED".
                if (order.getOrderStatus().equalsIgnoreCase("COMPLETED") || order.getOrderStatus().equalsIgnoreCase("Delivered")) {
                    binding.brandView.setVisibility(View.VISIBLE);
                    binding.nameView.setVisibility(View.GONE);
                } else if (order.getOrderStatus().equalsIgnoreCase("CANCELLED")) {
                    binding.brandView.setVisibility(View.GONE);
                    binding.nameView.setVisibility(View.VISIBLE);
                    binding.sellerView.setVisibility(View.GONE);
                    binding.shippingView.setVisibility(View.GONE);
                } else {
                    binding.nameView.setVisibility(View.GONE);
                }
            } else {
                binding.nameView.setVisibility(View.GONE);
            }

        }

    }
}
