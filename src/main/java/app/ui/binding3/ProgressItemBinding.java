/*
 * Holds fifteen final view references for a progress card: a circular indicator, a linear
 * ProgressBar, a title, a divider, six images and five numbered text views. ProgressCardBinding
 * locates the views and passes them in, and the constructor stores each one once.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProgressItemBinding extends ViewDataBinding {
  // views
  @NonNull public final ImageView imageView;
  /**
   * Typed as the library's CircularProgressBar, so the view passed here must be that class, not
   * the platform ProgressBar that progressBar holds.
   */
  @NonNull public final CircularProgressBar progressCircle;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView imageLeft;
  @NonNull public final ImageView imageRight;
  @NonNull public final View divider;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final ImageView imageFirst;
  @NonNull public final ImageView imageSecond;
  @NonNull public final ImageView imageThird;
  @NonNull public final TextView textFirst;
  @NonNull public final TextView textSecond;
  @NonNull public final TextView textThird;
  @NonNull public final TextView textFourth;
  @NonNull public final TextView textFifth;

  protected ProgressItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView imageView,
      CircularProgressBar progressCircle,
      TextView titleText,
      ImageView imageLeft,
      ImageView imageRight,
      View divider,
      ProgressBar progressBar,
      ImageView imageFirst,
      ImageView imageSecond,
      ImageView imageThird,
      TextView textFirst,
      TextView textSecond,
      TextView textThird,
      TextView textFourth,
      TextView textFifth) {
    // localFieldCount comes from the subclass. ProgressCardBinding passes 0 because it observes no
    // fields.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.progressCircle = progressCircle;
    this.titleText = titleText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.divider = divider;
    this.progressBar = progressBar;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }
}
