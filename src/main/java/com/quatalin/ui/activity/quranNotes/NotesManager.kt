/*
 * Manages verse notes grouped into categories, stored as JSON through Utilities, with import from
 * an export and migration of an older format. Categories are kept as a JSON list under a fixed
 * key, or under a key built from defaultTitle when importing. saveNote loads the regular or
 * sharing NotesModel and files each note in a per-category map and a per-ayat map. It then writes
 * the model back and, for a logged-in user, sends it to firebaseSync. The references list is
 * shared state: addReference fills it, and saveNote turns its entries into placeholder notes.
 */
package com.quatalin.ui.activity.quranNotes

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.ReadingQuranEnum
import com.quatalin.core.models.AyatReferenceModel
import com.quatalin.core.models.NotesCategoryModel
import com.quatalin.core.models.NotesItemModel
import com.quatalin.core.models.NotesModel
import com.quatalin.core.models.QuranModel
import com.quatalin.ui.activity.notesQuran.addNotes.AddNotesActivity as AddNoteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notes.NotesItemComparator
import notes.OldNotes
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.data.PreferenceStore as FirebaseSync
import unnamed.NotesExport
import app.data2.QuranRepository
import app.data2.NotesRepository
import app.repository.UserRepository as UserService
import java.util.Random

/**
 * Collaborators are resolved lazily through Koin on first use; the context serves both storage
 * access and activity launches.
 */
class NotesManager(val context: Context) : KoinComponent {

    private val quranRepository: QuranRepository by inject()
    private val authManager: UserService by inject()
    private val firebaseSync: FirebaseSync by inject()
    private val notesRepository: NotesRepository by inject()

    
    var items: ArrayList<Any> = ArrayList()
    
    /**
     * Selects the import target: the category key becomes "<defaultTitle>_category" and the
     * sharing NotesModel is keyed by it, so it must be set before any import call.
     */
    var defaultTitle: String = "untitled"
    /**
     * Pending references for the note being edited. Nothing in this class clears it, so every
     * later saveNote call also adds placeholder notes for its entries.
     */
    val references = arrayListOf<AyatReferenceModel>()
    
    private val gson = Gson()

    /**
     * Moves notes kept under the "notes" key in the OldNotes format into a new "Old Notes"
     * category, overwriting that key before the asynchronous migration starts.
     */
    fun recoverOldNotes() {
        // A null or empty stored string makes Gson return null, so nothing is migrated and no
        // category is created.
        val notes = Gson().fromJson(
            Utilities.getString(context, "notes"), OldNotes::class.java

        )
        if (notes != null) {
            val category = createCategory("Old Notes", false)
            Utilities.putString(context, "notes", Utilities.toJson<Any>(null))
            CoroutineScope(Dispatchers.IO).launch {
                notes.entities.forEach { j ->
                    val suratId = j.suratId.toString()
                    val ayatId = j.ayatId

                    // Each ayat lookup runs on IO, then the code switches to Main for saveNote, so
                    // notes are written one at a time in entity order.
                    val model = getQuranModelByAyatId(suratId, ayatId)
                    withContext(Dispatchers.Main) {
                        if (model != null) {
                            // A random id is passed, so in the ayat map it matches an existing
                            // entry only by chance, and the new note is added beside any earlier
                            // ones.
                            val id = Random().nextInt()
                            saveNote(
                                j.suratId, model.ayatNumber, j.ayatId, j.notes,
                                references, category, model, id
                            )
                        }
                    }

                }
            }
        }
    }
    /**
     * Appends a category with a random id to the stored list and rewrites the whole list; calling
     * it twice with one name yields two categories.
     */
    fun createCategory(categoryName: String, isImport: Boolean): NotesCategoryModel {
        val rand = Random()
        val catId = rand.nextInt()
        val list = loadCategories(isImport)
        val categoryModel = NotesCategoryModel(catId, categoryName)
        list.add(categoryModel)
        val modelListJson = gson.toJson(list)
        // With defaultTitle "untitled" and isImport true the key is "untitled_category";
        // loadCategories builds the same key, so both must change together.
        val key = if (isImport) "$defaultTitle" + "_category" else "NOTES_CATEGORIES"
        Utilities.putString(context, key, modelListJson)
        return categoryModel
    }
    /**
     * The TypeToken subclass keeps the generic element type, so Gson builds NotesCategoryModel
     * items rather than plain maps.
     */
    private class CategoryListType : TypeToken<ArrayList<NotesCategoryModel>>()
    /**
     * Always returns a new list, which is empty when nothing is stored under the key.
     */
    fun loadCategories(isImport: Boolean): ArrayList<NotesCategoryModel> {
        val list = arrayListOf<NotesCategoryModel>()
        val key = if (isImport) "${defaultTitle}_category" else "NOTES_CATEGORIES"
        if (Utilities.getString(context, key) != null) {
            val type = CategoryListType().type
            val saveModels: ArrayList<NotesCategoryModel> = gson.fromJson(
                Utilities.getString(context, key),
                type
            )
            list.addAll(saveModels)
        }
        return list
    }

