/*
 * Binds a card layout with a ConstraintLayout root and ten views reached by id, and exposes them
 * through BaseHomeCardBinding. There are no variables or observed fields, so the class only tracks
 * whether its empty binding pass is pending: construction and invalidateAll set the flag, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ids.ViewIds;

public class DetailCardBinding extends BaseHomeCardBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_VIEWS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Each id gets its own slot from 1 to 10; slot 0 is the root ConstraintLayout, so
        // mapBindings is asked for 11 slots.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.cardContent, 1);
        VIEW_ID_MAP.put(ViewIds.cardSecondRow, 2);
        VIEW_ID_MAP.put(ViewIds.cardFirstRow, 3);
        VIEW_ID_MAP.put(ViewIds.cardAvatar, 4);
        VIEW_ID_MAP.put(ViewIds.cardName, 5);
        VIEW_ID_MAP.put(ViewIds.cardAmount, 6);
        VIEW_ID_MAP.put(ViewIds.cardTitle, 7);
        VIEW_ID_MAP.put(ViewIds.cardDate, 8);
        VIEW_ID_MAP.put(ViewIds.cardView, 9);
        VIEW_ID_MAP.put(ViewIds.cardIcon, 10);
    }

    public DetailCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 11, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    private DetailCardBinding(DataBindingComponent component, View view, Object[] objs) {
        // Slots are passed in the order BaseHomeCardBinding declares its parameters, not in slot
        // order. For example, slot 4 (cardAvatar) becomes avatarImage, slot 3 (cardFirstRow)
        // becomes firstLinearLayout, and slot 1 (cardContent) becomes contentLayout.
        super(component, view, 0, (ImageView) objs[4], (LinearLayout) objs[3], (LinearLayout) objs[2], (CardView) objs[9], (ConstraintLayout) objs[1], (ImageView) objs[10], (TextView) objs[7], (TextView) objs[5], (TextView) objs[8], (TextView) objs[6]);
        // -1 keeps all bits set while the fields are filled; invalidateAll at the end narrows this
        // to bit 1 and schedules the first pass.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the tag on the root so the marker used to find it during mapBindings is not left
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view here gets a bound value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
