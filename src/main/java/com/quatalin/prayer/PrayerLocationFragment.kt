/*
 * Shows the prayer location screen as Compose content inside the authentication scaffold, which
 * gets a theme resolver from the Koin scope. The view model comes from the activity's store, so
 * the fragment and its activity share one instance. Once the view exists, the fragment observes
 * navigation state and events, and seeds the list with recent searches.
 */
package com.quatalin.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold
import org.koin.android.ext.android.getKoinScope
import app.ads.ThemeResolver
import app.prayer.ui.LocationPermissionHandler
import app.prayer.ui.PrayerLocationLambda
import org.koin.androidx.viewmodel.resolveViewModel

class PrayerLocationFragment : Fragment() {
    /**
     * Resolved on first access from the fragment's Koin scope and reused after that.
     */
    private val authViewModel: ThemeResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ThemeResolver::class, null, null)
    }

    // Shared with the hosting activity, so the store and extras come from it
    val prayerViewModel: PrayerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy: first access must happen on the main thread while the fragment is
        // attached, since requireActivity throws otherwise.
        resolveViewModel(
            PrayerViewModel::class,
            requireActivity().viewModelStore,
            extras = requireActivity().defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, the home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        return ComposeView(
            context = requireContext()
        ).apply {
            setContent {
                AuthScaffold(authViewModel, false) {
                    PrayerScreenContent(this@PrayerLocationFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so updates stop when the view is destroyed, for example
        // while on the back stack.
        prayerViewModel.navigationState.observe(viewLifecycleOwner, PrayerLocationLambda(this, 0)::invoke)

        prayerViewModel.apply {
            // Runs on every view creation, so earlier results are replaced by recent searches
            // before search visibility is updated.
            locationUiState.value =
                PrayerLocationUiState(
                    repository.getRecentSearches(),
                    PrayerLocationUiState.ListType.RECENT_SEARCHES
                )

            updateSearchVisibility()
        }

        prayerViewModel.events.observe(viewLifecycleOwner, LocationPermissionHandler(this)::invoke)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Search is reset before the superclass handles the item.
            android.R.id.home -> prayerViewModel.resetSearch()
        }
        return super.onOptionsItemSelected(item)
    }
}
