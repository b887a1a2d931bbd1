/*
 * Binds a profile settings layout to a ProfileSettingsViewModel, with a toolbar and a preferences
 * layout included as nested bindings. Changes set bits in dirtyFlags: 2 and 4 come from the two
 * visibility LiveData, 16 from setViewModel and 32 from invalidateAll. executeBindings takes and
 * clears the bits under the lock and re-reads only the affected LiveData. It applies their values
 * as visibilities, passes the model to the preferences binding and then runs both nested bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.notification.ProfileSettingsViewModel;
import app.binding.IconTextBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the profile settings layout to a ProfileSettingsViewModel. It drives two visibility
 * LiveData values and forwards the model to the preferences binding.
 */
public class HomeBinding extends ProfileBinding {

    /**
     * There are 18 slots in all; the layouts at slots 0 and 1 each hold one include, stored at
     * slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);

    /**
     * Maps view ids to slots 6 to 17; slots 0 to 5 are not listed here.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0, new String[]{"home_toolbar"}, new int[]{4}, new int[]{app.toolbar.ToolbarLayouts.h});
        includes.setIncludes(1, new String[]{"setting_preferences"}, new int[]{5}, new int[]{app.res.Layouts.Z});
        viewIds = new SparseIntArray();
        viewIds.put(app.res.ViewIds.O1, 6);
        viewIds.put(app.res.ViewIds.m0, 7);
        viewIds.put(app.res.ViewIds.m2, 8);
        viewIds.put(app.res.ViewIds.K0, 9);
        viewIds.put(app.res.ViewIds.K, 10);
        viewIds.put(app.res.ViewIds.r2, 11);
        viewIds.put(app.res.ViewIds.B0, 12);
        viewIds.put(app.res.ViewIds.E0, 13);
        viewIds.put(app.res.ViewIds.c0, 14);
        viewIds.put(app.res.ViewIds.t2, 15);
        viewIds.put(app.res.ViewIds.F0, 16);
        viewIds.put(app.res.ViewIds.c3, 17);
    }

    /**
     * Bits are 1 toolbar, 2 second visibility, 4 first visibility, 8 preferences, 16 model and 32
     * full refresh. The value starts at -1 until the constructor's invalidateAll sets 32, and it
     * is accessed under synchronized (this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout preferencesContainer;


    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match onFieldChange cases 0 to 3, and each index must match the slot
        // the static tables assign or the cast fails.
        super(bindingComponent, root, 4
                , (View) bindings[10]
                , (View) bindings[14]
                , (Group) bindings[7]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[9]
                , (ScrollView) bindings[6]
                , (SettingsBinding) bindings[5]
                , (ShimmerFrameLayout) bindings[3]
                , (IconTextBinding) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
        );
        this.toolbarContainer = (ConstraintLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        this.preferencesContainer = (ConstraintLayout) bindings[1];
        this.preferencesContainer.setTag(null);
        // Links each nested binding to this one, so a rebind the nested binding requests goes
        // through this parent.
        setContainedBinding(this.profileSettingsPreferences);
        this.profileShimmerLayout.setTag(null);
        setContainedBinding(this.profileToolbar);
        this.profileSettingsPreferencesTitle.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the nested bindings are asked after it, so their
        // pending work also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (profileToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.profileSettingsPreferences.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; 32 alone suffices because every mask
            // in executeBindings (54, 50, 52, 48) contains it.
            dirtyFlags = 32L;
        }
        profileToolbar.invalidateAll();
        this.profileSettingsPreferences.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 3 hold the nested bindings, and slots 1 and 2 hold the LiveData registered
        // in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileToolbar((IconTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSecondViewVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstViewVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeProfileSettingsPreferences((SettingsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileToolbar(IconTextBinding profileToolbar, int fieldId) {
        // Only field id BindingVariables.a counts; other ids return false, so no rebind follows.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondViewVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelSecondViewVisibility, int fieldId) {
        // Bit 2 matches masks 54 and 50, which refreshes the preferences title's visibility.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstViewVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelFirstViewVisibility, int fieldId) {
        // Bit 4 matches masks 54 and 52, which refreshes the shimmer layout's visibility.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileSettingsPreferences(SettingsBinding profileSettingsPreferences, int fieldId) {
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe against this owner, so without one the visibility changes
        // are not delivered; the nested bindings need the owner too.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileToolbar.setLifecycleOwner(lifecycleOwner);
        this.profileSettingsPreferences.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ProfileSettingsViewModel viewModel) {
        // The model is stored before the bit is set, so the next pass reads it. A null model
        // clears both LiveData registrations and leaves both views visible, since safeUnbox gives
        // 0.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(app.res.BindingVariables.c);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change during the pass sets
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileSettingsViewModel viewModelFilter = this.viewModel;
        int viewModelFirstVisibilityUnboxed = 0;
        int viewModelSecondVisibilityUnboxed = 0;
        androidx.lifecycle.LiveData viewModelSettingsGet = null;

        // 54 is 32|16|4|2. For example, a first-visibility change alone gives 4, which passes 54
        // and 52 but not 50 or 48.
        if ((dirtyFlags & 54) != 0) {


            if ((dirtyFlags & 50) != 0) {

                if (viewModelFilter != null) {
                    viewModelSettingsGet = viewModelFilter.getSecondViewVisibility();
                }
                // Slot 1 follows the current model's LiveData, and passing null drops the old
                // observer.
                updateLiveDataRegistration(1, viewModelSettingsGet);


                // A null LiveData or a null value becomes 0, which is View.VISIBLE.
                viewModelSecondVisibilityUnboxed = safeUnbox(viewModelSettingsGet != null ? (Integer) viewModelSettingsGet.getValue() : null);
            }
            if ((dirtyFlags & 52) != 0) {

                // Reset so that a null model cannot register the second LiveData in slot 2.
                viewModelSettingsGet = null;
                if (viewModelFilter != null) {
                    viewModelSettingsGet = viewModelFilter.getFirstViewVisibility();
                }
                updateLiveDataRegistration(2, viewModelSettingsGet);


                viewModelFirstVisibilityUnboxed = safeUnbox(viewModelSettingsGet != null ? (Integer) viewModelSettingsGet.getValue() : null);
            }
        }
        // 48 is 32|16.
        if ((dirtyFlags & 48) != 0) {

            // The preferences binding gets the model only on a model change or a full refresh, not
            // on a LiveData change.
            this.profileSettingsPreferences.setSettingsModel(viewModelFilter);
        }
        if ((dirtyFlags & 52) != 0) {

            // Uses the same mask, 52, that read the value, so the value applied was always read in
            // this pass.
            this.profileShimmerLayout.setVisibility(viewModelFirstVisibilityUnboxed);
        }
        if ((dirtyFlags & 50) != 0) {

            this.profileSettingsPreferencesTitle.setVisibility(viewModelSecondVisibilityUnboxed);
        }
        // Nested bindings run after the model is passed above, so the preferences binding applies
        // it in this same pass.
        executeBindingsOn(this.profileToolbar);
        executeBindingsOn(this.profileSettingsPreferences);
    }
}
