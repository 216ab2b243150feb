/*
 * Binds a top strip. TopBarStripData supplies the strip's visibility, long text and button text,
 * and a HeaderStripListener receives clicks on the promotion card and the close button. The
 * setters set bit 1 (listener) or bit 2 (data) in mDirtyFlags and request a rebind, while
 * invalidateAll sets bit 4. executeBindings refreshes texts and visibility when bit 2 or bit 4 is
 * set, and attaches the two click handlers only under bit 4. onClick reads the current listener at
 * click time, so a new listener needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.models.HeaderStripListener;
import com.quatalin.core.models.TopBarStripData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HeaderStripBindingImpl extends HeaderStripBinding implements Callbacks.ClickHandler.ClickCallback {

    private final Callbacks.ClickHandler mCallback4;
    private final Callbacks.ClickHandler mCallback3;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout container;
    private final AppCompatTextView descriptionText;
    private final CardView promotionCard;
    private final TextView actionText;
    private final ImageView closeButton;

    public HeaderStripBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has five views and no includes or id-only views; the constructor reads slots
        // 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private HeaderStripBindingImpl(final DataBindingComponent bindingComponent,
                                   final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        this.descriptionText = (AppCompatTextView) bindings[1];
        this.descriptionText.setTag(null);

        this.promotionCard = (CardView) bindings[2];
        this.promotionCard.setTag(null);

        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);

        this.closeButton = (ImageView) bindings[4];
        this.closeButton.setTag(null);

        setRootTag(root);

        // The handler ids let onClick tell the two views apart: 2 belongs to the close button and
        // 1 to the promotion card, as wired in executeBindings.
        mCallback4 = new Callbacks.ClickHandler(this, 2);
        mCallback3 = new Callbacks.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable HeaderStripListener listener) {
        super.stripListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setStripData(@Nullable TopBarStripData data) {
        super.stripData = data;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setListener((HeaderStripListener) variable);
        } else if (92 == variableId) {
            setStripData((TopBarStripData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void onClick(android.view.View view, int callbackId) {
        // Id 1 comes from the promotion card and id 2 from the close button. If the listener is
        // null, either click does nothing.
        switch (callbackId) {
            case 1: {
                HeaderStripListener listener = stripListener;
                if (listener != null) {
                    listener.headerStripAction();
                }
                break;
            }
            case 2: {
                HeaderStripListener listener = stripListener;
                if (listener != null) {
                    listener.closePromotion();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        final long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final TopBarStripData localStripData = stripData;
        boolean actionVisible = false;
        String description = null;
        String actionLabel = null;
        boolean bannerVisible = false;

        // Mask 6 combines data bit 2 with full bit 4. A listener-only change (bit 1) updates no
        // views.
        if ((localDirtyFlags & 6L) != 0L) {
            // With null data every value keeps its default: the container is hidden and both texts
            // are cleared.
            if (localStripData != null) {
                bannerVisible = localStripData.getShowTopBarVisibility();
                actionLabel = localStripData.getButtonText();
                description = localStripData.getLongText();
            }
            // The action card shows only when a button text exists. If getButtonText() returns
            // null, promotionCard is hidden; any non-null label, even an empty one, shows it.
            actionVisible = actionLabel != null;
        }

        if ((localDirtyFlags & 6L) != 0L) {
            BindingAdapters.setVisibilityFromFlag(container, bannerVisible);
            TextViewBindingAdapter.setText(descriptionText, description);
            BindingAdapters.setVisibilityFromFlag(promotionCard, actionVisible);
            TextViewBindingAdapter.setText(actionText, actionLabel);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((localDirtyFlags & 4L) != 0L) {
            promotionCard.setOnClickListener(mCallback3);
            closeButton.setOnClickListener(mCallback4);
        }
    }
}
