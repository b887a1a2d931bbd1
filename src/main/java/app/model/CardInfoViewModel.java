/*
 * Holds the display text for one OrderCoupon in four observable fields for data binding. The
 * constructor and setCard both call refreshCard, which copies coupon values into the fields
 * through the setters. Each setter updates its ObservableField and then calls
 * notifyPropertyChanged with the matching BindingVariables id. statusLiveData serves whatever
 * statusMessage currently holds.
 */
package app.model;

import app.network3.ApiResult;
import app.res.BindingVariables;
import app.util2.DateUtil;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.telterio.core.utils.database.entity.order.OrderCoupon;
import io.reactivex.disposables.CompositeDisposable;

public class CardInfoViewModel extends BaseObservable {

    // Read-only view that serves the value held in statusMessage.
    public LiveData<ApiResult> statusLiveData = new LiveData<ApiResult>() {
        @Nullable
        @Override
        public ApiResult getValue() {
            // Reads statusMessage each time getValue is called; this object stores no value of its
            // own.
            return statusMessage.getValue();
        }
    };



    /**
     * The getters return these same field objects, so later set calls reach views bound to them.
     */
    private ObservableField<String> nameText = new ObservableField<>();
    private ObservableField<String> holderText = new ObservableField<>();
    private ObservableField<String> expiryText = new ObservableField<>();
    private ObservableField<String> numberText = new ObservableField<>();


    private androidx.lifecycle.MutableLiveData<ApiResult> statusMessage = new androidx.lifecycle.MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    private OrderCoupon card;


    public CardInfoViewModel(OrderCoupon card) {
        this.card = card;
        // Fills the fields right away, so card must not be null here.
        refreshCard();
    }

    @Bindable
    public ObservableField<String> getHolderText() {
        return holderText;
    }

    @Bindable
    public ObservableField<String> getNameText() {
        return nameText;
    }

    @Bindable
    public ObservableField<String> getNumberText() {
        return numberText;
    }

    @Bindable
    public ObservableField<String> getExpiryText() {
        return expiryText;
    }

    public void refreshCard() {

        // The mapping follows the coupon's getters as written: title goes to name, terms go to
        // number, and image path goes to holder.
        setNameText(card.getCouponTitle());

        setNumberText(card.getTermsAndCondition());

        setHolderText(card.getImagePath());

        // Passes both patterns and the coupon end date to DateUtil.reformatDateShort, then
        // prefixes the result with "Expires on ".
        setExpiryText("Expires on " + DateUtil.reformatDateShort("MMM dd", "yyyy-MM-dd HH:mm:ss", card.getEndDate()));



    }



    public void setCard(OrderCoupon card) {
        this.card = card;
        // Re-derives all four fields, so none keeps text from the previous coupon.
        refreshCard();
    }



    public void setNameText(String name) {
        nameText.set(name);
        // Notifies bindings that use the nameText id in addition to the field's own change
        // callback; the other three setters follow the same two steps.
        notifyPropertyChanged(BindingVariables.nameText);

    }

    public void setNumberText(String number) {
        numberText.set(number);
        notifyPropertyChanged(BindingVariables.numberText);

    }

    public void setHolderText(String holder) {
        holderText.set(holder);
        notifyPropertyChanged(BindingVariables.holderText);

    }

    public void setExpiryText(String expiry) {
        expiryText.set(expiry);
        notifyPropertyChanged(BindingVariables.expiryText);

    }

}
