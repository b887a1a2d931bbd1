/*
 * Connects the menu screen layout to a MenuViewModel. setViewModel, or a change in any of four
 * observed values, raises a dirty bit and schedules a rebind. executeBindings then reads those
 * values, moves its observers onto them, and sets two text views and the no-store panel. The two
 * included bindings are invalidated, checked and executed together with this one, so a rebind here
 * carries through to the store header and the no-store panel.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.BR;
import com.telterio.main.R;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel;
import databinding.FragmentMenuBinding;

/**
 * Binding of fragment_menu: the app bar (slot 1) includes the store header at slot 2, the root includes the no-store panel at slot 3; views 4 to 13 are found by id; the bound view 14 is the menu's empty or error state (viewModel.emptyStateVisible, viewModel.errorMessage), the bound view 15 the category button's word (viewModel.categoryButtonText); the no-store panel shows as viewModel.noStoreVisibility says. Bit 0x1 is the view model, 0x2 a full rebind, 0x4 emptyStateVisible, 0x8 errorMessage, 0x10 categoryButtonText, 0x20 noStoreVisibility.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the slot count passed to mapBindings; includes are indexed by parent
        // slot, so entry 1 places the header under the app bar and entry 0 places the no-store
        // panel under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
            new String[] {"menu_header_view_layout"},
            new int[] {2},
            new int[] {R.layout.menu_header_view_layout});
        sIncludes.setIncludes(0,
            new String[] {"no_store_found_new_layout"},
            new int[] {3},
            new int[] {R.layout.no_store_found_new_layout});
        // Views without binding expressions are found by these ids; each value is the slot the
        // view lands in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back_icon, 4);
        sViewsWithIds.put(R.id.category_menu_button, 5);
        sViewsWithIds.put(R.id.category_overlay, 6);
        sViewsWithIds.put(R.id.category_popup_recycler, 7);
        sViewsWithIds.put(R.id.filter_recycler, 8);
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.menu_recycler, 10);
        sViewsWithIds.put(R.id.search_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observed fields are declared, matching localFieldId 0 to 3 in onFieldChange
        // and the four registrations in executeBindings. Each slot is cast to the type the base
        // class stores, so a layout whose view types change fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (databinding.MenuHeaderViewLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (databinding.NoStoreFoundNewLayoutBinding) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included bindings too makes the next pass redo the header and the
        // no-store panel, not just this binding's own views.
        menuHeader.invalidateAll();
        noStoreLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuHeader.hasPendingBindings()) {
            return true;
        }
        if (noStoreLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because every bit in 0x3f sends executeBindings through the
            // same full read of the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot owns one bit. For example, when the errorMessage field in slot 1
        // fires, 0x8 is raised, and returning true lets the base class schedule a rebind. Unknown
        // slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x4L, fieldId);
            case 1 :
                return onChangeViewModel(0x8L, fieldId);
            case 2 :
                return onChangeViewModel(0x10L, fieldId);
            case 3 :
                return onChangeViewModel(0x20L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // Only BR._all counts as a change; any other fieldId leaves the flags alone and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while views are being
            // set raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmptyStateVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryButtonText = null;
        androidx.databinding.ObservableInt viewModelNoStoreVisibility = null;
        // Any dirty bit runs the whole block. With errorMessage changed, dirtyFlags is 0x8 and 0x8
        // & 0x3f is 0x8, so all four values are read again and every view below is set again.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With no view model the four locals stay null, which drops the old observers and
            // leaves the views hidden or without text.
            if (viewModel != null) {
                // read viewModel.emptyStateVisible, viewModel.errorMessage, viewModel.categoryButtonText, viewModel.noStoreVisibility
                viewModelEmptyStateVisible = viewModel.emptyStateVisible;
                viewModelErrorMessage = viewModel.getErrorMessage();
                viewModelCategoryButtonText = viewModel.getCategoryButtonText();
                viewModelNoStoreVisibility = viewModel.getNoStoreVisibility();
            }
            // Passing the new objects moves each slot's listener off the old model's value;
            // LiveData is observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelEmptyStateVisible);
            updateRegistration(1, viewModelErrorMessage);
            updateRegistration(2, viewModelCategoryButtonText);
            updateRegistration(3, viewModelNoStoreVisibility);
            // getValue is null until the LiveData has been given a value.
            java.lang.Integer visible = viewModelEmptyStateVisible != null ? viewModelEmptyStateVisible.getValue() : null;
            // unset (null) reads GONE, as the layout starts
            this.mboundView14.setVisibility(visible != null ? visible : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14,
                viewModelErrorMessage != null ? viewModelErrorMessage.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15,
                viewModelCategoryButtonText != null ? viewModelCategoryButtonText.get() : null);
            // ObservableInt.get returns a primitive, so the null test here only covers a missing
            // view model.
            this.noStoreLayout.getRoot().setVisibility(viewModelNoStoreVisibility != null ? viewModelNoStoreVisibility.get() : View.GONE);
        }
        // The included bindings run on every pass, even one where none of this binding's bits were
        // set.
        executeBindingsOn(menuHeader);
        executeBindingsOn(noStoreLayout);
    }
}
