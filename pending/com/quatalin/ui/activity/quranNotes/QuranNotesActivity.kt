/*
 * Shows the user's notes in two tabs, by category and by ayat, and lets the user share selected
 * categories as a JSON file. The share menu item checks write-storage permission first. If it is
 * already granted, enterSelectionMode runs at once; otherwise it runs from onPermissionsGranted
 * once the helper reports the grant. In selection mode the done item reads categories and notes
 * from NotesModel, keeps the ones ticked in the category adapter, writes them to a cache file and
 * sends it through a FileProvider URI. Selection mode swaps visible menu items by position: index
 * 0 outside the mode, indexes 1 and 2 inside it.
 */
package com.quatalin.ui.activity.quranNotes

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.components.CustomTextView
import com.quatalin.core.models.NotesModel
import com.quatalin.util.PermissionTexts

import databinding.ActivityQuranNotesBinding

import java.io.File
import java.io.FileOutputStream

import notesui.NotesPagerAdapter

import notesfragments.ByAyatFragment
import notesfragments.ByCategoryFragment

import notesexport.AyatReferenceExport
import notesexport.NotesCategoryExport
import notesexport.NotesExportWrapper
import notesexport.NotesItemExport

import permissions.PermissionHelper

class QuranNotesActivity : BaseActivity(), PermissionHelper.PermissionCallbacks {

