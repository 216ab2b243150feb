/*
 * Shows one adhan entry: its icon, its name, a selection marker, and a stop control whose
 * visibility and background follow the model. setAdhanModel marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings runs the whole update when either bit is set, since every view depends
 * on the single model.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.NamazNotificationAdhanModel;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;

public final class NamazAdhanItemBinding extends NamazAdhanBinding {
    /**
     * Starts at 0 and the constructor schedules nothing, so the first pass waits for setAdhanModel
     * or invalidateAll.
     */
    public long mDirtyFlags;
    public NamazAdhanItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView2, ImageView imageView3, ImageView imageView4, CustomTextView textView2) {
        super(bindingComponent, view, imageView2, imageView3, imageView4, textView2);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change can mark it dirty.
        return false;
    }
    @Override
    public final void setAdhanModel(NamazNotificationAdhanModel adhanModel) {
        ((NamazAdhanBinding) this).adhanModel = adhanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NamazNotificationAdhanModel adhanModel = ((NamazAdhanBinding) this).adhanModel;
        int iconId = 0;
        String name = null;
        boolean selected = false;
        // Without a model, iconId stays 0, name stays null and selected stays false.
        if ((dirtyFlags & 0x3) != 0 && adhanModel != null) {
            iconId = adhanModel.getIconId();
            selected = adhanModel.isSelected();
            name = adhanModel.getName();
        }
        if ((dirtyFlags & 0x3) != 0) {
            playIcon.setImageResource(iconId);
            ImageView view = stopIcon;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adhanModel, "item");
            // A non-playable model hides stopIcon with GONE (8); a playable one shows it with
            // VISIBLE (0) and picks one of three backgrounds.
            if (adhanModel.isPlayable()) {
                view.setVisibility(0);
                String url = adhanModel.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                StringsKt.split(url, new String[]{"/"}, false, 0);
                // The path must be a file-scheme URI with a non-null path. Otherwise an
                // IllegalArgumentException ends the pass before the selection marker and title are
                // updated.
                Uri uri = Uri.parse(adhanModel.getPath());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                    String message = "Uri lacks 'file' scheme: " + uri;
                    throw new IllegalArgumentException(message.toString());
                }
                String path = uri.getPath();
                if (path == null) {
                    String message = "Uri path is null: " + uri;
                    throw new IllegalArgumentException(message.toString());
                }
                // the icon depends on whether the adhan file is downloaded and playing
                if (new File(path).exists()) {
                    // When the file is missing, isPlaying is never consulted and the third
                    // background is used.
                    if (adhanModel.isPlaying()) {
                        view.setBackgroundResource(2131232254);
                    } else {
                        view.setBackgroundResource(2131232171);
                    }
                } else {
                    view.setBackgroundResource(2131231433);
                }
            } else {
                view.setVisibility(8);
            }
            BindingAdapters.setVisibilityFromFlag(icon, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which the 0x3 mask covers, forcing a full update from the current
            // model.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 61 is the property id that setAdhanModel notifies; any other id is refused with false.
        if (variableId == 61) {
            setAdhanModel((NamazNotificationAdhanModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
