/*
 * Binds a search screen to a ListViewModel: four LiveData integers from the model set the
 * visibility of a container, the included toolbar's root, the results list and a shimmer layout.
 * Four included layouts are held as child bindings, and invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to them. Bits in one long field track
 * changes: 4 through 32 for the LiveData slots, 1 and 2 for two included bindings, 64 for a new
 * view model and 128 for full invalidation. executeBindings snapshots and clears the bits,
 * re-reads the matching LiveData, applies the visibilities and then runs the included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import layout.LayoutIds;
import viewmodel.ListViewModel;
import res.AppLayoutIds;
import app.res.BindingVariables;
import app.res.ViewIds;
import app.ui.binding2.AnimatedFooterBinding;
import app.ui.binding2.ImagePairBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SearchScreenBinding extends SearchBarBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 15 is the bindings-array size. Each setIncludes call gives the slot of the host view,
        // then the include names, the slots their bindings fill and their layout ids. So slot 1
        // hosts the includes in slots 5 and 7, slot 3 hosts slot 6, and slot 4 hosts slot 8.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1,
                new String[] {"common_toolbar", "no_menu_layout"},
                new int[] {5, 7},
                new int[] {LayoutIds.common_toolbar, AppLayoutIds.no_menu_layout});
        includes.setIncludes(3,
                new String[] {"category_shimmer_item"},
                new int[] {6},
                new int[] {AppLayoutIds.category_shimmer_item});
        includes.setIncludes(4,
                new String[] {"no_search_result"},
                new int[] {8},
                new int[] {LayoutIds.no_search_result});
        viewsWithIds = new SparseIntArray();
        // Views with ids fill slots 9 to 14, while slots 0 to 4 are the five views whose tags the
        // constructor clears.
        viewsWithIds.put(ViewIds.searchHeader, 9);
        viewsWithIds.put(ViewIds.backIcon, 10);
        viewsWithIds.put(ViewIds.searchInput, 11);
        viewsWithIds.put(ViewIds.clearIcon, 12);
        viewsWithIds.put(ViewIds.searchBox, 13);
        viewsWithIds.put(ViewIds.searchDivider, 14);
    }
    @Nullable
    private final ShimmerBinding4 categoryShimmer;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final AnimatedFooterBinding noSearchResult;
    private long dirtyFlags = -1L;
    public SearchScreenBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewsWithIds));
    }
    private SearchScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange: two
        // slots for included bindings and four for LiveData.
        super(component, view, 6
                , (ConstraintLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[13]
                , (LottieStatusBinding) bindings[7]
                , (RecyclerView) bindings[2]
                , (ConstraintLayout) bindings[9]
                , (View) bindings[14]
                , (ShimmerFrameLayout) bindings[3]
                , (ImagePairBinding) bindings[5]
                );
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.categoryShimmer = (ShimmerBinding4) bindings[6];
        // setContainedBinding attaches each included binding to this one as its child.
        // hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings below forward
        // to the same four children by hand.
        this.setContainedBinding(categoryShimmer);
        this.containerLayout = (LinearLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.noSearchResult = (AnimatedFooterBinding) bindings[8];
        this.setContainedBinding(noSearchResult);
        this.setContainedBinding(toolbar);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.setContainedBinding(emptyState);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, and it is checked after
        // this binding's own bits.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noSearchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-invalidation bit and appears in every LiveData mask. The included
            // bindings are invalidated separately because their own dirty bits are not kept in
            // this field.
            dirtyFlags = 128L;
        }
        emptyState.invalidateAll();
        categoryShimmer.invalidateAll();
        toolbar.invalidateAll();
        noSearchResult.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted; any other id returns false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field ids match the registrations made in executeBindings
        switch (localFieldId) {
        case 0 :
            return onChangeCommonToolbar((ImagePairBinding) object, fieldId);
        case 1 :
            return onChangeNoMenuLayout((LottieStatusBinding) object, fieldId);
        case 2 :
            return onChangeSearchCount((MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeResultCount((MutableLiveData<Integer>) object, fieldId);
        case 4 :
            return onChangeEmptyState((MutableLiveData<Integer>) object, fieldId);
        case 5 :
            return onChangeTitleState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 1 and 2, set when an included binding reports a change, lie outside every mask in
     * executeBindings (252 lacks them). The pass they trigger only runs executeBindingsOn for the
     * children.
     */
    private boolean onChangeNoMenuLayout(LottieStatusBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonToolbar(ImagePairBinding object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchCount(MutableLiveData<Integer> object, int fieldId) {
        // A LiveData change reports _all. The bit for slot n is 1 << n, so slots 2 to 5 set 4, 8,
        // 16 and 32.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCount(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleState(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while a lifecycle owner is set, so the owner is
        // passed to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        categoryShimmer.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noSearchResult.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyRegister;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a change during the pass set a new bit
            // for the next pass.
            dirtyRegister = dirtyFlags;
            dirtyFlags = 0;
        }

        // Each default of 0 equals View.VISIBLE, but it is applied only under the same mask that
        // read the value.
        int searchCountVisibility = 0;
        int resultCountVisibility = 0;
        int emptyStateVisibility = 0;
        int titleStateVisibility = 0;

        ListViewModel viewModel = this.viewModel;

        // 252 = 4 + 8 + 16 + 32 + 64 + 128. For example, 196 = 128 + 64 + 4, so the search count
        // is re-read on full invalidation, on a new view model or on its own change.
        if ((dirtyRegister & 252) != 0) {
            if ((dirtyRegister & 196) != 0) {
                LiveData<Integer> searchCount = null;
                if (viewModel != null) {
                    searchCount = viewModel.getSearchCount();
                }
                // updateLiveDataRegistration moves slot 2's observer to the current LiveData, or
                // drops it when there is no model. safeUnbox turns a null LiveData or a null value
                // into 0, which makes recyclerView visible.
                updateLiveDataRegistration(2, searchCount);
                searchCountVisibility = ViewDataBinding.safeUnbox(searchCount != null ? searchCount.getValue() : null);
            }
            if ((dirtyRegister & 200) != 0) {
                LiveData<Integer> resultCount = null;
                if (viewModel != null) {
                    // resultCount is read as a field, not through a getter, and it drives the
                    // visibility of the toolbar's root.
                    resultCount = viewModel.resultCount;
                }
                updateLiveDataRegistration(3, resultCount);
                resultCountVisibility = ViewDataBinding.safeUnbox(resultCount != null ? resultCount.getValue() : null);
            }
            if ((dirtyRegister & 208) != 0) {
                LiveData<Integer> emptyState = null;
                if (viewModel != null) {
                    emptyState = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(4, emptyState);
                emptyStateVisibility = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
            }
            if ((dirtyRegister & 224) != 0) {
                LiveData<Integer> titleState = null;
                if (viewModel != null) {
                    titleState = viewModel.getTitleState();
                }
                updateLiveDataRegistration(5, titleState);
                titleStateVisibility = ViewDataBinding.safeUnbox(titleState != null ? titleState.getValue() : null);
            }
        }
        if ((dirtyRegister & 208) != 0) {
            this.containerLayout.setVisibility(emptyStateVisibility);
        }
        if ((dirtyRegister & 200) != 0) {
            // The whole root view of the included toolbar binding is shown or hidden, not a single
            // view inside it.
            this.toolbar.getRoot().setVisibility(resultCountVisibility);
        }
        if ((dirtyRegister & 196) != 0) {
            this.recyclerView.setVisibility(searchCountVisibility);
        }
        if ((dirtyRegister & 224) != 0) {
            this.shimmerLayout.setVisibility(titleStateVisibility);
        }
        // The included bindings run their pending bindings on every pass, after this layout's
        // visibilities are set, whether or not any of this binding's own bits matched.
        ViewDataBinding.executeBindingsOn(this.emptyState);
        ViewDataBinding.executeBindingsOn(this.categoryShimmer);
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.noSearchResult);
    }
    @Override
    public void setViewModel(@Nullable ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 is in every LiveData mask, so the next pass re-reads all four LiveData values
            // from the new model and moves the observers to them.
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
}
