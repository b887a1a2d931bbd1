/*
 * Connects a detail layout to AbstractDetailBinding by finding eight views by id and taking the
 * root LinearLayout as container; no data is bound to any of them. The only state is one dirty
 * bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No field is observed, so onFieldChange never causes a rebind.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class DetailScreenBinding extends AbstractDetailBinding {

    /**
     * -1 sets every bit, so the binding is pending before the first executeBindings().
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        {
            // Ids map to slots 1 to 8 without gaps, leaving slot 0 for the root.
            sViewsWithIds.put(ResourceIds.detailDivider, 1);
            sViewsWithIds.put(ResourceIds.detailDescription, 2);
            sViewsWithIds.put(ResourceIds.detailImage, 3);
            sViewsWithIds.put(ResourceIds.detailScroll, 4);
            sViewsWithIds.put(ResourceIds.detailWebView, 5);
            sViewsWithIds.put(ResourceIds.backButton, 6);
            // The last two ids come from app.res.ViewIds rather than ResourceIds, and they still
            // fill slots 7 and 8.
            sViewsWithIds.put(app.res.ViewIds.handleView, 7);
            sViewsWithIds.put(app.res.ViewIds.collapseImage, 8);
        }
    }
    public DetailScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, image is bindings[3], divider is
        // bindings[1] and the root in slot 0 becomes container. localFieldCount is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0 , (ImageView) bindings[3], (LinearLayout) bindings[0], (ScrollView) bindings[4], (WebView) bindings[5], (TextView) bindings[2], (View) bindings[1], (ImageView) bindings[6], (View) bindings[7], (ImageView) bindings[8]);
            // Only the root carried a binding tag; the eight id-mapped views keep their tags.
            this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value; nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bit, because this layout has no bound expressions.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
