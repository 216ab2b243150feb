/*
 * Holds a frame layout and an image view as one pair of final, non-null references, with no
 * binding logic.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class FrameImageHolder {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    public FrameImageHolder(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

}
