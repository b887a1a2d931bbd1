package com.telterio.order.stores.allstores.presentation.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Search box of the store search layout; the store-search binding holds it as a plain view. */
class PersistentSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
