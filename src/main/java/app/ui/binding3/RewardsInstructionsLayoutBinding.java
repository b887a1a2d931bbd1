package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout rewards_instructions_layout: the points screen bottom sheet with the collapse
 * button, the drag handle and the web view of the points rules. It has no bindable variable.
 */
public abstract class RewardsInstructionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final View handleView;

  @NonNull
  public final WebView webView;

  protected RewardsInstructionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView collapseButton, View handleView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseButton = collapseButton;
    this.handleView = handleView;
    this.webView = webView;
  }

}
