/*
 * Shows a number picker in a dialog, with its layout bound to the WordByWordViewModel that is
 * shared at activity scope. onCreateView inflates the picker layout. onViewCreated sets the dialog
 * background, binds the view model and makes taps on the count view go to a PickerClickListener.
 * Picker value changes are received but ignored.
 */
package app.wordbyword.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quatalin.R
import app.databinding.WordByWordPickerBinding
import com.quatalin.quran.wordbyword.WordByWordViewModel
import listeners.PickerClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class WordByWordDialogFragment : DialogFragment(),NumberPicker.OnValueChangeListener {

    lateinit var binding: WordByWordPickerBinding;
    /**
     * Because it is scoped to the activity, this is the same view model instance that other
     * fragments in the activity use.
     */
    private  val viewModel : WordByWordViewModel by activityViewModel()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      return  super.onCreateDialog(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding  = DataBindingUtil.inflate(
            inflater, R.layout.number_selection_fragment, container, false
        )

        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only when the fragment is shown as a dialog; otherwise this step is
        // skipped.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.picker_bottom_dialog)
        binding.setViewModel(viewModel)
        // The click listener is attached only while the fragment has an activity.
        activity?.let {
            binding.countView.setOnClickListener(
                PickerClickListener(
                    this,
                    1
                )
            )
        };
    }

    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {

    }


}
