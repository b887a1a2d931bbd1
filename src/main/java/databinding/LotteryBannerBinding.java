package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout lottery_banner: the free-spin banner of the rewards screen (its tap area and
 * the free-spin button). It has no bindable variable.
 */
public abstract class LotteryBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFreeSpin;

  @NonNull
  public final LinearLayout llSpaces;

  protected LotteryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFreeSpin, LinearLayout llSpaces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeSpin = btnFreeSpin;
    this.llSpaces = llSpaces;
  }

}
