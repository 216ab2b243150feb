/*
 * Shows one search result: the Arabic verse, a translation picked by the search language, and
 * labelled surah and ayat numbers. The language and translation font are fixed per holder at
 * construction. On every call, bind reads the language to choose which text of the
 * TblCompleteQuranEntity to show.
 */
package com.quatalin.viewHolder;

import android.text.Html;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.util.FontUtils;

public class ResultListViewHolder extends BaseViewHolder<TblCompleteQuranEntity> {

    Controller controller;
    CustomTextView txtArabic;
    CustomTextView txtTranslation;
    CustomTextView txtSurahNumber;
    CustomTextView txtAyatNumber;
    String searchLanguage;
    String fontName;

    public ResultListViewHolder(Controller controller, View itemView, String searchLanguage, String fontName) {
        super(itemView);
        this.controller = controller;
        this.searchLanguage = searchLanguage;
        this.fontName = fontName;

        txtArabic = itemView.findViewById(R.id.txt_arabic);
        txtTranslation = itemView.findViewById(R.id.txt_translation);
        txtSurahNumber = itemView.findViewById(R.id.txt_surah_number);
        txtAyatNumber = itemView.findViewById(R.id.txt_ayat_number);

        // The font is applied once here rather than on each bind, since fontName does not change
        // for this holder.
        FontUtils.setCustomFont(controller.getBaseActivity(), txtTranslation, this.fontName);

    }

    @Override
    public void bind(TblCompleteQuranEntity item) {

        txtArabic.setText(item.getArabic());

        // Languages are compared ignoring case. The Urdu branch uses the user's saved translation
        // choice. A language matching no branch leaves the translation view with whatever text it
        // had before.
        if(searchLanguage.equalsIgnoreCase("URDU")) {
            txtTranslation.setText(item.getUsersSavedUrduTranslation(
                    controller.getBaseActivity(),
                    Utilities.getSaveString(controller.getBaseActivity(),
                                            Utilities.SELECTED_TRANSLATION)));

        }else if(searchLanguage.equalsIgnoreCase("ENGLISH")) {
            txtTranslation.setText(item.getTranslation_english());

        }else if(searchLanguage.equalsIgnoreCase("ROMAN")){
            txtTranslation.setText(item.getTranslation_roman_urdu());

        } else if (searchLanguage.equalsIgnoreCase("ARABIC")){

            // ARABIC searches show the Urdu translation parsed as HTML, and the Hindi branch below
            // parses its text the same way.
            txtTranslation.setText(Html.fromHtml(item.getTranslation_urdu()));
        } else if (searchLanguage.equalsIgnoreCase("HINDI")){

            txtTranslation.setText(Html.fromHtml(item.getHindi()));
        }

        String surahNumber = item.getSurat_id() + "";

        String ayatNumber = item.getAyat_number() + "";


        // Each label is the resource text followed directly by the number, with no separator added
        // here.
        txtSurahNumber.setText(controller.getBaseActivity().getString(R.string.surah_number) + surahNumber);
        txtAyatNumber.setText(controller.getBaseActivity().getString(R.string.ayat_number) + ayatNumber);
    }

}
