package cart;

import com.telterio.main.R;

/**
 * Names the layout resources that this package's code refers to.
 */
public final class CartLayouts {

    private CartLayouts() {
    }

    public static final int cartBody = R.layout.cart_body;
    public static final int cartFooter = R.layout.cart_footer;
    public static final int cartHeaderLayout = R.layout.cart_header_layout;
}
