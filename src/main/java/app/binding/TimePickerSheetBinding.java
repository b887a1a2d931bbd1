/*
 * Holds the views of a layout with a header, title, two side texts and a time picker, and stores a
 * CartScheduleViewModel as its settings without binding anything from it. mapBindings fills an
 * eight-slot array from the root and the seven ids in the static block, and the private
 * constructor casts the slots into the parent's fields. executeBindings only clears the dirty
 * flag, so no view depends on the settings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartScheduleViewModel;
import app.res.ViewIds;

public class TimePickerSheetBinding extends TimePickerBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 must match the casts in the private constructor; index 0 is left for the
        // root CoordinatorLayout.
        sViewsWithIds.put(ViewIds.headerLayout, 1);
        sViewsWithIds.put(ViewIds.handleView, 2);
        sViewsWithIds.put(ViewIds.pickerLayout, 3);
        sViewsWithIds.put(ViewIds.leftText, 4);
        sViewsWithIds.put(ViewIds.sheetTitle, 5);
        sViewsWithIds.put(ViewIds.rightText, 6);
        sViewsWithIds.put(ViewIds.timePicker, 7);
    }
    
    private long mDirtyFlags;
    
    public TimePickerSheetBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes,
                                                           sViewsWithIds));
    }
    
    private TimePickerSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 0 is the number of observable field ids, so onFieldChange has nothing to handle and
        // always returns false.
        super(dataBindingComponent,
              view,
              0,
              (View) objects[2],
              (TextView) objects[4],
              (TextView) objects[6],
              (ConstraintLayout) objects[1],
              (CoordinatorLayout) objects[0],
              (ConstraintLayout) objects[3],
              (TimePicker) objects[7],
              (TextView) objects[5]);
        // This value is replaced at once by invalidateAll, which sets bit 2 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.rootThemeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit used; hasPendingBindings stays true until executeBindings
            // zeroes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set but nothing is stored, so the settings reach this binding
        // only through setSettings.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setSettings(@Nullable CartScheduleViewModel cartScheduleViewModel) {
        // The value is only stored: no bit is set and no rebind is requested, and executeBindings
        // never reads it, so no view changes when settings change.
        this.settings = cartScheduleViewModel;
    }
    
    @Override
    protected void executeBindings() {
        // With no expressions in the layout, a rebind does nothing but clear the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
}
