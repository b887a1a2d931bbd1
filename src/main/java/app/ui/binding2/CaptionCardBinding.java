package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout caption_card: the card an error snackbar shows, with its message and a title
 * that works as the action button. It has no bindable variable.
 */
public abstract class CaptionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;
  @NonNull
  public final TextView titleView;

  protected CaptionCardBinding(Object bindingComponent, View root, int localFieldCount, TextView messageView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.messageView = messageView;
    this.titleView = titleView;
  }
}
