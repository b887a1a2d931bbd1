/*
 * Declares the abstract data-binding base for a layout built around a CircularProgressBar with a
 * percent text, header icon, five LinearLayouts, header and footer rows, six RelativeLayout item
 * cards, a shimmer container and sixteen numbered stat labels. Each view is handed in once through
 * the constructor and kept as a public final field for direct access. A @Bindable
 * ProfileEditViewModel2 field is held for a subclass's binding expressions, while ViewDataBinding
 * handles rebinding with localFieldCount observer slots.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.profile.ProfileEditViewModel2;

public abstract class ProgressResultBinding extends ViewDataBinding {

    @NonNull public final TextView percentText;
    /**
     * Typed as the library's CircularProgressBar, so callers reach its progress API directly
     * without casting.
     */
    @NonNull public final CircularProgressBar progressRing;
    @NonNull public final ImageView headerIcon;

    /**
     * The five layouts share one type and are passed first to fifth, so argument order alone
     * decides which view lands in each field.
     */
    @NonNull public final LinearLayout firstLayout;
    @NonNull public final LinearLayout secondLayout;
    @NonNull public final LinearLayout thirdLayout;
    @NonNull public final LinearLayout fourthLayout;
    @NonNull public final LinearLayout fifthLayout;

    @NonNull public final RelativeLayout headerRow;
    @NonNull public final TextView captionText;

    @NonNull public final RelativeLayout footerRow;

    /**
     * Six cards of one type, assigned One to Six strictly by parameter position.
     */
    @NonNull public final RelativeLayout itemCardOne;
    @NonNull public final RelativeLayout itemCardTwo;
    @NonNull public final RelativeLayout itemCardThree;
    @NonNull public final RelativeLayout itemCardFour;
    @NonNull public final RelativeLayout itemCardFive;
    @NonNull public final RelativeLayout itemCardSix;

    @NonNull public final ShimmerFrameLayout shimmerLayout;

    /**
     * Sixteen TextView labels in a row; swapping two in a subclass call still compiles, so the
     * call order has to match this list exactly.
     */
    @NonNull public final TextView statLabelOne;
    @NonNull public final TextView statLabelTwo;
    @NonNull public final TextView statLabelThree;
    @NonNull public final TextView statLabelFour;
    @NonNull public final TextView statLabelFive;
    @NonNull public final TextView statLabelSix;
    @NonNull public final TextView statLabelSeven;
    @NonNull public final TextView statLabelEight;
    @NonNull public final TextView statLabelNine;
    @NonNull public final TextView statLabelTen;
    @NonNull public final TextView statLabelEleven;
    @NonNull public final TextView statLabelTwelve;
    @NonNull public final TextView statLabelThirteen;
    @NonNull public final TextView statLabelFourteen;
    @NonNull public final TextView statLabelFifteen;
    @NonNull public final TextView statLabelSixteen;

    @Bindable
    protected ProfileEditViewModel2 viewModel;


    /**
     * Parameters follow the field order exactly; localFieldCount is passed unchanged to
     * ViewDataBinding to size the observed-field slots.
     */
    protected ProgressResultBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    TextView percentText,
                                    CircularProgressBar progressRing,
                                    ImageView headerIcon,
                                    LinearLayout firstLayout,
                                    LinearLayout secondLayout,
                                    LinearLayout thirdLayout,
                                    LinearLayout fourthLayout,
                                    LinearLayout fifthLayout,
                                    RelativeLayout headerRow,
                                    TextView captionText,
                                    RelativeLayout footerRow,
                                    RelativeLayout itemCardOne,
                                    RelativeLayout itemCardTwo,
                                    RelativeLayout itemCardThree,
                                    RelativeLayout itemCardFour,
                                    RelativeLayout itemCardFive,
                                    RelativeLayout itemCardSix,
                                    ShimmerFrameLayout shimmerLayout,
                                    TextView statLabelOne,
                                    TextView statLabelTwo,
                                    TextView statLabelThree,
                                    TextView statLabelFour,
                                    TextView statLabelFive,
                                    TextView statLabelSix,
                                    TextView statLabelSeven,
                                    TextView statLabelEight,
                                    TextView statLabelNine,
                                    TextView statLabelTen,
                                    TextView statLabelEleven,
                                    TextView statLabelTwelve,
                                    TextView statLabelThirteen,
                                    TextView statLabelFourteen,
                                    TextView statLabelFifteen,
                                    TextView statLabelSixteen
    ) {
        // Must be the first statement; each field after it is final, so every one needs exactly
        // one assignment here or compilation fails.
        super(bindingComponent, root, localFieldCount);

        this.percentText = percentText;
        this.progressRing = progressRing;
        this.headerIcon = headerIcon;

        // Layouts
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;

        // Rows & captions
        this.headerRow = headerRow;
        this.captionText = captionText;
        this.footerRow = footerRow;

        // Card items
        this.itemCardOne = itemCardOne;
        this.itemCardTwo = itemCardTwo;
        this.itemCardThree = itemCardThree;
        this.itemCardFour = itemCardFour;
        this.itemCardFive = itemCardFive;
        this.itemCardSix = itemCardSix;

        // shimmerLayout and the statLabel fields follow the parameter order, One through Sixteen,
        // so a new label needs a matching parameter in the same position.
        this.shimmerLayout = shimmerLayout;
        this.statLabelOne = statLabelOne;
        this.statLabelTwo = statLabelTwo;
        this.statLabelThree = statLabelThree;
        this.statLabelFour = statLabelFour;
        this.statLabelFive = statLabelFive;
        this.statLabelSix = statLabelSix;
        this.statLabelSeven = statLabelSeven;
        this.statLabelEight = statLabelEight;
        this.statLabelNine = statLabelNine;
        this.statLabelTen = statLabelTen;
        this.statLabelEleven = statLabelEleven;
        this.statLabelTwelve = statLabelTwelve;
        this.statLabelThirteen = statLabelThirteen;
        this.statLabelFourteen = statLabelFourteen;
        this.statLabelFifteen = statLabelFifteen;
        this.statLabelSixteen = statLabelSixteen;
    }
}
