/*
 * Shows every calculation method as a list with the stored one marked, and stores a new choice
 * when a row is tapped. The view model is shared with the host activity, and the selection is read
 * and written through its repository by enum constant name. Rows are built from
 * CalculationMethod.values() in declaration order, so a row position doubles as the index back
 * into that array in the click handler.
 */
package com.quatalin.prayer

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalravia.adhan.CalculationMethod
import com.quatalin.core.models.CalculationMethodItem
import app.databinding.RecyclerListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import app.prayer.ui.CalculationMethodAdapter

class CalculationMethodFragment : Fragment(), KoinComponent {

    private val viewModel by viewModel<PrayerViewModel>(ownerProducer = { requireActivity() })

    /**
     * Stores the clicked row's enum constant name (rows follow CalculationMethod.values()), the same
     * string compared against getMethodName() when the list is built.
     */
    private val adapter = CalculationMethodAdapter { position ->
        viewModel.repository.setMethodName(CalculationMethod.values()[position as Int].name)
    }

    lateinit var binding: RecyclerListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prayer_calcualtion_method, container, false, null)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // If nothing is stored, or the stored name matches no constant, every row comes out
        // unselected.
        val selectedCalculationMethod = viewModel.repository.getMethodName()

        val calculationMethodItems = CalculationMethod.values()
            .map {
                // Constant names are unique, so at most one row is marked; for example, a stored
                // name equal to values()[2].name marks only row 2.
                val isSelected = selectedCalculationMethod == it.name
                CalculationMethodItem(it, isSelected)
            }

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // The adapter's own items list and the submitted list receive the same rows.
        adapter.items.addAll(calculationMethodItems)
        adapter.submitList(calculationMethodItems)
    }

}
