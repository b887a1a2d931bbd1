/*
 * Binds a summary layout under a ConstraintLayout root: a header plus three repeated groups, each
 * with an icon, title, value, divider, label and note. mapBindings fills a 20-slot array, with
 * slot 0 for the root and slots 1 to 19 taken from sViewsWithIds. The private constructor passes
 * those slots to SummaryBinding. No variables or observed fields exist, so the dirty-flag methods
 * only track whether the first bind has run.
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

public class ContentMainBinding extends SummaryBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots are assigned group by group in the order third, first, second. Each group's six views
   * therefore sit in consecutive slots: third 2 to 7, first 8 to 13, second 14 to 19.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.summaryHeader, 1);
    sViewsWithIds.put(ResourceIds.summaryThirdIcon, 2);
    sViewsWithIds.put(ResourceIds.summaryThirdTitle, 3);
    sViewsWithIds.put(ResourceIds.summaryThirdValue, 4);
    sViewsWithIds.put(ResourceIds.summaryThirdDivider, 5);
    sViewsWithIds.put(ResourceIds.summaryThirdLabel, 6);
    sViewsWithIds.put(ResourceIds.summaryThirdNote, 7);
    sViewsWithIds.put(ResourceIds.summaryFirstIcon, 8);
    sViewsWithIds.put(ResourceIds.summaryFirstTitle, 9);
    sViewsWithIds.put(ResourceIds.summaryFirstValue, 10);
    sViewsWithIds.put(ResourceIds.summaryFirstDivider, 11);
    sViewsWithIds.put(ResourceIds.summaryFirstLabel, 12);
    sViewsWithIds.put(ResourceIds.summaryFirstNote, 13);
    sViewsWithIds.put(ResourceIds.summarySecondIcon, 14);
    sViewsWithIds.put(ResourceIds.summarySecondTitle, 15);
    sViewsWithIds.put(ResourceIds.summarySecondValue, 16);
    sViewsWithIds.put(ResourceIds.summarySecondDivider, 17);
    sViewsWithIds.put(ResourceIds.summarySecondLabel, 18);
    sViewsWithIds.put(ResourceIds.summarySecondNote, 19);
  }
  // views
  @NonNull private final ConstraintLayout mRoot;

  /**
   * Begins at -1, and the constructor's invalidateAll overwrites it with 0x1. Once executeBindings
   * sets it to 0, hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  public ContentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ContentMainBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow SummaryBinding's parameter order: the first group, then the second, then
    // the third, then the header. Within a group the slots are not in order; the second group, for
    // instance, goes 14, 15, 16, 19, 17, 18. A cast to the wrong type throws ClassCastException,
    // but swapping two slots of the same type goes unnoticed.
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (View) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (ImageView) bindings[14],
        (TextView) bindings[15],
        (TextView) bindings[16],
        (TextView) bindings[19],
        (View) bindings[17],
        (TextView) bindings[18],
        (TextView) bindings[3],
        (ImageView) bindings[2],
        (TextView) bindings[7],
        (TextView) bindings[4],
        (View) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[1]);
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
