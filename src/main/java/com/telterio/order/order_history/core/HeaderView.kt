package com.telterio.order.order_history.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root view of the order-history header layouts; the bindings only cast the root to it.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
