/*
 * Lists a product's variants for customisation and keeps selection and per-variant quantity in the
 * shared Product and its VariantGroup in step with what the rows show. Combo products use one row
 * layout and other products use another; each holder keeps exactly one of the two bindings
 * non-null, and every method branches on that. Tapping a row or its title toggles single selection
 * across all variants through toggleSelection. The plus and minus buttons read the number shown on
 * screen, adjust it and pass it to updateQuantity, which writes it into the item at lastPosition.
 * After any change, the order's quantity is recomputed by OrderUseCase, and selection changes are
 * reported to the dialog's CustomisationCallBack.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.CustomisableContentBinding;
import app.binding.CustomisableListBinding3;
import app.delivery.ItemRestrictions;
import app.res.ResourceIdBlockJ;
import app.util2.AppUtil2;
import app.util2.AppUtils;

import analytics.CatalogAnalytics;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.ProductVariant2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.VariantGroup;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.callbacks.CustomisationCallBack;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

import java.util.List;

public class CustomiseVariantAdapter extends RecyclerView.Adapter<CustomiseVariantAdapter.VariantViewHolder> {
    /**
     * Holds the order's quantity from before the constructor resets it. It is used to restore
     * selected rows and is written back to the order by bindQuantity.
     */
    String defaultQuantity = "1";
    List<ProductVariant2> items;
    VariantGroup orderItemStore;
    Product order;
    CustomisationCallBack callback;
    Context context;
    boolean autoSelect;
    boolean restoreSelection;
    CustomisableListBinding3 variantBinding;
    CustomisableContentBinding plainBinding;
    /**
     * Records the row most recently tapped or bound. updateQuantity uses it to decide which item
     * to change, so every caller sets it first.
     */
    int lastPosition;

    public CustomiseVariantAdapter(Context context, Product order, MenuCustomizeDialog dialog, boolean restoreSelection, boolean autoSelect) {
        // The incoming quantity is captured before it is overwritten with "0". Without this step
        // the restore path would lose it and fall back to "1".
        if (order.getProductQuantity() != null) {
            defaultQuantity = order.getProductQuantity();
        }
        order.setProductQuantity("0");
        this.order = order;
        orderItemStore = order.getProductVarientsModel();
        items = orderItemStore.getProductVariants();
        this.context = context;
        this.restoreSelection = restoreSelection;
        this.autoSelect = autoSelect;
        callback = dialog;
    }

    /**
     * Only the constructor used for a row has its binding set, so a null variantBinding means the
     * row uses the plain layout.
     */
    public class VariantViewHolder extends RecyclerView.ViewHolder {
        CustomisableContentBinding plainBinding;
        CustomisableListBinding3 variantBinding;

        public VariantViewHolder(@NonNull CustomisableListBinding3 binding) {
            super(binding.getRoot());
            variantBinding = binding;
        }

        public VariantViewHolder(@NonNull CustomisableContentBinding binding) {
            super(binding.getRoot());
            plainBinding = binding;
        }

        /**
         * The total variant count is passed along with the item and order so the view model can
         * use it when it renders each row.
         */
        void bindItem(ProductVariant2 item, int position) {
            if (variantBinding != null) {
                if (variantBinding.getViewModel() == null) {
                    variantBinding.setViewModel(new CartItemViewModel(item, items.size(), order));
                } else {
                    variantBinding.getViewModel().rebind(item, items.size(), order);
                }
            } else {
                if (plainBinding.getViewModel() == null) {
                    plainBinding.setViewModel(new CartItemViewModel(item, items.size(), order));
                } else {
                    plainBinding.getViewModel().rebind(item, items.size(), order);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VariantViewHolder holder, int position) {
        // When restoring, a selected item with a non-null quantity gets defaultQuantity. For
        // example, an order that arrived with "3" shows 3 on its selected variant.
        if (restoreSelection) {
            if (items.get(position).isSelected && items.get(position).quantity != null) {
                items.get(position).quantity = Integer.parseInt(defaultQuantity);
                holder.bindItem(items.get(position), position);
            } else {
                holder.bindItem(items.get(position), position);
            }
        } else {
            holder.bindItem(items.get(position), position);
        }
        // handle clicks for parent layout (plain and combo)
        if (holder.variantBinding != null) {
            // The listener captures the position at bind time. Because every change calls
            // notifyDataSetChanged, rows are rebound and pick up current positions.
            holder.variantBinding.topLayout.setOnClickListener(view -> onVariantItemClick(position, view));
        } else {
            holder.plainBinding.rootLayout.setOnClickListener(view -> onPlainItemClick(position, view));
        }
        // Auto-select shows 1 on every bound row. Otherwise, previously selected items are
        // restored only while restoreSelection is still true; any tap or quantity change sets it
        // to false.
        if (autoSelect) {
            selectDefault(holder, position);
        } else {
            if (restoreSelection && items.get(position).isSelected) {
                bindQuantity(holder, position);
            }
        }

        bindClickListeners(holder, position);
    }

    @Override
    @NonNull
    public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends on the product, not on viewType, so every row in one adapter uses the
        // same layout.
        if (order.getIsComboProduct()) {
            variantBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIdBlockJ.customisable_list_binding3, parent, false);
            return new VariantViewHolder(variantBinding);
        } else {
            plainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIdBlockJ.customisable_content, parent, false);
            return new VariantViewHolder(plainBinding);
        }
    }

    private void onVariantItemClick(int position, View view) {
        toggleSelection(position);
    }

    private void onPlainItemClick(int position, View view) {
        toggleSelection(position);
    }

    private void notifyCallback(Integer variantOid, String skuCode, String action, Double price) {
        if (callback != null) {
            callback.onCustomisationConfirmed(variantOid, skuCode, action, price);
        }
    }

    /**
     * Enforces single selection. For items A, B and C with A selected, tapping B clears A to
     * quantity 0 and sets B to selected with quantity 1, giving action SELECT. Tapping B again
     * clears it and gives RESET.
     */
    private void toggleSelection(int position) {
        lastPosition = position;
        restoreSelection = false;

        String action = "";
        for (ProductVariant2 item : items) {
            // Items are matched by variantOid rather than by index, so every entry that shares the
            // tapped item's variantOid is toggled together.
            if (item.variantOid.equals(items.get(position).variantOid)) {
                if (item.isSelected) {
                    item.isSelected = false;
                    item.quantity = 0;
                    action = "RESET";
                } else {
                    // A variant without a skuCode cannot be selected. It stays cleared, the action
                    // stays empty and no callback fires.
                    if (items.get(position).skuCode != null) {
                        item.isSelected = true;
                        item.quantity = 1;
                        action = "SELECT";
                    }
                }
            } else {
                item.isSelected = false;
                item.quantity = 0;
            }
        }

        orderItemStore.setProductVariants(items);
        order.setProductVarientsModel(orderItemStore);
        // The order's quantity is recomputed from the variant list after the change, rather than
        // being set directly.
        order.setProductQuantity(String.valueOf(OrderUseCase.getSelectedVariantQuantity(order)));

        notifyDataSetChanged();

        // An empty action means nothing was selected or reset, so the dialog is not notified.
        if (!TextUtils.isEmpty(action)) {
            notifyCallback(items.get(position).variantOid, items.get(position).skuCode, action, items.get(position).getPrice());
        }
    }

    /**
     * In both layouts, imageEnd decreases the quantity, imageStart increases it and titleText
     * toggles selection.
     */
    private void bindClickListeners(VariantViewHolder holder, int position) {
        if (holder.variantBinding != null) {
            holder.variantBinding.addItemButton.imageEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrement(holder, position);
                }
            });

            holder.variantBinding.addItemButton.imageStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    increment(holder, position);
                }
            });

            holder.variantBinding.addItemButton.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(position);
                }
            });
        } else {
            holder.plainBinding.productBinding.imageEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrement(holder, position);
                }
            });

            holder.plainBinding.productBinding.imageStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    increment(holder, position);
                }
            });

            holder.plainBinding.productBinding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleSelection(position);
                }
            });
        }
    }

    /**
     * Reads the current count from the row's text instead of the model, so the screen and the
     * model must agree before this runs.
     */
    private void decrement(VariantViewHolder holder, int position) {
        lastPosition = position;
        if (holder.variantBinding != null) {
            String existingQuantity = holder.variantBinding.addItemButton.subtitleText.getText().toString();

            int quantity = 0;

            // Empty or "null" text counts as 0. That gives -1 here, which falls into the reset
            // branch below.
            quantity = Integer.parseInt((existingQuantity == null || existingQuantity.isEmpty() || existingQuantity.equalsIgnoreCase("null")) ? "0" : existingQuantity) - 1;

            // At zero or below, the stepper is hidden, the title is shown again, the item is
            // cleared, and the dialog gets RESET with price 0.0.
            if (quantity == 0 || quantity < 0) {
                holder.variantBinding.addItemButton.linearLayout.setVisibility(View.GONE);
                holder.variantBinding.addItemButton.titleText.setVisibility(View.VISIBLE);
                holder.variantBinding.addItemButton.subtitleText.setText(String.valueOf(0));
                updateQuantity(0);
                items.get(position).isSelected = false;
                notifyDataSetChanged();
                notifyCallback(items.get(position).variantOid, items.get(position).skuCode, "RESET", 0.0);
            } else {
                holder.variantBinding.addItemButton.subtitleText.setText(String.valueOf(quantity));
                updateQuantity(quantity);
            }
        } else {
            String existingQuantity = holder.plainBinding.productBinding.subtitleText.getText().toString();

            int quantity = 0;

            quantity = Integer.parseInt((existingQuantity == null || existingQuantity.isEmpty() || existingQuantity.equalsIgnoreCase("null")) ? "0" : existingQuantity) - 1;
            // Lowering the count always re-enables the plus button, reversing the limit check in
            // increment.
            holder.plainBinding.productBinding.imageStart.setAlpha(1f);
            holder.plainBinding.productBinding.imageStart.setClickable(true);

            if (quantity == 0 || quantity < 0) {
                holder.plainBinding.productBinding.linearLayout.setVisibility(View.GONE);
                holder.plainBinding.productBinding.titleText.setVisibility(View.VISIBLE);
                holder.plainBinding.productBinding.subtitleText.setText(String.valueOf(0));
                updateQuantity(0);
                items.get(position).isSelected = false;
                notifyDataSetChanged();
                notifyCallback(items.get(position).variantOid, items.get(position).skuCode, "RESET", 0.0);
            } else {
                holder.plainBinding.productBinding.subtitleText.setText(String.valueOf(quantity));
                updateQuantity(quantity);
            }
        }
    }

    /**
     * Shows the stepper, then raises the on-screen count by one. Negative text is first treated as
     * 0, so the result is at least 1.
     */
    private void increment(VariantViewHolder holder, int position) {
        lastPosition = position;
        if (holder.variantBinding != null) {
            holder.variantBinding.addItemButton.linearLayout.setVisibility(View.VISIBLE);
            holder.variantBinding.addItemButton.titleText.setVisibility(View.GONE);

            String existingQuantity = holder.variantBinding.addItemButton.subtitleText.getText().toString();

            int quantity = 0;

            quantity = Integer.parseInt((existingQuantity == null || existingQuantity.isEmpty() || existingQuantity.equalsIgnoreCase("null")) ? "0" : existingQuantity);

            if (quantity < 0) {
                quantity = 0;
            }
            quantity = quantity + 1;
            holder.variantBinding.addItemButton.subtitleText.setText(String.valueOf(quantity));

            updateQuantity(quantity);
        } else {
            holder.plainBinding.productBinding.linearLayout.setVisibility(View.VISIBLE);
            holder.plainBinding.productBinding.titleText.setVisibility(View.GONE);

            String existingQuantity = holder.plainBinding.productBinding.subtitleText.getText().toString();

            int quantity = 0;

            quantity = Integer.parseInt((existingQuantity == null || existingQuantity.isEmpty() || existingQuantity.equalsIgnoreCase("null")) ? "0" : existingQuantity);

            // Disable the plus button once the delivery item limit would be reached
            if (ItemRestrictions.INSTANCE.getDeliveryItemRestriction() != 0) {
                // Only the plain layout applies the delivery limit, and a limit of 0 means no
                // limit. With a limit of 5, a database count of 2 and 2 shown, 2 + 2 + 1 = 5
                // reaches it. The count still becomes 3, but the plus button is dimmed and made
                // unclickable.
                if (ItemRestrictions.INSTANCE.getDeliveryItemRestriction() <= DatabaseHolder.getDatabase().getCartDao().getOrderCount(AppUtil2.getLanguageCode(),
                        order.getProductId(),
                        AppUtils.getUserId()) + quantity + 1) {
                    holder.plainBinding.productBinding.imageStart.setAlpha(0.2f);
                    holder.plainBinding.productBinding.imageStart.setClickable(false);
                }
            }

            if (quantity < 0) {
                quantity = 0;
            }
            quantity = quantity + 1;
            holder.plainBinding.productBinding.subtitleText.setText(String.valueOf(quantity));

            updateQuantity(quantity);
        }
    }

    /**
     * Shows 1 and sets the order quantity to "1" without changing the item's isSelected or
     * quantity fields.
     */
    private void selectDefault(VariantViewHolder holder, int position) {
        lastPosition = position;
        if (holder.variantBinding != null) {
            holder.variantBinding.addItemButton.subtitleText.setText(String.valueOf(1));
        } else {
            holder.plainBinding.productBinding.subtitleText.setText(String.valueOf(1));
        }
        orderItemStore.setProductVariants(items);
        order.setProductVarientsModel(orderItemStore);
        order.setProductQuantity("1");

        // Analytics failures are swallowed so that tracking cannot interrupt binding.
        try {
            CatalogAnalytics.trackProductQuantity(context, "Customise_Variant", String.valueOf(order.getProductId()), "1");
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * Restores a previously selected row by showing the stepper with the item's stored quantity.
     */
    private void bindQuantity(VariantViewHolder holder, int position) {
        lastPosition = position;

        if (holder.variantBinding != null) {
            holder.variantBinding.addItemButton.linearLayout.setVisibility(View.VISIBLE);
            holder.variantBinding.addItemButton.titleText.setVisibility(View.GONE);
        } else {
            holder.plainBinding.productBinding.linearLayout.setVisibility(View.VISIBLE);
            holder.plainBinding.productBinding.titleText.setVisibility(View.GONE);
        }

        // A null quantity becomes the text "null", which the next line treats as 0.
        String existingQuantity = String.valueOf(items.get(position).quantity);

        int quantity = Integer.parseInt((existingQuantity.isEmpty() || existingQuantity.equalsIgnoreCase("null")) ? "0" : existingQuantity);

        if (quantity < 0) {
            quantity = 0;
        }

        if (holder.variantBinding != null) {
            holder.variantBinding.addItemButton.subtitleText.setText(String.valueOf(quantity));
        } else {
            holder.plainBinding.productBinding.subtitleText.setText(String.valueOf(quantity));
        }

        // The stored quantity decides the selection flag: above zero marks the item selected, and
        // zero clears it.
        if (quantity > 0) {
            items.get(position).isSelected = true;
            items.get(position).quantity = quantity;
        } else {
            items.get(position).isSelected = false;
            items.get(position).quantity = quantity;
        }
        orderItemStore.setProductVariants(items);
        order.setProductVarientsModel(orderItemStore);
        // Writes back the quantity captured in the constructor rather than recomputing it from the
        // variants.
        order.setProductQuantity(defaultQuantity);
    }

    /**
     * Applies a count to the item at lastPosition and tracks it in analytics. The order's total is
     * then recomputed from all variants, so positive counts select the item and zero clears it.
     */
    private void updateQuantity(int quantity) {
        restoreSelection = false;
        if (quantity > 0) {
            items.get(lastPosition).isSelected = true;
            items.get(lastPosition).quantity = quantity;

            try {
                CatalogAnalytics.trackProductQuantity(context, "Customise_Variant", String.valueOf(order.getProductId()), String.valueOf(quantity));
            } catch (Exception e) {
                // Ignore
            }
        } else {
            items.get(lastPosition).isSelected = false;
            items.get(lastPosition).quantity = quantity;

            try {
                CatalogAnalytics.trackProductQuantity(context, "Customise_Variant", String.valueOf(order.getProductId()), String.valueOf(quantity));
            } catch (Exception e) {
                // Ignore
            }
        }
        orderItemStore.setProductVariants(items);
        order.setProductVarientsModel(orderItemStore);
        // For example, after pressing plus twice on one variant, its quantity is 2. The order
        // quantity becomes whatever OrderUseCase.getSelectedVariantQuantity derives from the
        // updated list.
        order.setProductQuantity(String.valueOf(OrderUseCase.getSelectedVariantQuantity(order)));
    }
}
