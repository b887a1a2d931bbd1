/*
 * Shows FAQ categories in a horizontal list and the ONLINE questions of the selected category in a
 * vertical list, with a search box that filters those questions by text. initData wires the
 * injected view model, reads the launch arguments, subscribes to the view model's result stream
 * and requests the category list. handleViewState routes each ResultWrapper by status: a category
 * response picks a category and requests its details, a details response keeps the ONLINE
 * questions, and search text filters them. showStatus turns status events into visibility values
 * on the view model's fields, which the data-bound layout reads. The binding is kept when the view
 * is destroyed and its root is reused the next time a view is created.
 */
package com.telterio.faq.presentation.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AnalyticsKeys
import app.util2.AppUtils
import app.common.FragmentNavigator
import app.common.ResultWrapper
import app.common.UiEvent
import app.faq.DetailBaseBinding
import app.faq.adapter.FaqAdapter
import app.faq.adapter.FaqAdapter2
import app.injection.aboutus.AppContextHolder
import base.BaseFragment
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.common.callbacks.HideBottomNavigation
import com.telterio.faq.R
import com.telterio.faq.data.model.FaqCategoryResponse
import com.telterio.faq.data.model.FaqCategoryResponse.FaqCategory
import com.telterio.faq.data.model.FaqResponse
import com.telterio.faq.data.model.FaqResponse.FaqQuestion
import com.telterio.faq.presentation.callbacks.ItemTappedPos
import com.telterio.faq.presentation.callbacks.ItemTappedQuesAnsFAQ
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import faq.viewmodel.FaqViewModel
import faq.viewmodel.FaqViewModelFactory
import javax.inject.Inject
import navigation.findNavController
import snackbar.SnackbarHelper

/**
 * Acts as the tap callback for both adapters it creates: the category adapter reports a
 * FaqCategory and a position, and the question adapter reports a FaqQuestion.
 */
class FaqFragmentMore : BaseFragment(), ItemTappedPos, ItemTappedQuesAnsFAQ {

    /**
     * Filled by the app component at the start of initData, so it must be injected before
     * ViewModelProvider is used.
     */
    @Inject
    lateinit var viewModelFactory: FaqViewModelFactory


    lateinit var faqViewModel: FaqViewModel
    lateinit var binding: DetailBaseBinding
    /**
     * Becomes true after the user taps a category. From then on, details responses and FAIL events
     * dismiss the AppUtil loader instead of only hiding loaderState.
     */
    private var hasTappedItem = false

    /**
     * Set when onCreateView finds the binding already inflated, so initData does not request the
     * category list a second time.
     */
    private var isRecreated = false

    private var categoryResponse: FaqCategoryResponse? = null
    private var hideBottomNavigation: HideBottomNavigation? = null
    private val categoryItems = mutableListOf<FaqCategory>()
    /**
     * Holds the ONLINE questions of the latest details response. It is shown again when the search
     * text becomes empty.
     */
    private var onlineFaqs = mutableListOf<FaqQuestion>()
    private var searchResults = mutableListOf<FaqQuestion>()
    private lateinit var context: Context
    private var source: String? = null
    private lateinit var mActivity: Activity
    /**
     * True once an answer screen has been opened from here. onDestroyView then skips
     * handleReturnToClass, and the flag is reset when the view is recreated.
     */
    private var isAnswerOpen: Boolean = false
    /**
     * Category to preselect, taken from the arguments. Null or 0 means the first category is
     * selected.
     */
    private var faqCategoryId: Int? = null
    /**
     * Index into the full, unfiltered category list of the preselected category. showCategories
     * uses it once and then clears it.
     */
    private var scrollToPosition: Int? = null
    /**
     * The last details response. Search filters its full question list rather than onlineFaqs.
     */
    private var faqResponse: FaqResponse? = null


    override fun getLayoutId(): Int {
        return R.layout.faq_listing_layout
    }

