/*
 * Loads one news item's details and turns every outcome into a single stream of view states.
 * loadNewsDetails first asks the data source for connectivity. On true it posts a shimmer state
 * and starts the fetch; on false it posts a localized no-internet message. The fetch result and
 * any stream error pass through handleAction, which maps action types to states published on
 * viewState. An auth failure starts a token refresh, and its success re-runs the fetch with the
 * last stored request.
 */
package news.viewmodel;

import app.util2.ActionType;

import newsdata.NewsDataSource;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import constants.ErrorMessages;
import app.network3.ApiResult;
import com.telterio.news.data.model.PressRelease;
import com.telterio.news.data.model.NewsDetailsRequest;

import app3.MainApplication;

import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewsDetailsViewModel extends ViewModel {

    public MutableLiveData<ApiResult> viewState = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> retryVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<String> snackBarMessage = new MutableLiveData<>();
    private NewsDataSource source;

    /**
     * Holds only the latest connectivity-check subscription, so a new load cancels a check still
     * pending from the previous one.
     */
    Disposable disposable;
    CompositeDisposable compositeDisposable;
    /**
     * Set on every fetch and read by the auth-refresh retry when the refresh succeeds. The retry
     * therefore re-sends whichever request was fetched last, not necessarily the one that hit the
     * auth failure.
     */
    public NewsDetailsRequest newsDetailsRequest;

    public NewsDetailsViewModel(NewsDataSource source) {
        this.source = source;
    }

    private CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        return compositeDisposable;
    }

    private void fetchNewsDetails(NewsDetailsRequest newsDetailsRequest) {
        this.newsDetailsRequest = newsDetailsRequest;
        // Subscribes on the io scheduler and observes on the main thread; the subscription is handed
        // to the composite disposable, created lazily on first use.
        getCompositeDisposable().add(source.getNewsDetails(newsDetailsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {

                        // HIDE_PROGRESS with 0 is set first, so the result's own state, set next,
                        // is the value observers are left with.
                        handleAction(ActionType.HIDE_PROGRESS, 0);
                        handleAction(apiResult.type, apiResult.data);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // The throwable is not inspected; every stream error posts the generic
                        // error message.
                        showFailedState();

                    }
                }));
    }

    public void loadNewsDetails(NewsDetailsRequest newsDetailsRequest){

            // Only the connectivity check is kept in disposable; the fetch subscription goes to
            // the composite disposable instead.
            if (disposable != null) {
                disposable.dispose();
            }
            // No schedulers are applied to this check, so onNetworkChecked runs on whatever thread
            // the source emits on. Because postState uses LiveData.setValue, that emission has to
            // arrive on the main thread.
            disposable = source.checkInternetConnection().subscribe(aBoolean -> onNetworkChecked(newsDetailsRequest, aBoolean),
                    throwable -> showFailedState());
    }

    public LiveData<ApiResult> getViewState() {
        return viewState;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null)
            disposable.dispose();
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    private void startAuthRefresh() {

        // Passes the compositeDisposable field directly, so it is still null if no fetch has run yet in
        // this instance.
        new AuthRefreshManager("FROM_NEWS_AUTH", compositeDisposable, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                showFailedState();
            }

            @Override
            public void onRefreshSuccess() {
                retryFetch(NewsDetailsViewModel.this, newsDetailsRequest);
            }
        });
    }

    /**
     * Maps an action type to the state posted on viewState, and a type with no case here posts
     * nothing. The casts set the expected payload: an Integer for HIDE_PROGRESS, a PressRelease or
     * null for SUCCESS, and a String for the message cases.
     */
    public void handleAction(ActionType type, Object obj) {
        {
            switch (type) {
                case LOADING:
                    postState(ActionType.LOADING, "");
                    break;

                case SHIMMER_ENABLE:
                    postState(ActionType.SHIMMER_ENABLE, (String) obj);
                    break;

                case HIDE_PROGRESS:
                    // Only 0 hides progress; any other number, for example 1, posts LOADING
                    // instead.
                    if ((int) obj == 0) {
                        postState(ActionType.HIDE_PROGRESS, "");
                    } else {
                        postState(ActionType.LOADING, "");
                    }
                    break;
                case SUCCESS:
                    // A null body is treated as a failure and posts the localized news-details
                    // error instead of an empty response.
                    if ((PressRelease) obj != null) {
                        postState(ActionType.NEWS_RESPONSE, obj);
                    } else {
                        postState(ActionType.FAILED, MainApplication.Companion.getAppContext().getString(ErrorMessages.errorNewsDetails));
                    }
                    break;
                case FAILED:
                    postState(ActionType.FAILED, (String) obj);
                    break;

                // FAIL is handled like FAILED, so both reach observers as the FAILED state.
                case FAIL:
                    postState(ActionType.FAILED, (String) obj);
                    break;

                // No state is posted here; the screen keeps its current state until the refresh
                // calls back.
                case AUTH_FAIL:
                    startAuthRefresh();
                    break;

                case NO_INTERNET_CONNECTION:
                    postState(ActionType.NO_INTERNET_CONNECTION, (String) obj);
                    break;

                case SNACK_BAR:
                    postState(ActionType.SNACK_BAR, (String) obj);
                    break;

            }
        }
    }

    /**
     * setValue applies the state at once and is only allowed on the main thread.
     */
    private void postState(ActionType state, Object object) {
        viewState.setValue(ApiResult.withType(state, object));
    }

    /**
     * A null message is dropped, so the previous snack-bar text stays as the current value.
     */
    public void showSnackBar(String message) {
        if (message != null) {
            snackBarMessage.setValue(message);
        }
    }

    /**
     * Goes through handleAction as FAILED, so it produces the same state as a server-reported
     * failure.
     */
    private void showFailedState() {
        handleAction(ActionType.FAILED, MainApplication.Companion.getAppContext().getString(ErrorMessages.errorGeneric));
    }


    // Re-runs the request once the auth token has been refreshed.
    static void retryFetch(NewsDetailsViewModel newsDetailsViewModel, NewsDetailsRequest newsDetailsRequest) {
        newsDetailsViewModel.fetchNewsDetails(newsDetailsRequest);
    }

    /**
     * On true the shimmer state is posted before the fetch starts, so it is showing while the
     * request runs; on false no request is made at all.
     */
    private void onNetworkChecked(NewsDetailsRequest newsDetailsRequest, Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {

            handleAction(ActionType.SHIMMER_ENABLE, "");
            fetchNewsDetails(newsDetailsRequest);
        } else {
            handleAction(ActionType.NO_INTERNET_CONNECTION, MainApplication.Companion.getAppContext().getString(ErrorMessages.errorNoInternet));
        }
    }

    static void handleFetchError(NewsDetailsViewModel newsDetailsViewModel) {
        newsDetailsViewModel.showFailedState();
    }

}
