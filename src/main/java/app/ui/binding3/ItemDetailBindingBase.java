package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a tier benefits row (item_tier_benefits): tier icon, name, amount, earning and
 * burning texts, the info icon with its header, the separator and the tier's rewards list. It has
 * no bound variables.
 */
public abstract class ItemDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView actionImage;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ImageView infoIcon;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TextView label;
  @NonNull
  public final View separator;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView valueText;

  protected ItemDetailBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView actionImage, TextView captionText, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ImageView infoIcon, RecyclerView itemList, TextView label, View separator, TextView statusText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.actionImage = actionImage;
    this.captionText = captionText;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.infoIcon = infoIcon;
    this.itemList = itemList;
    this.label = label;
    this.separator = separator;
    this.statusText = statusText;
    this.valueText = valueText;
  }
}
