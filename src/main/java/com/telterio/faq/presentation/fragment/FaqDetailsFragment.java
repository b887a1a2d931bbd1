/*
 * Lists the FAQ questions of one category and opens an answer screen for a tapped question.
 * onCreateView inflates the binding once and runs initialize, which injects the factory, builds
 * SurveyFaqViewModel, registers a permanent observer and starts the page load from the arguments.
 * The observer turns each ResultWrapper into either a RecyclerView of ONLINE questions or a
 * visibility change through updateViewState, which drives LiveData fields bound in the layout. The
 * binding outlives the view, so a later onCreateView reuses it without initializing again.
 */
package com.telterio.faq.presentation.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.faq.data.model.FaqCategoryResponse;
import com.telterio.faq.data.model.FaqResponse;
import com.telterio.faq.presentation.callbacks.ItemTappedQuesAnsFAQ;

import app.faq.adapter.FaqAdapter2;
import app.injection.aboutus.AppContextHolder;
import base.BaseFragment;
import app.faq.ContentBaseBinding;
import app.util2.AppUtils;
import app.common.FragmentNavigator;
import app.common.ResultWrapper;
import app.common.UiEvent;
import app.util2.Logger2;
import resources.FaqIdentifiers;
import resources.FaqStringIds;
import resources.LayoutRes;
import snackbar.SnackbarHelper;
import faq.viewmodel.FaqViewModelFactory;
import faq.viewmodel.SurveyFaqViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The adapter is created with this fragment, so taps on a question come back through onItemTapped.
 */
public class FaqDetailsFragment extends BaseFragment implements ItemTappedQuesAnsFAQ {

    SurveyFaqViewModel viewModel;
    ContentBaseBinding binding;
    /**
     * Holds the ONLINE questions from FAQ_RESPONSE results; it belongs to the fragment, not the
     * view, so it keeps its contents when the view is rebuilt.
     */
    List<FaqResponse.FaqQuestion> onlineQuestions = new ArrayList<>();
    private int categoryId;
    /**
     * Zero is both the fallback when FAQ_CATEGORY_ID is absent and the cut-off: only a value above
     * it is used directly as the page.
     */
    public static final int DEFAULT_CATEGORY_ID = 0;
    FaqResponse faqData;

    /**
     * The "second" qualifier picks the factory that FaqDetailsFragmentMembersInjector writes here.
     */
    @Inject @Named("second")
    FaqViewModelFactory viewModelFactory;

    protected int getLayoutId() {
        return LayoutRes.fragmentFaqDetails;
    }

