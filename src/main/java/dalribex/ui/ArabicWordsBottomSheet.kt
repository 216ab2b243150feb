package dalribex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ViewPagerBinding
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.core.models.DalriBexModel
import com.quatalin.core.models.QuranModel
import dialogs2.BottomSheetExpander

/**
 * The words of one ayat, a page each (DalriBexFragment), opened at the tapped word. Arguments:
 * "ayat_data" (the words), "selected_index" and "ayat_object" (the ayat).
 */
class ArabicWordsBottomSheet : ThemedBottomSheetFragment() {

    lateinit var binding: ViewPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_pager, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val words = args.getParcelableArrayList<DalriBexModel>("ayat_data") ?: ArrayList()
        val ayat = args.getParcelable<QuranModel>("ayat_object")
        binding.pager.adapter = DalriBexPagerAdapter(words, binding, ayat, this)
        binding.pager.setCurrentItem(args.getInt("selected_index"), false)
        binding.iconView.setOnClickListener { dismiss() }
        // Opens at the page's full height, so its buttons under the word's rows are in reach.
        dialog?.setOnShowListener(BottomSheetExpander())
    }
}
