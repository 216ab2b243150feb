/*
 * Binds a dashboard card layout to a DashboardViewModel and turns taps on the gift card into
 * view-model action events. The constructor maps the two cards, creates the click handler and
 * calls invalidateAll, so the first executeBindings pass attaches the listener. When a tap
 * arrives, onClick reads the current view model and posts either a send-gift action or an
 * ask-to-login action, chosen by the user repository's login state.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.OneTimeValue;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import androidx.lifecycle.MutableLiveData;

public final class DashboardGiftBinding extends DashboardBinding implements Callbacks.ClickHandler.ClickCallback {
   public final Callbacks.ClickHandler giftClickHandler;
   /**
    * Dirty bits: 0x1 means the view model changed and 0x2 means a full rebind. The constructor's
    * invalidateAll replaces the initial -1 with exactly 0x2.
    */
   public long dirtyFlags = -1L;
   public final CardView giftCard;

   public DashboardGiftBinding(DataBindingComponent bindingComponent, View view) {
      super(bindingComponent, view, 0);
      // Requests two slots: slot 0 is the root card and slot 1 is the gift card.
      final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
      final CardView packageCard = (CardView) bindings[0];
      packageCard.setTag(null);
      this.giftCard = (CardView) bindings[1];
      this.giftCard.setTag(null);
      this.setRootTag(view);
      this.giftClickHandler = new Callbacks.ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(DashboardViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x1;
      }
      this.notifyPropertyChanged(98);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int actionType) {
      MutableLiveData actionLiveData;
      DashboardViewModel viewModel1 = this.viewModel;
      if (viewModel1 != null) {
         actionLiveData = viewModel1.getActionEvent();
         if (viewModel1.getUserRepository().isUserLoggedIn()) {
            OneTimeValue<Action> event = new OneTimeValue<>(Action.SEND_GIFT);
            actionLiveData.setValue(event);
         } else {
            OneTimeValue<Action> event2 = new OneTimeValue<>(Action.ASK_TO_LOGIN_FIRST);
            actionLiveData.setValue(event2);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlagState;
      synchronized (this) {
         dirtyFlagState = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      // Only the full-rebind bit attaches the listener, so this happens once after construction or
      // invalidateAll. A view-model change alone (0x1) just clears the flags.
      if ((dirtyFlagState & 0x2) != 0) {
         this.giftCard.setOnClickListener(this.giftClickHandler);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 0x2;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int arg1, Object arg3, int arg2) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 98) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
