package app.cart2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The fields are never initialized here, so setVisible throws NullPointerException until
 * visibility has been assigned.
 */
public class CartViewState extends ViewModel {
    public MutableLiveData<String> label;
    public MutableLiveData<Integer> visibility;
    public MutableLiveData<Integer> total;
    public MutableLiveData<Integer> badgeCount;


    public void setVisible(boolean visible) {
        if (visible) {
            visibility.setValue(View.VISIBLE);
        } else {
            visibility.setValue(View.GONE);
        }
    }

}
