/*
 * Extends SpannableStringBuilder so that null text passed to append, insert, replace and
 * appendText is skipped instead of reaching the superclass. It also adds highlight, which colors
 * text with foreground spans. Each override returns this, keeping call chains on the same builder.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SafeSpannableBuilder extends SpannableStringBuilder {
    @Override
    public final SpannableStringBuilder append(CharSequence text) {
        if (text == null) {
            return this;
        }
        super.append(text);
        return this;
    }

    @Override
    public final SpannableStringBuilder delete(int start, int end) {
        super.delete(start, end);
        return this;
    }

    @Override
    public final SpannableStringBuilder insert(int where, CharSequence text) {
        if (text == null) {
            return this;
        }
        super.insert(where, text);
        return this;
    }

    @Override
    public final SpannableStringBuilder replace(int start, int end, CharSequence text) {
        if (text == null) {
            return this;
        }
        super.replace(start, end, text);
        return this;
    }

    @Override
    public final SpannableStringBuilder replace(int start, int end, CharSequence text, int textStart, int textEnd) {
        if (text == null) {
            return this;
        }
        super.replace(start, end, text, textStart, textEnd);
        return this;
    }

    @Override
    public final SpannableStringBuilder append(CharSequence text, int start, int end) {
        // This overload has no null check and passes text straight to the superclass, as do delete
        // and append(char).
        super.append(text, start, end);
        return this;
    }

    @Override
    public final SpannableStringBuilder append(char c) {
        super.append(c);
        return this;
    }

    @Override
    public final SpannableStringBuilder append(CharSequence text, Object what, int flags) {
        if (text == null) {
            return this;
        }
        super.append(text, what, flags);
        return this;
    }

    public SafeSpannableBuilder() {
        // The builder always starts from an empty string.
        super("");
    }

    public final void appendText(String text) {
        if (text == null) {
            return;
        }
        super.append((CharSequence) text);
    }

    /**
     * Finds every occurrence of [search] in this builder and applies a foreground color span for each of
     * [spans] to it. If [search] is empty, colors apply to the whole document from index 0 instead.
     */
    public final void highlight(String search, HighlightColor... spans) {
        Intrinsics.checkNotNullParameter(search, "search");
        // The varargs array is copied; with no spans, the search still runs but no span is set.
        HighlightColor[] spanList = Arrays.copyOf(spans, spans.length);
        Intrinsics.checkNotNullParameter(spanList, "spans");
        // An empty search skips the loop and falls through to coloring the whole text.
        if (!TextUtils.isEmpty(search)) {
            int start = -1;
            while (true) {
                // start moves one past the previous match start before each search, so overlapping
                // matches are found: searching aa in aaa matches at 0, then at 1, then indexOf
                // from 2 gives -1.
                start++;
                start = TextUtils.indexOf(this, search, start);
                if (start == -1) {
                    // Returning here ends the method, so after a non-empty search the whole-text
                    // coloring below never runs.
                    return;
                }
                int end = search.length() + start;
                HighlightColor[] matchSpans = Arrays.copyOf(spanList, spanList.length);
                Intrinsics.checkNotNullParameter(matchSpans, "spans");
                // Each color gets its own span over the same match range.
                for (HighlightColor highlightColor : matchSpans) {
                    int color = highlightColor.holder.color;
                    setSpan(new ForegroundColorSpan(color), start, end, 0);
                }
            }
        }
        // Colors from index 0 to the length at the time of the call.
        int length = super.length();
        HighlightColor[] wholeSpans = Arrays.copyOf(spanList, spanList.length);
        Intrinsics.checkNotNullParameter(wholeSpans, "spans");
        for (HighlightColor highlightColor : wholeSpans) {
            int color = highlightColor.holder.color;
            setSpan(new ForegroundColorSpan(color), 0, length, 0);
        }
    }
}
