/*
 * Drives an FAQ detail page and the survey vote sent from it, and reports every outcome as a
 * ResultWrapper on result. setPage and setCategory subscribe to the Boolean emitted by the data
 * source's fetchFaqList. True posts a shimmer or loader event and starts fetchFaqDetail or
 * fetchFaqByRequest, and false posts the no-connection message. Replies are observed on the main
 * thread and pass through dispatch, where dataSource.requestType decides how a SUCCESS payload is
 * read. pageNumber and category keep the last request, so refreshAuth can resend it after an
 * AUTH_FAIL reply.
 */
package faq.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.core.utils.network.authrefresh.AuthLogoutManager;
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.faq.data.model.FaqMessage;
import com.telterio.faq.data.model.FaqResponse;
import com.telterio.faq.data.model.FaqSurveyRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import l3.FaqStringIds;
import app.injection.aboutus.AppContextHolder;
import app.common.ResultWrapper;
import app.common.UiEvent;
import faq.data.source.FaqDetailRemoteDataSource;

public class SurveyFaqViewModel extends ViewModel {
    /**
     * Last connection-check subscription from setPage or setCategory; only the one from setPage is
     * also added to disposables.
     */
    Disposable subscription;
    CompositeDisposable disposables;
    public MutableLiveData<ResultWrapper> result = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerCount = new MutableLiveData<>(8);
    public MutableLiveData<Integer> progressState = new MutableLiveData<>();
    public MutableLiveData<Integer> loaderState = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    private FaqDetailRemoteDataSource dataSource;
    /**
     * Last page asked for in setPage; refreshAuth reloads it when the failed request was the page
     * request.
     */
    int pageNumber;
    /**
     * Last survey request from setCategory, resent by refreshAuth; it stays null until setCategory
     * has been called.
     */
    FaqSurveyRequest category;

    public SurveyFaqViewModel(FaqDetailRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    protected void onCleared() {
        // clear disposes the tracked subscriptions but leaves the composite usable, so a load
        // added later, for instance by the auth retry, is still tracked and runs.
        if (disposables != null) {
            disposables.clear();
        }
        super.onCleared();
    }

    private void loadPage(int pageNumber) {
        // With data 0 the HIDE_PROGRESS step posts HIDE_PROGRESS before the reply itself is
        // dispatched; errors post only the generic FAILED event.
        getDisposables().add(dataSource.fetchFaqDetail(pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResultWrapper>() {
                    @Override
                    public void accept(ResultWrapper resultWrapper) throws Exception {
                        dispatch(UiEvent.HIDE_PROGRESS, 0);
                        dispatch(resultWrapper.status, resultWrapper.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postFailure();
                    }
                }));
    }


    private void loadCategory(FaqSurveyRequest load) {
        // A vote already sent is not cancelled when the screen closes, so it is kept out of
        // disposables.
        dataSource.fetchFaqByRequest(load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResultWrapper>() {
                    @Override
                    public void accept(ResultWrapper resultWrapper) throws Exception {
                        // Hides the loader rather than the progress used by loadPage, so the two
                        // indicators are cleared separately.
                        dispatch(UiEvent.HIDE_LOADER, 0);
                        dispatch(resultWrapper.status, resultWrapper.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postFailure();
                    }
                });
    }

    /**
     * The page number is stored before the connection check so refreshAuth can retry this same
     * page. Each call's subscription is kept in disposables until the view model is cleared.
     */
    public void setPage(int pageNumber) {
        this.pageNumber = pageNumber;
        // Passes the argument, not the field, to the callback, so each check loads the page it was
        // made for even if setPage is called again meanwhile.
        subscription = dataSource.fetchFaqList().subscribe(hasConnection -> this.onPageConnectionChecked(pageNumber, hasConnection));
        getDisposables().add(subscription);

    }

    private void onPageConnectionChecked(int pageNumber, Boolean hasConnection) throws Exception {
        if (hasConnection){
            // The empty string is needed because dispatch casts SHIMMER_ENABLE payloads to String.
            dispatch(UiEvent.SHIMMER_ENABLE, "");
            loadPage(pageNumber);
        }else
            dispatch(UiEvent.NO_INTERNET_CONNECTION, AppContextHolder.instance.getContext().getString(FaqStringIds.noInternetConnection));

    }

    /**
     * Stores the request for a later retry. The subscription only replaces the subscription field
     * and is not added to disposables, so onCleared does not reach it.
     */
    public void setCategory(FaqSurveyRequest load) {
        this.category = load;
        subscription = dataSource.fetchFaqList().subscribe(hasConnection -> this.onCategoryConnectionChecked(load, hasConnection));
    }

    private void onCategoryConnectionChecked(FaqSurveyRequest load, Boolean hasConnection) throws Exception {
        if (hasConnection){
            // ENABLE_LOADER pairs with the HIDE_LOADER that loadCategory posts once a reply
            // arrives.
            dispatch(UiEvent.ENABLE_LOADER, "");
            loadCategory(load);
        }else
            dispatch(UiEvent.NO_INTERNET_CONNECTION, AppContextHolder.instance.getContext().getString(FaqStringIds.noInternetConnection));

    }

    private void refreshAuth() {
        // The loader is shown for the length of the refresh. disposables is passed as it stands
        // and is null if setPage has never been called, since only setPage and loadPage create it.
        dispatch(UiEvent.ENABLE_LOADER, "");
        new AuthRefreshManager("FROM_FAQ_AUTH", disposables, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                // A failed refresh also logs the user out after posting the generic error.
                postFailure();
                AuthLogoutManager.logout();
            }

            @Override
            public void onRefreshSuccess() {
                // retry the call that failed: 684 is the page request, 690 the survey request
                if (dataSource.requestType == 684)
                    loadPage(pageNumber);
                else if (dataSource.requestType == 690)
                    loadCategory(category);

            }
        });
    }

    private void postEvent(UiEvent event, Object data) {
        result.setValue(ResultWrapper.withStatus(event, data));
    }

    private void postFailure() {
        dispatch(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.genericError));
    }


