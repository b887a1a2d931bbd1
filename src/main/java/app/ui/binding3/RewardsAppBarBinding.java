/*
 * Concrete binding for the collapsing app-bar layout. It looks up the views and two included
 * layouts, then keeps the toolbar title and the rewards include's model in step with a
 * `RewardsViewModel2`. `setInfo` sets a dirty bit and schedules a rebind. `executeBindings` reads
 * the model's `ruleName` observable, re-registers on it in slot 0, writes the title and, when the
 * model itself changed, hands the model to the rewards include; it then runs both includes'
 * pending bindings. The two includes are attached as contained bindings, and invalidation, the
 * lifecycle owner and pending-state checks are forwarded to them.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import app.rewards.RewardsViewModel2;

public class RewardsAppBarBinding extends AppBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots in all. Root slot 0 holds the rewards include in slot 3, and slot
        // 2 (the `LinearLayout`) holds the terms include in slot 4. The names and layout ids tell
        // `mapBindings` which layout to bind in each slot.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"rewards_include"}, new int[]{3}, new int[]{LayoutIds.rewards_include});
        sIncludes.setIncludes(2, new String[]{"dialog_term_condtion"}, new int[]{4}, new int[]{LayoutIds.dialog_term_condtion});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by resource id. Slots 0 to 2 are found through the layout's
        // binding tags, which is why those three views have their tags cleared below.
        sViewsWithIds.put(ResourceIds.appBar, 5);
        sViewsWithIds.put(ResourceIds.toolbar, 6);
    }

    // dirty bits: 0x1 info title, 0x2 rewards include, 0x4 terms include, 0x8 info, 0x10 everything
    private long mDirtyFlags = -1L;

    public RewardsAppBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RewardsAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is the `ruleName` observable registered in `executeBindings`,
        // and slots 1 and 2 are the includes, matching the cases in `onFieldChange`.
        super(bindingComponent, root, 3,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (AbstractDetailBinding) bindings[4]
                , (DetailFragmentBinding) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]);
        this.coordinatorLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        // Makes each include route its rebind requests to this binding, so the include's views
        // refresh inside this binding's pass through `executeBindingsOn`.
        setContainedBinding(this.termsInclude);
        setContainedBinding(this.rewardsInclude);
        setRootTag(root);
        // Sets `0x10`, a bit included in every mask in `executeBindings`. The first pass therefore
        // writes the title and the include's model even while `info` is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either include still has work, even when its own
        // flags are clear.
        if (rewardsInclude.hasPendingBindings()) {
            return true;
        }
        if (termsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because `0x10` already triggers every update that any
            // earlier bit would.
            mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so each of them fully re-renders during this binding's
        // next pass.
        rewardsInclude.invalidateAll();
        termsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both includes observe with the same lifecycle owner as this binding.
        rewardsInclude.setLifecycleOwner(lifecycleOwner);
        termsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `info` id is accepted. Any other id returns false so the caller can tell it was
        // not handled, and a value of another type makes the cast throw.
        if (BindingVariables.info == variableId) {
            setInfo((RewardsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations above. An unknown slot reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeInfoTitle((ObservableField) object, fieldId);
            case 1:
                return onChangeRewardsInclude((DetailFragmentBinding) object, fieldId);
            case 2:
                return onChangeTermsInclude((AbstractDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoTitle(ObservableField<String> infoTitle, int fieldId) {
        // Reacts only when the whole observable reports a change. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardsInclude(DetailFragmentBinding rewardsInclude, int fieldId) {
        // Bit `0x2` is in neither mask in `executeBindings`. It only causes a pass in which the
        // includes' own pending bindings run.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTermsInclude(AbstractDetailBinding termsInclude, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable RewardsViewModel2 info) {
        // Stored before flagging, so the bind pass, which reads `this.info`, sees the new value.
        this.info = info;
        synchronized (this) {
            // `0x8` is in both masks, so a new model refreshes the title and is passed to the
            // rewards include.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding, as an `Observable`, about the `info`
        // property.
        notifyPropertyChanged(BindingVariables.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardsViewModel2 infoJavaLangObjectNull = this.info;
        String infoTitleGet = null;

        // The mask `0x19` combines the title bit `0x1`, the info bit `0x8` and the all bit `0x10`.
        // For example, after only `ruleName` changes the flags are `0x1`: `0x1 & 0x19` is nonzero,
        // so the title updates, but `0x1 & 0x18` is 0, so the include keeps its model.
        if ((dirtyFlags & 0x19L) != 0) {


            ObservableField<String> infoTitle = null;
            if (infoJavaLangObjectNull != null) {
                infoTitle = infoJavaLangObjectNull.ruleName;
            }
            // Called even with null. It moves the slot-0 listener to the current model's
            // observable, or drops it when there is none, so title changes from an old model stop
            // reaching this binding.
            updateRegistration(0, infoTitle);

            if (infoTitle != null) {
                infoTitleGet = infoTitle.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the model or its `ruleName` is null, the title is set to null.
            this.collapsingToolbar.setTitle(infoTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Skipped for title-only changes (bit `0x1`), which do not alter the model the include
            // holds.
            this.rewardsInclude.setViewModel(infoJavaLangObjectNull);
        }
        // Runs after the include has been given its model, so it renders the new model in this
        // same pass.
        executeBindingsOn(this.rewardsInclude);
        executeBindingsOn(this.termsInclude);
    }

}
