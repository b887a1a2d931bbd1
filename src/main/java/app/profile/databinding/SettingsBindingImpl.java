/*
 * Builds a SettingsBinding from an inflated view. The id table gives each identified view a slot
 * from 1 to 14, mapBindings fills those slots plus slot 0 for the root, and the constructor casts
 * them into the typed fields. No expressions or variables exist, so the dirty-flag methods only
 * record and clear the invalidateAll bit.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.resources.ViewIds;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow field order. For example, settingsTitleText is slot 14 but
        // goes first in the constructor call, while settingsValueText is slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.settingsValueText, 1);
        sViewsWithIds.put(ViewIds.settingsLogoImage, 2);
        sViewsWithIds.put(ViewIds.settingsBottomRow, 3);
        sViewsWithIds.put(ViewIds.settingsActionRow, 4);
        sViewsWithIds.put(ViewIds.settingsEditButton, 5);
        sViewsWithIds.put(ViewIds.settingsContentRow, 6);
        sViewsWithIds.put(ViewIds.settingsBackButton, 7);
        sViewsWithIds.put(ViewIds.settingsFooterRow, 8);
        sViewsWithIds.put(ViewIds.settingsDeleteButton, 9);
        sViewsWithIds.put(ViewIds.settingsToolbarRow, 10);
        sViewsWithIds.put(ViewIds.settingsMenuButton, 11);
        sViewsWithIds.put(ViewIds.settingsLabelText, 12);
        sViewsWithIds.put(ViewIds.settingsSubtitleText, 13);
        sViewsWithIds.put(ViewIds.settingsTitleText, 14);
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slot 0 plus the 14 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as headerLayout, so this class, unlike the other bindings, needs no
        // separate root field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root is reached through headerLayout here, so its lookup tag is cleared through that
        // field.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Writes 0x1 over the all-ones start value and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while an invalidateAll has not yet been followed by executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // No variables exist, so any id is reported as set and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings is
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