    public LiveData<ResultWrapper> getResult() {
        return result;
    }

    /**
     * A status with no case here, such as FAQ_DETAILS_LOADING, is ignored.
     */
    public void dispatch(UiEvent event, Object data) {

        switch (event) {
            case SUCCESS:
                // requestType, not the payload's class, picks the branch: 684 casts to FaqResponse
                // and posts FAQ_RESPONSE, or FAILED with the empty-response string for null.
                if (dataSource.requestType == 684) {
                    FaqResponse model = (FaqResponse) data;
                    if (model != null)
                        postEvent(UiEvent.FAQ_RESPONSE, model);
                    else
                        postEvent(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.emptyFaqResponse));
                } else {
                    // For request type 690 a null or non-FaqMessage payload throws inside the try,
                    // and the generic failure is posted for that reply.
                    try{
                    if (dataSource.requestType == 690) {
                        FaqMessage message = (FaqMessage) data;
                        postEvent(UiEvent.SUCCESS_SURVEY, message.getMessage());
                    }}catch (Exception  exception){
                        // a survey reply that cannot be read is reported as a failure
                        postFailure();
                    }

                }
                // A SUCCESS with any request type other than 684 or 690 ends here without posting
                // an event.
                break;
            case HIDE_PROGRESS:
                // 0 from loadPage posts HIDE_PROGRESS; any other integer posts LOADING.
                if ((int) data == 0)
                    postEvent(UiEvent.HIDE_PROGRESS, "");
                else postEvent(UiEvent.LOADING, "");
                break;
            case HIDE_LOADER:
                // Same rule for the loader: 0 from loadCategory hides it, and any other value
                // posts LOADING.
                if ((int) data == 0)
                    postEvent(UiEvent.HIDE_LOADER, "");
                else postEvent(UiEvent.LOADING, "");
                break;
            case SHIMMER_ENABLE:
                postEvent(UiEvent.SHIMMER_ENABLE, (String) data);
                break;
            case ENABLE_LOADER:
                postEvent(UiEvent.ENABLE_LOADER, (String) data);
                break;
            case FAILED:
                postEvent(UiEvent.FAILED, (String) data);
                break;
            case FAIL:
                postEvent(UiEvent.FAILED, (String) data);
                break;
            case AUTH_FAIL:
                // refreshAuth posts ENABLE_LOADER first and reports the outcome through its
                // callback.
                refreshAuth();
                break;
            case NO_INTERNET_CONNECTION:
                postEvent(UiEvent.NO_INTERNET_CONNECTION, (String) data);
                break;
            case SNACK_BAR:
                postEvent(UiEvent.SNACK_BAR, (String) data);
                break;
            case LOADING:
                postEvent(UiEvent.LOADING, "");
                break;
        }
    }
}