    /**
     * Files one note in both maps of the chosen NotesModel and persists it. With a null category
     * neither map changes, but categories are refreshed and the model is still saved.
     */
    fun saveNote(suratId: Int, ayatNumber: Int, ayatId: Int, notes: String, referenceList: java.util.ArrayList<AyatReferenceModel>, category: NotesCategoryModel?, model: QuranModel?,id:Int?, isImport: Boolean = false, type: Int = 0) {
        val rand = Random()

        var notesModel = if (isImport) {
            NotesModel.getInstanceForSharing(context, "${defaultTitle}")
        } else {
            NotesModel.getInstance(context)
        }

        // No stored model yet: start from an empty one, so the map branches below see null maps.
        if (notesModel == null) notesModel = NotesModel()

        if (category != null) {
            val categoryMap = notesModel.categoryMap
            if (categoryMap != null && categoryMap.isNotEmpty()) {

                // Existing category: replace any note for the same ayat, append the new note and
                // reference placeholders, keep only the first entry per ayatId, then sort.
                if (categoryMap.containsKey(category.categoryId)) {

                    val list = categoryMap[category.categoryId]
                    if (list != null) {


                        // if a note exists with the same ayatId, delete that entry
                        list.firstOrNull { it.ayatId == ayatId }
                            ?.let { item -> list.remove(item) }

                        list.add(NotesItemModel(rand.nextInt(), suratId, ayatId, ayatNumber, notes, category, referenceList, model, type) )

                        list.addAll(createNotesForReferences(category))

                        // Example: the list holds ayat 5 and 7, the new note is for 7 and a
                        // reference points to 5. Old 7 is removed, then new 7 and placeholder 5
                        // are appended. Dedup keeps the existing 5 and the new 7, and drops the
                        // placeholder.
                        val visited = HashSet<Int>()
                        val uniqueNotes = ArrayList<NotesItemModel>()

                        for (notesItemModel in list) {
                            if (visited.add(notesItemModel.ayatId)) { // Add returns true if not already present
                                uniqueNotes.add(notesItemModel)
                            }
                        }



                        categoryMap[category.categoryId] = ArrayList(uniqueNotes.sortedWith(NotesItemComparator()))
                    }
                } else {
                    // New category in a non-empty map: no dedup or sorting here, so a reference to
                    // the note's own ayat stays as a second entry.
                    val list = arrayListOf<NotesItemModel>()
                    list.add(NotesItemModel(rand.nextInt(), suratId, ayatId, ayatNumber, notes, category, referenceList, model, type))
                    list.addAll(createNotesForReferences(category))
                    categoryMap[category.categoryId] = list
                }
            } else {
                val newCategoryMap = linkedMapOf<Int, ArrayList<NotesItemModel>>()

                val list = arrayListOf<NotesItemModel>()
                list.add(NotesItemModel(rand.nextInt(), suratId, ayatId, ayatNumber, notes, category, referenceList, model, type))
                list.addAll(createNotesForReferences(category))

                newCategoryMap[category.categoryId] = list

                notesModel.categoryMap = newCategoryMap
            }


            // The ayat map may keep several notes per ayat. Only an entry whose notesId equals id
            // is replaced, and a null id replaces nothing.
            val ayatMap = notesModel.ayatMap
            if (ayatMap != null && ayatMap.isNotEmpty()) {
                if (ayatMap.containsKey(ayatId)) {

                    var list = ayatMap[ayatId]
                    if (list != null) {

                        list.firstOrNull { (id != null) && it.notesId == id  }
                            ?.let { item -> list.remove(item) }

                        // The stored note gets a new random notesId rather than id, so a later
                        // call matches it only with that generated value.
                        list.add(NotesItemModel(rand.nextInt(), suratId, ayatId, ayatNumber, notes, category, referenceList, model, type))

                        ayatMap[ayatId] = list

                    }
                } else {
                    var list = arrayListOf<NotesItemModel>()
                    list.add(NotesItemModel(rand.nextInt(), suratId, ayatId, ayatNumber, notes, category, referenceList, model, type))

                    ayatMap[ayatId] = list
                }
            } else {
                val newAyatMap = linkedMapOf<Int, ArrayList<NotesItemModel>>()

                val list = arrayListOf<NotesItemModel>()
                list.add(NotesItemModel(rand.nextInt(), suratId, ayatId, ayatNumber, notes, category, referenceList, model,type))
                newAyatMap[ayatId] = list

                notesModel.ayatMap = newAyatMap
            }
        }
        // Categories are reread from storage on every save, so one created just before this call
        // is included.
        notesModel.notesCategories = loadCategories(isImport)

        if (isImport) {
            NotesModel.setInstanceForSharing(context, notesModel, "${defaultTitle}")
        } else {
            NotesModel.setInstance(context, notesModel)
        }

        // The remote save runs after the local write and is not awaited by the caller.
        if (authManager.isUserLoggedIn()) {
            CoroutineScope(Dispatchers.IO).launch {
                firebaseSync.save(NotesModel.provideFirebaseNotes(), "quranNotes")
            }

        }
    }
    /**
     * Builds one placeholder per pending reference, flagged isReference = 1 with fixed text and no
     * reference list; with no references it returns an empty list.
     */
    fun createNotesForReferences(category: NotesCategoryModel): ArrayList<NotesItemModel> {
        val list = arrayListOf<NotesItemModel>()
        val rand = Random()
        for (ref in references) {
            list.add(
                NotesItemModel(
                    rand.nextInt(),
                    ref.surat,
                    ref.ayatId,
                    ref.ayatNumber,
                    "No Notes Available",
                    category,
                    referenceModelArrayList = null,
                    quranModel = ref.quranModel,
                    isReference = 1
                )
            )
        }
        return list
    }

