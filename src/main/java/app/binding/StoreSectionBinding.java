/*
 * Binds a store list section: three Integer LiveData values from the view model set the visibility
 * of the recycler view, the empty text and the root of one included child. Two included child
 * layouts are kept in step with this binding. mapBindings fills six slots from layout tags alone,
 * with the children at 4 and 5. Observed LiveData changes and whole-object child changes set dirty
 * bits through onFieldChange. executeBindings re-reads only the flagged LiveData, writes the
 * visibilities, and then always runs both children's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.Layouts;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableStateViewModel;

@SuppressWarnings("unchecked")
public class StoreSectionBinding extends CustomisableListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Layout index 0 includes the child at slot 5 and index 1 the child at slot 4; the names
        // and layout ids must stay aligned with these slots.
        includedLayouts.setIncludes(0,
                new String[]{"no_store_found_layout"},
                new int[]{5},
                new int[]{Layouts.no_store_found_layout});
        includedLayouts.setIncludes(1,
                new String[]{"pickup_order_guide"},
                new int[]{4},
                new int[]{Layouts.pickup_order_guide});
        // With no id map, every view that gets a slot must carry a binding tag in the layout.
        viewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // One bit per observed LiveData and per included binding; -1 marks everything dirty until the first bind.
    private long dirtyFlags = -1;

    public StoreSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private StoreSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: three LiveData slots (0, 1 and 4) and the two child bindings (2
        // and 3).
        super(bindingComponent, root,
                5
                , (PanelBinding) bindings[4]
                , (ImageTextBinding) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
        );
        setContainedBinding(toolbar);
        // This class's own rootLayout holds slot 1 and hides the inherited field of the same name,
        // so the inherited one is reached through super below.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(header);
        super.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if any own bit is set or if either child has work of its own.
            if ((dirtyFlags) != 0) return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is the full-invalidate bit, and both children are invalidated as well so
            // the whole section is rebound on the next pass.
            dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Ids 0, 1 and 4 are the LiveData registered in those slots in executeBindings (errorCode,
        // progressVisibility and displayCount) and set bits 0x1, 0x2 and 0x10. Ids 2 and 3 are the
        // included children and set 0x4 and 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeFirstCountLiveData((MutableLiveData<Integer>) variable, fieldId);
            case 1:
                return onChangeSecondCountLiveData((MutableLiveData<Integer>) variable, fieldId);
            case 2:
                return onChangeGuideViewModel((ImageTextBinding) variable, fieldId);
            case 3:
                return onChangeHeaderViewModel((PanelBinding) variable, fieldId);
            case 4:
                return onChangeThirdCountLiveData((MutableLiveData<Integer>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstCountLiveData(MutableLiveData<Integer> FirstCountLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCountLiveData(MutableLiveData<Integer> SecondCountLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuideViewModel(ImageTextBinding GuideViewModel, int fieldId) {
        // Bits 0x4 and 0x8 appear in no mask in executeBindings. They only make hasPendingBindings
        // true and lead to a pass in which the children run unconditionally at the end.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(PanelBinding HeaderViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdCountLiveData(MutableLiveData<Integer> ThirdCountLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomisableStateViewModel viewModel = this.viewModel;
        int viewModelDisplayCountGetTypeRawInt = 0;
        int viewModelErrorCodeGetTypeRawInt = 0;
        int viewModelProgressVisibilityGetTypeRawInt1 = 0;

        // Each inner mask combines 0x40, 0x20 and one LiveData bit, for example 0x61 = 0x40 | 0x20
        // | 0x1 for errorCode; 0x73 is the union of the three.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelErrorCode = ((viewModel) != (null)) ? (viewModel.errorCode) : (null);
                updateLiveDataRegistration(0, viewModelErrorCode);
                // safeUnbox maps a null model or value to 0, which is View.VISIBLE, so with no
                // data all three target views are shown.
                viewModelErrorCodeGetTypeRawInt = ViewDataBinding.safeUnbox(((viewModelErrorCode) != (null)) ? ((Integer) viewModelErrorCode.getValue()) : (null));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelProgressVisibility = ((viewModel) != (null)) ? (viewModel.progressVisibility) : (null);
                updateLiveDataRegistration(1, viewModelProgressVisibility);
                viewModelProgressVisibilityGetTypeRawInt1 = ViewDataBinding.safeUnbox(((viewModelProgressVisibility) != (null)) ? ((Integer) viewModelProgressVisibility.getValue()) : (null));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewModelDisplayCount = ((viewModel) != (null)) ? (viewModel.displayCount) : (null);
                // Registered in slot 4 rather than 2, because slots 2 and 3 belong to the included
                // children.
                updateLiveDataRegistration(4, viewModelDisplayCount);
                viewModelDisplayCountGetTypeRawInt = ViewDataBinding.safeUnbox(((viewModelDisplayCount) != (null)) ? ((Integer) viewModelDisplayCount.getValue()) : (null));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The included header's root view, not a view of this layout, takes the
            // progressVisibility value.
            this.header.getRoot().setVisibility(viewModelProgressVisibilityGetTypeRawInt1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Worked case: an errorCode change sets only 0x1, so this write runs while the header
            // and the empty text keep their last visibility.
            this.recyclerView.setVisibility(viewModelErrorCodeGetTypeRawInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emptyText.setVisibility(viewModelDisplayCountGetTypeRawInt);
        }
        // The children run on every pass whatever the bits, after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
