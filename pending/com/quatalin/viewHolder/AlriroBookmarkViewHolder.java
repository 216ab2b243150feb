/*
 * Binds a bookmarked entry to a row: the constructor looks up the five text views and the remove
 * button once per inflated row, and bind then fills the number, Urdu and English translations,
 * English book name and Arabic text from the entity each time the row is shown.
 */
package com.quatalin.viewHolder;

import android.view.View;
import android.widget.ImageButton;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.AlriroListEntity;

public class AlriroBookmarkViewHolder extends BaseViewHolder<AlriroListEntity> {

    CustomTextView txtArabic;
    CustomTextView txtTranslationUrdu;
    CustomTextView txtTranslationEnglish;
    CustomTextView txtBookName;
    CustomTextView txtAlriroNo;
    ImageButton btnRemoveBookmark;

    public AlriroBookmarkViewHolder(Controller controller, View itemView) {
        super(itemView);
        txtArabic = itemView.findViewById(R.id.txt_arabic);
        txtTranslationUrdu = itemView.findViewById(R.id.txt_translation_urdu);
        txtTranslationEnglish = itemView.findViewById(R.id.txt_translation_english);
        txtBookName = itemView.findViewById(R.id.txt_book_name);
        txtAlriroNo = itemView.findViewById(R.id.txt_alriro_no);
        btnRemoveBookmark = itemView.findViewById(R.id.btn_remove_bookmark);
    }

    @Override
    public void bind(final AlriroListEntity entity) {
        // Each setter overwrites the previous entry's text, so a recycled row shows none of the
        // earlier entry's values in these five fields.
        txtAlriroNo.setText(entity.getAlriroNo());
        txtTranslationUrdu.setText(entity.getUrdu());
        txtTranslationEnglish.setText(entity.getEnglish());
        txtBookName.setText(entity.getBookEng());
        txtArabic.setText(entity.getArabic());
    }
}