    lateinit var binding: ActivityQuranNotesBinding
    /**
     * Read from the boolean "share" extra in onCreate; Bundle.getBoolean gives false when the
     * extra is absent.
     */
    private var isShareRequested = false
    /**
     * Taken from the "title" extra; when present it becomes notesManager.defaultTitle after old
     * notes are migrated.
     */
    private var title: String? = null
    /**
     * Order matters: the selection and export code casts fragments[0] to ByCategoryFragment.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Null until onCreateOptionsMenu runs, so the ?. calls in the selection-mode methods do
     * nothing before the menu exists.
     */
    var menu: Menu? = null
    private val titles: ArrayList<String> = ArrayList()
    private val gson = Gson()
    val notesManager = NotesManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_quran_notes)
        setSupportActionBar(binding.toolbarContainer.findViewById(R.id.toolbar) as Toolbar)
        this.E0()?.o(true)
        ((binding.toolbarContainer.findViewById(R.id.toolbar) as Toolbar).findViewById(R.id.toolbarLayout) as FrameLayout).findViewById<CustomTextView>(R.id.toolbarText)
            .setText(R.string.Notes)

        // Must stay at index 0, because every selection-mode path reads fragments[0] as the
        // category fragment.
        fragments.add(ByCategoryFragment())
        fragments.add(ByAyatFragment())

        // Titles pair with fragments by index, so this list must keep the same order as the
        // fragments list.
        titles.add(getString(R.string.by_category))
        titles.add(getString(R.string.by_ayat))

        val adapter = NotesPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter

        binding.slidingTabs.tabLayoutRes = R.layout.page_title_strip_layout
        // tabTextViewId has to name a view inside page_title_strip_layout, the layout set on the
        // line above.
        binding.slidingTabs.tabTextViewId = R.id.tabText
        binding.slidingTabs.setViewPager(binding.viewPager)

        intent?.extras?.let {
            isShareRequested = it.getBoolean("share")
        }
        intent?.extras?.run {
            getString("title")?.let {
                title = it
            }
        }
        // A failed migration is only printed; the screen still opens with whatever notes are
        // already there.
        try{
            notesManager.migrateOldNotes()
        }catch (ex:Exception){
            ex.printStackTrace()
        }


        title?.let {
            notesManager.defaultTitle = it
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        NotesModel.getInstance(this)
        when (itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_share -> {
                // Without the permission, the request is made with permissionRequestCode, and
                // selection mode starts later in onPermissionsGranted.
                if (PermissionHelper.hasPermissions(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
                    enterSelectionMode()
                else {
                    PermissionHelper.requestPermissions(
                        this,
                        PermissionTexts.rationales[0],permissionRequestCode,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

            }
            R.id.action_cancel ->
                exitSelectionMode()
            R.id.action_done -> {
                val f= fragments[0] as ByCategoryFragment
                f.categoryAdapter?.let { adapter ->
                    adapter.categories?.let { selectedCategoryList ->
                        // Collects the selected categories with their notes and shares them as a JSON file
                        val manager = notesManager
                        val notesModel = NotesModel.getInstance(manager.context)
                        val exportCategories = ArrayList<NotesCategoryExport>()
                        if (notesModel != null) {
                            // Walks NotesModel's own category list, so the export follows model
                            // order. A category is exported only if the adapter holds an entry
                            // with the same categoryId and that entry is selected.
                            notesModel.notesCategories?.forEach { model ->
                                val selectedCategory = selectedCategoryList.find { it.categoryId == model.categoryId }
                                if (selectedCategory != null && selectedCategory.selected) {
                                    val exportNotes = ArrayList<NotesItemExport>()
                                    // Reference notes are dropped. Each remaining note's
                                    // references get their list position, so references [a, b]
                                    // export as (a, 0) and (b, 1).
                                    notesModel.categoryMap?.get(model.categoryId)?.filter { !it.isReference }?.forEach { note ->
                                        val references = ArrayList<AyatReferenceExport>()
                                        note.referenceModelArrayList?.forEachIndexed { index, reference ->
                                            references.add(AyatReferenceExport(reference.ayatId, index))
                                        }
                                        exportNotes.add(NotesItemExport(note.notesId, note.notes, references, note.ayatId))
                                    }
                                    exportCategories.add(NotesCategoryExport(model.category, model.categoryId, exportNotes))
                                }
                            }
                        }
                        // The JSON is built even when nothing was selected, but the file is
                        // written and shared only if at least one category was exported.
                        val toJson = Gson().toJson(NotesExportWrapper(exportCategories))
                        if (notesModel != null && exportCategories.isNotEmpty()) {
                            // The name comes from the first exported category, cut to 10
                            // characters with path separators replaced. For example,
                            // "Prayer/Fasting" becomes "Prayer/Fas", then "Prayer_Fas.txt". An
                            // existing file with that name is overwritten by the FileOutputStream.
                            val file = File(manager.context.cacheDir, exportCategories[0].category.take(10).replace(File.separatorChar, '_') + ".txt")
                            file.createNewFile()
                            FileOutputStream(file).use {
                                it.write(toJson.toByteArray())
                            }
                            val context = manager.context
                            // The authority comes from R.string.provider and must match the
                            // FileProvider declared for this app.
                            val uri = FileProvider.getUriForFile(context, context.getString(R.string.provider), file)
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            intent.type = "text/json"
                            manager.context.startActivity(intent)
                        }
                    }
                }

                // Selection mode ends whether or not anything was shared.
                exitSelectionMode()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun exitSelectionMode() {
        val f= fragments[0] as ByCategoryFragment
        f.categoryAdapter?.let { adapter ->
            adapter.isSelectionMode = false
            adapter.notifyDataSetChanged()
        }
        menu?.getItem(0)?.isVisible = true
        menu?.getItem(1)?.isVisible = false
        menu?.getItem(2)?.isVisible = false
    }

    val permissionRequestCode = 101
    /**
     * requestCode is not checked, so any granted request enters selection mode.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
        enterSelectionMode()

    }

    override fun onError(message: String?) {
        message?.let {
            Log.e("Message: ", message)
        }
    }
    private fun enterSelectionMode() {
        try {
            // Ticks every category in advance, so pressing done right away exports all of them;
            // any exception here is swallowed.
            val f= fragments[0] as ByCategoryFragment
            f.categoryAdapter?.let { adapter ->
                adapter.isSelectionMode = true
                adapter.categories?.forEach {
                    it.selected = true
                }
                f.categoryAdapter?.notifyDataSetChanged()
            }

            menu?.getItem(0)?.isVisible = false
            menu?.getItem(1)?.isVisible = true
            menu?.getItem(2)?.isVisible = true
        } catch (ex: Exception) {

        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_quran_notes, menu)
        // Kept so the selection-mode methods can toggle item visibility by index.
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPermissionsDenied(perms: MutableList<String>) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passes the result to PermissionHelper with this activity as the callbacks receiver.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
