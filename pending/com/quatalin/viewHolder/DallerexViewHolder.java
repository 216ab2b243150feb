/*
 * Shows one word or phrase of an entry, turning each <...> section red and dropping its
 * angle-bracket markers. The entity passed at construction decides, through its chapter number,
 * whether spaces are stripped before styling; bind trims the item and passes it through that
 * styling routine.
 */
package com.quatalin.viewHolder;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.DallerexEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DallerexViewHolder extends BaseViewHolder<String> {
    private CustomTextView txtWord;
    private int position;
    private String word;
    private DallerexEntity dallerexEntity;

    public DallerexViewHolder(View itemView, int mPosition, DallerexEntity dallerexEntity, String word) {
        super(itemView);
        position = mPosition;
        this.word = word;
        txtWord = itemView.findViewById(R.id.txt_word);
        this.dallerexEntity = dallerexEntity;
    }

    @Override
    public void bind(final String item) {
        txtWord.setText(colorBackground(item.trim()));
    }

    // Colours every <...> section and strips the surrounding '<' and '>' markers;
    // outside chapter 1 all spaces are removed first.
    private CharSequence colorBackground(CharSequence word) {
        Pattern pattern = Pattern.compile("<(.*?)>");
        StringBuilder builder = new StringBuilder(word);
        if (dallerexEntity.getChapterNumber() != 1) {
            // Stepping i back after each deletion rechecks the position the next character moved
            // into, so runs of spaces go too: "a  b" becomes "ab".
            for (int i = 0; i < builder.length(); i++) {
                if (builder.charAt(i) == ' ') {
                    builder.deleteCharAt(i);
                    i--;
                }
            }
        }
        Matcher mtch = null;
        SpannableStringBuilder builder1 = new SpannableStringBuilder(builder);
        if (pattern != null) {
            mtch = pattern.matcher(builder);
            // The matcher scans the unchanged builder while builder1 loses two markers per earlier
            // match, hence the 2*i shift; for "a<bc>d<e>" the second match at 6..9 maps to 4..7 in
            // "abcd<e>", giving "abcde" with "bc" and "e" red. An unmatched '<' stays in the text
            // unstyled.
            for (int i = 0; mtch.find(); i++) {
                int start_pos = mtch.start() - 2 * i;
                int end_pos = mtch.end() - 2 * i;
                ForegroundColorSpan color = new ForegroundColorSpan(Islam360.getInstance().getResources().getColor(android.R.color.holo_red_dark));
                // The span covers only the inner text and is set before the markers go; deleting
                // the '<' afterwards moves the span left along with its text.
                builder1.setSpan(color, start_pos + 1, end_pos - 1, 0);
                // The closing marker is removed first so that the opening marker's index is still
                // correct for the next delete.
                builder1.delete(end_pos - 1, end_pos);
                builder1.delete(start_pos, start_pos + 1);
            }
        }

        return builder1;
    }
}
