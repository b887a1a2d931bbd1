/*
 * Binds the customisable product screen's views to a MenuViewModel. Its LiveData fields set the
 * text of titleView and confirmButton, and the visibility of titleView, optionsList, spacerView
 * and the roots of the header and footer includes. Each source owns one bit in dirtyBits. Change
 * callbacks and setCustomisableViewModel set those bits, and executeBindings reads and clears them
 * under the instance lock, then recomputes only the values whose masks match. Three included
 * layout bindings are attached as children, and invalidation, the lifecycle owner, pending checks
 * and binding passes are all passed on to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel;
import com.google.android.material.appbar.AppBarLayout;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

public class CustomisableProductBinding11 extends ActivityCustomisableBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Twenty slots, one for each tagged view, id-mapped view and include binding; mapBindings
        // fills this array in the constructor, and each index used here must match the cast at the
        // same index there.
        includeLayouts = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 1 (the app bar) contains the toolbar include, whose binding is stored
        // in slot 7.
        includeLayouts.setIncludes(1, new String[] {"product_menu_motion_toolbar"},
            new int[] {7}, new int[] {LayoutIds.productMenuMotionToolbar});
        // Slot 3, the content ConstraintLayout, holds two includes; their bindings go to slots 8
        // and 9 in the same order as the layout names.
        includeLayouts.setIncludes(3,
            new String[] {"no_store_found_new_layout", "no_menu_layout"},
            new int[] {8, 9},
            new int[] {LayoutIds.noStoreFoundNewLayout, LayoutIds.noMenuLayout});
        // Views with no binding expression are found by id and stored in the slot given here: 6,
        // and 10 to 19.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.stateView, 6);
        viewIdMap.put(ViewIds.productToolbar, 10);
        viewIdMap.put(ViewIds.appBarDivider, 11);
        viewIdMap.put(ViewIds.headerImage, 12);
        viewIdMap.put(ViewIds.toolbarTitleText, 13);
        viewIdMap.put(ViewIds.closeImage, 14);
        viewIdMap.put(ViewIds.variantsList, 15);
        viewIdMap.put(ViewIds.bottomDivider, 16);
        viewIdMap.put(ViewIds.contentDivider, 17);
        viewIdMap.put(ViewIds.optionGroupsList, 18);
        viewIdMap.put(ViewIds.contentScrollView, 19);
    }

    /**
     * The view in slot 3 that hosts the two included state layouts; this class only uses it to
     * clear its tag.
     */
    @NonNull
    private final ConstraintLayout contentLayout;

    /**
     * Bit layout: 0x1, 0x2 and 0x8 belong to the included bindings with local ids 0, 1 and 3; 0x4
     * and 0x10 to 0x200 belong to the LiveData with ids 2 and 4 to 9; 0x400 marks a new view model
     * and 0x800 a full invalidation.
     */
    private long dirtyBits;

    /**
     * mapBindings walks the inflated view tree once to fill the 20-slot array, which the private
     * constructor then unpacks.
     */
    public CustomisableProductBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includeLayouts, viewIdMap));
    }
    private CustomisableProductBinding11(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 10 is the number of local observable fields, ids 0 to 9, that onFieldChange switches
        // on; each cast must match the view or binding that the layout puts in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[1]
            , (View) bindings[11]
            , (View) bindings[16]
            , (Button) bindings[2]
            , (CollapsingHeaderBinding) bindings[7]
            , (View) bindings[17]
            , (ImageView) bindings[14]
            , (View) bindings[6]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[4]
            , (LottieStatusBinding) bindings[9]
            , (databinding.NoStoreFoundNewLayoutBinding) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[18]
            , (NestedScrollView) bindings[19]
            , (TextView) bindings[5]
            , (Toolbar) bindings[10]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[15]
            );
        // invalidateAll, called at the end of the constructor, replaces this with the single 0x800
        // bit.
        this.dirtyBits = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.appBar.setTag(null);
        this.confirmButton.setTag(null);
        // Registering each include as a contained binding links it to this one, so that its rebind
        // requests are routed through this binding.
        setContainedBinding(includedSummary);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.optionsList.setTag(null);
        setContainedBinding(headerSection);
        setContainedBinding(footerSection);
        this.coordinatorLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are read under the lock; the includes are asked afterwards,
        // and any one of them with queued work makes the result true.
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        if (this.includedSummary.hasPendingBindings()) {
            return true;
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x800 is part of every mask in
                // executeBindings, so this one bit makes the pass re-read every value and set
                // every view.
                dirtyBits = 0x800L;
        }
        // The includes are invalidated as well, so the next pass refreshes them in full.
        this.includedSummary.invalidateAll();
        this.footerSection.invalidateAll();
        this.headerSection.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbarModel(CollapsingHeaderBinding ToolbarModel, int fieldId) {
        // Only a whole-object change (BindingVariables.all) marks the include dirty; any other
        // field id returns false, so no rebind is requested. Bit 0x1 is in no executeBindings
        // mask, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListModel(databinding.NoStoreFoundNewLayoutBinding ListModel, int fieldId) {
        // Same rule as the toolbar include; bit 0x2 is also in no executeBindings mask.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        // Sets 0x20, which matches mask 0xc20, the mask that controls titleView's visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceModel(LottieStatusBinding PriceModel, int fieldId) {
        // Bit 0x8 is left out of 0xff4, so a change here updates no view in this class.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColor(androidx.lifecycle.MutableLiveData<Integer> Color, int fieldId) {
        // Sets 0x10, which matches mask 0xc10, the mask that drives the visibility of the
        // headerSection root.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> Progress, int fieldId) {
        // Sets 0x4, which matches mask 0xc04, the mask that drives the visibility of the
        // footerSection root.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadge(androidx.lifecycle.MutableLiveData<Integer> Badge, int fieldId) {
        // Sets 0x100, which matches mask 0xd00, the mask that drives optionsList's visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityFlag(androidx.lifecycle.MutableLiveData<Integer> VisibilityFlag, int fieldId) {
        // Sets 0x200, which matches mask 0xe00, the mask that drives spacerView's visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> Title, int fieldId) {
        // Sets 0x40, which matches mask 0xc40, the mask that sets titleView's text.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> Subtitle, int fieldId) {
        // Sets 0x80, which matches mask 0xc80, the mask that sets confirmButton's text.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the customisableViewModel id is accepted, and any other id returns false; a value
        // of another type fails the cast with ClassCastException.
        if (BindingVariables.customisableViewModel == variableId) {
            setCustomisableViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or to an include
        // registration, so each case must agree with the bit its handler sets; for example, id 6
        // is Title and sets bit 0x40.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarModel((CollapsingHeaderBinding) object, fieldId);
        case 1 :
            return onChangeListModel((databinding.NoStoreFoundNewLayoutBinding) object, fieldId);
        case 2 :
            return onChangeProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 3 :
            return onChangePriceModel((LottieStatusBinding) object, fieldId);
        case 4 :
            return onChangeColor((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 5 :
            return onChangeCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 6 :
            return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 8 :
            return onChangeBadge((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 9 :
            return onChangeVisibilityFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData values are observed only while an owner is set, so the same owner is passed to
        // each include.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSummary.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCustomisableViewModel(@Nullable MenuViewModel CustomisableViewModel) {
        // A null view model is allowed: the next pass unregisters all seven LiveData and binds
        // defaults, which are 0 for ints and null for texts.
        this.customisableViewModel = CustomisableViewModel;
        synchronized(this) {
            // 0x400 is part of every per-value mask, so a new view model causes all seven LiveData
            // to be re-read.
            dirtyBits |= 0x400L;
        }
        // Notifies listeners of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.customisableViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        // The snapshot is taken and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        // Read once, so that every block in this pass uses the same view model.
        MenuViewModel CustomisableViewModel = this.customisableViewModel;
        // These defaults stay in place when the view model or a LiveData is null; safeUnbox also
        // turns a null Integer into 0, which setVisibility treats as View.VISIBLE.
        int ProgressValue = 0;
        int ColorValue = 0;
        int CountValue = 0;
        String TitleValue = null;
        String SubtitleValue = null;
        int BadgeValue = 0;
        int VisibilityFlagValue = 0;

        // 0xff4L covers every live data flag together with the view model flag
        if ((0xff4L & dirtyBits) != 0) {

                // Each block runs when its own bit, 0x400 or 0x800 is set. For example, if only
                // Title changed, dirtyBits is 0x40, so only the 0xc40 block runs and the other
                // registrations stay as they were.
                if ((dirtyBits & 0xc04L) != 0) {
                    LiveData Progress = null;
                    if (CustomisableViewModel != null) {
                        Progress = CustomisableViewModel.cartBadgeCount;
                    }
                    // Moves the observer for local id 2 onto the current LiveData and drops the
                    // previous one; with null, it only unregisters.
                    updateLiveDataRegistration(2, Progress);
                    ProgressValue = ViewDataBinding.safeUnbox(Progress != null ? (Integer) Progress.getValue() : null);
                }
                if ((dirtyBits & 0xc10L) != 0) {
                    LiveData Color = null;
                    if (CustomisableViewModel != null) {
                        Color = CustomisableViewModel.getScrollPosition();
                    }
                    updateLiveDataRegistration(4, Color);
                    ColorValue = ViewDataBinding.safeUnbox(Color != null ? (Integer) Color.getValue() : null);
                }
                if ((dirtyBits & 0xc20L) != 0) {
                    LiveData Count = null;
                    if (CustomisableViewModel != null) {
                        Count = CustomisableViewModel.progressVisible;
                    }
                    updateLiveDataRegistration(5, Count);
                    CountValue = ViewDataBinding.safeUnbox(Count != null ? (Integer) Count.getValue() : null);
                }
                if ((dirtyBits & 0xc40L) != 0) {
                    LiveData Title = null;
                    if (CustomisableViewModel != null) {
                        Title = CustomisableViewModel.titleText;
                    }
                    updateLiveDataRegistration(6, Title);
                    // Strings are not unboxed, so a null LiveData or a null value leaves the text
                    // null.
                    if (Title != null) {
                        TitleValue = (String) Title.getValue();
                    }
                }
                if ((dirtyBits & 0xc80L) != 0) {
                    LiveData Subtitle = null;
                    if (CustomisableViewModel != null) {
                        Subtitle = CustomisableViewModel.getToolbarTitle();
                    }
                    updateLiveDataRegistration(7, Subtitle);
                    if (Subtitle != null) {
                        SubtitleValue = (String) Subtitle.getValue();
                    }
                }
                if ((dirtyBits & 0xd00L) != 0) {
                    LiveData Badge = null;
                    if (CustomisableViewModel != null) {
                        Badge = CustomisableViewModel.emptyStateVisible;
                    }
                    updateLiveDataRegistration(8, Badge);
                    BadgeValue = ViewDataBinding.safeUnbox(Badge != null ? (Integer) Badge.getValue() : null);
                }
                if ((dirtyBits & 0xe00L) != 0) {
                    LiveData VisibilityFlag = null;
                    if (CustomisableViewModel != null) {
                        VisibilityFlag = CustomisableViewModel.dialogId;
                    }
                    updateLiveDataRegistration(9, VisibilityFlag);
                    VisibilityFlagValue = ViewDataBinding.safeUnbox(VisibilityFlag != null ? (Integer) VisibilityFlag.getValue() : null);
                }
        }

        // A view is touched only when its value was recomputed in this pass; the read and write
        // steps use the same masks, which keeps them paired.
        if ((dirtyBits & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, SubtitleValue);
        }
        // The integer is passed straight to setVisibility, so the LiveData must hold View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyBits & 0xe00L) != 0) {
            this.spacerView.setVisibility(VisibilityFlagValue);
        }
        if ((dirtyBits & 0xd00L) != 0) {
            this.optionsList.setVisibility(BadgeValue);
        }
        if ((dirtyBits & 0xc10L) != 0) {
            // The include's root view is shown or hidden as a whole, following Color.
            this.headerSection.getRoot().setVisibility(ColorValue);
        }
        if ((dirtyBits & 0xc04L) != 0) {
            this.footerSection.getRoot().setVisibility(ProgressValue);
        }
        if ((dirtyBits & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, TitleValue);
        }
        // titleView takes its text from Title (bit 0x40) and its visibility from Count (bit 0x20)
        // separately, so a change to one leaves the other as it was.
        if ((dirtyBits & 0xc20L) != 0) {
            this.titleView.setVisibility(CountValue);
        }
        // The includes run their own pending bindings on every pass, whatever this binding's bits
        // are.
        ViewDataBinding.executeBindingsOn(this.includedSummary);
        ViewDataBinding.executeBindingsOn(this.footerSection);
        ViewDataBinding.executeBindingsOn(this.headerSection);
    }
}
