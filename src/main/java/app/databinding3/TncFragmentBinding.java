/*
 * Abstract base for the terms screen binding. It declares twelve final fields, which are eleven
 * views plus noTncBinding, a nested AnimatedItemBinding for an included layout. It also declares
 * the bindable view model that the concrete class sets through setViewModel. Every field is
 * assigned once in the constructor from objects a subclass has already found.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import viewmodel.TncViewModel;

public abstract class TncFragmentBinding extends ViewDataBinding {

	@NonNull
	public final TextView messageText;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final CheckBox termsCheckBox;
	@NonNull
	public final TextView linkText;
	@NonNull
	public final ConstraintLayout tncLayout;
	@NonNull
	public final AnimatedItemBinding noTncBinding;
	@NonNull
	public final ConstraintLayout actionLayout;
	@NonNull
	public final ShimmerFrameLayout shimmerView;
	@NonNull
	public final ConstraintLayout errorLayout;
	@NonNull
	public final WebView webView;
	// variables
	@Bindable
	protected TncViewModel viewModel;

	/**
	 * The parameter is named noTncLayout but is stored as noTncBinding. Callers pass the included
	 * binding object, not its root view.
	 */
	protected TncFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView messageText, ConstraintLayout contentLayout, ConstraintLayout headerLayout
			, AppCompatImageView iconView
			, CheckBox termsCheckBox, TextView linkText, ConstraintLayout tncLayout
			, AnimatedItemBinding noTncLayout, ConstraintLayout actionLayout
			, ShimmerFrameLayout shimmerView, ConstraintLayout errorLayout, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.messageText = messageText;
		this.contentLayout = contentLayout;
		this.headerLayout = headerLayout;
		this.iconView = iconView;
		this.termsCheckBox = termsCheckBox;
		this.linkText = linkText;
		this.tncLayout = tncLayout;
		this.noTncBinding = noTncLayout;
		this.actionLayout = actionLayout;
		this.shimmerView = shimmerView;
		this.errorLayout = errorLayout;
		this.webView = webView;
	}

	/**
	 * TncScreenBinding implements this by storing the model, setting its own dirty bit, notifying
	 * the viewModel property and requesting a rebind.
	 */
	public abstract void setViewModel(@Nullable TncViewModel viewModel);

}
