/*
 * Binds a cart screen made of a root layout, three included child layouts and ten views found by
 * id, and keeps the children's bind state in step with its own. mapBindings fills sixteen slots:
 * the root at 0, tagged containers at 1 and 2, the included bindings at 3 to 5 and the id views at
 * 6 to 15. Construction registers the children as contained bindings and calls invalidateAll,
 * which marks this binding and each child dirty before requesting a rebind. executeBindings reads
 * no values of its own: it clears its flags and runs each child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.Layouts;
import app.res.ViewIds;
import app.ui.binding2.ImagePairBinding;
import app.ui.res.LayoutIds;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unchecked")
public class CartBinding extends CustomisableShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Layout index 0, the root, includes one child at slot 3, and index 1 includes two
        // children at slots 4 and 5. The string names and layout ids must stay in the same order
        // as these slot numbers.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0,
                new String[]{"common_toolbar"},
                new int[]{3},
                new int[]{LayoutIds.common_toolbar});
        includedLayouts.setIncludes(1,
                new String[]{"bill_details_pos_cart_include", "beans_use_include_layout"},
                new int[]{4, 5},
                new int[]{Layouts.bill_details_pos_cart_include, Layouts.beans_use_include_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.cartScrollView, 6);
        viewsWithIds.put(ViewIds.cartTitleText, 7);
        viewsWithIds.put(ViewIds.cartSubtitleText, 8);
        viewsWithIds.put(ViewIds.cartItemsRecycler, 9);
        viewsWithIds.put(ViewIds.cartInfoText, 10);
        viewsWithIds.put(ViewIds.cartSummaryLayout, 11);
        viewsWithIds.put(ViewIds.cartSummaryTitle, 12);
        viewsWithIds.put(ViewIds.cartSummaryText, 13);
        viewsWithIds.put(ViewIds.cartSummaryLabel, 14);
        viewsWithIds.put(ViewIds.cartSummaryValue, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // One bit per included binding; -1 marks everything dirty until the first bind.
    private long dirtyFlags = -1;

    public CartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private CartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one for each onFieldChange case covering the included child
        // bindings.
        super(bindingComponent, root,
                3
                , (SeekBarLayoutBinding) bindings[5]
                , (BaseBinding) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[10]
                , (NestedScrollView) bindings[6]
                , (ShimmerFrameLayout) bindings[2]
                , (ImagePairBinding) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[12]
        );
        // Marking each child as contained ties its rebind requests to this parent binding.
        setContainedBinding(headerBinding);
        setContainedBinding(footerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.loadingState);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each child in turn; any child with
            // pending work makes the whole binding pending.
            if ((dirtyFlags) != 0) return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 stands for a full invalidate, while bits 0x1 to 0x4 are set only by child
            // change notices, so a fresh invalidate leaves them clear.
            dirtyFlags = 0x8L;
        }
        loadingState.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field ids 0, 1 and 2 are the BaseBinding, ImagePairBinding and
        // SeekBarLayoutBinding children, setting bits 0x1, 0x2 and 0x4. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModel((BaseBinding) variable, fieldId);
            case 1:
                return onChangeBeansViewModel((ImagePairBinding) variable, fieldId);
            case 2:
                return onChangeBillDetailsViewModel((SeekBarLayoutBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(BaseBinding ToolbarViewModel, int fieldId) {
        // Only a whole-object change (_all) sets the bit; any other field id returns false and
        // leaves this binding untouched.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBeansViewModel(ImagePairBinding BeansViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillDetailsViewModel(SeekBarLayoutBinding BillDetailsViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bit is tested here, so any pending work leads to the same three child passes,
            // whether it came from a full invalidate or from a single child notice.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loadingState);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
