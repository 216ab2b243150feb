/*
 * Shows the example phrases for one voice-command type. The caller passes the type's ordinal under
 * "type" and a heading under "command"; VoiceCommandsFragment puts the row title there.
 * onViewCreated reads the saved voice-command language and collects every repository command of
 * that type, in list order. It hands them, with the language, to LanguageAdapter in a vertical
 * list with dividers.
 */
package app.speech

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerTextBaseBinding
import app.repository.DashboardRepository
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.SearchBy
import com.quatalin.core.models.CommandsModel
import org.koin.android.ext.android.getKoinScope

class VoiceCommandDetailFragment : Fragment() {
    fun getBinding(): RecyclerTextBaseBinding {
        return binding
    }

    /**
     * Resolved from the fragment's Koin scope on first access, with no qualifier or parameters, so
     * the lookup happens in onViewCreated rather than at construction.
     */
    private val commandsProvider: DashboardRepository by lazy {
        getKoinScope().get<DashboardRepository>(
            DashboardRepository::class,
            null,
            null
        )
    }
    /**
     * Set in onCreateView; calling getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerTextBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.recycler_text_base,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val voiceCommandLanguage = Utilities.getIntPreference(
                activity,
                "VOICE_COMMAND_LANGUAGE"
            )
            // Without arguments, or with a stored value of -1, the inflated layout keeps no
            // heading and no adapter. Any other value must be a valid SearchBy ordinal.
            if (voiceCommandLanguage == -1)
                return
            val preferredLanguage = SearchBy.values()[voiceCommandLanguage]
            binding.emptyText.text = bundle.getString("command")
            val commandType = CommandsModel.CommandTypes.values()[bundle.getInt("type")]
            val commands = arrayListOf<String>()

            // Keeps duplicates and repository order; a type with no commands gives the adapter an
            // empty list rather than returning early.
            for ((pos, model) in commandsProvider.getCommandsList().withIndex()) {
                if (model.type == commandType)
                    commands.add(model.command)
            }

            val languageAdapter = LanguageAdapter(
                preferredLanguage,
                commands,
            )
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(
                activity,
                layoutManager.orientation
            )
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            binding.recyclerView.adapter = languageAdapter
        }
    }
}
