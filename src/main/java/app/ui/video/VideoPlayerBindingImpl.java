/*
 * Binds a SignUpViewModel so that its progressState LiveData sets the progress bar's visibility;
 * the Lottie and video views are only located. A change to progressState or a new data object
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags,
 * re-registers the observer and applies the value.
 */
package app.ui.video;

import app.signup.SignUpViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: data.progressState, 0x2: data, 0x4: full rebind
    private long mDirtyFlags = -1;

    static {
        // Id-mapped slots: the Lottie view 2 and the video view 3. With the root at 0 and
        // progressBar at 1, the array has 4 slots.
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.video_view, 3);
    }

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: progressState, registered as id 0.
        super(bindingComponent, root, 1
        , (LottieAnimationView) bindings[2]
        , (ProgressBar) bindings[1]
        , (VideoView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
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
            // 0x4 falls within the 0x7 mask, so the first pass registers the observer and sets the
            // visibility.
            mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeDataProgressState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataProgressState(MutableLiveData<Integer> dataProgressState, int fieldId) {
        // Only a notification with field id BindingVariables._all sets 0x1 and asks for a rebind.
        if (fieldId == app.ids2.BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable SignUpViewModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x2 makes the next pass read progressState from the new data object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so updates during the pass mark bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel data = this.data;
        int dataProgressStateVisibility = 0;
        LiveData<Integer> dataProgressState = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (data != null) {
                dataProgressState = data.progressState;
            }
            // A null data object unregisters id 0, so an earlier object's progressState no longer
            // triggers rebinds. safeUnbox then yields 0, which is View.VISIBLE.
            updateLiveDataRegistration(0, dataProgressState);

            dataProgressStateVisibility = safeUnbox(dataProgressState != null ? dataProgressState.getValue() : null);
        }
        // Same mask as above, so any dirty bit re-applies the visibility. For example, a
        // progressState change to 8 (View.GONE) hides the bar on the next pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(dataProgressStateVisibility);
        }
    }
}
