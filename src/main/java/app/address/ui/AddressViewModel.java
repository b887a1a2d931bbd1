/*
 * Turns one DeliveryAddress into display values for a bound address row: a formatted full address,
 * a distance in miles from the device's current location data, and an icon and label chosen by
 * address type. The constructor runs bindAddress once. bindAddress is public, so the same LiveData
 * fields can be refilled from another address. The distance path converts degrees to radians,
 * takes the spherical-law-of-cosines angle, and converts that angle back to degrees before scaling
 * it to miles. A static binding adapter separately lets layouts load a drawable resource id into
 * an ImageView through Glide.
 */
package app.address.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.location.LocationService;

import app.address.DeliveryAddress;
import app.util2.AppUtils;
import app4.AddressApp;

import res.AddressType;
import res.ArrayRes;
import res.StringRes;

public class AddressViewModel extends ViewModel {

    /**
     * Each field starts with no value. bindAddress fills them, except that distanceText stays null
     * when no location is known.
     */
    public MutableLiveData<String> labelText = new MutableLiveData();
    public MutableLiveData<String> distanceText = new MutableLiveData();
    public MutableLiveData<Integer> iconRes = new MutableLiveData();
    public MutableLiveData<String> fullAddress = new MutableLiveData();

    public AddressViewModel(DeliveryAddress address) {
        bindAddress(address);
    }

    /**
     * Example: 180 degrees gives exactly PI radians.
     */
    private double toRadians(double degrees) {
        return degrees * Math.PI / 180.0D;
    }

    private double toDegrees(double radians) {
        return radians * (double) 180.0F / Math.PI;
    }

    // Great-circle distance in statute miles (60 nautical miles per degree of arc)
    private double distanceMiles(double lat1, double lon1, double lat2, double lon2) {

        // The central angle in radians between the two points. The longitude difference gives the
        // same cosine in either order.
        double angle = Math.acos(Math.sin(this.toRadians(lat1)) * Math.sin(this.toRadians(lat2)) + Math.cos(this.toRadians(lat1)) * Math.cos(this.toRadians(lat2)) * Math.cos(this.toRadians(lon1 - lon2)));
        // Example: points (0,0) and (1,0) give an angle of one degree, so the distance is 60 × 1 ×
        // 1.1515 = 69.09 miles.
        double distance = (double) 60.0F * this.toDegrees(angle) * 1.1515D;

        return distance;
    }

    /**
     * Layouts use this through the pictureFromDrawable attribute, passing a drawable resource id.
     * Glide loads it at IMMEDIATE priority and center-crops it into the view.
     */
    @BindingAdapter({"pictureFromDrawable"})
    public static void loadImage(ImageView imageView, int imageId) {
        Context context = imageView.getContext();
        Priority priority = Priority.IMMEDIATE;
        Glide.with(context).load(imageId).priority(priority).centerCrop().into(imageView);
    }



    public void bindAddress(DeliveryAddress address) {
        // The parts are joined in this order, with no separator added here: house number, street
        // address, landmark, city, country. AppUtils.formatAddress then reshapes the joined text.
        String fAddress = AppUtils.nonNull(address.getHouseNo()) + AppUtils.nonNull(address.getAddress()) + AppUtils.nonNull(address.getLandMark()) + AppUtils.nonNull(address.getCityName()) + AppUtils.nonNull(address.getCountryName());

        fAddress = AppUtils.formatAddress(fAddress);

        this.fullAddress.setValue(fAddress);

        LocationInfo data = LocationService.INSTANCE.getLocationData();
        // Distance is set only when location data exists with a non-empty latitude. Otherwise
        // distanceText keeps its earlier value, which is null on the first bind.
        if (data != null && data.getLatitude() != null && !data.getLatitude().isEmpty()) {
            Double lat = Double.valueOf(data.getLatitude());
            Double log = Double.valueOf(data.getLongitude());
            // A null address latitude or longitude is read as 0.0.
            Double loc = distanceMiles(lat, log, Double.parseDouble(address.getLatitude() == null ? "0.0" : address.getLatitude()), Double.parseDouble(address.getLongitude() == null ? "0.0" : address.getLongitude()));
            // Rounded to the nearest whole mile, so 69.09 shows as 69 followed by the localized
            // miles string.
            this.distanceText.setValue(Math.round(loc) + " " + AddressApp.Companion.getAppContext().getString(StringRes.miles));
        }
        // The type match ignores case. HOME and OFFICE take entries 0 and 1 of addressLabels, and
        // every other type gets the other icon.
        if (address.getAddressType().equalsIgnoreCase("HOME")) {
            this.iconRes.setValue(AddressType.homeIcon);
            this.labelText.setValue(AddressApp.Companion.getAppContext().getResources().getStringArray(ArrayRes.addressLabels)[0]);
        } else if (address.getAddressType().equalsIgnoreCase("OFFICE")) {
            this.iconRes.setValue(AddressType.officeIcon);
            this.labelText.setValue(AddressApp.Companion.getAppContext().getResources().getStringArray(ArrayRes.addressLabels)[1]);
        } else {
            this.iconRes.setValue(AddressType.otherIcon);
            // A non-empty custom description takes precedence over the generic label at index 2.
            if (!TextUtils.isEmpty(address.getOtherAddressDetails())) {
                this.labelText.setValue(address.getOtherAddressDetails());
            } else {
                this.labelText.setValue(AddressApp.Companion.getAppContext().getResources().getStringArray(ArrayRes.addressLabels)[2]);
            }
        }

    }


}
