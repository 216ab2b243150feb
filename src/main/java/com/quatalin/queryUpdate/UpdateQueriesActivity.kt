/*
 * Decides whether the dynamic query set needs refreshing. If the stored sync time is under a day
 * old, it posts UP_TO_DATE; otherwise it fetches the Firestore db_versions collection and hands it
 * to the sync manager. Every status lands in the view model's LiveData, which onCreate observes
 * and forwards with the "source" extra to AlriroTaskRunner.
 */
package com.quatalin.queryUpdate

import android.os.Bundle
import com.google.firebase.firestore.Source
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.core.manager.queryUpdate.SyncStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import dashboard.state.SyncStatusViewModel
import app.alriro.callbacks.AlriroTaskRunner

class UpdateQueriesActivity : BaseActivity() {
    @JvmField val viewModelLazy: Lazy<SyncStatusViewModel> = viewModel<SyncStatusViewModel>()
    private val viewModel: SyncStatusViewModel by viewModelLazy
    private fun startSync() {
        val model = viewModel
        val manager = model.syncManager
        val onStatus: (SyncStatus) -> Unit = { model.mutableStatus.postValue(it) }
        // Example: a sync 23 hours ago gives a gap of 82,800,000 ms, which is under the limit, so
        // no fetch runs.
        val lastSyncTime = manager.preferences.getLong("last_sync_time")
        // Queries are fetched again at most once a day
        if (System.currentTimeMillis() - lastSyncTime < 86400000) {
            onStatus(SyncStatus.UP_TO_DATE)
        } else {
            onStatus(SyncStatus.SYNCING)
            manager.firestore.collection("dynamicQueries").document("android")
                .collection("app_versions").document("21.1.2")
                .collection("db_versions")
                .get(Source.DEFAULT)
                .addOnSuccessListener { snapshot -> manager.handleQueryUpdate(snapshot, onStatus) }
                .addOnFailureListener { onStatus(SyncStatus.FAILURE) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_queries)
        // Starting the sync before observing loses nothing, because postValue delivers later on
        // the main thread and LiveData hands its latest value to a newly attached observer.
        startSync()
        val destination = intent.getStringExtra("source")
        viewModel.status.observe(this) { status ->
            AlriroTaskRunner(1, this, destination).invoke(status)
        }
    }
}
