/*
 * Exposes a contact screen's state to the UI as LiveData and turns most outcomes into ApiResult
 * events on the single resultData stream. Each network action first asks the repository's
 * checkConnection. If online, it starts a request on the IO scheduler observed on the main thread;
 * if offline, it posts a no-connection event. Responses go through dispatchEvent, or handleResult
 * for the customer-care fetch, which map incoming ActionTypes to postEvent calls. An AUTH_FAIL
 * starts refreshAuth, which replays the call chosen by the result code. Subscriptions live in a
 * lazily created CompositeDisposable plus one subscription field, and onCleared disposes both.
 */
package app.contact.viewmodel;

import app.ContactUsApp;
import contactus.presenter.ContactRepository;
import io.reactivex.disposables.CompositeDisposable;
import rx.android.MainScheduler;
import app.network3.ApiResult;
import app.resources.StringResources;
import app.scheduler.IoScheduler;
import io.reactivex.observers.DisposableSingleObserver;
import app.util2.ActionType;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.contact_us.data.model.AboutUsResponse;
import com.telterio.contact_us.data.model.ContactUsRequest;
import com.telterio.contact_us.data.model.UserProfile;
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ContactUsViewModel extends ViewModel {

    /**
     * Single event channel for the screen. Each postEvent replaces the value, so an observer that
     * is not active only receives the latest event.
     */
    public MutableLiveData<ApiResult> resultData = new MutableLiveData<>();
    /**
     * Holds the connectivity subscription started by configure or retryLoad; it is kept outside
     * the composite and disposed on its own in onCleared.
     */
    Disposable subscription;
    public MutableLiveData<Integer> viewState = new MutableLiveData<>(0);
    public MutableLiveData<Integer> buttonVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> errorVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();
    /**
     * Starts as the submit label. setFormVisible(true) empties it and setFormVisible(false)
     * restores it.
     */
    public MutableLiveData<String> titleText = new MutableLiveData<>(ContactUsApp.Companion.getMainAppContext().getString(StringResources.submitLabel));
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> supportPhone = new MutableLiveData<>("800 555");
    public MutableLiveData<Integer> minLength = new MutableLiveData<>(4);
    /**
     * formVisibility and submitEnabled are driven by setFormVisible; globalProgressVisibility is
     * driven by setGlobalProgress.
     */
    public MutableLiveData<Integer> formVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> globalProgressVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(false);
    private ContactRepository repository;
    /**
     * Copied in configure so that refreshAuth can rebuild the same contact request after a
     * successful token refresh. userId is read directly by sendContactRequest.
     */
    String name = "", email = "", message = "", userId = "";

    /**
     * Created on first use by getCompositeDisposable, so it is null until then. It is also handed
     * to AuthRefreshManager in refreshAuth.
     */
    CompositeDisposable disposables;

    public ContactUsViewModel(ContactRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        // Both disposables may be null: the composite is created lazily, and subscription is only
        // set by configure or retryLoad.
        if (disposables != null) {
            disposables.dispose();
        }
        if (subscription != null) {
            subscription.dispose();
        }
        super.onCleared();
    }

    /**
     * Stores the form values, then checks connectivity; when online, the contact request is sent.
     * The message is passed as the third argument, which sendIfOnline and sendContactRequest call
     * phone, so it fills the last field of the request.
     */
    public void configure(String name, String email, String message, String userId) {
        this.name = name;
        this.email = email;
        this.message = message;
        this.userId = userId;

        subscription = repository.checkConnection().subscribe(isOnline -> sendIfOnline(name, email, message, isOnline));
    }

    public LiveData<ApiResult> getResultData() {
        return resultData;
    }

    /**
     * The signature matches a text-changed listener for data binding. Fewer than 2 characters
     * disables the button; otherwise updateButtonState enables it, because the input is not empty.
     * For example, "a" posts BTN_DISABLE and "ab" posts BTN_ENABLE. Only the edited field is
     * checked, so the event reflects the last change alone.
     */
    public void onNameChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
            updateButtonState(s);
        } else {
            dispatchEvent(ActionType.BTN_DISABLE, "", 0);
        }
    }

    /**
     * Same length rule as onNameChanged.
     */
    public void onEmailChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
            updateButtonState(s);
        } else {
            dispatchEvent(ActionType.BTN_DISABLE, "", 0);
        }
    }

    /**
     * Same length rule as onNameChanged.
     */
    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
            updateButtonState(s);
        } else {
            dispatchEvent(ActionType.BTN_DISABLE, "", 0);
        }
    }

    /**
     * Same length rule as onNameChanged.
     */
    public void onMessageChanged(CharSequence s, int start, int before, int count) {
        if (s.length() >= 2) {
            updateButtonState(s);
        } else {
            dispatchEvent(ActionType.BTN_DISABLE, "", 0);
        }
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so only those inputs disable the button.
     */
    public void updateButtonState(CharSequence input) {
        if (!TextUtils.isEmpty(input)) {
            dispatchEvent(ActionType.BTN_ENABLE, "", 0);
        } else {
            dispatchEvent(ActionType.BTN_DISABLE, "", 0);
        }
    }

    public void onCloseClicked() {
        postEvent(ActionType.CLICK_CLOSE, "");
    }

    /**
     * Only posts CALL_PERMISSION; requesting the permission and placing the call are left to the
     * resultData observer.
     */
    public void onCallClicked() {
        postEvent(ActionType.CALL_PERMISSION, "");
    }

    /**
     * Maps an incoming type to the event posted on resultData. data is cast per case: a String for
     * FAIL, SHIMMER_ENABLE, SHOW_PROGRESS, FAILED, NO_INTERNET_CONNECTION and SNACK_BAR, an
     * Integer for HIDE_PROGRESS, and a Boolean for BUTTON_ENABLE. A wrong type throws
     * ClassCastException, and null throws on unboxing. code is read only by AUTH_FAIL. Types
     * without a case post nothing.
     */
    public void dispatchEvent(ActionType type, Object data, int code) {
        switch (type) {
            // AboutUsResponse data becomes CONTACT_US_RESPONSE and UserProfile data becomes
            // PROFILE_DATA_RESPONSE. Any other data, including null, fails both instanceof tests
            // and posts nothing.
            case SUCCESS -> {
                if (data instanceof AboutUsResponse aboutUs) {
                    if (aboutUs != null) {
                        postEvent(ActionType.CONTACT_US_RESPONSE, data);
                    } else {
                        postEvent(ActionType.FAILED, ContactUsApp.Companion.getMainAppContext().getString(StringResources.emptyResponse));
                    }
                } else if (data instanceof UserProfile profile) {
                    if (profile != null) {
                        postEvent(ActionType.PROFILE_DATA_RESPONSE, data);
                    }
                }
            }

            case FAIL -> {
                postEvent(ActionType.FAILED, (String) data);
            }

            // The result code decides which call refreshAuth replays after the token refresh.
            case AUTH_FAIL -> {
                refreshAuth(code);
            }

            // A data value of 0 posts HIDE_PROGRESS and any other int posts LOADING;
            // ResultConsumer passes 0.
            case HIDE_PROGRESS -> {
                if ((int) data == 0)
                    postEvent(ActionType.HIDE_PROGRESS, "");
                else
                    postEvent(ActionType.LOADING, "");
            }

            case SHIMMER_ENABLE -> {
                postEvent(ActionType.SHIMMER_ENABLE, (String) data);
            }

            case SHOW_PROGRESS -> {
                postEvent(ActionType.SHOW_PROGRESS, (String) data);
            }

            case FAILED -> {
                postEvent(ActionType.FAILED, (String) data);
            }

            case NO_INTERNET_CONNECTION -> {
                postEvent(ActionType.NO_INTERNET_CONNECTION, (String) data);
            }

            case SNACK_BAR -> {
                postEvent(ActionType.SNACK_BAR, (String) data);
            }

            case LOADING -> {
                postEvent(ActionType.LOADING, "");
            }

            case BTN_BG -> {
                postEvent(ActionType.BTN_BG, data);
            }

            case SHOW_GLOBAL_PROGRESS -> {
                postEvent(ActionType.SHOW_GLOBAL_PROGRESS, "");
            }

            case HIDE_GLOBAL_PROGRESS -> {
                postEvent(ActionType.HIDE_GLOBAL_PROGRESS, "");
            }

            case BTN_ENABLE -> {
                postEvent(ActionType.BTN_ENABLE, "");
            }

            case BTN_DISABLE -> {
                postEvent(ActionType.BTN_DISABLE, "");
            }

            // Reposts the same boolean, so the observer gets the validation outcome as is.
            case BUTTON_ENABLE -> {
                if ((boolean) data) {
                    postEvent(ActionType.BUTTON_ENABLE, true);
                } else {
                    postEvent(ActionType.BUTTON_ENABLE, false);
                }
            }
        }
    }

    /**
     * Sends the contact request when online, otherwise reports the missing connection.
     */
    private void sendIfOnline(String name, String email, String phone, Boolean isOnline) throws Exception {
        // isOnline is unboxed, so a null emission throws. When online, BTN_BG true is posted
        // before the request starts; when offline, the localized no-internet text is posted.
        if (isOnline) {
            // BTN_BG is posted with the value passed here.
            dispatchEvent(ActionType.BTN_BG, true, 0);
            sendContactRequest(name, email, phone);
        } else {
            dispatchEvent(ActionType.NO_INTERNET_CONNECTION, ContactUsApp.Companion.getMainAppContext().getString(StringResources.noInternet), 0);
        }
    }

    /**
     * Runs through doOnSubscribe, so global progress shows before the customer-care request is
     * made.
     */
    private void onSubmitStarted(Disposable d) throws Exception {
        setGlobalProgress(true);
    }

    private void onResultReceived(ApiResult result) throws Exception {
        handleResult(result);
    }

    /**
     * Hides global progress, then posts the generic error text.
     */
    private void onResultError(Throwable throwable) throws Exception {
        setGlobalProgress(false);
        showFailure();
    }

    /**
     * Reached from loadProfile. The offline branch hides global progress and posts
     * NO_INTERNET_SNAKEBAR directly, bypassing dispatchEvent.
     */
    private void fetchProfileIfOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            getCompositeDisposable().add(
                    repository.fetchCustomerCare()
                            .subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread())
                            .doOnSubscribe(this::onSubmitStarted)
                            .subscribe(
                                    this::onResultReceived,
                                    this::onResultError
                            )
            );
        } else {
            setGlobalProgress(false);
            postEvent(ActionType.NO_INTERNET_SNAKEBAR, ContactUsApp.Companion.getMainAppContext().getString(StringResources.noInternet));
        }
    }

    /**
     * Shows global progress as the contact-info fetch subscribes.
     */
    private void onFetchStarted(Disposable d) throws Exception {
        setGlobalProgress(true);
    }

    /**
     * Reached from retryLoad. Results go to ResultConsumer and errors to ErrorConsumer, which call
     * back into this view model. The offline branch does not touch the progress state.
     */
    private void fetchIfOnline(Boolean isOnline) throws Exception {
        if (isOnline) {
            getCompositeDisposable().add(
                    repository.fetchContactInfo()
                            .subscribeOn(IoScheduler.io())
                            .observeOn(MainScheduler.mainThread())
                            .doOnSubscribe(this::onFetchStarted)
                            .subscribe(
                                    new ResultConsumer(this),
                                    new ErrorConsumer(this)
                            )
            );
        } else {
            dispatchEvent(ActionType.NO_INTERNET_CONNECTION, ContactUsApp.Companion.getMainAppContext().getString(StringResources.noInternet), 0);
        }
    }

    /**
     * Shows the form while a send is in flight, which also clears the title and keeps submit
     * disabled.
     */
    private void onSendStarted(Disposable d) throws Exception {
        setFormVisible(true);
    }

    /**
     * On success, the callback replays the request picked by code: 685 resends the contact request
     * with the stored fields, 689 calls retryLoad and 691 calls loadProfile. Any other code does
     * nothing. On failure, it posts the generic error and hides global progress. The manager is
     * given the shared composite.
     */
    private void refreshAuth(final int code) {
        new AuthRefreshManager("FROM_CONTACT_AUTH", disposables, new AuthRefreshCallback() {

            @Override
            public void onRefreshFailure() {
                showFailure();
                setGlobalProgress(false);
            }

            @Override
            public void onRefreshSuccess() {
                switch (code) {
                    case 685: // Send contact
                        sendContactRequest(name, email, message);
                        break;

                    case 689:
                        retryLoad();
                        break;

                    case 691:
                        loadProfile();
                        break;
                }
            }
        });
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread; every Rx chain here observes
     * on the main-thread scheduler before reaching this method.
     */
    private void postEvent(ActionType type, Object data) {
        resultData.setValue(ApiResult.withType(type, data));
    }

    private void showFailure() {
        dispatchEvent(ActionType.FAILED, ContactUsApp.Companion.getMainAppContext().getString(StringResources.genericError), 0);
    }

    /**
     * Builds the request from the userId field, the given email, name and phone, and two fixed
     * values: an empty string and "Contact Us". Both the success and error paths reset the button
     * background and hide the form. The success path then re-dispatches the result's own type,
     * data and code, so an AUTH_FAIL reaches refreshAuth with its code.
     */
    private void sendContactRequest(String name, String email, String phone) {
        getCompositeDisposable().add(
                repository.sendContactUs(
                                new ContactUsRequest(
                                        userId,
                                        email,
                                        name,
                                        "",
                                        "Contact Us",
                                        phone
                                )
                        )
                        .subscribeOn(IoScheduler.io())
                        .observeOn(MainScheduler.mainThread())
                        .doOnSubscribe(this::onSendStarted)
                        .subscribe(
                                new Consumer<>() {
                                    @Override
                                    public void accept(ApiResult result) throws Exception {
                                        // The button and form are reset before the result is
                                        // dispatched, so a send replayed by refreshAuth starts
                                        // from a hidden form.
                                        dispatchEvent(ActionType.BTN_BG, false, result.code);
                                        setFormVisible(false);
                                        dispatchEvent(
                                                result.type,
                                                result.data,
                                                result.code
                                        );
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        dispatchEvent(ActionType.BTN_BG, false, 0);
                                        setFormVisible(false);
                                        dispatchEvent(ActionType.FAILED, ContactUsApp.Companion.getMainAppContext().getString(StringResources.genericError), 0);
                                    }
                                }
                        )
        );
    }

    /**
     * Package-level static bridge that lets ErrorConsumer reach the private showFailure.
     */
    static void showDefaultFailure(ContactUsViewModel viewModel) {
        viewModel.showFailure();
    }

    /**
     * Once onCleared has disposed the composite, it stays non-null. CompositeDisposable disposes
     * anything added to it afterwards straight away.
     */
    private CompositeDisposable getCompositeDisposable() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    /**
     * Handles the customer-care result. SUCCESS posts CUSTOMER_CARE_RESPONSE without changing
     * global progress. FAIL hides progress and expects a String message. AUTH_FAIL refreshes using
     * the result code. Any other type only hides progress.
     */
    private void handleResult(ApiResult result) {
        switch (result.type) {
            case SUCCESS:
                postEvent(ActionType.CUSTOMER_CARE_RESPONSE, result.data);
                break;

            case FAIL:
                setGlobalProgress(false);
                postEvent(ActionType.FAILED, (String) result.data);
                break;

            case AUTH_FAIL:
                refreshAuth(result.code);
                break;

            default:
                setGlobalProgress(false);
                break;
        }
    }

    /**
     * validateFields is consumed as a Single of Boolean, and its value becomes a BUTTON_ENABLE
     * event. An error disables the button. No scheduler is set here, so it runs wherever the
     * repository's Single runs.
     */
    public void bindFormValidation(EditText[] fields) {
        getCompositeDisposable().add(
                repository.validateFields(fields)
                        .subscribeWith(new DisposableSingleObserver<>() {
                            @Override
                            public void onSuccess(Boolean isFormValid) {
                                dispatchEvent(ActionType.BUTTON_ENABLE, isFormValid, 0);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                dispatchEvent(ActionType.BUTTON_ENABLE, false, 0);
                            }
                        })
        );
    }

    /**
     * Unlike retryLoad, this connectivity subscription goes into the composite.
     */
    public void loadProfile() {
        getCompositeDisposable().add(
                repository.checkConnection()
                        .subscribe(this::fetchProfileIfOnline)
        );
    }

    /**
     * Overwrites the subscription field, so onCleared disposes only the most recent check.
     */
    public void retryLoad() {
        subscription = repository.checkConnection()
                .subscribe(this::fetchIfOnline);
    }

    /**
     * Updates the bound LiveData and posts the matching event, so both binding and resultData
     * observers see the change.
     */
    public void setGlobalProgress(boolean visible) {
        if (visible) {
            globalProgressVisibility.setValue(View.VISIBLE);
            dispatchEvent(ActionType.SHOW_GLOBAL_PROGRESS, "", 0);
        } else {
            globalProgressVisibility.setValue(View.GONE);
            dispatchEvent(ActionType.HIDE_GLOBAL_PROGRESS, "", 0);
        }
    }

    /**
     * submitEnabled is false in both branches, so showing or hiding the form always disables
     * submit.
     */
    public void setFormVisible(boolean visible) {
        if (visible) {
            formVisibility.setValue(View.VISIBLE);
            titleText.setValue("");
            submitEnabled.setValue(false);
        } else {
            formVisibility.setValue(View.GONE);
            submitEnabled.setValue(false);
            titleText.setValue(ContactUsApp.Companion.getMainAppContext().getString(StringResources.submitLabel));
        }
    }
}
