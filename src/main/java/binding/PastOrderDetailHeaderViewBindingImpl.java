package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.OrderStatusIncludeLayoutBinding;
import app.binding.PastOrderDetailHeaderViewBinding;
import app.cart2.ReorderViewModel;
import com.telterio.main.R;

/**
 * Header of the past order detail screen: order status, tracking section, rating, reorder and help actions, and the stamp and free product lists.
 */
public class PastOrderDetailHeaderViewBindingImpl extends PastOrderDetailHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"order_status_include_layout"},
            new int[] {4},
            new int[] {R.layout.order_status_include_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_help, 1);
        sViewsWithIds.put(R.id.btn_reorder, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PastOrderDetailHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PastOrderDetailHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (OrderStatusIncludeLayoutBinding) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (RatingBar) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        this.feedbackLink.setTag(null);
        setContainedBinding(this.includedSection);
        this.orderStatusDivider.setTag(null);
        this.orderStatusHeader.setTag(null);
        this.orderStatusIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.rvEarnedFreeProducts.setTag(null);
        this.rvEarnedStamps.setTag(null);
        this.rvFreeProducts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedSection((OrderStatusIncludeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedSection(OrderStatusIncludeLayoutBinding IncludedSection, int fieldId) {
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedSection);
    }
    // Flag mapping
    // flag 0 (0x1L): viewModel
    // flag 2 (0x4L): includedSection
    // flag 1 (0x2L): null
    // flag mapping end
    //end
}
