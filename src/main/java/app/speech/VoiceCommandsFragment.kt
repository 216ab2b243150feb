/*
 * Lists the voice-command categories a user can ask about and opens a detail screen for the chosen
 * one. onViewCreated reads the saved voice-command language and builds one
 * OverVoiceInstructionModel per category. Each model gets a localized title, an icon from
 * getIconRes and, as instruction, the first repository command of that type from
 * findCommandByType. The list goes to OverVoiceInstructionAdapter with this fragment as its
 * SelectionListener. onSelected uses the tapped row's type and title to open
 * VoiceCommandDetailFragment in the activity's main container, and it relies on onViewCreated
 * having assigned adapter.
 */
package app.speech

import com.quatalin.R
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TextListBinding
import app.repository.DashboardRepository
import com.quatalin.common.SelectionListener
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.SearchBy
import com.quatalin.core.models.CommandsModel
import com.quatalin.model.overVoiceInstruction.OverVoiceInstructionModel
import org.koin.android.ext.android.getKoinScope

class VoiceCommandsFragment : Fragment(), SelectionListener {
    /**
     * Returns the binding assigned in onCreateView; calling it earlier throws because the field is
     * lateinit.
     */
    fun getBinding(): TextListBinding {
        return binding
    }

    /**
     * Resolved lazily from the fragment's Koin scope with no qualifier or parameters; first
     * touched by findCommandByType during onViewCreated.
     */
    private val commandsProvider: DashboardRepository by lazy {
        getKoinScope().get<DashboardRepository>(
            DashboardRepository::class,
            null,
            null
        )
    }
    private lateinit var binding: TextListBinding
    /**
     * Assigned at the end of onViewCreated. It stays unassigned when the language preference is
     * -1, and then the list has no adapter and no rows to select.
     */
    lateinit var adapter: OverVoiceInstructionAdapter

