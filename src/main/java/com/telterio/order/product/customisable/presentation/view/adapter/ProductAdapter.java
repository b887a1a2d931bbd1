/*
 * Lists a store's products in one of two layouts chosen by the compact flag: the full product item
 * or a compact item. Each holder binds its product to a CustomisableProductViewModel, which is
 * created on the first bind and reset afterwards. In the full layout, a tap adds a
 * MenuDescriptionFragment for that product to the activity's fragment container and puts it on the
 * back stack; compact rows ignore taps. updateProducts replaces the list, the store and the layout
 * mode together and redraws every row.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.CustomisableItemBinding;
import app.binding.ProductCustomisableBaseBinding;
import res.LayoutIds;
import app.res.ViewIds;
import app.core.OrderApp;
import analytics.CatalogAnalytics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuDescriptionFragment;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

import java.util.Collections;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    List<Product> products;
    Context context;
    Fragment fragment;
    StoreModel2 store;
    /**
     * Selects the view type for every row at once: 1 for compact, 0 for full.
     */
    boolean compact = false;
    /**
     * Latest binding inflated for each layout; each holder keeps its own reference.
     */
    ProductCustomisableBaseBinding baseBinding;
    CoordinatorLayout coordinatorLayout;
    CustomisableItemBinding compactBinding;

    public ProductAdapter(Context context, StoreModel2 storeData, Fragment fragment, CoordinatorLayout coordinatorLayout) {
        // Starts empty, so the list shows no rows until updateProducts is called.
        products = Collections.emptyList();
        this.context = context;
        this.store = storeData;
        this.fragment = fragment;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            baseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.productItem, parent, false);
            return new ProductViewHolder(baseBinding);
        } else {
            compactBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.productItemCompact, parent, false);
            return new ProductViewHolder(compactBinding);
        }
    }

    /**
     * Taps open the description only in full mode; compact rows do nothing.
     */
    private void onItemClick(ProductViewHolder holder, int position, View view) {
        if (!compact) {
            openDescription(holder, view, position, products.get(position));
        }
    }

    public void updateProducts(List<Product> products, StoreModel2 storeData, boolean compact) {
        this.products = products;
        store = storeData;
        this.compact = compact;
        // Changing compact changes the view type, so holders of the old layout are not rebound.
        notifyDataSetChanged();
    }

    void openDescription(ProductViewHolder holder, View v, int position, Product product) {
        // Analytics exceptions are ignored so the description still opens.
        try {
            CatalogAnalytics.trackProductForCustomer(OrderApp.appContext, "Menu_Product", String.valueOf(product.getProductId()));
        } catch (Exception ignored) {
        }
        MenuDescriptionFragment menuDescriptionFragment = new MenuDescriptionFragment();
        Bundle bundle = new Bundle();
        // The description fragment receives the store and the product under these two keys.
        bundle.putParcelable("store_data", store);
        bundle.putParcelable("product_data", product);
        // The view's context must be an AppCompatActivity. The fragment is added on top of
        // whatever is in fragmentContainer rather than replacing it, and because it goes on the
        // back stack, the back button removes it.
        menuDescriptionFragment.setArguments(bundle);
        ((AppCompatActivity) v.getContext()).getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .add(ViewIds.fragmentContainer, menuDescriptionFragment, MenuDescriptionFragment.class.getSimpleName()).addToBackStack(null).commit();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bind(products.get(position), store);
        // Each row's image gets a transition name built from its position; for example, row 3 gets
        // "3_menu_image", giving every row a distinct name.
        ViewCompat.setTransitionName(holder.itemView.findViewById(ViewIds.menuImage), String.valueOf(position) + "_menu_image");
        // The listener captures the position at bind time. updateProducts redraws every row, so
        // positions stay current after a full update.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, position, v));
    }

    @Override
    public int getItemViewType(int position) {
        return compact ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only one of the two bindings is set, depending on which constructor built the holder.
         * bind tells the layouts apart by whether binding is null.
         */
        ProductCustomisableBaseBinding binding;
        CustomisableItemBinding compactBinding;


        public ProductViewHolder(@NonNull ProductCustomisableBaseBinding baseBinding) {
            super(baseBinding.getRoot());
            this.binding = baseBinding;
        }

        public ProductViewHolder(@NonNull CustomisableItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.compactBinding = itemBinding;
        }

        void bind(Product product, StoreModel2 store) {
            if (binding != null) {
                // Full-layout products get category OID "0" and compact ones get "-2" before they
                // are bound.
                product.setProductCategoryOid("0");
                // The view model is built once per holder with the adapter's fragment, coordinator
                // layout, context and current compact flag. Later binds only reset its product and
                // store, so the compact value captured at creation stays.
                if (binding.getViewModel() == null) {
                    CustomisableProductViewModel productViewModel = new CustomisableProductViewModel(product, store, fragment, binding, coordinatorLayout, context, compact);
                    binding.setViewModel(productViewModel);
                } else {
                    binding.getViewModel().resetItem(product, store);
                }
            } else {

                product.setProductCategoryOid("-2");
                if (compactBinding.getViewModel() == null) {
                    CustomisableProductViewModel productViewModel = new CustomisableProductViewModel(product, store, fragment, compactBinding, coordinatorLayout, context, compact);
                    compactBinding.setViewModel(productViewModel);
                } else {
                    compactBinding.getViewModel().resetItem(product, store);
                }
            }
        }
    }

}
