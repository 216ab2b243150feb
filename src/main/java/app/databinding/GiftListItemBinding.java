/*
 * Binds one gift entry: the quantity text shows the redeemed count followed by the total, a text
 * view shows the redeemable URL, and two icons pass that URL to a GiftsAdapter.GiftListener.
 * setData and setPresenter store their value, set a dirty bit and request a rebind.
 * executeBindings recomputes the texts when data changes and attaches the click listeners on full
 * rebinds. Clicks go through ClickHandler into onClick, which picks the listener method by source
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.format.CrashlyticsSettingsListener;
import com.quatalin.core.models.GiftListResponse;
import com.quatalin.gifts.listOfGifts.GiftsAdapter;

public final class GiftListItemBinding extends GiftListBinding implements ClickHandler.ClickCallback {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView in slot 5 is found by its view id rather than by a binding tag.
    sViewsWithIds.put(2131363189, 5);
  }

  // bit 0: data, bit 1: presenter, bit 2: full rebind
  public long dirtyFlags = -1L;

  public final AppCompatTextView quantityText;

  public final AppCompatTextView redeemUrlText;

  public final ClickHandler redeemClickListener;

  public final ClickHandler itemClickListener;

  public GiftListItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the card at 0, the two texts at 1 and 2, the icons at 3 and 4, and the
    // RecyclerView at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private GiftListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (AppCompatImageView) bindings[4]
        );
    this.backIcon.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.quantityText = (AppCompatTextView) bindings[1];
    this.quantityText.setTag(null);
    this.redeemUrlText = (AppCompatTextView) bindings[2];
    this.redeemUrlText.setTag(null);
    this.redeemIcon.setTag(null);
    setRootTag(root);
    // Source ids 2 and 1 select onRedeem and onDetails in onClick.
    this.redeemClickListener = new ClickHandler(this, 2);
    this.itemClickListener = new ClickHandler(this, 1);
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
      // 0x4 is the full-rebind bit; the setters add the data bit (0x1) and the presenter bit
      // (0x2).
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setData(GiftListResponse.Data data) {
    this.data = data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    requestRebind();
  }
  @Override
  public final void setPresenter(GiftsAdapter.GiftListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, so a new presenter changes no view and is only read
      // when a click arrives.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int dataGetQuantity = 0;
    String redeemedPrefix = null;
    String quantityLabel = null;
    String dataGetRedeemableUrl = null;
    GiftListResponse.Data data = this.data;
    int dataGetRedeemedQuantity = 0;

    // Mask 0x5 means data or full rebind. With null data, the URL stays null and both counts stay
    // 0.
    if ((dirtyFlags & 0x5L) != 0) {
        if (data != null) {
          // read data.getRedeemableUrl()
          dataGetRedeemableUrl = data.getRedeemableUrl();
          // read data.getQuantity()
          dataGetQuantity = data.getQuantity();
          // read data.getRedeemedQuantity()
          dataGetRedeemedQuantity = data.getRedeemedQuantity();
        }
        // "redeemed/quantity"
        redeemedPrefix = CrashlyticsSettingsListener.concat(dataGetRedeemedQuantity, "/");
        // The quantity is appended to the prefix by plain string concatenation, so a quantity of
        // 10 adds "10" at the end.
        quantityLabel = redeemedPrefix + dataGetQuantity;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are attached only on a full rebind, because the ClickHandlers never change and
      // read the data and presenter at click time.
      this.backIcon.setOnClickListener(this.itemClickListener);
      this.redeemIcon.setOnClickListener(this.redeemClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
      TextViewBindingAdapter.setText(this.redeemUrlText, dataGetRedeemableUrl);
    }
  }

  @Override
  public final void onClick(View view, int sourceId) {
    GiftListResponse.Data data = this.data;
    GiftsAdapter.GiftListener presenter = this.presenter;
    // A click that arrives before both data and presenter are set is dropped.
    if (presenter != null && data != null) {
        switch(sourceId) {
            case 2: {
                presenter.onRedeem(data.getRedeemableUrl());
                break;
            }
            case 1: {
                presenter.onDetails(data.getRedeemableUrl());
                break;
            }
        }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 49 maps to data and 55 to presenter; any other id reports false.
        if (variableId == 49) {
            setData((GiftListResponse.Data) variable);
        }
        else if (variableId == 55) {
            setPresenter((GiftsAdapter.GiftListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
