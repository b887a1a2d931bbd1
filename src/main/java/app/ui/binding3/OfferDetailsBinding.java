/*
 * Holds typed references to nine views of a data-bound layout: a toolbar, a list, three icons and
 * four text views. The protected constructor forwards the binding component, root view and
 * observed-field count to ViewDataBinding. It stores each view exactly as passed, so a concrete
 * subclass must supply them in the parameter order shown. No variables or rebind logic live here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  protected OfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView backIcon, ImageView shareIcon, RecyclerView itemList,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView detailText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.noteText = noteText;
  }
}
