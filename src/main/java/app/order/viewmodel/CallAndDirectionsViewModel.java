package app.order.viewmodel;

import app.util2.ActionType;
import app.util2.AppUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core.OrderApp;
import app.network3.StatusPayload;
import res.StringRes;

import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.location.LocationService;
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate;

/**
 * Call and directions actions for a store. The constructor sets the context and order that both
 * handlers use without a null check. The callback delegate is static and shared by every instance.
 */
public class CallAndDirectionsViewModel extends BaseObservable {
    private Context context;
    private String phoneNumber;
    private StoreModel2 order;
    private ObservableField<String> titleText;
    private ObservableField<String> addressText;
    private ObservableField<String> descriptionText;
    private ObservableInt contactVisibility;  // ObservableInt for contact section visibility
    private ObservableInt directionsVisibility; // ObservableInt for directions section visibility
    private static ViewCallbackDelegate callbackDelegate;

    public CallAndDirectionsViewModel(Context context, StoreModel2 order) {
        this.context = context;
        this.order = order;
    }

    @BindingAdapter("expandableText")
    public static void setExpandableText(TextView textView, String text) {
        textView.setText(text);
        // Only text over 120 characters is made expandable and collapsed to 2 lines. A null text
        // is left as is.
        if (text != null && text.length() > 120) {
            AppUtils.appendReadMore(textView, 2,OrderApp.context.getString(StringRes.readMore),true);
        }
    }

    // Getters for observable fields
    @Bindable
    public ObservableField<String> getAddressText() {
        return addressText;
    }

    @Bindable
    public ObservableField<String> getDescriptionText() {
        return descriptionText;
    }

    @Bindable
    public ObservableInt getDirectionsVisibility() {
        return directionsVisibility;
    }

    @Bindable
    public ObservableInt getContactVisibility() {
        return contactVisibility;
    }

    @Bindable
    public StoreModel2 getOrder() {
        return order;
    }

    @Bindable
    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public void onCallClicked(View view) {
        // phoneNumber is taken from the current order on every click. An order without a phone
        // clears it, so nothing is dialed.
        if (order.getContactPerson() != null && order.getContactPerson().getPhoneNumber() != null && !order.getContactPerson().getPhoneNumber().isEmpty()) {
            phoneNumber = order.getContactPerson().getPhoneNumber();
            view.setEnabled(true);
        } else {
            phoneNumber = null;
            view.setEnabled(false);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            // Without CALL_PHONE permission nothing is dialed. The delegate is asked to handle the
            // permission, and if no delegate is set the click does nothing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Let the callback handle the missing permission
                if (callbackDelegate != null) {
                    callbackDelegate.onViewStateChanged(new StatusPayload(ActionType.CALL_PERMISSION, ""));
                }
                return;
            }
            context.startActivity(callIntent);
        }
    }


    public void onDirectionsClicked(View view) {
        LocationInfo locationInfo = LocationService.INSTANCE.getLocationData();

        if (locationInfo != null) {
            // A missing longitude on the user's location counts as no location at all. The
            // latitude is not checked.
            if (locationInfo.getLongitude() == null || locationInfo.getLongitude().isEmpty()) {
                if (callbackDelegate != null) {
                    callbackDelegate.onViewStateChanged(new StatusPayload(ActionType.LOCATION_PERMISSION, OrderApp.context.getString(StringRes.locationUnavailable)));
                }
                return;
            }

            // Both the store latitude and longitude must be present before the URL is built.
            if (order.getLatitude() != null && !order.getLatitude().isEmpty()
                    && order.getLongitude() != null && !order.getLongitude().isEmpty()) {
                String uri = "http://maps.google.com/maps?f=d&hl=en&saddr=" + locationInfo.getLatitude() + "," + locationInfo.getLongitude() + "&daddr=" + order.getLatitude() + "," + order.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                context.startActivity(Intent.createChooser(intent, "Select an application"));
            } else {
                if (callbackDelegate != null) {
                    callbackDelegate.onViewStateChanged(new StatusPayload(ActionType.LOCATION_PERMISSION, OrderApp.context.getString(StringRes.storeLocationUnavailable)));
                }
            }
        } else {
            if (callbackDelegate != null) {
                callbackDelegate.onViewStateChanged(new StatusPayload(ActionType.LOCATION_PERMISSION, OrderApp.context.getString(StringRes.locationUnavailable)));
            }
        }
    }

}
