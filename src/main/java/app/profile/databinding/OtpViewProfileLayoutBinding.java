/*
 * Concrete binding for the PIN layout. The public constructor asks mapBindings for a six-slot
 * array from the root view, and the private constructor passes slots 1 to 5 to the base as the
 * five fields and keeps slot 0 as the root LinearLayout. There are no variables or observed
 * fields, so invalidateAll sets one dirty bit and requests a rebind, and executeBindings only
 * clears that bit.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class OtpViewProfileLayoutBinding extends OtpLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each field id to its slot. These numbers must match the casts in the private
    // constructor, or a field would receive the wrong EditText.
    sViewsWithIds.put(com.telterio.main.R.id.otp_field1, 1);
    sViewsWithIds.put(com.telterio.main.R.id.otp_field2, 2);
    sViewsWithIds.put(com.telterio.main.R.id.otp_field3, 3);
    sViewsWithIds.put(com.telterio.main.R.id.otp_field4, 4);
    sViewsWithIds.put(com.telterio.main.R.id.otp_field5, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until the first executeBindings, so hasPendingBindings starts out
   * true.
   */
  private long mDirtyFlags = -1;

  public OtpViewProfileLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OtpViewProfileLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
