/*
 * Binds a static layout of rows, items and labels that has no variables and no observed data. The
 * constructor collects 27 views: slot 0 is the root ConstraintLayout, and slots 1 to 26 are found
 * by id and handed to PersonalInfoBindingBase. Since nothing is observed, the dirty mask only
 * records whether a pass is due. invalidateAll sets it and asks for a rebind, and executeBindings
 * simply clears it.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.resources.ViewIds;

public class ProfileHeaderBinding extends PersonalInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only ever holds -1 during construction, 1 after invalidation and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ProfileHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot in the base constructor's order. For
        // example, sViewsWithIds puts firstRow at 10, so bindings[10] becomes firstRow, and
        // secondLabel at 26 fills the second TextView parameter.
        super(component, root, 0, (LinearLayout) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (LinearLayout) bindings[23], (RelativeLayout) bindings[1], (RelativeLayout) bindings[3], (RelativeLayout) bindings[19], (RelativeLayout) bindings[14], (RelativeLayout) bindings[2], (RelativeLayout) bindings[17], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[24], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[20]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is captured, then the binding is stored on the root
        // view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules one pass, so hasPendingBindings stays true until
        // that pass clears it.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {

            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the mask is the only effect, and it ends the pending state
        // set by invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Every slot except 0 comes from this table, so the highest slot, 26, must stay below the
        // 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.firstItem, 1);
        sViewsWithIds.put(ViewIds.fifthItem, 2);
        sViewsWithIds.put(ViewIds.secondItem, 3);
        sViewsWithIds.put(ViewIds.thirdRow, 4);
        sViewsWithIds.put(ViewIds.ninthLabel, 5);
        sViewsWithIds.put(ViewIds.secondRow, 6);
        sViewsWithIds.put(ViewIds.eighthLabel, 7);
        sViewsWithIds.put(ViewIds.fourthRow, 8);
        sViewsWithIds.put(ViewIds.tenthLabel, 9);
        sViewsWithIds.put(ViewIds.firstRow, 10);
        sViewsWithIds.put(ViewIds.fifthLabel, 11);
        sViewsWithIds.put(ViewIds.fifthRow, 12);
        sViewsWithIds.put(ViewIds.fourthLabel, 13);
        sViewsWithIds.put(ViewIds.fourthItem, 14);
        sViewsWithIds.put(ViewIds.seventhLabel, 15);
        sViewsWithIds.put(ViewIds.sixthLabel, 16);
        sViewsWithIds.put(ViewIds.sixthItem, 17);
        sViewsWithIds.put(ViewIds.eleventhLabel, 18);
        sViewsWithIds.put(ViewIds.thirdItem, 19);
        sViewsWithIds.put(ViewIds.twelfthLabel, 20);
        sViewsWithIds.put(ViewIds.sixthRow, 21);
        sViewsWithIds.put(ViewIds.firstLabel, 22);
        sViewsWithIds.put(ViewIds.eighthRow, 23);
        sViewsWithIds.put(ViewIds.thirdLabel, 24);
        sViewsWithIds.put(ViewIds.seventhRow, 25);
        sViewsWithIds.put(ViewIds.secondLabel, 26);
    }

}
