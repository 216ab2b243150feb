/*
 * A pager page that reads its titles, language flag and source from the arguments newInstance
 * sets. It picks the matching link array and fills a list whose rows bind each title through data
 * binding. A row tap hands its position back to the fragment, which logs the title and opens the
 * link at the same index. The titles and the chosen link array must therefore keep the same order
 * and length.
 */
package app.hajumrah

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.ContentRouter
import app.data.AnalyticsModel
import app.databinding.StringItemBinding
import app.databinding.TextBinding
import com.quatalin.R
import com.quatalin.enums.HajUmrahEnum
import org.koin.android.ext.android.inject

/**
 * One page of HajUmrahActivity: the rukn names of Haj or Umrah in Urdu or English. A tap opens the rukn's page from the
 * URL array that matches the source and language (url_haj_urdu, url_haj_english, url_umrah_urdu, url_umrah_english),
 * at the same position, and logs the title — what the older list screen (HajUmrahListFragmentView) did.
 */
class HajUmrahTabFragment : Fragment() {
    /**
     * Koin resolves this lazily on first use, which is the first row tap.
     */
    private val analytics: ContentRouter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_haj_umrah_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Missing titles give an empty array, so the page shows no rows instead of failing.
        val titles: Array<String> = args.getStringArray(KEY_LIST) ?: emptyArray()
        // getBoolean defaults to false, so a missing flag selects the English layout and links.
        val isUrdu = args.getBoolean(KEY_IS_URDU)
        // Anything other than HAJ, including a null source, selects the Umrah arrays.
        val isHaj = args.getSerializable(KEY_SOURCE) == HajUmrahEnum.HAJ
        val links = resources.getStringArray(
            when {
                // Order matters: Haj with Urdu is tested before plain isHaj, which would otherwise
                // catch it. For example, isHaj true with isUrdu false skips this branch and takes
                // url_haj_english.
                isHaj && isUrdu -> R.array.url_haj_urdu
                isHaj -> R.array.url_haj_english
                isUrdu -> R.array.url_umrah_urdu
                else -> R.array.url_umrah_english
            }
        )
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = RuknAdapter(titles, if (isUrdu) R.layout.urdu_textview else R.layout.normal_textview) { position ->
                analytics.handleEvent(AnalyticsModel(mapOf("title" to titles[position]), if (isHaj) "Haj" else "Umrah"))
                // The link is taken at the tapped row's index, so the link array needs at least as
                // many entries as there are titles.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(links[position])))
            }
        }
    }

    private class RuknHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class RuknAdapter(
        private val titles: Array<String>,
        private val layout: Int,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RuknHolder>() {
        override fun getItemCount() = titles.size

        /**
         * Every row uses the one layout chosen for the adapter. DataBindingUtil returns that
         * layout's generated binding class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RuknHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

        override fun onBindViewHolder(holder: RuknHolder, position: Int) {
            // Each layout has its own generated binding class, so the text is set through
            // whichever one was inflated. A binding of any other class shows no text.
            when (val binding = holder.binding) {
                is StringItemBinding -> binding.setText(titles[position])
                is TextBinding -> binding.setText(titles[position])
            }
            // This applies the title at once rather than on the next frame, so a recycled row does
            // not briefly show its old title.
            holder.binding.executePendingBindings()
            // The position is read when the click happens, not captured at bind time.
            holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        /**
         * The same keys are written by newInstance and read back in onViewCreated.
         */
        private const val KEY_LIST = "param1"
        private const val KEY_IS_URDU = "param2"
        private const val KEY_SOURCE = "source"

        @JvmStatic
        fun newInstance(list: Array<String>, isUrdu: Boolean, source: HajUmrahEnum?): HajUmrahTabFragment =
            HajUmrahTabFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(KEY_LIST, list)
                    putBoolean(KEY_IS_URDU, isUrdu)
                    // A null source is stored as null and later reads as not HAJ, so the page
                    // shows Umrah.
                    putSerializable(KEY_SOURCE, source)
                }
            }
    }
}
