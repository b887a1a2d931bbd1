/*
 * Binds a progress card whose root is a CardView, holding a circular progress indicator, a linear
 * ProgressBar, a title, a divider, several images and five numbered text views. mapBindings fills
 * a 16-slot array, with the root in slot 0 and the ids in 1 to 15. The private constructor passes
 * the slots to ProgressItemBinding in that class's parameter order. No variables or observed
 * fields exist, so the remaining methods only set, test and clear one dirty flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ProgressCardBinding extends ProgressItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers follow the order of these puts, not the order in which ProgressItemBinding takes
   * its views. For example, progressCircle is slot 14 but is passed as the second view argument.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.progressTextSecond, 1);
    sViewsWithIds.put(ResourceIds.progressCardBar, 2);
    sViewsWithIds.put(ResourceIds.progressImageFirst, 3);
    sViewsWithIds.put(ResourceIds.progressTextThird, 4);
    sViewsWithIds.put(ResourceIds.progressImageSecond, 5);
    sViewsWithIds.put(ResourceIds.progressImageThird, 6);
    sViewsWithIds.put(ResourceIds.progressTextFourth, 7);
    sViewsWithIds.put(ResourceIds.progressImage, 8);
    sViewsWithIds.put(ResourceIds.progressImageLeft, 9);
    sViewsWithIds.put(ResourceIds.progressTextFirst, 10);
    sViewsWithIds.put(ResourceIds.progressImageRight, 11);
    sViewsWithIds.put(ResourceIds.progressDivider, 12);
    sViewsWithIds.put(ResourceIds.progressTitle, 13);
    sViewsWithIds.put(ResourceIds.progressCircle, 14);
    sViewsWithIds.put(ResourceIds.progressTextFifth, 15);
  }
  // views
  @NonNull private final CardView mRoot;

  private long mDirtyFlags = -1L;

  public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ProgressCardBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both the view's type in the layout and the parameter type.
    // progressCardBar at slot 2 goes in as the ProgressBar and progressCircle at slot 14 as the
    // CircularProgressBar; a mismatch throws ClassCastException during construction.
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[8],
        (CircularProgressBar) bindings[14],
        (TextView) bindings[13],
        (ImageView) bindings[9],
        (ImageView) bindings[11],
        (View) bindings[12],
        (ProgressBar) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[10],
        (TextView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[15]);
    mRoot = (CardView) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag stores this binding on root so it
    // can be looked up from the view later.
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
      mDirtyFlags = 0x1L;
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
