/*
 * Binds an OrderDescriptionViewModel to a product header: the value of its title field is passed
 * to OrderDescriptionViewModel.loadIcon together with imageView, and the value of its subtitle
 * field becomes titleText's text. Changes in either ObservableField come through onFieldChange as
 * bits 0x1 and 0x2, bit 0x8 marks a full invalidation, and executeBindings reads the bits under
 * the lock and updates only the views whose mask matches.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderDescriptionViewModel;

public class ProductBaseBindingImpl extends ProductBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3, found by ViewIds.headerLayout, is passed as footerLayout and slot 4, found by
        // titleContainer, as headerLayout; slots 0 to 2 are the tagged root, image and title
        // views.
        sViewsWithIds.put(ViewIds.headerLayout, 3);
        sViewsWithIds.put(ViewIds.titleContainer, 4);
    }

    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * sets 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept here because the base class has no image field; loadIcon draws into it.
     */
    @NonNull
    private final android.widget.ImageView imageView;

    public ProductBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ProductBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for title and 1 for subtitle.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0xd and the 0xe mask, so a full invalidation refreshes the icon
            // and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing; executeBindings uses whatever viewModel
        // currently holds.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change marks the bit; any other id returns false and requests no
        // rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        // Reads the model once, so both branches work on the same instance.
        OrderDescriptionViewModel viewModel = this.viewModel;

        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers 0x1 (title fired), 0x4 and 0x8; for example dirtyFlags 0x2 skip this
            // block and leave the icon as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-registering on each pass moves the listener to whatever title field the
                    // current model returns, or drops it when that field is null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
            }
            // 0xe covers 0x2 (subtitle fired), 0x4 and 0x8, the subtitle counterpart of the block
            // above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGetValue = viewModelSubtitle.get();
                    }
            }
                // read (viewModel.title) != null ? viewModel.title.get() : null
                viewModelTitleGet = ((viewModelTitle) != null) ? viewModelTitleGetValue : null;
                // read (viewModel.subtitle) != null ? viewModel.subtitle.get() : null
                viewModelSubtitleGet = ((viewModelSubtitle) != null) ? viewModelSubtitleGetValue : null;
        }
        // Both view writes use values resolved above; with no view model, loadIcon receives null
        // and titleText is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            // loadIcon receives the title string, not the field, and runs again on every matching
            // pass even if the string is unchanged.
            OrderDescriptionViewModel.loadIcon(this.imageView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
    }
}
