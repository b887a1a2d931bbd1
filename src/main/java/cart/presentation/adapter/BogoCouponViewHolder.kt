/*
 * Binds one cart row for a buy-one-get-one offer. It builds a nested CartAdapter list inside the
 * row and reads the running offer back from preferences as JSON. It then uses that offer and the
 * CartModel to set the side label and the alert title. The cart model goes to the inner adapter
 * last, after the labels are set.
 */
package cart.presentation.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailSectionBinding
import app.cart.adapter.CartAdapter
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.core.util.others.AppConstant
import com.google.gson.Gson

class BogoCouponViewHolder(itemBogoCouponViewBinding: ProductDetailSectionBinding) : RecyclerView.ViewHolder(itemBogoCouponViewBinding.root) {
    private val binding: ProductDetailSectionBinding

    /**
     * Each call creates a new CartAdapter and layout manager, so a reused holder replaces the
     * inner list it had before.
     */
    fun bind(cartModel: CartModel, context: Context?, orderFragment: CartFragment?, childFragmentCallName: String?) {
        val cartAdapter = CartAdapter(context, orderFragment, childFragmentCallName)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.itemsList.setLayoutManager(linearLayoutManager)
        // With nested scrolling off, the inner list moves with the outer RecyclerView instead of
        // scrolling on its own.
        binding.itemsList.setNestedScrollingEnabled(false)
        binding.itemsList.setAdapter(cartAdapter)
        // The stored offer is turned into a string and parsed by Gson into a BogoCoupon; if that
        // yields null, the else branch below shows the cart's coupon name.
        val bogoCoupon = Gson().fromJson(AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ResultStatus.CURRENT_RUNNING_OFFER).toString(), BogoCoupon::class.java)
        // When the offer is for a specific product, its message is set but the label is hidden;
        // otherwise the cart's coupon name shows.
        if (bogoCoupon != null && bogoCoupon.specificProduct == true) {
            binding.rightLabel.setText(bogoCoupon.fixedCouponOfferMessage)
            binding.rightLabel.setVisibility(View.GONE)
        } else {
            binding.rightLabel.setVisibility(View.VISIBLE)
            binding.rightLabel.setText(cartModel.couponName)
        }
        // TextUtils.isEmpty treats a null and an empty message alike, so either one hides the
        // title.
        if (TextUtils.isEmpty(cartModel.bogoAlertMsg)) binding.titleView.setVisibility(View.GONE) else {
            binding.titleView.setVisibility(View.VISIBLE)
            binding.titleView.setText(cartModel.bogoAlertMsg)
        }
        try {
            // The sorted copy is not kept; the cart list itself is left unchanged
            if (cartModel.shoppingCartItemModels != null) cartModel.shoppingCartItemModels!!.sortedWith(ItemComparator())
        } catch (e: Exception) {
        }
        cartAdapter.updateCart(cartModel, childFragmentCallName)
    }

    /**
     * Orders items by unit price, lowest first; compareValues puts a null price before any number,
     * so prices null, 4.0 and 2.0 order as null, 2.0, 4.0.
     */
    class ItemComparator : Comparator<ShoppingCartItemModel> {
        override fun compare(a: ShoppingCartItemModel, b: ShoppingCartItemModel): Int {
            return compareValues(a.productUnitPrice, b.productUnitPrice)
        }
    }

    init {
        // The binding is kept so that each bind can reach this row's views again.
        binding = itemBogoCouponViewBinding
    }
}
