/*
 * Lists the titles of shared note sets, or imports a shared notes file when the activity is
 * started with an intent action. On the import path it checks read-storage permission, reads the
 * file's display name and full text from the intent URI, then asks the user for a title.
 * Confirming stores the title in the "shared_list" preference, reloads the list and starts the
 * import on a background coroutine. Any failure while reading falls back to showing the list.
 */
package com.quatalin.ui.activity.quranNotes

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.components.CustomTextView
import com.quatalin.util.PermissionTexts

import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import notesui.SharedNotesItemClickListener

import permissions.PermissionHelper

class SharedNotesTitleListActivity : BaseActivity(), PermissionHelper.PermissionCallbacks {
    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
        // Only the request made in onCreate, with code 101, starts the file read.
        if (requestCode == permissionRequestCode)
            readSharedFile()
    }

    /**
     * Display name of the shared file, shown in the title dialog.
     */
    var fileName: String? = null
    var fileContent: String? = null
    override fun onPermissionsDenied(perms: List<String>) {
    }

    private val permissionRequestCode = 101
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shared_notes_title_list)
        setSupportActionBar(findCachedViewById(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val tv = (findCachedViewById(R.id.toolbar) as Toolbar).findViewById<CustomTextView>(R.id.toolbarText)
        tv?.setText(R.string.shared_notes)
        val intent = intent
        // Any non-null action takes the import path; a plain launch shows the stored list.
        if (intent?.action != null) {
            if (!PermissionHelper.hasPermissions(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                PermissionHelper.requestPermissions(
                    this,
                    PermissionTexts.rationales[0],permissionRequestCode,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
               readSharedFile()
            }
        } else {
            loadNotesTitles()
        }
    }

    fun readSharedFile() {
        // With no data URI, nothing is read and the list is not loaded either.
        intent.data?.let { uri ->
            try {
                val returnCursor = contentResolver.query(uri, null, null, null, null)
                // The cursor is closed in finally even if reading the name throws; moveToFirst has
                // to come before getString.
                try {
                    val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    returnCursor?.moveToFirst()
                    fileName = nameIndex?.let{returnCursor?.getString(nameIndex)}
                } finally {
                    returnCursor?.close()
                }
                val inputStream: InputStream? = contentResolver.openInputStream(uri)

                // Loads the whole file into memory as one string.
                val content = inputStream?.bufferedReader()?.use { it.readText() }
                inputStream?.close()
                fileContent = content
                showTitleDialog()
            } catch (e: Exception) {
                loadNotesTitles()
            }
        }
    }

    private fun showTitleDialog(){
        val builder = AlertDialog.Builder(this)
        // A null fileName appears as "[null]" through string concatenation.
        builder.setTitle(getString(R.string.notes)+" ["+fileName+"]")
        builder.setMessage(getString(R.string.share_notes_message))
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.take_title, null)
        val editText = dialogLayout.findViewById<EditText>(R.id.txt_title)
        // OK goes to onTitleConfirmed; Cancel only closes the dialog.
        builder.setView(dialogLayout).setPositiveButton(R.string.ok
        ) { _, _ -> onTitleConfirmed(this,editText) }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ -> }
        builder.create()
        builder.create().show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    val notesManager = NotesManager(this)
    private fun loadNotesTitles() {
        // The same list goes to the adapter and the click listener, so clicked positions line up
        // with the shown rows.
        val notesList = notesManager.getSharedList()
        val adapter = ArrayAdapter<String?>(this, android.R.layout.simple_list_item_1, notesList)
        (findCachedViewById(R.id.listview) as ListView).adapter = adapter
        (findCachedViewById(R.id.listview) as ListView).onItemClickListener = SharedNotesItemClickListener(notesList, this)
    }

    /**
     * Maps layout ids to views, so each id is looked up only once.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun Activity.findCachedViewById(viewResId: Int): View? {
        return viewCache.getOrPut(viewResId) { findViewById(viewResId) }
    }

    companion object {
        /**
         * Makes the typed name the manager's default title and appends it to the stored shared
         * list. The name is added even if it is empty or already in the list. It then reloads the
         * list and imports the file read earlier.
         */
        fun onTitleConfirmed(this0: SharedNotesTitleListActivity, editText: EditText){

            this0.notesManager.run {
                val name = editText.text.toString()
                defaultTitle = name
                val notesList = getSharedList()
                notesList.add(name)
                Utilities.setVarString(context, "shared_list",Gson().toJson(notesList))
                this0.loadNotesTitles()
                val fileContents = this0.fileContent
                // Runs on Dispatchers.IO in a new scope. When fileContent is null, the coroutine
                // returns without importing.
                CoroutineScope(Dispatchers.IO).launch { proceedToImportNotes(fileContents ?: return@launch) }
            }
        }

        private val DEFAULT_VALUE = 0
    }
}
