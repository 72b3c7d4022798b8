/*
 * Binds an ArticleActivityViewModel to a detail toolbar: a back button, a logo icon, a title with
 * adjustable start and end margins, a bookmark icon with a loading spinner, an audio icon with a
 * loading spinner, and a comments icon with a count. The view model's LiveData and StateFlow
 * properties are each watched under a local field id, and a change sets that id's bit in the
 * shared dirty mask and asks for a rebind. executeBindings then takes and clears the mask under
 * the lock. It re-reads only the values whose bits are set, renews their observer registrations,
 * and writes only to the views those values feed. The loading states for bookmark and audio are
 * read only while an article is selected or audio is available.
 */
package net.synevio.components.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.renvivex.mvplib.bindings.BindingConversions;

import kotlinx.coroutines.flow.StateFlow;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.network.model.news.Article;
import net.synevio.components.screens.articledetail.ArticleActivityViewModel;
import net.synevio.components.util.databinding.ImageViewBindings;
import net.synevio.components.util.databinding.ViewBindings;
import net.synevio.components.util.views.CustomTextView;

/**
 * The ten view fields and mViewModel come from the superclass; this class fills them in its
 * constructor and reads them during each binding pass.
 */
public class PartToolbarDetailBindingImpl extends PartToolbarDetailBinding  {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no extra id-only views in
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0–10 each mark one observed property and bit 11 (0x800) the view model itself. Bit 12
     * (0x1000) forces a full refresh. Higher bits exist only in the local copy inside
     * executeBindings. The mask starts at all ones, but the constructor's invalidateAll call
     * replaces that with 0x1000. Every later write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns a 10-slot array, indexes 0–9, with one entry per bound view; the private
     * constructor casts each entry to its view type.
     */
    public PartToolbarDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartToolbarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observer slots and matches field ids 0–10 in onFieldChange. Index 0
        // is the Toolbar root, index 1 the back button, and the rest follow the casts below.
        super(bindingComponent, root, 11
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[4]
            , (CustomTextView) bindings[8]
            , (ImageView) bindings[9]
            , (Toolbar) bindings[0]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        // Each view's tag is cleared once the view has been mapped; from then on the views are
        // reached only through the fields.
        this.audioIcon.setTag(null);
        this.audioLoadingIndicator.setTag(null);
        this.backButton.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.bookmarkLoadingIndicator.setTag(null);
        this.commentsCount.setTag(null);
        this.commentsIcon.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarIcon.setTag(null);
        this.toolbarTitle.setTag(null);
        // Ties the root to this binding, then schedules a first full pass so every view is set
        // even before a view model arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR drops any bits already pending. 0x1000 is part of every
        // mask that reads a view-model property directly, such as 0x1805 or 0x1c00, so the next
        // pass recomputes every value.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change or invalidateAll until the executeBindings call that zeroes the
     * mask.
     */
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
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. A value of
     * another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ArticleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned outside the lock. Bit 0x800 is in every property mask (0x1805, 0x1840
     * and so on), so a new view model, or null, makes the next pass re-fetch each property. That
     * pass also moves each observer registration to the new source.
     */
    @Override
    public void setViewModel(@Nullable ArticleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the observers registered in executeBindings. localFieldId is the slot passed at
     * registration: slot 0 is the selected-article LiveData and slots 1–10 are the StateFlows. A
     * true result means a bit was set and a rebind is due. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedArticle((LiveData<Article>) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarTitleEndMargin((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingBookmark((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBookmarked((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAudioAvailable((StateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((StateFlow<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDarkThemeToolbar((StateFlow<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCommentsCount((StateFlow<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowCommentOption((StateFlow<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadingAudioPlayer((StateFlow<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelToolbarTitleStartMargin((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its own bit, from 0x1 for the article up to 0x400 for the start
     * margin, and only when fieldId is BR._all, the whole-value change id. Any other fieldId
     * leaves the mask alone and returns false.
     */
    private boolean onChangeViewModelSelectedArticle(LiveData<Article> ViewModelSelectedArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleEndMargin(StateFlow<Integer> ViewModelToolbarTitleEndMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBookmark(StateFlow<Boolean> ViewModelLoadingBookmark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookmarked(StateFlow<Boolean> ViewModelBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioAvailable(StateFlow<Boolean> ViewModelAudioAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(StateFlow<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeToolbar(StateFlow<Boolean> ViewModelDarkThemeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsCount(StateFlow<String> ViewModelCommentsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCommentOption(StateFlow<Boolean> ViewModelShowCommentOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingAudioPlayer(StateFlow<Boolean> ViewModelLoadingAudioPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitleStartMargin(StateFlow<Integer> ViewModelToolbarTitleStartMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First it computes a value for each dirty group, adding derived bits to
     * the local mask that record which way each boolean went. Then it calls setters only on views
     * whose group bits are set. Values in untouched groups take defaults of 0, null or false but
     * are never written, because the same masks skip their setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one view model even if setViewModel runs in the
        // meantime.
        ArticleActivityViewModel viewModel = mViewModel;
        int toolbarBackgroundColor;
        String commentsCountValue;
        int commentsVisibility;
        int backButtonTint;
        int commentsIconTint;
        int toolbarIconTint;
        String viewModelTitle;
        boolean articleSelected;
        Drawable bookmarkDrawable;
        boolean audioUnavailable;
        int bookmarkIconTint;
        int toolbarTitleColor;
        int commentsCountColor;
        int audioIconTint;
        int toolbarLogo;
        boolean audioAvailable;
        int titleStartMargin;
        int titleEndMargin;

        // 0x1fff covers bits 0–12; when none is set, every value gets its default and no view
        // setter below runs.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1805 is selectedArticle (0x1), loadingBookmark (0x4), the view model (0x800) and a
            // full refresh (0x1000). loadingBookmark is included because the bookmark spinner's
            // visibility also depends on whether an article is selected.
            if ((dirtyFlags & 0x1805L) != 0) {
                LiveData<Article> viewModelSelectedArticle = null;
                if (viewModel != null) {
                    viewModelSelectedArticle = viewModel.getSelectedArticle();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when that is null,
                // so later article changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedArticle);

                // Only the article's presence matters here. A null LiveData or a null value both
                // count as no article.
                articleSelected = ((viewModelSelectedArticle != null) ? viewModelSelectedArticle.getValue() : null) != null;
                if (articleSelected) {
                    // Bit 0x4000000 marks a selected article and gates the loadingBookmark read
                    // further down.
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            else {
                articleSelected = false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                StateFlow<Integer> viewModelToolbarTitleEndMargin = null;
                if (viewModel != null) {
                    viewModelToolbarTitleEndMargin = viewModel.getToolbarTitleEndMargin();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelToolbarTitleEndMargin);

                // safeUnbox turns a null Integer into 0, so a missing flow or value gives an end
                // margin of 0.
                titleEndMargin = ViewDataBinding.safeUnbox(viewModelToolbarTitleEndMargin != null ? viewModelToolbarTitleEndMargin.getValue() : null);
            }
            else {
                titleEndMargin = 0;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                StateFlow<Boolean> viewModelBookmarked = null;
                if (viewModel != null) {
                    viewModelBookmarked = viewModel.getBookmarked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelBookmarked);

                // A null flow or value unboxes to false, which picks the border drawable.
                boolean bookmarked = ViewDataBinding.safeUnbox(viewModelBookmarked != null ? viewModelBookmarked.getValue() : null);
                dirtyFlags |= bookmarked ? 0x4000L : 0x2000L;

                Context bookmarkContext = bookmarkIcon.getContext();
                // The drawable is resolved through the bookmark icon's own context.
                bookmarkDrawable = AppCompatResources.getDrawable(bookmarkContext,
                        bookmarked ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark_border);
            }
            else {
                bookmarkDrawable = null;
            }
            // 0x1a10 is audioAvailable (0x10), loadingAudioPlayer (0x200), 0x800 and 0x1000. The
            // audio icon and spinner visibilities below combine both properties.
            if ((dirtyFlags & 0x1a10L) != 0) {
                StateFlow<Boolean> viewModelAudioAvailable = null;
                if (viewModel != null) {
                    viewModelAudioAvailable = viewModel.getAudioAvailable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAudioAvailable);

                audioAvailable = ViewDataBinding.safeUnbox(viewModelAudioAvailable != null ? viewModelAudioAvailable.getValue() : null);
                // A true value sets both 0x400000 and, two lines on, 0x200000000. Either bit
                // inside mask 0x200400000 makes the pass read loadingAudioPlayer.
                dirtyFlags |= audioAvailable ? 0x400000L : 0x200000L;

                audioUnavailable = !audioAvailable;
                dirtyFlags |= audioUnavailable ? 0x400000000L : 0x200000000L;
            }
            else {
                audioUnavailable = false;
                audioAvailable = false;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                StateFlow<String> viewModelTitleFlow = null;
                if (viewModel != null) {
                    viewModelTitleFlow = viewModel.getTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelTitleFlow);

                viewModelTitle = (viewModelTitleFlow != null) ? viewModelTitleFlow.getValue() : null;
            }
            else {
                viewModelTitle = null;
            }
            // toolbarLogo comes from a plain getter with no observer slot. It updates only with a
            // new view model or a full refresh, and is 0 when there is no view model.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                toolbarLogo = viewModel.getToolbarLogo();
            }
            else {
                toolbarLogo = 0;
            }
            // One boolean drives all eight colors. The derived bits set next record which branch
            // was taken for each color.
            if ((dirtyFlags & 0x1840L) != 0) {
                StateFlow<Boolean> viewModelDarkThemeToolbar = null;
                if (viewModel != null) {
                    viewModelDarkThemeToolbar = viewModel.getDarkThemeToolbar();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelDarkThemeToolbar);

                // A null flow or value gives false, so day colors are the default.
                boolean darkTheme = ViewDataBinding.safeUnbox(viewModelDarkThemeToolbar != null ? viewModelDarkThemeToolbar.getValue() : null);
                if (darkTheme) {
                    dirtyFlags |= 0x40000L | 0x100000L | 0x1000000L | 0x10000000L | 0x40000000L | 0x100000000L
                            | 0x4000000000L | 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x80000L | 0x800000L | 0x8000000L | 0x20000000L | 0x80000000L
                            | 0x2000000000L | 0x80000000000L;
                }

                // getColorFromResource resolves each id through the given view's context. At
                // night, icons use toolbar_icons_nightmode and text uses toolbar_title_nightmode.
                // By day they use s02 and toolbar_title_day_mode. toolbarIcon takes the text
                // colors, not the icon colors.
                commentsIconTint = getColorFromResource(commentsIcon,
                        darkTheme ? R.color.toolbar_icons_nightmode : R.color.s02);
                toolbarTitleColor = getColorFromResource(toolbarTitle,
                        darkTheme ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode);
                audioIconTint = getColorFromResource(audioIcon,
                        darkTheme ? R.color.toolbar_icons_nightmode : R.color.s02);
                commentsCountColor = getColorFromResource(commentsCount,
                        darkTheme ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode);
                // The background is white by day; it is applied later as a drawable built by
                // convertColorToDrawable.
                toolbarBackgroundColor = getColorFromResource(toolbar,
                        darkTheme ? R.color.toolbar_background_nightmode : android.R.color.white);
                toolbarIconTint = getColorFromResource(toolbarIcon,
                        darkTheme ? R.color.toolbar_title_nightmode : R.color.toolbar_title_day_mode);
                backButtonTint = getColorFromResource(backButton,
                        darkTheme ? R.color.toolbar_icons_nightmode : R.color.s02);
                bookmarkIconTint = getColorFromResource(bookmarkIcon,
                        darkTheme ? R.color.toolbar_icons_nightmode : R.color.s02);
            }
            else {
                backButtonTint = 0;
                toolbarBackgroundColor = 0;
                toolbarTitleColor = 0;
                audioIconTint = 0;
                bookmarkIconTint = 0;
                commentsCountColor = 0;
                toolbarIconTint = 0;
                commentsIconTint = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                StateFlow<String> viewModelCommentsCount = null;
                if (viewModel != null) {
                    viewModelCommentsCount = viewModel.getCommentsCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelCommentsCount);

                commentsCountValue = (viewModelCommentsCount != null) ? viewModelCommentsCount.getValue() : null;
            }
            else {
                commentsCountValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                StateFlow<Boolean> viewModelShowCommentOption = null;
                if (viewModel != null) {
                    viewModelShowCommentOption = viewModel.getShowCommentOption();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelShowCommentOption);

                boolean showCommentOption = ViewDataBinding.safeUnbox(viewModelShowCommentOption != null ? viewModelShowCommentOption.getValue() : null);
                dirtyFlags |= showCommentOption ? 0x10000000000L : 0x8000000000L;

                // GONE rather than INVISIBLE, so hidden comments take no toolbar space; the
                // comments icon and the count share this one value.
                commentsVisibility = showCommentOption ? View.VISIBLE : View.GONE;
            }
            else {
                commentsVisibility = 0;
            }
            // 0x1c00 is the start-margin bit 0x400 together with 0x800 and 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {
                StateFlow<Integer> viewModelToolbarTitleStartMargin = null;
                if (viewModel != null) {
                    viewModelToolbarTitleStartMargin = viewModel.getToolbarTitleStartMargin();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelToolbarTitleStartMargin);

                titleStartMargin = ViewDataBinding.safeUnbox(viewModelToolbarTitleStartMargin != null ? viewModelToolbarTitleStartMargin.getValue() : null);
            }
            else {
                titleStartMargin = 0;
            }
        }
        else {
            // No setter below writes these defaults, because every apply block needs a bit inside
            // 0x1fff or a derived bit set only in the branch above.
            commentsCountValue = null;
            bookmarkDrawable = null;
            viewModelTitle = null;
            backButtonTint = 0;
            commentsVisibility = 0;
            titleStartMargin = 0;
            titleEndMargin = 0;
            audioUnavailable = false;
            articleSelected = false;
            audioAvailable = false;
            commentsCountColor = 0;
            toolbarLogo = 0;
            toolbarTitleColor = 0;
            audioIconTint = 0;
            bookmarkIconTint = 0;
            toolbarIconTint = 0;
            commentsIconTint = 0;
            toolbarBackgroundColor = 0;
        }

        // loading state of the bookmark is only read while an article is selected
        boolean loadingBookmark;
        // 0x4000000 is set only when an article is present, so with no article this flow is
        // neither registered nor read, and loadingBookmark stays false. A loadingBookmark change
        // alone (0x4) still reaches here through the 0x1805 block, which sets this bit again.
        if ((dirtyFlags & 0x4000000L) != 0) {
            StateFlow<Boolean> viewModelLoadingBookmark = null;
            if (viewModel != null) {
                viewModelLoadingBookmark = viewModel.getLoadingBookmark();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadingBookmark);
            loadingBookmark = ViewDataBinding.safeUnbox(viewModelLoadingBookmark != null ? viewModelLoadingBookmark.getValue() : null);
        }
        else {
            loadingBookmark = false;
        }

        // loading state of the audio player is only read while audio is available
        boolean loadingAudioPlayer;
        // 0x200400000 combines 0x400000 (audio available) and 0x200000000 (audio not unavailable).
        // Both come from the same true value, so this flow is read only while audio is available.
        if ((dirtyFlags & 0x200400000L) != 0) {
            StateFlow<Boolean> viewModelLoadingAudioPlayer = null;
            if (viewModel != null) {
                viewModelLoadingAudioPlayer = viewModel.getLoadingAudioPlayer();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelLoadingAudioPlayer);
            loadingAudioPlayer = ViewDataBinding.safeUnbox(viewModelLoadingAudioPlayer != null ? viewModelLoadingAudioPlayer.getValue() : null);
        }
        else {
            loadingAudioPlayer = false;
        }

        int audioLoadingVisibility;
        int audioIconVisibility;
        if ((dirtyFlags & 0x1a10L) != 0) {
            // Available and loading gives a VISIBLE spinner and a GONE icon. Available and not
            // loading gives a GONE spinner and a VISIBLE icon. Unavailable hides both, whatever
            // loadingAudioPlayer holds.
            boolean showAudioLoading = audioAvailable ? loadingAudioPlayer : false;
            boolean hideAudioIcon = audioUnavailable ? true : loadingAudioPlayer;
            dirtyFlags |= showAudioLoading ? 0x1000000000L : 0x800000000L;
            dirtyFlags |= hideAudioIcon ? 0x10000L : 0x8000L;

            audioLoadingVisibility = showAudioLoading ? View.VISIBLE : View.GONE;
            audioIconVisibility = hideAudioIcon ? View.GONE : View.VISIBLE;
        }
        else {
            audioIconVisibility = 0;
            audioLoadingVisibility = 0;
        }

        int bookmarkLoadingVisibility;
        if ((dirtyFlags & 0x1805L) != 0) {
            // The spinner shows only while an article is selected and a bookmark operation is
            // loading. The bookmark icon's own visibility follows article presence alone.
            boolean showBookmarkLoading = articleSelected ? loadingBookmark : false;
            dirtyFlags |= showBookmarkLoading ? 0x40000000000L : 0x20000000000L;

            bookmarkLoadingVisibility = showBookmarkLoading ? View.VISIBLE : View.GONE;
        }
        else {
            bookmarkLoadingVisibility = 0;
        }

        // Colors are reapplied only when the theme flag, the view model or a full refresh is
        // marked.
        if ((dirtyFlags & 0x1840L) != 0) {
            // setImageTintList exists from API 21. On older builds the five icons keep their
            // drawables' colors, while the text and background colors still change.
            if (getBuildSdkInt() >= 21) {
                audioIcon.setImageTintList(Converters.convertColorToColorStateList(audioIconTint));
                backButton.setImageTintList(Converters.convertColorToColorStateList(backButtonTint));
                bookmarkIcon.setImageTintList(Converters.convertColorToColorStateList(bookmarkIconTint));
                commentsIcon.setImageTintList(Converters.convertColorToColorStateList(commentsIconTint));
                toolbarIcon.setImageTintList(Converters.convertColorToColorStateList(toolbarIconTint));
            }
            commentsCount.setTextColor(commentsCountColor);
            ViewBindingAdapter.setBackground(toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
            toolbarTitle.setTextColor(toolbarTitleColor);
        }
        if ((dirtyFlags & 0x1a10L) != 0) {
            audioIcon.setVisibility(audioIconVisibility);
            audioLoadingIndicator.setVisibility(audioLoadingVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(bookmarkIcon, bookmarkDrawable);
        }
        // 0x1801 leaves out loadingBookmark (0x4), so loading changes never touch the icon.
        // convertBooleanToVisibility turns article presence into the icon's visibility.
        if ((dirtyFlags & 0x1801L) != 0) {
            bookmarkIcon.setVisibility(BindingConversions.convertBooleanToVisibility(articleSelected));
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            bookmarkLoadingIndicator.setVisibility(bookmarkLoadingVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(commentsCount, commentsCountValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            commentsCount.setVisibility(commentsVisibility);
            commentsIcon.setVisibility(commentsVisibility);
        }
        // The logo resource id is written under the same 0x1800 mask it was read with.
        if ((dirtyFlags & 0x1800L) != 0) {
            ImageViewBindings.setImageRes(toolbarIcon, toolbarLogo);
        }
        // The start and end margins have separate masks, so a change in one leaves the other
        // margin as last set, even though its local holds the default 0.
        if ((dirtyFlags & 0x1c00L) != 0) {
            ViewBindings.setMarginStart(toolbarTitle, titleStartMargin);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewBindings.setMarginEnd(toolbarTitle, titleEndMargin);
        }
        // A null title, from a missing flow or value, is passed as it is to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(toolbarTitle, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedArticle
        flag 1 (0x2L): viewModel.toolbarTitleEndMargin
        flag 2 (0x4L): viewModel.loadingBookmark
        flag 3 (0x8L): viewModel.bookmarked
        flag 4 (0x10L): viewModel.audioAvailable
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.darkThemeToolbar
        flag 7 (0x80L): viewModel.commentsCount
        flag 8 (0x100L): viewModel.showCommentOption
        flag 9 (0x200L): viewModel.loadingAudioPlayer
        flag 10 (0x400L): viewModel.toolbarTitleStartMargin
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
