/*
 * Feeds a WebViewPresenter's html, url, chrome client and auth flag into the WebView through
 * WebViewBindings.setContent. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the presenter again, re-registers observation on its current html and
 * url strings in slots 0 and 1, and passes every value in one setContent call. A change to either
 * string therefore leads to a full call.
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
 * Dirty bits: 0x1 presenterHtml, 0x2 presenterUrl, 0x4 presenter, 0x8 invalidateAll.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for the html string and 1 for the url string, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x8 alone. Because the mask in
                // executeBindings is 0xf, everything is still rebound.
                mDirtyFlags = 0x8L;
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
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.webview.WebViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.webview.WebViewPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter itself is not registered for observation. Only its html and url
            // strings are observed, and that registration happens in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers the html string in slot 0 and
                // the url string in slot 1.
                return onChangePresenterHtml((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterHtml(de.renvivex.mvplib.util.ObservableString PresenterHtml, int fieldId) {
        // Only a BR._all notification marks the bit. Any other field id returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterUrl(de.renvivex.mvplib.util.ObservableString PresenterUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.webview.WebViewPresenter presenter = mPresenter;
        // These are the defaults used when the presenter is null: no html, no url, no chrome
        // client and the auth flag off.
        java.lang.String presenterHtmlGet = null;
        java.lang.String presenterUrlGet = null;
        android.webkit.WebChromeClient presenterWebChromeClient = null;
        boolean presenterAddMiddlewareAuth = false;
        // 0xf covers all four bits, so every kind of change recomputes all values. Example: a url
        // change sets only 0x2, yet 0x2 & 0xf is nonzero, so html is reread as well.
        if ((dirtyFlags & 0xfL) != 0) {
            de.renvivex.mvplib.util.ObservableString presenterHtml = null;
            de.renvivex.mvplib.util.ObservableString presenterUrl = null;
            if (presenter != null) {
                // read presenter.html, presenter.url
                presenterHtml = presenter.getHtml();
                presenterUrl = presenter.getUrl();
                presenterWebChromeClient = presenter.getWebChromeClient();
                presenterAddMiddlewareAuth = presenter.getAddMiddlewareAuth();
            }
            // This moves the listener from the previous html string to the current one, so
            // replacing the presenter stops updates from the old presenter's strings.
            updateRegistration(0, presenterHtml);
            updateRegistration(1, presenterUrl);
            if (presenterHtml != null) {
                presenterHtmlGet = presenterHtml.get();
            }
            if (presenterUrl != null) {
                presenterUrlGet = presenterUrl.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The html and url are passed together, so setContent receives both even when only one
            // of them changed.
            net.synevio.components.util.databinding.WebViewBindings.setContent(this.webView, presenterHtmlGet, presenterUrlGet, presenterWebChromeClient, null, false, presenterAddMiddlewareAuth, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): presenterHtml
        flag 1 (0x2L): presenterUrl
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
