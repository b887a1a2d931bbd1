/*
 * Binds a list screen to an ItemViewModel2. Four ObservableInt values from the view model set the
 * visibility of two LinearLayouts, the RecyclerView and the shimmer container, and the view model
 * is also passed to the included binding held as includedToolbar. Four shimmer_layout includes and
 * one favorites_error_layout include are created by mapBindings and kept as child bindings.
 * Pending checks, invalidation, lifecycle owner and binding execution are forwarded to the
 * children. Change callbacks and setViewModel only OR bits into dirtyFlags under the object lock;
 * executeBindings takes and clears those bits, re-registers the observers and updates only views
 * whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.viewmodel.ItemViewModel2;

public class FavoritesBinding extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to the
     * full-rebind bit 0x40.
     */
    private long dirtyFlags = -1;
    /**
     * The four shimmer placeholder bindings from slots 6 to 9. Each is registered with
     * setContainedBinding and receives every call this binding forwards to its children.
     */
    @Nullable
    private final ProductSummaryBinding2 firstItemBinding;
    @Nullable
    private final ProductSummaryBinding2 secondItemBinding;
    @Nullable
    private final ProductSummaryBinding2 thirdItemBinding;
    @Nullable
    private final ProductSummaryBinding2 fourthItemBinding;
    @NonNull
    private final LinearLayout sectionContainer;
    @NonNull
    private final LinearLayout countLayout;
    @NonNull
    private final LinearLayout totalLayout;

    static {
        // Uses fourteen slots. The four shimmer includes sit inside the view at slot 2 and fill
        // slots 6 to 9. The error layout include sits inside slot 5 and fills slot 10.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(2, new String[]{"shimmer_layout", "shimmer_layout", "shimmer_layout", "shimmer_layout"}, new int[]{6, 7, 8, 9}, new int[]{LayoutIds.shimmerLayout, LayoutIds.shimmerLayout, LayoutIds.shimmerLayout, LayoutIds.shimmerLayout});
        includedLayouts.setIncludes(5, new String[]{"favorites_error_layout"}, new int[]{10}, new int[]{LayoutIds.favoritesErrorLayout});
        viewIdMap = new SparseIntArray();
        // Views reached only by id take slots 11 to 13, after the included layouts.
        viewIdMap.put(ViewIds.favoritesToolbar, 11);
        viewIdMap.put(ViewIds.favoritesImage, 12);
        viewIdMap.put(ViewIds.favoritesTitle, 13);
    }

    public FavoritesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5,
                (ImageView) bindings[12],
                (InfoRowBinding) bindings[10],
                (RecyclerView) bindings[4],
                (ConstraintLayout) bindings[0],
                (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[13],
                (Toolbar) bindings[11]);
        // includedToolbar is a superclass field, so registering it as a child can only follow the
        // super call.
        setContainedBinding(includedToolbar);
        this.sectionContainer = (LinearLayout) bindings[2];
        // Removes the layout tag used to locate this view; every other view kept here gets the
        // same treatment.
        this.sectionContainer.setTag(null);
        firstItemBinding = (ProductSummaryBinding2) bindings[6];
        setContainedBinding(firstItemBinding);
        secondItemBinding = (ProductSummaryBinding2) bindings[7];
        setContainedBinding(secondItemBinding);
        thirdItemBinding = (ProductSummaryBinding2) bindings[8];
        setContainedBinding(thirdItemBinding);
        fourthItemBinding = (ProductSummaryBinding2) bindings[9];
        setContainedBinding(fourthItemBinding);
        countLayout = (LinearLayout) bindings[3];
        countLayout.setTag(null);
        totalLayout = (LinearLayout) bindings[5];
        totalLayout.setTag(null);
        itemsList.setTag(null);
        contentLayout.setTag(null);
        shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so pending work in any included
        // layout also reports true.
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthItemBinding.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is contained in every mask executeBindings tests (0x6f, 0x61, 0x62, 0x64, 0x68,
            // 0x60), so the next pass updates every view.
            dirtyFlags = 0x40L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        fourthItemBinding.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A VIEW_MODEL value that is not an
        // ItemViewModel2 fails the cast.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the updateRegistration slots; id 4 is the error row binding.
        switch (localFieldId) {
            case 0:
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeEmpty((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeErrorState((InfoRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps each child binding's observers on the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
        thirdItemBinding.setLifecycleOwner(lifecycleOwner);
        fourthItemBinding.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeCount(androidx.databinding.ObservableInt live, int fieldId) {
        // Only a change reported as _all sets the bit and returns true. Any other field id returns
        // false and leaves the views untouched. The three handlers below follow the same rule with
        // their own bits.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(androidx.databinding.ObservableInt live, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.databinding.ObservableInt live, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(androidx.databinding.ObservableInt live, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(InfoRowBinding infoRowBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                // No mask tested in executeBindings contains 0x10. This bit therefore only keeps
                // hasPendingBindings true until the next pass clears it.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel2 viewModel) {
        // The field is set before the dirty bit, so the pass scheduled by requestRebind reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every tested mask, so a new view model refreshes all four visibilities
            // and the included binding.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting happen in one locked step. A change that arrives during the
            // pass sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        // Each visibility defaults to 0, which is View.VISIBLE. A null view model or a null value
        // therefore leaves its view shown.
        int countVisibility = 0;
        int totalVisibility = 0;
        int recyclerVisibility = 0;
        int shimmerVisibility = 0;
        ItemViewModel2 viewModel = this.viewModel;
        // Bits 0x1-0x8 track the four LiveData fields, 0x10 the error row, 0x20 the view model, 0x40 a full rebind.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Example: a count change alone leaves dirtyFlags at 0x1. 0x1 & 0x61 is nonzero, but
            // 0x1 & 0x62, 0x64 and 0x68 are zero, so only this block and the countLayout update
            // run.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableInt countData = null;
                if (viewModel != null) {
                    countData = viewModel.getNoInternetVisible();
                }
                // Moves observer slot 0 to the current ObservableInt, or drops it when null, so a
                // replaced view model stops driving this view.
                updateRegistration(0, countData);
                countVisibility = countData != null ? countData.get() : 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableInt totalData = null;
                if (viewModel != null) {
                    totalData = viewModel.getErrorVisible();
                }
                updateRegistration(1, totalData);
                totalVisibility = totalData != null ? totalData.get() : 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableInt recyclerData = null;
                if (viewModel != null) {
                    recyclerData = viewModel.getContentVisible();
                }
                updateRegistration(2, recyclerData);
                recyclerVisibility = recyclerData != null ? recyclerData.get() : 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableInt shimmerData = null;
                if (viewModel != null) {
                    shimmerData = viewModel.getShimmerVisible();
                }
                updateRegistration(3, shimmerData);
                shimmerVisibility = shimmerData != null ? shimmerData.get() : 0;
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The included binding gets the view model only on a view model change or a full
            // rebind, bits 0x20 and 0x40.
            includedToolbar.setItem(viewModel);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            countLayout.setVisibility(countVisibility);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            totalLayout.setVisibility(totalVisibility);
        }

        if ((dirtyFlags & 0x64L) != 0) {
            itemsList.setVisibility(recyclerVisibility);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            shimmerLayout.setVisibility(shimmerVisibility);
        }

        // Child bindings run their own pending work after this binding's views are set.
        ViewDataBinding.executeBindingsOn(firstItemBinding);
        ViewDataBinding.executeBindingsOn(secondItemBinding);
        ViewDataBinding.executeBindingsOn(thirdItemBinding);
        ViewDataBinding.executeBindingsOn(fourthItemBinding);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

}
