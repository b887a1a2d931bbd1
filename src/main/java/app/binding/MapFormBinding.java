package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressViewModel;

import com.google.android.gms.maps.MapView;

/**
 * Map form binding
 */
public abstract class MapFormBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once from the views the subclass maps.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final Button addButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final CheckBox saveCheckBox;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox termsCheckBox;
    /**
     * The setter is abstract, so the layout subclass must store the model, mark itself dirty and
     * request a rebind.
     */
    @Bindable
    protected AddressViewModel viewModel;

    /**
     * Sets the view model.
     *
     * @param viewModel view model
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param containerLayout  Layout
     * @param footerLayout     Layout
     * @param addButton        Button
     * @param titleText        Text view
     * @param nameInput        Edit text
     * @param emailInput       Edit text
     * @param phoneInput       Edit text
     * @param addressInput     Edit text
     * @param statusText       Text view
     * @param optionsLayout    Layout
     * @param hintText         Text view
     * @param mapView          Map view
     * @param progressBar      Progress bar
     * @param agreeCheckBox    Check box
     * @param saveCheckBox     Check box
     * @param confirmButton    Button
     * @param termsCheckBox    Check box
     */
    protected MapFormBinding(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout containerLayout, ConstraintLayout footerLayout,
            Button addButton,
            TextView titleText, EditText nameInput, EditText emailInput, EditText phoneInput,
            EditText addressInput, TextView statusText, LinearLayout optionsLayout,
            TextView hintText, MapView mapView, ProgressBar progressBar, CheckBox agreeCheckBox,
            CheckBox saveCheckBox, Button confirmButton,
            CheckBox termsCheckBox) {
        // localFieldCount sizes the base class table of observed fields. It must cover every local
        // field id the subclass registers.
        super(bindingComponent, rootView, localFieldCount);
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.addButton = addButton;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.statusText = statusText;
        this.optionsLayout = optionsLayout;
        this.hintText = hintText;
        // The map view is only held here. Its lifecycle calls must be forwarded by whoever owns
        // the binding.
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.agreeCheckBox = agreeCheckBox;
        this.saveCheckBox = saveCheckBox;
        this.confirmButton = confirmButton;
        // Fields are assigned in the same order as the parameters. None is checked for null here.
        this.termsCheckBox = termsCheckBox;
    }
}
