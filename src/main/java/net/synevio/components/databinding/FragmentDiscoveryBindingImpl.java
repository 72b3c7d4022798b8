/*
 * Binds the discovery screen's views to three variables (a discovery view model, a login-wall view
 * model and a discovery presenter) and to an included login/register dialog binding. Setters and
 * observer callbacks only record work as bits in the shared mDirtyFlags mask, guarded by
 * synchronized(this), and then request a rebind. executeBindings later takes and clears the mask,
 * re-reads only the sources whose bits are set, re-registers their observers and pushes the values
 * into the views. A full invalidation sets bit 0x1000, which every update mask contains, so
 * everything is rebound. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.synevio.components.BR;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.RecyclerViewBindings;
import net.synevio.components.util.databinding.SwipeRefreshLayoutBindings;

/**
 * The base class owns discoveryRefreshLayout, profileLoginContainer and teaserRecyclerView; the
 * constructor passes them up from the mapped array, and the remaining views are kept here as
 * private fields.
 */
public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has ten slots, indices 0 to 9, matching the ten entries the
        // constructor reads from the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view at index 6 hosts the fragment_login_register_dialog layout, and that layout's
        // binding is stored at index 9 of the mapped array.
        sIncludes.setIncludes(6, 
            new String[] {"fragment_login_register_dialog"},
            new int[] {9},
            new int[] {net.synevio.components.R.layout.fragment_login_register_dialog});
        // No views are bound purely by id, so every bound view is located through its binding tag
        // or the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Separator view whose background color follows darkTheme.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Container that is visible only while loggedIn is false; its visibility is always the
     * opposite of the refresh layout's.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Shows the image loaded from the login-wall image URL.
     */
    @NonNull
    private final android.widget.ImageSwitcher mboundView5;
    /**
     * Parent of the included login/register dialog layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the login-wall title text.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView7;
    /**
     * Receives the login-wall body text.
     */
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView8;

    /**
     * Public entry point. mapBindings walks the root's view tree and fills a ten-element array by
     * binding tag and include, and the private constructor then casts those entries into fields.
     */
    public FragmentDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 9 and 3 go to the base as the refresh layout, the included dialog binding and
        // the recycler view. The count 10 is the number of observer slots used by
        // updateRegistration, matching the ten cases in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (net.synevio.components.databinding.FragmentLoginRegisterDialogBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Each mapped view's tag is cleared once its reference has been captured.
        this.discoveryRefreshLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageSwitcher) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (net.synevio.components.util.views.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (net.synevio.components.util.views.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.profileLoginContainer);
        this.teaserRecyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1000 and schedules the first pass, so the
        // initial bind covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is overwritten, not ORed, because 0x1000 alone reaches every branch in
        // executeBindings. The included binding is invalidated before the rebind is requested.
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        profileLoginContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this mask or the included binding has any. The lock
        // covers only the read of the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileLoginContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginWallViewModel == variableId) {
            setLoginWallViewModel((net.synevio.components.screens.personalization.LoginWallViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.personalization.DiscoveryPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.personalization.DiscoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginWallViewModel(@Nullable net.synevio.components.screens.personalization.LoginWallViewModel LoginWallViewModel) {
        this.mLoginWallViewModel = LoginWallViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loginWallViewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable net.synevio.components.screens.personalization.DiscoveryPresenter Presenter) {
        // Slot 3 observes the presenter, so its whole-object change notifications arrive as field
        // 3 and set bit 0x8 again. Registering a new value, including null, drops the observer on
        // the old one.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.personalization.DiscoveryViewModel ViewModel) {
        // Bit 0x800 re-runs every view-model block (loading, feedItems, darkTheme and loggedIn)
        // and also rebinds the refresh listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also forwarded to the included binding. The StateFlow registrations made in
        // executeBindings collect against this owner, so without one they deliver no updates.
        super.setLifecycleOwner(lifecycleOwner);
        profileLoginContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by slot number: slots 0 to 2 and 7 to 9 are StateFlows,
        // 3 and 6 are presenters, 4 is the feed list and 5 is the included binding. Returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginWallViewModelLoggedOutDiaShowImageUrl((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePresenter((net.synevio.components.screens.personalization.DiscoveryPresenter) object, fieldId);
            case 4 :
                return onChangeViewModelFeedItems((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 5 :
                return onChangeProfileLoginContainer((net.synevio.components.databinding.FragmentLoginRegisterDialogBinding) object, fieldId);
            case 6 :
                return onChangePresenterProfileLogInPresenter((net.synevio.components.login.LoginRegisterDialogPresenter) object, fieldId);
            case 7 :
                return onChangeViewModelLoggedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLoginWallViewModelLoggedOutText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLoginWallViewModelLoggedOutTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginWallViewModelLoggedOutDiaShowImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> LoginWallViewModelLoggedOutDiaShowImageUrl, int fieldId) {
        // Like each handler below, it reacts only to a whole-object change (BR._all) and sets the
        // single bit for its slot; a notification naming a specific property returns false and
        // schedules nothing. For example, a new value in the image-URL flow sets 0x2, which makes
        // the 0x1402 block re-read it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileLoginContainer(net.synevio.components.databinding.FragmentLoginRegisterDialogBinding ProfileLoginContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginWallViewModelLoggedOutText(kotlinx.coroutines.flow.StateFlow<java.lang.String> LoginWallViewModelLoggedOutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginWallViewModelLoggedOutTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> LoginWallViewModelLoggedOutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(net.synevio.components.screens.personalization.DiscoveryPresenter Presenter, int fieldId) {
        // Shares bit 0x8 with setPresenter, so a change notification from the presenter re-reads
        // profileLogInPresenter exactly as replacing the presenter does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedItems(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> ViewModelFeedItems, int fieldId) {
        // Bit 0x10 re-reads feedItems and hands the list to the recycler view again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterProfileLogInPresenter(net.synevio.components.login.LoginRegisterDialogPresenter PresenterProfileLogInPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so bits set by callbacks while this pass
        // runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A null view model therefore yields no text, no image
        // URL, and false for loading, darkTheme and loggedIn.
        java.lang.String loginWallViewModelLoggedOutTextGetValue = null;
        net.synevio.components.screens.personalization.DiscoveryViewModel viewModel = mViewModel;
        java.lang.String loginWallViewModelLoggedOutTitleGetValue = null;
        java.lang.String loginWallViewModelLoggedOutDiaShowImageUrlGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> viewModelFeedItems = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingUnboxed = false;
        net.synevio.components.screens.personalization.DiscoveryPresenter presenter = mPresenter;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoggedIn = null;
        java.lang.Boolean viewModelLoggedInGetValue = null;
        boolean viewModelLoggedInUnboxed = false;
        int viewModelLoggedInViewVisibleViewGone = 0;
        int viewModelLoggedInViewGoneViewVisible = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeGetValue = null;
        boolean viewModelDarkThemeUnboxed = false;
        int viewModelDarkThemeRefreshLayoutColor = 0;
        int viewModelDarkThemeSeparatorColor = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> loginWallViewModelLoggedOutText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> loginWallViewModelLoggedOutTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> loginWallViewModelLoggedOutDiaShowImageUrl = null;
        net.synevio.components.login.LoginRegisterDialogPresenter presenterProfileLogInPresenter = null;
        net.synevio.components.screens.personalization.LoginWallViewModel loginWallViewModel = mLoginWallViewModel;

        // 0x1048 is full invalidation, the presenter (0x8) or presenter.profileLogInPresenter
        // (0x40). When the presenter is null, slot 6 is re-registered with null, which removes the
        // old observer.
        if ((dirtyFlags & 0x1048L) != 0) {

                if (presenter != null) {
                    // read presenter.profileLogInPresenter
                    presenterProfileLogInPresenter = presenter.getProfileLogInPresenter();
                }
                updateRegistration(6, presenterProfileLogInPresenter);
        }
        // 0x1402 is full invalidation, the login-wall view model (0x400) or its image-URL flow
        // (0x2). The flow is registered before its current value is read, so a later emission sets
        // 0x2 and comes back here.
        if ((dirtyFlags & 0x1402L) != 0) {

                if (loginWallViewModel != null) {
                    // read loginWallViewModel.loggedOutDiaShowImageUrl
                    loginWallViewModelLoggedOutDiaShowImageUrl = loginWallViewModel.getLoggedOutDiaShowImageUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loginWallViewModelLoggedOutDiaShowImageUrl);

                if (loginWallViewModelLoggedOutDiaShowImageUrl != null) {
                    // read loginWallViewModel.loggedOutDiaShowImageUrl.getValue()
                    loginWallViewModelLoggedOutDiaShowImageUrlGetValue = loginWallViewModelLoggedOutDiaShowImageUrl.getValue();
                }
        }
        // Same pattern for loggedOutText, using slot 8 and bit 0x100.
        if ((dirtyFlags & 0x1500L) != 0) {

                if (loginWallViewModel != null) {
                    // read loginWallViewModel.loggedOutText
                    loginWallViewModelLoggedOutText = loginWallViewModel.getLoggedOutText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, loginWallViewModelLoggedOutText);

                if (loginWallViewModelLoggedOutText != null) {
                    // read loginWallViewModel.loggedOutText.getValue()
                    loginWallViewModelLoggedOutTextGetValue = loginWallViewModelLoggedOutText.getValue();
                }
        }
        // Same pattern for loggedOutTitle, using slot 9 and bit 0x200.
        if ((dirtyFlags & 0x1600L) != 0) {

                if (loginWallViewModel != null) {
                    // read loginWallViewModel.loggedOutTitle
                    loginWallViewModelLoggedOutTitle = loginWallViewModel.getLoggedOutTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, loginWallViewModelLoggedOutTitle);

                if (loginWallViewModelLoggedOutTitle != null) {
                    // read loginWallViewModel.loggedOutTitle.getValue()
                    loginWallViewModelLoggedOutTitleGetValue = loginWallViewModelLoggedOutTitle.getValue();
                }
        }
        // 0x1801 covers the loading flow. safeUnbox turns a null value into false, so a missing
        // view model or flow shows no refresh spinner.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // The feed list is observed through updateRegistration on slot 4 rather than as a flow, so
        // list change notifications set 0x10.
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedItems
                    viewModelFeedItems = viewModel.getFeedItems();
                }
                updateRegistration(4, viewModelFeedItems);
        }
        // One darkTheme value selects both colors. True gives window_background_nightmode and
        // toolbar_seperator_nightmode, while false or null gives h01 and
        // toolbar_seperator_daymode.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.darkTheme
                    viewModelDarkTheme = viewModel.getDarkTheme();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDarkTheme);

                if (viewModelDarkTheme != null) {
                    // read viewModel.darkTheme.getValue()
                    viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme.getValue())
                viewModelDarkThemeUnboxed = ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelDarkThemeUnboxed) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // Each color is resolved through the view that will display it, the refresh layout or
            // the separator.
            viewModelDarkThemeRefreshLayoutColor = viewModelDarkThemeUnboxed
                ? getColorFromResource(discoveryRefreshLayout, net.synevio.components.R.color.window_background_nightmode)
                : getColorFromResource(discoveryRefreshLayout, net.synevio.components.R.color.h01);
            viewModelDarkThemeSeparatorColor = viewModelDarkThemeUnboxed
                ? getColorFromResource(mboundView1, net.synevio.components.R.color.toolbar_seperator_nightmode)
                : getColorFromResource(mboundView1, net.synevio.components.R.color.toolbar_seperator_daymode);
        }
        // loggedIn drives two opposite visibilities. For example, true gives VISIBLE for the
        // refresh layout and GONE for mboundView4, while false or null gives the reverse.
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelLoggedIn);

                if (viewModelLoggedIn != null) {
                    // read viewModel.loggedIn.getValue()
                    viewModelLoggedInGetValue = viewModelLoggedIn.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn.getValue())
                viewModelLoggedInUnboxed = ViewDataBinding.safeUnbox(viewModelLoggedInGetValue);
            if((dirtyFlags & 0x1880L) != 0) {
                if(viewModelLoggedInUnboxed) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            viewModelLoggedInViewVisibleViewGone = viewModelLoggedInUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelLoggedInViewGoneViewVisible = viewModelLoggedInUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // View updates run only after every value has been computed, each under the same mask as
        // the block that computed it, so a view is touched only when its source was dirty.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.discoveryRefreshLayout.setVisibility(viewModelLoggedInViewVisibleViewGone);
            this.mboundView4.setVisibility(viewModelLoggedInViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewBindingAdapter.setBackground(this.discoveryRefreshLayout, Converters.convertColorToDrawable(viewModelDarkThemeRefreshLayoutColor));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelDarkThemeSeparatorColor));
        }
        // 0x1800 is full invalidation or a replaced view model. The view model itself, even when
        // null, is passed as the refresh listener.
        if ((dirtyFlags & 0x1800L) != 0) {

            SwipeRefreshLayoutBindings.setOnRefreshListener(this.discoveryRefreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            SwipeRefreshLayoutBindings.setRefreshing(this.discoveryRefreshLayout, viewModelLoadingUnboxed);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            ImageViewBindings.setImageUrl(this.mboundView5, loginWallViewModelLoggedOutDiaShowImageUrlGetValue);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, loginWallViewModelLoggedOutTitleGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, loginWallViewModelLoggedOutTextGetValue);
        }
        // The included binding receives the nested presenter before executeBindingsOn, so its
        // views bind with that presenter in this same pass.
        if ((dirtyFlags & 0x1048L) != 0) {

            this.profileLoginContainer.setPresenter(presenterProfileLogInPresenter);
        }
        // Only bit 0x1000 applies the item decoration, named by a class-name string, so it is set
        // once per full invalidation and never on a data change.
        if ((dirtyFlags & 0x1000L) != 0) {

            RecyclerViewBindings.setItemDecoration(this.teaserRecyclerView, "net.synevio.components.util.views.FeedItemDecoration");
        }
        // A changed feed list or a replaced view model hands the current list, possibly null, to
        // the recycler view.
        if ((dirtyFlags & 0x1810L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.teaserRecyclerView, viewModelFeedItems);
        }
        // Flushes the included binding last, after its presenter has been set above.
        executeBindingsOn(profileLoginContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): loginWallViewModel.loggedOutDiaShowImageUrl
        flag 2 (0x4L): viewModel.darkTheme
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel.feedItems
        flag 5 (0x20L): profileLoginContainer
        flag 6 (0x40L): presenter.profileLogInPresenter
        flag 7 (0x80L): viewModel.loggedIn
        flag 8 (0x100L): loginWallViewModel.loggedOutText
        flag 9 (0x200L): loginWallViewModel.loggedOutTitle
        flag 10 (0x400L): loginWallViewModel
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn)?android.view.View.GONE:android.view.View.VISIBLE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn)?android.view.View.VISIBLE:android.view.View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme)?androidx.core.content.ContextCompat.getColor(discoveryRefreshLayout.getContext(), R.color.window_background_nightmode):androidx.core.content.ContextCompat.getColor(discoveryRefreshLayout.getContext(), R.color.h01)
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme)?androidx.core.content.ContextCompat.getColor(discoveryRefreshLayout.getContext(), R.color.window_background_nightmode):androidx.core.content.ContextCompat.getColor(discoveryRefreshLayout.getContext(), R.color.h01)
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn)?android.view.View.GONE:android.view.View.VISIBLE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loggedIn)?android.view.View.VISIBLE:android.view.View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme)?androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), R.color.toolbar_seperator_nightmode):androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), R.color.toolbar_seperator_daymode)
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkTheme)?androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), R.color.toolbar_seperator_nightmode):androidx.core.content.ContextCompat.getColor(mboundView1.getContext(), R.color.toolbar_seperator_daymode)
    flag mapping end*/
}
