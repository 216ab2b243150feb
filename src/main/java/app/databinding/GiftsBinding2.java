/*
 * Binds a gift-purchase screen to a GiftsViewModel. It watches the model's loading flag,
 * availability flag, hint string id and gifts data, writes them into the views, and sends taps on
 * three gift cards and a distribution button back to the model. Each input owns a bit in
 * dirtyFlags: 0x1 loading, 0x2 availability, 0x4 hint, 0x8 gifts, 0x10 view model and 0x20 full
 * refresh. Callbacks and setViewModel set bits and request a rebind; executeBindings takes and
 * clears the bits under the lock and updates only the views whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;

import com.quatalin.common.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Sku;
import com.quatalin.core.models.Gifts;
import com.quatalin.core.models.GiftsUiModel;
import com.quatalin.gifts.GiftsViewModel;

/**
 * Implements ClickListener.ClickHandler so the four ClickListener fields can call back into
 * onItemClick with their source id.
 */
public final class GiftsBinding2 extends GiftsBinding implements ClickListener.ClickHandler {

    public final LinearLayout contentView;
    public final ClickListener fiveGiftListener;
    public final AppCompatTextView distributionCount;
    public final AppCompatTextView distributionButton;
    public final LinearLayout oneGiftCard;
    public final CustomTextView oneGiftTitle;
    public final CustomTextView oneGiftPrice;
    public final LinearLayout threeGiftCard;
    public final CustomTextView threeGiftTitle;
    public final CustomTextView threeGiftPrice;
    public final ClickListener oneGiftListener;
    public final ClickListener threeGiftListener;
    public final ClickListener distributeListener;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value
     * with 0x20.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout fiveGiftCard;
    public final CustomTextView fiveGiftTitle;
    public final CustomTextView fiveGiftPrice;
    public final LinearLayout fiveGiftLock;

    public final ProgressBar loadingIndicator;

