package app.address.ui;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.address.MapPlace;

import res.BindingIds;

/**
 * Wraps one place and its selected flag so data binding can observe it; the Context is held but
 * never read here.
 */
public class AddressObservable extends BaseObservable {
    private MapPlace address;

    private boolean selected;

    private Context context;


    public AddressObservable(Context context, MapPlace address, boolean selected) {
        this.address = address;
        this.context = context;
        this.selected = selected;
        // Fires only the address property id, so views bound to isSelected refresh only through
        // that same notification.
        notifyPropertyChanged(BindingIds.address);
    }


    @Bindable
    public MapPlace getAddress() {
        return address;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Replaces both values together and sends one change notification for all properties, so views
     * bound to the address and to isSelected both refresh.
     */
    public void updateAddress(MapPlace address, boolean selected) {
        this.address = address;
        this.selected = selected;
        notifyChange();
    }
}