    /**
     * Resolves the ayat by surah and ayat number and adds it unless one with the same surah and
     * ayatId is already pending; an unknown ayat is ignored.
     */
    suspend fun addReference(suratId: Int, ayatNumber: Int) {
        val quranModel = getQuranModelByAyatNumber(suratId.toString(), ayatNumber)
        if (quranModel != null) {

            val ref = AyatReferenceModel(suratId, quranModel.ayatId, quranModel.ayatNumber, quranModel)
            val isExists = references.any { (it.surat == suratId && it.ayatId == quranModel.ayatId) }
            if (!isExists) {
                references.add(ref)
            } else {
                Utilities.showToast(context, "Reference Already Exists")
            }
        }
    }

    /**
     * Each id string is parsed with toInt, so a non-numeric value throws NumberFormatException
     * before the activity starts; PARA_ID receives the ayat id.
     */
    fun openAddNoteActivity(suratId: String, ayatId: String, ayatNumber: String, data: String) {
        val intent = Intent(context, AddNoteActivity::class.java)
        intent.putExtra("SURAT_NUMBER", suratId.toInt())
        intent.putExtra("AYAT_ID", ayatId.toInt())
        intent.putExtra("AYAT_NUMBER", ayatNumber.toInt())
        intent.putExtra("PARA_ID", ayatId.toInt())
        intent.putExtra("isEditModeEnabled", true)
        intent.putExtra("data", data)
        context.startActivity(intent)
    }

