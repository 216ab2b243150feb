/*
 * Rebuilds an ExoPlayer Cue from a Bundle by starting from a fresh Cue.Builder and overwriting
 * only the fields whose keys are present, so absent keys keep the builder's defaults. It also
 * offers a case-insensitive comparison against a string resource and a listener event that only
 * casts its argument.
 */
package app.analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import com.google.android.exoplayer2.Bundleable;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.text.Cue;

public final class CueBundleParser implements ListenerSet.Event, Bundleable.Creator {
    /**
     * Returns true when str matches the context's string resource i, ignoring case; a null str
     * throws NullPointerException.
     */
    public static boolean hashCode(Context context, int i, String str) {
        return str.equalsIgnoreCase(context.getResources().getString(i));
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        Cue.Builder builder = new Cue.Builder();
        CharSequence charSequence = bundle.getCharSequence(Cue.FIELD_TEXT);
        // Object fields are checked for null rather than for the key, so a key stored with a null
        // value also keeps the default.
        if (charSequence != null) {
            builder.text = charSequence;
        }
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_TEXT_ALIGNMENT);
        if (alignment != null) {
            builder.textAlignment = alignment;
        }
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.FIELD_MULTI_ROW_ALIGNMENT);
        if (alignment2 != null) {
            builder.multiRowAlignment = alignment2;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.FIELD_BITMAP);
        if (bitmap != null) {
            builder.bitmap = bitmap;
        }
        // line and lineType are applied only as a pair: a bundle with just one of the two keys
        // leaves both at their defaults.
        if (bundle.containsKey(Cue.FIELD_LINE) && bundle.containsKey(Cue.FIELD_LINE_TYPE)) {
            float line = bundle.getFloat(Cue.FIELD_LINE);
            int lineType = bundle.getInt(Cue.FIELD_LINE_TYPE);
            builder.line = line;
            builder.lineType = lineType;
        }
        if (bundle.containsKey(Cue.FIELD_LINE_ANCHOR)) {
            builder.lineAnchor = bundle.getInt(Cue.FIELD_LINE_ANCHOR);
        }
        if (bundle.containsKey(Cue.FIELD_POSITION)) {
            builder.position = bundle.getFloat(Cue.FIELD_POSITION);
        }
        if (bundle.containsKey(Cue.FIELD_POSITION_ANCHOR)) {
            builder.positionAnchor = bundle.getInt(Cue.FIELD_POSITION_ANCHOR);
        }
        // Text size and its type follow the same pair rule as line and lineType.
        if (bundle.containsKey(Cue.FIELD_TEXT_SIZE) && bundle.containsKey(Cue.FIELD_TEXT_SIZE_TYPE)) {
            float textSize = bundle.getFloat(Cue.FIELD_TEXT_SIZE);
            int textSizeType = bundle.getInt(Cue.FIELD_TEXT_SIZE_TYPE);
            builder.textSize = textSize;
            builder.textSizeType = textSizeType;
        }
        if (bundle.containsKey(Cue.FIELD_SIZE)) {
            builder.size = bundle.getFloat(Cue.FIELD_SIZE);
        }
        if (bundle.containsKey(Cue.FIELD_BITMAP_HEIGHT)) {
            builder.bitmapHeight = bundle.getFloat(Cue.FIELD_BITMAP_HEIGHT);
        }
        // Example: a bundle with a window color but no true FIELD_WINDOW_COLOR_SET sets
        // windowColor here, then the next check clears windowColorSet, so the color is stored yet
        // marked unset.
        if (bundle.containsKey(Cue.FIELD_WINDOW_COLOR)) {
            builder.windowColor = bundle.getInt(Cue.FIELD_WINDOW_COLOR);
            builder.windowColorSet = true;
        }
        if (!bundle.getBoolean(Cue.FIELD_WINDOW_COLOR_SET, false)) {
            builder.windowColorSet = false;
        }
        if (bundle.containsKey(Cue.FIELD_VERTICAL_TYPE)) {
            builder.verticalType = bundle.getInt(Cue.FIELD_VERTICAL_TYPE);
        }
        if (bundle.containsKey(Cue.FIELD_SHEAR_DEGREES)) {
            builder.shearDegrees = bundle.getFloat(Cue.FIELD_SHEAR_DEGREES);
        }
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