    public GiftsBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 15 views under root; the private constructor then reads slots 0 to
        // 14 from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private GiftsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, goes to the superclass. The other slots are cast to their
        // view types below, so a layout whose mapped views differ in order or type fails here with
        // a ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        this.contentView = (LinearLayout) bindings[1];
        this.contentView.setTag(null);
        this.fiveGiftCard = (LinearLayout) bindings[10];
        this.fiveGiftCard.setTag(null);
        this.fiveGiftTitle = (CustomTextView) bindings[11];
        this.fiveGiftTitle.setTag(null);
        this.fiveGiftPrice = (CustomTextView) bindings[12];
        this.fiveGiftPrice.setTag(null);
        this.fiveGiftLock = (LinearLayout) bindings[13];
        this.fiveGiftLock.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[14];
        this.loadingIndicator.setTag(null);
        this.distributionCount = (AppCompatTextView) bindings[2];
        this.distributionCount.setTag(null);
        this.distributionButton = (AppCompatTextView) bindings[3];
        this.distributionButton.setTag(null);
        this.oneGiftCard = (LinearLayout) bindings[4];
        this.oneGiftCard.setTag(null);
        this.oneGiftTitle = (CustomTextView) bindings[5];
        this.oneGiftTitle.setTag(null);
        this.oneGiftPrice = (CustomTextView) bindings[6];
        this.oneGiftPrice.setTag(null);
        this.threeGiftCard = (LinearLayout) bindings[7];
        this.threeGiftCard.setTag(null);
        this.threeGiftTitle = (CustomTextView) bindings[8];
        this.threeGiftTitle.setTag(null);
        this.threeGiftPrice = (CustomTextView) bindings[9];
        this.threeGiftPrice.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Each source id ties a listener to one case in onItemClick: 1 is the distribution button,
        // 2 the one-gift card, 3 the three-gift card and 4 the five-gift card. The listeners are
        // created before invalidateAll because its full pass attaches them to the views.
        this.fiveGiftListener = new ClickListener(this, 4);
        this.oneGiftListener = new ClickListener(this, 2);
        this.threeGiftListener = new ClickListener(this, 3);
        this.distributeListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(GiftsViewModel viewModel) {
        // Bit 0x10 re-runs every section that reads the model (masks 0x31, 0x32, 0x34 and 0x38).
        // That way the observables are fetched from the new model and registered again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 4;
        }
        // Uses the same id, 98, that setVariable accepts, so property listeners on this binding
        // learn that the view model changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Dispatches on the source id given to each ClickListener; if no view model is set, a tap
        // does nothing. Example: a tap on threeGiftCard arrives with id 3 and calls
        // selectSku(Sku.THREE_GIFT).
        switch (sourceId) {
            case 1: {
                // Copying the field to a local makes the null check and the call use the same
                // reference.
                final GiftsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getActions().setValue(new OneTimeValue<>(GiftsViewModel.GiftActions.OPEN_GIFT_DISTRIBUTION_FRAGMENT));
                }
                break;
            }
            case 2: {
                final GiftsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSku(Sku.ONE_GIFT);
                }
                break;
            }
            case 3: {
                final GiftsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSku(Sku.THREE_GIFT);
                }
                break;
            }
            case 4: {
                final GiftsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSku(Sku.FIVE_GIFT);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so bits set by callbacks during
        // this pass are kept for the next one. The method then reads values only for the dirty
        // sections and applies them to the views.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: loading false,
        // availability false, hint id 0 and all prices null.
        boolean booleanFalse = false;
        float fViewsAlpha = 0;
        String textFiveGiftPrice = null;
        int dataCount = 0;
        boolean booleanShowLayout = false;
        String textOneGiftPrice = null;
        String textThreeGiftPrice = null;
        boolean showFiveGiftLock = false;
        final GiftsViewModel viewModel = this.viewModel;
        // 0x3f covers bits 0x1 through 0x20, so values are read whenever any input is dirty.
        if ((0x3fL & dirtyFlags) != 0) {
            ObservableBoolean observableBooleanManadhi;
            ObservableBoolean observableBooleanShowContentView;
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) { observableBooleanManadhi = viewModel.getLoading(); } else { observableBooleanManadhi = null; }
                // updateRegistration ties local field 0 to this observable, so its later changes
                // arrive in onFieldChange with id 0. Passing null drops the previous registration.
                updateRegistration(0, observableBooleanManadhi);
                booleanFalse = observableBooleanManadhi != null ? observableBooleanManadhi.get() : false;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= booleanFalse ? 0x80L : 0x40L;
                }
                // Example: loading true gives contentView alpha 0.3, dimming it while loading;
                // false restores 1.0.
                fViewsAlpha = booleanFalse ? 0.3f : 1.0f;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) { observableBooleanShowContentView = viewModel.getGiftsAvailable(); } else { observableBooleanShowContentView = null; }
                updateRegistration(1, observableBooleanShowContentView);
                booleanShowLayout = observableBooleanShowContentView != null ? observableBooleanShowContentView.get() : false;
                // The five-gift lock gets the inverse of the content flag. Availability true
                // passes true for content and false for the lock; a null model passes false for
                // content and true for the lock.
                showFiveGiftLock = !booleanShowLayout;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt observableIntListMandanis;
                if (viewModel != null) { observableIntListMandanis = viewModel.getDistributionHintRes(); } else { observableIntListMandanis = null; }
                updateRegistration(2, observableIntListMandanis);
                // Falls back to 0 when the model or the observable is missing.
                dataCount = observableIntListMandanis != null ? observableIntListMandanis.get() : 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField observableFieldGiftsData;
                if (viewModel != null){ observableFieldGiftsData = viewModel.getGifts(); }else{ observableFieldGiftsData = null; }
                updateRegistration(3, observableFieldGiftsData);
                // Any missing link (the model, the observable, the Gifts object or a single
                // GiftsUiModel) leaves only that price null. For example, Gifts without a
                // three-gift entry still fills the other two prices.
                Gifts giftsData = observableFieldGiftsData != null ? (Gifts) observableFieldGiftsData.get() : null;
                GiftsUiModel gifts3 = null;
                GiftsUiModel gifts1 = null;
                GiftsUiModel gifts5 = null;
                if (giftsData != null) {
                    gifts3 = giftsData.getThreeGifts();
                    gifts1 = giftsData.getOneGift();
                    gifts5 = giftsData.getFiveGifts();
                }
                textThreeGiftPrice = gifts3 != null ? gifts3.getDisplayPrice() : null;
                textOneGiftPrice = gifts1 != null ? gifts1.getDisplayPrice() : null;
                textFiveGiftPrice = gifts5 != null ? gifts5.getDisplayPrice() : null;

            }
        }
        // Visibility is written only when availability or the model changed, or on a full refresh.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisibilityFromFlag(contentView, booleanShowLayout);
            BindingAdapters.setVisibilityFromFlag(fiveGiftLock, showFiveGiftLock);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // View.setAlpha needs API 11, hence the runtime SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.contentView.setAlpha(fViewsAlpha);
            }
            BindingAdapters.setVisibilityFromFlag(loadingIndicator, booleanFalse);
        }
        // Only invalidateAll sets 0x20, so listeners and card titles are applied once per full
        // refresh, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.fiveGiftCard.setOnClickListener(fiveGiftListener);

            // All three titles format one string resource with their card's count: 5, 1 and 3.
            TextViewBindingAdapter.setText(fiveGiftTitle, fiveGiftTitle.getResources().getString(2132018471, Integer.valueOf(5)));

            this.distributionButton.setOnClickListener(distributeListener);

            this.oneGiftCard.setOnClickListener(oneGiftListener);

            TextViewBindingAdapter.setText(oneGiftTitle, oneGiftTitle.getResources().getString(2132018471, Integer.valueOf(1)));

            this.threeGiftCard.setOnClickListener(threeGiftListener);

            TextViewBindingAdapter.setText(threeGiftTitle, threeGiftTitle.getResources().getString(2132018471, Integer.valueOf(3)));

        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(fiveGiftPrice, textFiveGiftPrice);
            TextViewBindingAdapter.setText(oneGiftPrice, textOneGiftPrice);
            TextViewBindingAdapter.setText(threeGiftPrice, textThreeGiftPrice);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The observed value is a string resource id.
            this.distributionCount.setText(dataCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 0x20, not ORed. Every section mask includes 0x20, so the
            // next pass reads all observables and rewrites every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowContentView((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDistributionCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelGiftsData((ObservableField) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowContentView(ObservableBoolean viewModelShowContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistributionCount(ObservableInt viewModelDistributionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGiftsData(ObservableField viewModelGiftsData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 98, the view model, is accepted; any other id returns false and leaves the
        // binding unchanged. A variable of another type under id 98 fails the cast.
        if (variableId == 98) {
            setViewModel((GiftsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
