/*
 * Concrete binding for a detail layout that has no variables. It finds 19 views, passes them to
 * `AbstractBogoBinding` and keeps a single dirty bit. Construction maps ids to slots, clears one
 * view's tag, tags the root with this binding and invalidates. The bind pass only clears the flag,
 * because no view is fed from data, so callers reach and fill the views through the base-class
 * fields.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids2.ResourceIds;

public class RewardsDetailBinding extends AbstractBogoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, which is not in this map. The eighteen ids fill slots 1 to 18, which
        // is why `mapBindings` below is given 19.
        sViewsWithIds.put(ResourceIds.bogoFirstText, 1);
        sViewsWithIds.put(ResourceIds.bogoSecondText, 2);
        sViewsWithIds.put(ResourceIds.bogoThirdText, 3);
        sViewsWithIds.put(ResourceIds.bogoFirstSection, 4);
        sViewsWithIds.put(ResourceIds.bogoFirstSectionText, 5);
        sViewsWithIds.put(ResourceIds.bogoFourthText, 6);
        sViewsWithIds.put(ResourceIds.bogoFifthText, 7);
        sViewsWithIds.put(ResourceIds.bogoSixthText, 8);
        sViewsWithIds.put(ResourceIds.bogoSecondSection, 9);
        sViewsWithIds.put(ResourceIds.bogoSecondSectionText, 10);
        sViewsWithIds.put(ResourceIds.bogoSeventhText, 11);
        sViewsWithIds.put(ResourceIds.bogoEighthText, 12);
        sViewsWithIds.put(ResourceIds.bogoNinthText, 13);
        sViewsWithIds.put(ResourceIds.bogoThirdSection, 14);
        sViewsWithIds.put(ResourceIds.bogoThirdSectionText, 15);
        sViewsWithIds.put(ResourceIds.bogoTenthText, 16);
        sViewsWithIds.put(ResourceIds.bogoEleventhText, 17);
        sViewsWithIds.put(ResourceIds.bogoTwelfthText, 18);
    }

    private long mDirtyFlags = -1L;

    public RewardsDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must stay one more than the highest slot in `sViewsWithIds`, or the lookup array
        // is too short for slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RewardsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow `AbstractBogoBinding`'s parameter order, not slot order. For example,
        // the first argument is slot 4 (`bogoFirstSection`), and the root, slot 0, is the
        // eleventh. Because most arguments are `TextView`s, changing the map or this list without
        // the other still compiles but wires the wrong views.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]);
        // Clears the plain tag of `badgeLayout`, a base-class field; `setRootTag` then marks the
        // root with this binding.
        this.badgeLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pending-bindings pass runs `executeBindings` once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, because there are no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets `0x1`, the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, because this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through `updateRegistration`, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag. No view depends on data, so the views keep whatever callers
            // set on them directly.
            mDirtyFlags = 0;
        }
    }

}
