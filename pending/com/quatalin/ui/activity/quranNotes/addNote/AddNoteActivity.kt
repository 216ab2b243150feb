/*
 * Lets the user write a note tied to a Quran ayah, attach more ayah references and a category, and
 * save it through NotesManager. onCreate wires the views and fills the surah and category
 * spinners. In edit mode it also restores a note passed as JSON in the intent. The reference list
 * lives in notesManager.references: edit mode seeds it, confirmAyatReference appends to it and
 * rebuilds the list view, and the save menu action hands it to saveNote. Views are reached through
 * findViewCached, so repeated lookups of one id reuse the same instance.
 */
package com.quatalin.ui.activity.quranNotes.addNote

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import handlers.SaveButtonListener

import com.google.android.material.textfield.TextInputLayout
import com.google.gson.GsonBuilder
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.components.CustomTextView
import com.quatalin.core.models.NotesItemModel
import com.quatalin.core.models.QuranModel
import com.quatalin.ui.activity.quranNotes.NotesManager

import buttons.AddButtonListener
import buttons.DiscardButtonListener

import databinding.AddNoteBinding

import clicks.SaveCategoryListener

import java.lang.reflect.Modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import selections.CategorySelectedListener
import selections.SuratSelectedListener

import adapters.AyatReferenceAdapter
import adapters.SuratItem
import adapters.SuratSpinnerAdapter

import spinners.CategorySpinnerAdapter

import touch.ReferenceItemCallback

class AddNoteActivity : BaseActivity() {

    lateinit var binding: AddNoteBinding
    /**
     * Keyed by view id; holds only views that were found, for as long as the activity lives.
     */
    val viewCache = mutableMapOf<Int, View?>()
    lateinit var notesManager: NotesManager
    /**
     * Cleared by confirmAyatReference once a valid ayah number is accepted.
     */
    var isAddingReference = false
    /**
     * Surah used by confirmAyatReference. It starts at 1 and is 1-based, so it indexes
     * Utilities.ayatCounts as suratNumber - 1.
     */
    var suratNumber: Int = 1
    /**
     * Index into loadCategories(false) used when saving; the default 0 picks the first category.
     */
    var selectedCategoryIndex = 0
    /**
     * Stays null until the background fetch in onCreate assigns it; saving passes whatever it
     * holds at that moment.
     */
    var quranModel : QuranModel?= null

    // Looks a view up once and keeps it for later calls; misses are not cached
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
    /**
     * The save path indexes loadCategories(false) with selectedCategoryIndex, so the spinner is
     * built from that same call.
     */
    fun populateCategories() {
        val categoryList = notesManager.loadCategories(false)
        val adapter = CategorySpinnerAdapter(this, categoryList)
        (findViewCached(R.id.categories) as Spinner).adapter = adapter
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_note_new)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val toolbarText = binding.toolbar.toolbar.findViewById<CustomTextView>(R.id.toolbarText)
        toolbarText?.setText(R.string.Notes)
        notesManager = NotesManager(this)

        // Bundle.getInt returns 0 for a missing key, so these are null only when the intent
        // carries no extras at all.
        val surahNumber = intent?.extras?.getInt("SURAT_NUMBER")
        val ayahNumber = intent?.extras?.getInt("AYAT_NUMBER")
        val id = intent?.extras?.getInt("AYAT_ID")

