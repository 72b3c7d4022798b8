/*
 * Shows the view model's cookie log text and forwards share button clicks to the view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * then reads getCookieLog once and writes the result to the text view. Nothing is observed, so a
 * later change to the log text reaches the screen only after setViewModel or invalidateAll.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.generated.callback.OnClickListener;

public class FragmentCookieLogBindingImpl extends FragmentCookieLogBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts and no id-only views, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    /**
     * 0x1 marks a new view model, and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentCookieLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the root frame, 1 the text view, 2 the share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCookieLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable values are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        );
        this.cookieLogTextView.setTag(null);
        this.fabShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.logs.CookieLogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.logs.CookieLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear Binding Flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.logs.CookieLogViewModel viewModel = mViewModel;
        java.lang.String viewModelGetCookieLog = null;

        // 0x3 matches either bit, so the text is refreshed on a new view model and on a full
        // invalidation; a null view model passes null to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCookieLog()
                viewModelGetCookieLog = viewModel.getCookieLog();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.fabShare.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookieLogTextView, viewModelGetCookieLog);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.synevio.components.screens.logs.CookieLogViewModel viewModel = mViewModel;

        // The field is copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call. With no view model the click is ignored, and sourceId is
        // not checked because this is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onShareClicked();
        }
    }
}
