/*
 * Base for a binding over a customisable-product layout. It exposes 26 view references, including
 * a CardView and a nested ImageItemBinding, as public final fields. They are all set in one
 * constructor call and never reassigned. The single bindable variable is a
 * CustomisableProductViewModel. Subclasses write it through setViewModel, and getViewModel reads
 * it back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

public abstract class ProductCustomisableBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;
  @NonNull
  public final ImageView imageRight;
  @NonNull
  public final LinearLayout containerOne;
  @NonNull
  public final LinearLayout containerTwo;
  @NonNull
  public final LinearLayout containerThree;
  @NonNull
  public final LinearLayout containerFour;
  @NonNull
  public final ImageView imageBadge;
  @NonNull
  public final androidx.cardview.widget.CardView cardContainer;
  /**
   * A nested binding for an included layout. Its views are reached through this object, not as
   * separate fields here.
   */
  @NonNull
  public final ImageItemBinding includedHeader;
  @NonNull
  public final LinearLayout containerFive;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final ImageView imageThumb;
  @NonNull
  public final LinearLayout containerSix;
  @NonNull
  public final ImageView imageArrow;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final TextView footerTitleText;
  @NonNull
  public final TextView extraTextOne;
  @NonNull
  public final TextView extraTextTwo;
  @NonNull
  public final TextView extraTextThree;
  @NonNull
  public final TextView extraTextFour;
  // variables
  @androidx.databinding.Bindable
  protected CustomisableProductViewModel viewModel;

  /**
   * Subclasses must pass all 26 references in exactly this order. Several neighbouring parameters
   * share a type, such as the six LinearLayouts and the many TextViews. A swap there still
   * compiles but wires the wrong view to a field.
   */
  protected ProductCustomisableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imageLeft
    , ImageView imageRight
    , LinearLayout containerOne
    , LinearLayout containerTwo
    , LinearLayout containerThree
    , LinearLayout containerFour
    , ImageView imageBadge
    , androidx.cardview.widget.CardView cardContainer
    , ImageItemBinding includedHeader
    , LinearLayout containerFive
    , TextView titleText
    , TextView subtitleText
    , TextView priceText
    , TextView quantityText
    , TextView totalText
    , ImageView imageThumb
    , LinearLayout containerSix
    , ImageView imageArrow
    , TextView labelText
    , ConstraintLayout rootLayout
    , TextView footerText
    , TextView footerTitleText
    , TextView extraTextOne
    , TextView extraTextTwo
    , TextView extraTextThree
    , TextView extraTextFour
  ) {
    // The local field count is handed straight to ViewDataBinding, which uses it to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.imageBadge = imageBadge;
    this.cardContainer = cardContainer;
    this.includedHeader = includedHeader;
    this.containerFive = containerFive;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.imageThumb = imageThumb;
    this.containerSix = containerSix;
    this.imageArrow = imageArrow;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.footerTitleText = footerTitleText;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraTextThree = extraTextThree;
    this.extraTextFour = extraTextFour;
  }
  /**
   * Subclasses store the model in the protected viewModel field, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable CustomisableProductViewModel viewModel);
  @Nullable
  public CustomisableProductViewModel getViewModel() {
    return viewModel;
  }
}
