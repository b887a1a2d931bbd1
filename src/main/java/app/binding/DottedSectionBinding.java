/*
 * Looks up the views of a section layout (a dotted line, four texts and an item list) and stores
 * them in the inherited fields. It holds no variables and observes no fields, so a binding pass
 * only clears its single dirty bit. This class sets no content on those views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.common.DottedLine;

import app.res.ViewIds;

public class DottedSectionBinding extends ProductDetailSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root ConstraintLayout, and these ids fill slots 1 to 6; the indices must
        // match the casts in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.sectionDottedLine, 1);
        viewIdMap.put(ViewIds.sectionHeaderText, 2);
        viewIdMap.put(ViewIds.sectionTitleText, 3);
        viewIdMap.put(ViewIds.sectionSubtitleText, 4);
        viewIdMap.put(ViewIds.sectionItemsList, 5);
        viewIdMap.put(ViewIds.sectionFooterText, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyBits;

    public DottedSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }
    private DottedSectionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable fields, so no observer slots are reserved.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (DottedLine) bindings[1]
            );
        // invalidateAll, called at the end of the constructor, replaces this with 0x1.
        this.dirtyBits = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; requestRebind schedules the pass that
                // clears it.
                dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the id and the value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default: 
                    return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit, which makes hasPendingBindings return false again; no view is
        // changed.
        synchronized(this) {
            this.dirtyBits = 0;
        }
    }
}
