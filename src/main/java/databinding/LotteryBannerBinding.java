package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout lottery_banner: the free-spin banner of the rewards screen: the free-spin button
 * and its tap area, the total rewards, the spins left, the time left or the reset time, and the
 * locked/unlocked image. It has no bindable variable.
 */
public abstract class LotteryBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFreeSpin;

  @NonNull
  public final ImageView fsAnimLayout;

  @NonNull
  public final TextView llSpaces;

  @NonNull
  public final TextView tvCloseIn;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFreeSpinCount;

  @NonNull
  public final TextView tvRewardValue;

  @NonNull
  public final TextView tvTimeLeft;

  protected LotteryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFreeSpin, ImageView fsAnimLayout, TextView llSpaces, TextView tvCloseIn, TextView tvCountDown, TextView tvFreeSpinCount, TextView tvRewardValue, TextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeSpin = btnFreeSpin;
    this.fsAnimLayout = fsAnimLayout;
    this.llSpaces = llSpaces;
    this.tvCloseIn = tvCloseIn;
    this.tvCountDown = tvCountDown;
    this.tvFreeSpinCount = tvFreeSpinCount;
    this.tvRewardValue = tvRewardValue;
    this.tvTimeLeft = tvTimeLeft;
  }

}
