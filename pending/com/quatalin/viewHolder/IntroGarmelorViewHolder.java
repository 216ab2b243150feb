/*
 * Shows one paragraph of introductory text, marking each #...# section in bold red and removing
 * the '#' markers. bind passes the raw string straight to the styling routine, which copies it
 * into a spannable builder and edits that copy while matching against the original.
 */
package com.quatalin.viewHolder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntroGarmelorViewHolder extends BaseViewHolder<String> {

    CustomTextView text;

    public IntroGarmelorViewHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.txt);
    }

    @Override
    public void bind(final String item) {
        text.setText(colorBackground(item));
    }

    // Colours and bolds every #...# section and strips the surrounding '#' markers.
    private CharSequence colorBackground(CharSequence word) {
        Pattern pattern = Pattern.compile("#(.*?)#");
        StringBuilder builder = new StringBuilder(word);
        Matcher mtch = null;
        SpannableStringBuilder builder1 = new SpannableStringBuilder(builder);
        if (pattern != null) {
            mtch = pattern.matcher(builder);
            for (int i = 0; mtch.find(); i++) {
                // Each earlier match removed two '#' characters from builder1, so original offsets
                // shift left by 2*i; for "a#b#c#d#" the second match 5..8 maps to 3..6 in
                // "abc#d#", and the result is "abcd" with "b" and "d" styled.
                int start_pos = mtch.start() - 2 * i;
                int end_pos = mtch.end() - 2 * i;
                ForegroundColorSpan color = new ForegroundColorSpan(Islam360.getInstance().getResources().getColor(android.R.color.holo_red_dark));
                StyleSpan italic = new StyleSpan(Typeface.BOLD);
                // Both spans cover only the inner text and are set before the markers are deleted,
                // so they shift with the text when the leading '#' is removed; a lone '#' without
                // a partner stays visible.
                builder1.setSpan(color, start_pos + 1, end_pos - 1, 0);
                builder1.setSpan(italic, start_pos + 1, end_pos - 1, 0);
                builder1.delete(end_pos - 1, end_pos);
                builder1.delete(start_pos, start_pos + 1);
            }
        }

        return builder1;
    }
}
