package app.faq;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import faq.viewmodel.SurveyFaqViewModel;

/**
 * Shared base for the answer screen binding. Views are fixed at construction, while item is
 * replaced through setItem.
 */
public abstract class FaqAnswerBinding extends ViewDataBinding {
    /**
     * Bindable, so a change to it must be announced for dependent expressions to refresh.
     */
    @Bindable
    protected SurveyFaqViewModel item;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView btnRalnoLor;

    @NonNull
    public final WebView webViewAnswer;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    /**
     * Several parameters share a type, such as eight TextViews and two ConstraintLayouts. Swapping
     * two of them still compiles, but wires the wrong view into a field.
     */
    protected FaqAnswerBinding(Object param1Object, View param1View, int param1Int, ConstraintLayout param1ConstraintLayout, TextView param1TextView1, ImageView param1ImageView, TextView param1TextView2, TextView param1TextView3, ConstraintLayout param1ConstraintLayout1, ShimmerFrameLayout param1ShimmerFrameLayout, Toolbar param1Toolbar, TextView param1TextView4, TextView param1TextView5, TextView param1TextView6, WebView param1WebView, TextView param1TextView7, TextView param1TextView8) {
        super(param1Object, param1View, param1Int);
        this.rootLayout = param1ConstraintLayout;
        this.emptyText = param1TextView1;
        this.ivBack = param1ImageView;
        this.tvTitle = param1TextView2;
        this.subtitleText = param1TextView3;
        this.contentContainer = param1ConstraintLayout1;
        this.shimmerLayout = param1ShimmerFrameLayout;
        this.toolbar = param1Toolbar;
        this.loadingText = param1TextView4;
        this.tvQuestion = param1TextView5;
        this.btnRalnoLor = param1TextView6;
        this.webViewAnswer = param1WebView;
        this.btnNo = param1TextView7;
        this.btnYes = param1TextView8;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable SurveyFaqViewModel param1SurveyFaqViewModel);
}
