/*
 * Handles a tap on a subject row: it picks the tapped subject's text, builds a SQL query for the
 * verses tagged with it in the fragment's language, shows a blocking progress dialog and hands the
 * query to QuranReadingRepository.setPlayerListener with a SubjectDialogAction that closes the
 * dialog and opens the reader. The fragment is reached through the adapter's DispatchingListener
 * target, which must be a SubjectListFragment.
 */
package com.quatalin.subject;

import android.app.ProgressDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.QuranReadingRepository;

import com.quatalin.core.common.enums.TranslationAndTafseer;

import kotlin.Lazy;

public final class SubjectClickListener implements View.OnClickListener {
    public final int position;
    public final SubjectAdapter adapter;
    public final SubjectModel subject;

    /**
     * The view holder argument is not stored; only the adapter, model and bind-time position are
     * kept.
     */
    public SubjectClickListener(SubjectAdapter subjectAdapter, RecyclerView.ViewHolder viewHolder, SubjectModel entity, int i) {
        this.adapter = subjectAdapter;
        this.subject = entity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SubjectListFragment fragment = (SubjectListFragment) this.adapter.listener.target;
        // While a filter holds results the position is looked up in filteredSubjects; a null or
        // empty filter falls back to subjects.
        if (fragment.filteredSubjects != null && fragment.filteredSubjects.size() > 0) {
            fragment.selectedSubject = fragment.filteredSubjects.get(this.position).subject;
        } else {
            fragment.selectedSubject = fragment.subjects.get(this.position).subject;
        }
        String str2 = fragment.language;

        // Stays empty when the language is neither ENGLISH nor URDU, and that empty string is
        // still passed on.
        String str = "";
        if (str2.equalsIgnoreCase("ENGLISH")) {
            // Each query joins tbl_QuranComplete to the language's subject table on surah and ayah
            // and aliases the language's translation column and the MUFTI_TAQI_TAFSEER column as
            // translation and tafseer. Single quotes in the subject are doubled, so Noah's becomes
            // 'Noah''s'.
            str = "SELECT quran.id,quran.surat_id,quran.ayat_number,quran.notes,quran.bookmark,quran.arabic,quran.arabic_tajweed,quran.para_id,quran." + TranslationAndTafseer.ENGLISH.getDbColumnName() + " as translation,quran." + TranslationAndTafseer.MUFTI_TAQI_TAFSEER.getDbColumnName() + " as tafseer FROM tbl_QuranComplete quran INNER join EnglishSubjects subject on subject.Surat_id = quran.surat_id and subject.Aayat_no = quran.ayat_number WHERE subject.English_Word = '" + fragment.selectedSubject.replace("'", "''") + "'  order by quran.id";
        } else if (str2.equalsIgnoreCase("URDU")) {
            str = "SELECT quran.id,quran.surat_id,quran.ayat_number,quran.notes,quran.bookmark,quran.arabic,quran.arabic_tajweed,quran.para_id,quran." + TranslationAndTafseer.URDU.getDbColumnName() + " as translation,quran." + TranslationAndTafseer.MUFTI_TAQI_TAFSEER.getDbColumnName() + " as tafseer FROM tbl_QuranComplete quran INNER join UrduSubjects3 subject on subject.Surat_ID = quran.surat_id and subject.Aayat_no = quran.ayat_number WHERE subject.Topic = '" + fragment.selectedSubject.replace("'", "''") + "'  order by quran.id";
        }

        ProgressDialog dialog = new ProgressDialog(fragment.requireContext());
        dialog.setTitle("Loading");
        dialog.setMessage("Getting data from database..!");
        // Not cancelable, so it stays up until SubjectDialogAction dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        ((QuranReadingRepository) ((Lazy) fragment.databaseService).getValue()).setPlayerListener(str, new SubjectDialogAction(fragment, dialog, str2));
    }
}
