/*
 * Binds one dashboard item model to a card showing its icon, title, new badge, download state,
 * progress and subtitle, and sends card clicks to the dashboard view model. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the view groups whose bits are set. The
 * item's progress and state observables are registered as local fields 0 and 1, so their changes
 * come back through onFieldChange. The view model is read only when a click arrives.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.ItemState;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.jvm.internal.Intrinsics;


public final class ItemDownloadBinding extends DashboardItemBinding implements Callbacks.ClickHandler.ClickCallback {
    /**
     * Maps one view id to slot 11 of the 12-slot bindings array built in the constructor; slots 0
     * to 10 are the tagged views of the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView actionCard;
    public final CardView downloadCard;
    public final FrameLayout downloadFrame;
    public final Callbacks.ClickHandler mClickHandler1;
    public final Callbacks.ClickHandler mClickHandler2;
    /**
     * Bits are 1 for a progress change, 2 for a state change, 4 for item set, 8 for view model set
     * and 16 for a full rebind. The masks in executeBindings combine these; for example 0x15 means
     * progress, item or full rebind. The constructor's invalidateAll replaces the initial value.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final AppCompatImageView newBadge;
    public final LinearLayout progressLayout;
    public final TextView statusText;

    public ItemDownloadBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the views by slot; the private
        // constructor then casts them by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ItemDownloadBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base type receives the views at slots 3, 4, 8 and 7, which this class later uses as
        // imageView, titleView, subtitleView and progressBar.
        super(bindingComponent, view, (AppCompatImageView) objArr[3], (CustomTextView) objArr[4], (TextView) objArr[8], (ProgressBar) objArr[7]);
        FrameLayout frameLayout;
        CardView cardView;
        CardView cardView2;
        AppCompatImageView appCompatImageView;
        LinearLayout linearLayout;
        TextView textView;
        FrameLayout frameLayout2;
        // Each setTag(null) removes the binding tag the layout put on the view, which mapBindings
        // needed only to find it.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        frameLayout = (FrameLayout) objArr[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        cardView = (CardView) objArr[1];
        this.downloadCard = cardView;
        this.downloadCard.setTag(null);
        cardView2 = (CardView) objArr[10];
        this.actionCard = cardView2;
        this.actionCard.setTag(null);
        appCompatImageView = (AppCompatImageView) objArr[2];
        this.newBadge = appCompatImageView;
        this.newBadge.setTag(null);
        linearLayout = (LinearLayout) objArr[5];
        this.progressLayout = linearLayout;
        this.progressLayout.setTag(null);
        textView = (TextView) objArr[6];
        this.statusText = textView;
        this.statusText.setTag(null);
        frameLayout2 = (FrameLayout) objArr[9];
        this.downloadFrame = frameLayout2;
        this.downloadFrame.setTag(null);
        this.subtitleView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        // Handler ids 1 and 2 are the values onClick switches on; handler 1 is attached to
        // downloadCard and handler 2 to actionCard.
        this.mClickHandler1 = new Callbacks.ClickHandler(this, 1);
        this.mClickHandler2 = new Callbacks.ClickHandler(this, 2);
        // Sets only bit 16, which every mask in executeBindings includes, so the first pass
        // refreshes all views.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363654, 11);
    }

    @Override
    public final void setItem(ItemModel item) {
        // The field is written before the flag is set so the next executeBindings sees the new
        // item; 43 is the same id that setVariable routes to this setter.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setDashboardViewModel(DashboardViewModel dashboardViewModel) {
        // Bit 8 is in none of the masks in executeBindings, so a new view model changes no view;
        // onClick reads this field when a click arrives.
        this.dashboardViewModel = dashboardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        // Both handler ids lead to the same onItemClicked call with the current item; any other id
        // and a null view model are ignored.
        if (position != 1) {
            if (position == 2) {
                ItemModel item = this.item;
                DashboardViewModel dboardVM = this.dashboardViewModel;
                if (dboardVM != null) {
                    dboardVM.onItemClicked(item);
                }
            }
        } else {
            ItemModel item = this.item;
            DashboardViewModel dboardVM = this.dashboardViewModel;
            if (dboardVM != null) {
                dboardVM.onItemClicked(item);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive while this pass runs set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModel item = this.item;

        int progressVal;
        String downloadingStr;
        int iconId;
        boolean tintApplied;
        ObservableField<ItemState> stateFlag;
        boolean isInstalling;
        boolean isDownloadable;
        boolean isNew;
        boolean hasName;
        int nameRes;

        // 0x17 means any of progress, state, item or full rebind. When none of these is set, every
        // derived value keeps its default and only the view-model bit can be pending.
        if ((0x17L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableInt progress = item != null ? item.getProgress() : null;
                // Registering slot 0 subscribes to the item's progress so later changes come back
                // through onFieldChange; a null item or progress counts as 0.
                updateRegistration(0, progress);
                if (progress != null) {
                    progressVal = progress.get();
                } else {
                    progressVal = 0;
                }
                // The status line is the fixed prefix followed directly by the number; for
                // example, progress 42 gives "Downloading...42".
                downloadingStr = "Downloading..." + progressVal;
            } else {
                progressVal = 0;
                downloadingStr = null;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                Integer name;
                if (item != null) {
                    iconId = item.getIconId();
                    tintApplied = item.isTintApplied();
                    isNew = item.isNew();
                    name = item.getName();
                } else {
                    iconId = 0;
                    tintApplied = false;
                    isNew = false;
                    name = null;
                }
                // safeUnbox turns a null name into 0; hasName records whether a name resource
                // exists so the title can be hidden when it does not.
                nameRes = ViewDataBinding.safeUnbox(name);
                hasName = name != null;
            } else {
                iconId = 0;
                tintApplied = false;
                isNew = false;
                hasName = false;
                nameRes = 0;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                stateFlag = item != null ? item.getState() : null;
                // Slot 1 subscribes to the item's state; a null item or state matches neither
                // INSTALLING nor DOWNLOADABLE.
                updateRegistration(1, stateFlag);
                ItemState stateVal = null;
                if (stateFlag != null) {
                    stateVal = stateFlag.get();
                }
                isInstalling = stateVal == ItemState.INSTALLING;
                isDownloadable = stateVal == ItemState.DOWNLOADABLE;
                // Bit 0x100 marks installing and 0x80 not installing; only 0x80 is read below, to
                // decide whether the download status must be checked.
                if ((dirtyFlags & 0x16L) != 0L) {
                    if (isInstalling) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                isInstalling = false;
                isDownloadable = false;
                stateFlag = null;
            }
        } else {
            isInstalling = false;
            progressVal = 0;
            iconId = 0;
            isDownloadable = false;
            isNew = false;
            hasName = false;
            tintApplied = false;
            downloadingStr = null;
            stateFlag = null;
            nameRes = 0;
        }

        // Progress is shown while installing or while a download is running
        boolean isDownloading = (dirtyFlags & 0x80L) != 0L
                && (item != null ? item.getStatus() : null) == DownloadStatus.IN_PROGRESS;
        boolean shouldDownload;
        // Worked cases: state DOWNLOADABLE with status IN_PROGRESS sets 0x80, so isDownloading is
        // true. State INSTALLING forces it true whatever the status. State DOWNLOADED with status
        // COMPLETE leaves it false. shouldDownload is always the inverse when the state bits are
        // set.
        if ((dirtyFlags & 0x16L) != 0L) {
            if (isInstalling) {
                isDownloading = true;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                dirtyFlags |= isDownloading ? 64L : 32L;
            }
            shouldDownload = !isDownloading;
        } else {
            isDownloading = false;
            shouldDownload = false;
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            AppCompatImageView appCompatImageView = this.imageView;
            Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
            // With tintApplied the icon takes a color from a theme attribute resolved against the
            // view's context; otherwise it takes a fixed color resource.
            if (tintApplied) {
                Context context = appCompatImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                appCompatImageView.setColorFilter(AppUtilsKt.getThemeAttrValue(2130970300, context));
            } else {
                appCompatImageView.setColorFilter(appCompatImageView.getContext().getResources().getColor(2131101253));
            }
            AppCompatImageView iconView = this.imageView;
            Intrinsics.checkNotNullParameter(iconView, "imageView");
            iconView.setImageResource(iconId);
            BindingAdapters.setVisibilityFromFlag(this.titleView, hasName);
            CustomTextView customTextView = this.titleView;
            Intrinsics.checkNotNullParameter(customTextView, "<this>");
            // checkNotNullParameter throws when item is null, so an item must be set before any
            // pass with bit 4 or 16 runs, and the constructor's invalidateAll already sets 16.
            Intrinsics.checkNotNullParameter(item, "item");
            // Only a HADITHS action at the SHAYBAH position gets its own text-size dimension;
            // every other item uses the default dimension.
            int textSizeRes = item.getAction() == Action.HADITHS && item.getPosition() == AlriroEnum.SHAYBAH.getNumber()
                    ? 2131166945 : 2131166713;
            // The pixel dimension is divided by density to get dp and re-applied as sp (unit 2),
            // then set in pixels (unit 0), so the size follows the user's font scale. For example,
            // 32 px at density 2 gives 16, which becomes 16 sp converted to pixels.
            customTextView.setTextSize(0,
                    TypedValue.applyDimension(2,
                    customTextView.getResources().getDimension(textSizeRes) / customTextView.getResources().getDisplayMetrics().density,
                    customTextView.getResources().getDisplayMetrics()));
            BindingAdapters.setTextFromResource(this.titleView, nameRes);
            BindingAdapters.setVisibilityFromFlag(this.newBadge, isNew);
        }

        if ((dirtyFlags & 0x16L) != 0L) {
            boolean cardEnabled = shouldDownload;
            // The listener is attached before setClickable because setOnClickListener makes the
            // view clickable again. The later call, together with setEnabled, lets the card take
            // taps only while no download or install is running.
            this.downloadCard.setEnabled(cardEnabled);
            this.downloadCard.setOnClickListener(this.mClickHandler1);
            this.downloadCard.setClickable(cardEnabled);

            // The progress layout shows while downloading or installing; the download frame shows
            // only in the DOWNLOADABLE state.
            BindingAdapters.setVisibilityFromFlag(this.progressLayout, isDownloading);
            BindingAdapters.setVisibilityFromFlag(this.downloadFrame, isDownloadable);

            View root = this.subtitleView;
            Intrinsics.checkNotNullParameter(root, "view");
            Intrinsics.checkNotNullParameter(item, "item");
            // Both item and stateFlag must be non-null here, because these checks throw otherwise.
            Intrinsics.checkNotNullParameter(stateFlag, "state");

            // The MISHKAT position always hides the subtitle (8, GONE). Any other position shows
            // it (0, VISIBLE) only for the DOWNLOADED or UPDATE_AVAILABLE state or a COMPLETE
            // status, and hides it otherwise.
            if (item.getPosition() == AlriroEnum.MISHKAT.getNumber()) {
                root.setVisibility(8);
            } else {
                if (stateFlag.get() == ItemState.DOWNLOADED || stateFlag.get() == ItemState.UPDATE_AVAILABLE ||
                        item.getStatus() == DownloadStatus.COMPLETE) {
                    root.setVisibility(0);
                } else {
                    root.setVisibility(8);
                }
            }
        }

        // The action card listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.actionCard.setOnClickListener(this.mClickHandler2);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Status text and bar are set together from the same progressVal, so they always
            // agree; with 0x15 clear, both keep their previous values.
            TextViewBindingAdapter.setText(this.statusText, downloadingStr);
            this.progressBar.setProgress(progressVal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1 && fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 43) {
            setItem((ItemModel) variable);
        }
        else if (variableId == 98) {
            setDashboardViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
