/*
 * loadTerms posts a shimmer event and fetches the terms from TncDomain on the io scheduler. Back
 * on the main thread, it posts a hide-progress event followed by the response or a failure to
 * response, which the screen observes. The visibility values, checked and messageEnabled are
 * exposed as mutable LiveData for the layout to read and write. Of these, only checked is written
 * here, by onCheckedChanged. All subscriptions share one CompositeDisposable that is cleared in
 * onCleared.
 */
package viewmodel;

import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import java.io.IOException;

import app.terms2.TncDomain;
import app.utils.ApiResult;
import app.utils.UiEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Drives the terms / privacy screen: loads the terms through the domain and posts each step to
 * response; the screen sets the panel visibilities.
 */
public class TncViewModel extends ViewModel {

    private final MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> failedVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noDataVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> noInternetVisibility = new MutableLiveData<>();
    /**
     * Empty until the first toggle reaches onCheckedChanged.
     */
    private final MutableLiveData<Boolean> checked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> messageEnabled = new MutableLiveData<>();

    private final MutableLiveData<ApiResult> response = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final TncDomain tncDomain;

    public TncViewModel(TncDomain tncDomain) {
        this.tncDomain = tncDomain;
    }

    public LiveData<ApiResult> getResponse() {
        return response;
    }

    /**
     * Requests the terms (or the privacy policy) the body names; a network failure reads as no
     * internet connection.
     */
    public void loadTerms(JsonObject body, String countryCode) {
        // Posted synchronously before the request starts, so loadTerms must be called on the main
        // thread.
        post(UiEvent.SHIMMER_ENABLE, "");
        disposables.add(tncDomain.fetchTerms(body, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    post(UiEvent.HIDE_PROGRESS, "");
                    // Any status other than SUCCESS is treated as a failed load.
                    if (result.status == UiEvent.SUCCESS) {
                        post(UiEvent.TERMS_CONDITION_RESPONSE, result.data);
                    } else {
                        // Only a String payload is passed on as the message. Anything else, null
                        // included, becomes an empty string; for example, a JsonObject payload
                        // posts FAILED with "".
                        post(UiEvent.FAILED, result.data instanceof String ? result.data : "");
                    }
                }, throwable -> {
                    // Socket timeouts and unknown hosts are IOExceptions, so they show the
                    // no-internet state. Any other throwable, such as a parsing error, posts
                    // FAILED with an empty message.
                    if (throwable instanceof IOException) {
                        post(UiEvent.NO_INTERNET_CONNECTION, "");
                    } else {
                        post(UiEvent.FAILED, "");
                    }
                }));
    }

    /**
     * Its signature matches CompoundButton.OnCheckedChangeListener, so a layout can bind it
     * directly. The button argument is not used.
     */
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        checked.setValue(isChecked);
    }

    private void post(UiEvent status, Object data) {
        // setValue must be called on the main thread, and each call replaces the value that
        // inactive observers will later receive.
        response.setValue(ApiResult.withStatus(status, data));
    }

    public MutableLiveData<Integer> getShimmerVisibility() {
        return shimmerVisibility;
    }

    public MutableLiveData<Integer> getContentVisibility() {
        return contentVisibility;
    }

    public MutableLiveData<Integer> getFailedVisibility() {
        return failedVisibility;
    }

    public MutableLiveData<Integer> getNoDataVisibility() {
        return noDataVisibility;
    }

    public MutableLiveData<Integer> getNoInternetVisibility() {
        return noInternetVisibility;
    }

    public MutableLiveData<Boolean> getChecked() {
        return checked;
    }

    public MutableLiveData<Boolean> getMessageEnabled() {
        return messageEnabled;
    }

    @Override
    protected void onCleared() {
        // Disposes a fetch still in flight, so its result is never posted after the ViewModel is
        // cleared.
        disposables.clear();
        super.onCleared();
    }
}
