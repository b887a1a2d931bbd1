/*
 * Binds a camera-preview layout of eight views with no variables or observables. mapBindings
 * collects the root ConstraintLayout plus seven views found by id: a PreviewView, a ComposeView, a
 * FrameLayout, a ViewFinderOverlay, two image views and a TextView. The private constructor casts
 * and forwards those seven to the superclass and keeps only the root. invalidateAll and
 * executeBindings then just set and clear dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import com.telterio.order.core.util.qr_code_scanner.ViewFinderOverlay;

public class ScannerBinding2 extends ScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        // Each value is the slot a view lands in and must match the index the constructor casts it
        // from, for example 3 to ComposeView and 5 to PreviewView; a mismatch fails with
        // ClassCastException at construction.
        viewIdsMap.put(ViewIds.scannerIcon, 1);
        viewIdsMap.put(ViewIds.primaryItem, 2);
        viewIdsMap.put(ViewIds.composeView, 3);
        viewIdsMap.put(ViewIds.frameContainer, 4);
        viewIdsMap.put(ViewIds.previewView, 5);
        viewIdsMap.put(ViewIds.viewFinderOverlay, 6);
        viewIdsMap.put(ViewIds.scannerImage, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ScannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 for the root, which is not in the id map, and 1 to 7 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and ignores the value, since nothing here is bound to a variable.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view depends on data, so there is nothing to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ScannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PreviewView) bindings[5], (ComposeView) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[1], (AppCompatImageView) bindings[7], (ViewFinderOverlay) bindings[6], (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read, then setRootTag stores this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules the pass that zeroes it again.
        invalidateAll();
    }
}
