/*
 * Binds five text views of a card layout to five string ObservableFields of a CardViewModel, and
 * refreshes only the views whose source changed. Change callbacks from the fields (slots 0-4) or
 * from the view model itself (slot 5) set bits in mDirtyFlags. executeBindings then takes and
 * clears those bits, re-reads the fields whose masks match, re-registers listeners on the field
 * objects it read, and pushes the strings into the views. setViewModel and invalidateAll set bits
 * that every mask includes, so either one refreshes all five views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.rewards.CardViewModel;

public class CardInfoBindingImpl extends CardItemBinding3 {

    /**
     * sIncludes is null, so no included layouts are mapped. sViewsWithIds gives binding-array
     * slots 6-10 to views found by resource id, while slots 0-5 hold the root and the five tagged
     * text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.dividerLine, 6);
        sViewsWithIds.put(ResourceIds.spacerView, 7);
        sViewsWithIds.put(ResourceIds.captionText, 8);
        sViewsWithIds.put(ResourceIds.cardView, 9);
        sViewsWithIds.put(ResourceIds.contentLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Pending-work bits: 0x1 date, 0x2 subtitle, 0x4 day, 0x8 reference, 0x10 month, 0x20 view
     * model replaced or fully changed, 0x40 full invalidation. It starts at -1 (all bits set),
     * then the constructor's invalidateAll replaces it with 0x40. Every read and write of it goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public CardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 11-slot view array: slot 0 is the root, 1-5 are the views carrying binding
        // tags, and 6-10 are those listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding watches: five fields plus the view
        // model.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the five bound views have their layout-time binding tags cleared once
        // mapped. invalidateAll comes last so the first bind runs with every view already
        // assigned.
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.pointsText.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit remains, because executeBindings zeroes the flags and a
        // change sets them again.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x40 is in every read and write mask and so
                // covers any finer bit already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id returns false to tell the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.rewards.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument passed to updateRegistration, so slots 0-4 are the
        // five string fields and 5 is the view model. Any other slot returns false, meaning
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDay((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelReference((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModel((app.rewards.CardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<String> viewModelDate, int fieldId) {
        // Each of the five field handlers marks its own bit only for an all-properties change; any
        // other id is ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.databinding.ObservableField<String> viewModelDay, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(androidx.databinding.ObservableField<String> viewModelReference, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<String> viewModelMonth, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property change notifications from the view model itself map named properties onto
     * individual field bits. An all-properties change sets 0x20, which all five reads share, so every field
     * refreshes.
     */
    private boolean onChangeViewModel(app.rewards.CardViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == res.BR.reference) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == res.BR.day) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == res.BR.date) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == res.BR.month) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == res.BR.subtitle) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.rewards.CardViewModel viewModel) {
        // Moves registration slot 5 to the new view model before storing it, so later property
        // changes of this object, not the previous one, reach onChangeViewModel.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in all five read masks, so the next executeBindings re-reads and
            // re-registers every field from the new model.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's viewModel property about the swap; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits and asks for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardViewModel viewModel = this.viewModel;
        String dateString = null;
        String subtitleString = null;
        String dayString = null;
        String referenceString = null;
        String monthString = null;

        // 0x7f is the union of all seven bits. Example: only the date field changed, so dirtyFlags
        // is 0x1. Of the inner tests only 0x61 matches, so only getDate is read and only
        // pointsText is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x61 is the date bit 0x1 plus the view model bit 0x20 and the invalidate bit
                // 0x40.
                if ((dirtyFlags & 0x61L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelDate = null;
                        if (viewModel != null) {
                            // read viewModel.getDate()
                            viewModelDate = viewModel.getDate();
                        }
                        // Re-registering slot 0 on whatever getDate returns now keeps a replaced
                        // field object watched. With a null view model, both the field and the
                        // string stay null.
                        updateRegistration(0, viewModelDate);
                        if (viewModelDate != null) {
                            dateString = viewModelDate.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelSubtitle = null;
                        if (viewModel != null) {
                            // read viewModel.getSubtitle()
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(1, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            subtitleString = viewModelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelDay = null;
                        if (viewModel != null) {
                            // read viewModel.getDay()
                            viewModelDay = viewModel.getDay();
                        }
                        updateRegistration(2, viewModelDay);
                        if (viewModelDay != null) {
                            dayString = viewModelDay.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelReference = null;
                        if (viewModel != null) {
                            // read viewModel.getReference()
                            viewModelReference = viewModel.getReference();
                        }
                        updateRegistration(3, viewModelReference);
                        if (viewModelReference != null) {
                            referenceString = viewModelReference.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelMonth = null;
                        if (viewModel != null) {
                            // read viewModel.getMonth()
                            viewModelMonth = viewModel.getMonth();
                        }
                        updateRegistration(4, viewModelMonth);
                        if (viewModelMonth != null) {
                            monthString = viewModelMonth.get();
                        }
                }
        }
        // Each view is written under the same mask used to read its value, so a view is set only
        // in a pass that freshly read its string, which may be null. Reference feeds subtitleText,
        // date feeds pointsText, day feeds dateText, month feeds valueText and subtitle feeds
        // labelText.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, referenceString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, dateString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dayString);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, monthString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, subtitleString);
        }
    }
}
