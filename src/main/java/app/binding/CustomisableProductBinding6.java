/*
 * Gives typed access to the thirty-six views of a customisable product layout and holds three
 * bindable variables: an AddOnAdapter, an ObjectListAdapter and a CustomisableViewModel. The
 * protected constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a final field. Each variable has its own abstract
 * setter, so the three are set independently and a concrete subclass decides how each change
 * reaches the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.view.adapter.AddOnAdapter;
import com.telterio.order.product.customisable.presentation.view.adapter.ObjectListAdapter;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CustomisableProductBinding6 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialCardView optionCard;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes its position from the outermost edge of the
   * views it references.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * optionList and choiceList share a type, so only their order in the constructor keeps each
   * bound to the right view.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * textOne through textSeventeen form an unbroken run of seventeen TextView parameters; their
   * position in the constructor call alone decides which field each lands in.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TextView textThirteen;

  @NonNull
  public final TextView textFourteen;

  @NonNull
  public final TextView textFifteen;

  @NonNull
  public final TextView textSixteen;

  @NonNull
  public final TextView textSeventeen;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @Bindable
  protected AddOnAdapter optionAdapter;

  @Bindable
  protected ObjectListAdapter choiceAdapter;

  @Bindable
  protected CustomisableViewModel viewModel;

  /**
   * Takes thirty-six views after the three superclass arguments: fifteen mixed views, seventeen
   * TextViews, then four plain Views, in the same order as the assignments below.
   */
  protected CustomisableProductBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, MaterialCardView optionCard, Barrier priceBarrier, TextView titleText,
      LinearLayout leftLayout, LinearLayout rightLayout, ConstraintLayout contentLayout,
      ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView labelTwo,
      RecyclerView optionList, RecyclerView choiceList, ImageView badgeIcon,
      ConstraintLayout priceLayout, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve,
      TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen,
      TextView textSeventeen, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour) {
    // The superclass call must run first; every assignment after it fills a final field once, and
    // omitting any is a compile error.
    super( _bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.optionCard = optionCard;
    this.priceBarrier = priceBarrier;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.contentLayout = contentLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.optionList = optionList;
    this.choiceList = choiceList;
    this.badgeIcon = badgeIcon;
    this.priceLayout = priceLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  public abstract void setOptionAdapter(@Nullable AddOnAdapter optionAdapter);

  public abstract void setChoiceAdapter(@Nullable ObjectListAdapter choiceAdapter);

  public abstract void setViewModel(@Nullable CustomisableViewModel viewModel);
}