    /**
     * Must run after the view exists. Requesting focus lets the view receive key events. Only the
     * key-up of BACK is consumed by returning true; every other key, and the matching key-down,
     * returns false and passes on. When the source is HOME the whole activity finishes, otherwise
     * normal back handling runs.
     */
    private fun setupKeyListener() {
        view?.let { myView ->
            // Request focus on the fragment view
            myView.requestFocus()

            // Set the key listener for the fragment view
            myView.setOnKeyListener { view, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            // Handle back key press
                            if (source == AnalyticsKeys.HOME) {
                                activity?.finish()
                            } else {
                                activity?.onBackPressed()
                            }
                            true
                        }

                        else -> false
                    }
                } else {
                    // Return false for other cases
                    false
                }
            }
        }
    }

    /**
     * observeForever registers without a lifecycle owner, so this observer stays active whatever
     * the fragment's lifecycle state is.
     */
    private fun observeViewState() {
        faqViewModel.result.observeForever {
            handleViewState(it)
        }
    }


    /**
     * Dispatches on the event status. Statuses not listed fall through to the empty else branch
     * and are ignored.
     */
    private fun handleViewState(responses: ResultWrapper) {

        when (responses.status) {

            UiEvent.FAQ_RESPONSE -> {

                // The safe cast yields null when data is another type. The also block is then
                // skipped, and only the subtitle visibility changes.
                categoryResponse = responses.data as? FaqCategoryResponse
                binding.subtitleView.visibility = View.VISIBLE

                categoryResponse?.also { response ->
                    if (response.faqCategory.size > 0) {
                        categoryItems.clear()

                        // Example: faqCategoryId 7 with categories [3, 7, 9] marks index 1 as
                        // selected, stores scrollToPosition 1 and requests details for 7. With
                        // faqCategoryId 8, no match is found, category 3 is selected and
                        // requested, and scrollToPosition stays null.
                        if (faqCategoryId != null && faqCategoryId != 0) {

                            var isCategoryFound = false
                            for (i in 0 until response.faqCategory.size) {
                                if (faqCategoryId == response.faqCategory[i].faqCategoryId) {
                                    response.faqCategory[i].isSelected = true
                                    scrollToPosition = i
                                    faqViewModel.requestDetails(response.faqCategory[i].faqCategoryId.toInt())
                                    isCategoryFound = true
                                    break
                                }
                            }

                            // Fall back to the first category when the requested one is not listed
                            if (!isCategoryFound) {
                                response.faqCategory[0].isSelected = true
                                faqViewModel.requestDetails(response.faqCategory[0].faqCategoryId.toInt())
                            }

                        } else {
                            response.faqCategory[0].isSelected = true
                            faqViewModel.requestDetails(response.faqCategory[0].faqCategoryId.toInt())
                        }

                        // Passes the full list, including non-ONLINE categories; showCategories
                        // filters them and maps scrollToPosition to the filtered positions.
                        showCategories(response.faqCategory)
                    } else {
                        showStatus(
                            UiEvent.FAIL,
                            AppContextHolder.getAppContext().getString(
                                R.string.no_data_found
                            )
                        )
                    }
                }

            }

            UiEvent.FAQ_DETAILS_RESPONSE -> {
                // A category tap means the AppUtil loader may be showing, so it is dismissed as
                // soon as details arrive.
                if (hasTappedItem) {
                    AppUtil.dismissLoader()
                }
                // The list is cleared before the cast, so a response of the wrong type leaves no
                // stale questions behind.
                onlineFaqs.clear()
                binding.subtitleView.visibility = View.VISIBLE
                faqResponse = responses.data as? FaqResponse
                faqResponse?.also { response ->
                    if (response.faq.size > 0) {

                        // Status is compared to "ONLINE" ignoring case, so "online" and "Online"
                        // also count.
                        response.faq.forEach { e ->
                            if (e.status.equals("ONLINE", true)) {
                                onlineFaqs.add(e)
                            }
                        }

                        if (onlineFaqs.size > 0) {
                            binding.secondListView.visibility = View.VISIBLE
                            showFaqList(onlineFaqs)

                        } else {
                            binding.secondListView.visibility = View.GONE
                            showStatus(
                                UiEvent.FAIL,
                                AppContextHolder.getAppContext().getString(
                                    R.string.no_data_found
                                )
                            )
                        }
                    } else {
                        binding.secondListView.visibility = View.GONE
                        showStatus(
                            UiEvent.FAIL,
                            AppContextHolder.getAppContext().getString(
                                R.string.no_data_found
                            )
                        )
                    }
                }


            }


            UiEvent.SEARCH_TEXT_CHANGED -> {

                val result = responses.data as? CharSequence
                searchResults.clear()
                // An empty or null query restores the unfiltered ONLINE list and hides the back
                // button. If onlineFaqs is empty, nothing on screen changes.
                if (result.isNullOrEmpty()) {
                    if (onlineFaqs.size > 0) {
                        binding.searchInput.isCursorVisible = false
                        binding.backButton.visibility = View.INVISIBLE
                        binding.subtitleView.visibility = View.VISIBLE
                        faqViewModel.detailsShimmerCount.setValue(View.GONE)
                        binding.secondListView.visibility = View.VISIBLE
                        showFaqList(onlineFaqs)
                    }
                } else {
                    if (result.isNotEmpty()) {
                        binding.searchInput.isCursorVisible = true
                        faqResponse?.also { response ->
                            if (response.faq.size > 0) {
                                response.faq.forEach { e ->
                                    if (e.status.equals("ONLINE", true)) {
                                        val question = e.question
                                        val requiredResult = question.contains(result, true)

                                        if (requiredResult) {
                                            searchResults.add(e)
                                        } else {
                                            // Each non-matching question switches to the no-result
                                            // state. If at least one question matched, the block
                                            // below shows the list again with only the matches, so
                                            // the end result is either the matches or the
                                            // no-result state.
                                            binding.secondListView.visibility = View.GONE
                                            showStatus(
                                                UiEvent.NO_SEARCH_RESULT,
                                                AppContextHolder.getAppContext().getString(
                                                    R.string.no_data_found
                                                )
                                            )
                                        }
                                    }
                                }

                                if (searchResults.size > 0) {
                                    binding.backButton.visibility = View.VISIBLE
                                    binding.subtitleView.visibility = View.VISIBLE
                                    faqViewModel.detailsShimmerCount.setValue(View.GONE)
                                    binding.secondListView.visibility = View.VISIBLE
                                    showFaqList(searchResults)
                                }
                            }

                        }
                    }
                }

            }

            // These statuses forward their data as the message. data must be a String here,
            // because a non-null value of another type makes the cast throw.
            UiEvent.HIDE_PROGRESS,
            UiEvent.NO_INTERNET_CONNECTION,
            UiEvent.FAILED,
            UiEvent.SNACK_BAR,
            UiEvent.LOADING,
            UiEvent.SHIMMER_ENABLE,
            UiEvent.FAQ_DETAILS_SHIMMER,
            UiEvent.HIDE_FAQ_DETAILS_PROGRESS -> {

                showStatus(responses.status, responses.data as String)

            }


            else -> {}
        }

    }


    /**
     * Keeps only ONLINE categories and builds a new horizontal adapter on every call. The
     * selection flags set in handleViewState travel with the items.
     */
    private fun showCategories(categoryItems: List<FaqCategory>) {

        val itemData = ArrayList<FaqCategory>()


        categoryItems.forEach { e ->
            if (e.status.equals("ONLINE", true)) {
                itemData.add(e)

            }
        }

        if (itemData.isNotEmpty()) {


            val adapter =
                FaqAdapter(mActivity, this@FaqFragmentMore)
            binding.listView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            binding.listView.adapter = adapter
            adapter.setItems(itemData)


            // Maps the unfiltered index to the filtered one. Example: with the full list [A
            // offline, B, C] and position 2 (C), indexOf gives 1. If the selected category is
            // itself not ONLINE, indexOf is -1 and no scroll happens.
            scrollToPosition?.also { position ->
                val index = itemData.indexOf(categoryItems[position])
                if (index >= 0) binding.listView.scrollToPosition(index)
                // Cleared so that later category refreshes do not scroll again.
                scrollToPosition = null
            }
        } else {
            // Reached when every category is non-ONLINE; FAIL is sent with an empty message.
            showStatus(UiEvent.FAIL, "")
        }
    }

    /**
     * Both callers pass lists already limited to ONLINE questions, so the filtered copy only
     * decides whether anything is shown, and the adapter receives qaList itself.
     */
    private fun showFaqList(qaList: List<FaqQuestion>) {
        val itemData = ArrayList<FaqQuestion>()
        itemData.clear()

        qaList.forEach { e ->
            if (e.status.equals("ONLINE", true)) {
                itemData.add(e)
            }
        }

        if (itemData.size > 0) {
            val adapter =
                FaqAdapter2(activity, this@FaqFragmentMore)
            // Uses the nullable activity, while the category list uses mActivity.
            binding.secondListView.layoutManager = LinearLayoutManager(activity)
            binding.secondListView.adapter = adapter
            adapter.setItems(qaList)
        } else {
            showStatus(UiEvent.FAILED, "")
        }

    }


    /**
     * Translates an event into View visibility values on the view model's fields, which the bound
     * layout reads. Most branches set every field, so the previous state does not linger. Unlisted
     * statuses do nothing.
     */
    private fun showStatus(status: UiEvent, message: String) {

        when (status) {

            UiEvent.SHIMMER_ENABLE -> {
                AppUtil.dismissLoader()

                faqViewModel.shimmerCount.setValue(View.VISIBLE)
                faqViewModel.progressState.setValue(View.GONE)
                faqViewModel.loaderState.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.GONE)
                faqViewModel.pageState.setValue(View.GONE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)
            }

            UiEvent.LOADING -> {

                faqViewModel.progressState.setValue(View.VISIBLE)
                AppUtil.dismissLoader()
                faqViewModel.loaderState.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.VISIBLE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)
                faqViewModel.pageState.setValue(View.GONE)

            }

            UiEvent.HIDE_PROGRESS -> {
                AppUtil.dismissLoader()
                faqViewModel.progressState.setValue(View.GONE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.pageState.setValue(View.GONE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.VISIBLE)
            }

            UiEvent.FAQ_DETAILS_LOADING -> {

                if (hasTappedItem) {
                    AppUtil.showLoader(mActivity)
                } else {
                    faqViewModel.loaderState.setValue(View.VISIBLE)
                }
                faqViewModel.progressState.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.VISIBLE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.pageState.setValue(View.GONE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)


            }

            // The back button is shown so the user can clear the query. The question list is
            // hidden and the subtitle becomes INVISIBLE, which keeps its space in the layout.
            UiEvent.NO_SEARCH_RESULT -> {
                AppUtil.dismissLoader()

                binding.backButton.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.INVISIBLE
                faqViewModel.progressState.setValue(View.GONE)
                faqViewModel.loaderState.setValue(View.GONE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.VISIBLE)
                binding.secondListView.visibility = View.GONE
                faqViewModel.pageState.setValue(View.GONE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.VISIBLE)
            }

            // Like FAILED, this shows pageState; it also reports the missing connection in a
            // snackbar on the binding root.
            UiEvent.NO_INTERNET_CONNECTION -> {
                AppUtil.dismissLoader()

                faqViewModel.progressState.setValue(View.GONE)
                faqViewModel.loaderState.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.GONE)
                faqViewModel.pageState.setValue(View.VISIBLE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)
                SnackbarHelper.snackBar(
                    null,
                    binding.root,
                    getString(
                        R.string.no_internet_connection
                    ),
                    null,
                    false
                )

            }

            // Unlike FAIL, this makes pageState visible while hiding the loaders and shimmers.
            UiEvent.FAILED -> {
                AppUtil.dismissLoader()
                faqViewModel.progressState.setValue(View.GONE)
                faqViewModel.loaderState.setValue(View.GONE)
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.VISIBLE)
                faqViewModel.pageState.setValue(View.VISIBLE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)

            }

            // Used for empty or all-offline data. pageState stays GONE, and the loader is handled
            // the same way as in the details response.
            UiEvent.FAIL -> {
                if (hasTappedItem) {
                    AppUtil.dismissLoader()
                } else {
                    faqViewModel.loaderState.setValue(View.GONE)
                }
                faqViewModel.detailsLoaderState.setValue(View.GONE)
                faqViewModel.pageState.setValue(View.GONE)
                faqViewModel.shimmerCount.setValue(View.GONE)
                faqViewModel.detailsProgressState.setValue(View.VISIBLE)
                faqViewModel.detailsShimmerCount.setValue(View.GONE)

            }

            UiEvent.SNACK_BAR -> {

                SnackbarHelper.snackBar(null, binding.root, message, null, false)

            }

            else -> {}
        }

    }


    /**
     * Called only when the binding is first inflated. A reused binding keeps these listeners, so
     * they are not added again.
     */
    override fun setupListeners() {


        binding.emptyState.backIcon.setOnClickListener {

            // source may be null. The nullable equals then returns false, and navigation goes up
            // instead of finishing the activity.
            if (source.equals(AnalyticsKeys.HOME) || source.equals("notificationList")) {

                activity?.finish()

            } else {
                this@FaqFragmentMore.findNavController().navigateUp()
            }

        }

        binding.backButton.setOnClickListener {
            // The back button appears only during an active search. Clearing the input is its only
            // action.
            binding.searchInput.text.clear()
        }

        binding.searchInput.setOnClickListener { binding.searchInput.isCursorVisible = true }

    }

    override fun setupToolbar() {

        binding.emptyState.titleView.text = "FAQ"

    }

    /**
     * Runs on every onCreateView, including when the binding is reused. Injection has to come
     * before the ViewModelProvider call, and the arguments are read before the first request,
     * because handleViewState reads faqCategoryId.
     */
    override fun initData() {
        AppContextHolder.getInstance().getAppComponent().injectFaqFragmentMore(this)

        faqViewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(faqViewModel)
        if (arguments != null) {
            arguments?.getString("source")?.let {
                source = it
            }

            // Bundle.getInt returns 0 when the key is missing, which handleViewState treats the
            // same as no preselected category.
            faqCategoryId = arguments?.getInt("FAQ_CATEGORY_ID")

        }


        // When result already has an observer, no new one is registered, so handleViewState is not
        // attached twice.
        if (faqViewModel.result.hasObservers()) {

            faqViewModel.result.removeObservers(this)

        } else {
            observeViewState()

        }


        try {
            // If the activity does not implement HideBottomNavigation, the cast throws and is
            // caught. The field stays null, and onResume's safe call does nothing.
            hideBottomNavigation = getActivity() as HideBottomNavigation?
        } catch (e: Exception) {
            // no need to do anything here
        }
        // A reused view keeps its loaded lists, so the category request is made only for a fresh
        // view.
        if (!isRecreated) faqViewModel.requestList()


    }

    /**
     * Clears the search, switches loader handling to the tapped mode and requests that category's
     * questions. A null item or null id returns without a request.
     */
    override fun onItemTapped(item: FaqCategory?, pos: Int) {

        binding.searchInput.text.clear()
        this.hasTappedItem = true
        item?.also { val id = item.faqCategoryId ?: return
            faqViewModel.requestDetails(id.toInt())
        }

    }

    /**
     * Sends the tapped question and the source to the answer screen. The container depends on
     * whether the fragment was opened from HOME, and isAnswerOpen is set so onDestroyView skips
     * handleReturnToClass.
     */
    override fun onItemTapped(item: FaqQuestion?) {
        val fragment = FaqAnswerFragment()
        isAnswerOpen = true
        val bundle = Bundle().also {
            it.putParcelable("quesModel", item)
            it.putString("source", source)
        }

        fragment.arguments = bundle

        if (source.equals(AnalyticsKeys.HOME)) {

            FragmentNavigator.replaceFragment(activity, fragment, R.id.home_container, 3)

        } else {

            FragmentNavigator.replaceFragment(activity, fragment, R.id.fragment_container, 3)
        }

    }

    /**
     * Stores the context and host activity for later use by the category adapter and the loader.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        mActivity = requireActivity()
    }

    /**
     * If the binding survives from an earlier view, its root is returned as it is and only
     * initData runs again; listeners and the toolbar are set up once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        if (this::binding.isInitialized) {

            isRecreated = true

            initData()
            isAnswerOpen = false
            return binding.root
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

            AppPreferences.setStringValue("CURRENT_LOCATION_CALL", "TRUE")

            initData()
            setupListeners()
            setupToolbar()
            return binding.root
        }

    }

    /**
     * The kept root is removed from its old parent, because an Android View can have only one
     * parent and will be returned again by onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (!isAnswerOpen) {
            val className = FaqFragmentMore::class.java.name
            AppUtil.handleReturnToClass(className)
        }

        if (this::binding.isInitialized) {


            val parent = binding.root.parent
            (parent as? ViewGroup)?.removeView(binding.root)
        }
    }


    /**
     * Runs the bottom-navigation close callback on every resume and sets the screen code on
     * OrderHomeActivity's helper.
     */
    override fun onResume() {
        super.onResume()

        hideBottomNavigation?.onClose()
        OrderHomeActivity.helper.setScreenCode(10)
    }

    /**
     * The key listener is installed here because setupKeyListener needs the fragment's view to
     * exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.toolbarContent.animationView.setAnimation(R.raw.no_faq_data)
        val act = requireActivity() as AppCompatActivity
        setupKeyListener()
        AppUtils.logScreenView("FAQFragmentMore", FaqFragmentMore::class.java.name)

    }


    companion object {

        const val INITIAL_ZERO = 0
    }


}
