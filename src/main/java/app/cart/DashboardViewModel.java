package app.cart;

import app.core.ApiConfig;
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
import androidx.lifecycle.v_2;

import Db.a_2;

/**
 * Holds the dashboard's display state, with defaults set up in the constructor so the bound views
 * start in an empty, disabled state.
 */
public class DashboardViewModel extends ViewModel {

    private a_2 disposables = new a_2();
    private PaymentDataSource paymentDataSource;

    public v_2<Resource2> resultState = new v_2<>();

    private v_2<StatusData> statusData = new v_2<>();


    private int position = 0;

    private v_2<Integer> titleImage = new v_2<>();
    private v_2<Boolean> titleEnabled = new v_2<>();
    private v_2<Integer> primaryVisibility = new v_2<>();
    private v_2<Integer> secondaryVisibility = new v_2<>();
    private v_2<Integer> iconResource = new v_2<>();
    private v_2<Boolean> iconEnabled = new v_2<>();
    private v_2<Boolean> actionEnabled = new v_2<>();
    private v_2<Integer> actionVisibility = new v_2<>();
    private v_2<Integer> badgeVisibility = new v_2<>();

    private v_2<String> titleText = new v_2<>();
    private v_2<String> subtitleText = new v_2<>();
    private v_2<String> hintText = new v_2<>();
    private v_2<String> buttonText = new v_2<>();
    private v_2<String> labelText = new v_2<>();
    private v_2<String> valueText = new v_2<>();

    private v_2<String> summaryText = new v_2<>();
    private v_2<String> detailText = new v_2<>();

    private v_2<String> footerText = new v_2<>();

    private v_2<Integer> cardVisibility = new v_2<>();
    private v_2<Integer> footerVisibility = new v_2<>();
    private v_2<Integer> emptyVisibility = new v_2<>();
    private v_2<Integer> loadingVisibility = new v_2<>();

    private v_2<String> placeholderText = new v_2<>();

    private v_2<Boolean> visibleFlag = new v_2<>();

    private v_2<OrderPaymentInfo> paymentInfo = new v_2<>();

    // Define the BindingAdapter to set image from resId
    @BindingAdapter("imageSrc")
    public static void setImageSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Same behaviour as imageSrc under a second attribute name, so both attributes resolve to
     * setImageResource.
     */
    @BindingAdapter("iconSrc")
    public static void setIconSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }


    /**
     * Defaults: the empty view is visible and the card, loading and footer views are hidden until
     * data arrives.
     */
    public DashboardViewModel(PaymentDataSource _repo) {
        this.paymentDataSource = _repo;

        titleImage.r(DrawableIds.default_image);
        primaryVisibility.r(View.GONE);
        secondaryVisibility.r(View.GONE);
        titleEnabled.r(false);

        iconResource.r(DrawableIds.default_image);
        actionVisibility.r(View.GONE);
        actionEnabled.r(false);

        badgeVisibility.r(View.GONE);

        emptyVisibility.r(View.VISIBLE);
        cardVisibility.r(View.GONE);
        loadingVisibility.r(View.GONE);
        footerVisibility.r(View.GONE);

        // Requires the app context from ApiConfig to be set before this ViewModel is created,
        // otherwise the string lookup fails.
        placeholderText.r(ApiConfig.Companion.getContext().getString(StringIds.placeholder));

        visibleFlag.r(true);
        iconEnabled.r(false);
    }


    @Override
    public void onCleared() {

        // Cancels any pending subscriptions so no callbacks reach a cleared ViewModel.
        if (disposables != null && !disposables.e()) disposables.a();
        super.onCleared();
    }

}
