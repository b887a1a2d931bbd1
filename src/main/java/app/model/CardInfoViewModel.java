package app.model;

import app.network3.ApiResult;
import app.res.BindingVariables;
import app.util2.DateUtil;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.g_2;
import androidx.lifecycle.s_2;

import com.telterio.core.utils.database.entity.order.OrderCoupon;

/**
 * Bindable view model that shows one OrderCoupon's fields as four observable strings.
 */
public class CardInfoViewModel extends BaseObservable {

    // Read-only view that serves the value held in statusMessage.
    public s_2<ApiResult> statusLiveData = new s_2<ApiResult>() {
        @Nullable
        @Override
        public ApiResult f() {
            return statusMessage.f();
        }
    };



    private g_2<String> nameText = new g_2<>();
    private g_2<String> holderText = new g_2<>();
    private g_2<String> expiryText = new g_2<>();
    private g_2<String> numberText = new g_2<>();


    private androidx.lifecycle.v_2<ApiResult> statusMessage = new androidx.lifecycle.v_2<>();

    private Db.a_2 disposables = new Db.a_2();

    private OrderCoupon card;


    /**
     * The fields are filled straight away, so card must be non-null at construction.
     */
    public CardInfoViewModel(OrderCoupon card) {
        this.card = card;
        refreshCard();
    }

    @Bindable
    public g_2<String> getHolderText() {
        return holderText;
    }

    @Bindable
    public g_2<String> getNameText() {
        return nameText;
    }

    @Bindable
    public g_2<String> getNumberText() {
        return numberText;
    }

    @Bindable
    public g_2<String> getExpiryText() {
        return expiryText;
    }

    /**
     * Fills all four fields from card and fires a property-change event for each one.
     */
    public void refreshCard() {

        setNameText(card.getCouponTitle());

        setNumberText(card.getTermsAndCondition());

        setHolderText(card.getImagePath());

        // getEndDate is expected as "yyyy-MM-dd HH:mm:ss" and shown as "MMM dd". For example,
        // "2024-03-05 10:00:00" becomes "Expires on Mar 05".
        setExpiryText("Expires on " + DateUtil.reformatDateShort("MMM dd", "yyyy-MM-dd HH:mm:ss", card.getEndDate()));



    }



    /**
     * Replacing the card refreshes every bound field at once.
     */
    public void setCard(OrderCoupon card) {
        this.card = card;
        refreshCard();
    }



    public void setNameText(String name) {
        nameText.n(name);
        notifyPropertyChanged(BindingVariables.nameText);

    }

    public void setNumberText(String number) {
        numberText.n(number);
        notifyPropertyChanged(BindingVariables.numberText);

    }

    public void setHolderText(String holder) {
        holderText.n(holder);
        notifyPropertyChanged(BindingVariables.holderText);

    }

    public void setExpiryText(String expiry) {
        expiryText.n(expiry);
        notifyPropertyChanged(BindingVariables.expiryText);

    }

}
