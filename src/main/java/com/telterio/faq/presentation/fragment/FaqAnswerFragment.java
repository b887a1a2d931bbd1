/*
 * Shows one FAQ question with its HTML answer in a WebView, lets the user vote it helpful or not,
 * and offers a write action that requires sign-in. The question arrives in one of two ways: as a
 * parcelled FaqQuestion under quesModel, or, when IS_FROM is home, as a category id whose first
 * question comes back through the view model's FAQ_RESPONSE result. Vote taps build a
 * FaqSurveyRequest from the current question's id and hand it to the view model, whose results
 * drive snackbars and four visibility LiveData fields. The binding is kept across view recreation,
 * so initView and the click wiring run once per fragment instance.
 */
package com.telterio.faq.presentation.fragment;

import app.model2.UserSession;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.AppUtil;
import com.telterio.faq.data.model.FaqCategoryResponse;
import com.telterio.faq.data.model.FaqResponse;
import com.telterio.faq.data.model.FaqSurveyRequest;
import com.telterio.faq.presentation.callbacks.ItemTappedQuesAnsFAQ;
import com.telterio.login.presentation.view.LoginActivity;
import com.telterio.ralnolor.presentation.view.activity.WriteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import app.common.AnalyticsKeys;
import app.util2.AppUtils;
import app.common.ResultWrapper;
import app.common.UiEvent;

import app.faq.FaqAnswerBinding;

import faq.viewmodel.FaqViewModelFactory;
import faq.viewmodel.SurveyFaqViewModel;

import base.BaseFragment;

import app.injection.aboutus.AppContextHolder;
import resources.DrawableRes2;
import resources.LayoutRes;
import resources.FaqStringIds;
import snackbar.SnackbarHelper;

public class FaqAnswerFragment extends BaseFragment implements ItemTappedQuesAnsFAQ {
    public static final int DEFAULT_STATE = 0;

    @Inject
    @Named("first")
    FaqViewModelFactory viewModelFactory;

    SurveyFaqViewModel viewModel;
    /**
     * Passed to startActivityForResult when login is opened. onActivityResult only defers to
     * super, so this code is not inspected.
     */
    private int requestCode = 625;


    List<FaqCategoryResponse.FaqCategory> categories = new ArrayList<>();

    FaqAnswerBinding binding;
    private boolean bindingReused;
    /**
     * The question on screen. Both vote handlers read its id, so it must be non-null before either
     * button is tapped.
     */
    FaqResponse.FaqQuestion question;
    FaqResponse faqResponse;
    Integer faqCategoryId;
    String source;
    String isFrom;

    @Override
    protected int getLayoutId() {
        return LayoutRes.fragment_faq_answer;
    }

