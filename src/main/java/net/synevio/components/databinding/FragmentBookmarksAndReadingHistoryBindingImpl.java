/*
 * Binds a bookmarks and reading history screen to its view model. It shows or hides the login area
 * and separator from an observed logged-in LiveData, recolors every view for a dark or light theme
 * from an observed StateFlow, and shows the tab strip from a plain view model flag. Setters and
 * change callbacks only set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * later takes and clears those bits and reapplies just the groups they select. The bits are 0x1
 * for a logged-in change, 0x2 for a theme change, 0x4 for a replaced view model and 0x8 for a full
 * refresh.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.screens.bookmarks.BookmarksAndReadingHistoryViewModel;
import net.synevio.components.util.databinding.TabLayoutBindings;

/**
 * Holds the eight views the superclass does not expose as private final fields; loginButton, the
 * view pager and the register button are superclass fields.
 */
public class FragmentBookmarksAndReadingHistoryBindingImpl extends FragmentBookmarksAndReadingHistoryBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views never touched by executeBindings get fixed slots after the bound ones: the pager
        // goes to slot 9 and the register button to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookmarks_viewpager, 9);
        sViewsWithIds.put(R.id.register_button, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    private final android.view.View separatorView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView firstTextView;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView secondTextView;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView thirdTextView;

    public FragmentBookmarksAndReadingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 view slots (0 to 10) from the inflated tree, using the
        // id table above for slots 9 and 10; the private constructor then reads fixed indices from
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarksAndReadingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding watches: 0 for isLoggedIn and 1 for
        // darkTheme, matching the cases in onFieldChange. Slots 9, 8 and 10 go to the superclass's
        // view pager, login button and register button.
        super(bindingComponent, root, 2
            , (net.synevio.components.util.views.BookmarksViewPager) bindings[9]
            , (net.synevio.components.util.views.CustomTextView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[10]
            );
        // Each bound view has its tag set to null once it has been taken from the array.
        this.loginButton.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.separatorView = (android.view.View) bindings[2];
        this.separatorView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.firstTextView = (net.synevio.components.util.views.CustomTextView) bindings[5];
        this.firstTextView.setTag(null);
        this.secondTextView = (net.synevio.components.util.views.CustomTextView) bindings[6];
        this.secondTextView.setTag(null);
        this.thirdTextView = (net.synevio.components.util.views.CustomTextView) bindings[7];
        this.thirdTextView.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Queues the first full pass only after every view field is assigned, since
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them. Bit 0x8 alone
                // selects every group in executeBindings because it lies inside the 0xd, 0xe and
                // 0xc masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this binding holds no
            // included bindings that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, so a caller can tell the id does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.bookmarks.BookmarksAndReadingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.bookmarks.BookmarksAndReadingHistoryViewModel ViewModel) {
        // Bit 0x4 lies inside all three masks, so the next pass re-reads isLoggedIn, darkTheme and
        // isTabLayoutVisible and moves both observer registrations to the new view model's
        // sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        // Follows the same rule for the theme flow, marking bit 0x2.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, every default below holds: isLoggedIn and darkTheme unbox to false,
        // and isTabLayoutVisible stays false.
        BookmarksAndReadingHistoryViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoggedIn = null;
        Boolean viewModelIsLoggedInGetValue = null;
        boolean isLoggedIn = false;
        int viewModelIsLoggedInViewGONEViewVISIBLE = 0;
        StateFlow<Boolean> viewModelDarkTheme = null;
        Boolean viewModelDarkThemeGetValue = null;
        boolean darkTheme = false;
        boolean viewModelIsTabLayoutVisible = false;
        int viewModelIsTabLayoutVisibleViewVISIBLEViewGONE = 0;
        int iconViewTintColor = 0;
        Drawable loginButtonBackground = null;
        int loginButtonTextColor = 0;
        int frameLayoutBackgroundColor = 0;
        int separatorViewBackgroundColor = 0;
        int linearLayoutBackgroundColor = 0;
        int firstTextViewTextColor = 0;
        int secondTextViewTextColor = 0;
        int thirdTextViewTextColor = 0;
        int tabRippleColor = 0;
        int tabTextColorNotSelected = 0;
        int tabTextColorSelected = 0;
        int tabIndicatorColor = 0;

        // 0xf covers all four input bits; the two nested checks then split the work by which
        // source changed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines a logged-in change (0x1), a new view model (0x4) and a full refresh
            // (0x8). Example: a LiveData update alone leaves 0x1, which passes here but fails both
            // 0xe and 0xc, so only the separator and login area visibility is redone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }
                    // Rebinds slot 0 to the current LiveData, which is null when there is no view
                    // model, so later updates reach onChangeViewModelIsLoggedIn.
                    updateLiveDataRegistration(0, viewModelIsLoggedIn);


                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.getValue()
                        viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                    }


                    // safeUnbox turns a null value, from an unset LiveData or a missing view
                    // model, into false, so the login area stays visible.
                    isLoggedIn = ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isLoggedIn) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // separator and login area are hidden once the user is logged in
                    viewModelIsLoggedInViewGONEViewVISIBLE = ((isLoggedIn) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe combines a theme change (0x2), a new view model (0x4) and a full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkTheme
                        viewModelDarkTheme = viewModel.getDarkTheme();
                    }
                    // Slot 1 observes the theme StateFlow through the Ktx helper, because a
                    // StateFlow is not a LiveData.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkTheme);


                    if (viewModelDarkTheme != null) {
                        // read viewModel.darkTheme.getValue()
                        viewModelDarkThemeGetValue = viewModelDarkTheme.getValue();
                    }


                    // A null theme value counts as light.
                    darkTheme = ViewDataBinding.safeUnbox(viewModelDarkThemeGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (darkTheme) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // Each pair of resource ids picks the night color when darkTheme is true and
                    // the day color otherwise; each color is resolved through the target view.
                    iconViewTintColor = getColorFromResource(iconView, ((darkTheme) ? (R.color.toolbar_icons_nightmode) : (R.color.s02)));
                    // The mapping crosses: the dark theme takes box_border_selector_light and the
                    // light theme takes box_border_selector_dark.
                    loginButtonBackground = ((darkTheme) ? (AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.box_border_selector_light)) : (AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.box_border_selector_dark)));
                    thirdTextViewTextColor = getColorFromResource(thirdTextView, ((darkTheme) ? (R.color.body_nightmode) : (R.color.s06)));
                    separatorViewBackgroundColor = ((darkTheme) ? (getColorFromResource(separatorView, R.color.toolbar_seperator_nightmode)) : (getColorFromResource(separatorView, R.color.toolbar_seperator_daymode)));
                    frameLayoutBackgroundColor = getColorFromResource(frameLayout, ((darkTheme) ? (R.color.window_background_nightmode) : (R.color.h01)));
                    linearLayoutBackgroundColor = ((darkTheme) ? (getColorFromResource(linearLayout, R.color.window_background_nightmode)) : (getColorFromResource(linearLayout, R.color.h01)));
                    loginButtonTextColor = getColorFromResource(loginButton, ((darkTheme) ? (R.color.body_nightmode) : (R.color.s06)));
                    tabRippleColor = ((darkTheme) ? (getColorFromResource(tabLayout, R.color.default_tab_ripple_dark_mode)) : (getColorFromResource(tabLayout, R.color.default_tab_ripple)));
                    firstTextViewTextColor = getColorFromResource(firstTextView, ((darkTheme) ? (R.color.body_nightmode) : (R.color.s06)));
                    secondTextViewTextColor = ((darkTheme) ? (getColorFromResource(secondTextView, R.color.body_nightmode)) : (getColorFromResource(secondTextView, R.color.s06)));
                    tabTextColorNotSelected = getColorFromResource(tabLayout, ((darkTheme) ? (R.color.default_tab_text_not_selected_dark_mode) : (R.color.default_tab_text_not_selected)));
                    tabTextColorSelected = ((darkTheme) ? (getColorFromResource(tabLayout, R.color.default_tab_text_selected_dark_mode)) : (getColorFromResource(tabLayout, R.color.default_tab_text_selected)));
                    tabIndicatorColor = getColorFromResource(tabLayout, ((darkTheme) ? (R.color.default_tab_indicator_dark_mode) : (R.color.default_tab_indicator)));
            }
        }

        // 0xc combines a new view model (0x4) and a full refresh (0x8). isTabLayoutVisible is read
        // as a plain boolean and is not observed, so a change inside the view model does not reach
        // the tab strip until the view model is set again or all bindings are invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTabLayoutVisible
                    viewModelIsTabLayoutVisible = viewModel.isTabLayoutVisible();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsTabLayoutVisible) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                viewModelIsTabLayoutVisibleViewVISIBLEViewGONE = ((viewModelIsTabLayoutVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Every value used in this block was computed above under the same 0xe condition, so none
        // of them is still at its zero default here.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            this.loginButton.setTextColor(loginButtonTextColor);
            // Plain colors become drawable backgrounds through Converters.
            ViewBindingAdapter.setBackground(this.frameLayout, Converters.convertColorToDrawable(frameLayoutBackgroundColor));
            TabLayoutBindings.setTabIndicatorColor(this.tabLayout, tabIndicatorColor);
            this.tabLayout.setTabRippleColor(Converters.convertColorToColorStateList(tabRippleColor));
            TabLayoutBindings.setTabTextColors(this.tabLayout, tabTextColorNotSelected, tabTextColorSelected);
            ViewBindingAdapter.setBackground(this.separatorView, Converters.convertColorToDrawable(separatorViewBackgroundColor));
            ViewBindingAdapter.setBackground(this.linearLayout, Converters.convertColorToDrawable(linearLayoutBackgroundColor));
            this.firstTextView.setTextColor(firstTextViewTextColor);
            this.secondTextView.setTextColor(secondTextViewTextColor);
            this.thirdTextView.setTextColor(thirdTextViewTextColor);
            // setImageTintList exists only from API level 21, so on older builds the icon keeps
            // the tint it already had.
            if(getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconViewTintColor));
            }
        }
        // The separator and login area share one visibility: GONE when logged in and VISIBLE
        // otherwise.
        if ((dirtyFlags & 0xdL) != 0) {

            this.separatorView.setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
            this.linearLayout.setVisibility(viewModelIsLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The strip is VISIBLE only when the view model reports true. It uses GONE rather than
            // INVISIBLE, so a hidden strip takes no space.
            this.tabLayout.setVisibility(viewModelIsTabLayoutVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
