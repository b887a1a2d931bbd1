/*
 * Binds a MenuItemViewModel's jsonData text into the title of an option row. setViewModel stores
 * the model and sets a dirty bit. executeBindings then reads the model's ObservableField,
 * registers it at observer slot 0 and copies its current value into title. A later set on that
 * field marks bit 0x1 through onFieldChange, which triggers another pass. Dirty bits: 0x1
 * jsonData, 0x2 view model, 0x4 full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

import app.res.BindingVariables;
import app.res.ViewIds;

public class OptionInputBinding extends CustomisableOptionBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 2 to 4 are found by view id. Indexes 0 and 1 are found by binding tag, which is why
    // the constructor clears tags only on title and footer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.separator, 2);
    sViewsWithIds.put(ViewIds.footer, 3);
    sViewsWithIds.put(ViewIds.icon, 4);
  }

  private long mDirtyFlags = -1L;

  public OptionInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this variable is not part of the layout.
        // A value for VIEW_MODEL that is not a MenuItemViewModel throws ClassCastException.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      return onChangeTitleText((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
    // Only a whole-field notification (_all, which ObservableField.set sends) marks the title
    // dirty. Any other field id returns false and leaves the flags alone.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MenuItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.menuItemViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives while the views
    // are updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleTextJson = null;
    com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> titleText = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // read viewModel.jsonData
        titleText = (viewModel != null) ? viewModel.jsonData : null;
      // With no view model this passes null, which drops the observer on the previous field. A
      // different field replaces the old registration.
      updateRegistration(0, titleText);


      if (titleText != null) {
        // read viewModel.jsonData.get()
        titleTextJson = titleText.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // If there is no view model or the field holds no value, titleTextJson stays null and the
      // title is set to null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTextJson);
    }
  }

  private OptionInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 matches the single jsonData slot. The footer field takes index 0, and
    // container takes index 3, the view with the footer id.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[2]
        );
    this.title.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
