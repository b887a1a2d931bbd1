/*
 * Binds an image-with-three-texts layout under a ConstraintLayout root. mapBindings puts the root
 * in slot 0 and the four views with ids in slots 1 to 4, which line up with ImageTextBinding's
 * parameter order. With no variables or observed fields, the remaining methods only manage one
 * dirty flag that marks whether the first bind is still pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class ImageTextsBinding extends ImageTextBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.imageTextsImage, 1);
    sViewsWithIds.put(ResourceIds.imageTextsTitle, 2);
    sViewsWithIds.put(ResourceIds.imageTextsSubtitle, 3);
    sViewsWithIds.put(ResourceIds.imageTextsDetail, 4);
  }
  // views
  @NonNull private final ConstraintLayout mRoot;

  /**
   * The initial -1 is replaced by 0x2 in the constructor's invalidateAll. Every check only
   * compares this value with zero, so which bit is set makes no difference here.
   */
  private long mDirtyFlags = -1L;

  public ImageTextsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ImageTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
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
      mDirtyFlags = 0x2L;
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
