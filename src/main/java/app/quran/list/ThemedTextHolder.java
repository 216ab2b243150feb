/*
 * RecyclerView row holder for a header label. It inflates its own row layout and then keeps
 * references to the colored frame and the text view for the adapter to fill.
 */
package app.quran.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedTextHolder extends RecyclerView.ViewHolder {
    public final FrameLayout colorFrame;
    public final CustomTextView textView;

    public ThemedTextHolder(ViewGroup parent) {
        // The view has to exist before super() runs, so inflation is done in a static helper.
        super(inflate(parent));
        this.colorFrame = (FrameLayout) this.itemView.findViewById(2131362675);
        this.textView = (CustomTextView) this.itemView.findViewById(2131363531);
    }

    private static View inflate(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131559252, viewGroup, false);
    }
}