    /**
     * Loads every ayat of the surah on IO and returns them. Any exception, including a non-numeric
     * suratId, is printed and yields the models gathered so far, possibly none.
     */
    suspend fun getQuranList(suratId: String, readingType: ReadingQuranEnum): ArrayList<QuranModel> {
        val list = arrayListOf<QuranModel>()
        try {
            CoroutineScope(Dispatchers.IO).async {
                val type = readingType == ReadingQuranEnum.SURAH
                val models = quranRepository.getSurahAyats(suratId.toInt(), true).filterIsInstance<QuranModel>()

                for (model in models) {
                    model.arabic = model.arabic
                    list.add(model)
                }
            }.await()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return list
    }

    /**
     * Each lookup loads the whole surah again, so per-note calls repeat the repository query.
     */
    suspend fun getQuranModelByAyatId(suratId: String, ayatId: Int): QuranModel? {
        val list = getQuranList(suratId, ReadingQuranEnum.SURAH)
        return list.find { it.ayatId == ayatId }
    }

    suspend fun getQuranModelByAyatNumber(suratId: String, ayatNumber: Int): QuranModel? {
        val list = getQuranList(suratId, ReadingQuranEnum.SURAH)
        return list.find { it.ayatNumber == ayatNumber }
    }
    /**
     * Gson is given the raw ArrayList class, so the element types come from the JSON values;
     * string elements come back as String.
     */
    fun getSharedList(): ArrayList<String> {
        val json = Utilities.getString(context, "shared_list")
        return if (json != null) {
            Gson().fromJson<ArrayList<String>>(
                json, ArrayList::class.java
            )
        } else {
            arrayListOf()
        }

    }

    /**
     * Removes the first note in the category whose ayatId equals id, so id is an ayat id here, and
     * saves the model without a remote sync.
     */
    fun removeItemFromCategory(categoryId: Int, id: Int) {
        val notesModel = NotesModel.getInstance(context)
        if (notesModel != null) {
            val map = notesModel.categoryMap
            if (map != null) {
                val list = map[categoryId]
                if (list != null) {
                    if (list.isNotEmpty()) {
                        list.firstOrNull { it.ayatId == id }?.let { item -> list.remove(item) }
                        var ayatMap = notesModel.ayatMap
                        if (ayatMap != null) {
                            ayatMap[categoryId] = list
                        }
                    }
                }

                NotesModel.setInstance(context, notesModel)
            }
        }
    }

    /**
     * Each exported category becomes a new category under the import key. Each item is saved for
     * its own ayat, then again for every referenced ayat with type 1, all into the sharing
     * instance.
     */
    suspend fun proceedToImportNotes(json: String) {
        try {
            val importModel = Gson().fromJson(json, NotesExport::class.java)

            for (category in importModel.categories) {
                val notesCategoryModel = createCategory(category.name, true)
                for (item in category.items) {
                    // Any exception here ends the whole import, while items already saved stay in
                    // storage.
                    val quranModel = quranRepository.getAyatById(item.ayatId)
                    val refList = arrayListOf<AyatReferenceModel>()
                    for (ref in item.references) {
                        val _quranModel = quranRepository.getAyatById(ref.ayatId)
                        val _refModel = AyatReferenceModel(_quranModel.suratId, _quranModel.ayatId, _quranModel.ayatNumber,_quranModel)
                        refList.add(_refModel)
                    }

                    // saveNote also expands the shared references list, so any pending references
                    // are added to every imported note as well.
                    saveNote(
                        quranModel.suratId,
                        quranModel.ayatNumber,
                        quranModel.ayatId,
                        item.notes,
                        refList,
                        NotesCategoryModel(notesCategoryModel.categoryId, notesCategoryModel.category),
                        quranModel,
                        item.notesId,
                        true
                    )
                    // Each referenced ayat gets the item's full note text and the complete
                    // refList, saved under its own ayat.
                    for (ref in refList) {
                        saveNote(
                            ref.surat,
                            ref.ayatNumber,
                            ref.ayatId,
                            item.notes,
                            refList,
                            NotesCategoryModel(notesCategoryModel.categoryId, notesCategoryModel.category),
                            ref.quranModel,
                            item.notesId,
                            true,
                            1
                        )
                    }
                }
            }
            val notesModel = NotesModel.getInstanceForSharing(context, "${defaultTitle}")
            Gson().toJson(notesModel)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
