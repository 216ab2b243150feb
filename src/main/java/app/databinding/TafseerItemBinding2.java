/*
 * Binds one TranslationAndTafseer option of a QuranDetailViewModel to a list row. The option's
 * image URL goes to icon and its display-name resource to title. mboundView3 is shown only while
 * the view model's selectedTranslation is this same option, and clicking linearLayout calls
 * selectTranslation with it. Setters set bit 0x1 or 0x2 and request a rebind, and executeBindings
 * applies only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.listeners.ClickListener;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TafseerItemBinding2 extends QuranDetailItemBinding2 implements ClickListener.ClickHandler {
    // The base holds these under other names; this binding sets and reads its own.
    public final CircleImageView icon;
    public final LinearLayout linearLayout;
    public final TextView title;

    // 0x1: translationType, 0x2: viewModel, 0x4: all bindings
    public long mDirtyFlags = -1L;
    public final ImageView mboundView3;
    public final ClickListener mCallback1;

    public TafseerItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No views are found by id; all four slots come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TafseerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // These aliases point at the same view objects the base class stored, so a tag or listener
        // set through either name lands on the same view.
        this.icon = this.avatarView;
        this.linearLayout = this.container;
        this.title = this.textView;
        this.icon.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first bind can attach it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 94 selects translationType and 98 selects viewModel, the same ids sent to
        // notifyPropertyChanged.
        if (variableId == 94) {
            setTranslationType((TranslationAndTafseer) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTranslationType(TranslationAndTafseer translationType) {
        this.translationType = translationType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(QuranDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TranslationAndTafseer translationType = this.translationType;
        QuranDetailViewModel viewModel = this.viewModel;
        // Nonzero whenever any of the three bits is set.
        long changedFlags = dirtyFlags & 0x7L;
        String translationTypeGetImageUrl;
        int translationTypeGetDisplayNameResourceId;

        // 0x5 is the translationType bit or the full-rebind bit. Example: after only setViewModel,
        // dirtyFlags is 0x2, so the getters are skipped and the 0x5 block below leaves icon and
        // title as they were.
        if (changedFlags != 0 && (dirtyFlags & 0x5L) != 0 && translationType != null) {
            translationTypeGetDisplayNameResourceId = translationType.getDisplayNameResourceId();
            translationTypeGetImageUrl = translationType.getImageUrl();
        } else {
            // With no option set, the URL is null and the resource id is 0.
            translationTypeGetImageUrl = null;
            translationTypeGetDisplayNameResourceId = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadRemoteImage(this.icon, translationTypeGetImageUrl);
            this.title.setText(translationTypeGetDisplayNameResourceId);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.linearLayout.setOnClickListener(mCallback1);
        }
        // The match is checked with ==, so only the identical option counts. selectedTranslation
        // is not observed here, so a selection made elsewhere redraws this row only after one of
        // its setters or invalidateAll runs.
        if (changedFlags != 0) {
            // Shows the check mark only for the currently selected translation.
            ImageView view = this.mboundView3;
            if (viewModel.selectedTranslation.get() == translationType) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // The option is read at click time, so the row reports whichever translationType was set
        // last. Without a view model the click does nothing.
        TranslationAndTafseer translationType = this.translationType;
        QuranDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.selectTranslation(translationType);
        }
    }
}
