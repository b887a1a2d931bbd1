/*
 * Binds six text views of a detail panel to six LiveData<String> sources of a
 * ProductLabelsViewModel, updating only the views whose source changed. Each LiveData is observed
 * in its own slot 0-5, and a change sets that slot's bit in mDirtyFlags. executeBindings takes and
 * clears the bits, re-reads the matching sources, re-registers observers on the LiveData objects
 * it read, and writes the values to the views. The viewModel field comes from the
 * DetailContentBinding base; this class reads it only during executeBindings.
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
import app.rewards.ProductLabelsViewModel;

public class InfoPanelBindingImpl extends DetailContentBinding {

    /**
     * No included layouts are mapped. sViewsWithIds puts the four views found by resource id into
     * binding slots 7-10, after the root at 0 and the six tagged text views at 1-6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.dividerLine, 7);
        sViewsWithIds.put(ResourceIds.spacerView, 8);
        sViewsWithIds.put(ResourceIds.iconImage, 9);
        sViewsWithIds.put(ResourceIds.contentLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Bits 0x1 to 0x20 stand for the expiry, count, title, description, type and code texts in
     * slot order, and 0x80 is full invalidation. Every read mask also carries 0x40. The value
     * starts at -1, then invalidateAll in the constructor sets it to 0x80.
     */
    private long mDirtyFlags = -1L;
    public InfoPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InfoPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, one per LiveData source.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.pointsText.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        // With the root and the six bound text views assigned and their binding tags cleared,
        // invalidateAll schedules the first complete bind.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 0x80 appears in all six masks, so this alone makes the next pass read and write
                // every view.
                mDirtyFlags = 0x80L;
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
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings. Each handler sets only its own bit and only for the _all id; otherwise
        // it returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTypeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpiryText(androidx.lifecycle.MutableLiveData<String> viewModelExpiryText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.lifecycle.MutableLiveData<String> viewModelCountText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<String> viewModelDescriptionText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(androidx.lifecycle.MutableLiveData<String> viewModelTypeText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeText(androidx.lifecycle.MutableLiveData<String> viewModelCodeText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the whole pass uses one view model. If it is null, every source
        // and so every string stays null.
        ProductLabelsViewModel viewModel = this.viewModel;
        String dateString = null;
        String pointsString = null;
        String titleString = null;
        String subtitleString = null;
        String labelString = null;
        String valueString = null;

        // 0xff spans all eight bits. Example: a new expiry value arrives, so dirtyFlags is 0x1.
        // Only the 0xC1 test matches, so getExpiryText alone is read and only dateText is written.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xC1L) != 0) {
                        androidx.lifecycle.LiveData viewModelDate = null;
                        if (viewModel != null) {
                            // read viewModel.getExpiryText()
                            viewModelDate = viewModel.getExpiryText();
                        }
                        // Observes the LiveData in slot 0 and moves the observer if getExpiryText
                        // now returns another object. LiveData observers in data binding deliver
                        // only while a lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelDate);
                        if (viewModelDate != null) {
                            // The raw LiveData type forces the cast. getValue returns null until a
                            // value is set, and that null reaches the view as its text.
                            dateString = (String) viewModelDate.getValue();
                        }
                }
                if ((dirtyFlags & 0xC2L) != 0) {
                        androidx.lifecycle.LiveData viewModelPoints = null;
                        if (viewModel != null) {
                            // read viewModel.getCountText()
                            viewModelPoints = viewModel.getCountText();
                        }
                        updateLiveDataRegistration(1, viewModelPoints);
                        if (viewModelPoints != null) {
                            pointsString = (String) viewModelPoints.getValue();
                        }
                }
                if ((dirtyFlags & 0xC4L) != 0) {
                        androidx.lifecycle.LiveData viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.getTitleText()
                            viewModelTitle = viewModel.getTitleText();
                        }
                        updateLiveDataRegistration(2, viewModelTitle);
                        if (viewModelTitle != null) {
                            titleString = (String) viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xC8L) != 0) {
                        androidx.lifecycle.LiveData viewModelSubtitle = null;
                        if (viewModel != null) {
                            // read viewModel.getDescriptionText()
                            viewModelSubtitle = viewModel.getDescriptionText();
                        }
                        updateLiveDataRegistration(3, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            subtitleString = (String) viewModelSubtitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xD0L) != 0) {
                        androidx.lifecycle.LiveData viewModelLabel = null;
                        if (viewModel != null) {
                            // read viewModel.getTypeText()
                            viewModelLabel = viewModel.getTypeText();
                        }
                        updateLiveDataRegistration(4, viewModelLabel);
                        if (viewModelLabel != null) {
                            labelString = (String) viewModelLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0xE0L) != 0) {
                        androidx.lifecycle.LiveData viewModelValue = null;
                        if (viewModel != null) {
                            // read viewModel.getCodeText()
                            viewModelValue = viewModel.getCodeText();
                        }
                        updateLiveDataRegistration(5, viewModelValue);
                        if (viewModelValue != null) {
                            valueString = (String) viewModelValue.getValue();
                        }
                }
        }
        // Writes reuse the read masks, so each view changes only in a pass that re-read its
        // source. Title goes to titleText, description to subtitleText, count to pointsText,
        // expiry to dateText, code to valueText and type to labelText.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, pointsString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelString);
        }
    }
}
