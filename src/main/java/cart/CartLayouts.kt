package cart

import com.telterio.main.R

/**
 * Names the layout resources that this package's code refers to.
 */
object CartLayouts {
    const val cartBody = R.layout.cart_body
    const val cartFooter = R.layout.cart_footer
    const val cartHeaderLayout = R.layout.cart_header_layout
}
