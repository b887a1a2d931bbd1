/*
 * Declares the view references and the bindable ProfileEditViewModel2 variable for a screen's
 * binding. The views are an image view, title and subtitle texts, a HexagonImageView, a content
 * layout, six rows, six sections, a shimmer layout, fourteen labels and a footer with two texts.
 * The constructor fills every final field exactly once from its arguments. A concrete subclass
 * must implement setViewModel to handle the variable.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.common.HexagonImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.ProfileEditViewModel2;

/**
 * DetailScreenBinding  class is for data binding linkup.
 *
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

    // views

    @NonNull
    public final ImageView imageView;


    @NonNull
    public final TextView titleText;


    @NonNull
    public final TextView subtitleText;


    /**
     * HexagonImageView comes from the shared core utils library rather than the Android widget
     * set, so this binding depends on that library.
     */
    @NonNull
    public final HexagonImageView profileImage;


    @NonNull
    public final ConstraintLayout contentLayout;


    /**
     * row1 to row6 are LinearLayouts taken positionally from the constructor, so swapping two
     * arguments there silently swaps which view each name refers to.
     */
    @NonNull
    public final LinearLayout row1;


    @NonNull
    public final LinearLayout row2;


    @NonNull
    public final LinearLayout row3;


    @NonNull
    public final LinearLayout row4;


    @NonNull
    public final LinearLayout row5;


    @NonNull
    public final LinearLayout row6;


    /**
     * section1 to section6 are RelativeLayouts, filled in the same positional way as the rows.
     */
    @NonNull
    public final RelativeLayout section1;


    @NonNull
    public final RelativeLayout section2;


    @NonNull
    public final RelativeLayout section3;


    @NonNull
    public final RelativeLayout section4;


    @NonNull
    public final RelativeLayout section5;


    @NonNull
    public final RelativeLayout section6;


    /**
     * ShimmerFrameLayout comes from the shimmer library imported above rather than from the
     * Android widget set.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;


    /**
     * label1 to label14 are fourteen TextViews that arrive in this same numbered order in the
     * constructor's argument list.
     */
    @NonNull
    public final TextView label1;


    @NonNull
    public final TextView label2;


    @NonNull
    public final TextView label3;


    @NonNull
    public final TextView label4;


    @NonNull
    public final TextView label5;


    @NonNull
    public final TextView label6;


    @NonNull
    public final TextView label7;


    @NonNull
    public final TextView label8;


    @NonNull
    public final TextView label9;


    @NonNull
    public final TextView label10;


    @NonNull
    public final TextView label11;


    @NonNull
    public final TextView label12;


    @NonNull
    public final TextView label13;


    @NonNull
    public final TextView label14;


    /**
     * The footer layout and its two texts come last in the argument list, after label14.
     */
    @NonNull
    public final LinearLayout footerLayout;


    @NonNull
    public final TextView footerText1;


    @NonNull
    public final TextView footerText2;

    // variables
    @Bindable
    protected ProfileEditViewModel2 viewModel;

    /**
     * The parameter order is the contract subclasses must follow. shimmerLayout comes right after
     * section6 and before label1, even though the body assigns it after the labels. Order inside
     * the body has no effect, since each field is assigned once.
     */
    protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, TextView titleText, TextView subtitleText, HexagonImageView profileImage
            , ConstraintLayout contentLayout, LinearLayout row1, LinearLayout row2, LinearLayout row3
            , LinearLayout row4, LinearLayout row5, LinearLayout row6, RelativeLayout section1
            , RelativeLayout section2, RelativeLayout section3, RelativeLayout section4, RelativeLayout section5
            , RelativeLayout section6, ShimmerFrameLayout shimmerLayout,
            TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
            TextView label6, TextView label7, TextView label8, TextView label9, TextView label10,
            TextView label11, TextView label12, TextView label13, TextView label14,
            LinearLayout footerLayout, TextView footerText1, TextView footerText2) {
        // Java requires the parent constructor to run first; the binding component, root view and
        // local field count are passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;

        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;

        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;

        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;

        this.shimmerLayout = shimmerLayout;

        this.footerLayout = footerLayout;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
    }

    /**
     * Each concrete subclass must implement this, and the annotation allows null as the argument.
     */
    public abstract void setViewModel(@Nullable ProfileEditViewModel2 viewModel);
}
