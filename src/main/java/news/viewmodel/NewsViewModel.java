/*
 * Loads the news list and publishes each step as an ApiResult on viewState. loadNews first runs a
 * connectivity check. When online it posts the shimmer state and starts fetchNews; otherwise it
 * posts the no-internet message. Fetch results and errors both pass through handleAction, which
 * turns action types into view states. An auth failure starts a token refresh, and its success
 * fetches the list again.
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
import app.news.PressReleaseResponse;

import app3.MainApplication;

import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NewsViewModel extends ViewModel {

    public MutableLiveData<ApiResult> viewState = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> retryVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> containerVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<String> snackBarMessage = new MutableLiveData<>();
    private NewsDataSource source;

    /**
     * Keeps the latest connectivity check so that calling loadNews again cancels one still
     * pending.
     */
    Disposable disposable;

    CompositeDisposable compositeDisposable;

    public NewsViewModel(NewsDataSource source) {
        this.source = source;
    }

    /**
     * Created on the first call and reused afterwards; it stays null until the first fetch.
     */
    private CompositeDisposable getCompositeDisposable() {

        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        return compositeDisposable;
    }

    private void fetchNews() {
        // The subscription is added to the lazily created composite disposable, so it is tied to
        // that composite disposable's lifetime rather than to disposable.
        getCompositeDisposable().add(source.getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        // The progress-hide state is set before the result's own state, so the
                        // result is the value observers are left with.
                        handleAction(ActionType.HIDE_PROGRESS,0);
                        handleAction(apiResult.type, apiResult.data);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable itself is ignored; every error maps to the generic
                        // message.
                        showFailedState();
                    }
                }));
    }

    public void loadNews() {
        if (disposable != null) {
            disposable.dispose();
        }
        // The check is subscribed without schedulers and its states go through setValue, so it has
        // to emit on the main thread.
        disposable = source.checkInternetConnection().subscribe(aBoolean -> onNetworkChecked(aBoolean),
                throwable -> showFailedState());

    }

    public LiveData<ApiResult> getViewState() {
        return viewState;
    }

    private void startAuthRefresh() {
        // The composite disposable may still be null here if no fetch has created it.
        new AuthRefreshManager("FROM_NEWS_AUTH", compositeDisposable, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                showFailedState();
            }

            @Override
            public void onRefreshSuccess() {
                // The retry calls fetchNews directly, with no second connectivity check and no new
                // shimmer state.
                retryFetch(NewsViewModel.this);
            }
        });
    }

    /**
     * Turns an action type and payload into a posted view state, and a type with no case here
     * changes nothing. The casts set the payload types: Integer for HIDE_PROGRESS,
     * PressReleaseResponse or null for SUCCESS, and String for the message cases.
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
                    // For example, a payload of 0 hides the progress, while 2 posts LOADING.
                    if ((int) obj == 0) {
                        postState(ActionType.HIDE_PROGRESS, "");
                    } else {
                        postState(ActionType.LOADING, "");
                    }
                    break;
                case SUCCESS:
                    // A null list response becomes FAILED with the localized news-list error.
                    if ((PressReleaseResponse) obj != null) {
                        postState(ActionType.NEWS_RESPONSE, obj);
                    } else {
                        postState(ActionType.FAILED, MainApplication.Companion.getAppContext().getString(ErrorMessages.errorNewsList));
                    }
                    break;
                case FAILED:
                    postState(ActionType.FAILED, (String) obj);
                    break;

                // Gives the same output as FAILED, so observers cannot tell the two apart.
                case FAIL:
                    postState(ActionType.FAILED, (String) obj);
                    break;

                // Posts nothing now; the next state comes from the refresh callback.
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
     * setValue replaces the current state at once and has to be called on the main thread.
     */
    private void postState(ActionType state, Object object) {
        viewState.setValue(ApiResult.withType(state, object));
    }

    /**
     * Null messages are ignored, leaving the last snack-bar text in place.
     */
    public void showSnackBar(String message) {
        if (message != null) {
            snackBarMessage.setValue(message);
        }
    }

    private void showFailedState() {
        handleAction(ActionType.FAILED, MainApplication.Companion.getAppContext().getString(ErrorMessages.errorGeneric));
    }


    // Re-runs the request once the auth token has been refreshed.
    static void retryFetch(NewsViewModel newsViewModel) {
        newsViewModel.fetchNews();
    }

    /**
     * True posts the shimmer state and then fetches; false skips the request entirely.
     */
    private void onNetworkChecked(Boolean isInternetAvailable) throws Exception {
        if (isInternetAvailable) {

            handleAction(ActionType.SHIMMER_ENABLE, "");
            fetchNews();
        } else {
            handleAction(ActionType.NO_INTERNET_CONNECTION, MainApplication.Companion.getAppContext().getString(ErrorMessages.errorNoInternet));
        }
    }

    /**
     * Reports the generic failure on the given instance through its own handleAction.
     */
    static void handleFetchError(NewsViewModel newsViewModel) {
        newsViewModel.showFailedState();
    }

    /**
     * Disposes whichever of the two subscription holders were created; either may still be null if
     * loadNews or a fetch never ran.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