    /**
     * Called through SelectionListener with the tapped row's position, which indexes
     * adapter.items. A row with an empty instruction, meaning findCommandByType found no command
     * of that type, is ignored.
     */
    override fun onSelected(position: Int) {
        if (!TextUtils.isEmpty(adapter.items[position].instruction)) {
            val type = adapter.items[position].type
            val command = adapter.items[position].title
            // The detail fragment reads these keys back: "type" as a CommandTypes ordinal and
            // "command" as its heading. The title, not the instruction, goes under "command", so
            // the heading is the category name in the chosen language.
            val fragment = VoiceCommandDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type.ordinal)
                    putString("command", command)
                }
            }
            // Nothing happens when the fragment has no activity.
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                // Adding to the back stack lets Back undo the replace and return to this list.
                addToBackStack(null)
                replace(R.id.main_container, fragment)
                // Commits even after the activity has saved its state, where commit() would throw;
                // the transaction can then be lost if the activity is restored.
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Scans the whole repository list, keeps each command of the given type in order, then returns
     * the first one or an empty string. Example: for [(PLAY_SURAH, "a"), (OPEN_SURAH, "b"),
     * (PLAY_SURAH, "c")] and PLAY_SURAH it returns "a". For a type with no entries it returns "",
     * which later makes onSelected skip that row.
     */
    private fun findCommandByType(type: CommandsModel.CommandTypes): String {
        val commands = arrayListOf<String>()
        for ((pos, model) in commandsProvider.getCommandsList().withIndex()) {
            if (model.type == type) {
                commands.add(model.command)
            }
        }
        return if (commands.isNotEmpty()) commands[0] else ""
    }

    /**
     * Maps a command type to the drawable set on its row model. Several types share a drawable,
     * and any type not listed yields 0.
     */
    private fun getIconRes(type: CommandsModel.CommandTypes): Int {
        return when (type) {
            // Both surah types share one drawable, as does OPEN_ALRIRO in the next case.
            CommandsModel.CommandTypes.PLAY_SURAH, CommandsModel.CommandTypes.OPEN_SURAH -> R.drawable.quran_small

            CommandsModel.CommandTypes.OPEN_ALRIRO -> R.drawable.quran_small

            CommandsModel.CommandTypes.QIBLA_DIRECTION -> R.drawable.qibla

            CommandsModel.CommandTypes.SHARE_GREETINGS -> R.drawable.ic_360

            CommandsModel.CommandTypes.NAMAZ_TIME -> R.drawable.prayers_list

            CommandsModel.CommandTypes.LANSALOR -> R.drawable.lansalor

            CommandsModel.CommandTypes.NAMES_OF_ALLAH -> R.drawable.names_of_allah

            CommandsModel.CommandTypes.SUPPLICATIONS -> R.drawable.supplications

            CommandsModel.CommandTypes.SHAHADAT -> R.drawable.soorah

            // Both search types share the same drawable.
            CommandsModel.CommandTypes.SEARCH_IN_QURAN, CommandsModel.CommandTypes.SEARCH_IN_ALRIRO -> R.drawable.search

            CommandsModel.CommandTypes.HAJJ -> R.drawable.ic_hajj

            CommandsModel.CommandTypes.UMRAHH -> R.drawable.umrah

            CommandsModel.CommandTypes.MELSATIX_UN_NABI -> R.drawable.melsatix_un_nabi

            else -> 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.text_list,
            container,
            false,
        )
        return binding.root
    }

    /**
     * Builds the rows once per view creation. The language preference must hold -1 or a valid
     * SearchBy ordinal; -1 returns before any header, row or adapter is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val language = Utilities.getIntPreference(
            activity,
            "VOICE_COMMAND_LANGUAGE"
        )
        if (language == -1)
            return
        // Only ENGLISH takes the first branch; every other language, not only URDU, falls to the
        // escaped-Unicode branch.
        val preferredLanguage = SearchBy.values()[language]
        // The order of the add calls below is the order of the list handed to the adapter.
        val commands = arrayListOf<OverVoiceInstructionModel>()

        // The English branch adds 15 categories. Each entry calls findCommandByType, so the
        // repository list is scanned once per row.
        if (preferredLanguage == SearchBy.ENGLISH) {
            binding.emptyView.text = "Some things you can ask me"

            // Each row uses the same type for instruction, icon and type. Changing one without the
            // others makes a tap open a detail screen for a different type than the example stored
            // in the row.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.PLAY_SURAH),
                    title = "Recite Surah",
                    image = getIconRes(CommandsModel.CommandTypes.PLAY_SURAH),
                    type = CommandsModel.CommandTypes.PLAY_SURAH
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SEARCH_IN_ALRIRO),
                    title = "Search in Alriro",
                    image = getIconRes(CommandsModel.CommandTypes.SEARCH_IN_ALRIRO),
                    type = CommandsModel.CommandTypes.SEARCH_IN_ALRIRO
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.OPEN_SURAH),
                    title = "Open Surah",
                    image = getIconRes(CommandsModel.CommandTypes.OPEN_SURAH),
                    type = CommandsModel.CommandTypes.OPEN_SURAH
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.QIBLA_DIRECTION),
                    title = "Qibla Direction",
                    image = getIconRes(CommandsModel.CommandTypes.QIBLA_DIRECTION),
                    type = CommandsModel.CommandTypes.QIBLA_DIRECTION
                )
            )
            // SHARE_GREETINGS appears only in this branch; the other branch adds no such row.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SHARE_GREETINGS),
                    title = "Share Greetings",
                    image = getIconRes(CommandsModel.CommandTypes.SHARE_GREETINGS),
                    type = CommandsModel.CommandTypes.SHARE_GREETINGS
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.NAMAZ_TIME),
                    title = "Prayer Time",
                    image = getIconRes(CommandsModel.CommandTypes.NAMAZ_TIME),
                    type = CommandsModel.CommandTypes.NAMAZ_TIME
                )
            )
            // title is what onSelected passes on as the detail heading; instruction only decides
            // whether the row can be opened.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.LANSALOR),
                    title = "Lansalor",
                    image = getIconRes(CommandsModel.CommandTypes.LANSALOR),
                    type = CommandsModel.CommandTypes.LANSALOR
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.NAMES_OF_ALLAH),
                    title = "Names of Allah",
                    image = getIconRes(CommandsModel.CommandTypes.NAMES_OF_ALLAH),
                    type = CommandsModel.CommandTypes.NAMES_OF_ALLAH
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SUPPLICATIONS),
                    title = "Supplication",
                    image = getIconRes(CommandsModel.CommandTypes.SUPPLICATIONS),
                    type = CommandsModel.CommandTypes.SUPPLICATIONS
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SHAHADAT),
                    title = "Shahadat",
                    image = getIconRes(CommandsModel.CommandTypes.SHAHADAT),
                    type = CommandsModel.CommandTypes.SHAHADAT
                )
            )
            // SEARCH_IN_QURAN and SEARCH_IN_ALRIRO rows get the same icon from getIconRes.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SEARCH_IN_QURAN),
                    title = "Search in Quran",
                    image = getIconRes(CommandsModel.CommandTypes.SEARCH_IN_QURAN),
                    type = CommandsModel.CommandTypes.SEARCH_IN_QURAN
                )
            )
            // OPEN_ALRIRO gets the same icon as the two surah rows.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.OPEN_ALRIRO),
                    title = "Open Alriro",
                    image = getIconRes(CommandsModel.CommandTypes.OPEN_ALRIRO),
                    type = CommandsModel.CommandTypes.OPEN_ALRIRO
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.HAJJ),
                    title = "Hajj",
                    image = getIconRes(CommandsModel.CommandTypes.HAJJ),
                    type = CommandsModel.CommandTypes.HAJJ
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.UMRAHH),
                    title = "Ummrah",
                    image = getIconRes(CommandsModel.CommandTypes.UMRAHH),
                    type = CommandsModel.CommandTypes.UMRAHH
                )
            )
            // Every type added in either branch has a case in getIconRes, so no row gets the 0
            // fallback.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.MELSATIX_UN_NABI),
                    title = "Melsatix un Nabi",
                    image = getIconRes(CommandsModel.CommandTypes.MELSATIX_UN_NABI),
                    type = CommandsModel.CommandTypes.MELSATIX_UN_NABI
                )
            )
        } else {
            // The non-English header and titles are written as Unicode escapes. The types and
            // their order match the English branch, except that no SHARE_GREETINGS row is added,
            // which gives 14 rows.
            binding.emptyView.text =
                "\u06a9\u0686\u06be \u0686\u06cc\u0632\u06cc\u06ba \u062c\u0648 \u0622\u067e \u0645\u062c\u06be \u0633\u06d2 \u067e\u0648\u0686\u06be \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba"

            // Only title differs from the English rows. findCommandByType takes no language, so
            // the instruction and icon for a type are the same in both branches.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.PLAY_SURAH),
                    title = "\u0633\u0648\u0631\u06c1 \u06a9\u06cc \u062a\u0644\u0627\u0648\u062a \u06a9\u0631\u06cc\u06ba",
                    image = getIconRes(CommandsModel.CommandTypes.PLAY_SURAH),
                    type = CommandsModel.CommandTypes.PLAY_SURAH
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SEARCH_IN_ALRIRO),
                    title = "\u062d\u062f\u06cc\u062b \u0645\u06cc\u06ba \u062a\u0644\u0627\u0634 \u06a9\u0631\u06cc\u06ba",
                    image = getIconRes(CommandsModel.CommandTypes.SEARCH_IN_ALRIRO),
                    type = CommandsModel.CommandTypes.SEARCH_IN_ALRIRO
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.OPEN_SURAH),
                    title = "\u0633\u0648\u0631\u06c1 \u06a9\u06be\u0648\u0644\u06cc\u06ba",
                    image = getIconRes(CommandsModel.CommandTypes.OPEN_SURAH),
                    type = CommandsModel.CommandTypes.OPEN_SURAH
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.QIBLA_DIRECTION),
                    title = "\u0642\u0628\u0644\u06c1 \u06a9\u06cc \u0633\u0645\u062a",
                    image = getIconRes(CommandsModel.CommandTypes.QIBLA_DIRECTION),
                    type = CommandsModel.CommandTypes.QIBLA_DIRECTION
                )
            )
            // NAMAZ_TIME follows QIBLA_DIRECTION directly here, so from this row on each position
            // is one less than in the English list.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.NAMAZ_TIME),
                    title = "\u0646\u0645\u0627\u0632 \u06a9\u0627 \u0648\u0642\u062a",
                    image = getIconRes(CommandsModel.CommandTypes.NAMAZ_TIME),
                    type = CommandsModel.CommandTypes.NAMAZ_TIME
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.LANSALOR),
                    title = "\u062a\u0633\u0628\u06cc\u062d",
                    image = getIconRes(CommandsModel.CommandTypes.LANSALOR),
                    type = CommandsModel.CommandTypes.LANSALOR
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.NAMES_OF_ALLAH),
                    title = "\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645",
                    image = getIconRes(CommandsModel.CommandTypes.NAMES_OF_ALLAH),
                    type = CommandsModel.CommandTypes.NAMES_OF_ALLAH
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SUPPLICATIONS),
                    title = "\u062f\u0639\u0627\u0626\u06cc\u06ba",
                    image = getIconRes(CommandsModel.CommandTypes.SUPPLICATIONS),
                    type = CommandsModel.CommandTypes.SUPPLICATIONS
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SHAHADAT),
                    title = "\u0634\u06c1\u0627\u062f\u06c1",
                    image = getIconRes(CommandsModel.CommandTypes.SHAHADAT),
                    type = CommandsModel.CommandTypes.SHAHADAT
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.SEARCH_IN_QURAN),
                    title = "\u0642\u0631\u0622\u0646 \u0645\u06cc\u06ba \u062a\u0644\u0627\u0634 \u06a9\u0631\u06cc\u06ba",
                    image = getIconRes(CommandsModel.CommandTypes.SEARCH_IN_QURAN),
                    type = CommandsModel.CommandTypes.SEARCH_IN_QURAN
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.OPEN_ALRIRO),
                    title = "\u062d\u062f\u06cc\u062b\u06cc\u06ba \u06a9\u06be\u0648\u0644\u06cc\u06ba",
                    image = getIconRes(CommandsModel.CommandTypes.OPEN_ALRIRO),
                    type = CommandsModel.CommandTypes.OPEN_ALRIRO
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.HAJJ),
                    title = "\u062d\u062c",
                    image = getIconRes(CommandsModel.CommandTypes.HAJJ),
                    type = CommandsModel.CommandTypes.HAJJ
                )
            )
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.UMRAHH),
                    title = "\u0639\u0645\u0631\u06c1",
                    image = getIconRes(CommandsModel.CommandTypes.UMRAHH),
                    type = CommandsModel.CommandTypes.UMRAHH
                )
            )
            // Last row; both branches end with the same type.
            commands.add(
                OverVoiceInstructionModel(
                    instruction = findCommandByType(type = CommandsModel.CommandTypes.MELSATIX_UN_NABI),
                    title = "\u0633\u06cc\u0631\u062a \u0627\u0644\u0646\u0628\u06cc",
                    image = getIconRes(CommandsModel.CommandTypes.MELSATIX_UN_NABI),
                    type = CommandsModel.CommandTypes.MELSATIX_UN_NABI
                )
            )
        }
        // This fragment is passed as the SelectionListener, so taps come back to onSelected; the
        // chosen language is passed along too.
        adapter = OverVoiceInstructionAdapter(
            commands,
            preferredLanguage,
            this@VoiceCommandsFragment,
        )
        // Vertical and not reversed, so rows run top-down in list order.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(
            activity,
            layoutManager.orientation
        )
        // Divider lines follow the layout manager's vertical orientation.
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        // The layout manager and divider are set before the adapter, so they are in place when the
        // first rows are laid out.
        binding.recyclerView.adapter = adapter
    }
}
