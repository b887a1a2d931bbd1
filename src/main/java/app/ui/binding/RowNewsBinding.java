/*
 * Binds a news row to a ProductInfoViewModel. setViewModel stores the model and sets bit 0x1, and
 * executeBindings reads the model's text LiveData, registers it as observed field 0 and writes its
 * current value into the TextView in slot 2. When that LiveData changes, onFieldChange sets 0x1
 * again so a later pass rewrites the text. Bit 0x2 marks a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.notification.ProductInfoViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowNewsBinding extends OfferItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telterio.main.R.id.image_view, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public RowNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, image_view at 1, and at 2 a TextView that is absent
    // from sViewsWithIds, so mapBindings fills it from its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, the text LiveData registered at index 0.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (com.telterio.main.BR.viewModel == variableId) {
      setViewModel((ProductInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.telterio.main.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Index 0 is the text LiveData; returning true tells the base class the change needs a
      // rebind.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Remove dirty state for fields
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    // read viewModel.text, the story's title
    androidx.lifecycle.LiveData<String> viewModelText = mViewModel != null ? mViewModel.getText() : null;
    // Swaps the object observed at slot 0 to the current LiveData, so a newly set view model's
    // text is watched instead of the old one's.
    updateLiveDataRegistration(0, viewModelText);
    // A null view model, null LiveData or unset value all give null text; for example,
    // setViewModel(null) leaves the title empty.
    TextViewBindingAdapter.setText(this.mboundView2, viewModelText != null ? viewModelText.getValue() : null);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
