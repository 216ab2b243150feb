/*
 * Shows the stopping-rule strings as a plain vertical list. onCreate builds a RecyclerView in code
 * instead of inflating a layout, gives it a LinearLayoutManager and a RulesAdapter over the string
 * array, and makes it the content view. It then requests insets and sets the title and the Up
 * arrow. The adapter inflates one row per string and binds that string into the row's text view.
 */
package com.quatalin.rulesOfStopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.requestApplyInsets
import app.player.AudioPlayerActivity
import com.quatalin.R

/**
 * The "Rule Of Stopping" screen that the More tab opens: the Quran's stop signs (awqaf), one
 * row_awoqaf card per entry of R.array.rules_of_stopping.
 */
class AwoqafActivity : AudioPlayerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // The array is read once here; the adapter never changes its list, so it needs no notify
        // calls.
        list.adapter = RulesAdapter(resources.getStringArray(R.array.rules_of_stopping).toList())
        setContentView(list)
        requestApplyInsets(list)
        title = getString(R.string.menu_rule_of_stopping_07cd)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen; super still receives the item.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private class RulesAdapter(private val rules: List<String>) : RecyclerView.Adapter<RulesAdapter.RuleHolder>() {

        class RuleHolder(view: View) : RecyclerView.ViewHolder(view) {
            val text: TextView = view.findViewById(R.id.awoqaf_text_view)
        }

        /**
         * attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
         * layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RuleHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_awoqaf, parent, false))

        override fun onBindViewHolder(holder: RuleHolder, position: Int) {
            holder.text.text = rules[position]
        }

        override fun getItemCount() = rules.size
    }
}
