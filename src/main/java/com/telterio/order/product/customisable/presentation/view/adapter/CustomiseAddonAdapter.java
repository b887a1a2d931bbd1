/*
 * Lists the addons of one addon group inside the customise dialog. The user can switch each addon
 * on or off and raise or lower its quantity, within the selection and quantity limits taken from a
 * ProductVariant. Row clicks go through toggleAddon, increase and decrease, and increase and
 * decrease write through applyQuantity, which needs lastPosition set first. After each change, the
 * group's addon list is copied into the product's matching customize addon group and the running
 * total selectedQuantity is recomputed. The dialog, which acts as all three callbacks, is then
 * notified.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.CustomisableItemBinding3;
import app.network3.StatusPayload;
import res.LayoutIds;
import analytics.CatalogAnalytics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.AddonGroup;
import com.telterio.core.utils.database.entity.order.AddonModel;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.ProductVariant;
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationAddonsCallBack;
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationCallBack;
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationMaxCountCallBack;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.viewmodel.OrderItemViewModel;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class CustomiseAddonAdapter extends RecyclerView.Adapter<CustomiseAddonAdapter.AddonViewHolder> {

    List<AddonModel> addons;
    Context context;
    Product product;
    AddonGroup addonGroup;
    /**
     * Row index that the last click acted on. applyQuantity writes to this row, so increase and
     * decrease set it before calling applyQuantity.
     */
    int lastPosition;
    /**
     * Binding most recently inflated by onCreateViewHolder. onBindViewHolder sets the
     * rightContainer visibility through it.
     */
    CustomisableItemBinding3 binding;
    /**
     * Limits for this group. maxSelection caps how many addons can be enabled and maxQuantity caps
     * the running total, with 0 meaning no cap. When this is null, limit checks are skipped and
     * changes are reported through addonsCallback instead.
     */
    private ProductVariant limits;
    CustomisationCallBack callback;
    CustomisationMaxCountCallBack maxCountCallback;
    CustomisationAddonsCallBack addonsCallback;
    /**
     * One plus the sum of the quantities of all enabled addons. For example, two enabled addons at
     * quantities 2 and 1 give 4. It is compared against limits.maxQuantity before anything is
     * added.
     */
    private int selectedQuantity;


    public CustomiseAddonAdapter(Context context,Product product, List<AddonModel> addons, AddonGroup addonGroup, MenuCustomizeDialog dialog, ProductVariant limits) {
        this.addons = addons;
        this.context = context;
        this.addonGroup = addonGroup;
        this.product = product;
        // The same dialog serves as the general, max-count and addons callback.
        this.callback = dialog;
        this.maxCountCallback = dialog;
        this.addonsCallback = dialog;
        this.limits= limits;
        selectedQuantity = 1;
        if (addons != null) {
            for (AddonModel addon : addons) {
                if (addon.isEnabled()) {
                    selectedQuantity += addon.getQuantity();
                }
            }
        }
    }

    @NonNull
    @Override
    public AddonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.addonItem, parent, false);
        return new AddonViewHolder(binding);
    }

    private void increase(AddonViewHolder holder, int position) {

        lastPosition = position;
        // Switches this row to the stepper panel and hides the plain add panel.
        holder.binding.contentLayout.rightPanel.setVisibility(View.VISIBLE);
        holder.binding.contentLayout.leftPanel.setVisibility(View.GONE);
        // The count is read back from the row's displayed text, not from the model. Empty text or
        // the literal "null" becomes 0, and a negative value is clamped to 0 below.
        String selectedQuantity = holder.binding.contentLayout.valueView.getText().toString();
        if (selectedQuantity == null || selectedQuantity.isEmpty() || selectedQuantity.equalsIgnoreCase("null")) {
            selectedQuantity = "0";
        }
        int selectedQuantityInt = Integer.parseInt(selectedQuantity);
        if (selectedQuantityInt < 0) {
            selectedQuantityInt = 0;
        }
        // Shows the new count before the model is updated with the same value; for example, a
        // displayed 2 becomes 3.
        holder.binding.contentLayout.valueView.setText(String.valueOf(selectedQuantityInt + 1));
        selectedQuantityInt++;
        applyQuantity(selectedQuantityInt);
    }

    private void decrease(AddonViewHolder holder, int position) {
        lastPosition = position;
        String selectedQuantity = holder.binding.contentLayout.valueView.getText().toString();
        if (selectedQuantity == null || selectedQuantity.isEmpty() || selectedQuantity.equalsIgnoreCase("null")) {
            selectedQuantity = "0";
        }
        int selectedQuantityInt = Integer.parseInt(selectedQuantity);
        selectedQuantityInt = selectedQuantityInt - 1;
        // A count that would reach zero or below goes through toggleAddon instead. When
        // limits.maxSelection is set, toggleAddon disables the addon and sets its quantity to 0,
        // rather than storing a zero count here.
        if (selectedQuantityInt == 0 || selectedQuantityInt < 0) {
            toggleAddon(holder, position);
        } else {
            holder.binding.contentLayout.valueView.setText(String.valueOf(selectedQuantityInt));
            applyQuantity(selectedQuantityInt);
        }
    }

    private void toggleAddon(AddonViewHolder holder, int position) {
        lastPosition = position;
        // count is one more than the number of enabled addons, so the check count <= maxSelection
        // allows a new addon only while fewer than maxSelection are enabled. For example, with
        // maxSelection 2 and one addon enabled, count is 2 and the addon is enabled; with two
        // enabled, count is 3 and the tap is rejected.
        int count = 1;

        for (AddonModel f : addons) {
            if (f.isEnabled()) {
                count++;
            }
        }
        // Nothing is toggled when limits or maxSelection is null. With non-null limits, the sync
        // and notify steps below still run.
        if (limits != null && limits.maxSelection != null) {

            if (addons.get(position).isEnabled()) {
                addons.get(position).setEnabled(false);
                addons.get(position).setQuantity(0);
            } else {
                // Enabling needs both caps satisfied: selectedQuantity must not exceed
                // maxQuantity, and count must not exceed maxSelection, with 0 in either meaning
                // unlimited. A null maxQuantity blocks enabling.
                if (
                        limits != null && limits.maxQuantity != null &&
                        ((limits.maxQuantity == 0 || selectedQuantity <= limits.maxQuantity) && (limits.maxSelection == 0 || count <= limits.maxSelection))

                ) {
                    // The enabled flag is set only for addons that have an SKU code, but the
                    // quantity is set to 1 either way.
                    if (addons.get(position).getSkuCode() != null) {
                        addons.get(position).setEnabled(true);
                    }
                    addons.get(position).setQuantity(1);
                    // Analytics exceptions are ignored so they cannot interrupt the toggle.
                    try {
                        CatalogAnalytics.trackProductQuantity(context, "Customise_Addon", String.valueOf(product.getProductId()), String.valueOf(1));
                    } catch (Exception ignored) {
                    }
                } else {
                    // When either cap blocks enabling, the dialog receives the maxSelection value
                    // through onMaxCountChanged.
                    if (
                            maxCountCallback != null
                                    &&
                                    limits != null
                                    &&
                                    limits.maxSelection != null
                    ) {
                        maxCountCallback
                                .
                                onMaxCountChanged(limits.maxSelection);
                    }
                }
            }
        }

        // Without limits, the change is only reported through addonsCallback. There is no sync
        // into the product, no recount and no row refresh.
        if (limits == null) {
            addonsCallback.onAddonsChanged();
        } else {
            addonGroup.setAddons(addons);
            // Copies this group's addon list into every product addon group whose label matches
            // case-insensitively, so the product carries the edited selection.
            if (product != null && product.getAddon().getCustomizeAddons() != null) {
                for (AddonGroup tempAddon : product.getAddon().getCustomizeAddons()) {
                    if (addonGroup != null && addonGroup.getLabelName() != null && tempAddon.getLabelName().equalsIgnoreCase(addonGroup.getLabelName())) {
                        tempAddon.setAddons(addonGroup.getAddons());
                    }
                }
            }
            // Recounts the total after the change so the next limit check sees the new value.
            selectedQuantity = 1;
            for (AddonModel addon : addons) {
                if (addon.isEnabled()) {
                    selectedQuantity += addon.getQuantity();
                }
            }
            callback.onCustomisationCancelled();
            // Only the clicked row is redrawn, which also rebinds its listeners.
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddonViewHolder holder, int position) {
        // Free groups hide the right-hand container, and a null free flag counts as not free.
        if (addonGroup != null && addonGroup.isFreeProduct()!=null && addonGroup.isFreeProduct()) {
            binding.rightContainer.setVisibility(View.GONE);
        } else {
            binding.rightContainer.setVisibility(View.VISIBLE);
        }
        // Each addon's note is overwritten with the group's display title on every bind.
        addons.get(position).setNote(addonGroup.getDisplayTitle());
        holder.bindAddon(addons.get(position),addonGroup.isFreeProduct()!=null?addonGroup.isFreeProduct():false);
        bindClickListeners(holder, position);
        // Tapping the bottom area toggles the addon. Like the other listeners, it captures the
        // position at bind time.
        holder.binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAddon(holder, position);
            }
        });
    }

    private void bindClickListeners(AddonViewHolder holder, int position) {
        holder.binding.contentLayout.actionIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrease(holder, position);
            }
        });

        holder.binding.contentLayout.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The plus button is blocked only when the total already exceeds a non-zero
                // maxQuantity. For example, with maxQuantity 3 and enabled quantities summing to
                // 2, the total is 3, so the increase is allowed and the next tap is blocked at 4.
                // With no limits or no maxQuantity, the tap does nothing.
                if (
                        limits != null && limits.maxQuantity != null &&
                                (limits.maxQuantity != 0 && selectedQuantity > limits.maxQuantity)
                ) {
                    if (maxCountCallback != null) {
                        maxCountCallback.onMaxCountChanged(limits.maxQuantity);
                    }
                } else {
                    if (
                            limits != null && limits.maxQuantity != null
                    ) {
                        increase(holder, position);
                    }
                }
            }
        });

        holder.binding.contentLayout.leftPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add panel applies the same total check before toggling. With limits present
                // but no maxQuantity, the tap does nothing.
                if (limits != null && limits.maxQuantity != null) {
                    if (
                            limits.maxQuantity != 0 && selectedQuantity > limits.maxQuantity) {
                        if (maxCountCallback != null) {
                            maxCountCallback.onMaxCountChanged(limits.maxQuantity);
                        }
                    } else {
                        toggleAddon(holder, position);
                    }
                }
                if (limits == null) {
                    addonsCallback.onAddonsChanged();
                }
            }
        });

        holder.binding.contentLayout.valueView.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
    }

    private void applyQuantity(int quantity) {
        // A positive quantity enables the addon and any other value disables it; the quantity is
        // stored in both cases.
        if (quantity > 0) {
            addons.get(lastPosition).setEnabled(true);
            addons.get(lastPosition).setQuantity(quantity);
            try {
                CatalogAnalytics.trackProductQuantity(context, "Customise_Addon", String.valueOf(product.getProductId()), String.valueOf(quantity));
            } catch (Exception ignored) {
            }
        } else {
            addons.get(lastPosition).setEnabled(false);
            addons.get(lastPosition).setQuantity(quantity);
            try {
                CatalogAnalytics.trackProductQuantity(context, "Customise_Addon", String.valueOf(product.getProductId()), String.valueOf(quantity));
            } catch (Exception ignored) {
            }
        }

        // Same sync and recount as toggleAddon, but without notifyItemChanged, since increase and
        // decrease have already updated the displayed count.
        addonGroup.setAddons(addons);
        if (product != null && product.getAddon().getCustomizeAddons() != null) {
            for (AddonGroup tempAddon : product.getAddon().getCustomizeAddons()) {
                if (addonGroup != null && addonGroup.getLabelName() != null && tempAddon.getLabelName().equalsIgnoreCase(addonGroup.getLabelName())) {
                    tempAddon.setAddons(addonGroup.getAddons());
                }
            }
        }
        selectedQuantity = 1;
        for (AddonModel addon : addons) {
            if (addon.isEnabled()) {
                selectedQuantity += addon.getQuantity();
            }
        }
        // The dialog is notified after every quantity change, whether the quantity went up or
        // down.
        callback.onCustomisationCancelled();
    }

    public class AddonViewHolder extends RecyclerView.ViewHolder implements Observer {
        CustomisableItemBinding3 binding;
        public AddonViewHolder(@NonNull CustomisableItemBinding3 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
        void bindAddon(AddonModel addonModel,boolean isFree) {
            // The view model is created once per holder from the addon alone, with the holder
            // registered as its observer. Later binds of a recycled holder pass the new addon and
            // free flag to updateItem instead.
            if(binding.getViewModel()==null) {
                OrderItemViewModel orderItemViewModel = new OrderItemViewModel(addonModel);
                orderItemViewModel.addObserver(this);
                binding.setViewModel(orderItemViewModel);
            } else {
                binding.getViewModel().updateItem(addonModel, isFree);
            }
        }


        @Override
        public void update(Observable observable, Object o) {
            StatusPayload payload = (StatusPayload) o;
            if(observable instanceof OrderItemViewModel && payload != null) {
                switch (payload.getType()) {
                    case REMOVE_BUTTON_CLICK:
                        break;
                    case ADD_BUTTON_CLICK:
                        break;
                }
            }
        }
    }
}
