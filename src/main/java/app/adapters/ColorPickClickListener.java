/*
 * Applies the swatch at one position to the sharing preview: the title, message and footer text
 * colors, plus a color filter on the logo image. The color string is read from the adapter's list
 * at click time and parsed once for each of the four views.
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;

import com.quatalin.share.SharingActivity;

public final class ColorPickClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;

    public final int i;

    @Override
    public final void onClick(View view) {
        ColorAdapter adapter = this.adapter;
        SharingActivity.ColorSelectionHandler listener = adapter.listener;
        String color = adapter.colors.get(this.i);
        SharingActivity activity = listener.activity;
        activity.getBinding().titleText.setTextColor(Color.parseColor(color));
        activity.getBinding().messageText.setTextColor(Color.parseColor(color));
        activity.getBinding().footerText.setTextColor(Color.parseColor(color));
        activity.getBinding().logoImage.setColorFilter(Color.parseColor(color));
    }

    public ColorPickClickListener(ColorAdapter adapter, int i) {
        this.adapter = adapter;
        this.i = i;
    }
}
