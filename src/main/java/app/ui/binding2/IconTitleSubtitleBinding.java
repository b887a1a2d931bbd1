package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout icon_title_subtitle: the card a success snackbar shows, with its message in
 * the title. It has no bindable variable.
 */
public abstract class IconTitleSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected IconTitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
  }
}
