/*
 * Keeps a bottom navigation bar of four tabs (home, audio, bookmarks and myFaz) in step with a
 * BaseMainPresenter. It drives icon tints, icon backgrounds, text colors, a badge, several
 * visibility groups and the bar's background color. The constructor maps the inflated views and
 * then calls invalidateAll to schedule a first pass. The setter and the observer callbacks only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, reads only the presenter values whose bits are set, re-registers
 * their observers and writes the results into the views. Observer id n always corresponds to dirty
 * bit 1 << n, and bit 0x20000 marks everything as stale.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.synevio.components.BR;
import net.synevio.components.R;

/**
 * Dirty bits 0x1 through 0x10000 belong to the seventeen observed values, with the presenter
 * itself at 0x8. Bit 0x20000 means every value is stale. Each view update in executeBindings tests
 * a mask made of its own bit, the presenter bit and 0x20000. For example, the home text color mask
 * 0x20108 is 0x20000 | 0x100 | 0x8.
 */
public class PartBottomNavigationBarBindingImpl extends PartBottomNavigationBarBinding {

    /**
     * No other layout is included into this one, so mapBindings receives null for the include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns binding-array slots to views that have ids but no bound expression, so mapBindings
     * can still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor. Slot 14 is passed on
        // as the home click view, 15 as audio, 16 as bookmarks and 17 as myFaz, and no expression
        // in this class reads or writes them.
        sViewsWithIds.put(R.id.homeClickView, 14);
        sViewsWithIds.put(R.id.audioClickView, 15);
        sViewsWithIds.put(R.id.bookmarksClickView, 16);
        sViewsWithIds.put(R.id.myFazClickView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while the presenter's myFaz flag is true. It is updated in the same step as
     * mboundView7 and always gets the opposite visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Hint text whose visibility follows getShowMyFazHint(). It is GONE while that observable is
     * null or false.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Badge holding the decimal badge count. It is visible only for counts above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Group shown or hidden by getAudioTabVisible(). That is a plain boolean getter with no
     * observer, so this group refreshes only on a presenter-wide change or a full invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Visible exactly when mboundView10 is gone, and the reverse, because both are set from one
     * myFaz flag in a single step.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * Inflation entry point: scans root for the 18 binding slots (0 to 17) and passes the filled
     * array on to the private constructor.
     */
    public PartBottomNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen is one more than the highest slot used, whether by a binding tag (0 to 13) or
        // by sViewsWithIds (14 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected view type. A layout whose view in a slot has a different
     * type fails here with a ClassCastException.
     */
    private PartBottomNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 tells the superclass how many observer ids to reserve (0 to 16), matching the
        // cases in onFieldChange. The twelve tab views follow in groups of click view, icon and
        // text, for audio, bookmarks, home and myFaz in that order.
        super(bindingComponent, root, 17
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (net.synevio.components.util.views.CustomTextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (net.synevio.components.util.views.CustomTextView) bindings[12]
            );
        // Removes the binding marker tags from every bound view once mapBindings has used them to
        // find the views. The view tag is then free for other uses.
        this.audioIcon.setTag(null);
        this.audioText.setTag(null);
        this.bookmarksIcon.setTag(null);
        this.bookmarksText.setTag(null);
        this.homeIcon.setTag(null);
        this.homeText.setTag(null);
        // The root ConstraintLayout at slot 0. Its background follows the dark theme flag, and it
        // also supplies the context for resolving the h03 and h04 colors.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.myFazIcon.setTag(null);
        this.myFazText.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // instance.
        setRootTag(root);
        // Comes after every field is assigned because the pass it schedules reads all of them.
        // Until that pass runs, the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * Setting exactly 0x20000 is enough, and it drops any partial bits. Every mask tested in
     * executeBindings contains that bit, so the next pass recomputes every value and re-registers
     * every observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it at once. The values are applied on the
        // next scheduled pass or when pending bindings are executed explicitly.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including right after construction. False only once
     * executeBindings has taken and cleared the flags.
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
     * Generic setter for callers that only know BR ids. Any id other than presenter returns false
     * and leaves the state unchanged. A non-null object of the wrong type throws a
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((net.synevio.components.screens.main.BaseMainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The old presenter's registration is dropped and the next pass resets the
     * views to the null defaults: flags read false (so only mboundView7 of the myFaz groups
     * shows), the badge reads "0" and is hidden, colors are 0, backgrounds are cleared and the bar
     * uses h03.
     */
    @Override
    public void setPresenter(@Nullable net.synevio.components.screens.main.BaseMainPresenter Presenter) {
        // Registers the presenter under observer id 3 before storing it. A later change reported
        // on it for all properties then reaches onChangePresenter and sets bit 0x8.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 appears in every mask. A new presenter therefore forces every value to be
            // reread and every nested observable to be registered against the new presenter.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners of this binding know that its presenter variable was replaced.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Routes a change reported under observer id localFieldId to that id's handler. The cast in
     * each case must match the type registered under the same id in executeBindings. Returning
     * true asks the superclass to schedule a rebind; false leaves the views alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterBottomNavTextColors2((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePresenterBottomNavIconColors3((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePresenterBottomNavIconBackground1((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangePresenter((net.synevio.components.screens.main.BaseMainPresenter) object, fieldId);
            case 4 :
                return onChangePresenterBottomNavTextColors1((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangePresenterBottomNavIconColors0((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangePresenterShowMyFazHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterBottomNavIconBackground2((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangePresenterBottomNavTextColors0((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangePresenterBottomNavIconColors1((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangePresenterDarkTheme((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePresenterMyFazVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePresenterBottomNavIconBackground3((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangePresenterBottomNavIconColors2((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangePresenterBottomNavIconBackground0((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangePresenterBottomNavTextColors3((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangePresenterBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 16 are not registered by this class and are ignored.
        return false;
    }
    /**
     * Every handler reacts only to BR._all; a change reported for one named property returns false
     * and schedules nothing. Bit 0x1 feeds the bookmarks text color, mask 0x20009.
     */
    private boolean onChangePresenterBottomNavTextColors2(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the myFaz icon tint, mask 0x2000a.
     */
    private boolean onChangePresenterBottomNavIconColors3(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the audio icon background, mask 0x2000c.
     */
    private boolean onChangePresenterBottomNavIconBackground1(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIconBackground1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of every mask, so a presenter-wide change refreshes everything. This
     * includes values read through unobserved getters such as getAudioTabVisible.
     */
    private boolean onChangePresenter(net.synevio.components.screens.main.BaseMainPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the audio text color, mask 0x20018.
     */
    private boolean onChangePresenterBottomNavTextColors1(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the home icon tint, mask 0x20028.
     */
    private boolean onChangePresenterBottomNavIconColors0(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the hint visibility of mboundView13, mask 0x20048.
     */
    private boolean onChangePresenterShowMyFazHint(androidx.databinding.ObservableBoolean PresenterShowMyFazHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the bookmarks icon background, mask 0x20088.
     */
    private boolean onChangePresenterBottomNavIconBackground2(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIconBackground2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the home text color, mask 0x20108.
     */
    private boolean onChangePresenterBottomNavTextColors0(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the audio icon tint, mask 0x20208.
     */
    private boolean onChangePresenterBottomNavIconColors1(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the root background color, mask 0x20408.
     */
    private boolean onChangePresenterDarkTheme(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> PresenterDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds both myFaz visibility groups at once, mask 0x20808.
     */
    private boolean onChangePresenterMyFazVisible(androidx.databinding.ObservableBoolean PresenterMyFazVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the myFaz icon background, mask 0x21008.
     */
    private boolean onChangePresenterBottomNavIconBackground3(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIconBackground3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the bookmarks icon tint, mask 0x22008.
     */
    private boolean onChangePresenterBottomNavIconColors2(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavIconColors2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the home icon background, mask 0x24008.
     */
    private boolean onChangePresenterBottomNavIconBackground0(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> PresenterBottomNavIconBackground0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds the myFaz text color, mask 0x28008.
     */
    private boolean onChangePresenterBottomNavTextColors3(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> PresenterBottomNavTextColors3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds the badge text and its visibility together, mask 0x30008.
     */
    private boolean onChangePresenterBadgeCount(androidx.databinding.ObservableInt PresenterBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every value whose mask meets the snapshot,
     * re-registering observers on the way, then writes only to views whose masks meet it. Example:
     * if only the audio tint flow emits, the snapshot is 0x200. The tint group test 0x2222a and
     * its inner 0x20208 pass and every other group is skipped, so only audioIcon's color filter is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets fresh bits and leads to another rebind instead of being lost. The views themselves
        // are written outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single presenter reference.
        net.synevio.components.screens.main.BaseMainPresenter presenter = mPresenter;
        java.lang.String presenterBadgeCountJavaLangStringValueOf = null;
        android.graphics.drawable.Drawable presenterBottomNavIconBackground0Value = null;
        android.graphics.drawable.Drawable presenterBottomNavIconBackground1Value = null;
        android.graphics.drawable.Drawable presenterBottomNavIconBackground2Value = null;
        android.graphics.drawable.Drawable presenterBottomNavIconBackground3Value = null;
        // These initial values are what the views receive when the presenter, a list element or an
        // observable is null: flags false, badge count 0, colors 0 and drawables null.
        int darkThemeBoolean0ViewMboundView0AndroidColorH04AndroidColorH03 = 0;
        androidx.databinding.ObservableBoolean presenterShowMyFazHint = null;
        boolean presenterShowMyFazHintGet = false;
        androidx.databinding.ObservableBoolean presenterMyFazVisible = null;
        boolean presenterMyFazVisibleGet = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> presenterDarkTheme = null;
        java.lang.Boolean presenterDarkThemeValue = null;
        boolean darkThemeBoolean0 = false;
        boolean presenterAudioTabVisible = false;
        androidx.databinding.ObservableInt presenterBadgeCount = null;
        int presenterBadgeCountGet = 0;
        boolean presenterBadgeCountGetInt0 = false;
        java.util.List<kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>> presenterBottomNavIconColors = null;
        java.util.List<kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>> presenterBottomNavTextColors = null;
        java.util.List<kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable>> presenterBottomNavIconBackground = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavIconColors0 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavIconColors1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavIconColors2 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavIconColors3 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavTextColors0 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavTextColors1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavTextColors2 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> presenterBottomNavTextColors3 = null;
        kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> presenterBottomNavIconBackground0 = null;
        kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> presenterBottomNavIconBackground1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> presenterBottomNavIconBackground2 = null;
        kotlinx.coroutines.flow.MutableStateFlow<android.graphics.drawable.Drawable> presenterBottomNavIconBackground3 = null;
        java.lang.Integer presenterBottomNavIconColors0Value = null;
        java.lang.Integer presenterBottomNavIconColors1Value = null;
        java.lang.Integer presenterBottomNavIconColors2Value = null;
        java.lang.Integer presenterBottomNavIconColors3Value = null;
        java.lang.Integer presenterBottomNavTextColors0Value = null;
        java.lang.Integer presenterBottomNavTextColors1Value = null;
        java.lang.Integer presenterBottomNavTextColors2Value = null;
        java.lang.Integer presenterBottomNavTextColors3Value = null;
        int presenterBottomNavIconColors0ValueInt = 0;
        int presenterBottomNavIconColors1ValueInt = 0;
        int presenterBottomNavIconColors2ValueInt = 0;
        int presenterBottomNavIconColors3ValueInt = 0;
        int presenterBottomNavTextColors0ValueInt = 0;
        int presenterBottomNavTextColors1ValueInt = 0;
        int presenterBottomNavTextColors2ValueInt = 0;
        int presenterBottomNavTextColors3ValueInt = 0;
        int presenterMyFazVisibleViewMboundView10AndroidViewViewVISIBLEViewGONE = 0;
        int presenterMyFazVisibleViewMboundView7AndroidViewViewGONEViewVISIBLE = 0;
        int presenterShowMyFazHintViewMboundView13AndroidViewViewVISIBLEViewGONE = 0;
        int presenterAudioTabVisibleViewMboundView4AndroidViewViewVISIBLEViewGONE = 0;
        int presenterBadgeCountViewMboundView3AndroidViewViewVISIBLEViewGONE = 0;

        // 0x3ffff covers all eighteen defined bits, 0x1 through 0x20000. When none of them is set,
        // nothing is read, and no write mask can match either.
        if (((dirtyFlags & 0x3ffffL) != 0)) {


            // 0x2222a is the union of the four tint masks 0x2000a, 0x20028, 0x20208 and 0x22008.
            // The list getter runs once when any tint is stale, and each inner test then picks
            // only the stale tabs.
            if (((dirtyFlags & 0x2222aL) != 0)) {
                    // read Presenter.getBottomNavIconColors()
                    presenterBottomNavIconColors = (presenter != null) ? presenter.getBottomNavIconColors() : null;


                    // List index 3 drives the myFaz icon tint, with observer id 1 and bit 0x2.
                    if (((dirtyFlags & 0x2000aL) != 0)) {

                            // read Presenter.getBottomNavIconColors().get(3)
                            presenterBottomNavIconColors3 = getFromList(presenterBottomNavIconColors, 3);
                        // Registering again on every pass moves the listener to whatever flow now
                        // sits at this index. Replacing a list element or the presenter therefore
                        // stops updates from the old flow, and a null flow leaves this id with no
                        // source.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, presenterBottomNavIconColors3);


                        // getFromList gives null when the list is null or has no element at the
                        // index, so a presenter with fewer than four tint flows leaves this tab's
                        // value null. safeUnbox then turns a null Integer into 0.
                        if (presenterBottomNavIconColors3 != null) {
                                // read Presenter.getBottomNavIconColors().get(3).getValue()
                                presenterBottomNavIconColors3Value = presenterBottomNavIconColors3.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavIconColors().get(3).getValue())
                        presenterBottomNavIconColors3ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors3Value);
                    }
                    // Index 0 drives the home icon tint, with observer id 5 and bit 0x20.
                    if (((dirtyFlags & 0x20028L) != 0)) {

                            // read Presenter.getBottomNavIconColors().get(0)
                            presenterBottomNavIconColors0 = getFromList(presenterBottomNavIconColors, 0);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, presenterBottomNavIconColors0);


                        if (presenterBottomNavIconColors0 != null) {
                                // read Presenter.getBottomNavIconColors().get(0).getValue()
                                presenterBottomNavIconColors0Value = presenterBottomNavIconColors0.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavIconColors().get(0).getValue())
                        presenterBottomNavIconColors0ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors0Value);
                    }
                    // Index 1 drives the audio icon tint, with observer id 9 and bit 0x200.
                    if (((dirtyFlags & 0x20208L) != 0)) {

                            // read Presenter.getBottomNavIconColors().get(1)
                            presenterBottomNavIconColors1 = getFromList(presenterBottomNavIconColors, 1);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, presenterBottomNavIconColors1);


                        if (presenterBottomNavIconColors1 != null) {
                                // read Presenter.getBottomNavIconColors().get(1).getValue()
                                presenterBottomNavIconColors1Value = presenterBottomNavIconColors1.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavIconColors().get(1).getValue())
                        presenterBottomNavIconColors1ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors1Value);
                    }
                    // Index 2 drives the bookmarks icon tint, with observer id 13 and bit 0x2000.
                    if (((dirtyFlags & 0x22008L) != 0)) {

                            // read Presenter.getBottomNavIconColors().get(2)
                            presenterBottomNavIconColors2 = getFromList(presenterBottomNavIconColors, 2);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, presenterBottomNavIconColors2);


                        if (presenterBottomNavIconColors2 != null) {
                                // read Presenter.getBottomNavIconColors().get(2).getValue()
                                presenterBottomNavIconColors2Value = presenterBottomNavIconColors2.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavIconColors().get(2).getValue())
                        presenterBottomNavIconColors2ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavIconColors2Value);
                    }
            }
            // 0x2508c is the union of the four background masks. The list order is home, audio,
            // bookmarks, myFaz, the same order the tint and text color lists use.
            if (((dirtyFlags & 0x2508cL) != 0)) {
                    // read Presenter.getBottomNavIconBackground()
                    presenterBottomNavIconBackground = (presenter != null) ? presenter.getBottomNavIconBackground() : null;


                    // Drawables are passed through without unboxing. A missing flow or a null
                    // value reaches setBackground as null, which removes the audio icon's
                    // background.
                    if (((dirtyFlags & 0x2000cL) != 0)) {

                            // read Presenter.getBottomNavIconBackground().get(1)
                            presenterBottomNavIconBackground1 = getFromList(presenterBottomNavIconBackground, 1);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterBottomNavIconBackground1);


                        if (presenterBottomNavIconBackground1 != null) {
                                // read Presenter.getBottomNavIconBackground().get(1).getValue()
                                presenterBottomNavIconBackground1Value = presenterBottomNavIconBackground1.getValue();
                        }
                    }
                    // Index 2 is the bookmarks icon background, with observer id 7 and bit 0x80.
                    if (((dirtyFlags & 0x20088L) != 0)) {

                            // read Presenter.getBottomNavIconBackground().get(2)
                            presenterBottomNavIconBackground2 = getFromList(presenterBottomNavIconBackground, 2);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, presenterBottomNavIconBackground2);


                        if (presenterBottomNavIconBackground2 != null) {
                                // read Presenter.getBottomNavIconBackground().get(2).getValue()
                                presenterBottomNavIconBackground2Value = presenterBottomNavIconBackground2.getValue();
                        }
                    }
                    // Index 3 is the myFaz icon background, with observer id 12 and bit 0x1000.
                    if (((dirtyFlags & 0x21008L) != 0)) {

                            // read Presenter.getBottomNavIconBackground().get(3)
                            presenterBottomNavIconBackground3 = getFromList(presenterBottomNavIconBackground, 3);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, presenterBottomNavIconBackground3);


                        if (presenterBottomNavIconBackground3 != null) {
                                // read Presenter.getBottomNavIconBackground().get(3).getValue()
                                presenterBottomNavIconBackground3Value = presenterBottomNavIconBackground3.getValue();
                        }
                    }
                    // Index 0 is the home icon background, with observer id 14 and bit 0x4000.
                    if (((dirtyFlags & 0x24008L) != 0)) {

                            // read Presenter.getBottomNavIconBackground().get(0)
                            presenterBottomNavIconBackground0 = getFromList(presenterBottomNavIconBackground, 0);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, presenterBottomNavIconBackground0);


                        if (presenterBottomNavIconBackground0 != null) {
                                // read Presenter.getBottomNavIconBackground().get(0).getValue()
                                presenterBottomNavIconBackground0Value = presenterBottomNavIconBackground0.getValue();
                        }
                    }
            }
            // The hint flag is an ObservableBoolean registered with updateRegistration as id 6,
            // not a flow. A null observable reads as false, which gives GONE.
            if (((dirtyFlags & 0x20048L) != 0)) {

                    // read Presenter.getShowMyFazHint()
                    presenterShowMyFazHint = (presenter != null) ? presenter.getShowMyFazHint() : null;
                updateRegistration(6, presenterShowMyFazHint);


                // read Presenter.getShowMyFazHint().get()
                presenterShowMyFazHintGet = (presenterShowMyFazHint != null) ? presenterShowMyFazHint.get() : false;
            if((dirtyFlags & 0x20048L) != 0) {
                if(presenterShowMyFazHintGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read Presenter.getShowMyFazHint().get() ? View.VISIBLE : View.GONE
                presenterShowMyFazHintViewMboundView13AndroidViewViewVISIBLEViewGONE = ((presenterShowMyFazHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The theme flag is a StateFlow<Boolean> registered as id 10, and a null flow or null
            // value counts as not dark. True picks color h04 and false picks h03, both resolved
            // through mboundView0's context.
            if (((dirtyFlags & 0x20408L) != 0)) {

                    // read Presenter.getDarkTheme()
                    presenterDarkTheme = (presenter != null) ? presenter.getDarkTheme() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, presenterDarkTheme);


                if (presenterDarkTheme != null) {
                        // read Presenter.getDarkTheme().getValue()
                        presenterDarkThemeValue = presenterDarkTheme.getValue();
                }


                // read safeUnbox(Presenter.getDarkTheme().getValue())
                darkThemeBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(presenterDarkThemeValue);
            if((dirtyFlags & 0x20408L) != 0) {
                if(darkThemeBoolean0) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read Presenter.getDarkTheme().getValue() ? @color/h04 : @color/h03
                darkThemeBoolean0ViewMboundView0AndroidColorH04AndroidColorH03 = ((darkThemeBoolean0) ? (getColorFromResource(mboundView0, R.color.h04)) : (getColorFromResource(mboundView0, R.color.h03)));
            }
            // A single ObservableBoolean, id 11, drives two opposite visibilities. True shows
            // mboundView10 and hides mboundView7, false does the reverse, so exactly one of the
            // two groups is visible after each pass that touches them.
            if (((dirtyFlags & 0x20808L) != 0)) {

                    // read Presenter.getMyFazVisible()
                    presenterMyFazVisible = (presenter != null) ? presenter.getMyFazVisible() : null;
                updateRegistration(11, presenterMyFazVisible);


                // read Presenter.getMyFazVisible().get()
                presenterMyFazVisibleGet = (presenterMyFazVisible != null) ? presenterMyFazVisible.get() : false;
            if((dirtyFlags & 0x20808L) != 0) {
                if(presenterMyFazVisibleGet) {
                        dirtyFlags |= 0x20800000L;
                }
                else {
                        dirtyFlags |= 0x10400000L;
                }
            }
                // read Presenter.getMyFazVisible().get() ? View.VISIBLE : View.GONE
                presenterMyFazVisibleViewMboundView10AndroidViewViewVISIBLEViewGONE = ((presenterMyFazVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Presenter.getMyFazVisible().get() ? View.GONE : View.VISIBLE
                presenterMyFazVisibleViewMboundView7AndroidViewViewGONEViewVISIBLE = ((presenterMyFazVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // getAudioTabVisible has no observer, so mask 0x20008 has no bit of its own. The group
            // changes only when a presenter is set, the presenter reports a change for all
            // properties, or everything is invalidated. A null presenter hides it.
            if (((dirtyFlags & 0x20008L) != 0)) {

                    // read Presenter.getAudioTabVisible()
                    presenterAudioTabVisible = (presenter != null) ? presenter.getAudioTabVisible() : false;
                if((dirtyFlags & 0x20008L) != 0) {
                    if(presenterAudioTabVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read Presenter.getAudioTabVisible() ? View.VISIBLE : View.GONE
                presenterAudioTabVisibleViewMboundView4AndroidViewViewVISIBLEViewGONE = ((presenterAudioTabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count comes from an ObservableInt registered as id 16. A count of 3 gives the
            // text "3" and the badge is shown. A count of 0 gives "0" and a count of -1 gives
            // "-1", and both are hidden because only counts above zero are shown.
            if (((dirtyFlags & 0x30008L) != 0)) {

                    // read Presenter.getBadgeCount()
                    presenterBadgeCount = (presenter != null) ? presenter.getBadgeCount() : null;
                updateRegistration(16, presenterBadgeCount);


                // read Presenter.getBadgeCount().get()
                presenterBadgeCountGet = (presenterBadgeCount != null) ? presenterBadgeCount.get() : 0;


                // read Presenter.getBadgeCount().get() > 0
                presenterBadgeCountGetInt0 = presenterBadgeCountGet > 0;


                // read String.valueOf(Presenter.getBadgeCount().get())
                presenterBadgeCountJavaLangStringValueOf = java.lang.String.valueOf(presenterBadgeCountGet);
            if((dirtyFlags & 0x30008L) != 0) {
                if(presenterBadgeCountGetInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read Presenter.getBadgeCount().get() > 0 ? View.VISIBLE : View.GONE
                presenterBadgeCountViewMboundView3AndroidViewViewVISIBLEViewGONE = ((presenterBadgeCountGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x28119 is the union of the text masks 0x20009, 0x20018, 0x20108 and 0x28008.
            // Indexes 0 to 3 are home, audio, bookmarks and myFaz.
            if (((dirtyFlags & 0x28119L) != 0)) {
                    // read Presenter.getBottomNavTextColors()
                    presenterBottomNavTextColors = (presenter != null) ? presenter.getBottomNavTextColors() : null;


                    // Index 2 is the bookmarks text, with observer id 0 and bit 0x1. A null list,
                    // a missing element or a null value yields color 0, which is fully
                    // transparent.
                    if (((dirtyFlags & 0x20009L) != 0)) {

                            // read Presenter.getBottomNavTextColors().get(2)
                            presenterBottomNavTextColors2 = getFromList(presenterBottomNavTextColors, 2);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterBottomNavTextColors2);


                        if (presenterBottomNavTextColors2 != null) {
                                // read Presenter.getBottomNavTextColors().get(2).getValue()
                                presenterBottomNavTextColors2Value = presenterBottomNavTextColors2.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavTextColors().get(2).getValue())
                        presenterBottomNavTextColors2ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors2Value);
                    }
                    // Index 1 is the audio text, with observer id 4 and bit 0x10.
                    if (((dirtyFlags & 0x20018L) != 0)) {

                            // read Presenter.getBottomNavTextColors().get(1)
                            presenterBottomNavTextColors1 = getFromList(presenterBottomNavTextColors, 1);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, presenterBottomNavTextColors1);


                        if (presenterBottomNavTextColors1 != null) {
                                // read Presenter.getBottomNavTextColors().get(1).getValue()
                                presenterBottomNavTextColors1Value = presenterBottomNavTextColors1.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavTextColors().get(1).getValue())
                        presenterBottomNavTextColors1ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors1Value);
                    }
                    // Index 0 is the home text, with observer id 8 and bit 0x100.
                    if (((dirtyFlags & 0x20108L) != 0)) {

                            // read Presenter.getBottomNavTextColors().get(0)
                            presenterBottomNavTextColors0 = getFromList(presenterBottomNavTextColors, 0);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, presenterBottomNavTextColors0);


                        if (presenterBottomNavTextColors0 != null) {
                                // read Presenter.getBottomNavTextColors().get(0).getValue()
                                presenterBottomNavTextColors0Value = presenterBottomNavTextColors0.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavTextColors().get(0).getValue())
                        presenterBottomNavTextColors0ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors0Value);
                    }
                    // Index 3 is the myFaz text, with observer id 15 and bit 0x8000.
                    if (((dirtyFlags & 0x28008L) != 0)) {

                            // read Presenter.getBottomNavTextColors().get(3)
                            presenterBottomNavTextColors3 = getFromList(presenterBottomNavTextColors, 3);
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, presenterBottomNavTextColors3);


                        if (presenterBottomNavTextColors3 != null) {
                                // read Presenter.getBottomNavTextColors().get(3).getValue()
                                presenterBottomNavTextColors3Value = presenterBottomNavTextColors3.getValue();
                        }


                        // read safeUnbox(Presenter.getBottomNavTextColors().get(3).getValue())
                        presenterBottomNavTextColors3ValueInt = androidx.databinding.ViewDataBinding.safeUnbox(presenterBottomNavTextColors3Value);
                    }
            }
        }
        // Each write test repeats the mask used when its value was computed. A view is therefore
        // touched only when its inputs may have changed, and it gets the value just computed.
        if ((dirtyFlags & 0x2000cL) != 0) {

            // The audio icon takes background list index 1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.audioIcon, presenterBottomNavIconBackground1Value);
        }
        // The audio icon takes tint list index 1.
        if ((dirtyFlags & 0x20208L) != 0) {
            // color filters are only applied from API level 8 on
            if(getBuildSdkInt() >= 8) {

                this.audioIcon.setColorFilter(presenterBottomNavIconColors1ValueInt);
            }
        }
        // The audio text takes text color list index 1.
        if ((dirtyFlags & 0x20018L) != 0) {

            this.audioText.setTextColor(presenterBottomNavTextColors1ValueInt);
        }
        // The bookmarks icon takes background list index 2.
        if ((dirtyFlags & 0x20088L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookmarksIcon, presenterBottomNavIconBackground2Value);
        }
        // The bookmarks icon takes tint list index 2.
        if ((dirtyFlags & 0x22008L) != 0) {
            if(getBuildSdkInt() >= 8) {

                this.bookmarksIcon.setColorFilter(presenterBottomNavIconColors2ValueInt);
            }
        }
        // The bookmarks text takes text color list index 2.
        if ((dirtyFlags & 0x20009L) != 0) {

            this.bookmarksText.setTextColor(presenterBottomNavTextColors2ValueInt);
        }
        // The home icon takes background list index 0.
        if ((dirtyFlags & 0x24008L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homeIcon, presenterBottomNavIconBackground0Value);
        }
        // The home icon takes tint list index 0.
        if ((dirtyFlags & 0x20028L) != 0) {
            if(getBuildSdkInt() >= 8) {

                this.homeIcon.setColorFilter(presenterBottomNavIconColors0ValueInt);
            }
        }
        // The home text takes text color list index 0.
        if ((dirtyFlags & 0x20108L) != 0) {

            this.homeText.setTextColor(presenterBottomNavTextColors0ValueInt);
        }
        if ((dirtyFlags & 0x20408L) != 0) {

            // The resolved color int is wrapped in a drawable because setBackground needs a
            // Drawable, not a color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(darkThemeBoolean0ViewMboundView0AndroidColorH04AndroidColorH03));
        }
        // Both groups come from one flag in one step, so they never show or hide together.
        if ((dirtyFlags & 0x20808L) != 0) {

            this.mboundView10.setVisibility(presenterMyFazVisibleViewMboundView10AndroidViewViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(presenterMyFazVisibleViewMboundView7AndroidViewViewGONEViewVISIBLE);
        }
        // The hint shows only while getShowMyFazHint() is true.
        if ((dirtyFlags & 0x20048L) != 0) {

            this.mboundView13.setVisibility(presenterShowMyFazHintViewMboundView13AndroidViewViewVISIBLEViewGONE);
        }
        // Text and visibility share one mask, so the count shown always matches the current value,
        // even while the badge is hidden.
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterBadgeCountJavaLangStringValueOf);
            this.mboundView3.setVisibility(presenterBadgeCountViewMboundView3AndroidViewViewVISIBLEViewGONE);
        }
        // The audio group reflects the getter value read during this same pass.
        if ((dirtyFlags & 0x20008L) != 0) {

            this.mboundView4.setVisibility(presenterAudioTabVisibleViewMboundView4AndroidViewViewVISIBLEViewGONE);
        }
        // The myFaz icon takes background list index 3.
        if ((dirtyFlags & 0x21008L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myFazIcon, presenterBottomNavIconBackground3Value);
        }
        // The myFaz icon takes tint list index 3, through observer id 1.
        if ((dirtyFlags & 0x2000aL) != 0) {
            if(getBuildSdkInt() >= 8) {

                this.myFazIcon.setColorFilter(presenterBottomNavIconColors3ValueInt);
            }
        }
        // The myFaz text takes text color list index 3, through observer id 15.
        if ((dirtyFlags & 0x28008L) != 0) {

            this.myFazText.setTextColor(presenterBottomNavTextColors3ValueInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
