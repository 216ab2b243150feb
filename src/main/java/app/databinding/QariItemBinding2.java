/*
 * Binds one qari card. setQari, setPosition and setListener store values and set dirty bits, and
 * executeBindings turns those bits into the card's selection foreground, the name's content
 * description, the avatar image and the name text. A card counts as selected when the unboxed
 * position equals the qari's id. Clicks route through the ClickListener to onItemClick, which
 * passes the bound qari to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.QariSelectListener;
import app.ui.listeners.ClickListener;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.models.QariModel;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;

@SuppressWarnings("unchecked")
public final class QariItemBinding2 extends QariBinding implements ClickListener.ClickHandler {

    public long dirtyFlags = -1;
    public final CardView cardView;
    public final CircleImageView circleImageView;
    public final TextView textView3;
    public final ClickListener clickHandler;

    public QariItemBinding2(DataBindingComponent component, View view) {
        super(component, view, 0);
        // No viewIdMap is passed; slots 0 to 2 hold the card, the avatar and the name text.
        final Object[] bindings = mapBindings(component, view, 3, null, null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.circleImageView = (CircleImageView) bindings[1];
        this.circleImageView.setTag(null);
        this.textView3 = (TextView) bindings[2];
        this.textView3.setTag(null);
        setRootTag(view);
        this.clickHandler = new ClickListener(this, 1);
        // Starts with only bit 0x10 set, which reaches every branch of executeBindings because
        // each of its masks includes 0x10.
        invalidateAll();
    }

    @Override
    public final void setListener(QariSelectListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bits: 0x2 qari, 0x4 position, 0x8 listener, and 0x10 the full rebind from
            // invalidateAll.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setQari(QariModel qari) {
        this.mQari = qari;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected = false;
        Drawable cardViewAndroidDrawableCircularRedirectDrawableTrueFalseCardViewContextDrawableCircularRedirectDrawableTrueFalse = null;
        String qariName = null;
        String contentDescriptionSelected = null;
        int qariId = 0;
        String qariImage = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so setters called meanwhile set bits for a fresh
            // pass.
            this.dirtyFlags = 0;
        }
        QariModel qari = mQari;
        Integer position = mPosition;

        // 0x16L = Qari, Position
        if ((dirtyFlags & 0x16L) != 0L) {

            // With a null qari, qariName stays null and qariId stays 0, so the card counts as
            // selected when ViewDataBinding.safeUnbox(position) returns 0.
            if (qari != null) {
                // read qari.name
                qariName = qari.getName();
                // read qari.id
                qariId = qari.getId();
            }


            // the qari is selected when the unboxed position equals its id
            selected = ViewDataBinding.safeUnbox(position) == qariId;

            if ((dirtyFlags & 0x16L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x140L;
                } else {
                    dirtyFlags |= 0xa0L;
                }
            }
            // The chosen string and qariName are joined, and the result becomes the
            // content description.
            if (selected) {
                contentDescriptionSelected = "selected";
            } else {
                contentDescriptionSelected = "";
            }


            // Loads the foreground from the card's own context: the _true drawable when selected,
            // the _false one otherwise.
            cardViewAndroidDrawableCircularRedirectDrawableTrueFalseCardViewContextDrawableCircularRedirectDrawableTrueFalse = AppCompatResources.getDrawable(this.cardView.getContext(),
                    selected ? R.drawable.circular_redirect_drawable_true : R.drawable.circular_redirect_drawable_false);


            // Example: name "Q" when selected gives "Qselected"; unselected leaves just "Q".
            contentDescriptionSelected = qariName + contentDescriptionSelected;
        }
        // 0x12L = Qari
        if ((dirtyFlags & 0x12L) != 0) {

            if (qari != null) {
                // read qari.image
                qariImage = qari.getImage();
            }
        }
        // 0x10L = invalidateAll
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, since clickHandler is final and never changes.
            this.cardView.setOnClickListener(this.clickHandler);
        }
        // 0x16L = Qari, Position
        if ((dirtyFlags & 0x16L) != 0) {

            this.cardView.setForeground(cardViewAndroidDrawableCircularRedirectDrawableTrueFalseCardViewContextDrawableCircularRedirectDrawableTrueFalse);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                this.textView3.setContentDescription(contentDescriptionSelected);
            }
        }
        // 0x12L = Qari
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 is qari or full rebind, so a change of position alone never reloads the
            // remote image or rewrites the name.
            BindingAdapters.loadRemoteImage(this.circleImageView, qariImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, qariName);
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
            // Assigns 0x10 rather than ORing; because every mask contains 0x10, no pending change
            // is skipped.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int index) {
        // Reads both fields into locals; the index is ignored, and the qari is passed on as it is,
        // null included, whenever a listener is set.
        QariSelectListener listener = mListener;
        QariModel qari = mQari;
        if (listener != null) {
            listener.onQariSelected(qari);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepted ids: 55 listener, 66 qari, 79 position; anything else returns false.
        if (variableId == 55) {
            setListener((QariSelectListener) variable);
        }
        else if (variableId == 66) {
            setQari((QariModel) variable);
        }
        else if (variableId == 79) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
