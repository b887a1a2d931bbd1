package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout points_detail_tabs: the two tabs of the points screen (summary and expiring
 * points) and the indicator under the selected one. It has no bindable variable.
 */
public abstract class PointsDetailTabsBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final View tabIndicator;

  protected PointsDetailTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstTab, TextView secondTab, View tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tabIndicator = tabIndicator;
  }

}
