/*
 * fetchAboutUs first asks the loader whether the content may be loaded. Only on true does it post
 * a shimmer event and call load, which fetches on the io scheduler and posts the outcome on the
 * main thread. Every step reaches the screens as one value in apiResult through post. All
 * subscriptions share one CompositeDisposable that is cleared in onCleared.
 */
package viewmodel;

import aboutus.AboutUsLoader;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network3.ApiResult;
import app.util2.ActionType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Drives both about-us screens: checks the connection, loads the about-us content through the
 * loader and posts each step to apiResult; the screens set the visibility values.
 */
public class AboutUsViewModel extends ViewModel {

    public MutableLiveData<Integer> shimmerVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> noInternetVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();

    private final MutableLiveData<ApiResult> apiResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final AboutUsLoader loader;

    public AboutUsViewModel(AboutUsLoader loader) {
        this.loader = loader;
    }

    public LiveData<ApiResult> getApiResult() {
        return apiResult;
    }

    public void fetchAboutUs() {
        // No schedulers are set on this stream, so its callbacks run on the thread the loader
        // emits on; post's setValue requires that thread to be the main thread.
        disposables.add(loader.isAboutUsEnabled().subscribe(connected -> {
            if (connected) {
                post(ActionType.SHIMMER_ENABLE, "");
                load();
            } else {
                post(ActionType.NO_INTERNET_CONNECTION, "");
            }
        }, throwable -> post(ActionType.FAILED, loader.generalError().data)));
    }

    private void load() {
        disposables.add(loader.fetchAboutUs(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Posted before the outcome, so an active observer sees two values in order:
                    // first the hide event, then the response or the failure.
                    post(ActionType.HIDE_PROGRESS, "");
                    switch (result.type) {
                        case SUCCESS:
                            post(ActionType.ABOUT_US_RESPONSE, result.data);
                            break;
                        // Any type other than SUCCESS posts FAILED and passes the result's data
                        // through unchanged.
                        default:
                            post(ActionType.FAILED, result.data);
                            break;
                    }
                }, throwable -> post(ActionType.FAILED, loader.generalError().data)));
    }

    /**
     * setValue delivers to active observers at once and must be called on the main thread. An
     * inactive observer sees only the latest value.
     */
    private void post(ActionType type, Object data) {
        apiResult.setValue(ApiResult.withType(type, data));
    }

    @Override
    protected void onCleared() {
        // Disposes every pending subscription, so no late result is posted after the ViewModel is
        // gone.
        disposables.clear();
        super.onCleared();
    }
}
