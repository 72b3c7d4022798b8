/*
 * Binds a WebViewViewModel into the web view screen: toolbar title, logo image and web view
 * content. Only the url StateFlow is observed; the title, logo, chrome client and auth flag are
 * plain reads, taken again whenever any bit in mDirtyFlags is set. Setting the model, a new url
 * value or invalidateAll each mark bits and request a rebind; executeBindings takes and clears the
 * bits under the lock and then writes the views. The constructor ends with invalidateAll so that
 * the first pass fills everything.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits: 0x1 viewModelUrl, 0x2 viewModel, 0x4 invalidateAll.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views looked up by id fill slots 1 to 4 of the bindings array; the constructor
        // passes them to the parent type in its own order (back image, logo, toolbar, web view).
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backImageView, 2);
        sViewsWithIds.put(R.id.logoImageView, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 4 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the url flow registered in executeBindings and handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both write blocks, since 0x4 lies inside 0x6 and 0x7.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.webview.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches the title and logo block (0x6) as well as the content block (0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUrl, int fieldId) {
        // Only a whole-value change (BR._all) marks the url dirty; other fieldIds return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a url change during this pass sets a new
        // bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.webview.WebViewViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlValue = null;
        android.webkit.WebChromeClient viewModelWebChromeClient = null;
        boolean viewModelAddMiddlewareAuth = false;
        java.lang.String viewModelTitle = null;
        int viewModelToolbarLogo = 0;
        // 0x7 is any bit, so a url change alone still re-reads every model property, not just the
        // url.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.url
                viewModelUrl = viewModel.getUrl();
                viewModelWebChromeClient = viewModel.getWebChromeClient();
                viewModelAddMiddlewareAuth = viewModel.getAddMiddlewareAuth();
                viewModelTitle = viewModel.getTitle();
                viewModelToolbarLogo = viewModel.getToolbarLogo();
            }
            // Runs even when the flow is null, so slot 0 always follows the current model's url
            // flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUrl);
            if (viewModelUrl != null) {
                // read viewModel.url.getValue()
                viewModelUrlValue = viewModelUrl.getValue();
            }
        }
        // 0x6 is the viewModel and full bits; a url change alone (0x1) leaves the title and logo
        // as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.logoImageView.setImageResource(viewModelToolbarLogo);
            this.toolbar.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every dirty pass with the current url value and chrome client and the auth
            // flag; the other arguments are always null or false here.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, (java.lang.String) null, viewModelUrlValue, viewModelWebChromeClient, null, false, viewModelAddMiddlewareAuth, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModelUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
