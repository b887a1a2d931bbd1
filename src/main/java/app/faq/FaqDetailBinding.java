/*
 * Concrete binding for the detail layout. One mapBindings pass over twelve slots finds the root
 * ConstraintLayout and eleven views by id, and the constructor hands those views to
 * FaqDetailBaseBinding. It stores no variables and observes nothing. Its dirty flag only records
 * whether a rebind requested by invalidateAll is still pending, and executeBindings clears that
 * flag without touching any view.
 */
package app.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import faqres.FaqIdentifiers;

public class FaqDetailBinding extends FaqDetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id found in the inflated layout is stored at the index given here. Index 0 is not
        // mapped and is read as the root layout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FaqIdentifiers.leftIcon, 1);
        sViewsWithIds.put(FaqIdentifiers.rightIcon, 2);
        sViewsWithIds.put(FaqIdentifiers.trailingIcon, 3);
        sViewsWithIds.put(FaqIdentifiers.valueText, 4);
        sViewsWithIds.put(FaqIdentifiers.captionText, 5);
        sViewsWithIds.put(FaqIdentifiers.footerText, 6);
        sViewsWithIds.put(FaqIdentifiers.titleText, 7);
        sViewsWithIds.put(FaqIdentifiers.hintText, 8);
        sViewsWithIds.put(FaqIdentifiers.labelText, 9);
        sViewsWithIds.put(FaqIdentifiers.divider, 10);
        sViewsWithIds.put(FaqIdentifiers.guideline, 11);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FaqDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FaqDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Each cast uses the index assigned to that id in the static block, for
        // example titleText from slot 7 and guideline from slot 11.
        super(component, root, 0, (TextView) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (Guideline) bindings[11], (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (View) bindings[10]);
        // The -1 is overwritten at the end of the constructor by invalidateAll, which sets the
        // flag to 1 and schedules a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is pending. executeBindings is the only method that
            // clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // Only the flag is cleared, and that flag is all hasPendingBindings checks.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