    @Override
    protected void initView() {
        // Injection must run before ViewModelProvider because viewModelFactory is an injected
        // field and is null until then.
        AppContextHolder.instance.getAppComponent().injectFaqAnswerFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SurveyFaqViewModel.class);
        binding.setLifecycleOwner(FaqAnswerFragment.this.getViewLifecycleOwner());
        binding.setItem(viewModel);
        binding.tvTitle.setText("FAQ");
        // JavaScript is enabled for the answer HTML. A plain WebViewClient makes the WebView open
        // links itself instead of handing them to a browser.
        binding.webViewAnswer.getSettings().setJavaScriptEnabled(true);
        binding.webViewAnswer.setWebViewClient(new WebViewClient());
        // The observer is registered before setPage below. It is tied to the fragment rather than
        // its view lifecycle, matching the binding that outlives view recreation.
        observeViewModel();
        if (getArguments() != null) {
            question = getArguments().getParcelable("quesModel");
            if (question != null) {
                // Loads the HTML with the asset folder as its base URL, under which
                // formatHtmlContent's font URL lies; about:blank is the history URL.
                binding.webViewAnswer.loadDataWithBaseURL("file:///android_asset/", formatHtmlContent(question.getAnswer()), "text/html; charset=UTF-8", null, "about:blank");
                binding.tvQuestion.setText(question.getQuestion());

            }
            source = getArguments().getString("source");
            isFrom = getArguments().getString("IS_FROM");
        }
        // Only the home entry loads by category. getInt yields 0 if FAQ_CATEGORY_ID is absent, and
        // the fetched question replaces any argument question when FAQ_RESPONSE arrives.
        // getArguments is non-null here because isFrom was read from it.
        if(isFrom!=null && (isFrom).equals("home")){
            faqCategoryId = getArguments().getInt("FAQ_CATEGORY_ID");
            viewModel.setPage(faqCategoryId);
        }
        AppUtils.logScreenView("FAQ Answer", getClass().getName());

    }

    @Override
    protected void setupClickListeners() {
        binding.btnRalnoLor.setOnClickListener(this::onWriteClicked);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.btnYes.setOnClickListener(this::onHelpfulClicked);
        binding.btnNo.setOnClickListener(this::onNotHelpfulClicked);
    }

    @Override
    public void onItemTapped(FaqResponse.FaqQuestion faqQuestion) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    private void onWriteClicked(View view) {
        openWriteScreen();
    }

    private void onBackClicked(View view) {
        getFragmentManager().popBackStack();
    }

    private void onHelpfulClicked(View view) {
        // question is set from arguments or from the first question delivered through FAQ_RESPONSE.
        viewModel.setCategory(new FaqSurveyRequest(question.getFaqId(), true));
        // Marking Yes selected and No unselected keeps exactly one button highlighted. Each tap
        // sends a new request, so repeated taps send repeated votes.
        binding.btnYes.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes2.bg_yes_selected));
        binding.btnNo.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes2.bg_no_unselected));
    }

    private void onNotHelpfulClicked(View view) {
        viewModel.setCategory(new FaqSurveyRequest(question.getFaqId(), false));
        binding.btnNo.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes2.bg_no_selected));
        binding.btnYes.setBackground(ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes2.bg_yes_unselected));
    }

    private void openWriteScreen() {
        try {
            if (source != null) {
                source.equals(AnalyticsKeys.HOME);
            }
            // Signed-in users from home close this activity, other signed-in users open the write
            // screen with source set to FAQ, and signed-out users go to login. Exceptions are
            // printed and swallowed.
            if (AppPreferences.INSTANCE.getPrefModel().isLogin) {
                if (source != null && source.equals(AnalyticsKeys.HOME)) {
                    getActivity().finish();
                } else {

                    try {
                        Intent intentWriteActivity = new Intent(AppContextHolder.getAppContext(), (Class<?>) Class.forName(WriteActivity.class.getName()));
                        intentWriteActivity.putExtra("source", "FAQ");
                        startActivity(intentWriteActivity);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                openLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Wraps the answer HTML with the app font style and body tags where missing.
    public static String formatHtmlContent(String htmlFormat) {

        // htmlFormat must be non-null. The checks ignore case but match only the bare tags, so a
        // body tag with attributes counts as absent and gets a second opening tag added. For
        // example, <p>Hi</p> becomes the style block, then <body><p>Hi</p></body>.
        boolean bodyTagFound = htmlFormat.toLowerCase(Locale.getDefault()).contains("<body>");
        boolean bodyTagEndFound = htmlFormat.toLowerCase(Locale.getDefault()).contains("</body>");
        StringBuilder detail = new StringBuilder();
        // The style block comes before the body and sets a 13px grey font loaded from the assets
        // for the body text.
        detail.append("<style type=\"text/css\">");

        detail.append("@font-face {font-family: CustomFont;");
        detail.append("src: url(\"file:///android_asset/fonts/circe_regular.otf\");");
        detail.append("}");

        detail.append("body {font-family: CustomFont;font-size: " + 13 + "px;color: #8D8D8D;}");
        detail.append("</style>");
        if (!bodyTagFound) {
            detail.append("<body>");
        }
        detail.append(htmlFormat);
        if (!bodyTagEndFound) {
            detail.append("</body>");
        }
        return detail.toString();
    }


    private void openLogin() {

        // Marks the session as redirected to login and saves it before launching LoginActivity
        // with COMING_FROM set to faq and request code 625.
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        UserSession session = appPreferences.getPrefModel();
        session.setRedirectedToLogin(true);
        appPreferences.savePrefModel(session);

        try {
            Intent intentWriteActivity = new Intent(AppContextHolder.getAppContext(), (Class<?>) Class.forName(LoginActivity.class.getName()));
            intentWriteActivity.putExtra("COMING_FROM", "faq");
            startActivityForResult(intentWriteActivity, requestCode);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setupBackKeyListener() {
        // Focus is requested first because key events reach only the focused view.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP handles each back press once. Returning true consumes
                // the event, while ACTION_DOWN and other keys return false and pass through. From
                // home the fragment pops itself; otherwise the activity's back handling runs.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Handle back press in your fragment
                    if (AnalyticsKeys.HOME.equals(source)) {
                        getFragmentManager().popBackStack();
                    }else {
                        getActivity().onBackPressed();
                    }

                    return true; // Indicate that you have handled the event
                }
                return false;
            }
        });
    }


    private void observeViewModel() {


        viewModel.getResult().observe(this, new Observer<ResultWrapper>() {
            @Override
            public void onChanged(ResultWrapper result) {
                switch (result.status) {
                    case FAQ_RESPONSE:
                        // result.data is cast to the type each status implies: a FaqResponse here,
                        // and a String for the loader and message statuses below.
                        faqResponse = (FaqResponse) result.data;
                        // Shows only the first question; an empty list shows nothing.
                        if (faqResponse.getFaq().isEmpty()) {
                            break;
                        }
                        // Overwrites any question taken from the arguments, so later votes use
                        // this question's id.
                        question = faqResponse.getFaq().get(0);
                        binding.webViewAnswer.loadDataWithBaseURL("file:///android_asset/", formatHtmlContent(question.getAnswer()), "text/html; charset=UTF-8", null, "about:blank");
                        binding.tvQuestion.setText(question.getQuestion());
                        break;
                    case LOADING:
                    case SHIMMER_ENABLE:
                    case ENABLE_LOADER:
                    case HIDE_LOADER:
                    case SNACK_BAR:
                    case HIDE_PROGRESS:
                        // LOADING and SHIMMER_ENABLE reach handleViewEvent's default branch and
                        // change nothing. The other statuses set visibility or show a snackbar.
                        dispatchEvent(result.status, (String) result.data);
                        break;
                    case SUCCESS_SURVEY:
                        SnackbarHelper.INSTANCE.showSuccess(null, binding.getRoot(), (String) result.data, null, false);
                        break;
                    case NO_INTERNET_CONNECTION:
                        // No-connection errors anchor on rootLayout, while the other snackbars use
                        // the binding root.
                        SnackbarHelper.INSTANCE.showError(null, binding.rootLayout, getResources().getString(FaqStringIds.no_internet_connection), null, false);
                        break;
                    case FAILED:
                        SnackbarHelper.INSTANCE.showError(null, binding.getRoot(), getResources().getString(FaqStringIds.something_went_wrong), null, false);
                        break;
                    default:
                        break;
                }


            }
        });
    }

    private void dispatchEvent(UiEvent event, String s) {
        handleViewEvent(event, s);

    }

    private void handleViewEvent(UiEvent event, String s) {
        // Each loader case sets the four visibility LiveData fields on the view model:
        // ENABLE_LOADER shows only loadingState, HIDE_LOADER shows only progressState, and
        // HIDE_PROGRESS hides all four. The swipe cases also hide or show AppUtil's loader.
        switch (event) {

            case ENABLE_LOADER:
                viewModel.loadingState.setValue(View.VISIBLE);
                viewModel.loaderState.setValue(View.GONE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.shimmerCount.setValue(View.GONE);
                break;
            case HIDE_LOADER:
                viewModel.loadingState.setValue(View.GONE);
                viewModel.loaderState.setValue(View.GONE);
                viewModel.progressState.setValue(View.VISIBLE);
                viewModel.shimmerCount.setValue(View.GONE);

                break;
            case HIDE_PROGRESS:
                viewModel.loadingState.setValue(View.GONE);
                viewModel.loaderState.setValue(View.GONE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.shimmerCount.setValue(View.GONE);

                break;
            case ENABLE_SWIPE_LAYOUT:
                AppUtil.INSTANCE.hideLoader();
                viewModel.progressState.setValue(View.VISIBLE);
                viewModel.loaderState.setValue(View.GONE);
                break;
            case DISABLE_SWIPE_LAYOUT:
                AppUtil.INSTANCE.showLoader(requireActivity());
                viewModel.loaderState.setValue(View.GONE);
                break;
            case SNACK_BAR:
                AppUtils.showSnackbar(binding.getRoot(), s);
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a recreated view, the existing binding is returned with its lifecycle owner moved to
        // the new view lifecycle. initView and setupClickListeners are skipped, so arguments,
        // observers and listeners stay as they were first set.
        if (binding != null) {
            bindingReused = true;
            binding.setLifecycleOwner(getViewLifecycleOwner());
            return binding.getRoot();
        }
        binding = (FaqAnswerBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        setupClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.getLanguageCode().equalsIgnoreCase("ar");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in initView because it calls getView, which is only set after
        // onCreateView returns.
        setupBackKeyListener();
        AppCompatActivity activity = (AppCompatActivity) getActivity();
    }
}
