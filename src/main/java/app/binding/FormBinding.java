/*
 * Holds typed references to every view of a form layout, so a concrete subclass can fill and read
 * them without view lookups. It groups a card, four EditText inputs, an RPAutoCompleteTextView, a
 * progress bar, a nested scroll view, a button with its bottom row, nine text views, seven plain
 * divider views and a bindable AddressViewModel2 slot. The subclass passes all twenty-nine views
 * to the constructor, which stores each in a final field, so the set of views is fixed for the
 * life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

import com.telterio.core.utils.common.RPAutoCompleteTextView;

import app.address2.AddressViewModel2;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CardView cardView;
    /**
     * The four EditText fields are not adjacent in the constructor: editTextFour comes after
     * actionText and autoCompleteInput, so a subclass must pass them by position and not by name.
     */
    @NonNull
    public final EditText editTextOne;
    @NonNull
    public final EditText editTextTwo;
    @NonNull
    public final EditText editTextThree;
    @NonNull
    public final TextView actionText;
    /**
     * Typed as RPAutoCompleteTextView instead of a platform widget, so callers can use its own
     * methods without a cast.
     */
    @NonNull
    public final RPAutoCompleteTextView autoCompleteInput;
    @NonNull
    public final EditText editTextFour;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * The seven divider fields are typed as plain View, so without a cast only generic View
     * operations such as visibility are available on them.
     */
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    @NonNull
    public final View dividerSix;
    @NonNull
    public final View dividerSeven;
    /**
     * No setter for this slot is declared in this class, so it is reachable only through the
     * protected field, from subclasses or from this package.
     */
    @Bindable
    protected AddressViewModel2 viewModel;

    protected FormBinding(Object obj, View view, int i, CardView cardView, EditText editTextOne, EditText editTextTwo, EditText editTextThree, TextView actionText, RPAutoCompleteTextView autoCompleteInput, EditText editTextFour, ImageView imageView, LinearLayout layoutContainer, ProgressBar progressBar, NestedScrollView scrollView, ConstraintLayout constraintRoot, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView hintText, TextView captionText, TextView detailText, TextView footerText, Button actionButton, LinearLayout bottomLayout, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven) {
        super(obj, view, i);
        this.cardView = cardView;
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.editTextThree = editTextThree;
        this.actionText = actionText;
        this.autoCompleteInput = autoCompleteInput;
        this.editTextFour = editTextFour;
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.constraintRoot = constraintRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
    }
}
