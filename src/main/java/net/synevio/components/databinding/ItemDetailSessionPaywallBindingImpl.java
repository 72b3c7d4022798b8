/*
 * Binds a session paywall model to a constraint-layout item: its texts, visibilities, theme
 * colours, a session list, an included single-session row and four click actions. Setting the
 * item, or a change in any observable it exposes, sets a bit in a dirty mask. executeBindings then
 * takes a snapshot of that mask, recomputes only the values whose bits are set, and writes them to
 * the views. Each observable read during binding is registered under a fixed local id from 0 to 8,
 * so a later change calls onFieldChange, which sets the matching bit and schedules another pass.
 * Clicks come back through one callback that dispatches on a listener id to the current item.
 */
package net.synevio.components.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.util.ObservableString;

import net.synevio.components.BR;
import net.synevio.components.R;
import net.synevio.components.logic.models.SessionInfo;
import net.synevio.components.screens.models.paywall.DetailItemSessionPaywall;
import net.synevio.components.screens.models.paywall.PaywallSessionItem;
import net.synevio.components.screens.models.paywall.PaywallSingleSessionItem;

/**
 * Implements the click listener callback interface so the four shared listener objects can call
 * back into _internalCallbackOnClick with their own ids.
 */
public class ItemDetailSessionPaywallBindingImpl extends ItemDetailSessionPaywallBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the count passed to mapBindings; slot 0 is the root layout,
        // which contains the single-session layout placed at slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"item_session_paywall_single_session"},
            new int[] {15},
            new int[] {net.synevio.components.R.layout.item_session_paywall_single_session});
        // Views that have ids but no bound values still get slots, 16 and 17, so the base
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.synevio.components.R.id.imageViewFPlusLogo, 16);
        sViewsWithIds.put(net.synevio.components.R.id.barrier, 17);
    }
    // views
    @NonNull
    private final net.synevio.components.util.views.CustomTextView upgradeButton;
    @NonNull
    private final androidx.constraintlayout.widget.Group singleSessionGroup;
    @NonNull
    private final androidx.constraintlayout.widget.Group multipleSessionGroup;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackCloseOldest;
    @Nullable
    private final android.view.View.OnClickListener mCallbackManageAll;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCloseSession;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUpgrade;

    public ItemDetailSessionPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-element array indexed by the
        // slot numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemDetailSessionPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids handled in onFieldChange, 0 to 8; the other
        // arguments are views taken from their fixed slots.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (net.synevio.components.util.views.CustomTextView) bindings[6]
            , (net.synevio.components.util.views.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (net.synevio.components.databinding.ItemSessionPaywallSingleSessionBinding) bindings[15]
            , (net.synevio.components.util.views.CustomTextView) bindings[12]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            , (net.synevio.components.util.views.CustomTextView) bindings[7]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[13]
            );
        // Clearing each view's tag drops the marker used to locate it during mapBindings.
        this.background.setTag(null);
        this.cancelOldestSessionButton.setTag(null);
        this.closeSessionButton.setTag(null);
        this.layoutMultipleSession.setTag(null);
        this.layoutSingleSession.setTag(null);
        // upgradeButton and the two groups are held in this class rather than the base class,
        // taken from slots 14, 4 and 8.
        this.upgradeButton = (net.synevio.components.util.views.CustomTextView) bindings[14];
        this.upgradeButton.setTag(null);
        this.singleSessionGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.singleSessionGroup.setTag(null);
        this.multipleSessionGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.multipleSessionGroup.setTag(null);
        this.paywallRoot.setTag(null);
        this.recyclerViewSessions.setTag(null);
        // Links the included binding to this one so that rebind requests from it are routed
        // through this binding.
        setContainedBinding(this.singleSessionItem);
        this.textViewErrorNoChoose.setTag(null);
        this.textViewIntroduction.setTag(null);
        this.textViewManageAllSession.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUpgradeInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackCloseOldest = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        // Each of the four listeners forwards clicks to _internalCallbackOnClick with its id: 1
        // closes the oldest session, 2 manages all sessions, 3 closes the chosen session and 4
        // upgrades.
        mCallbackManageAll = new net.synevio.components.generated.callback.OnClickListener(this, 2);
        mCallbackCloseSession = new net.synevio.components.generated.callback.OnClickListener(this, 3);
        mCallbackUpgrade = new net.synevio.components.generated.callback.OnClickListener(this, 4);
        // Starts with a full pass: invalidateAll sets the 0x200 bit, so the first bind writes
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is the full-refresh bit, and every write mask in executeBindings contains it.
        // Assigning instead of OR-ing drops any finer bits, because the full pass covers them
        // anyway. The field starts with all bits set, and the call from the constructor replaces
        // that with 0x200.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        singleSessionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding still has work; either
        // case means the next pass would change views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (singleSessionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted. Any other id returns false, so the caller can tell that this
     * layout has no such variable, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.paywall.DetailItemSessionPaywall) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new item under local id 0, which also drops the observer on the previous item,
     * and then sets bit 0x1. Every recompute mask contains 0x1, so one setItem refreshes all
     * item-derived views. Listeners are not re-attached, because that needs 0x200. A null item is
     * allowed: all derived strings become null and all flags false.
     */
    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so its lifecycle-aware observation
     * follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        singleSessionItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that was given to updateRegistration when the object was observed.
     * Each handler sets its bit only for BR._all, the id used when a whole observable reports a
     * change, and returns true so a rebind is scheduled. Property-specific ids return false and
     * cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.paywall.DetailItemSessionPaywall) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemShowSingleSession((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemShowNoRadioButtonError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSingleSessionItem((net.synevio.components.databinding.ItemSessionPaywallSingleSessionBinding) object, fieldId);
            case 5 :
                return onChangeItemSessions((androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallSessionItem>) object, fieldId);
            case 6 :
                return onChangeItemIntroduction((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeItemSingleSessionItem((net.synevio.components.screens.models.paywall.PaywallSingleSessionItem) object, fieldId);
            case 8 :
                return onChangeItemHeadline((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Changes to single properties of the item arrive with their own field ids and are ignored;
     * only a whole-object notification sets 0x1.
     */
    private boolean onChangeItem(net.synevio.components.screens.models.paywall.DetailItemSessionPaywall Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDarkTheme(androidx.databinding.ObservableBoolean ItemDarkTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowSingleSession(androidx.databinding.ObservableBoolean ItemShowSingleSession, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowNoRadioButtonError(androidx.databinding.ObservableBoolean ItemShowNoRadioButtonError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is not in the recompute mask 0x3ef. A change inside the included binding therefore
     * only makes that binding run again through executeBindingsOn; it does not recompute any
     * values here.
     */
    private boolean onChangeSingleSessionItem(net.synevio.components.databinding.ItemSessionPaywallSingleSessionBinding SingleSessionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the recycler list and the manage-all visibility, which depends on the
     * list size.
     */
    private boolean onChangeItemSessions(androidx.databinding.ObservableArrayList<net.synevio.components.screens.models.paywall.PaywallSessionItem> ItemSessions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIntroduction(de.renvivex.mvplib.util.ObservableString ItemIntroduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSingleSessionItem(net.synevio.components.screens.models.paywall.PaywallSingleSessionItem ItemSingleSessionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadline(de.renvivex.mvplib.util.ObservableString ItemHeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it computes the values for each group whose mask bits are set, then
     * writes them to the views under the same masks. Each group mask combines 0x200 and 0x1 with
     * the bit of one observable. For example, a dark-theme change sets 0x2: 0x2 & 0x203 is
     * non-zero while 0x2 & 0x201 is zero, so only colours and backgrounds are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means that a change arriving while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailItemSessionPaywall item = mItem;
        String buttonCloseOldestSession = null;
        String buttonCloseSession = null;
        String upgradeButtonTitle = null;
        String promptMessage = null;
        String upgradeInfo = null;
        SpannableString upgradeInfoHtmlSpan = null;
        String introductionText = null;
        String headlineText = null;
        PaywallSingleSessionItem itemSingleSessionItem = null;
        ObservableArrayList<PaywallSessionItem> itemSessions = null;
        Drawable upgradeButtonBackground = null;
        int cancelOldestSessionButtonVisibility = 0;
        int closeSessionButtonVisibility = 0;
        int upgradeButtonVisibility = 0;
        int backgroundColor = 0;
        int layoutMultipleSessionColor = 0;
        int layoutSingleSessionColor = 0;
        int upgradeButtonTextColor = 0;
        int textViewIntroductionTextColor = 0;
        int textViewTitleTextColor = 0;
        int textViewUpgradeInfoTextColor = 0;
        int singleSessionGroupVisibility = 0;
        int multipleSessionVisibility = 0;
        int textViewErrorNoChooseVisibility = 0;
        int textViewManageAllSessionVisibility = 0;
        int singleSessionRootVisibility = 0;

        // 0x3ef covers bits 0x1 to 0x200 except 0x10. If only the included binding changed, all
        // computation is skipped and only executeBindingsOn at the end does any work.
        if ((dirtyFlags & 0x3efL) != 0) {

            // Texts and button visibility come from item.sessionData.paywall. Each step in that
            // chain may be null, which leaves the strings null. A null or empty label hides its
            // button: buttonCloseSession "" gives GONE, while a non-empty label gives VISIBLE.
            if ((dirtyFlags & 0x201L) != 0) {
                SessionInfo.FailureData sessionData = null;
                SessionInfo.FailureData.Paywall paywall = null;
                SessionInfo.FailureData.Paywall.UpgradeButtonInfo upgradeButtonInfo = null;

                if (item != null) {
                    // read item.upgradeInfoHtmlSpan
                    upgradeInfoHtmlSpan = item.getUpgradeInfoHtmlSpan();
                    // read item.sessionData
                    sessionData = item.getSessionData();
                }

                if (sessionData != null) {
                    paywall = sessionData.getPaywall();
                }

                if (paywall != null) {
                    // read item.sessionData.paywall.upgradeInfo
                    upgradeInfo = paywall.getUpgradeInfo();
                    // read item.sessionData.paywall.buttonCloseSession
                    buttonCloseSession = paywall.getButtonCloseSession();
                    // read item.sessionData.paywall.upgradeButtonInfo
                    upgradeButtonInfo = paywall.getUpgradeButtonInfo();
                    // read item.sessionData.paywall.buttonCloseOldestSession
                    buttonCloseOldestSession = paywall.getButtonCloseOldestSession();
                    // read item.sessionData.paywall.promptMessage
                    promptMessage = paywall.getPromptMessage();
                }

                boolean buttonCloseSessionStringIsEmpty = TextUtils.isEmpty(buttonCloseSession);
                boolean buttonCloseOldestSessionStringIsEmpty = TextUtils.isEmpty(buttonCloseOldestSession);
                // These bits only record, in the local copy of the flags, which branch was taken;
                // they lie above every mask tested in the write phase.
                if (buttonCloseSessionStringIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                if (buttonCloseOldestSessionStringIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                if (upgradeButtonInfo != null) {
                    // read item.sessionData.paywall.upgradeButtonInfo.title
                    upgradeButtonTitle = upgradeButtonInfo.getTitle();
                }

                // read TextUtils.isEmpty(item.sessionData.paywall.buttonCloseSession) ? View.GONE : View.VISIBLE
                closeSessionButtonVisibility = ((buttonCloseSessionStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.sessionData.paywall.buttonCloseOldestSession) ? View.GONE : View.VISIBLE
                cancelOldestSessionButtonVisibility = ((buttonCloseOldestSessionStringIsEmpty) ? (View.GONE) : (View.VISIBLE));

                // The upgrade button is hidden when upgradeButtonInfo or its title is missing or
                // empty, the same rule that applies to the two close buttons.
                boolean upgradeButtonTitleStringIsEmpty = TextUtils.isEmpty(upgradeButtonTitle);
                if (upgradeButtonTitleStringIsEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                // read TextUtils.isEmpty(item.sessionData.paywall.upgradeButtonInfo.title) ? View.GONE : View.VISIBLE
                upgradeButtonVisibility = ((upgradeButtonTitleStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // Registering again under id 1 on each recompute makes the binding observe whichever
            // ObservableBoolean the item now returns, and stop observing one that was replaced. A
            // null darkTheme counts as false, so the light colours and the light drawable are
            // used.
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableBoolean itemDarkTheme = null;
                boolean itemDarkThemeGet = false;

                if (item != null) {
                    // read item.darkTheme
                    itemDarkTheme = item.getDarkTheme();
                }
                updateRegistration(1, itemDarkTheme);

                if (itemDarkTheme != null) {
                    // read item.darkTheme.get()
                    itemDarkThemeGet = itemDarkTheme.get();
                }
                if (itemDarkThemeGet) {
                        dirtyFlags |= 0x222228A000L;
                }
                else {
                        dirtyFlags |= 0x1111145000L;
                }

                // Each colour is resolved from resources through the view it will be applied to.
                // The single value itemDarkThemeGet picks between a dark and a light resource, for
                // example window_background_nightmode versus h01 for both layout backgrounds.
                layoutMultipleSessionColor = ((itemDarkThemeGet) ? (getColorFromResource(layoutMultipleSession, R.color.window_background_nightmode)) : (getColorFromResource(layoutMultipleSession, R.color.h01)));
                textViewIntroductionTextColor = getColorFromResource(textViewIntroduction, (itemDarkThemeGet) ? (R.color.color_fill_permanent_white) : (R.color.s06));
                textViewTitleTextColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewTitle, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewTitle, R.color.s06)));
                layoutSingleSessionColor = getColorFromResource(layoutSingleSession, (itemDarkThemeGet) ? (R.color.window_background_nightmode) : (R.color.h01));
                upgradeButtonTextColor = getColorFromResource(upgradeButton, (itemDarkThemeGet) ? (R.color.color_fill_permanent_white) : (R.color.s06));
                // AppCompatResources loads the selector drawable through the button's own context,
                // choosing the dark or light border background.
                upgradeButtonBackground = AppCompatResources.getDrawable(upgradeButton.getContext(), (itemDarkThemeGet) ? (R.drawable.box_border_darkgrey_selector_background_dark) : (R.drawable.box_border_darkgrey_selector_background_light));
                textViewUpgradeInfoTextColor = ((itemDarkThemeGet) ? (getColorFromResource(textViewUpgradeInfo, R.color.color_fill_permanent_white)) : (getColorFromResource(textViewUpgradeInfo, R.color.s06)));
                backgroundColor = getColorFromResource(background, (itemDarkThemeGet) ? (R.color.h15) : (R.color.h03));
            }

            // One flag drives two mutually exclusive states. True shows the single-session group
            // and hides both multiple-session views; false does the reverse. A null observable
            // counts as false, so the multiple-session layout shows by default.
            if ((dirtyFlags & 0x205L) != 0) {
                ObservableBoolean itemShowSingleSession = null;
                boolean itemShowSingleSessionGet = false;

                if (item != null) {
                    // read item.showSingleSession
                    itemShowSingleSession = item.getShowSingleSession();
                }
                updateRegistration(2, itemShowSingleSession);

                if (itemShowSingleSession != null) {
                    // read item.showSingleSession.get()
                    itemShowSingleSessionGet = itemShowSingleSession.get();
                }
                if (itemShowSingleSessionGet) {
                        dirtyFlags |= 0x20000000800L;
                }
                else {
                        dirtyFlags |= 0x10000000400L;
                }

                // read item.showSingleSession.get() ? View.VISIBLE : View.GONE
                singleSessionGroupVisibility = ((itemShowSingleSessionGet) ? (View.VISIBLE) : (View.GONE));
                // read item.showSingleSession.get() ? View.GONE : View.VISIBLE
                multipleSessionVisibility = ((itemShowSingleSessionGet) ? (View.GONE) : (View.VISIBLE));
            }

            // The no-selection error text shows only while showNoRadioButtonError is true; a null
            // observable counts as false and hides it.
            if ((dirtyFlags & 0x209L) != 0) {
                ObservableBoolean showNoRadioButtonError = null;
                boolean showNoRadioButtonErrorGet = false;

                if (item != null) {
                    // read item.showNoRadioButtonError
                    showNoRadioButtonError = item.getShowNoRadioButtonError();
                }
                updateRegistration(3, showNoRadioButtonError);

                if (showNoRadioButtonError != null) {
                    // read item.showNoRadioButtonError.get()
                    showNoRadioButtonErrorGet = showNoRadioButtonError.get();
                }
                if (showNoRadioButtonErrorGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }

                // read item.showNoRadioButtonError.get() ? View.VISIBLE : View.GONE
                textViewErrorNoChooseVisibility = ((showNoRadioButtonErrorGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The manage-all text appears only when there is more than one session. A null list or
            // a list of size 1 gives GONE; size 2 gives VISIBLE. Because the list is registered
            // under id 5, additions and removals reach onChangeItemSessions and run this again.
            if ((dirtyFlags & 0x221L) != 0) {

                if (item != null) {
                    // read item.sessions
                    itemSessions = item.getSessions();
                }
                updateRegistration(5, itemSessions);

                // read item.sessions != null ? item.sessions.size() > 1 : false
                boolean itemSessionsSizeGreaterOne = (itemSessions != null) && (itemSessions.size() > 1);
                if (itemSessionsSizeGreaterOne) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }

                // read item.sessions != null ? item.sessions.size() > 1 : false ? View.VISIBLE : View.GONE
                textViewManageAllSessionVisibility = ((itemSessionsSizeGreaterOne) ? (View.VISIBLE) : (View.GONE));
            }

            // The introduction is observed under id 6, so a change reported by that observable
            // sets only 0x40 and rewrites only the introduction text.
            if ((dirtyFlags & 0x241L) != 0) {
                ObservableString introduction = null;

                if (item != null) {
                    // read item.introduction
                    introduction = item.getIntroduction();
                }
                updateRegistration(6, introduction);

                if (introduction != null) {
                    // read item.introduction.get()
                    introductionText = introduction.get();
                }
            }

            // The included row is hidden when the item has no single-session model. The same
            // model, possibly null, is handed to the included binding in the write phase.
            if ((dirtyFlags & 0x281L) != 0) {

                if (item != null) {
                    // read item.singleSessionItem
                    itemSingleSessionItem = item.getSingleSessionItem();
                }
                updateRegistration(7, itemSingleSessionItem);

                // read item.singleSessionItem == null
                boolean itemSingleSessionItemIsNull = (itemSingleSessionItem) == (null);
                if (itemSingleSessionItemIsNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                // read item.singleSessionItem == null ? View.GONE : View.VISIBLE
                singleSessionRootVisibility = ((itemSingleSessionItemIsNull) ? (View.GONE) : (View.VISIBLE));
            }

            // The headline follows the same pattern as the introduction, under id 8 and bit 0x100,
            // feeding only the title text.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableString headline = null;

                if (item != null) {
                    // read item.headline
                    headline = item.getHeadline();
                }
                updateRegistration(8, headline);

                if (headline != null) {
                    // read item.headline.get()
                    headlineText = headline.get();
                }
            }
        }


        // Write phase. Each block repeats a compute mask, so a view is written only when its
        // inputs were recomputed in this pass. The locals of a skipped group keep their defaults
        // but are never written.
        if ((dirtyFlags & 0x201) != 0) {

            TextViewBindingAdapter.setText(this.cancelOldestSessionButton, buttonCloseOldestSession);
            this.cancelOldestSessionButton.setVisibility(cancelOldestSessionButtonVisibility);
            TextViewBindingAdapter.setText(this.closeSessionButton, buttonCloseSession);
            this.closeSessionButton.setVisibility(closeSessionButtonVisibility);
            TextViewBindingAdapter.setText(this.upgradeButton, upgradeButtonTitle);
            this.upgradeButton.setVisibility(upgradeButtonVisibility);
            TextViewBindingAdapter.setText(this.textViewErrorNoChoose, promptMessage);
            TextViewBindingAdapter.setText(this.textViewManageAllSession, upgradeInfoHtmlSpan);
            TextViewBindingAdapter.setText(this.textViewUpgradeInfo, upgradeInfo);
        }
        // layoutMultipleSession and multipleSessionGroup share one value, so both hide together
        // whenever the single-session view shows.
        if ((dirtyFlags & 0x205) != 0) {

            this.layoutMultipleSession.setVisibility(multipleSessionVisibility);
            this.singleSessionGroup.setVisibility(singleSessionGroupVisibility);
            this.multipleSessionGroup.setVisibility(multipleSessionVisibility);
        }
        if ((dirtyFlags & 0x221) != 0) {

            // The list, possibly null, is handed to the recycler view each time the item or the
            // list changes.
            RecyclerViewBindings.setItems(this.recyclerViewSessions, itemSessions);
            this.textViewManageAllSession.setVisibility(textViewManageAllSessionVisibility);
        }
        if ((dirtyFlags & 0x281) != 0) {

            // The row's visibility and its model are updated together under the same mask, so a
            // null model both hides the row and is passed on as null.
            this.singleSessionItem.getRoot().setVisibility(singleSessionRootVisibility);
            this.singleSessionItem.setItem(itemSingleSessionItem);
        }
        // The listener objects never change, so they are attached only on a full refresh (0x200)
        // and not on each item change; clicks read mItem at the moment of the click instead.
        if ((dirtyFlags & 0x200) != 0) {

            this.cancelOldestSessionButton.setOnClickListener(mCallbackCloseOldest);
            this.closeSessionButton.setOnClickListener(mCallbackCloseSession);
            this.upgradeButton.setOnClickListener(mCallbackUpgrade);
            this.textViewManageAllSession.setOnClickListener(mCallbackManageAll);
        }
        if ((dirtyFlags & 0x209) != 0) {

            this.textViewErrorNoChoose.setVisibility(textViewErrorNoChooseVisibility);
        }
        if ((dirtyFlags & 0x241) != 0) {

            TextViewBindingAdapter.setText(this.textViewIntroduction, introductionText);
        }
        if ((dirtyFlags & 0x301) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, headlineText);
        }
        // Colours computed as ints are wrapped in colour drawables for the three backgrounds,
        // while the upgrade button receives its drawable directly along with its text colour.
        if ((dirtyFlags & 0x203) != 0) {

            ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.layoutMultipleSession, Converters.convertColorToDrawable(layoutMultipleSessionColor));
            ViewBindingAdapter.setBackground(this.layoutSingleSession, Converters.convertColorToDrawable(layoutSingleSessionColor));
            ViewBindingAdapter.setBackground(this.upgradeButton, upgradeButtonBackground);
            this.upgradeButton.setTextColor(upgradeButtonTextColor);
            this.textViewIntroduction.setTextColor(textViewIntroductionTextColor);
            this.textViewTitle.setTextColor(textViewTitleTextColor);
            this.textViewUpgradeInfo.setTextColor(textViewUpgradeInfoTextColor);
        }
        // Runs the included binding's pending work last, after it has received its model above, so
        // its views reflect the current single-session item.
        executeBindingsOn(singleSessionItem);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with. Every case reads mItem at click time,
        // so a click before any item is set, or after it was set to null, does nothing. The
        // upgrade action also needs a Context, which is taken from the root view.
        switch(sourceId) {
            case 1: {
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall item = mItem;
                // item.onCloseOldestSession()
                if (item != null) {
                    item.onCloseOldestSession();
                }
                break;
            }
            case 2: {
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall item = mItem;
                // item.manageAllSessions()
                if (item != null) {
                    item.manageAllSessions();
                }
                break;
            }
            case 3: {
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall item = mItem;
                // item.onCloseChosenSession()
                if (item != null) {
                    item.onCloseChosenSession();
                }
                break;
            }
            case 4: {
                net.synevio.components.screens.models.paywall.DetailItemSessionPaywall item = mItem;
                // item.upgradeSessionAccount(getRoot().getContext())
                if (item != null) {
                    item.upgradeSessionAccount(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
