/*
 * Shows a list of example voice commands, one row per command type, in English or Urdu depending
 * on the cached search-language index. Each row pairs the first stored command of its type, taken
 * from the injected CommandsRepository, with a fixed label and an icon from getIconForType. The
 * fragment is also the adapter's click listener: onItemClick reads the tapped row back from
 * adapter.list and, when the row has a command, pushes ControlVoiceDetailsFragment with the type
 * ordinal and the row title in a Bundle. The adapter field is set only in onViewCreated, so clicks
 * depend on that step having run with a valid cached index.
 */
package com.quatalin.ui.activity.overVoiceInstruction

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.OverVoiceInstructionAdapter

import com.quatalin.R
import com.quatalin.common.ItemClickListener
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.SearchBy
import com.quatalin.core.models.CommandsModel
import com.quatalin.model.overVoiceInstruction.OverVoiceInstructionModel

import databinding.FragmentControlOverVoiceListBinding

import legal.LegalLinks

import org.koin.android.ext.android.inject

import repository.CommandsRepository

/**
 * Acts as the ItemClickListener given to OverVoiceInstructionAdapter, so row taps come back to
 * onItemClick here.
 */
class ControlOverVoiceListFragment : Fragment(), ItemClickListener {

    /**
     * Set in onCreateView. onViewCreated and later callbacks rely on that order, because reading a
     * lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentControlOverVoiceListBinding
    /**
     * Koin resolves this lazily on first access, which is the first getFirstCommandOfType call
     * during onViewCreated.
     */
    private val commandsRepository by inject<CommandsRepository>()
    /**
     * Assigned only when the cached search index is not -1. onItemClick reads rows from
     * adapter.list, so it depends on this assignment having happened.
     */
    lateinit var adapter: OverVoiceInstructionAdapter

    // The first command is used whenever at least one command of the type exists
    fun getFirstCommandOfType(types: CommandsModel.CommandTypes): String {
        val list = mutableListOf<String>()
        // Scans the whole repository list on every call and keeps matching commands in repository
        // order. onViewCreated calls this once per row, so building the 15 English rows walks the
        // list 15 times.
        commandsRepository.getAllList().forEachIndexed { _, commandModel ->
            if (commandModel.type == types)
                list.add(commandModel.command)
        }
        // With commands ["a", "b"] of a type this returns "a". With no command it returns
        // "", and onItemClick then ignores clicks on that row.
        return if (list.isNotEmpty()) list[0] else ""
    }

