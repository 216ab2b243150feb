/*
 * Binds the screen shown after a gift purchase: a message with the gift count, the redeem URL from
 * the purchase response, and copy, share and close actions. setGiftsViewModel stores the view
 * model and flags a rebind, and executeBindings then reads the count and the response from it and
 * writes both texts. Each of the three ClickHandlers carries its own source id. onClick turns that
 * id into a GiftActions value, wraps it in a OneTimeValue and sets it on the view model's actions.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import com.quatalin.core.models.AddPurchaseResponse;
import com.quatalin.gifts.GiftsViewModel;

public final class GiftPurchaseSuccessBinding extends GiftsBinding5 implements ClickHandler.ClickCallback {
  // bit 0: view model changed, bit 1: full rebind
  public long dirtyFlags = -1L;

  public final FrameLayout root;

  public final TextView redeemUrlView;

  public final TextView messageView;

  public final AppCompatImageView copyLinkButton;

  public final AppCompatImageView shareLinkButton;

  public final ClickHandler copyLinkListener;

  public final ClickHandler shareLinkListener;

  public final ClickHandler closeListener;

  public GiftPurchaseSuccessBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the frame at 0, the gift icon at 1, the URL and message texts at 2 and 3, and the
    // copy and share icons at 4 and 5. None is looked up by view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private GiftPurchaseSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        );
    this.giftIcon.setTag(null);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    this.redeemUrlView = (TextView) bindings[2];
    this.redeemUrlView.setTag(null);
    this.messageView = (TextView) bindings[3];
    this.messageView.setTag(null);
    this.copyLinkButton = (AppCompatImageView) bindings[4];
    this.copyLinkButton.setTag(null);
    this.shareLinkButton = (AppCompatImageView) bindings[5];
    this.shareLinkButton.setTag(null);
    // Here root is the constructor's View parameter, which shadows the field of the same name.
    setRootTag(root);
    this.copyLinkListener = new ClickHandler(this, 2);
    this.shareLinkListener = new ClickHandler(this, 3);
    // The gift icon gets id 1, so tapping it sends the close action.
    this.closeListener = new ClickHandler(this, 1);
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
      // Sets only the full-rebind bit, replacing the -1 initializer.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setGiftsViewModel(GiftsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
    String messageText = null;
    String redeemUrl = null;
    int giftCount = 0;
    AddPurchaseResponse purchaseResponse = null;
    AddPurchaseResponse.Data purchaseData = null;

    GiftsViewModel viewModel = this.viewModel;
    // Mask 0x3 means view model (0x1) or full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          giftCount = viewModel.getGiftCount();
          purchaseResponse = viewModel.getPurchaseResponse();
        }
        // The gift count fills the string resource's format argument; a null view model formats 0.
        messageText = this.messageView.getResources().getString(2132018473, Integer.valueOf(giftCount));
        // The response and its data are each null-checked, so the URL stays null if either is
        // missing, and the URL text is then set to null.
        if (purchaseResponse != null) {
          purchaseData = purchaseResponse.getData();
        }
        if (purchaseData != null) {
          redeemUrl = purchaseData.getRedeemUrl();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Listeners are set on each full rebind; they read the view model only when clicked.
      this.giftIcon.setOnClickListener(this.closeListener);
      this.copyLinkButton.setOnClickListener(this.copyLinkListener);
      this.shareLinkButton.setOnClickListener(this.shareLinkListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.redeemUrlView, redeemUrl);
      TextViewBindingAdapter.setText(this.messageView, messageText);
    }
  }

  // sourceId is the id each ClickHandler was created with
  @Override
  public final void onClick(View view, int sourceId) {
    GiftsViewModel viewModel = this.viewModel;
    // Clicks that arrive before a view model is set are ignored.
    if (viewModel != null) {
        switch(sourceId) {
            case 2: {
                // Each click creates a fresh OneTimeValue, so repeated taps each post a new action
                // object.
                viewModel.getActions().setValue(new OneTimeValue<>(GiftsViewModel.GiftActions.COPY_LINK));
                break;
            }
            case 3: {
                viewModel.getActions().setValue(new OneTimeValue<>(GiftsViewModel.GiftActions.SHARE_LINK));
                break;
            }
            case 1: {
                viewModel.getActions().setValue(new OneTimeValue<>(GiftsViewModel.GiftActions.CLOSE_SUCCESSFUL_GIFT_PURCHASE_FRAGMENT));
                break;
            }
        }
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setGiftsViewModel((GiftsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
