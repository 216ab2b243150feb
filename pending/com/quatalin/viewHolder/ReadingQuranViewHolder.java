/*
 * Renders one reading row: the Arabic text and translation of a ReadingQuranEntity, with optional
 * translation and tafseer rows. Display options reach the holder through its setters and are read
 * only when bind runs, so a caller must set them before binding for them to apply to that row. The
 * text size comes from the saved FONT_SIZE_FOR_QURAN_READING value, read once when the holder is
 * built, and the translation font follows the selected translation key.
 */
package com.quatalin.viewHolder;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.ReadingQuranEntity;
import com.quatalin.util.FontUtils;

public class ReadingQuranViewHolder extends BaseViewHolder<ReadingQuranEntity> {

    View itemView;

    Controller controller;
    int currentPosition;
    boolean hideTranslation;
    String selectedTranslation;
    String selectedTafseer;
    boolean hideTafseer;
    int recitationPosition;
    LinearLayout mainLayout;

    CustomTextView txtArabic;
    CustomTextView txtTranslation;
    CustomTextView txtTafseer;
    CustomTextView menuButton;
    int colorId;
    int fontSize;

    public ReadingQuranViewHolder(Controller controller, View itemView) {
        super(itemView);

        this.itemView = itemView;

        this.controller = controller;

        // Read once here, so a size saved later reaches only holders created afterwards.
        fontSize = Utilities.getSavedInt(controller.getBaseActivity(), "FONT_SIZE_FOR_QURAN_READING");

        mainLayout = itemView.findViewById(R.id.layout_main);


        txtArabic = itemView.findViewById(R.id.txt_arabic);
        txtTranslation = itemView.findViewById(R.id.txt_translation);
        txtTafseer = itemView.findViewById(R.id.txt_tafseer);
        menuButton = itemView.findViewById(R.id.menu);

    }

    @Override
    public void bind(ReadingQuranEntity item) {

        txtArabic.setText(item.getArabic());
        txtTranslation.setText(item.getTranslation());

       // A size of zero or below keeps the layout's own text sizes. Otherwise the translation is
       // set 16sp smaller than the Arabic, e.g. a saved 30 gives Arabic 30sp and translation 14sp.
       if (fontSize > 0){
           txtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
           txtTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 16);
       }

        // Both branches set visibility, so a view hidden by an earlier bind becomes visible again
        // when the flag is false.
        if (hideTranslation) {
            txtTranslation.setVisibility(View.GONE);
        } else {
            txtTranslation.setVisibility(View.VISIBLE);
        }

        if (hideTafseer) {
            txtTafseer.setVisibility(View.GONE);
        } else {
            txtTafseer.setVisibility(View.VISIBLE);
        }


        // The saved translation key is mapped to a language. ENGLISH and ROMAN_URDU share the
        // regular font, HINDI gets its own, and every other language falls back to the Urdu font.
        switch (Utilities.TranslationAndTafseer.get(selectedTranslation)){

            case HINDI:
                FontUtils.setCustomFont(controller.getBaseActivity(), txtTranslation, controller.getBaseActivity().getResources().getString(R.string.font_hindi));
                break;

            case ENGLISH:
                FontUtils.setCustomFont(controller.getBaseActivity(), txtTranslation, controller.getBaseActivity().getResources().getString(R.string.font_regular));
                break;

            case ROMAN_URDU:
                FontUtils.setCustomFont(controller.getBaseActivity(), txtTranslation, controller.getBaseActivity().getResources().getString(R.string.font_regular));
                break;

            default:
                FontUtils.setCustomFont(controller.getBaseActivity(), txtTranslation, controller.getBaseActivity().getResources().getString(R.string.font_urdu));

        }
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }


    public void setRecitationPosition(int recitationPosition) {
        this.recitationPosition = recitationPosition;
    }

    /**
     * Read in bind, so it takes effect only on the next bind.
     */
    public void setHideTranslation(boolean hideTranslation) {
        this.hideTranslation = hideTranslation;
    }

    public void setHideTafseer(boolean hideTafseer) {
        this.hideTafseer = hideTafseer;
    }

    public void setSelectedTranslation(String selectedTranslation) {
        this.selectedTranslation = selectedTranslation;
    }

    public void setSelectedTafseer(String selectedTafseer) {
        this.selectedTafseer = selectedTafseer;
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
