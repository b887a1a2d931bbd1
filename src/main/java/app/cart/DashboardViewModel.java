/*
 * Holds the display state of a screen as LiveData fields that layouts can bind to, plus two static
 * binding adapters that turn an int resource id into an ImageView image. The constructor seeds the
 * starting state: default drawables, the empty view shown, and the card, loading, footer, action,
 * badge, primary and secondary areas hidden. It also turns the flags off and sets a localized
 * placeholder text. Rx subscriptions collected in the composite are disposed when the ViewModel is
 * cleared.
 */
package app.cart;

import app.injection4.ApiConfig;
import payment.PaymentDataSource;
import payment2.OrderPaymentInfo;
import app.payment.res.DrawableIds;
import app.payment.res.StringIds;
import app.util.Resource2;
import app.util.StatusData;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class DashboardViewModel extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();
    private PaymentDataSource paymentDataSource;

    /**
     * The only public field here, so observers and binding expressions can read and set it
     * directly, while every other field stays private.
     */
    public MutableLiveData<Resource2> resultState = new MutableLiveData<>();

    private MutableLiveData<StatusData> statusData = new MutableLiveData<>();


    private int position = 0;

    private MutableLiveData<Integer> titleImage = new MutableLiveData<>();
    private MutableLiveData<Boolean> titleEnabled = new MutableLiveData<>();
    private MutableLiveData<Integer> primaryVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> secondaryVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> iconResource = new MutableLiveData<>();
    private MutableLiveData<Boolean> iconEnabled = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>();
    private MutableLiveData<Integer> actionVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> badgeVisibility = new MutableLiveData<>();

    private MutableLiveData<String> titleText = new MutableLiveData<>();
    private MutableLiveData<String> subtitleText = new MutableLiveData<>();
    private MutableLiveData<String> hintText = new MutableLiveData<>();
    private MutableLiveData<String> buttonText = new MutableLiveData<>();
    private MutableLiveData<String> labelText = new MutableLiveData<>();
    private MutableLiveData<String> valueText = new MutableLiveData<>();

    private MutableLiveData<String> summaryText = new MutableLiveData<>();
    private MutableLiveData<String> detailText = new MutableLiveData<>();

    private MutableLiveData<String> footerText = new MutableLiveData<>();

    private MutableLiveData<Integer> cardVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> footerVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();

    private MutableLiveData<String> placeholderText = new MutableLiveData<>();

    private MutableLiveData<Boolean> visibleFlag = new MutableLiveData<>();

    private MutableLiveData<OrderPaymentInfo> paymentInfo = new MutableLiveData<>();

    // Define the BindingAdapter to set image from resId
    @BindingAdapter("imageSrc")
    public static void setImageSrc(ImageView view, int resId) {
        // Data binding calls this for each imageSrc attribute with the bound int, so that value
        // must be a valid drawable resource id.
        view.setImageResource(resId);
    }

    /**
     * Behaves the same as imageSrc under a separate attribute name, so icon views can bind their
     * own resource id.
     */
    @BindingAdapter("iconSrc")
    public static void setIconSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }


    public DashboardViewModel(PaymentDataSource _repo) {
        this.paymentDataSource = _repo;

        titleImage.setValue(DrawableIds.default_image);
        primaryVisibility.setValue(View.GONE);
        secondaryVisibility.setValue(View.GONE);
        titleEnabled.setValue(false);

        iconResource.setValue(DrawableIds.default_image);
        actionVisibility.setValue(View.GONE);
        actionEnabled.setValue(false);

        badgeVisibility.setValue(View.GONE);

        // At start only the empty view is visible, while the card, loading indicator and footer
        // begin hidden.
        emptyVisibility.setValue(View.VISIBLE);
        cardVisibility.setValue(View.GONE);
        loadingVisibility.setValue(View.GONE);
        footerVisibility.setValue(View.GONE);

        // Reads the string through the shared application context at construction time. That
        // context must therefore exist before the ViewModel is created, and the text follows the
        // locale in effect at that moment.
        placeholderText.setValue(ApiConfig.Companion.getContext().getString(StringIds.placeholder));

        visibleFlag.setValue(true);
        iconEnabled.setValue(false);
    }


    @Override
    public void onCleared() {

        // The guard keeps a second onCleared from doing extra work. Once disposed, the composite
        // also disposes any Disposable added to it afterwards.
        if (disposables != null && !disposables.isDisposed()) disposables.dispose();
        super.onCleared();
    }

}
