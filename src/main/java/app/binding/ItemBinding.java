/*
 * Binds one Allergen to a row: executeBindings() reads the Allergen's image URL and name and
 * passes them to CustomisableViewModel.loadImage and the title TextView. The order value is
 * inherited from IconBinding. No observable fields are registered here (the superclass gets 0 and
 * onFieldChange() ignores every notification), so the dirty bit set by invalidateAll() is what
 * drives each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.core.utils.database.entity.order.Allergen;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;

public class ItemBinding extends IconBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable private static final SparseIntArray sViewsWithIds = null;

    public ItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 3-slot array from the root: slot 0 is the root ConstraintLayout,
        // slot 1 the icon image and slot 2 the title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ItemBinding.sIncludes, ItemBinding.sViewsWithIds));
    }
    private ItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        // Clears the view tags once mapping has found the views; setRootTag() then ties the root
        // to this binding.
        this.iconImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0] ;
        this.mRootLayout.setTag(null);
        this.mTitle = (TextView) bindings[2] ;
        this.mTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings() pass, which fills the icon and the title.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind bit. The 0x3 mask in executeBindings() includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String orderUrl = null;
        String orderName = null;
        // The flags are copied and cleared under the lock, so bits set while views are being
        // updated are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Allergen order = this.order;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order both strings stay null, so the title text is cleared and
                // loadImage gets a null URL.
                if (order != null) {
                    // read order.Url
                    orderUrl = order.getImageUrl();
                    // read order.Name
                    orderName = order.getName();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomisableViewModel.loadImage(this.iconImage, orderUrl);
            TextViewBindingAdapter.setText(this.mTitle, orderName);
        }
    }

    private long mDirtyFlags = -1L;
    @NonNull private final ConstraintLayout mRootLayout;
    @NonNull private final TextView mTitle;



}
