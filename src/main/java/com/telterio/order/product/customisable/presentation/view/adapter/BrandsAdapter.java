/*
 * Shows brand cards with each brand's wallet points value and sends taps on delivering brands back
 * through BrandClickDelegate. setBrands replaces the whole list and redraws it. onBindViewHolder
 * binds the brand to its card, writes the wallet text and installs a click listener for that
 * position. The wallet label and amount swap text views for Arabic compared with other languages.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.CustomisableItemBinding2;

import app.core.OrderApp;
import res.Colors;
import res.Layouts;
import res.Strings;
import app.util2.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.telterio.core.utils.database.entity.order.RewardRedemption;
import com.telterio.order.product.customisable.data.model.DeliverableBrandsModel;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for top menu brand cards.
 */
public class BrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BrandClickDelegate clickDelegate;
    private Context context;
    /**
     * Starts as an empty list so the adapter shows zero items before setBrands; getItemCount also
     * treats a null list as zero items.
     */
    private List<DeliverableBrandsModel> brands = Collections.emptyList();
    /**
     * Overwritten on each onCreateViewHolder call, so it only ever points at the most recently
     * inflated card.
     */
    private CustomisableItemBinding2 binding;

    /**
     * Callback used to pass a selected brand store back to the menu screen.
     */
    public interface BrandClickDelegate {
        /**
         * Receives the store of the tapped brand; onItemClick calls it only for delivering brands
         * while the network is connected.
         */
        abstract void onBrandClick(StoreModel2 clickedBrand);
    }


    public BrandsAdapter(Context context, BrandClickDelegate delegate) {
        this.context = context;
        this.clickDelegate = delegate;

    }

    /**
     * Sets the item click listener for brand card interactions.
     */
    private void setClickListener(RecyclerView.ViewHolder holder, final int pos, CardView cardView) {
        // The position is captured at bind time, and rebinding the holder replaces the listener,
        // so a tap resolves against the position of its latest bind.
        holder.itemView.setOnClickListener(v -> onItemClick(pos, v));
    }

    private void onItemClick(final int pos, View clickedView) {
        // A tap does nothing unless the brand has a store, its deliverable value matches
        // "delivering" ignoring case, and the device is online.
        if (brands.get(pos).getStore() != null) {
            if (brands.get(pos).getDeliverable().equalsIgnoreCase("delivering") && AppUtils.isNetworkConnected(OrderApp.appContext)) {
                clickDelegate.onBrandClick(brands.get(pos).getStore());
            }
        }
    }

    /**
     * Replaces brand rows displayed in the adapter.
     */
    public void setBrands(List<DeliverableBrandsModel> brands) {
        // The list is kept by reference and every card is redrawn, with no per-item diffing.
        this.brands = brands;
        notifyDataSetChanged();
    }

    /**
     * Returns the number of rendered items.
     */
    @Override
    public int getItemCount() {
        return brands != null ? brands.size() : 0;
    }

    /**
     * Creates a new viewholder for this adapter.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                res.LayoutIds.brands_item_layout, parent, false);
        return new BrandItemViewHolder(binding);
    }

    /**
     * Binds a model to the provided viewholder position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BrandItemViewHolder itemViewHolder = (BrandItemViewHolder) holder;
        // Builds a transition name that differs per position, for example "2_brand_image" at
        // position 2, so each card's icon can be a distinct shared element.
        String brandName = position + "_brand_image";
        ViewCompat.setTransitionName(itemViewHolder.binding.firstIcon, brandName);
        itemViewHolder.bind(brands.get(position).getBrandsModel());

        // In Arabic the label view shows the wallet title and the value view shows the amount;
        // other languages put the amount in the label view and the title in the value view.
        if (AppUtils.getLanguageCode().equalsIgnoreCase("AR")) {
            itemViewHolder.binding.firstLabel.setText(OrderApp.appContext.getString(Strings.walletLabel) + " ");

            OrderBrand orderBrand = brands.get(position).getBrandsModel();
            // Cleared first so a recycled card never keeps a previous brand's amount when this
            // brand has no POINTS entry.
            itemViewHolder.binding.firstValue.setText("");
            if (orderBrand.getCustomerWalletModel() != null && orderBrand.getCustomerWalletModel().size() > 0) {
                // Each POINTS entry overwrites the text, so the last one in the list is what stays
                // shown.
                for (RewardRedemption customerWalletModel : orderBrand.getCustomerWalletModel()) {
                    if (customerWalletModel.getRedeemType().equalsIgnoreCase("POINTS")) {
                        // A missing currency becomes a single space, so a worth of 10 gives three
                        // spaces, then "10", then a trailing space.
                        String currency = orderBrand.getCurrency() != null ? orderBrand.getCurrency() : " ";
                        itemViewHolder.binding.firstValue.setText(currency + " " + customerWalletModel.getRewardWorth().toString() + " ");
                    }
                }
            }

            // Colours are applied only in this Arabic branch.
            int color = OrderApp.appContext.getResources().getColor(Colors.brandLabelColor);
            itemViewHolder.binding.firstLabel.setTextColor(color);
            int color2 = OrderApp.appContext.getResources().getColor(Colors.brandValueColor);
            itemViewHolder.binding.firstValue.setTextColor(color2);
        } else {
            OrderBrand orderBrand = brands.get(position).getBrandsModel();
            itemViewHolder.binding.firstLabel.setText("");
            if (orderBrand.getCustomerWalletModel() != null && orderBrand.getCustomerWalletModel().size() > 0) {
                for (RewardRedemption customerWalletModel : orderBrand.getCustomerWalletModel()) {
                    if (customerWalletModel.getRedeemType().equalsIgnoreCase("POINTS")) {
                        String currency = orderBrand.getCurrency() != null ? orderBrand.getCurrency() : " ";
                        itemViewHolder.binding.firstLabel.setText(currency + " " + customerWalletModel.getRewardWorth() + " ");
                    }
                }
            }
            itemViewHolder.binding.firstValue.setText(OrderApp.appContext.getString(Strings.walletLabel));
        }

        setClickListener(holder, position, itemViewHolder.binding.firstCard);
    }
}
