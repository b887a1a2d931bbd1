/*
 * Loads the FAQ category list and single FAQ details for a screen, and reports every outcome as a
 * ResultWrapper set on the result LiveData. requestList and requestDetails first subscribe to the
 * repository's availability check. A true value posts a shimmer event and starts the network load,
 * and a false one posts a no-connection message. Loads run on the io scheduler and are observed on
 * the main thread. Both replies and local states go through dispatch, which maps each UiEvent to
 * the event the view receives. An AUTH_FAIL reply triggers an auth refresh that repeats the failed
 * load, chosen by FaqRepository.lastRequestCode.
 */
package faq.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.faq.data.model.FaqCategoryResponse;
import com.telterio.faq.data.model.FaqResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import l3.FaqStringIds;
import app.injection.aboutus.AppContextHolder;
import app.common.ResultWrapper;
import app.common.UiEvent;
import app.faq.remote.FaqRepository;

public class FaqViewModel extends ViewModel {
    /**
     * Holds only the most recent availability-check subscription; each one is also added to
     * disposables, and that is what gets disposed.
     */
    Disposable subscription;
    /**
     * Created lazily by getDisposables, so it stays null until the first request; onCleared and
     * refreshAuth both read the field directly.
     */
    CompositeDisposable disposables;
    /**
     * Single output channel: every event from dispatch lands here as a ResultWrapper carrying a
     * UiEvent and its payload, read through getResult.
     */
    public MutableLiveData<ResultWrapper> result = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerCount;
    public MutableLiveData<Integer> detailsShimmerCount;
    public MutableLiveData<Integer> pageState;
    public MutableLiveData<Integer> progressState = new MutableLiveData<>();
    public MutableLiveData<Integer> loaderState = new MutableLiveData<>();
    public MutableLiveData<Integer> detailsProgressState = new MutableLiveData<>();
    public MutableLiveData<Integer> detailsLoaderState = new MutableLiveData<>();

    public MutableLiveData<String> message;
    private FaqRepository dataSource;
    /**
     * Last id given to requestDetails; refreshAuth reloads this id after a successful refresh.
     */
    int detailsId;


    public FaqViewModel(FaqRepository dataSource) {

        shimmerCount = new MutableLiveData<>(8);
        detailsShimmerCount = new MutableLiveData<>(8);
        pageState = new MutableLiveData<>();
        message = new MutableLiveData<>();
        this.dataSource = dataSource;
        // LiveData allows setValue only on the main thread, so this constructor must run there.
        pageState.setValue(8);
    }


    /**
     * Every load and availability subscription is added through here, so a view model that never
     * requests anything creates no composite.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    protected void onCleared() {
        // Null when no request was ever made. dispose, unlike clear, makes the composite dispose
        // anything added later at once, so a retry started from the auth callback after clearing
        // is disposed as soon as it is added.
        if (disposables != null) {
            disposables.dispose();
        }
        super.onCleared();
    }

    private void loadList() {
        // The result is observed on the main thread because dispatch ends in postEvent, whose
        // setValue must run there. The progress event is dispatched before the reply, so with data
        // 0 the view first gets HIDE_PROGRESS, then for example FAQ_RESPONSE.
        getDisposables().add(dataSource.fetchFaqList()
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
                        // Any stream error, including a failed network call, becomes a FAILED
                        // event carrying the generic error string.
                        postFailure();
                    }
                }));
    }

    private void loadDetails(int detailsId) {
        // Same flow as loadList but for one FAQ, hiding the details progress instead; an AUTH_FAIL
        // reply here leads refreshAuth to call loadDetails again with the stored detailsId.
        getDisposables().add(dataSource.fetchFaqDetail(detailsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResultWrapper>() {
                    @Override
                    public void accept(ResultWrapper resultWrapper) throws Exception {
                        dispatch(UiEvent.HIDE_FAQ_DETAILS_PROGRESS, 0);
                        dispatch(resultWrapper.status, resultWrapper.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        postFailure();
                    }
                }));
    }

    public void requestList() {
        // Each call adds another subscription while earlier ones keep running, so two quick calls
        // can start two list loads.
        subscription = dataSource.isFaqAvailable().subscribe(this::onListConnectionChecked);
        getDisposables().add(subscription);

    }

    /**
     * detailsId is stored, but the connection callback uses the captured argument. Each call's
     * subscription is kept in disposables until the view model is cleared.
     */
    public void requestDetails(int detailsId) {
        this.detailsId = detailsId;
        subscription = dataSource.isFaqAvailable().subscribe(hasConnection -> this.onDetailsConnectionChecked(detailsId, hasConnection));
        getDisposables().add(subscription);
    }

