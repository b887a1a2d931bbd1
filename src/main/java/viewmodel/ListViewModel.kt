/*
 * fetchMenu reads the store's catalogue from SearchDbData.observeOrders on the io scheduler and
 * flattens every category's products into rows. On the main thread it posts Loading, then Success
 * or Failure, to menu, and setLoading shows titleState around the work. getMenuLiveData and
 * getMenuList expose the same menu, and fetchMenuList only forwards to fetchMenu. emptyState
 * merges the placeholder and no-result visibilities into one value. All subscriptions share one
 * CompositeDisposable that is cleared in onCleared.
 */
package viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.ApiResponse
import app.util2.ActionType
import com.google.gson.Gson
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.product.customisable.data.model.MenuDisplayModel
import com.telterio.order.product.customisable.data.model.MenuListModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.search.data.repository.SearchRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Menu search: loads the store's stored menu (menu_master) and posts it as one product row per
 * item (row type 103, the product as JSON); the screens filter the rows by the typed query. The
 * search layout binds the visibilities: its no-search-result panel (emptyState, shown with the
 * placeholder or the no-result state), the result list (searchCount), the toolbar (resultCount)
 * and the loading shimmer (titleState).
 */
class ListViewModel @Inject constructor(
    private val searchRepo: SearchRepo.SearchDbData
) : ViewModel() {

    /**
     * Backs both menu getters and stays empty until fetchMenu first posts to it.
     */
    private val menu = MutableLiveData<ApiResponse>()
    private val noResultVisibility = MutableLiveData<Int>()
    /**
     * Starts GONE, and setLoading is its only writer, so VISIBLE means a fetch is still running.
     */
    private val titleState = MutableLiveData(View.GONE)
    /**
     * Starts VISIBLE and is not written anywhere else in this class.
     */
    private val searchCount = MutableLiveData(View.VISIBLE)
    @JvmField
    val resultCount = MutableLiveData(View.VISIBLE)
    val placeholderVisibility = MutableLiveData<Int>()
    private val disposables = CompositeDisposable()

    fun getMenuLiveData(): LiveData<ApiResponse> = menu

    fun getMenuList(): LiveData<ApiResponse> = menu

    fun getNoResultVisibility(): MutableLiveData<Int> = noResultVisibility

    /**
     * Recomputed whenever either source changes, and only while it is being observed. It is
     * VISIBLE if at least one source is VISIBLE, otherwise GONE. For example, placeholder VISIBLE
     * with no-result GONE gives VISIBLE. Both GONE gives GONE, and so does one source still unset
     * while the other is GONE.
     */
    private val emptyState = MediatorLiveData<Int>().apply {
        // `in` compares values with equals, so an unset source (null) simply never matches
        // VISIBLE.
        val either = { value = if (View.VISIBLE in listOf(placeholderVisibility.value, noResultVisibility.value)) View.VISIBLE else View.GONE }
        addSource(placeholderVisibility) { either() }
        addSource(noResultVisibility) { either() }
    }

    fun getEmptyState(): LiveData<Int> = emptyState

    fun getSearchCount(): LiveData<Int> = searchCount

    fun getTitleState(): LiveData<Int> = titleState

    fun setLoading(isLoading: Boolean) {
        titleState.value = if (isLoading) View.VISIBLE else View.GONE
    }

    fun fetchMenuList(store: StoreModel2?) = fetchMenu(store)

    fun fetchMenu(store: StoreModel2?) {
        val storeId = store?.storeId
        // A null store or store id posts Failure with a null message at once, without showing the
        // loading state.
        if (storeId == null) {
            menu.value = ApiResponse.Failure(null, ActionType.MENU_API)
            return
        }
        setLoading(true)
        // Set directly on the calling thread, so fetchMenu must be called on the main thread.
        menu.value = ApiResponse.LoadingState(ActionType.MENU_API)
        disposables.add(
            searchRepo.observeOrders(storeId)
                .map { catalog ->
                    val gson = Gson()
                    val rows = mutableListOf<MenuDisplayModel>()
                    // Null category or product lists count as empty, so a store with no categories
                    // produces Success with zero rows.
                    catalog.categories.orEmpty().forEach { category ->
                        category.products.orEmpty().forEach { product ->
                            OrderUseCase.setOrderType(product, store)   // the row's UI type, as the menu sets it
                            // Every product gets row id 0 and type 103. It is serialised only
                            // after setOrderType has run, so the JSON carries whatever that call
                            // set.
                            rows.add(MenuDisplayModel(0, 103, gson.toJson(product)))
                        }
                    }
                    // For two categories holding 3 and 2 products, the list holds 5 rows in
                    // category order.
                    MenuListModel().apply { menuDisplayModelList = rows }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setLoading(false); menu.value = ApiResponse.Success(it, ActionType.MENU_API) },
                    { setLoading(false); menu.value = ApiResponse.Failure(it.message, ActionType.MENU_API) }
                )
        )
    }

    override fun onCleared() {
        // Disposes the catalogue subscription, so no later emission writes to menu once the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
