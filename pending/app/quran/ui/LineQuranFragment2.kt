/*
 * Bottom sheet whose layout is bound to a view model obtained at activity scope, so it sees the
 * same instance as the host activity and its other fragments. The binding created in onCreateView
 * is required by onViewCreated.
 */
package app.quran.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LineQuranBinding
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.quran.LineQuranViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LineQuranFragment : ThemedBottomSheetFragment() {

    lateinit var binding: LineQuranBinding
    private val viewModel by activityViewModel<LineQuranViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.line_quran, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Loads the view model's current qari list into the page callback and calls
        // notifyDataSetChanged so the callback reflects that list.
        viewModel.pageChangeCallback.apply {
            this.qaris = viewModel.qariList
            notifyDataSetChanged()
        }
    }
}
