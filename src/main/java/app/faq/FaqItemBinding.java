package app.faq;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The int goes to ViewDataBinding as the observed-field count. The first TextView becomes
     * firstText and the second secondText, so order matters.
     */
    protected FaqItemBinding(Object param1Object, View param1View, int param1Int, ConstraintLayout param1ConstraintLayout, TextView param1TextView1, TextView param1TextView2) {
        super(param1Object, param1View, param1Int);
        this.root = param1ConstraintLayout;
        this.firstText = param1TextView1;
        this.secondText = param1TextView2;
    }
}
