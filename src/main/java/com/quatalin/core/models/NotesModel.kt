/*
 * Keeps the notes model in memory and saves it as Gson JSON through PreferencesManager. The
 * default copy is stored under "QURAN_NOTES", and extra copies are stored under a title the caller
 * passes in. Setters update memory and the stored string together. Getters use the in-memory copy
 * and otherwise parse the stored string. provideFirebaseNotes turns the notes grouped in
 * categoryMap into SyncModel.QuranNote records.
 */
package com.quatalin.core.models

import app.data.PreferencesManager
import android.content.Context
import com.google.gson.Gson

class NotesModel {
     var notesCategories: ArrayList<NotesCategoryModel>? = null
     /**
      * Note lists grouped under an Int key; this map, not ayatMap, is read when building sync
      * records.
      */
     var categoryMap: LinkedHashMap<Int, ArrayList<NotesItemModel>>? = null
     var ayatMap: LinkedHashMap<Int, ArrayList<NotesItemModel>>? = null


    companion object {
        private var instance: NotesModel? = null
        private val instanceForSharing: NotesModel? = null
        private val sharedPreferenceHelper =
            PreferencesManager()
        private val gson = Gson()
        /**
         * Cache filled only by setInstanceForSharing; a title not set here is parsed from
         * preferences on every call.
         */
        private val instanceMap = HashMap<String, NotesModel?>()


        // Falls back to the stored JSON without caching it
        fun getInstance(context: Context?): NotesModel? {
            return instance ?: PreferencesManager.fromJson(
                sharedPreferenceHelper.getString("QURAN_NOTES"),
                NotesModel::class.java
            ) as NotesModel?
        }

        fun getInstanceForSharing(context: Context?, title: String): NotesModel? {
            return instanceMap[title]
                ?: PreferencesManager.fromJson(sharedPreferenceHelper.getString(title), NotesModel::class.java) as NotesModel?
        }

        /**
         * Once this runs, getInstance returns this same object, so later edits to it are visible
         * but are not saved until this is called again.
         */
        fun setInstance(context: Context?, instance: NotesModel?) {
            this.instance = instance
            sharedPreferenceHelper.putString("QURAN_NOTES", gson.toJson(instance))
        }

        fun setInstanceForSharing(context: Context?, instance: NotesModel?, title: String) {
            instanceMap[title] = instance
            sharedPreferenceHelper.putString(title, gson.toJson(instance))
        }

        /**
         * With no argument it reads the default copy; a null model or null categoryMap gives an
         * empty list.
         */
        fun provideFirebaseNotes(providedNotes: NotesModel? = null): List<SyncModel.QuranNote> {
            val firebaseNotes = mutableListOf<SyncModel.QuranNote>()

            val notesModel = providedNotes ?: getInstance(null)

            notesModel?.categoryMap?.forEach { (_, notesItems) ->
                notesItems.forEach { item ->
                    if (item.isReference == 0) {
                        // A missing category becomes name "" and id 0 instead of failing.
                        val category = item.category?.category ?: ""
                        val categoryModel = SyncModel.QuranNote.Category(category , item.category?.categoryId ?: 0)
                        val references = mutableListOf<SyncModel.QuranNote.Reference>()
                        item.referenceModelArrayList?.forEach { refItem ->
                            references.add(
                                SyncModel.QuranNote.Reference(
                                    ayatId = refItem.ayatId,
                                    ayatNumber = refItem.ayatNumber,
                                    surat = refItem.surat
                                )
                            )
                        }
                        firebaseNotes.add(
                            SyncModel.QuranNote(
                                ayatId = item.ayatId,
                                ayatNumber = item.ayatNumber,
                                category = categoryModel,
                                notes = item.notes,
                                notesId = item.notesId,
                                reference = item.isReference,
                                references = references,
                                suratId = item.suratId
                            )
                        )
                    }
                }
            }


            return firebaseNotes
        }
    }
}
