/*
 * Binds an icon and a text view to two ObservableField strings of an OrderDescriptionViewModel.
 * The title field feeds the icon through OrderDescriptionViewModel.loadIcon and the subtitle field
 * fills titleText. Setting the model, invalidating or a field change each marks a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-registers the fields it reads and
 * updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderDescriptionViewModel;

import app.res.BindingVariables;
import app.res.ViewIds;

public class TitleSubtitleBinding extends ConstraintItemBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon and 2 the text view, both found by tag, and
        // 3 the content layout found through viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, for title at index 0 and subtitle at index 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

// Layouts
    @Nullable
    private static final IncludedLayouts includes;
    static {
        includes = null;
    }

    // Views
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.contentLayout, 3);
    }
    /**
     * Bits are 0x1 title, 0x2 subtitle, 0x4 view model and 0x8 invalidate all, read and written
     * under the lock on this; the -1 start value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (long)8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than VIEW_MODEL returns false with nothing changed.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int field) {
        switch(index) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<String>) var, field);
            case 1:
                return onChangeSubtitle((androidx.databinding.ObservableField<String>) var, field);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> var, int field) {
        // Only a whole-value change (_all) marks bit 0x1; returning true lets a rebind be
        // requested for it.
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField<String> var, int field) {
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so swapping the model reloads the icon
            // and resets the text.
            mDirtyFlags |= (long)4;
        }
        notifyPropertyChanged(BindingVariables.descriptionViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a field change during this pass marks bits for
            // a later pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String sTitleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> sTitleE = null;
        androidx.databinding.ObservableField<java.lang.String> sSubtitle = null;
        java.lang.String sSubtitleJavaLangObjectNull = null;
        com.telterio.order.product.customisable.presentation.viewmodel.OrderDescriptionViewModel sSubtitle2 = viewModel;

        // 0xd is 0x1|0x4|0x8 for the title and 0xe is 0x2|0x4|0x8 for the subtitle. Example: a
        // subtitle change alone gives 0x2, which passes 0xe only, so loadIcon is not called again.
        if ((dirtyFlags & 0xfL) != 0) {
            // Binding Expressions
            if ((dirtyFlags & 0xdL) != 0) {

                        if (sSubtitle2 != null) {
                            // read viewModel.title
                            sTitleE = sSubtitle2.getTitle();
                        }
                        // Called even when the model is null, so slot 0 is detached from the
                        // previous model's title field; slot 1 below does the same for the
                        // subtitle.
                        updateRegistration(0, sTitleE);


                if (sTitleE != null) {
                    // read viewModel.title.get()
                    sTitleJavaLangObjectNull = sTitleE.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (sSubtitle2 != null) {
                            // read viewModel.subtitle
                            sSubtitle = sSubtitle2.getSubtitle();
                        }
                        updateRegistration(1, sSubtitle);


                // A null model or field leaves the text null, and that null is what titleText then
                // gets.
                if (sSubtitle != null) {
                    // read viewModel.subtitle.get()
                    sSubtitleJavaLangObjectNull = sSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title string goes to loadIcon as its source rather than into a text view. It
            // may be null when the model or field is missing.
            OrderDescriptionViewModel.loadIcon(this.iconImage, sTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, sSubtitleJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
