package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout coupon_dialog_layout: the coupon code dialog of the offer detail, with the
 * code's QR image and a close text. It has no bindable variable.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  protected IconLabelBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }
}
