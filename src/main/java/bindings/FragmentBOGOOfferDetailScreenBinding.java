package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_b_o_g_o_offer_detail_screen; it has no variables.
 */
public abstract class FragmentBOGOOfferDetailScreenBinding extends ViewDataBinding {

    protected FragmentBOGOOfferDetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
