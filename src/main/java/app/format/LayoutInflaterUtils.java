/*
 * Gets a LayoutInflater from a parent's context after a named null check, and appends a boolean
 * flag followed by a char.
 */
package app.format;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutInflaterUtils {
    public static LayoutInflater inflaterFrom(ViewGroup group, String parameterName){
        String str = parameterName;
        ViewGroup parent = group;
        // A null group fails here with parameterName in the message, before getContext is reached.
        Intrinsics.checkNotNullParameter(parent, str);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return from;
    }

    public static String appendFlag(StringBuilder builder, boolean flag, char suffix) {
        // Appends "true" or "false", then suffix, and returns the whole buffer.
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }
}
