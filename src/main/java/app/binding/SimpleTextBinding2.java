/*
 * Binds a banner to a CustomisableViewModel2: its title LiveData fills the title text, and its
 * visibility LiveData shows or hides the whole root layout. setViewModel stores the model and sets
 * bit 0x4. executeBindings reads both LiveData values, registers an observer on each in slots 0
 * and 1, and applies them. Later changes come back through onFieldChange as bits 0x1 and 0x2 and
 * trigger another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel2;

@SuppressWarnings("unchecked")
public class SimpleTextBinding2 extends CustomisableTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 2; the title at slot 1 and the root at slot 0 are
        // tagged, which gives three slots.
        viewsWithIds.put(ViewIds.bannerIcon, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // One bit per observed LiveData and per variable; -1 marks everything dirty until the first bind.
    private long dirtyFlags = -1;

    public SimpleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                2
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags on the root and the title, the two views this class writes to.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks a full invalidate and is in both masks in executeBindings, so the next
            // pass refreshes both the title and the visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is titleText and 1 is bannerVisibility, matching the slots passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData<String>) variable, fieldId);
            case 1:
                return onChangeVisibilityLiveData((MutableLiveData<Integer>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityLiveData(MutableLiveData<Integer> VisibilityLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomisableViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both value masks, so a new model, or null, makes the next pass re-read
            // and re-register both LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.customisableViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleText = null;
        CustomisableViewModel2 viewModel = this.viewModel;

        int viewModelBannerVisibilityGetTypeRawInt1 = 0;

        // 0xd = 0x8 | 0x4 | 0x1 selects the title and 0xe = 0x8 | 0x4 | 0x2 selects the
        // visibility. For example, a titleText change sets only 0x1, so only the title is re-read
        // and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelTitleTextLiveData = ((viewModel) != (null)) ? (viewModel.titleText) : (null);
                updateLiveDataRegistration(0, viewModelTitleTextLiveData);
                viewModelTitleText = ((viewModelTitleTextLiveData) != (null)) ? ((String) viewModelTitleTextLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelBannerVisibility = ((viewModel) != (null)) ? (viewModel.bannerVisibility) : (null);
                updateLiveDataRegistration(1, viewModelBannerVisibility);
                // A null model or value unboxes to 0, which is View.VISIBLE, so the banner is
                // shown until the model supplies another value.
                viewModelBannerVisibilityGetTypeRawInt1 = ViewDataBinding.safeUnbox(((viewModelBannerVisibility) != (null)) ? ((Integer) viewModelBannerVisibility.getValue()) : (null));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The value is applied to the root layout, so the icon and title are hidden or shown
            // together.
            this.rootLayout.setVisibility(viewModelBannerVisibilityGetTypeRawInt1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleText);
        }
    }
}
