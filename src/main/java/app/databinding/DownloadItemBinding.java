/*
 * Binds one dashboard download item from an ItemModel: the icon, title, new badge, more button,
 * progress overlay, percentage text and card dimming. The setters for the item and the
 * DashboardViewModel set dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, then refreshes only the views whose inputs changed. The item's progress
 * ObservableInt is registered as local field 0, so progress updates come back through
 * onFieldChange and redo only the progress-dependent views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.format.CrashlyticsSettingsListener;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;

public final class DownloadItemBinding extends DashboardItemBinding7 implements ClickHandler.ClickCallback {
  // bit 0: progress, bit 1: item, bit 2: view model, bit 3: full rebind
  public long dirtyFlags = -1L;
  // This binding's names for the views DashboardItemBinding7 holds (same slots, same objects).
  public final AppCompatImageButton moreButton;
  public final ImageView itemIcon;
  public final CustomTextView titleText;
  public final CardView itemCard;

  public final FrameLayout container;

  public final ImageView newBadge;

  public final LinearLayout itemLayout;

  public final FrameLayout statusOverlay;

  public final TextView percentText;

  public final ClickHandler clickListener;

  public DownloadItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a nine-slot array from the tagged views under root. The private
    // constructor casts each slot to its view type, so the slot order must match the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageButton) bindings[6]
        , (ImageView) bindings[4]
        , (CustomTextView) bindings[5]
        , (CardView) bindings[1]
        );
    this.moreButton = btnMore;
    this.itemIcon = ivIcon;
    this.titleText = tvTitle;
    this.itemCard = rootView;
    this.moreButton.setTag(null);
    this.itemIcon.setTag(null);
    this.titleText.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.newBadge = (ImageView) bindings[2];
    this.newBadge.setTag(null);
    this.itemLayout = (LinearLayout) bindings[3];
    this.itemLayout.setTag(null);
    this.statusOverlay = (FrameLayout) bindings[7];
    this.statusOverlay.setTag(null);
    this.percentText = (TextView) bindings[8];
    this.percentText.setTag(null);
    this.itemCard.setTag(null);
    // setRootTag stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Source id 1 is the only click source, and onClick forwards every click to the view model.
    this.clickListener = new ClickHandler(this, 1);
    // Called last so that every field is assigned before the first rebind is requested. It
    // replaces the -1 initializer with only the full-rebind bit 0x8.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the progress observable that executeBindings registers.
        return onChangeProgress((ObservableInt) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeProgress(ObservableInt progress, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole observable
      case 0:
        synchronized(this) {
          // Only bit 0x1 is added, so the next bind refreshes the progress-dependent views but not
          // the icon or title.
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setItemModel(ItemModel item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    requestRebind();
  }
  @Override
  public final void setDashboardViewModel(DashboardViewModel dashboardViewModel) {
    // Bit 0x4 is tested by no mask in executeBindings, so a new view model changes no view;
    // onClick reads it when a click arrives.
    this.viewModel = dashboardViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(98);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableInt itemProgress = null;
    boolean itemGetDownloadable = false;
    DownloadStatus itemGetStatus = null;
    boolean itemIsNew = false;
    String percentageText = null;
    Integer itemGetName = null;
    int itemName = 0;
    ItemModel item = this.item;
    int itemGetIconId = 0;

    // Mask 0xb means progress (0x1), item (0x2) or full rebind (0x8). Example: a progress tick
    // sets 0x1, and 0x1 & 0xb is nonzero, so this block runs; 0x1 & 0xa is 0, so the icon and
    // title blocks are skipped.
    if ((dirtyFlags & 0xbL) != 0) {
        if (item != null) {
          // read item.getDownloadable()
          itemGetDownloadable = item.getDownloadable();
          // read item.getProgress()
          itemProgress = item.getProgress();
          // read item.getStatus()
          itemGetStatus = item.getStatus();
        }
        // Registering on every pass moves the listener to the current item's progress observable.
        // With a null item, null is passed and nothing is observed.
        updateRegistration(0, itemProgress);
        // A missing progress observable counts as 0 progress.
        percentageText = CrashlyticsSettingsListener.concat(itemProgress != null ? itemProgress.get() : 0, "%");
    }
    // Mask 0xa means item or full rebind; a progress change alone never reloads these values.
    if ((dirtyFlags & 0xaL) != 0) {
        if (item != null) {
          // read item.isNew()
          itemIsNew = item.isNew();
          // read item.getName()
          itemGetName = item.getName();
          // read item.getIconId()
          itemGetIconId = item.getIconId();
        }
        // safeUnbox turns a null name resource id into 0.
        itemName = safeUnbox(itemGetName);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // the more button is only shown for downloaded items
      if (itemGetDownloadable && itemGetStatus == DownloadStatus.COMPLETE) {
        this.moreButton.setVisibility(View.VISIBLE);
      } else {
        this.moreButton.setVisibility(View.GONE);
      }
      if (!itemGetDownloadable) {
        this.statusOverlay.setVisibility(View.GONE);
      } else {
        // IN_PROGRESS (case 1) shows the overlay and every other status hides it.
        switch (itemGetStatus == DownloadStatus.IN_PROGRESS ? 1 : itemGetStatus == DownloadStatus.NOT_STARTED ? 2 : 0) {
          case 1:
            this.statusOverlay.setVisibility(View.VISIBLE);
            break;
          case 2:
            this.statusOverlay.setVisibility(View.GONE);
            break;
          default:
            this.statusOverlay.setVisibility(View.GONE);
            break;
        }
      }
      // The percentage text is rewritten on every progress change, whether or not the overlay is
      // visible.
      TextViewBindingAdapter.setText(this.percentText, percentageText);
      // Items that are not downloadable stay fully opaque. IN_PROGRESS and NOT_STARTED (cases 1
      // and 2) dim the card to half.
      if (!itemGetDownloadable) {
        this.itemCard.setAlpha(1.0F);
      } else {
        switch (itemGetStatus == DownloadStatus.IN_PROGRESS ? 1 : itemGetStatus == DownloadStatus.NOT_STARTED ? 2 : 0) {
          case 1:
            this.itemCard.setAlpha(0.5F);
            break;
          case 2:
            this.itemCard.setAlpha(0.5F);
            break;
          default:
            this.itemCard.setAlpha(1.0F);
            break;
        }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.itemIcon.setImageResource(itemGetIconId);
      // itemName is a resource id, which is 0 when the item or its name is null.
      BindingAdapters.setTextFromResource(this.titleText, itemName);
      BindingAdapters.setVisibilityFromFlag(this.newBadge, itemIsNew);
    }
    // Bit 0x8 is set only by invalidateAll, so the click listener is attached on each full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.itemLayout.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // Fields are read at click time, so the newest item and view model are used. A null item is
    // still passed to onItemClicked.
    ItemModel item = this.item;
    DashboardViewModel viewModel = this.viewModel;
    if (viewModel != null) {
        viewModel.onItemClicked(item);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 and 98 are the only variable ids accepted here; any other id returns false, which
        // tells the caller the value was not taken.
        if (variableId == 43) {
            setItemModel((ItemModel) variable);
        } else if (variableId == 98) {
            setDashboardViewModel((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
