/*
 * Binds the home screen layout onto MainActivityBinding. The constructor maps twenty views, passes
 * them to the base class and registers toolbarLayout and contentLayout as contained bindings.
 * Change notices for local fields 0 and 1 set bits in dirtyFlags, which is guarded by
 * synchronizing on this. invalidateAll, hasPendingBindings and executeBindings each reach both
 * children as well as this mask, and executeBindings binds no view of its own. setProfile stores
 * the view model without setting a dirty bit or requesting a rebind.
 */
package app.ui.binding;

import app.notification.HomeViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.telterio.core.utils.circularseekbar.CircularSeekBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeFragmentBinding extends MainActivityBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout8;
    private long dirtyFlags;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 is the root, slot 1 the CoordinatorLayout holding two included
        // layouts, slots 2 and 3 those includes' bindings, and slots 4 to 19 views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the static block, slot 2 is the fragment_more_bottom_sheet include, cast to
        // ContentContainerBinding, and slot 3 is the fragment_qr_code include, cast to
        // TimerViewBinding; the local field count of 2 matches onFieldChange's two cases.
        super(bindingComponent, root, 2, (View) bindings[17], (BottomNavigationView) bindings[18], (TextView) bindings[15], (TextView) bindings[14], (Button) bindings[12], (CoordinatorLayout) bindings[1], (CoordinatorLayout) bindings[16], (ConstraintLayout) bindings[8], (View) bindings[5], (View) bindings[6], (LinearLayout) bindings[13], (ContentContainerBinding) bindings[2], (FragmentContainerView) bindings[4], (ImageView) bindings[7], (CircularSeekBar) bindings[9], (TimerViewBinding) bindings[3], (ImageView) bindings[19], (TextView) bindings[10], (TextView) bindings[11]);
        this.dirtyFlags = -1L;

        this.coordinatorOne.setTag(null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        // As contained bindings, a rebind request from either child is passed up to this binding.
        this.setContainedBinding(this.toolbarLayout);
        this.setContainedBinding(this.contentLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The screen stays pending while either child has unbound changes, even when this mask is
        // zero.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        } else if (this.contentLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests no particular bit, so any non-zero value just marks the
            // binding pending.
            this.dirtyFlags = 8L;
        }

        this.toolbarLayout.invalidateAll();
        this.contentLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding the change needs a rebind; any other local field id
        // is ignored.
        switch (localFieldId) {
            case 0 -> {
                return this.onQrCodeChanged((TimerViewBinding) object, fieldId);
            }
            case 1 -> {
                return this.onBottomSheetChanged((ContentContainerBinding) object, fieldId);
            }
            default ->  {
                return false;
            }
        }
    }

    private boolean onQrCodeChanged(TimerViewBinding object, int fieldId) {
        // Only the all-fields id counts; any other field id returns false and leaves the mask
        // alone.
        if (fieldId == resources.BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onBottomSheetChanged(ContentContainerBinding object, int fieldId) {
        if (fieldId == resources.BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setProfile(@Nullable HomeViewModel profile) {
        this.profile = profile;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change arriving
        // meanwhile sets fresh bits rather than being wiped.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // executeBindingsOn runs each child's pending bindings now instead of waiting for a
        // separately scheduled rebind.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.contentLayout);
    }

    static {
        // The table is sized to the twenty slots; setIncludes records that the view in slot 1
        // holds two included layouts, bound into slots 2 and 3 with the given layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"fragment_more_bottom_sheet", "fragment_qr_code"}, new int[]{2, 3}, new int[]{resources.LayoutIds.moreBottomSheet, resources.LayoutIds.qrCode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(resources.ViewIds.fragmentContainer, 4);
        sViewsWithIds.put(resources.ViewIds.dividerTop, 5);
        sViewsWithIds.put(resources.ViewIds.dividerBottom, 6);
        sViewsWithIds.put(resources.ViewIds.avatarImage, 7);
        sViewsWithIds.put(resources.ViewIds.contentLayout, 8);
        sViewsWithIds.put(resources.ViewIds.seekBar, 9);
        sViewsWithIds.put(resources.ViewIds.valueText, 10);
        sViewsWithIds.put(resources.ViewIds.captionText, 11);
        sViewsWithIds.put(resources.ViewIds.actionButton, 12);
        sViewsWithIds.put(resources.ViewIds.toolbarLayout, 13);
        sViewsWithIds.put(resources.ViewIds.titleText, 14);
        sViewsWithIds.put(resources.ViewIds.subtitleText, 15);
        sViewsWithIds.put(resources.ViewIds.coordinatorTwo, 16);
        sViewsWithIds.put(resources.ViewIds.overlay, 17);
        sViewsWithIds.put(resources.ViewIds.bottomNavigation, 18);
        sViewsWithIds.put(resources.ViewIds.iconImage, 19);
    }
}
