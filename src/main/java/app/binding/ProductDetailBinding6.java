/*
 * Holds every view of a detail screen that mixes a map, a loading bar, a shimmer placeholder, a
 * list and many rows of text and icons, together with a StoreSelectViewModel. A subclass locates
 * each view in the inflated layout and passes it through the constructor, which fixes it in a
 * public final field; the abstract setViewModel leaves to that subclass how a new view model
 * reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;

import storelocation.StoreSelectViewModel;

public abstract class ProductDetailBinding6 extends ViewDataBinding {
  /**
   * Each argument is stored in the field of the same name without any null check; neighbouring
   * parameters often share a type, such as the long run of TextViews, the LinearLayout rows and
   * the two CardViews, so a positional slip compiles yet wires the wrong view. localFieldCount
   * goes straight to ViewDataBinding and sizes the observer slots a subclass may register.
   */
  protected ProductDetailBinding6(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLinkRow, LinearLayout secondLinkRow, CardView topCard, LinearLayout firstExtraRow, LinearLayout secondExtraRow, ImageView firstDetailIcon, ImageView secondDetailIcon, ImageView actionIcon, ImageView headerImage, LinearLayout statusRow, LinearLayout messageRow, MapView mapView, ProgressBar loadingBar, RelativeLayout detailContainer, CoordinatorLayout coordinatorLayout, ConstraintLayout firstDetailLayout, ConstraintLayout secondDetailLayout, ShimmerFrameLayout shimmerLayout, CardView listCard, RecyclerView itemList, TextView firstLinkText, TextView secondLinkText, TextView messageText, TextView firstExtraText, TextView secondExtraText, TextView firstDetailSubtitle, TextView secondDetailSubtitle, TextView firstInfoText, TextView secondInfoText, TextView firstDetailTitle, TextView secondDetailTitle, TextView noteText, TextView captionText, TextView headerTitle, TextView specText, TextView statusLabel, TextView statusValue, LinearLayout firstInfoRow, LinearLayout secondInfoRow, View bottomDivider) {
   super(bindingComponent, root, localFieldCount);
      this.firstLinkRow = firstLinkRow;
        this.secondLinkRow = secondLinkRow;
        this.topCard = topCard;
        this.firstExtraRow = firstExtraRow;
        this.secondExtraRow = secondExtraRow;
        this.firstDetailIcon = firstDetailIcon;
        this.secondDetailIcon = secondDetailIcon;
        this.actionIcon = actionIcon;
        this.headerImage = headerImage;
        this.statusRow = statusRow;
        this.messageRow = messageRow;
        this.mapView = mapView;
        this.loadingBar = loadingBar;
        this.detailContainer = detailContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.firstDetailLayout = firstDetailLayout;
        this.secondDetailLayout = secondDetailLayout;
        this.shimmerLayout = shimmerLayout;
        this.listCard = listCard;
        this.itemList = itemList;
        this.firstLinkText = firstLinkText;
        this.secondLinkText = secondLinkText;
        this.messageText = messageText;
        this.firstExtraText = firstExtraText;
        this.secondExtraText = secondExtraText;
        this.firstDetailSubtitle = firstDetailSubtitle;
        this.secondDetailSubtitle = secondDetailSubtitle;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.firstDetailTitle = firstDetailTitle;
        this.secondDetailTitle = secondDetailTitle;
        this.noteText = noteText;
        this.captionText = captionText;
        this.headerTitle = headerTitle;
        this.specText = specText;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.firstInfoRow = firstInfoRow;
        this.secondInfoRow = secondInfoRow;
        this.bottomDivider = bottomDivider;
      }
   @NonNull
   public final LinearLayout firstLinkRow;
   @NonNull
   public final LinearLayout secondLinkRow;
   @NonNull
   public final CardView topCard;
   @NonNull
   public final LinearLayout firstExtraRow;
   @NonNull
   public final LinearLayout secondExtraRow;
   @NonNull
   public final ImageView firstDetailIcon;
   @NonNull
   public final ImageView secondDetailIcon;
   @NonNull
   public final ImageView actionIcon;
   @NonNull
   public final ImageView headerImage;
   @NonNull
   public final LinearLayout statusRow;
   @NonNull
   public final LinearLayout messageRow;
   /**
    * A MapView draws its map only when its host forwards lifecycle calls such as onCreate and
    * onResume to it; this binding makes none of those calls.
    */
   @NonNull
   public final MapView mapView;
   @NonNull
   public final ProgressBar loadingBar;
   @NonNull
   public final RelativeLayout detailContainer;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final ConstraintLayout firstDetailLayout;
   @NonNull
   public final ConstraintLayout secondDetailLayout;
   /**
    * ShimmerFrameLayout animates over its children between startShimmer and stopShimmer; this
    * binding calls neither, so starting and stopping the effect is left to other code.
    */
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;
   @NonNull
   public final CardView listCard;
   /**
    * The RecyclerView gets no adapter or layout manager here, so it shows no items until both are
    * set on it.
    */
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final TextView firstLinkText;
   @NonNull
   public final TextView secondLinkText;
   @NonNull
   public final TextView messageText;
   @NonNull
   public final TextView firstExtraText;
   @NonNull
   public final TextView secondExtraText;
   @NonNull
   public final TextView firstDetailSubtitle;
   @NonNull
   public final TextView secondDetailSubtitle;
   @NonNull
   public final TextView firstInfoText;
   @NonNull
   public final TextView secondInfoText;
   @NonNull
   public final TextView firstDetailTitle;
   @NonNull
   public final TextView secondDetailTitle;
   @NonNull
   public final TextView noteText;
   @NonNull
   public final TextView captionText;
   @NonNull
   public final TextView headerTitle;
   @NonNull
   public final TextView specText;
   @NonNull
   public final TextView statusLabel;
   @NonNull
   public final TextView statusValue;
   @NonNull
   public final LinearLayout firstInfoRow;
   @NonNull
   public final LinearLayout secondInfoRow;
   /**
    * Typed as plain View, so only View methods are available on it without a cast.
    */
   @NonNull
   public final View bottomDivider;
   @Bindable
   protected StoreSelectViewModel mViewModel;
   /**
    * Null is allowed; an implementation that wants the views updated must flag itself dirty and
    * request a rebind, as WebPageBindingImpl does for its own view model.
    */
   public abstract void setViewModel(@Nullable StoreSelectViewModel ViewModel);
}
