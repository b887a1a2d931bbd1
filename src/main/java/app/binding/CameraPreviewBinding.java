/*
 * Wraps an inflated camera scan layout so its header, image, title, hint, preview container,
 * camera preview and graphic overlay are reachable as typed fields without view lookups. The
 * public constructor maps the view tree into an eight-slot array. The private constructor hands
 * those slots to the superclass, then marks the binding dirty and asks for a rebind. No values are
 * bound, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class CameraPreviewBinding extends CameraScanBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is left for the
     * root, so slots 1 to 7 come from ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.scanHeaderLayout, 1);
        sViewsWithIds.put(ViewIds.scanHeaderImage, 2);
        sViewsWithIds.put(ViewIds.scanTitleText, 3);
        sViewsWithIds.put(ViewIds.scanHintText, 4);
        sViewsWithIds.put(ViewIds.scanPreviewLayout, 5);
        sViewsWithIds.put(ViewIds.cameraSourcePreview, 6);
        sViewsWithIds.put(ViewIds.graphicOverlay, 7);
    }

    private long mDirtyFlags;

    public CameraPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven views mapped by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed first tells the base class that this binding observes no fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.telterio.core.utils.barcode.GraphicOverlay) bindings[7]
                , (com.telterio.core.utils.barcode.CameraSourcePreview) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
        );
        // -1 sets every bit, so the binding counts as pending from construction. invalidateAll
        // then narrows it to the single full-rebind bit 0x1.
        this.mDirtyFlags = -1L;
        // Clearing the tag drops the binding marker that mapBindings read from the root view in
        // slot 0.
        this.bottomPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because a rebind here has nothing to do but clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
