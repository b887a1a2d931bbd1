/*
 * Declares an abstract binding for an FAQ answer screen that holds fourteen view references and a
 * bindable item of type SurveyFaqViewModel. The views include a question text, a WebView for the
 * answer, yes and no text buttons, a toolbar and a shimmer placeholder. FaqFragmentBindingImpl
 * extends it and picks each view out of its mapped bindings array. It also implements setItem,
 * which stores the item and schedules a rebind that drives view visibility.
 */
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

public abstract class FaqAnswerBinding extends ViewDataBinding {
    /**
     * Holds the view model behind the answer screen; FaqFragmentBindingImpl reads it in
     * executeBindings, where a null item yields zero for both visibilities.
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
     * Eight TextViews and two ConstraintLayouts arrive only by position, so a caller that swaps
     * two of the same type still compiles and binds the wrong view to a field.
     */
    protected FaqAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView emptyText, ImageView ivBack, TextView tvTitle, TextView subtitleText, ConstraintLayout contentContainer, ShimmerFrameLayout shimmerLayout, Toolbar toolbar, TextView loadingText, TextView tvQuestion, TextView btnRalnoLor, WebView webViewAnswer, TextView btnNo, TextView btnYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.subtitleText = subtitleText;
        this.contentContainer = contentContainer;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.loadingText = loadingText;
        this.tvQuestion = tvQuestion;
        this.btnRalnoLor = btnRalnoLor;
        this.webViewAnswer = webViewAnswer;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    public abstract void setItem(@Nullable SurveyFaqViewModel item);
}
