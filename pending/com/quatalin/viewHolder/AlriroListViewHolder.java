/*
 * Shows one search result, highlighting the search keyword in the translation that matches the
 * search language. The language and keyword are fixed per holder at construction, which also picks
 * the font once; bind then fills the texts, labels the kind and book, and applies that font to the
 * translation view.
 */
package com.quatalin.viewHolder;

import android.text.Html;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.util.FontUtils;

public class AlriroListViewHolder extends BaseViewHolder<AlriroListEntity> {

    CustomTextView txtArabic;
    CustomTextView txtAlriro;
    CustomTextView txtAlriroType;
    CustomTextView txtBookName;
    CustomTextView txtAlriroNumber;
    Controller controller;
    String font;
    String searchLanguage;
    private final String keyword;


    public AlriroListViewHolder(Controller controller, View view, String searchLanguage, String keyword) {
        super(view);
        this.searchLanguage = searchLanguage;
        this.controller = controller;
        txtArabic = view.findViewById(R.id.txt_arabic);
        txtAlriro = view.findViewById(R.id.txt_alriro);
        txtAlriroType = view.findViewById(R.id.txt_alriro_type);
        txtBookName = view.findViewById(R.id.txt_book_name);
        txtAlriroNumber = view.findViewById(R.id.txt_num);
        this.keyword = keyword;
        // Only a case-insensitive "english" selects the regular font; null or any other language
        // falls back to the Urdu font.
        if (searchLanguage != null && searchLanguage.equalsIgnoreCase("english"))
            font = controller.getBaseActivity().getString(R.string.font_regular);
        else
            font = controller.getBaseActivity().getString(R.string.font_urdu);
    }

    @Override
    public void bind(final AlriroListEntity entity) {
        String keyword = this.keyword;
        // This plain Urdu text is replaced by the highlighted version set just below, since both
        // branches write txtAlriro again.
        txtAlriro.setText(entity.getUrdu());
        txtArabic.setText(entity.getArabic());
        if (searchLanguage != null && searchLanguage.equalsIgnoreCase("english")) {
            // The highlighter's output is parsed as HTML, so its markup renders as styling rather
            // than as literal tags.
            txtAlriro.setText(Html.fromHtml(Utilities.getHighlightString(entity.getEnglish(), keyword)));
        } else {
            txtAlriro.setText(Html.fromHtml(Utilities.getHighlightString(entity.getUrdu(), keyword)));

        }

        // Only the exact string "1" yields "Sahih"; any other value, such as "0", shows "Zaeef".
        txtAlriroType.setText("Kind: " + (entity.getIsSahih().equals("1") ? "Sahih" : "Zaeef"));


        txtAlriroNumber.setText(entity.getAlriroNo());
        // For book name "X" and number 12 this reads "Book: X 12".
        txtBookName.setText("Book: " + entity.getBookEng() + " " + entity.getAlriroNo());
        // Applied only to the translation view; the Arabic and other texts keep the font set by
        // the layout.
        FontUtils.setCustomFont(controller.getBaseActivity(), txtAlriro, font);
    }
}
