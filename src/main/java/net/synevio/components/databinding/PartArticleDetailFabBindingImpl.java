/*
 * Binds the article-detail floating action button menu to an ArticleActivityViewModel: a main
 * button that opens and closes it, plus summary, share, comment, bookmark and audio buttons, each
 * with a text label. Three Boolean StateFlows from the view model drive it: darkTheme recolors
 * every button and label, bookmarked swaps the bookmark icon and label text, and fabExpanded swaps
 * the main icon and dims the container. Changes set bits in mDirtyFlags under a lock, and
 * executeBindings later snapshots those bits and updates only the views whose inputs changed.
 * Clicks go through six id-tagged forwarders into _internalCallbackOnClick, which calls the
 * current view model.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

public class PartArticleDetailFabBindingImpl extends net.synevio.components.databinding.PartArticleDetailFabBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets nothing to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are bound by id alone; every view comes from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each callback field holds one click forwarder with a fixed source id. The forwarder reads
     * mViewModel only at click time, so it never has to be rebuilt when the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Finds the 13 bound views under root and passes them, as an array, to the private
     * constructor.
     */
    public PartArticleDetailFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Runs its steps in a fixed order: store the views, clear their tags, create the click
     * forwarders, then invalidateAll. The first bind can therefore assume every view and listener
     * already exists.
     */
    private PartArticleDetailFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observed StateFlow slots, local ids 0 to 2, used by
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (net.synevio.components.util.views.CustomTextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            );
        // Clears each view's tag so no layout tag left by mapBindings stays on the view.
        this.audioFab.setTag(null);
        this.audioFabLabel.setTag(null);
        this.bookmarkFab.setTag(null);
        this.bookmarkFabLabel.setTag(null);
        this.commentFab.setTag(null);
        this.commentFabLabel.setTag(null);
        this.container.setTag(null);
        this.mainFab.setTag(null);
        this.mainFabLabel.setTag(null);
        this.shareFab.setTag(null);
        this.shareFabLabel.setTag(null);
        this.summaryFab.setTag(null);
        this.summaryFabLabel.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback89 = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        // Source ids and buttons: 1 summaryFab, 2 shareFab, 3 commentFab, 4 bookmarkFab, 5
        // audioFab, 6 mainFab. The same numbers select the case in _internalCallbackOnClick.
        mCallback92 = new net.synevio.components.generated.callback.OnClickListener(this, 5);
        mCallback93 = new net.synevio.components.generated.callback.OnClickListener(this, 6);
        mCallback90 = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallback88 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        mCallback91 = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.viewModel and returns false for any other id without changing anything. A
     * value of the wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((net.synevio.components.screens.articledetail.ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 0x8, which is in all three update masks. The next pass
     * therefore rereads and re-registers all three StateFlows against the new model. With null,
     * every Boolean unboxes to false: light colors, "favorite" text, border bookmark icon, dots
     * icon and a transparent container.
     */
    public void setViewModel(@Nullable net.synevio.components.screens.articledetail.ArticleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBookmarked((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFabExpanded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts, which is the id reported for a StateFlow value change.
     * It sets bit 0x1 so the next pass rebuilds the theme colors.
     */
    private boolean onChangeViewModelDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a BR._all change, so only the bookmark icon and label text are rebuilt.
     */
    private boolean onChangeViewModelBookmarked(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 on a BR._all change, so only the container background and main icon are
     * rebuilt.
     */
    private boolean onChangeViewModelFabExpanded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelFabExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving while the views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so every group in this pass works from the same model even if
        // setViewModel runs meanwhile.
        net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDarkTheme = null;
        java.lang.Boolean viewModelDarkThemeValue = null;
        boolean viewModelDarkThemeSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBookmarked = null;
        java.lang.Boolean viewModelBookmarkedValue = null;
        boolean viewModelBookmarkedSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelFabExpanded = null;
        java.lang.Boolean viewModelFabExpandedValue = null;
        boolean viewModelFabExpandedSafeUnbox = false;
        // These defaults never reach a view. Each local is written to a view only under the same
        // mask that guards its computation.
        int audioFabImageTint = 0;
        int bookmarkFabImageTint = 0;
        int commentFabImageTint = 0;
        int mainFabImageTint = 0;
        int shareFabImageTint = 0;
        int summaryFabImageTint = 0;
        int audioFabBackgroundTint = 0;
        int bookmarkFabBackgroundTint = 0;
        int commentFabBackgroundTint = 0;
        int mainFabBackgroundTint = 0;
        int shareFabBackgroundTint = 0;
        int summaryFabBackgroundTint = 0;
        int audioFabLabelTextColor = 0;
        int bookmarkFabLabelTextColor = 0;
        int commentFabLabelTextColor = 0;
        int mainFabLabelTextColor = 0;
        int shareFabLabelTextColor = 0;
        int summaryFabLabelTextColor = 0;
        android.graphics.drawable.Drawable audioFabLabelBackground = null;
        android.graphics.drawable.Drawable bookmarkFabLabelBackground = null;
        android.graphics.drawable.Drawable commentFabLabelBackground = null;
        android.graphics.drawable.Drawable mainFabLabelBackground = null;
        android.graphics.drawable.Drawable shareFabLabelBackground = null;
        android.graphics.drawable.Drawable summaryFabLabelBackground = null;
        android.graphics.drawable.Drawable bookmarkFabIcon = null;
        java.lang.String bookmarkFabLabelText = null;
        int containerBackgroundColor = 0;
        android.graphics.drawable.Drawable mainFabIcon = null;

        // 0x1f is the union of all five flags, so this skips all computation when nothing relevant
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new view model or a darkTheme
                // change. For example, after setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8,
                // so this group runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.darkTheme
                            viewModelDarkTheme = viewModel.getDarkTheme();
                        }
                        // Points observed slot 0 at the current darkTheme flow and replaces any
                        // earlier registration, so a previous model's flow stops triggering
                        // rebinds. Passing null leaves the slot with nothing to observe.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDarkTheme);


                        if (viewModelDarkTheme != null) {
                            // read viewModel.darkTheme.getValue()
                            viewModelDarkThemeValue = viewModelDarkTheme.getValue();
                        }


                        // read safeUnbox(viewModel.darkTheme.getValue())
                        viewModelDarkThemeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDarkThemeValue);
                    // The bits added here lie outside 0x1f. They only change the local copy and do
                    // not affect which of the later groups in this method run.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDarkThemeSafeUnbox) {
                                dirtyFlags |= 0x1555555540555440L;
                        }
                        else {
                                dirtyFlags |= 0x0aaaaaaaa02aaa20L;
                        }
                    }


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        summaryFabImageTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(summaryFab, R.color.color_fill_primary)) : (getColorFromResource(summaryFab, R.color.s06)));
                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        mainFabImageTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(mainFab, R.color.color_fill_primary)) : (getColorFromResource(mainFab, R.color.s06)));
                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        audioFabLabelTextColor = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(audioFabLabel, R.color.color_fill_primary)) : (getColorFromResource(audioFabLabel, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        commentFabImageTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(commentFab, R.color.color_fill_primary)) : (getColorFromResource(commentFab, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        bookmarkFabImageTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(bookmarkFab, R.color.color_fill_primary)) : (getColorFromResource(bookmarkFab, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        audioFabImageTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(audioFab, R.color.color_fill_primary)) : (getColorFromResource(audioFab, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        shareFabImageTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(shareFab, R.color.color_fill_primary)) : (getColorFromResource(shareFab, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        shareFabLabelTextColor = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(shareFabLabel, R.color.color_fill_primary)) : (getColorFromResource(shareFabLabel, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        mainFabLabelTextColor = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(mainFabLabel, R.color.color_fill_primary)) : (getColorFromResource(mainFabLabel, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        commentFabLabelTextColor = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(commentFabLabel, R.color.color_fill_primary)) : (getColorFromResource(commentFabLabel, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        bookmarkFabLabelTextColor = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(bookmarkFabLabel, R.color.color_fill_primary)) : (getColorFromResource(bookmarkFabLabel, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/color_fill_primary : @color/s06
                        summaryFabLabelTextColor = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(summaryFabLabel, R.color.color_fill_primary)) : (getColorFromResource(summaryFabLabel, R.color.s06)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/background_fab_label_grey : @drawable/background_fab_label_white
                        commentFabLabelBackground = ((viewModelDarkThemeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(commentFabLabel.getContext(), R.drawable.background_fab_label_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(commentFabLabel.getContext(), R.drawable.background_fab_label_white)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/background_fab_label_grey : @drawable/background_fab_label_white
                        bookmarkFabLabelBackground = ((viewModelDarkThemeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkFabLabel.getContext(), R.drawable.background_fab_label_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkFabLabel.getContext(), R.drawable.background_fab_label_white)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/background_fab_label_grey : @drawable/background_fab_label_white
                        shareFabLabelBackground = ((viewModelDarkThemeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareFabLabel.getContext(), R.drawable.background_fab_label_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareFabLabel.getContext(), R.drawable.background_fab_label_white)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/background_fab_label_grey : @drawable/background_fab_label_white
                        audioFabLabelBackground = ((viewModelDarkThemeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(audioFabLabel.getContext(), R.drawable.background_fab_label_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(audioFabLabel.getContext(), R.drawable.background_fab_label_white)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/background_fab_label_grey : @drawable/background_fab_label_white
                        summaryFabLabelBackground = ((viewModelDarkThemeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(summaryFabLabel.getContext(), R.drawable.background_fab_label_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(summaryFabLabel.getContext(), R.drawable.background_fab_label_white)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @drawable/background_fab_label_grey : @drawable/background_fab_label_white
                        mainFabLabelBackground = ((viewModelDarkThemeSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mainFabLabel.getContext(), R.drawable.background_fab_label_grey)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mainFabLabel.getContext(), R.drawable.background_fab_label_white)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/darkmode_grau_2 : @color/h01
                        mainFabBackgroundTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(mainFab, R.color.darkmode_grau_2)) : (getColorFromResource(mainFab, R.color.h01)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/darkmode_grau_2 : @color/h01
                        audioFabBackgroundTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(audioFab, R.color.darkmode_grau_2)) : (getColorFromResource(audioFab, R.color.h01)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/darkmode_grau_2 : @color/h01
                        shareFabBackgroundTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(shareFab, R.color.darkmode_grau_2)) : (getColorFromResource(shareFab, R.color.h01)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/darkmode_grau_2 : @color/h01
                        commentFabBackgroundTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(commentFab, R.color.darkmode_grau_2)) : (getColorFromResource(commentFab, R.color.h01)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/darkmode_grau_2 : @color/h01
                        summaryFabBackgroundTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(summaryFab, R.color.darkmode_grau_2)) : (getColorFromResource(summaryFab, R.color.h01)));


                        // read safeUnbox(viewModel.darkTheme.getValue()) ? @color/darkmode_grau_2 : @color/h01
                        bookmarkFabBackgroundTint = ((viewModelDarkThemeSafeUnbox) ? (getColorFromResource(bookmarkFab, R.color.darkmode_grau_2)) : (getColorFromResource(bookmarkFab, R.color.h01)));
                }

                // 0x1a is 0x10 | 0x8 | 0x2: a full invalidate, a new view model or a bookmarked
                // change.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bookmarked
                            viewModelBookmarked = viewModel.getBookmarked();
                        }
                        // Re-registers slot 1 to the current bookmarked flow. A bookmarked value
                        // of null unboxes to false.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBookmarked);


                        if (viewModelBookmarked != null) {
                            // read viewModel.bookmarked.getValue()
                            viewModelBookmarkedValue = viewModelBookmarked.getValue();
                        }


                        // read safeUnbox(viewModel.bookmarked.getValue())
                        viewModelBookmarkedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookmarkedValue);
                    // As with the theme group, these bits fall outside the tested masks and leave
                    // the group selection unchanged.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelBookmarkedSafeUnbox) {
                                dirtyFlags |= 0x5000000L;
                        }
                        else {
                                dirtyFlags |= 0x2800000L;
                        }
                    }


                        // read safeUnbox(viewModel.bookmarked.getValue()) ? @string/article_unfavorite : @string/article_favorite
                        bookmarkFabLabelText = bookmarkFabLabel.getResources().getString((viewModelBookmarkedSafeUnbox) ? (R.string.article_unfavorite) : (R.string.article_favorite));


                        // read safeUnbox(viewModel.bookmarked.getValue()) ? @drawable/ic_bookmark_filled : @drawable/ic_bookmark_border
                        bookmarkFabIcon = ((viewModelBookmarkedSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkFab.getContext(), R.drawable.ic_bookmark_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkFab.getContext(), R.drawable.ic_bookmark_border)));
                }

                // 0x1c is 0x10 | 0x8 | 0x4: a full invalidate, a new view model or a fabExpanded
                // change.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fabExpanded
                            viewModelFabExpanded = viewModel.getFabExpanded();
                        }
                        // Re-registers slot 2 to the current fabExpanded flow.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFabExpanded);


                        if (viewModelFabExpanded != null) {
                            // read viewModel.fabExpanded.getValue()
                            viewModelFabExpandedValue = viewModelFabExpanded.getValue();
                        }


                        // read safeUnbox(viewModel.fabExpanded.getValue())
                        viewModelFabExpandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFabExpandedValue);
                    // These bits are likewise outside every mask tested below.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelFabExpandedSafeUnbox) {
                                dirtyFlags |= 0x10000100L;
                        }
                        else {
                                dirtyFlags |= 0x8000080L;
                        }
                    }


                        // read safeUnbox(viewModel.fabExpanded.getValue()) ? @color/box_transparent_bg_nightmode : @android:color/transparent
                        containerBackgroundColor = ((viewModelFabExpandedSafeUnbox) ? (getColorFromResource(container, R.color.box_transparent_bg_nightmode)) : (getColorFromResource(container, android.R.color.transparent)));


                        // read safeUnbox(viewModel.fabExpanded.getValue()) ? @drawable/ic_close : @drawable/ic_dots
                        mainFabIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainFab.getContext(), (viewModelFabExpandedSafeUnbox) ? (R.drawable.ic_close) : (R.drawable.ic_dots));
                }
        }
        // Applies the theme group with the same 0x19 mask that guarded its computation, so only
        // freshly computed values are written.
        if ((dirtyFlags & 0x19L) != 0) {
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                // setImageTintList needs API 21. On older devices the icon tints are skipped, but
                // background tints, label colors and label backgrounds are still applied.
                this.audioFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(audioFabImageTint));
                this.bookmarkFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(bookmarkFabImageTint));
                this.commentFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(commentFabImageTint));
                this.mainFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mainFabImageTint));
                this.shareFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(shareFabImageTint));
                this.summaryFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(summaryFabImageTint));
            }
            // Button backgrounds go through the app's FloatingActionButtonBindings helper. Label
            // text colors and label backgrounds are set directly.
            net.synevio.components.util.databinding.FloatingActionButtonBindings.setBackgroundTint(this.audioFab, audioFabBackgroundTint);
            this.audioFabLabel.setTextColor(audioFabLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.audioFabLabel, audioFabLabelBackground);
            net.synevio.components.util.databinding.FloatingActionButtonBindings.setBackgroundTint(this.bookmarkFab, bookmarkFabBackgroundTint);
            this.bookmarkFabLabel.setTextColor(bookmarkFabLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookmarkFabLabel, bookmarkFabLabelBackground);
            net.synevio.components.util.databinding.FloatingActionButtonBindings.setBackgroundTint(this.commentFab, commentFabBackgroundTint);
            this.commentFabLabel.setTextColor(commentFabLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.commentFabLabel, commentFabLabelBackground);
            net.synevio.components.util.databinding.FloatingActionButtonBindings.setBackgroundTint(this.mainFab, mainFabBackgroundTint);
            this.mainFabLabel.setTextColor(mainFabLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainFabLabel, mainFabLabelBackground);
            net.synevio.components.util.databinding.FloatingActionButtonBindings.setBackgroundTint(this.shareFab, shareFabBackgroundTint);
            this.shareFabLabel.setTextColor(shareFabLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.shareFabLabel, shareFabLabelBackground);
            net.synevio.components.util.databinding.FloatingActionButtonBindings.setBackgroundTint(this.summaryFab, summaryFabBackgroundTint);
            this.summaryFabLabel.setTextColor(summaryFabLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.summaryFabLabel, summaryFabLabelBackground);
        }
        // Only a full invalidate (0x10) attaches listeners. Since the forwarders look up the view
        // model when clicked, a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.audioFab.setOnClickListener(mCallback92);
            this.bookmarkFab.setOnClickListener(mCallback91);
            this.commentFab.setOnClickListener(mCallback90);
            this.mainFab.setOnClickListener(mCallback93);
            this.shareFab.setOnClickListener(mCallback89);
            this.summaryFab.setOnClickListener(mCallback88);
        }
        // Writes the bookmark icon and label text together, so the label always matches the icon
        // shown.
        if ((dirtyFlags & 0x1aL) != 0) {

            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.bookmarkFab, bookmarkFabIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkFabLabel, bookmarkFabLabelText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The color int is wrapped in a drawable before being set as the container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerBackgroundColor));
            net.synevio.components.util.databinding.ImageViewBindings.setSrcCompat(this.mainFab, mainFabIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the forwarder's source id. An id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel.onShareClick()
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reads the model into a local once. With no model set, the click is silently
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShareClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel.onAudioPlayerClick()
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAudioPlayerClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel.toggleFabState()
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The main button only toggles the expanded state. The resulting fabExpanded
                    // change comes back through onFieldChange and redraws the icon and container.
                    viewModel.toggleFabState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.onCommentClick(!false)
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The comment button always passes true.
                    viewModel.onCommentClick(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.onSummaryClick()
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSummaryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.onBookmarkClick()
                net.synevio.components.screens.articledetail.ArticleActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The bookmark button only reports the click. The icon changes only if the
                    // view model's bookmarked flow then changes.
                    viewModel.onBookmarkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.darkTheme
        flag 1 (0x2L): viewModel.bookmarked
        flag 2 (0x4L): viewModel.fabExpanded
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