    /**
     * Kept in the companion so the icon lookup works without a fragment instance.
     */
    companion object {

        /**
         * Returns a drawable resource id. For any type not listed in the when, the result is 0,
         * which is not a valid resource id.
         */
        fun getIconForType(types: CommandsModel.CommandTypes): Int {
            // PLAY_SURAH, OPEN_SURAH and OPEN_ALRIRO share the Quran icon, and both search types
            // share the search icon.
            return when (types) {
                CommandsModel.CommandTypes.PLAY_SURAH,
                CommandsModel.CommandTypes.OPEN_SURAH -> R.drawable.ic_quran
                CommandsModel.CommandTypes.QIBLA_DIRECTION -> R.drawable.ic_ex_qabaa
                CommandsModel.CommandTypes.SHARE_GREETINGS -> R.drawable.ic_ex_greeting
                CommandsModel.CommandTypes.NAMAZ_TIME -> R.drawable.ic_prayer_time
                CommandsModel.CommandTypes.LANSALOR -> R.drawable.ic_ex_lansalor
                CommandsModel.CommandTypes.NAMES_OF_ALLAH -> R.drawable.ic_ex_allah
                CommandsModel.CommandTypes.SUPPLICATIONS -> R.drawable.ic_ex_supplication
                CommandsModel.CommandTypes.SHAHADAT -> R.drawable.ic_ex_shahadat
                CommandsModel.CommandTypes.SEARCH_IN_QURAN -> R.drawable.ic_ex_search
                CommandsModel.CommandTypes.HAJJ -> R.drawable.ic_ex_hajj
                CommandsModel.CommandTypes.UMRAHH -> R.drawable.ic_ex_umrah
                CommandsModel.CommandTypes.SEARCH_IN_ALRIRO -> R.drawable.ic_ex_search
                CommandsModel.CommandTypes.OPEN_ALRIRO -> R.drawable.ic_quran
                CommandsModel.CommandTypes.MELSATIX_UN_NABI -> R.drawable.melsatix
                else -> 0
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager itself adds the returned root to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_over_voice_list, container, false)
        return binding.root
    }

    /**
     * Builds the row list on each view creation. Titles and icons are fixed, and only the
     * instruction text comes from the repository at this moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result of -1 skips all setup below, leaving the heading, the RecyclerView and the
        // adapter field untouched.
        val searchByIndexFromCache = Utilities.getSearchByIndex(activity, LegalLinks.searchByKey)
        if (searchByIndexFromCache != -1) {
            // The stored index is used as a position in SearchBy.entries, so it must lie in 0
            // until entries.size, and any other value throws ArrayIndexOutOfBoundsException.
            // Reordering SearchBy would change which language a stored index selects.
            val searchBy = SearchBy.entries.toTypedArray()[searchByIndexFromCache]
            val list = mutableListOf<OverVoiceInstructionModel>()
            // Only ENGLISH gets the English labels. Every other SearchBy value falls through to
            // the Urdu branch.
            if (searchBy == SearchBy.ENGLISH) {
                binding.heading.text = "Some things you can ask me"
                val type1 = CommandsModel.CommandTypes.PLAY_SURAH
                // Each row gets the first stored command as its instruction, a fixed title, the
                // type's icon and the type itself. The order of these adds is the order shown on
                // screen. The title also becomes the heading of the details screen.
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type1),
                        "Recite Surah", getIconForType(type1), type1
                    )
                )
                val type2 = CommandsModel.CommandTypes.SEARCH_IN_ALRIRO
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type2),
                        "Search in Alriro", getIconForType(type2), type2
                    )
                )
                val type3 = CommandsModel.CommandTypes.OPEN_SURAH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type3),
                        "Open Surah",
                        getIconForType(type3),
                        type3
                    )
                )

                val type4= CommandsModel.CommandTypes.QIBLA_DIRECTION
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type4),
                        "Qibla Direction",
                        getIconForType(type4),
                        type4
                    )
                )
                val type5= CommandsModel.CommandTypes.SHARE_GREETINGS
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type5),
                        "Share Greetings",
                        getIconForType(type5),
                        type5
                    )
                )
                val type6= CommandsModel.CommandTypes.NAMAZ_TIME
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type6),
                        "Prayer Time",
                        getIconForType(type6),
                        type6
                    )
                )
                val type7= CommandsModel.CommandTypes.LANSALOR
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type7),
                        "Lansalor",
                        getIconForType(type7),
                        type7
                    )
                )
                val type8= CommandsModel.CommandTypes.NAMES_OF_ALLAH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type8),
                        "Names of Allah",
                        getIconForType(type8),
                        type8
                    )
                )
                val type9= CommandsModel.CommandTypes.SUPPLICATIONS
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type9),
                        "Supplication",
                        getIconForType(type9),
                        type9
                    )
                )
                val type10= CommandsModel.CommandTypes.SHAHADAT
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type10),
                        "Shahadat",
                        getIconForType(type10),
                        type10
                    )
                )
                val type11= CommandsModel.CommandTypes.SEARCH_IN_QURAN
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type11),
                        "Search in Quran",
                        getIconForType(type11),
                        type11
                    )
                )

                val type12= CommandsModel.CommandTypes.OPEN_ALRIRO
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type12),
                        "Open Alriro",
                        getIconForType(type12),
                        type12
                    )
                )
                val type13= CommandsModel.CommandTypes.HAJJ
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type13),
                        "Hajj",
                        getIconForType(type13),
                        type13
                    )
                )
                val type14= CommandsModel.CommandTypes.UMRAHH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type14),
                        "Ummrah",
                        getIconForType(type14),
                        type14
                    )
                )
                val type15= CommandsModel.CommandTypes.MELSATIX_UN_NABI
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type15),
                        "Melsatix un Nabi",
                        getIconForType(type15),
                        type15
                    )
                )
            } else {
                // Uses the same types in the same order as the English list, except that
                // SHARE_GREETINGS has no row, giving 14 rows instead of 15. The typeN local names
                // start at 6 and do not match row positions. The instruction text comes from the
                // same repository lookup as in English, so only the titles and heading differ by
                // language.
                binding.heading.text = "کچھ چیزیں جو آپ مجھ سے پوچھ سکتے ہیں"
                val type6= CommandsModel.CommandTypes.PLAY_SURAH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type6),
                        "سورہ کی تلاوت کریں",
                        getIconForType(type6),
                        type6
                    )
                )
                val type7= CommandsModel.CommandTypes.SEARCH_IN_ALRIRO
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type7),
                        "حدیث میں تلاش کریں",
                        getIconForType(type7),
                        type7
                    )
                )
                val type8= CommandsModel.CommandTypes.OPEN_SURAH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type8),
                        "سورہ کھولیں",
                        getIconForType(type8),
                        type8
                    )
                )

                val type9= CommandsModel.CommandTypes.QIBLA_DIRECTION
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type9),
                        "قبلہ کی سمت",
                        getIconForType(type9),
                        type9
                    )
                )
                val type10= CommandsModel.CommandTypes.NAMAZ_TIME
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type10),
                        "نماز کا وقت",
                        getIconForType(type10),
                        type10
                    )
                )
                val type11= CommandsModel.CommandTypes.LANSALOR
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type11),
                        "تسبیح",
                        getIconForType(type11),
                        type11
                    )
                )
                val type12= CommandsModel.CommandTypes.NAMES_OF_ALLAH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type12),
                        "اللہ کے نام",
                        getIconForType(type12),
                        type12
                    )
                )
                val type13= CommandsModel.CommandTypes.SUPPLICATIONS
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type13),
                        "دعائیں",
                        getIconForType(type13),
                        type13
                    )
                )
                val type14= CommandsModel.CommandTypes.SHAHADAT
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type14),
                        "شہادہ",
                        getIconForType(type14),
                        type14
                    )
                )
                val type15= CommandsModel.CommandTypes.SEARCH_IN_QURAN
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type15),
                        "قرآن میں تلاش کریں",
                        getIconForType(type15),
                        type15
                    )
                )

                val type16= CommandsModel.CommandTypes.OPEN_ALRIRO
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type16),
                        "حدیثیں کھولیں",
                        getIconForType(type16),
                        type16
                    )
                )
                val type17= CommandsModel.CommandTypes.HAJJ
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type17),
                        "حج",
                        getIconForType(type17),
                        type17
                    )
                )
                val type18= CommandsModel.CommandTypes.UMRAHH
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type18),
                        "عمرہ",
                        getIconForType(type18),
                        type18
                    )
                )
                val type19= CommandsModel.CommandTypes.MELSATIX_UN_NABI
                list.add(
                    OverVoiceInstructionModel(
                        getFirstCommandOfType(type19),
                        "سیرت النبی",
                        getIconForType(type19),
                        type19
                    )
                )
            }

            // searchBy is passed on so the adapter has the same language choice, and the fragment
            // passes itself as the click listener.
            adapter = OverVoiceInstructionAdapter(list, searchBy, this)
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.recyclerView.layoutManager = linearLayoutManager
            // The divider follows the layout manager's orientation, which is vertical for a
            // default LinearLayoutManager.
            val dividerItemDecoration= DividerItemDecoration(activity,linearLayoutManager.orientation)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            // The adapter field and the RecyclerView's adapter are the same instance, so positions
            // in onItemClick index the rows actually shown.
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes adapter.list directly. For example, tapping the third English row gives
        // position 2, the OPEN_SURAH row.
        val item = adapter.list[position]
        // An empty instruction means no command of this type exists, so no details
        // screen opens.
        if (TextUtils.isEmpty(item.instruction)) {
            // Returning here also skips the Bundle and the transaction, so the back stack stays
            // unchanged.
            return
        }
        val type = adapter.list[position].type
        val title = adapter.list[position].title
        // A new details fragment is created for each tap that passes the empty check.
        val fragment: Fragment = ControlVoiceDetailsFragment()
        val bundle = Bundle()
        // The ordinal is stored instead of the enum. ControlVoiceDetailsFragment maps it back
        // through CommandTypes.entries, so both sides rely on the same enum order.
        bundle.putInt("type", type.ordinal)
        // The row title, not the spoken command, is stored under the "command" key, and the
        // details screen shows it as its heading.
        bundle.putString("command", title)
        fragment.arguments = bundle
        // Nothing happens when the fragment is detached, because activity is then null.
        activity?.supportFragmentManager?.apply {
            val transaction = beginTransaction()
            // With a back-stack entry, Back pops the details screen and shows the list again.
            transaction.addToBackStack(null)
            // add places the details fragment over this one in R.id.container, and the list
            // fragment stays in the container underneath.
            transaction.add(
                R.id.container,
                fragment,
                null
            )
            // commit schedules the transaction to run later on the main thread, not inside this
            // call.
            transaction.commit()
        }
    }

    override fun onEmptyAction() {

    }
}
