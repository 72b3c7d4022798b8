/*
 * Binds a DetailItemAuthor to an author row: an avatar image, name, portrayal, a follow toggle and
 * a loading ProgressBar, with colors chosen by the item's darkTheme flag. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * recomputes only the values whose mask they hit, and pushes them to the views. The item and its
 * darkTheme, isLoading and isFollowingAuthor observables are watched as local fields 0 to 3, with
 * bits 0x1, 0x2, 0x4 and 0x8; 0x10 stands for a full refresh. Clicks on the follow view reach the
 * item through _internalCallbackOnClick.
 */
package net.synevio.components.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import net.synevio.components.BR;
import net.synevio.components.R;

public class ItemDetailAuthorBindingImpl extends ItemDetailAuthorBinding implements net.synevio.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ItemDetailAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected by index: 0 the root ConstraintLayout, 1 imageView, 2
        // nameTextView, 3 topicNameTextView, 4 followTextView and 5 the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields: the item and its darkTheme, isLoading and
        // isFollowingAuthor observables, numbered 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (net.synevio.components.util.views.CustomTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (net.synevio.components.util.views.CustomTextView) bindings[2]
            , (net.synevio.components.util.views.CustomTextView) bindings[3]
            );
        this.followTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextView.setTag(null);
        this.topicNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new net.synevio.components.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit above the four field bits. Every mask in
                // executeBindings contains it, and it alone attaches the click listener. Assigning
                // it also replaces the all-ones start value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the item's returns false. A value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((net.synevio.components.screens.models.DetailItemAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.synevio.components.screens.models.DetailItemAuthor Item) {
        // This moves the slot-0 listener onto the new item. It then marks 0x1, which the masks
        // 0x11, 0x13, 0x15 and 0x19 all include, so every view group except the click listener is
        // redone.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a bit was set and a rebind is wanted. Ids outside 0 to 3 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((net.synevio.components.screens.models.DetailItemAuthor) object, fieldId);
            case 1 :
                return onChangeItemDarkTheme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemIsFollowingAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(net.synevio.components.screens.models.DetailItemAuthor Item, int fieldId) {
        // In this and the three handlers below, only a notification covering every property marks
        // anything. A notification naming a single property returns false.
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
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableBoolean ItemIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a loading change sets 0x4. In executeBindings, 0x4 & 0x11, 0x4 &
                    // 0x13 and 0x4 & 0x19 are all zero while 0x4 & 0x15 is not, so only the
                    // ProgressBar visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsFollowingAuthor(androidx.databinding.ObservableBoolean ItemIsFollowingAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 reaches only the 0x19 group: the follow label and its start drawable.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so bits set during this pass wait
            // for the next one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.synevio.components.network.model.news.Image itemAuthorImage = null;
        java.lang.String itemAuthorPortrayal = null;
        java.lang.String itemAuthorImageUrl = null;
        int topicNameTextViewAndroidColorItemDarkTheme2NrColorFillGrey1NrAndroidColorPrimary = 0;
        int followTextViewVISIBLEGONE = 0;
        boolean itemFollowVisible = false;
        net.synevio.components.network.model.news.Author itemAuthor = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableFollowTextViewAndroidDrawableIcDeselectAndroidDrawableIcSelect = null;
        int mboundView0AndroidColorItemDarkTheme4Nr5WindowBackgroundNightmodeNdrAndroidColorH01 = 0;
        java.lang.String itemAuthorName = null;
        net.synevio.components.screens.models.DetailItemAuthor item = mItem;
        int followTextViewAndroidColorColorImageCaption = 0;
        int mboundView5VISIBLEGONE = 0;
        int nameTextViewAndroidColorItemDarkTheme1NdrColorFillPermanentWhiteNdrAndroidColorPrimary = 0;
        java.lang.String followTextViewAndroidStringSnacksDont1DontFollowFollow = null;
        androidx.databinding.ObservableBoolean itemDarkTheme = null;
        boolean itemDarkThemeGet = false;
        androidx.databinding.ObservableBoolean itemIsLoading = null;
        boolean itemIsLoadingGet = false;
        androidx.databinding.ObservableBoolean itemIsFollowingAuthor = null;
        boolean itemIsFollowingAuthorGet = false;

        // 0x1f covers all five bits. With none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if((dirtyFlags & 0x11L) != 0) {
                // A null item leaves followVisible false and author null. The follow view is then
                // hidden, and name, portrayal and image URL all stay null.
                if(item != null) {
                    // read item.followVisible
                    itemFollowVisible = item.isFollowVisible();
                    // read item.author
                    itemAuthor = item.getAuthor();
                }


                if((dirtyFlags & 0x11L) != 0) {
                    if(itemFollowVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read item.followVisible ? View.VISIBLE : View.GONE
                followTextViewVISIBLEGONE = itemFollowVisible ? View.VISIBLE : View.GONE;
                // Each step of the author-to-image-to-URL chain is null-checked, so a missing
                // author or image yields a null URL instead of an exception.
                if(itemAuthor != null) {
                    // read item.author.portrayal
                    itemAuthorPortrayal = itemAuthor.getPortrayal();
                    // read item.author.name
                    itemAuthorName = itemAuthor.getName();
                    // read item.author.image
                    itemAuthorImage = itemAuthor.getImage();
                }
                if(itemAuthorImage != null) {
                    // read item.author.image.url
                    itemAuthorImageUrl = itemAuthorImage.getUrl();
                }
            }

                if((dirtyFlags & 0x13L) != 0) {
                    if(item != null) {
                        // read item.darkTheme
                        itemDarkTheme = item.getDarkTheme();
                    }
                        // Slot 1 is re-registered whenever the item or theme changes so it tracks
                        // the current item's darkTheme. Null is passed when there is no item.
                        updateRegistration(1, itemDarkTheme);


            // A null darkTheme reads as false and selects the light colors.
            if (itemDarkTheme != null) {
                // read item.darkTheme.get()
                itemDarkThemeGet = itemDarkTheme.get();
            }


                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDarkThemeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read item.darkTheme.get() ? @color/color_fill_permanent_white : @color/primary
                    nameTextViewAndroidColorItemDarkTheme1NdrColorFillPermanentWhiteNdrAndroidColorPrimary = itemDarkThemeGet ? getColorFromResource(nameTextView, R.color.color_fill_permanent_white) : getColorFromResource(nameTextView, R.color.primary);
                    // read item.darkTheme.get() ? @color/color_fill_grey_1 : @color/primary
                    topicNameTextViewAndroidColorItemDarkTheme2NrColorFillGrey1NrAndroidColorPrimary = itemDarkThemeGet ? getColorFromResource(topicNameTextView, R.color.color_fill_grey_1) : getColorFromResource(topicNameTextView, R.color.primary);
                    // read item.darkTheme.get() ? @color/window_background_nightmode : @color/h01
                    mboundView0AndroidColorItemDarkTheme4Nr5WindowBackgroundNightmodeNdrAndroidColorH01 = itemDarkThemeGet ? getColorFromResource(mboundView0, R.color.window_background_nightmode) : getColorFromResource(mboundView0, R.color.h01);
                    // read @color/color_image_caption
                    followTextViewAndroidColorColorImageCaption = getColorFromResource(followTextView, R.color.color_image_caption);
            }
                if((dirtyFlags & 0x15L) != 0) {
                    if(item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
                        // Slot 2 follows isLoading the same way. A null item or flag gives false,
                        // which hides the ProgressBar.
                        updateRegistration(2, itemIsLoading);


            if (itemIsLoading != null) {
                // read item.isLoading
                itemIsLoadingGet = itemIsLoading.get();
            }


                if((dirtyFlags & 0x15L) != 0) {
                    if(itemIsLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.isLoading ? View.VISIBLE : View.GONE
                    mboundView5VISIBLEGONE = itemIsLoadingGet ? View.VISIBLE : View.GONE;
            }
                if((dirtyFlags & 0x19L) != 0) {
                    if(item != null) {
                        // read item.isFollowingAuthor
                        itemIsFollowingAuthor = item.isFollowingAuthor();
                    }
                        // Slot 3 follows isFollowingAuthor. A null item or flag counts as not
                        // following.
                        updateRegistration(3, itemIsFollowingAuthor);


            if (itemIsFollowingAuthor != null) {
                // read item.isFollowingAuthor
                itemIsFollowingAuthorGet = itemIsFollowingAuthor.get();
            }


                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsFollowingAuthorGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read item.isFollowingAuthor ? @string/snacks_dont_follow : @string/snacks_follow
                    followTextViewAndroidStringSnacksDont1DontFollowFollow = itemIsFollowingAuthorGet ? followTextView.getResources().getString(R.string.snacks_dont_follow) : followTextView.getResources().getString(R.string.snacks_follow);
                    // read item.isFollowingAuthor ? @drawable/ic_deselect : @drawable/ic_select
                    androidxAppCompatResourcesGetDrawableFollowTextViewAndroidDrawableIcDeselectAndroidDrawableIcSelect = itemIsFollowingAuthorGet ? 
                AppCompatResources.getDrawable(followTextView.getContext(), R.drawable.ic_deselect) : AppCompatResources.getDrawable(followTextView.getContext(), R.drawable.ic_select);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followTextView, androidxAppCompatResourcesGetDrawableFollowTextViewAndroidDrawableIcDeselectAndroidDrawableIcSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTextView, followTextViewAndroidStringSnacksDont1DontFollowFollow);
        }
        // Only the full-refresh bit attaches the listener, as the constructor's invalidateAll
        // does. setItem's 0x1 does not need to, because the listener looks up mItem when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.followTextView.setOnClickListener(mCallback16);
        }
        // The follow text color does not depend on the theme, but it is computed in the 0x13
        // block, so it is reapplied together with the theme colors.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            this.followTextView.setTextColor(followTextViewAndroidColorColorImageCaption);
            // The chosen color int is wrapped in a drawable so it can serve as the root view's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorItemDarkTheme4Nr5WindowBackgroundNightmodeNdrAndroidColorH01));
            this.nameTextView.setTextColor(nameTextViewAndroidColorItemDarkTheme1NdrColorFillPermanentWhiteNdrAndroidColorPrimary);
            this.topicNameTextView.setTextColor(topicNameTextViewAndroidColorItemDarkTheme2NrColorFillGrey1NrAndroidColorPrimary);
        }
        // This group runs for 0x1 or 0x10, the only cases in which followVisible and the author
        // data were read above.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.followTextView.setVisibility(followTextViewVISIBLEGONE);
            // The URL can be null when the author or image is missing; it is passed on as it is.
            net.synevio.components.util.databinding.ImageViewBindings.setImageUrl(this.imageView, itemAuthorImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, itemAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameTextView, itemAuthorPortrayal);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(mboundView5VISIBLEGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        net.synevio.components.screens.models.DetailItemAuthor item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click with no item bound does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // The item receives the root view's context, not the clicked view's.
            item.onFollowOrUnfollowClicked(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