        if (surahNumber != null && id != null) {
            // Runs on the IO dispatcher so the lookup stays off the main thread; onCreate carries
            // on without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                quranModel = notesManager.fetchQuranModel(surahNumber.toString(), id)
            }
        }
        (findViewCached(R.id.saveCategory) as ImageView).setOnClickListener(SaveCategoryListener(this,3))
        (findViewCached(R.id.btnAdd) as CardView).setOnClickListener(AddButtonListener(this, 3))
        (findViewCached(R.id.btnDiscard) as CardView).setOnClickListener(DiscardButtonListener(this,4))
        (findViewCached(R.id.btnSave) as CardView).setOnClickListener(SaveButtonListener(this, 3))
        (findViewCached(R.id.surats) as Spinner).onItemSelectedListener =
            SuratSelectedListener(this)
        (findViewCached(R.id.categories) as Spinner).onItemSelectedListener =
            CategorySelectedListener(this)
        // Builds one spinner entry per English surah name. The number is the 1-based position and
        // the verse count comes from ayatCounts at the same index; for example, index 0 gives
        // number "1" with ayatCounts[0].
        val items: ArrayList<SuratItem> = ArrayList()
        for ((index, name) in Utilities.suratNameEnglish.withIndex()) {
            val number = index + 1
            val verses = Utilities.ayatCounts[index].toString()
            items.add(SuratItem(name, number.toString(), verses))
        }
        val adapter = SuratSpinnerAdapter(this, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (findViewCached(R.id.surats) as Spinner).adapter = adapter
        populateCategories()
        val extras = intent?.extras
        // getBoolean yields false when the key is missing, so only an explicit true enters edit
        // mode.
        if (extras != null && extras.getBoolean("isEditModeEnabled")) {
            val data = intent?.extras?.getString("data")
            if (data != null) {
                // Fields marked transient are skipped while reading the JSON, so they keep their
                // defaults in the restored model.
                val localModel = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create()
                    .fromJson(data, NotesItemModel::class.java)
                (findViewCached(R.id.notesEdt) as AppCompatEditText).setText(localModel.notes)
                val mViewsList = localModel.referenceModelArrayList
                if (mViewsList != null) {
                    // Appends to the shared list that the adapter shows and saveNote later
                    // receives, so restored references are saved along with the note.
                    notesManager.references.addAll(mViewsList)
                }
                (findViewCached(R.id.ayatReferences) as RecyclerView).visibility = View.VISIBLE
                (findViewCached(R.id.empty_view) as CustomTextView).visibility = View.GONE
                val adapter1 = AyatReferenceAdapter(
                    this, notesManager.references,
                    notesManager
                )
                // The callback works on the same adapter that receives the helper, and the helper
                // is then attached to the reference list.
                val callback: ItemTouchHelper.Callback = ReferenceItemCallback(adapter1)
                val touchHelper = ItemTouchHelper(callback)
                adapter1.touchHelper = touchHelper
                touchHelper.attachToRecyclerView(findViewCached(R.id.ayatReferences) as RecyclerView)
                (findViewCached(R.id.ayatReferences) as RecyclerView).isNestedScrollingEnabled =
                    false
                (findViewCached(R.id.ayatReferences) as RecyclerView).layoutManager = LinearLayoutManager(this)
                (findViewCached(R.id.ayatReferences) as RecyclerView).adapter = adapter1
                // Walks the categories in the order used to fill the spinner and selects each
                // position whose id matches the note's category. If several match, the last one
                // stays selected.
                var position = 0
                for (categoryModel in notesManager.loadCategories(false)) {
                    val category = localModel.category
                    if (category != null && category.categoryId == categoryModel.categoryId) {
                        (findViewCached(R.id.categories) as Spinner).setSelection(position)
                    }
                    position++
                }
            }
        }
    }

    /**
     * Returning true makes the menu_add_note items appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_add_note, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the up arrow and the cancel item close the screen without saving.
            android.R.id.home, R.id.btnCancel -> finish()
            R.id.btnSave -> {
                // An empty note is not saved; instead the input layout shows an error.
                if ((findViewCached(R.id.notesEdt) as AppCompatEditText).text.toString().isNotEmpty()) {
                    (findViewCached(R.id.notesInputLayout) as TextInputLayout).error = null
                    val note = (findViewCached(R.id.notesEdt) as AppCompatEditText).text.toString()
                    val surahNumber = intent?.extras?.getInt("SURAT_NUMBER")
                    val ayahNumber = intent?.extras?.getInt("AYAT_NUMBER")
                    val isEditModeEnabled = intent?.extras?.getBoolean("isEditModeEnabled")
                    val id = intent?.extras?.getInt("AYAT_ID")
                    // Without extras nothing is saved and the screen stays open.
                    if (surahNumber != null && ayahNumber != null && id != null) {
                        var noteId : Int? = null
                        // In edit mode the note's existing notesId is read back from the JSON and
                        // passed to saveNote; a new note passes null.
                        if (isEditModeEnabled == true) {
                            noteId = intent?.extras?.getString("data")?.let {
                                GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create().fromJson(
                                    it,
                                    NotesItemModel::class.java
                                ).notesId
                            }
                        }
                        // saveNote runs only when at least one category exists; the toast and
                        // finish follow in either case.
                        if (notesManager.loadCategories(false).size > 0) {
                            notesManager.saveNote(
                                surahNumber, ayahNumber, id, note, notesManager.references, notesManager.loadCategories(
                                    false
                                )[selectedCategoryIndex], quranModel, noteId, false
                            )
                        }
                        Utilities.showToast(this, getString(R.string.note_saved))
                        finish()
                    }
                } else {
                    (findViewCached(R.id.notesInputLayout) as TextInputLayout).setError(getString(R.string.you_forgot_to_put_some_notes))
                }
            }
        }
        // Every item, handled or not, is reported as consumed.
        return true
    }
    companion object {
        const val ZERO = 0
        /**
         * Checks the typed ayah number against the current surah, then adds it as a reference and
         * refreshes the list. On bad input it sets an error and leaves the form open.
         */
        fun confirmAyatReference(activity:AddNoteActivity) {
            if ((activity.findViewCached(R.id.ayatNumberEdt) as EditText).text.toString().isNotEmpty()) {
                val newayatNumber =  (activity.findViewCached(R.id.ayatNumberEdt) as EditText).text.toString().toInt()
                val suratNumber = activity.suratNumber
                // Accepts 1 through ayatCounts[suratNumber - 1]. For example, with suratNumber 2
                // the limit is ayatCounts[1], and 0 is rejected by the ZERO check.
                if (newayatNumber <= Utilities.ayatCounts[suratNumber - 1] && newayatNumber != ZERO) {
                    // Dispatchers.Main posts this block, so the form reset below it runs first and
                    // the list refresh follows once the reference is added.
                    CoroutineScope(Dispatchers.Main).launch {
                        // async inherits the Main dispatcher, and await holds the list rebuild
                        // until addAyatReference has finished.
                        async {
                            activity.notesManager.addAyatReference(suratNumber, newayatNumber)
                        }.await()
                        (activity.findViewCached(R.id.ayatReferences) as RecyclerView).visibility =
                            View.VISIBLE
                        (activity.findViewCached(R.id.empty_view) as CustomTextView).visibility =
                            View.GONE
                        (activity.findViewCached(R.id.ayatReferences) as RecyclerView).layoutManager = LinearLayoutManager(activity)
                        // Each confirmation builds a new adapter and touch helper over the shared
                        // references list, replacing the previous adapter.
                        val adapter1 = AyatReferenceAdapter(
                            activity, activity.notesManager.references,
                            activity.notesManager
                        )
                        val callback: ItemTouchHelper.Callback =
                            ReferenceItemCallback(adapter1)
                        val touchHelper = ItemTouchHelper(callback)
                        adapter1.touchHelper = touchHelper
                        touchHelper.attachToRecyclerView(activity.findViewCached(R.id.ayatReferences) as RecyclerView)
                        (activity.findViewCached(R.id.ayatReferences) as RecyclerView).isNestedScrollingEnabled =
                            false
                        (activity.findViewCached(R.id.ayatReferences) as RecyclerView).adapter = adapter1
                        (activity.findViewCached(R.id.ayatNumberEdt) as EditText).text.clear()
                        (activity.findViewCached(R.id.notesEdt) as AppCompatEditText).requestFocus()
                        val view = activity.findViewCached(R.id.notesEdt) as AppCompatEditText
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Uses the note field's window token to close the keyboard after focus
                        // moves there.
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // These lines run right after launch, before the coroutine body. They hide the
                    // reference form and show the add button again.
                    activity.isAddingReference = false
                    (activity.findViewCached(R.id.btnAdd) as CardView).visibility = View.VISIBLE
                    (activity.findViewCached(R.id.addNewReferenceLayout) as LinearLayout).visibility = View.GONE
                    (activity.findViewCached(R.id.ayatNumberInputLayout) as TextInputLayout).error = null
                } else {
                    (activity.findViewCached(R.id.ayatNumberInputLayout) as TextInputLayout).error =
                        "Wrong ayat number!"
                    Utilities.showToast(activity, "Wrong ayat number!")
                }
            } else {
                (activity.findViewCached(R.id.ayatNumberInputLayout) as TextInputLayout).error =
                    "Ayat Number is required"
            }
        }
    }


}
