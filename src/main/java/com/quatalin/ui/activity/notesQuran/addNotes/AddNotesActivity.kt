/*
 * Hosts the note-adding screens. It inflates the toolbar layout, sets up the action bar, and
 * starts a navigation graph whose start destination depends on the "navToCategories" extra. Before
 * the graph is set, it copies the surah number, ayat number, ayat id and a language-dependent
 * surah name from the launch intent into the view model. Fragments that read that view model
 * through the activity scope therefore see these values. The home button walks back through the
 * navigation stack and finishes the activity once nothing is left to pop.
 */
package com.quatalin.ui.activity.notesQuran.addNotes

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.quatalin.common.LocaleUtils
import com.quatalin.core.common.enums.Language
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.AddNotesViewModel
import app.data.applyInsets as requestApplyInsets
import app.databinding.ToolbarContainerBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioPlayerActivity

class AddNotesActivity : AudioPlayerActivity() {
    lateinit var binding: ToolbarContainerBinding2
    lateinit var navController: NavController
    /**
     * Scoped to this activity, so fragments using activityViewModel() get this same instance.
     */
    val viewModel: AddNotesViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, 2131558428)
        val container = this.binding.mContainer
        container.requestApplyInsets()
        this.setSupportActionBar(binding.mToolbar.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the action bar's own title so that only the custom title view shows text.
        this.supportActionBar?.setTitle(null as CharSequence?)
        binding.mToolbar.titleView.setText(this.getString(2132018838))
        this.navController =
            (this.supportFragmentManager.findFragmentById(2131361998) as NavHostFragment).navController
        val navInflater = this.navController.navInflater
        val navGraph = navInflater.inflate(2131820549)
        // getInt returns 0 when a key is absent, so these three values are null only when the
        // intent has no extras at all; extras without SURAT_NUMBER give 0, not null.
        val suratNumber = if (getIntent().getExtras() != null) getIntent().getExtras()!!
            .getInt("SURAT_NUMBER") else null
        val ayatNumber = if (getIntent().getExtras() != null) getIntent().getExtras()!!
            .getInt("AYAT_NUMBER") else null
        val ayatId =
            if (getIntent().getExtras() != null) getIntent().getExtras()!!.getInt("AYAT_ID") else null
        // getStringExtra gives null for a missing key, and a null name here skips the whole copy
        // below.
        val surahName =
            if (LocaleUtils.getSavedLanguage(this) == Language.URDU) getIntent().getStringExtra(
                "surahNameUrdu"
            ) else getIntent().getStringExtra("surahNameEnglish")
        // All four must be non-null, so a missing surah name leaves every view model field unset,
        // even the numbers already read.
        if (suratNumber != null && ayatNumber != null && ayatId != null && surahName != null) {
            viewModel.surahNumber = suratNumber
            viewModel.ayatNumber = ayatNumber
            viewModel.ayatId = ayatId
            viewModel.surahName = surahName
        }

        // The flag defaults to false. In both branches the start destination is set before
        // setGraph, which is when the graph's start is used.
        if (getIntent().getBooleanExtra("navToCategories", false)) {
            navGraph.setStartDestination(2131362445)
            this.navController.setGraph(navGraph, null as Bundle?)
        } else {
            navGraph.setStartDestination(2131362389)
            this.navController.setGraph(navGraph, null as Bundle?)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {

            // navigateUp returns false when there is no earlier destination, and the activity
            // closes instead; either way the call falls through to super.
            if (!navController.navigateUp()) {
                finish()
            }


        }
        return super.onOptionsItemSelected(item)
    }
}
