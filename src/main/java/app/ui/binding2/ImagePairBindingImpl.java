/*
 * Builds the toolbar binding over a LinearLayout root. mapBindings scans the included tree once
 * into three slots: the root in slot 0, back_icon in slot 1 and title_view in slot 2. The private
 * constructor casts slots 1 and 2 to ImageView and TextView in ImagePairBinding's parameter order,
 * clears the root's marker tag, attaches itself to the root and marks itself dirty. A later rebind
 * only clears the flag under this object's lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telterio.main.R;

/**
 * Binding of common_toolbar, the toolbar the screens include. It has no variables or observable
 * fields: apart from the root it only holds the id-mapped back image and title, so binding does
 * nothing but clear the dirty flag.
 */
public class ImagePairBindingImpl extends ImagePairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot indices must match the casts in the private constructor: back_icon is an
        // ImageView at 1 and title_view is a TextView at 2. A mismatch throws ClassCastException
        // during construction.
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.title_view, 2);
    }
    /**
     * Every bit starts set, so the binding is pending until invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ImagePairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings put the root in slot 0; the id-mapped views
        // are left unchanged.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which read and write the same
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
