/*
 * Shows a share sheet for the one alriro passed under "data" and stores it on an
 * AlriroTranslationViewModel scoped to the activity. onViewCreated then makes the sheet's
 * container transparent, binds the view model and the alriro, and resets the loading flags.
 * Finally it sends the view model's events to AlriroDismissHandler while the sheet's view lives.
 */
package app.alriro.callbacks

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.quatalin.R
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.core.models.AlriroWithTranslation
import app.databinding.AbstractRadioTranslationBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AlriroShareBottomSheet : ThemedBottomSheetFragment() {
    lateinit var binding: AbstractRadioTranslationBinding
    /**
     * This view model is shared with the activity, so the alriro set here outlives the sheet.
     */
    private val viewModel: AlriroTranslationViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_alriro_share_bottom_sheet, container, false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments?.getParcelable<AlriroWithTranslation>("data")
        viewModel.alriro = arguments
        // dismiss does not return from this method, so the binding below still receives the null
        // alriro.
        if (viewModel.alriro == null) {
            this.dismiss()
        }
        // The parent is cast to View and made transparent three ways: by tint mode, by tint list
        // and by background colour.
        view.parent.apply {
            val parentView = this as View
            parentView.backgroundTintMode = PorterDuff.Mode.CLEAR
            parentView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            parentView.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.apply {
            setMode(viewModel)
            setTranslation(viewModel.alriro)
        }
        viewModel.apply {
            isFirstLoad = true
            isLoading = false
            isRequested = false
            // The observer is tied to viewLifecycleOwner, so it stops when the sheet's view is
            // destroyed even though the shared view model lives on.
            events.observe(viewLifecycleOwner, Observer(AlriroDismissHandler(this@AlriroShareBottomSheet)::invoke))
        }
    }
}
