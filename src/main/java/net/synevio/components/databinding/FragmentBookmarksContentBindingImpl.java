/*
 * Binds the bookmarks content screen to a BookmarksContentViewModel, turning four
 * StateFlow<Boolean> values (dark theme, empty view visible, refreshing, logged in) into colors,
 * visibilities and the swipe refresh state. Setters and flow change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose inputs changed. The included logged out part receives the same view model, lifecycle
 * owner and invalidation, and its own pending work runs at the end of each pass.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;

public class FragmentBookmarksContentBindingImpl extends FragmentBookmarksContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots in total; slot 0, the root, contains the
        // part_my_faz_logged_out layout, whose binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"part_my_faz_logged_out"},
                new int[]{6},
                new int[]{R.layout.part_my_faz_logged_out});
        // The recycler view has an id but no bound expression, so it is found by id and placed at
        // slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView5;

    /**
     * Bit meanings used below: 0x1 darkTheme, 0x2 emptyViewVisible, 0x4 refreshing, 0x8 loggedIn,
     * 0x10 included part changed, 0x20 view model replaced, 0x40 full invalidation. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentBookmarksContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarksContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields match the five cases handled in onFieldChange; slots 6 and 7
        // become the included part binding and the recycler view.
        super(bindingComponent, root, 5
                , (net.synevio.components.databinding.PartMyFazLoggedOutBinding) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.partLoggedOut);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because 0x40 alone already satisfies every mask
            // tested in executeBindings.
            mDirtyFlags = 0x40L;
        }
        // The included part is invalidated too, so its views are also rebound from scratch.
        partLoggedOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included part counts as pending here, because it is executed inside
        // this binding's pass.
        if (partLoggedOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every view-model-dependent mask, so the next pass rereads all four
            // flows from the new view model and registers them in place of the old ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included part's observations follow the same lifecycle.
        partLoggedOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, so 0
        // to 3 are the four flows read there; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyViewVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangePartLoggedOut((net.synevio.components.databinding.PartMyFazLoggedOutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePartLoggedOut(net.synevio.components.databinding.PartMyFazLoggedOutBinding PartLoggedOut, int fieldId) {
        // Same rule as for the flows: only BR._all marks the included part dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            // Read and clear Binding Flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.myfaz.bookmarks.BookmarksContentViewModel viewModel = mViewModel;
        // These are the defaults for values whose block is skipped. Each view is written only
        // under the same mask that computes its value, except emptyViewVisible, whose false
        // default is used when the user is logged out.
        int viewModelDarkThemeMboundView0Color = 0;
        int viewModelDarkThemeMboundView1Color = 0;
        int viewModelDarkThemeMboundView3Color = 0;
        int viewModelDarkThemeMboundView4Color = 0;
        int viewModelDarkThemeMboundView5Color = 0;
        boolean viewModelRefreshing = false;
        boolean viewModelLoggedIn = false;
        int viewModelLoggedInListVisibility = 0;
        boolean viewModelEmptyViewVisible = false;
        int emptyViewVisibility = 0;

        // 0x6f covers every input except the included part bit, so a pass triggered only by 0x10
        // skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.darkTheme
                StateFlow<Boolean> viewModelDarkThemeFlow = (viewModel != null) ? viewModel.getDarkTheme() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkThemeFlow);
                // A null view model or a null flow value unboxes to false, so the day colors are
                // chosen.
                boolean viewModelDarkTheme = ViewDataBinding.safeUnbox(viewModelDarkThemeFlow != null ? viewModelDarkThemeFlow.getValue() : null);
                if (viewModelDarkTheme) {
                    dirtyFlags |= 0x511400L;
                } else {
                    dirtyFlags |= 0x288a00L;
                }

                // Each color is resolved through its own view; for example, with darkTheme true
                // mboundView3 gets window_background_nightmode, and with false it gets h01.
                viewModelDarkThemeMboundView3Color = getColorFromResource(mboundView3, viewModelDarkTheme ? R.color.window_background_nightmode : R.color.h01);
                viewModelDarkThemeMboundView4Color = getColorFromResource(mboundView4, viewModelDarkTheme ? R.color.toolbar_icons_nightmode : R.color.s02);
                viewModelDarkThemeMboundView5Color = getColorFromResource(mboundView5, viewModelDarkTheme ? R.color.body_nightmode : R.color.s06);
                viewModelDarkThemeMboundView1Color = getColorFromResource(mboundView1, viewModelDarkTheme ? R.color.toolbar_seperator_nightmode : R.color.toolbar_seperator_daymode);
                viewModelDarkThemeMboundView0Color = getColorFromResource(mboundView0, viewModelDarkTheme ? R.color.window_background_nightmode : R.color.h01);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.refreshing
                StateFlow<Boolean> viewModelRefreshingFlow = (viewModel != null) ? viewModel.getRefreshing() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRefreshingFlow);
                viewModelRefreshing = ViewDataBinding.safeUnbox(viewModelRefreshingFlow != null ? viewModelRefreshingFlow.getValue() : null);
            }

            // 0x6a also includes the emptyViewVisible bit, because the empty view's visibility
            // depends on both flows, so loggedIn must be reread when either changes.
            if ((dirtyFlags & 0x6aL) != 0) {
                // read viewModel.loggedIn
                StateFlow<Boolean> viewModelLoggedInFlow = (viewModel != null) ? viewModel.getLoggedIn() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLoggedInFlow);
                viewModelLoggedIn = ViewDataBinding.safeUnbox(viewModelLoggedInFlow != null ? viewModelLoggedInFlow.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelLoggedIn) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // 0x4000 marks that viewModel.emptyViewVisible has to be read
                if (viewModelLoggedIn) {
                    // As a result, the emptyViewVisible flow is read and registered only while the
                    // user is logged in.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                // When logged out, the swipe refresh container is hidden with 8 (View.GONE); when
                // logged in it keeps the default 0 (View.VISIBLE).
                if ((dirtyFlags & 0x68L) != 0 && !viewModelLoggedIn) {
                    viewModelLoggedInListVisibility = 8;
                }
            }
        }

        // Example: loggedIn changes to false (dirty 0x8). The 0x6a block reads false and sets
        // 0x2000, not 0x4000, so this read is skipped. Below, emptyViewVisibility becomes 8, and
        // both mboundView2 and mboundView3 are hidden.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read viewModel.emptyViewVisible
            StateFlow<Boolean> viewModelEmptyViewVisibleFlow = (viewModel != null) ? viewModel.getEmptyViewVisible() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmptyViewVisibleFlow);
            viewModelEmptyViewVisible = ViewDataBinding.safeUnbox(viewModelEmptyViewVisibleFlow != null ? viewModelEmptyViewVisibleFlow.getValue() : null);
        }

        if ((dirtyFlags & 0x6aL) != 0) {
            // A logged out user never sees the empty view, whatever the flow holds.
            if (!viewModelLoggedIn) {
                viewModelEmptyViewVisible = false;
            }
            if (viewModelEmptyViewVisible) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            emptyViewVisibility = viewModelEmptyViewVisible ? 0 : 8;
        }

        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelDarkThemeMboundView0Color));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeMboundView1Color));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(viewModelDarkThemeMboundView3Color));
            this.mboundView5.setTextColor(viewModelDarkThemeMboundView5Color);
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(viewModelDarkThemeMboundView4Color));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(viewModelLoggedInListVisibility);
        }
        // The refresh listener and the included part's view model change only with the view model
        // itself, hence the 0x60 mask.
        if ((dirtyFlags & 0x60L) != 0) {
            SwipeRefreshLayoutBindings.setOnRefreshListener(this.mboundView2, viewModel);
            this.partLoggedOut.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            SwipeRefreshLayoutBindings.setRefreshing(this.mboundView2, viewModelRefreshing);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.mboundView3.setVisibility(emptyViewVisibility);
        }
        // The icon and message are fixed resources, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.partLoggedOut.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bookmarks_logged_out));
            this.partLoggedOut.setMessage(getRoot().getResources().getString(R.string.bookmarks_logged_out_msg));
        }
        // Runs the included part's pending bindings now, after it has received the view model,
        // icon and message above.
        executeBindingsOn(partLoggedOut);
    }
}
