/*
 * Abstract data-binding class for the contact-us form layout. It holds one final reference per
 * view, set once by the constructor from views the subclass maps. It also holds the bindable
 * ContactUsViewModel field that setViewModel is declared to fill and getViewModel reads. The
 * toolbar is an included layout, held as its own ImagePairBinding rather than as a view.
 */
package contactus.ui.binding;

import app.contact.viewmodel.ContactUsViewModel;
import app.ui.binding2.ImagePairBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the contact-us form: the form fields, the submit button, the loading views and the
 * toolbar, bound to ContactUsViewModel.
 */
public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout minLengthView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ConstraintLayout formView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressBar globalProgressView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  /**
   * Binding of an included layout; its views are reached through it, not directly from this class.
   */
  @NonNull
  public final ImagePairBinding toolbar;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView supportPhoneInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * Parameters come in a fixed order that the subclass must follow; many share a type, such as the
   * TextView and EditText ones, so a swapped pair still compiles but binds the wrong view.
   */
  protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, MaterialCardView card, ConstraintLayout minLengthView, TextView bodyText,
      EditText etMessage, TextView labelText, LinearLayout rowLayout,
      ConstraintLayout innerContainer, ConstraintLayout formView, TextView captionText,
      ProgressBar globalProgressView, LinearLayout innerLayout, ConstraintLayout headerView,
      ShimmerFrameLayout loadingView, ImagePairBinding toolbar, TextView noteText, EditText etEmail,
      TextView supportPhoneInput, EditText etName, EditText etMobile, TextView infoText,
      TextView footerText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.card = card;
    this.minLengthView = minLengthView;
    this.bodyText = bodyText;
    this.etMessage = etMessage;
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.innerContainer = innerContainer;
    this.formView = formView;
    this.captionText = captionText;
    this.globalProgressView = globalProgressView;
    this.innerLayout = innerLayout;
    this.headerView = headerView;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
    this.noteText = noteText;
    this.etEmail = etEmail;
    this.supportPhoneInput = supportPhoneInput;
    this.etName = etName;
    this.etMobile = etMobile;
    this.infoText = infoText;
    this.footerText = footerText;
  }

  /**
   * Subclasses decide how the model is stored and rebound; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }
}
