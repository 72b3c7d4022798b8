/*
 * Binds the empty-feed view to a BaseMainPresenter. The root LinearLayout is shown only while
 * presenter.empty is true, the colors and the second text's button drawable follow
 * presenter.darkTheme, and a click on the second text calls presenter.onRefreshRessorts.
 * setPresenter, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes just the outputs
 * whose masks they hit. Bit 0x1 marks a darkTheme emission, 0x2 a new presenter, 0x4 an empty
 * change and 0x8 a full refresh, while local field ids 0, 1 and 2 register those three sources.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.generated.callback.OnClickListener;
import net.synevio.components.screens.main.BaseMainPresenter;

@SuppressWarnings("unchecked")
public class PartEmptyFeedItemsViewBindingImpl extends PartEmptyFeedItemsViewBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings receives no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bindings index 1, whose text color follows darkTheme.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView1;
    /**
     * Bindings index 2, which gets the darkTheme text color, the themed button background and the
     * refresh click listener.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public PartEmptyFeedItemsViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views that mapBindings collects, indices 0 to 2 of the array
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartEmptyFeedItemsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is a different count: the observed local fields, namely the darkTheme flow, the
        // presenter and empty.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view carried from the layout, now that a field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.synevio.components.util.views.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        // Marks the binding fully dirty and schedules the first executeBindings, which is also the
        // pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x8 lies inside every recompute
                // mask (0xb, 0xe and 0x8), so all outputs refresh anyway.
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
        // Only the presenter variable is accepted, and any other id returns false without changing
        // anything.
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.main.BaseMainPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable net.synevio.components.screens.main.BaseMainPresenter Presenter) {
        // Registers the new presenter as local field 1 before storing it, so its property
        // notifications arrive in onFieldChange.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xe, so a new presenter refreshes the theme outputs and
            // the visibility but does not reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenter((net.synevio.components.screens.main.BaseMainPresenter) object, fieldId);
            case 2 :
                return onChangePresenterEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
        // Only BR._all counts. Any specific property id returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.screens.main.BaseMainPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEmpty(androidx.databinding.ObservableBoolean PresenterEmpty, int fieldId) {
        // Bit 0x4 falls only in mask 0xe, so an empty change touches visibility alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterDarkTheme = false;
        ObservableBoolean presenterEmpty = null;
        BaseMainPresenter presenter = mPresenter;
        StateFlow<Boolean> presenterDarkTheme1 = null;
        int backgroundColor = 0;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        Drawable buttonBackground = null;
        boolean presenterEmptyGet = false;
        int presenterEmptyVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8|0x2|0x1. For example, dirtyFlags 0x1 passes this test, but 0x1 & 0xe is
            // 0, so only the colors are recomputed and visibility is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (presenter != null) {
                        // read presenter.darkTheme
                        presenterDarkTheme1 = presenter.getDarkTheme();
                    }
                // Points local field 0 at the current presenter's darkTheme flow, or at null when
                // there is no presenter.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterDarkTheme1);


                    // read presenter.darkTheme.getValue()
                    presenterDarkTheme = ViewDataBinding.safeUnbox(presenterDarkTheme1 != null ? presenterDarkTheme1.getValue() : null);
                // safeUnbox above turns a null presenter, flow or value into false, so those cases
                // take the light choices s06, h01 and button_background_black_s04.
                if((dirtyFlags & 0xbL) != 0) {
                    if(presenterDarkTheme) {
                            dirtyFlags |= 0x2a80L;
                    }
                    else {
                            dirtyFlags |= 0x1540L;
                    }
                }


                    // read presenterDarkTheme ? @color/s01 : @color/s06
                    mboundView1TextColor = getColorFromResource(mboundView1, presenterDarkTheme ? R.color.s01 : R.color.s06);
                    // read presenterDarkTheme ? @color/s01 : @color/s06
                    mboundView2TextColor = getColorFromResource(mboundView2, presenterDarkTheme ? R.color.s01 : R.color.s06);
                    // read presenterDarkTheme ? @color/window_background_nightmode : @color/h01
                    backgroundColor = ((presenterDarkTheme) ? (getColorFromResource(mboundView0, R.color.window_background_nightmode)) : (getColorFromResource(mboundView0, R.color.h01)));
                    // read presenterDarkTheme ? @drawable/button_background_white : @drawable/button_background_black_s04
                    buttonBackground = AppCompatResources.getDrawable(mboundView2.getContext(), presenterDarkTheme ? R.drawable.button_background_white : R.drawable.button_background_black_s04);
            }
            // 0xe is 0x8|0x4|0x2, meaning a full refresh, a new presenter or an empty change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // read presenter.empty
                        presenterEmpty = presenter.getEmpty();
                    }
                // Local field 2 follows the presenter's current ObservableBoolean, or null when
                // there is no presenter.
                updateRegistration(2, presenterEmpty);


                    // read presenter.empty.get()
                    if (presenterEmpty != null) {
                        presenterEmptyGet = presenterEmpty.get();
                    }
                // With a null presenter or a null empty, presenterEmptyGet stays false and the
                // root ends up GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(presenterEmptyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the view is only shown while the feed is empty
                    presenterEmptyVisibility = presenterEmptyGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each output is written only under the same mask that computed it, so the defaults 0
            // and null above are never applied.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView1.setTextColor(mboundView1TextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, buttonBackground);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Hiding the root hides the refresh button as well.
            this.mboundView0.setVisibility(presenterEmptyVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 sets the listener, so it is attached once per full refresh. A presenter
            // swap needs no reattachment because the click reads mPresenter when it happens.
            this.mboundView2.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.synevio.components.screens.main.BaseMainPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is copied into a local first, so the null check and the call use the same
        // reference. sourceId is not checked because this binding has a single callback, id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRefreshRessorts();
        }
    }
}
