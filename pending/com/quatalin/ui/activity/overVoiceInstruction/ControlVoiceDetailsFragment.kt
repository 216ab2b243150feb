/*
 * Shows every stored voice command of one type, chosen by ControlOverVoiceListFragment through the
 * "type" and "command" arguments. onViewCreated maps the type ordinal back to a CommandTypes
 * entry, filters the injected repository by it, and hands the command strings and the cached
 * SearchBy value to ControlVoiceDetailsAdapter.
 */
package com.quatalin.ui.activity.overVoiceInstruction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.ControlVoiceDetailsAdapter

import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.SearchBy
import com.quatalin.core.models.CommandsModel

import databinding.FragmentControlVoiceDetailsBinding

import legal.LegalLinks

import org.koin.android.ext.android.inject

import repository.CommandsRepository

class ControlVoiceDetailsFragment : Fragment() {

    lateinit var binding: FragmentControlVoiceDetailsBinding
    private val commandsRepository by inject<CommandsRepository>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_voice_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or with the cached index at -1, the screen stays empty, with no
        // heading and no adapter.
        val bundle = arguments
        if (bundle != null) {
            val searchByIndexFromCache = Utilities.getSearchByIndex(activity, LegalLinks.searchByKey)
            if (searchByIndexFromCache != -1) {
                val searchBy = SearchBy.entries.toTypedArray()[searchByIndexFromCache]
                binding.heading.text = bundle.getString("command")
                // getInt returns 0 when "type" is missing, which selects the first entry. The
                // ordinal must match the enum order used for the sender's type.ordinal.
                val type = CommandsModel.CommandTypes.entries.toTypedArray()[bundle.getInt("type")]
                val list = mutableListOf<String>()
                // Commands stay in repository order, so the first row is the same command the list
                // screen showed for this type.
                commandsRepository.getAllList().forEachIndexed { _, s ->
                    if (s.type == type)
                        list.add(s.command)
                }
                val adapter = ControlVoiceDetailsAdapter(searchBy, list)
                val linearLayoutManager = LinearLayoutManager(activity)
                binding.recyclerView.layoutManager = linearLayoutManager
                val dividerItemDecoration= DividerItemDecoration(activity,linearLayoutManager.orientation)
                binding.recyclerView.addItemDecoration(dividerItemDecoration)
                binding.recyclerView.adapter = adapter
            }
        }
    }
}
