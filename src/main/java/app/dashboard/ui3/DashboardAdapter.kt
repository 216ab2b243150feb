/*
 * Turns a mixed list of dashboard items into RecyclerView rows. Each item is a model object
 * (inspiration, Allah name, ad, donation) or a bare DashboardEnums value standing for a fixed
 * card. getItemViewType maps an item to an enum ordinal, onCreateViewHolder inflates the matching
 * binding into a holder, and onBindViewHolder fills that holder from the item. The viewModel field
 * must be set before the first row is created, because most holders copy it at creation and ad
 * rows read it at bind time.
 */
package app.dashboard.ui3

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardAdBinding
import app.databinding.DashboardBinding
import app.databinding.DashboardCardBinding
import app.databinding.DashboardCardBinding2
import app.databinding.DashboardCardBinding3
import app.databinding.DashboardCardsBinding
import app.databinding.AllahNameBinding
import app.databinding.DonationBindingBase
import app.databinding.InspirationBinding2
import com.quatalin.core.common.enums.AdType
import com.quatalin.core.common.enums.DashboardEnums
import com.quatalin.core.models.AllahNameModel
import com.quatalin.core.models.DashboardAdModel
import com.quatalin.core.models.DonationModel
import com.quatalin.core.models.InspirationModel
import com.quatalin.dashboard.DashboardViewModel
import com.squareup.picasso.Picasso

class DashboardAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Must be assigned before the first onCreateViewHolder or ad bind, or reading it throws
     * UninitializedPropertyAccessException. Holders keep the value they were given at creation, so
     * replacing it later does not reach rows that already exist.
     */
    lateinit var viewModel: DashboardViewModel

    /**
     * Returns a DashboardEnums ordinal as the view type, so onCreateViewHolder can compare against
     * the same ordinals. A DonationModel and the bare SUPPORT value both give SUPPORT's ordinal,
     * so they share one holder type. Any other item, or an enum value not listed here (for example
     * a bare FLASHES), gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) is InspirationModel -> DashboardEnums.FLASHES.ordinal
            getItem(position) is AllahNameModel -> DashboardEnums.ALLAH_NAME.ordinal
            getItem(position) is DashboardAdModel -> DashboardEnums.AD.ordinal
            getItem(position) is DonationModel -> DashboardEnums.SUPPORT.ordinal
            getItem(position) is DashboardEnums -> when (getItem(position) as DashboardEnums) {
                DashboardEnums.HAJJ -> DashboardEnums.HAJJ.ordinal
                DashboardEnums.GREETINGS -> DashboardEnums.GREETINGS.ordinal
                DashboardEnums.GIFTS -> DashboardEnums.GIFTS.ordinal
                DashboardEnums.SUB_MENU -> DashboardEnums.SUB_MENU.ordinal
                DashboardEnums.SUPPORT -> DashboardEnums.SUPPORT.ordinal
                DashboardEnums.UMRAH -> DashboardEnums.UMRAH.ordinal
                else -> -1

            }

            else -> -1
        }
    }

    /**
     * Dispatches on the holder class rather than the item, then casts the item to the model that
     * holder expects. Those casts hold only while getItemViewType and onCreateViewHolder keep
     * pairing each item class with its holder. Most branches end with executePendingBindings, so
     * bound values are applied at once rather than on the next frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SupportViewHolder -> {
                // A SupportViewHolder holds a DonationModel, or the bare SUPPORT value, which binds
                // no donation.
                val model = getItem(position) as? DonationModel
                holder.binding.also {
                    it.setViewModel(holder.viewModel)
                    it.setDonation(model)
                    it.executePendingBindings()
                }
            }

            is GiftsViewHolder -> {
                holder.binding.also {
                    it.viewModel = holder.viewModel
                    it.executePendingBindings()
                }
            }

            is FlashesViewHolder -> {
                val model = getItem(position) as InspirationModel
                holder.binding.also {
                    it.viewModel = holder.viewModel
                    it.inspiration = model
                    // Reads the inspiration held by the binding at click time. When it is null the
                    // click does nothing; otherwise FLASHES is reported to the view model,
                    // whichever inspiration the row shows.
                    it.iconView.setOnClickListener { holder.binding.inspiration?.let { model ->
                        holder.viewModel.onDashboardTypeSelected(DashboardEnums.FLASHES)
                    } }
                    it.executePendingBindings()
                }
            }

            is AllahNameViewHolder -> {
                val model = getItem(position) as AllahNameModel
                holder.binding.also {
                    it.model = model
                    it.viewModel = holder.viewModel
                }
            }

            is AdViewHolder -> {
                val model = getItem(position) as DashboardAdModel
                // Ad rows have no view model of their own and use the adapter's field, so that
                // field must be initialized by the time an ad is bound.
                holder.binding.also { binding ->
                    binding.setViewModel(viewModel)
                    val bodyText = binding.bodyText
                    val adImage = binding.imageView
                    val headline = binding.headline
                    // Visibility is set on both paths because holders are recycled: without the
                    // GONE branch, an image shown for an earlier VIQRA ad would stay visible on a
                    // later ad of another type. A VIQRA ad with a null adImage stays visible but
                    // loads nothing new.
                    if (model.squareAd.adType == AdType.VIQRA) {
                        adImage.visibility = View.VISIBLE
                        model.squareAd.adImage?.let { Picasso.get().load(it).into(adImage) }
                    } else {
                        adImage.visibility = View.GONE
                    }
                    binding.setAdModel(model)
                    headline.isClickable = true
                    bodyText.isClickable = true
                    // Html.fromHtml renders the HTML in adInfo as styled text. When adInfo is
                    // null, the headline text is not touched here.
                    if (model.squareAd.adInfo != null) {
                        headline.text = Html.fromHtml(model.squareAd.adInfo)
                    }

                    // Listeners are replaced on every bind, so a recycled row's clicks go to the
                    // current model and holder.
                    headline.setOnClickListener(AdClickListener(model, holder))
                    bodyText.setOnClickListener(SupportClickListener(viewModel))
                    binding.executePendingBindings()
                }
            }

            is SubMenuViewHolder -> {
                holder.binding.also {
                    it.setViewModel(holder.viewModel)
                    it.executePendingBindings()
                }
            }

            is GreetingsViewHolder -> {
                holder.binding.also {
                    it.viewModel = holder.viewModel
                    it.executePendingBindings()
                }
            }

            is UmrahViewHolder -> {
                holder.binding.also {
                    it.setViewModel(holder.viewModel)
                    it.executePendingBindings()
                }
            }

            is HajjViewHolder -> {
                holder.binding.also {
                    it.viewModel = holder.viewModel
                    it.executePendingBindings()
                }
            }

        }
    }

    /**
     * Inflates each binding without attaching it to the parent, since RecyclerView attaches rows
     * itself. Most holders get their binding and the adapter's viewModel through apply right after
     * construction, which fills their lateinit fields before onBindViewHolder reads them.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewtype: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        when {
            viewtype == DashboardEnums.SUPPORT.ordinal -> {
                val itemBinding = DonationBindingBase.inflate(inflater, group, false)
                return SupportViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            viewtype == DashboardEnums.AD.ordinal -> {
                val itemBinding = DashboardAdBinding.inflate(inflater, group, false)
                return AdViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                }
            }

            viewtype == DashboardEnums.SUB_MENU.ordinal -> {
                val itemBinding = DashboardCardsBinding.inflate(inflater, group, false)
                return SubMenuViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            viewtype == DashboardEnums.FLASHES.ordinal -> {
                val itemBinding = InspirationBinding2.inflate(inflater, group, false)
                return FlashesViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            viewtype == DashboardEnums.HAJJ.ordinal -> {
                val itemBinding = DashboardCardBinding.inflate(inflater, group, false)
                return HajjViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            viewtype == DashboardEnums.UMRAH.ordinal -> {
                val itemBinding = DashboardCardBinding3.inflate(inflater, group, false)
                return UmrahViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            viewtype == DashboardEnums.GREETINGS.ordinal -> {
                val itemBinding = DashboardCardBinding2.inflate(inflater, group, false)
                return GreetingsViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            viewtype == DashboardEnums.GIFTS.ordinal -> {
                val itemBinding = DashboardBinding.inflate(inflater, group, false)
                return GiftsViewHolder(itemBinding.root).apply {
                    binding = itemBinding
                    viewModel = this@DashboardAdapter.viewModel
                }
            }

            else -> {
                // ALLAH_NAME has no branch of its own and arrives here through else, as does any
                // unmatched value such as -1.
                return AllahNameViewHolder(
                    AllahNameBinding.inflate(
                        inflater, group, false
                    ), viewModel
                )
            }

        }
    }

    /**
     * Items of the same class are the same item; contents are compared with equals.
     */
    class DashboardDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Example: a bare HAJJ replaced by UMRAH compares two DashboardEnums values, so they count
         * as the same item with changed contents. DiffUtil then reports a change rather than a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem.javaClass == newItem.javaClass
        }

        /**
         * Relies on equals: identity for enum values, and whatever equals the model classes
         * define.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

    }

    class AllahNameViewHolder(val binding: AllahNameBinding, val viewModel: DashboardViewModel) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Like the holders below it, this one gets binding and viewModel assigned in
     * onCreateViewHolder right after construction, and reading them before that throws.
     */
    class SupportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DonationBindingBase
        lateinit var viewModel: DashboardViewModel
    }

    class FlashesViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: InspirationBinding2
        lateinit var viewModel: DashboardViewModel
    }

    class GiftsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DashboardBinding
        lateinit var viewModel: DashboardViewModel
    }

    /**
     * Has no viewModel field; ad binding uses the adapter's viewModel instead.
     */
    class AdViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DashboardAdBinding
    }

    class SubMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DashboardCardsBinding
        lateinit var viewModel: DashboardViewModel
    }

    class GreetingsViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DashboardCardBinding2
        lateinit var viewModel: DashboardViewModel
    }

    class UmrahViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DashboardCardBinding3
        lateinit var viewModel: DashboardViewModel
    }

    class HajjViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DashboardCardBinding
        lateinit var viewModel: DashboardViewModel
    }
}
