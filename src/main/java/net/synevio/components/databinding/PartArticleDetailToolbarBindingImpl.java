/*
 * Keeps an article-detail toolbar in step with an ArticleActivityViewModel. Three StateFlows from
 * the view model drive the subscribe button's visibility, the day or night colour scheme and the
 * title text, and the toolbar logo is read once per view-model change. Setters and flow
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose bits are set. Input bits are
 * 0x1 subscribe flow, 0x2 theme flow, 0x4 title flow, 0x8 view model replaced and 0x10 full
 * invalidation.
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the OnClickListener.Listener callback so the single subscribe-button listener can
 * report clicks back into this binding, where they are forwarded to the current view model.
 */
public class PartArticleDetailToolbarBindingImpl extends PartArticleDetailToolbarBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds views only through the five binding slots,
        // with no included layouts and no id-only entries.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback162;

    /**
     * Maps the inflated view tree into an array of five view slots, indexes 0 to 4, and hands it
     * to the private constructor.
     */
    public PartArticleDetailToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartArticleDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one per StateFlow registered in executeBindings: 0
        // subscribe flag, 1 theme flag, 2 title. Array slot 0 is the Toolbar root, and the other
        // views come from slots 1, 4, 2 and 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        // Each located view's tag is reset to null, and the root receives this binding's tag
        // through setRootTag.
        this.backButton.setTag(null);
        this.subscribeButton.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarIcon.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback162 is assigned, because the first executeBindings pass attaches
        // that listener to the subscribe button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x10, so one bit is enough to recompute everything.
                mDirtyFlags = 0x10L;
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
        // This layout has only the viewModel variable, so any other id returns false and the
        // caller learns the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        // The view model itself is not registered for change notifications. Only its flows are
        // observed, and they are re-registered in executeBindings once bit 0x8 is seen.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateStateFlowRegistration. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSubscribeButton((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkThemeToolbar((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSubscribeButton(StateFlow<java.lang.Boolean> ViewModelShowSubscribeButton, int fieldId) {
        // Only an all-fields notification sets the bit. Returning true lets the base class request
        // a rebind, and false leaves the views as they are. The two handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(StateFlow<java.lang.Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass and its null checks act on the same
        // object even if setViewModel runs meanwhile.
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        boolean viewModelDarkThemeToolbarGetValue = false;
        boolean viewModelShowSubscribeButtonGetValue = false;
        int viewModelDarkThemeToolbarViewInt16ColorViewInt16Color = 0;
        int viewModelShowSubscribeButtonVISIBLEViewGONE = 0;
        StateFlow<java.lang.Boolean> viewModelShowSubscribeButton = null;
        java.lang.Boolean viewModelShowSubscribeButtonValue = null;
        StateFlow<java.lang.Boolean> viewModelDarkThemeToolbar = null;
        java.lang.Boolean viewModelDarkThemeToolbarValue = null;
        java.lang.Integer viewModelToolbarLogo = null;
        java.lang.String viewModelTitleGetValue = null;
        int colorFromResourceViewInt16Color1 = 0;
        int colorFromResourceViewInt16Color2 = 0;
        StateFlow<java.lang.String> viewModelTitle = null;
        int colorFromResourceViewInt16Color3 = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the subscribe flow emitted (0x1), the view model was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSubscribeButton
                        viewModelShowSubscribeButton = viewModel.getShowSubscribeButton();
                    }
                    // Called even with a null flow, so a flow from a replaced view model is
                    // dropped from slot 0 and no longer triggers rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowSubscribeButton);


                    // With no view model or a null value, safeUnbox yields false, so the button
                    // becomes GONE.
                    if (viewModelShowSubscribeButton != null) {
                        // read viewModel.showSubscribeButton.getValue()
                        viewModelShowSubscribeButtonValue = viewModelShowSubscribeButton.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubscribeButton.getValue())
                viewModelShowSubscribeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubscribeButtonValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowSubscribeButtonGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubscribeButton.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowSubscribeButtonVISIBLEViewGONE = ((viewModelShowSubscribeButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // toolbarLogo is a plain value, not a flow, so it is reread only on a view-model
            // change or a full invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.toolbarLogo
                        viewModelToolbarLogo = viewModel.getToolbarLogo();
                    }
            }

            // A theme emission (0x2) recomputes the four colours but leaves the title and
            // subscribe button untouched.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.darkThemeToolbar
                        viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDarkThemeToolbar);


                    // A missing or null theme value unboxes to false and selects the day colours.
                    // For example, true picks the nightmode resources for the icon, title, back
                    // button and background.
                    if (viewModelDarkThemeToolbar != null) {
                        // read viewModel.darkThemeToolbar.getValue()
                        viewModelDarkThemeToolbarValue = viewModelDarkThemeToolbar.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.darkThemeToolbar.getValue())
                viewModelDarkThemeToolbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeToolbarValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDarkThemeToolbarGetValue) {
                            dirtyFlags |= 0x5500L;
                    }
                    else {
                            dirtyFlags |= 0x2a80L;
                    }
                }


                // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                colorFromResourceViewInt16Color1 = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbarIcon, R.color.toolbar_title_nightmode)) : (getColorFromResource(toolbarIcon, R.color.toolbar_title_day_mode)));
                // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_title_nightmode : @color/toolbar_title_day_mode
                colorFromResourceViewInt16Color2 = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbarTitle, R.color.toolbar_title_nightmode)) : (getColorFromResource(toolbarTitle, R.color.toolbar_title_day_mode)));
                // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_icons_nightmode : @color/s02
                colorFromResourceViewInt16Color3 = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(backButton, R.color.toolbar_icons_nightmode)) : (getColorFromResource(backButton, R.color.s02)));
                // read viewModel.darkThemeToolbar.getValue() ? @color/toolbar_background_nightmode : @android:color/white
                viewModelDarkThemeToolbarViewInt16ColorViewInt16Color = ((viewModelDarkThemeToolbarGetValue) ? (getColorFromResource(toolbar, R.color.toolbar_background_nightmode)) : (getColorFromResource(toolbar, android.R.color.white)));
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // In this phase a view is written only when its mask matches, so an emission on one flow
        // leaves the views fed by the other flows alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            // setImageTintList exists only from API 21, so older devices keep their tints while
            // the background and title colour still change.
            if (getBuildSdkInt() >= 21) {
                this.backButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceViewInt16Color3));
                this.toolbarIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorFromResourceViewInt16Color1));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDarkThemeToolbarViewInt16ColorViewInt16Color));
            this.toolbarTitle.setTextColor(colorFromResourceViewInt16Color2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.subscribeButton.setVisibility(viewModelShowSubscribeButtonVISIBLEViewGONE);
        }
        // Bit 0x10 comes only from invalidateAll, so the listener is attached on the first pass
        // and after full invalidations, not on each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.subscribeButton.setOnClickListener(mCallback162);
        }
        // The logo stays null when there is no view model, and setImageRes receives that value
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setImageRes(this.toolbarIcon, viewModelToolbarLogo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTitleGetValue);
        }
    }
    /**
     * Handles the single click source, id 1, which is the subscribe button; sourceId itself is not
     * inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When there is no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.subscribeFPlus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
