package app.profile.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of otp_view_profile_layout, the five code fields that the profile screens include;
 * it has no variables.
 */
public abstract class OtpLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText otpField1;
    @NonNull
    public final EditText otpField2;
    @NonNull
    public final EditText otpField3;
    @NonNull
    public final EditText otpField4;
    @NonNull
    public final EditText otpField5;

    protected OtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText otpField1
        , EditText otpField2
        , EditText otpField3
        , EditText otpField4
        , EditText otpField5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpField1 = otpField1;
        this.otpField2 = otpField2;
        this.otpField3 = otpField3;
        this.otpField4 = otpField4;
        this.otpField5 = otpField5;
    }
}
