/*
 * Declares an abstract data binding with fixed references to a layout's views, among them four
 * RecyclerViews, a Toolbar, a Guideline and seventeen numbered option text views. It also declares
 * four bindable variables: three adapter types and an OrderSummaryViewModel. A subclass
 * constructor passes every view in the parameter order below, and the references never change
 * after that. Values for the variables arrive through four abstract setters, so storing them and
 * refreshing views is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderconfirmed.OrderSummaryViewModel;

import cart.adapters.EarnedStampsAdapter;
import cart.adapters.EarnedStampsLimitedAdapter;
import cart.adapters.PastOrderAdapter2;

public abstract class ProductDetailBinding7 extends ViewDataBinding  {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView stockView;

    /**
     * Both dividers are typed as plain View.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView labelTop;

    @NonNull
    public final TextView labelLeft;

    @NonNull
    public final TextView labelRight;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textHeader;

    @NonNull
    public final TextView textBody;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final TextView textExtra;

    /**
     * A ConstraintLayout Guideline positions other views through constraints and draws nothing
     * itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final TextView textPrimary;

    @NonNull
    public final TextView textSecondary;

    /**
     * The four lists are independent of the adapter variables below; nothing in this class
     * attaches an adapter to any of them.
     */
    @NonNull
    public final RecyclerView listPrimary;

    @NonNull
    public final RecyclerView listSecondary;

    @NonNull
    public final RecyclerView listTertiary;

    @NonNull
    public final RecyclerView listQuaternary;

    @NonNull
    public final ConstraintLayout actionsLayout;

    @NonNull
    public final View separatorActions;

    @NonNull
    public final TextView textActions;

    @NonNull
    public final Toolbar toolbar;

    /**
     * First of seventeen option text views, textOption1 to textOption17, which the constructor
     * takes in numeric order.
     */
    @NonNull
    public final TextView textOption1;

    @NonNull
    public final TextView textOption2;

    @NonNull
    public final TextView textOption3;

    @NonNull
    public final TextView textOption4;

    @NonNull
    public final TextView textOption5;

    @NonNull
    public final TextView textOption6;

    @NonNull
    public final TextView textOption7;

    @NonNull
    public final TextView textOption8;

    @NonNull
    public final TextView textOption9;

    @NonNull
    public final TextView textOption10;

    @NonNull
    public final TextView textOption11;

    @NonNull
    public final TextView textOption12;

    @NonNull
    public final TextView textOption13;

    @NonNull
    public final TextView textOption14;

    @NonNull
    public final TextView textOption15;

    @NonNull
    public final TextView textOption16;

    @NonNull
    public final TextView textOption17;

    /**
     * dividerA, dividerB and dividerC are plain View references.
     */
    @NonNull
    public final View dividerA;

    @NonNull
    public final View dividerB;

    @NonNull
    public final View dividerC;

    @NonNull
    public final TextView textCaptionA;

    @NonNull
    public final TextView textCaptionB;

    @Bindable
    protected PastOrderAdapter2 priceAdapter; 
    @Bindable
    protected EarnedStampsAdapter colorAdapter; 
    @Bindable
    protected EarnedStampsLimitedAdapter sizeAdapter; 
    @Bindable
    protected OrderSummaryViewModel viewModel; 

    /**
     * Copies each of the 54 view arguments into the field of the same name. Long runs of
     * neighbouring parameters share a type, such as the seventeen option TextViews. A subclass
     * that swaps two of them still compiles but binds the wrong view, so it must keep exactly this
     * order.
     */
    protected ProductDetailBinding7(Object bindingComponent, View view, int localFieldCount, ImageView backgroundImage, TextView titleView, TextView subtitleView, TextView priceView, TextView stockView, View divider1, View divider2, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, TextView labelView, TextView labelTop, TextView labelLeft, TextView labelRight, View separatorTop, ImageView iconView, TextView textHeader, TextView textBody, TextView textFooter, TextView textExtra, Guideline guideline, View separatorBottom, TextView textPrimary, TextView textSecondary, RecyclerView listPrimary, RecyclerView listSecondary, RecyclerView listTertiary, RecyclerView listQuaternary, ConstraintLayout actionsLayout, View separatorActions, TextView textActions, Toolbar toolbar, TextView textOption1, TextView textOption2, TextView textOption3, TextView textOption4, TextView textOption5, TextView textOption6, TextView textOption7, TextView textOption8, TextView textOption9, TextView textOption10, TextView textOption11, TextView textOption12, TextView textOption13, TextView textOption14, TextView textOption15, TextView textOption16, TextView textOption17, View dividerA, View dividerB, View dividerC, TextView textCaptionA, TextView textCaptionB) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundImage =  backgroundImage;
        this.titleView =  titleView;
        this.subtitleView =  subtitleView;
        this.priceView =  priceView;
        this.stockView =  stockView;
        this.divider1 =  divider1;
        this.divider2 =  divider2;
        this.headerLayout =  headerLayout;
        this.bodyLayout =  bodyLayout;
        this.footerLayout =  footerLayout;
        this.labelView =  labelView;
        this.labelTop =  labelTop;
        this.labelLeft =  labelLeft;
        this.labelRight =  labelRight;
        this.separatorTop =  separatorTop;
        this.iconView =  iconView;
        this.textHeader =  textHeader;
        this.textBody =  textBody;
        this.textFooter =  textFooter;
        this.textExtra =  textExtra;
        this.guideline =  guideline;
        this.separatorBottom =  separatorBottom;
        this.textPrimary =  textPrimary;
        this.textSecondary =  textSecondary;
        this.listPrimary =  listPrimary;
        this.listSecondary =  listSecondary;
        this.listTertiary =  listTertiary;
        this.listQuaternary =  listQuaternary;
        this.actionsLayout =  actionsLayout;
        this.separatorActions =  separatorActions;
        this.textActions =  textActions;
        this.toolbar =  toolbar;
        this.textOption1 =  textOption1;
        this.textOption2 =  textOption2;
        this.textOption3 =  textOption3;
        this.textOption4 =  textOption4;
        this.textOption5 =  textOption5;
        this.textOption6 =  textOption6;
        this.textOption7 =  textOption7;
        this.textOption8 =  textOption8;
        this.textOption9 =  textOption9;
        this.textOption10 =  textOption10;
        this.textOption11 =  textOption11;
        this.textOption12 =  textOption12;
        this.textOption13 =  textOption13;
        this.textOption14 =  textOption14;
        this.textOption15 =  textOption15;
        this.textOption16 =  textOption16;
        this.textOption17 =  textOption17;
        this.dividerA =  dividerA;
        this.dividerB =  dividerB;
        this.dividerC =  dividerC;
        this.textCaptionA =  textCaptionA;
        this.textCaptionB =  textCaptionB;
    }


    /**
     * Takes a nullable PastOrderAdapter2, the same type as the priceAdapter field.
     */
    public abstract void setPriceDetails(@Nullable PastOrderAdapter2 PriceDetails);

    /**
     * Takes a nullable EarnedStampsAdapter, the same type as the colorAdapter field.
     */
    public abstract void setColorOptions(@Nullable EarnedStampsAdapter ColorOptions);

    /**
     * Takes a nullable EarnedStampsLimitedAdapter, the same type as the sizeAdapter field.
     */
    public abstract void setSizeOptions(@Nullable EarnedStampsLimitedAdapter SizeOptions);

    /**
     * Takes a nullable OrderSummaryViewModel, the same type as the viewModel field.
     */
    public abstract void setQuantityState(@Nullable OrderSummaryViewModel QuantityState);
}
