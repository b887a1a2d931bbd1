/*
 * Holds LiveData for a cart label, a visibility, a total and a badge count. setVisible maps true
 * to View.VISIBLE and false to View.GONE, and never uses INVISIBLE.
 */
package app.cart2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CartViewState extends ViewModel {
    public MutableLiveData<String> label = new MutableLiveData<>();
    public MutableLiveData<Integer> visibility = new MutableLiveData<>();
    public MutableLiveData<Integer> total = new MutableLiveData<>();
    public MutableLiveData<Integer> badgeCount = new MutableLiveData<>();


    public void setVisible(boolean visible) {
        if (visible) {
            visibility.setValue(View.VISIBLE);
        } else {
            visibility.setValue(View.GONE);
        }
    }

}
