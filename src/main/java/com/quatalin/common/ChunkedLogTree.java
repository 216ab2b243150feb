/*
 * Timber tree that forwards loggable messages to android.util.Log, splitting long ones so that
 * each call stays within maxLength characters. Priority 7 goes through Log.wtf and all other
 * priorities through Log.println.
 */
package com.quatalin.common;

import android.util.Log;
import timber.log.Timber;
import kotlin.text.StringsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ChunkedLogTree extends Timber.Tree {

    /**
     * Split threshold: messages shorter than this are logged whole, and longer ones in pieces of
     * at most this many characters.
     */
    public final int maxLength;

    public ChunkedLogTree() {
        this.maxLength = 4000;
    }

    @Override
    public final boolean isLoggable(int priority) {
        // Priorities 2, 3 and 4 are dropped; every other value is logged.
        return (priority == 2 || priority == 3 || priority == 4) ? false : true;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable th) {
        if (isLoggable(priority)) {
            // An error that carries a throwable is also handed to FirebaseCrashlytics before it is logged.
            if (priority == 6 && th != null) {
                FirebaseCrashlytics.getInstance().recordException(th);
            }
            int length = message.length();
            int chunkSize = this.maxLength;
            if (length < chunkSize) {
                if (priority == 7) {
                    Log.wtf(tag, message);
                    return;
                } else {
                    Log.println(priority, tag, message);
                    return;
                }
            }
            // Long messages are split at line breaks, and each line into pieces of at most chunkSize.
            int lastIndex = length - 1;
            if (lastIndex < 0) {
                return;
            }
            int lineStart = 0;
            while (true) {
                // The search starts at lineStart. When no break remains, the rest of the message
                // is treated as one line.
                int newline = StringsKt.indexOf(message, '\n', lineStart, false);
                if (newline == -1) {
                    newline = length;
                }
                int start = lineStart;
                while (true) {
                    // Example: a 9000-character line with no breaks is logged as the pieces
                    // 0–4000, 4000–8000 and 8000–9000.
                    int end = Math.min(newline, start + chunkSize);
                    String part = message.substring(start, end);
                    if (priority == 7) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    if (end >= newline) {
                        break;
                    }
                    start = end;
                }
                // A break at the last character ends the loop, so a trailing newline does not
                // produce an empty piece.
                if (newline >= lastIndex) {
                    return;
                }
                lineStart = newline + 1;
            }
        }
    }
}
