/*
 * Abstract binding base that holds a layout's views as public final fields, each assigned once in
 * the constructor from the argument in the same position. It keeps a bindable AddressViewModel
 * named header for subclasses, and declares no setter or binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.ui.AddressViewModel;

public abstract class ProgressInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TableLayout detailTable;

  @NonNull
  public final View divider;

  @Bindable
  protected AddressViewModel header;

  protected ProgressInfoBinding(Object obj, View view, int i,
      TextView titleText, TextView summaryText, ConstraintLayout rootLayout, TextView valueText,
      ImageView statusImage, ProgressBar progressBar, LinearLayout detailLayout,
      TableLayout detailTable, View divider) {
    // obj, view and i go straight to ViewDataBinding as the binding component, the root view and
    // the count of observed fields.
    super(obj, view, i);
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.statusImage = statusImage;
    this.progressBar = progressBar;
    this.detailLayout = detailLayout;
    this.detailTable = detailTable;
    this.divider = divider;
  }

}
