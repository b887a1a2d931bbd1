package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_e_invoice_screen; it has no variables.
 */
public abstract class FragmentEInvoiceScreenBinding extends ViewDataBinding {

    protected FragmentEInvoiceScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
