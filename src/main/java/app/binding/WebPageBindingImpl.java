/*
 * Connects a CartViewState to a web page layout: its visibility, total and badgeCount LiveData set
 * the visibility of the progress bar, the loading container and the WebView, and its label sets a
 * status text. Views are found once in the constructor, the view model arrives through setVariable
 * or setViewModel, and LiveData changes arrive through onFieldChange. Each of these only sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears the bits under
 * the lock, re-reads only the fields whose bits are set and writes just the matching views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.cart2.CartViewState;
import app.res.BindingVariables;
import app.res.ViewIds;

public class WebPageBindingImpl extends WebPageBinding   {
@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
@Nullable
private static final android.util.SparseIntArray viewIdMap;
static {
// These ids fill slots 5 to 8 of the bindings array; slots 0 to 4 come from views' binding tags,
// which is why the constructor reads those as well.
viewIdMap = new android.util.SparseIntArray();
viewIdMap.put(ViewIds.webPageContainer, 5);
viewIdMap.put(ViewIds.webPageIcon, 6);
viewIdMap.put(ViewIds.webPageTitle, 7);
viewIdMap.put(ViewIds.webPageSubtitle, 8);
}
// 0x1-0x8: observed view model fields, 0x10: view model, 0x20: full rebind
private long mDirtyFlags = -1L;
@NonNull
private final ConstraintLayout container3;
@NonNull
private final LinearLayout loadingContainer;
@NonNull
private final TextView statusText;
public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
   // Nine slots cover indices 0 to 8; mapping an id to slot 9 would need this count raised.
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
}
private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
   // The 4 reserves one observer slot for each of the four LiveData fields registered in
   // executeBindings.
   super(bindingComponent, root, 4
         , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
         , (android.webkit.WebView) bindings[1]
         , (android.widget.ImageView) bindings[6]
         , (android.widget.ProgressBar) bindings[4]
         , (android.widget.TextView) bindings[8]
         , (android.widget.TextView) bindings[7]
         );
   // Each tag used to find a view is cleared once the view is captured, here and for the views
   // below.
   this.webView.setTag(null);
   this.container3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
   this.container3.setTag(null);
   this.loadingContainer = (android.widget.LinearLayout) bindings[2];
   this.loadingContainer.setTag(null);
   this.statusText = (android.widget.TextView) bindings[3];
   this.statusText.setTag(null);
   this.progressBar.setTag(null);
   setRootTag(root);
   invalidateAll();
}
@Override
public void invalidateAll() {
   synchronized(this) {
       // 0x20 alone forces every block of executeBindings, because each mask tested there includes
       // it.
       mDirtyFlags = 32;
   }
   requestRebind();
}
@Override
public boolean hasPendingBindings() {
   synchronized(this) {
       if (mDirtyFlags != 0) {
           return true;
       }
   }
   return false;
}
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a CartViewState throws
        // ClassCastException on the cast.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CartViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   // The slot number is the one given to updateLiveDataRegistration: 0 is visibility, 1 total, 2
   // badgeCount and 3 label, each sent to its own dirty bit; unknown slots report no change.
   switch (localFieldId) {
       case 0 :
           return onChangeFirstValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
       case 1 :
           return onChangeViewCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
       case 2 :
           return onChangeThirdValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
       case 3 :
           return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
   }
   return false;
}

    /**
     * Sets 0x2, the bit for slot 1, which executeBindings treats as viewModel.total driving the
     * loading container; any other fieldId returns false without marking anything.
     */
    private boolean onChangeViewCount(MutableLiveData<Integer> ViewModelParamViewModelD, int fieldId) {
        switch (fieldId) {
            case app.res.BindingVariables.all:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for slot 3, viewModel.label, which drives statusText.
     */
    private boolean onChangeTitle(MutableLiveData<String> ViewModelParamViewModelB, int fieldId) {
        switch (fieldId) {
            case app.res.BindingVariables.all:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x1 for slot 0, viewModel.visibility, which drives the progress bar.
     */
    private boolean onChangeFirstValue(MutableLiveData<Integer> ViewModelParamViewModelA, int fieldId) {
        switch (fieldId) {
            case app.res.BindingVariables.all:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x4 for slot 2, viewModel.badgeCount, which drives the WebView's visibility.
     */
    private boolean onChangeThirdValue(MutableLiveData<Integer> ViewModelParamViewModelC, int fieldId) {
        switch (fieldId) {
            case app.res.BindingVariables.all:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model re-reads all four
            // LiveData fields and moves all four observer registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change arriving while views are written
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewModelBGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelViewModelB = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewModelD = null;
        int viewModelViewModelDGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewModelA = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelViewModelC = null;
        int viewModelViewModelAGetValue = 0;
        int viewModelViewModelCGetValue = 0;
        app.cart2.CartViewState viewModel = mViewModel;

        // 0x3f is the union of all six bits; when none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a visibility change sets 0x1; 0x1 & 0x31 is nonzero so this block runs,
            // while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only the progress bar is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelViewModelD = viewModel.visibility;
                    }
                    // With no view model this passes null, dropping the old registration for slot
                    // 0 so the previous LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelViewModelD);


                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                    // LiveData with no value leaves its view visible.
                    if (viewModelViewModelD != null) {
                        // read the value of viewModel.visibility
                        viewModelViewModelDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelD.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelViewModelA = viewModel.total;
                    }
                    updateLiveDataRegistration(1, viewModelViewModelA);


                    if (viewModelViewModelA != null) {
                        // read the value of viewModel.total
                        viewModelViewModelAGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelA.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeCount
                        viewModelViewModelC = viewModel.badgeCount;
                    }
                    updateLiveDataRegistration(2, viewModelViewModelC);


                    if (viewModelViewModelC != null) {
                        // read the value of viewModel.badgeCount
                        viewModelViewModelCGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelC.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelViewModelB = viewModel.label;
                    }
                    updateLiveDataRegistration(3, viewModelViewModelB);


                    if (viewModelViewModelB != null) {
                        // read the value of viewModel.label
                        viewModelViewModelBGetValue = viewModelViewModelB.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // LiveData values go straight to setVisibility, so they have to be View.VISIBLE,
            // INVISIBLE or GONE.
            this.webView.setVisibility(viewModelViewModelCGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.loadingContainer.setVisibility(viewModelViewModelAGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no label value or no view model, null is passed as the status text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelViewModelBGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(viewModelViewModelDGetValue);
        }
    }
}
