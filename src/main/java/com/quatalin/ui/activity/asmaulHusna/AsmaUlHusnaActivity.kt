/*
 * Shows the names screen, whose layout is bound to NamesViewModel through data binding. An
 * optional "SelectedName" intent extra is written into the view model's query. This happens only
 * after the binding has its data and lifecycle owner, so the layout can observe the change. Up
 * closes the screen.
 */
package com.quatalin.ui.activity.asmaulHusna

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerLayoutBinding
import com.quatalin.R
import app.data.applyInsets as applySystemInsets
import islam.names.ui.NamesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AudioPlayerActivity

class AsmaUlHusnaActivity : AudioPlayerActivity() {
    private lateinit var binding: RecyclerLayoutBinding
    private val viewModel by viewModel<NamesViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.view_asmaulhusna_activity)
        binding.container.applySystemInsets()
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarBinding.titleView.text = getString(R.string.drawer_asma_ul_husna)
        binding.setData(viewModel)
        // Without a lifecycle owner, data binding does not observe LiveData-style fields, so
        // changes to the query would not reach the views.
        binding.lifecycleOwner = this
        val selectedName = intent.getStringExtra("SelectedName")
        // With no extra, the query keeps whatever value the view model starts with.
        if (selectedName != null) {
            viewModel.query.value=selectedName
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
