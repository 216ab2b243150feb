/*
 * Static view helpers for alriro items. One sets a text view's title to the entry's book name, one
 * marks every occurrence of a search term inside a spannable, and one shows or hides a view
 * depending on whether the entry's book has a source link for the translation's language. The
 * title and visibility helpers both find the book by scanning AlriroEnum for a matching number.
 * They differ only when no constant matches.
 */
package app.alriro.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroWithTranslation;

import java.util.NoSuchElementException;

import app.data.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlriroTextHighlighter {
    /**
     * Sets the localized "number in book" title for the alriro's book. It throws
     * NoSuchElementException when no AlriroEnum has that book number.
     */
    public static final void setAlriroTitle(CustomTextView textView, AlriroWithTranslation model) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(model, "alriro");

        AlriroEnum[] values = AlriroEnum.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            AlriroEnum e = values[i];
            // The first constant with an equal number wins.
            if (e.getNumber() == model.getAlriro().getBookNo()) {
                Context context = textView.getContext();
                // The book name is resolved first, then inserted into the number_in_book format
                // string.
                String string = context.getString(R.string.number_in_book, textView.getContext().getString(e.getNameResourceId()));

                textView.setText(string);
                return;
            }
            i++;
        }
    }

    /**
     * Search offsets come from urduText but spans go on s, so s must hold the same text at the
     * same offsets. Matching is case-sensitive, since ignoreCase is false.
     */
    public static void highlightMatches(String urduText, SpannableStringBuilder s, String str, CustomTextView view) {
        // This first search only decides whether the loop runs, because the loop searches again
        // from index 0.
        int index = StringsKt.indexOf(urduText, str, 0, false);
        int startIndex = 0;
        while (startIndex < urduText.length() && index != -1) {
            index = StringsKt.indexOf(urduText, str, startIndex, false);
            if (index == -1) {
                break;
            }

            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The highlight color comes from the view's theme attribute, so it follows the current
            // theme.
            int highlightColor = AppHelpersKt.resolveThemeAttr(R.attr.bgColor9, context);

            s.setSpan(new BackgroundColorSpan(highlightColor), index,
                    index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Matched text is drawn black over the highlight.
            int textColor = Color.parseColor("#000000");

            s.setSpan(new ForegroundColorSpan(textColor), index,
                    index + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Advancing by one rather than by the term's length also finds overlapping matches.
            // For example, "aa" in "aaa" marks 0 to 2 and 1 to 3.
            startIndex = index + 1;
        }
    }

    /**
     * Unlike setAlriroTitle, a book number that matches no AlriroEnum does not throw; the view
     * simply stays visible.
     */
    public static void updateVisibility(View view, AlriroWithTranslation data) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(data, "data");

        AlriroEnum[] values = AlriroEnum.values();
        int length = values.length;
        int index = 0;
        AlriroEnum entry = null;
        while (true) {
            if (index >= length) {
                break;
            }
            AlriroEnum element = values[index];
            if (element.getNumber() == data.getAlriro().getBookNo()) {
                entry = element;
                break;
            }
            index++;
        }
        boolean hasSource = false;

        if (entry != null) {
            // Only a matched book is checked for a URL in the translation's language, and an
            // unmatched one keeps hasSource false.
            hasSource = AppHelpersKt.hasUrlForLanguage(entry, data.getTranslations().getLanguageId());
        }

        // The logic is inverted: a book with a source link hides the view, while no link or no
        // matching book shows it.
        view.setVisibility(hasSource ? View.GONE : View.VISIBLE);
    }
}