    /**
     * Runs only on first inflation, after binding is set; injection must come first because
     * ViewModelProvider needs viewModelFactory.
     */
    protected void initialize() {
        AppContextHolder.instance.getAppComponent().injectFaqDetailsFragment(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SurveyFaqViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        observeFaqResponse();

        if(getArguments()!=null){
            // Example: FAQ_CATEGORY_ID=5 gives setPage(5) and keeps the layout's title; a missing
            // key reads 0, so page and title come from the faqCategoryId parcel, which must then
            // be present.
            categoryId = getArguments().getInt("FAQ_CATEGORY_ID",DEFAULT_CATEGORY_ID);
            FaqCategoryResponse.FaqCategory faqCategory = getArguments().getParcelable("faqCategoryId");
            if (categoryId > DEFAULT_CATEGORY_ID) {
                viewModel.setPage(categoryId);
            } else {
                viewModel.setPage(faqCategory.getFaqCategoryId());
                binding.titleText.setText(faqCategory.getFaqCategoryTitle());
            }
        }

        AppUtils.logScreenView("FAQ Details", getClass().getName());
    }

    protected void setupListeners() {
        binding.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void onItemTapped(FaqResponse.FaqQuestion quesModel) {
        // The tapped question travels to FaqAnswerFragment under "quesModel", and that fragment
        // replaces the FAQ container's content.
        Fragment fragment=new FaqAnswerFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("quesModel", quesModel);
        fragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(getActivity(),fragment,FaqIdentifiers.fragmentContainer,3);
    }

    /**
     * Focus is requested first because a view's key listener only receives key events while it has
     * focus; getView is non-null here since this runs from onViewCreated.
     */
    private void setupBackKeyListener() {
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Back is consumed; the down event returns false and passes
                // on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // handle back button's click listener
                    getActivity().onBackPressed();
                    return true;
                }
                return false;
            }
        });
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private boolean viewRecreated;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The kept binding lets a returning fragment reuse its view tree and skip initialize, so
        // no second observer or page load is set up; this relies on onDestroyView having detached
        // the root, since a view can have only one parent.
        if (binding != null) {
            viewRecreated = true;
            // Both paths set CURRENT_LOCATION_CALL to TRUE while this view exists; onDestroyView
            // resets it to FALSE.
            AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
            return  binding.getRoot();
        }

        this.binding = (ContentBaseBinding) DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "TRUE");
        initialize();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppPreferences.INSTANCE.setStringValue("CURRENT_LOCATION_CALL", "FALSE");
        if (binding != null) {
            final ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rotating the back arrow 180 degrees for Arabic is repeatable on every resume because the
        // rotation is absolute.
        if (AppUtils.getLocaleCode().equalsIgnoreCase("ar"))
            binding.backButton.setRotation(180);
    }

    private void observeFaqResponse() {
        // observeForever binds to no lifecycle, so the observer stays registered past
        // onDestroyView; initialize running once per instance gives one observer per fragment.
        viewModel.getResult().observeForever(new Observer<ResultWrapper>() {
            @Override
            public void onChanged(ResultWrapper resultWrapper) {
                Logger2.debug("FAQFragment", "observeResponse");
                switch (resultWrapper.status) {
                    case FAQ_RESPONSE:
                        // Null data, an empty list or no ONLINE entry all end in FAILED, whose
                        // message updateViewState ignores; example: three questions with two
                        // ONLINE adds those two and shows them.
                        faqData = (FaqResponse) resultWrapper.data;
                        if (faqData != null) {
                            if (faqData.getFaq().size() > 0) {
                                // The loop variable shadows the field faqData, so here it names
                                // one question; getStatus must not return null since
                                // equalsIgnoreCase is called on it.
                                for (FaqResponse.FaqQuestion faqData : faqData.getFaq()) {
                                    if (faqData.getStatus().equalsIgnoreCase("ONLINE")) {
                                        onlineQuestions.add(faqData);
                                    }
                                }

                                if (onlineQuestions.size() > 0) {
                                    showQuestions(onlineQuestions);
                                } else {
                                    updateViewState(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.noFaqFound));
                                }
                            } else {
                                updateViewState(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.noFaqFound));
                            }
                        } else {
                            updateViewState(UiEvent.FAILED, AppContextHolder.instance.getContext().getString(FaqStringIds.noFaqFound));
                        }
                        break;
                    // Other statuses pass their data cast to String, so it must be a String or
                    // null; LOADING has no case in updateViewState and changes nothing.
                    case HIDE_PROGRESS:
                        updateViewState(resultWrapper.status,(String)resultWrapper.data);
                        break;
                    case NO_INTERNET_CONNECTION:
                        updateViewState(resultWrapper.status,(String)resultWrapper.data);
                        break;
                    case FAILED:
                        updateViewState(resultWrapper.status,(String)resultWrapper.data);
                        break;
                    case SNACK_BAR:
                        updateViewState(resultWrapper.status,(String)resultWrapper.data);
                        break;
                    case LOADING:
                        updateViewState(resultWrapper.status,(String)resultWrapper.data);
                        break;
                    case SHIMMER_ENABLE:
                        updateViewState(resultWrapper.status,(String)resultWrapper.data);
                        break;
                }
            }
        });
    }

    /**
     * Filtering again keeps the whole list when called from the observer; a non-empty result gets
     * a fresh adapter and layout manager each call, and the adapter receives the input list.
     */
    private void showQuestions(List<FaqResponse.FaqQuestion> faqQuestionModels) {
        List<FaqResponse.FaqQuestion> questionModels = new ArrayList<>();

        for (FaqResponse.FaqQuestion faqData : faqQuestionModels) {
            if (faqData.getStatus().equalsIgnoreCase("ONLINE")) {
                questionModels.add(faqData);
            }
        }

        if (questionModels.size() > 0) {
            FaqAdapter2 faqAdapter = new FaqAdapter2(getActivity(), this);
            binding.faqRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.faqRecyclerView.setAdapter(faqAdapter);

            faqAdapter.setItems(faqQuestionModels);
        } else {
            updateViewState(UiEvent.FAILED,"");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBackKeyListener();

        AppCompatActivity activity = (AppCompatActivity) getActivity();
    }

    /**
     * HIDE_PROGRESS shows progressState, FAILED shows loadingState, SHIMMER_ENABLE shows
     * shimmerCount and NO_INTERNET_CONNECTION hides all four fields; only SNACK_BAR uses errorMsg,
     * leaving visibility unchanged. setValue requires the main thread, where the observer callback
     * runs.
     */
    private void updateViewState(UiEvent uistate, final String errorMsg){
        switch (uistate) {
            case HIDE_PROGRESS :
                viewModel.shimmerCount.setValue(View.GONE);
                viewModel.loaderState.setValue(View.GONE);
                viewModel.loadingState.setValue(View.GONE);
                viewModel.progressState.setValue(View.VISIBLE);
                break;
            case NO_INTERNET_CONNECTION :
                viewModel.shimmerCount.setValue(View.GONE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.loadingState.setValue(View.GONE);
                viewModel.loaderState.setValue(View.GONE);
                SnackbarHelper.INSTANCE.show(null, binding.rootLayout, getResources().getString(FaqStringIds.noInternet), null, false);
                break;
            case FAILED :
                viewModel.shimmerCount.setValue(View.GONE);
                viewModel.loaderState.setValue(View.GONE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.loadingState.setValue(View.VISIBLE);
                break;
            case SNACK_BAR :
                AppUtils.showSnackbar(binding.getRoot(), errorMsg);
                break;
            case   SHIMMER_ENABLE :
                viewModel.shimmerCount.setValue(View.VISIBLE);
                viewModel.progressState.setValue(View.GONE);
                viewModel.loaderState.setValue(View.GONE);
                viewModel.loadingState.setValue(View.GONE);
                break;
        }
    }
}
