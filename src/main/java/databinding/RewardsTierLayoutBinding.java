/*
 * Declares final typed references to the ten views of the tier footer, all filled by a subclass
 * constructor and none bound to data here. The rewards dashboard binding includes this layout and
 * drives only its root view's visibility.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binding for layout rewards_tier_layout: the rewards screen footer with the profile completion
 * ring and its percentage, the complete-profile link, and the tier progress ring, its marks and text.
 * It has no bindable variable.
 */
public abstract class RewardsTierLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterName;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ConstraintLayout percentImageLayout;

  /**
   * Both rings are CircularProgressBar views from the circular progress bar library, not platform
   * widgets.
   */
  @NonNull
  public final CircularProgressBar profileCompletionRing;

  @NonNull
  public final ImageView progress1;

  @NonNull
  public final ImageView progressImg;

  @NonNull
  public final ImageView progressImgNew;

  @NonNull
  public final CircularProgressBar tierProgressBar;

  @NonNull
  public final TextView tierProgressText;

  @NonNull
  public final TextView tvGoldTier;

  /**
   * The count of observed fields comes first, then the views in alphabetical order of field name.
   * This layout observes nothing, and its implementation passes zero.
   */
  protected RewardsTierLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView enterName, TextView percentageText, ConstraintLayout percentImageLayout, CircularProgressBar profileCompletionRing, ImageView progress1, ImageView progressImg, ImageView progressImgNew, CircularProgressBar tierProgressBar, TextView tierProgressText, TextView tvGoldTier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterName = enterName;
    this.percentageText = percentageText;
    this.percentImageLayout = percentImageLayout;
    this.profileCompletionRing = profileCompletionRing;
    this.progress1 = progress1;
    this.progressImg = progressImg;
    this.progressImgNew = progressImgNew;
    this.tierProgressBar = tierProgressBar;
    this.tierProgressText = tierProgressText;
    this.tvGoldTier = tvGoldTier;
  }

}
