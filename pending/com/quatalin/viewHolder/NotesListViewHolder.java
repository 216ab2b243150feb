/*
 * Shows one verse entity in a list row. The constructor stores the controller, callback and a
 * position, and looks up the six text views once; bind then fills them and routes delete clicks to
 * the callback.
 */
package com.quatalin.viewHolder;

import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.viewholders.BaseViewHolder;
import com.quatalin.R;
import com.quatalin.adapterDelegate.NotesListAdapterDelegate;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblCompleteQuranEntity;

/**
 * Row for a Quran verse with a note, showing Arabic, both translations, surah and ayat numbers,
 * and a delete action.
 */
public class NotesListViewHolder extends BaseViewHolder<TblCompleteQuranEntity> {

    CustomTextView txtArabic;
    CustomTextView txtTranslationUrdu;
    CustomTextView txtTranslationEnglish;
    CustomTextView txtSurahNumber;
    CustomTextView txtAyatNumber;
    CustomTextView txtDelete;
    Controller controller;
    NotesListAdapterDelegate.INoteListCallback callback;
    int position;

    public NotesListViewHolder(Controller controller, View view, NotesListAdapterDelegate.INoteListCallback iNoteListCallback, int position) {
        super(view);
        this.controller = controller;
        callback = iNoteListCallback;
        this.position = position;
        // The lookups happen once per holder, so each later bind only sets text on views already
        // held.
        txtArabic = view.findViewById(R.id.txt_arabic);
        txtTranslationUrdu = view.findViewById(R.id.txt_translation_urdu);
        txtTranslationEnglish = view.findViewById(R.id.txt_translation_english);
        txtSurahNumber = view.findViewById(R.id.txt_surah_number);
        txtAyatNumber = view.findViewById(R.id.txt_ayat_number);
        txtDelete = view.findViewById(R.id.txt_delete);
    }

    @Override
    public void bind(final TblCompleteQuranEntity entity) {


        txtArabic.setText(entity.getArabic());
        txtTranslationUrdu.setText(entity.getTranslation_urdu());
        txtTranslationEnglish.setText(entity.getTranslation_english());
        // The labels are built by string concatenation, so a surat id of 2 shows "Surah # 2" and
        // ayat number 255 shows "Aayat # 255".
        txtSurahNumber.setText("Surah # " + entity.getSurat_id());
        txtAyatNumber.setText("Aayat # " + entity.getAyat_number());
        // The click reports the current adapter position, not the entity.
        // Each bind replaces the previous listener.
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = getAdapterPosition();
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // adapter position, for example during a removal. This check drops such clicks, so
                // removeNote never receives a negative index.
                if (adapterPosition >= 0) {
                    callback.removeNote(adapterPosition);
                }
            }
        });
    }
}
