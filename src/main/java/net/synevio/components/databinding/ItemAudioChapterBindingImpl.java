/*
 * Binds an ItemAudioChapter to a LinearLayout row with a left text, a right title, text colors
 * that depend on selection and theme, bold on the right text while selected, and a row click that
 * calls onItemClick. setItem sets dirty bit 1, invalidateAll sets bit 2, and the item's isSelected
 * observable, registered as field 0, sets bit 0 when it changes. executeBindings uses the
 * selection state to set temporary bits that say which color variants are needed. Only those
 * colors are then resolved for the current darkTheme before the texts, colors and bold style are
 * written.
 */
package net.synevio.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemAudioChapterBindingImpl extends ItemAudioChapterBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemAudioChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 the root row, 1 the left text, 2 the right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAudioChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 covers only the isSelected observable. The root LinearLayout has no
        // superclass field and is kept as mboundView0.
        super(bindingComponent, root, 1
            , (net.synevio.components.util.views.CustomTextView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            );
        this.audioLeftText.setTag(null);
        this.audioRightText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 sends row clicks to _internalCallbackOnClick.
        mCallback5 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 matches every mask below, including the 0x4 check that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
            if (BR.item == variableId) {
                setItem((net.synevio.components.screens.models.audio.ItemAudioChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.synevio.components.screens.models.audio.ItemAudioChapter Item) {
        // The item itself is not observed. Its texts and darkTheme are picked up only through
        // setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean itemIsSelected, int fieldId) {
        // Only whole-value notifications from isSelected mark bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.screens.models.audio.ItemAudioChapter item = mItem;
        java.lang.String itemLeftText = null;
        java.lang.String itemTitle = null;
        int itemLeftTextColor = 0;
        int audioLeftTextColorSelected = 0;
        int audioLeftTextColorUnselected = 0;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        boolean itemIsSelectedGet = false;
        int audioRightTextColorSelected = 0;
        int audioRightTextColorUnselected = 0;
        // darkTheme is a plain boolean read from the item, not an observable. A theme change alone
        // does not recolor the row.
        boolean itemDarkTheme = false;
        int itemRightTextColor = 0;

        // Texts depend only on the item reference, so a selection change (bit 0 alone) leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.leftText
                        itemLeftText = item.getLeftText();
                        // read item.title
                        itemTitle = item.getTitle();
                    }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                    if (item != null) {
                        // read item.isSelected
                        itemIsSelected = item.isSelected();
                    }
                    // Re-registers field 0 on each pass so that a replaced or null isSelected
                    // observable is followed.
                    updateRegistration(0, itemIsSelected);


                    if (itemIsSelected != null) {
                        // read item.isSelected.get()
                        itemIsSelectedGet = itemIsSelected.get();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsSelectedGet) {
                        // Selected sets bits 6 (0x40) and 12 (0x1000), the selected color variants
                        // for the left and right texts. Unselected sets bits 5 (0x20) and 11
                        // (0x800), the unselected variants.
                        dirtyFlags |= 0x11040L;
                }
                else {
                        dirtyFlags |= 0x8820L;
                }
            }
        }

        // 0x1860 combines bits 5, 6, 11 and 12, so darkTheme is read whenever any color variant is
        // needed.
        if ((dirtyFlags & 0x1860L) != 0) {

                    if (item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }

            if((dirtyFlags & 0x40L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(itemDarkTheme) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // Example: selected on a light theme sets bit 6, so the left text gets h04. The
            // unselected left color stays 0 but is not used.
            if((dirtyFlags & 0x40L) != 0) {
                    // left text color when selected
                    audioLeftTextColorSelected = (itemDarkTheme) ? (getColorFromResource(audioLeftText, R.color.h01)) : (getColorFromResource(audioLeftText, R.color.h04));
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    // right text color when selected
                    audioRightTextColorSelected = (itemDarkTheme) ? (getColorFromResource(audioRightText, R.color.h01)) : (getColorFromResource(audioRightText, R.color.h04));
            }
            if((dirtyFlags & 0x20L) != 0) {
                    // left text color when not selected
                    audioLeftTextColorUnselected = getColorFromResource(audioLeftText, (itemDarkTheme) ? (R.color.audio_text_not_selected_nightmode) : (R.color.audio_text_not_selected));
            }
            // The unselected colors use the nightmode resource on a dark theme and the plain
            // resource otherwise.
            if((dirtyFlags & 0x800L) != 0) {
                    // right text color when not selected
                    audioRightTextColorUnselected = getColorFromResource(audioRightText, (itemDarkTheme) ? (R.color.audio_text_not_selected_nightmode) : (R.color.audio_text_not_selected));
            }
        }
        // Picks, for each side, the variant resolved above. The other variant was skipped because
        // its bit was never set in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read itemLeftTextColor
                    itemLeftTextColor = (itemIsSelectedGet) ? (audioLeftTextColorSelected) : (audioLeftTextColorUnselected);


                    // read itemRightTextColor
                    itemRightTextColor = (itemIsSelectedGet) ? (audioRightTextColorSelected) : (audioRightTextColorUnselected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioLeftText, itemLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioRightText, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.audioLeftText.setTextColor(itemLeftTextColor);
            this.audioRightText.setTextColor(itemRightTextColor);
            // The right text is bold exactly when the chapter is selected.
            net.synevio.components.util.databinding.TextViewBindings.isBold(this.audioRightText, itemIsSelectedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.synevio.components.screens.models.audio.ItemAudioChapter item = mItem;
        // A click with no item does nothing. Otherwise the item's own handler runs, using
        // whichever item is bound when the click happens.
        if (item != null) {
            item.onItemClick();
        }
    }
    // dirty flag
    // bit 0: item.isSelected, bit 1: item, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
