package app.alriro.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import app.databinding.AlriroBinding3 as HadeesDetailBinding

class AlriroDetailBottomSheet : ThemedBottomSheetFragment() {

    lateinit var binding: HadeesDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alriro_reference, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is the alriro put in by the reference event. It is null when the list index was out
        // of range, and the binding then gets null.
        binding.setAlriro(arguments?.getParcelable("data"))
    }
}
