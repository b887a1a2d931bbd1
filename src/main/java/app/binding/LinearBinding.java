/*
 * Binds a layout whose LinearLayout root contains a text container and a value TextView, both
 * passed to the superclass from a three-slot view array. It accepts an OrderViewModel through
 * setVariable or setViewModel but only stores it. No flag is set, no rebind is requested, and
 * executeBindings just clears mDirtyFlags, so no view is updated from the model. onFieldChange
 * observes nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.order.viewmodel.OrderViewModel;
import app.res.ViewIds;

public class LinearBinding extends  LinearTextBinding {

    @NonNull
    private final LinearLayout mRoot;

    private static final @Nullable
    IncludedLayouts INCLUDES ;
    private static final @Nullable
    SparseIntArray VIEWS_WITH_IDS ;

    private long mDirtyFlags = -1;

    public LinearBinding(@Nullable DataBindingComponent component, @NonNull View root) {
                    // Slot 0 is the root and slots 1 and 2 come from VIEWS_WITH_IDS, so a count of
                    // 3 covers every index read below.
                    this(component, root, mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
                }

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.textContainer, 1);
        VIEWS_WITH_IDS.put(ViewIds.valueText, 2);
    }
    private LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRoot =(LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
                    invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
                    synchronized (this) {
                    if (mDirtyFlags != 0) {
                    return true;
                }
                }
        return false;
            }

    @Override
    public void invalidateAll() {
                    synchronized (this) {
                    // The value 2 keeps hasPendingBindings true until executeBindings resets the
                    // flags to 0.
                    mDirtyFlags = 2;
            }
                    requestRebind();
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id from com.telterio.main.BR is accepted; any other id returns false.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
                    ) {
                    return false;
            }

    @Override
    public void setViewModel(@Nullable OrderViewModel ViewModel) {
                   this.viewModel = ViewModel;
                   }

    @Override
    protected void executeBindings() {
                    synchronized (this) {
                    mDirtyFlags = 0;
                }
            }
                };