    private void onListConnectionChecked(Boolean hasConnection) throws Exception {
        if (hasConnection){
            // The empty string matters because dispatch casts the SHIMMER_ENABLE payload to
            // String.
            dispatch(UiEvent.SHIMMER_ENABLE, "");
            loadList();
        }else
            dispatch(UiEvent.NO_INTERNET_CONNECTION, AppContextHolder.instance.getContext().getString(FaqStringIds.noInternetConnection));

    }

    private void onDetailsConnectionChecked(int detailsId, Boolean hasConnection) throws Exception {
        if (hasConnection){
            dispatch(UiEvent.FAQ_DETAILS_SHIMMER, "");
            loadDetails(detailsId);
        }else
            dispatch(UiEvent.NO_INTERNET_CONNECTION, AppContextHolder.instance.getContext().getString(FaqStringIds.noInternetConnection));

    }

    /**
     * On success, refreshAuth reloads the details when the details request is the one that failed,
     * otherwise the category list. It passes disposables directly, which may still be null.
     */
    private void refreshAuth() {
        // Captured before the refresh runs, so a request made meanwhile that changes
        // lastRequestCode does not change which load is retried.
        final boolean detailsFailed = FaqRepository.lastRequestCode == 684;
        new AuthRefreshManager("FROM_FAQ_AUTH", disposables, new AuthRefreshCallback() {
            @Override
            public void onRefreshFailure() {
                // A failed refresh retries nothing and only posts the generic FAILED event.
                postFailure();
            }

            @Override
            public void onRefreshSuccess() {
                if (detailsFailed)
                    loadDetails(detailsId);
                else
                    loadList();
            }
        });
    }

    /**
     * Sets the wrapped event on result synchronously, so every caller must be on the main thread.
     */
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
     * Parameters follow the text-watcher signature; only the text itself is forwarded as the
     * SEARCH_TEXT_CHANGED payload.
     */
    public void onSearchTextChanged(CharSequence s, int start, int before, int count) {
        postEvent(UiEvent.SEARCH_TEXT_CHANGED, s);
    }

    /**
     * Public entry that maps incoming statuses and internal states to posted events; a status with
     * no case here, such as FAQ_RESPONSE, is dropped without posting anything.
     */
    public void dispatch(UiEvent event, Object data) {

        switch (event) {
            case SUCCESS:
                // a FaqResponse answers the FAQ details request (type 684)
                if (data instanceof FaqResponse || (data == null && FaqRepository.lastRequestCode == 684)) {
                    FaqResponse model = (FaqResponse) data;
                    if (model != null)
                        postEvent(UiEvent.FAQ_DETAILS_RESPONSE, model);
                    else
                        postEvent(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.emptyFaqResponse));
                } else {
                    // Reached for a non-null payload that is not a FaqResponse, or for null when
                    // the last request was not the details one; a null here posts FAILED with the
                    // empty-categories string.
                    FaqCategoryResponse model = (FaqCategoryResponse) data;
                    if (model != null)
                        postEvent(UiEvent.FAQ_RESPONSE, model);
                    else
                        postEvent(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.emptyFaqCategories));
                }

                break;
            case HIDE_PROGRESS:
                // The payload is unboxed from an Integer: 0, as sent by both loaders, posts
                // HIDE_PROGRESS, and any other value posts LOADING instead.
                if ((int) data == 0)
                    postEvent(UiEvent.HIDE_PROGRESS, "");
                else
                    postEvent(UiEvent.LOADING, "");
                break;
            case HIDE_FAQ_DETAILS_PROGRESS:
                if ((int) data == 0)
                    postEvent(UiEvent.HIDE_FAQ_DETAILS_PROGRESS, "");
                else
                    postEvent(UiEvent.FAQ_DETAILS_LOADING, "");
                break;
            case SHIMMER_ENABLE:
                postEvent(UiEvent.SHIMMER_ENABLE, (String) data);
                break;
            case FAQ_DETAILS_SHIMMER:
                postEvent(UiEvent.FAQ_DETAILS_SHIMMER, (String) data);
                break;
            // FAILED and FAIL both reach the view as FAILED with the given string.
            case FAILED:
                postEvent(UiEvent.FAILED, (String) data);
                break;
            case FAIL:
                postEvent(UiEvent.FAILED, (String) data);
                break;
            // Nothing is posted here; refreshAuth reports the outcome through its callback.
            case AUTH_FAIL:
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
            case FAQ_DETAILS_LOADING:
                postEvent(UiEvent.FAQ_DETAILS_LOADING, "");
                break;
        }
    }
}
