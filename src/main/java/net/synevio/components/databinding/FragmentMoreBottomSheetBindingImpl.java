/*
 * Keeps a bottom sheet's views in step with a view model's four boolean StateFlows (loading,
 * bookmarked, showAuthorList, showFollowAuthorButton), and sends four button clicks back to
 * view-model actions. Changes are recorded as bits in mDirtyFlags, always under
 * synchronized(this). Bits 0 to 3 mark a flow change, 0x10 marks a new view model and 0x20 marks a
 * full refresh. A flow change enters through onFieldChange, a new model through setViewModel and a
 * full refresh through invalidateAll. executeBindings takes and clears the bits, re-reads and
 * re-registers only the affected flows, and then writes visibility, text and drawables to the
 * views.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Implements the click Listener so each wrapped OnClickListener can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMoreBottomSheetBindingImpl extends FragmentMoreBottomSheetBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout info and no extra id map when
     * it collects the seven views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final net.synevio.components.util.views.CustomTextView mboundView2;
    /**
     * Each callback carries a fixed source id (1 to 4), which must match a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Sets bit 0x1 only for BR._all. Any other field id returns false, so a partial-property
     * change on the loading flow schedules nothing.
     */
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the loading handler, but for bookmarked, using bit 0x2.
     */
    private boolean onChangeViewModelBookmarked(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBookmarked, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for showAuthorList, using bit 0x4.
     */
    private boolean onChangeViewModelShowAuthorList(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowAuthorList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for showFollowAuthorButton, using bit 0x8.
     */
    private boolean onChangeViewModelShowFollowAuthorButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowFollowAuthorButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentMoreBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views in the layout, so bindings[0] to bindings[6] are filled. The
        // root FrameLayout is at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields. It must match localFieldId 0 to 3 in
        // onFieldChange and the registration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.audioButton.setTag(null);
        this.authorsRecyclerView.setTag(null);
        this.bookmarkButton.setTag(null);
        this.loadingIndicator.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (net.synevio.components.util.views.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        mCallback2 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so all earlier bits are replaced, including the
                // all-ones start value. Only 0x20 is needed, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still unapplied, that is, from a flag being set until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to all four flow masks (0x31, 0x32, 0x34, 0x38). A new model, or
            // null, therefore re-reads every flow on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under (0 loading, 1 bookmarked, 2
        // showAuthorList, 3 showFollowAuthorButton). A true result tells the base binding to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBookmarked((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAuthorList((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowFollowAuthorButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass sets mDirtyFlags again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelBookmarkedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBookmarked = null;
        boolean viewModelShowAuthorListGetValue = false;
        java.lang.String viewModelBookmarkedViewBookmarkButtonAndroidStringArticleUnFavoriteViewBookmarkButtonAndroidStringArticleFavorite = null;
        android.graphics.drawable.Drawable viewModelBookmarkedViewBookmarkButtonAndroidDrawableIcBookmarkFilledViewBookmarkButtonAndroidDrawableIcBookmarkBorder = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowAuthorList = null;
        int viewModelShowAuthorListViewAuthorsRecyclerViewVISIBLEViewAuthorsRecyclerViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowFollowAuthorButton = null;
        boolean viewModelShowFollowAuthorButtonGetValue = false;
        int viewModelShowFollowAuthorButtonViewMboundView2VISIBLEViewMboundView2GONE = 0;

        // 0x31 = 0x20 | 0x10 | 0x1. This block runs on a full refresh, a new view model or a
        // loading change. For example, dirtyFlags 0x1 gives 0x1 & 0x31 = 0x1, so it runs, while
        // 0x2 gives 0, so it is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                // With a null view model the flow stays null. Its value then defaults to false, so
                // the loading indicator becomes GONE.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 on the current flow so later emissions reach onFieldChange.
                // Passing null moves the slot off any flow it was watching before.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                // safeUnbox turns a null Boolean into false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            // The branch bits (0x4000/0x8000 here, and the similar ones below) are set only in the
            // local snapshot, never in mDirtyFlags.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x32 covers a full refresh, a new model or a bookmarked change. Both the label and the
        // start drawable come from the same boolean: true gives the unfavorite text with the
        // filled icon, and false gives the favorite text with the border icon.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookmarked
                    viewModelBookmarked = viewModel.getBookmarked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBookmarked);


                if (viewModelBookmarked != null) {
                    // read viewModel.bookmarked.getValue()
                    viewModelBookmarkedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarked.getValue());
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelBookmarkedGetValue) {
                        dirtyFlags |= 0x200L;
                    if((dirtyFlags & 0x32L) != 0) {
                        dirtyFlags |= 0x2000L;
                    }
                }
                else {
                        dirtyFlags |= 0x100L;
                    if((dirtyFlags & 0x32L) != 0) {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }


                // read viewModel.bookmarked.getValue() ? @string/article_unfavorite : @string/article_favorite
                viewModelBookmarkedViewBookmarkButtonAndroidStringArticleUnFavoriteViewBookmarkButtonAndroidStringArticleFavorite = ((viewModelBookmarkedGetValue) ? (bookmarkButton.getResources().getString(R.string.article_unfavorite)) : (bookmarkButton.getResources().getString(R.string.article_favorite)));
                // read viewModel.bookmarked.getValue() ? @drawable/ic_bookmark_filled : @drawable/ic_bookmark_border
                viewModelBookmarkedViewBookmarkButtonAndroidDrawableIcBookmarkFilledViewBookmarkButtonAndroidDrawableIcBookmarkBorder = ((viewModelBookmarkedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkButton.getContext(), R.drawable.ic_bookmark_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkButton.getContext(), R.drawable.ic_bookmark_border)));
        }
        // 0x34 covers showAuthorList. true makes authorsRecyclerView VISIBLE, and false or a
        // missing flow makes it GONE.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showAuthorList
                    viewModelShowAuthorList = viewModel.getShowAuthorList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowAuthorList);


                if (viewModelShowAuthorList != null) {
                    // read viewModel.showAuthorList.getValue()
                    viewModelShowAuthorListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAuthorList.getValue());
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowAuthorListGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.showAuthorList.getValue() ? View.VISIBLE : View.GONE
                viewModelShowAuthorListViewAuthorsRecyclerViewVISIBLEViewAuthorsRecyclerViewGONE = ((viewModelShowAuthorListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x38 covers showFollowAuthorButton, which drives the visibility of mboundView2.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showFollowAuthorButton
                    viewModelShowFollowAuthorButton = viewModel.getShowFollowAuthorButton();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowFollowAuthorButton);


                if (viewModelShowFollowAuthorButton != null) {
                    // read viewModel.showFollowAuthorButton.getValue()
                    viewModelShowFollowAuthorButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFollowAuthorButton.getValue());
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelShowFollowAuthorButtonGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.showFollowAuthorButton.getValue() ? View.VISIBLE : View.GONE
                viewModelShowFollowAuthorButtonViewMboundView2VISIBLEViewMboundView2GONE = ((viewModelShowFollowAuthorButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The callbacks are final and do not depend on the view model, so they are attached only
        // on a full refresh (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.audioButton.setOnClickListener(mCallback4);
            this.bookmarkButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
        }
        // Views are written only when their own mask matched, so a loading change alone leaves the
        // bookmark text and drawable untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            this.authorsRecyclerView.setVisibility(viewModelShowAuthorListViewAuthorsRecyclerViewVISIBLEViewAuthorsRecyclerViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkButton, viewModelBookmarkedViewBookmarkButtonAndroidStringArticleUnFavoriteViewBookmarkButtonAndroidStringArticleFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookmarkButton, viewModelBookmarkedViewBookmarkButtonAndroidDrawableIcBookmarkFilledViewBookmarkButtonAndroidDrawableIcBookmarkBorder);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingIndicator.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelShowFollowAuthorButtonViewMboundView2VISIBLEViewMboundView2GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source ids come from the callbacks built in the constructor. 1 is bookmarkButton, 2
        // is mboundView2, 3 is shareButton and 4 is audioButton.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local. If no view model is set, the click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toogleBookmark();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The view model is expected to update its showAuthorList flow. That emission
                    // then comes back through onFieldChange to change the list's visibility.
                    viewModel.toggleAuthorListVisibility();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.share();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.startTts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.bookmarked
        flag 2 (0x4L): viewModel.showAuthorList
        flag 3 (0x8L): viewModel.showFollowAuthorButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
