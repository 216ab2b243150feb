/*
 * Binds one FAQ video card: a thumbnail, a description picked by a position, and a tap on the
 * container that hands the video to the FAQ view model. Each setter stores its variable, ORs a bit
 * into dirtyFlags and requests a rebind. The bits are 1 for the callback, 2 for the position, 4
 * for the view model and 8 for invalidateAll. executeBindings later takes and clears those bits
 * and updates only the views they cover, and setVariable routes ids 30, 98 and 101 to the three
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.faqs.FaqModel;
import com.quatalin.faqs.FaqViewModel;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import kotlin.jvm.internal.Intrinsics;

public final class FaqItemBinding extends FaqBinding implements ClickHandler.ClickCallback {
    public final LinearLayout itemContainer;
    public final ClickHandler itemClickListener;
    public final ImageView itemIcon;
    public final CustomTextView itemText;
    /**
     * The -1 start value is replaced by the invalidateAll call that ends the constructor, so the
     * first pass sees only bit 8.
     */
    public long dirtyFlags = -1;

    public FaqItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    /**
     * ys holds the four views from mapBindings in slot order: 0 root card, 1 container, 2 icon, 3
     * text. Their tags are cleared once they are captured.
     */
    private FaqItemBinding(DataBindingComponent bindingComponent, View view, Object[] ys) {
        super(bindingComponent, view, 0);
        CardView cardView = (CardView) ys[0];
        cardView.setTag(null);
        this.itemContainer = (LinearLayout) ys[1];
        this.itemContainer.setTag(null);
        this.itemIcon = (ImageView) ys[2];
        this.itemIcon.setTag(null);
        this.itemText = (CustomTextView) ys[3];
        this.itemText.setTag(null);
        setRootTag(view);
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCallback(FaqModel.Video video) {
        this.callback = video;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setFaq(FaqViewModel viewModel) {
        this.faq = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    /**
     * The video and view model are read when the tap happens, so the latest setter values are
     * used. With no view model the tap is ignored; otherwise the video must be non-null, and it is
     * posted wrapped in a OneTimeValue. postValue delivers it to observers later on the main
     * thread.
     */
    @Override
    public final void onClick(View view, int i) {
        FaqModel.Video video = this.callback;
        FaqViewModel viewModel = this.faq;
        if (viewModel != null) {
            Intrinsics.checkNotNullParameter(video, "faq");
            viewModel.getVideoLiveData().postValue(new OneTimeValue<>(video));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String thumnail;
        // Taking and zeroing the bits under the lock means a setter that runs during binding
        // re-marks its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaqModel.Video faq = this.callback;
        Integer num = this.position;
        int i;
        // Mask 11 is callback, position and full invalidate; the view-model bit 4 is in no mask
        // because the view model is only read in onClick.
        if ((j & 11) != 0) {
            // A position-only change leaves the URL null, which does no harm because the icon is
            // reloaded only under the same mask 9.
            if ((j & 9) == 0 || faq == null) {
                thumnail = null;
            } else {
                thumnail = faq.getThumnailUrl();
            }
            // safeUnbox turns a null position into 0, so a missing position shows the same
            // description as position 0.
            i = ViewDataBinding.safeUnbox(num);
        } else {
            i = 0;
            thumnail = null;
        }
        if ((j & 8) != 0) {
            this.itemContainer.setOnClickListener(this.itemClickListener);
        }
        if ((9 & j) != 0) {
            BindingAdapters.loadImageWithCallback(this.itemIcon, thumnail, false);
        }
        if ((j & 11) != 0) {
            TextView textView2 = this.itemText;
            Intrinsics.checkNotNullParameter(textView2, "<this>");
            Intrinsics.checkNotNullParameter(faq, "faqModel");
            // Position 0 shows getDescriptionUr, 1 getDescriptionEn and 2 getDescriptionIn; any
            // other value, such as 5, empties the text.
            if (i == 0) {
                textView2.setText(faq.getDescriptionUr());
            } else if (i == 1) {
                textView2.setText(faq.getDescriptionEn());
            } else if (i != 2) {
                textView2.setText("");
            } else {
                textView2.setText(faq.getDescriptionIn());
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 30) {
            setCallback((FaqModel.Video) variable);
        } else if (variableId == 98) {
            setFaq((FaqViewModel) variable);
        } else if (variableId == 101) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
