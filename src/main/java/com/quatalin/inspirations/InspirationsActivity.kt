/*
 * Hosts the inspiration navigation graph and fills the shared InspirationsViewModel from the
 * launching intent. handleIntent reads deep-link query parameters, a loading flag and a JSON
 * model, and runs in both onCreate and onNewIntent. onCreate also reads JSON extras for the
 * selected item and the list before setGraph creates the start destination. Up navigation pops the
 * navigation back stack, or finishes the activity when nothing is left to pop.
 */
package com.quatalin.inspirations

import com.quatalin.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.quatalin.BaseActivity
import com.quatalin.core.models.InspirationModel
import app.databinding.AppBarCoordinatorBinding
import app.data.AppHelpersKt.requestApplyInsets
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonSyntaxException

class InspirationsActivity : BaseActivity() {
	/**
	 * Scoped to this activity; this is the same instance the fragments receive through
	 * activityViewModels.
	 */
	private val viewModelDelegate: InspirationsViewModel by viewModels()
	lateinit var binding: AppBarCoordinatorBinding
	fun handleIntent(intent: Intent) {
		val data: Uri? = intent.data
		data?.let {
			val deepLInkUri = Uri.parse(data.toString())
			// Only "true", in any letter case, gives true; a missing parameter gives false. For
			// example, clickedFromImage=TRUE gives true and clickedFromImage=1 gives false.
			val optBoolean: Boolean = deepLInkUri?.getQueryParameter("clickedFromImage")?.toBoolean()
					?: false
			// The same flag drives both isLoading and the parsed model's share field.
			viewModelDelegate.isLoading.setValue(optBoolean)
			var imageModel: InspirationModel? = null
			val deepLinkModel = deepLInkUri?.getQueryParameter("model")
			try {
				// If the model parameter is missing, Gson returns null, so imageModel stays null.
				Gson().fromJson(deepLinkModel, InspirationModel::class.java).apply {
					imageModel = this
					imageModel?.share = optBoolean
				}
			} catch (e: JsonSyntaxException) {
				// A "model" that is not valid JSON leaves currentInspiration unchanged as well.
			}
			// Only a successfully parsed model replaces currentInspiration.
			imageModel?.let { viewModelDelegate.currentInspiration.setValue(it) }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		handleIntent(intent)
		binding = DataBindingUtil.setContentView<AppBarCoordinatorBinding>(this, R.layout.inspirations_activity).apply { requestApplyInsets(this.coordinatorLayout) }
		// Stored on BaseActivity so fragments such as the single-image view can expand it.
		appBarLayout = binding.appBarLayout

		// Restore the selected item and the list passed by the caller as JSON extras
		val stringExtra = intent.getStringExtra("object")
		stringExtra?.let {
			viewModelDelegate.selectedInspiration = Gson().fromJson(it, InspirationModel::class.java)
		}
		// The TypeToken keeps the generic element type, so Gson builds InspirationModel items
		// rather than maps.
		val listType = object : TypeToken<List<InspirationModel>>() {}.type
		val listStringExtra = intent.getStringExtra("listOfObjects")
		listStringExtra?.let {
			viewModelDelegate.inspirationList = Gson().fromJson(it, listType)
		}
		val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

		val inflater: NavInflater = host.navController.navInflater
		val graph: NavGraph = inflater.inflate(R.navigation.inspirationarrange_nav_graph)
		// The graph is inflated and set in code, with no start arguments, after the view model has
		// been filled.
		host.navController.setGraph(graph, null)
		setSupportActionBar(binding.toolbarBinding.toolbar)
		binding.toolbarBinding.titleView.setText(this.resources.getString(R.string.inspiration))
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		handleIntent(intent)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
		if (id == android.R.id.home) {
			// A count of 0 means the start destination is showing, so the activity finishes
			// instead.
			if (host.childFragmentManager.backStackEntryCount > 0) {
				host.navController.popBackStack()
			} else
				finish()
		}
		return super.onOptionsItemSelected(item)
	}
}
