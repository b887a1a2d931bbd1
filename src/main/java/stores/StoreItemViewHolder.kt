/*
 * Binds one store item in a RecyclerView and sets a click on the actions layout that acts on the
 * store's contact person name. bindStore creates the binding's OrderViewModel on first use and
 * updates it on later binds, then installs a fresh click listener that captures that store. The
 * click stores the name, passes it to a StoreAdapter as a search query and then hands it to the
 * dialer.
 */
package stores

import app.ui2.StoreAdapter
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telterio.core.utils.database.entity.order.StoreModel2
import app.core.OrderApp
import app.binding.ProductDetailBinding2
import res.R
import app.util2.AppUtils
import app.order.viewmodel.OrderViewModel

class StoreItemViewHolder(itemStoreBinding: ProductDetailBinding2) :
    RecyclerView.ViewHolder(itemStoreBinding.root) {
    private var storeName: String? = null
    private val binding: ProductDetailBinding2

    init {
        binding = itemStoreBinding
    }

    /**
     * A separate StoreAdapter is created for each holder; the click only passes it the contact
     * name as a search query.
     */
    private var viewModel: StoreAdapter = StoreAdapter()

    fun bindStore(store: StoreModel2, frag: Fragment?) {

        if (binding.viewModel == null) { //lazy loading, not need to call this step every time.
            binding.setViewModel(OrderViewModel(store))
        } else {
            binding.viewModel!!.setOrder(store)
        }
        setupClick(store, frag)
    }

    /**
     * A contact counts only when the contact person exists and has a non-empty name; otherwise a
     * snackbar appears in the root_application view.
     */
    fun setupClick(store: StoreModel2, frag: Fragment?) {
        binding.actionsLayout.setOnClickListener { v ->
            storeName = null
            if (store.getContactPerson() != null && store.getContactPerson().name != null &&
                store.getContactPerson().name!!.length != 0
            ) {
                val name = store.getContactPerson().name
                // storeName is kept on the holder and cleared at the start of each click.
                storeName = name
                viewModel.setSearchQuery(name)
                v.isEnabled = true
            } else {
                AppUtils.showSnackbar(
                    v.rootView.findViewById(R.id.root_application),
                    OrderApp.getInstance()
                        .getString(R.string.store_contact_unavailable)
                )
            }

            // Runs after either branch; a store without a contact dials nothing.
            if (!TextUtils.isEmpty(storeName)) {
                AppUtils.dialPhone(
                    v.context, storeName
                )
            }
        }
    }

    companion object
}
