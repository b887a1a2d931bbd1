/*
 * Holds the gift card layout binding and context for a row in the home feed.
 */
package app.home.holders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GiftCardBinding
import com.telterio.home.data.model.response.GiftCardModel

class GiftCardViewHolder(
    private val binding: GiftCardBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun setGiftCards(giftCards: List<GiftCardModel>?) {
    }
}
