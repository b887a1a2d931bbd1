/*
 * Binds a progress panel to seven LiveData sources of a RewardLabelsViewModel: six strings go to
 * text views and one Integer drives the CircularSeekBar progress. Each source is observed in slot
 * 0-6, and a value change sets that slot's bit in mDirtyFlags. executeBindings takes and clears
 * the bits, re-reads the matching sources, re-registers observers on what it read, and updates
 * only those views. headerText and footerText are bound here but kept private; the other bound
 * views come from the ProgressPanelBinding base.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.rewards.RewardLabelsViewModel;

public class ProgressPanelBindingImpl extends ProgressPanelBinding {

    /**
     * No included layouts are mapped. The three views found by id fill slots 8-10, after the root
     * at 0 and the seven tagged views at 1-7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.icon, 8);
        sViewsWithIds.put(ResourceIds.panel, 9);
        sViewsWithIds.put(ResourceIds.timeText, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Bound views that the base class does not expose, taken from slots 2 and 3.
     */
    @NonNull
    private final TextView headerText;
    @NonNull
    private final TextView footerText;

    /**
     * Bits 0x1 to 0x40 are the subtitle, footer, title, message, hint, count and button sources in
     * slot order, and 0x100 is full invalidation. Every read mask also carries 0x80. The value
     * starts at -1 and is replaced by 0x100 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ProgressPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProgressPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, one per LiveData source. Array slot 1 is the seek bar, and slots
        // 4-7 are the text views the base keeps.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.telterio.core.utils.circularseekbar.CircularSeekBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.footerText = (android.widget.TextView) bindings[3];
        this.footerText.setTag(null);
        this.progressBar.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        // The root and all seven bound views lose their binding tags before invalidateAll
        // schedules the first full bind. The id-located icon, panel and timeText are not touched.
        this.infoText.setTag(null);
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
                // 0x100 is part of every read mask, so it forces all seven sources to be read on
                // the next pass.
                mDirtyFlags = 0x100L;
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
        // Slots follow the updateLiveDataRegistration calls in executeBindings; slot 5 carries an
        // Integer and the rest carry Strings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.lifecycle.MutableLiveData<String> viewModelSubtitleText, int fieldId) {
        // Each of the seven handlers sets its bit only for the value field id; otherwise it
        // returns false and leaves the flags as they were.
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterText(androidx.lifecycle.MutableLiveData<String> viewModelFooterText, int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<String> viewModelTitleText, int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<String> viewModelMessageText, int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.lifecycle.MutableLiveData<String> viewModelHintText, int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountValue(androidx.lifecycle.MutableLiveData<Integer> viewModelCountValue, int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<String> viewModelButtonText, int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        // A local copy keeps the pass on one view model. With a null view model, every string
        // stays null and progressUnboxed stays 0.
        RewardLabelsViewModel viewModel = this.viewModel;
        String nameString = null;
        String footerString = null;
        String headerString = null;
        String statusString = null;
        String infoString = null;
        int progressUnboxed = 0;
        String valueString = null;

        // 0x1ff spans all nine bits. Example: only the count LiveData changed, so dirtyFlags is
        // 0x20. Of the inner tests only 0x1a0 matches, so getCountValue alone is read and only
        // setProgress runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if ((dirtyFlags & 0x181L) != 0) {
                        androidx.lifecycle.LiveData viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.getSubtitleText()
                            viewModelName = viewModel.getSubtitleText();
                        }
                        // Observes the current getSubtitleText object in slot 0 and moves the
                        // observer if a different LiveData is returned. As with every LiveData
                        // binding, updates arrive only while a lifecycle owner is set.
                        updateLiveDataRegistration(0, viewModelName);
                        if (viewModelName != null) {
                            nameString = (String) viewModelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        androidx.lifecycle.LiveData viewModelFooter = null;
                        if (viewModel != null) {
                            // read viewModel.getFooterText()
                            viewModelFooter = viewModel.getFooterText();
                        }
                        updateLiveDataRegistration(1, viewModelFooter);
                        if (viewModelFooter != null) {
                            footerString = (String) viewModelFooter.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        androidx.lifecycle.LiveData viewModelHeader = null;
                        if (viewModel != null) {
                            // read viewModel.getTitleText()
                            viewModelHeader = viewModel.getTitleText();
                        }
                        updateLiveDataRegistration(2, viewModelHeader);
                        if (viewModelHeader != null) {
                            headerString = (String) viewModelHeader.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        androidx.lifecycle.LiveData viewModelStatus = null;
                        if (viewModel != null) {
                            // read viewModel.getMessageText()
                            viewModelStatus = viewModel.getMessageText();
                        }
                        updateLiveDataRegistration(3, viewModelStatus);
                        if (viewModelStatus != null) {
                            statusString = (String) viewModelStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        androidx.lifecycle.LiveData viewModelInfo = null;
                        if (viewModel != null) {
                            // read viewModel.getHintText()
                            viewModelInfo = viewModel.getHintText();
                        }
                        updateLiveDataRegistration(4, viewModelInfo);
                        if (viewModelInfo != null) {
                            infoString = (String) viewModelInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        androidx.lifecycle.LiveData viewModelProgress = null;
                        if (viewModel != null) {
                            // read viewModel.getCountValue()
                            viewModelProgress = viewModel.getCountValue();
                        }
                        updateLiveDataRegistration(5, viewModelProgress);
                        // safeUnbox turns a missing value into 0. A null view model, a null
                        // LiveData, or a LiveData with no value yet all give progress 0, while a
                        // value of 75 passes through as 75.
                        progressUnboxed = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Integer) viewModelProgress.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        androidx.lifecycle.LiveData viewModelValue = null;
                        if (viewModel != null) {
                            // read viewModel.getButtonText()
                            viewModelValue = viewModel.getButtonText();
                        }
                        updateLiveDataRegistration(6, viewModelValue);
                        if (viewModelValue != null) {
                            valueString = (String) viewModelValue.getValue();
                        }
                }
        }
        // Writes reuse the read masks. Title feeds headerText, footer feeds footerText, button
        // feeds valueText, subtitle feeds nameText, message feeds statusText and hint feeds
        // infoText.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The seek bar is set directly through setProgress rather than a binding adapter, and
            // it receives 0 when no count is available.
            this.progressBar.setProgress(progressUnboxed);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameString);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, infoString);
        }
    }
}
