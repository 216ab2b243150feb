/*
 * Shows a two-column grid of 18 numbered lesson rows under an up-enabled toolbar. onCreate builds
 * the rows and gives them, with this activity, to SabaqAdapter. onSelected, the SelectionListener
 * callback, opens DallerexPdfActivity with the number it receives and the incoming
 * isDallerexEnglish flag.
 */
package com.quatalin.ui.activity.dallerex

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.quatalin.R
import app.data.requestApplyInsets as setupView
import app.databinding.ListContainerBinding
import app.player.AudioPlayerActivity
import app.dallerex.SabaqAdapter
import com.quatalin.common.SelectionListener
import com.quatalin.model.RowSabaqModel

class DallerexSabaqActivity : AudioPlayerActivity(),SelectionListener {
    private var binding: ListContainerBinding? = null

    private var adapter: SabaqAdapter? = null

    private var sabaqRows: ArrayList<RowSabaqModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dallerex_sabaq)
        binding?.mContainer?.let { setupView(it) }

        // The toolbar must become the action bar before supportActionBar is used below, or that
        // property stays null and the up arrow is never enabled.
        setSupportActionBar(binding?.mToolbar?.toolbar)
        binding?.mToolbar?.titleView?.setText(R.string.dallerex_nooraniya)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        sabaqRows = arrayListOf()

        // Each row takes R.string.sabaq formatted with the number, plus the number as text; for
        // example, i = 3 gives getString(R.string.sabaq, "3") and "3".
        for (i in 1..18) {
            val row = RowSabaqModel(getString(R.string.sabaq, i.toString()), i.toString())
            sabaqRows?.add(row)
        }

        adapter = SabaqAdapter().apply {
            this.sabaqs = sabaqRows
            this.activity = this@DallerexSabaqActivity
        }

        val layoutManager = GridLayoutManager(this, 2)

        binding?.mRecyclerView?.layoutManager = layoutManager
        binding?.mRecyclerView?.adapter = adapter


    }

    override fun onSelected(number: Int) {
        val intent = Intent(this, DallerexPdfActivity::class.java)
        // Passes on this screen's isDallerexEnglish flag, or false when it was not given.
        intent.putExtra(
            "isDallerexEnglish", getIntent().getBooleanExtra(
                "isDallerexEnglish", false
            )
        )
        // The number is passed on exactly as onSelected received it.
        intent.putExtra("number", number)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button closes this screen, and super's result is still returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
