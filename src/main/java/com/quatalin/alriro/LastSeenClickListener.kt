/*
 * Updates the last-seen state when a row's favorite checkbox is clicked. It reads isChecked at
 * click time, launches onLastSeenChange in the view model's scope, and then calls closeMenu at
 * once without waiting for that coroutine.
 */
package com.quatalin.alriro

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.AlriroItemBinding2 as AlriroItemBinding
import com.quatalin.core.models.AlriroWithTranslation
import kotlinx.coroutines.launch

class LastSeenClickListener(
    private val fragment: AlriroDetailFragment,
    private val binding: AlriroItemBinding,
    private val currentTranslation: AlriroWithTranslation
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val bindingCopy = binding
        // The value is read before launching, so a later toggle does not change this call.
        val checked = bindingCopy.favoriteCheckBox.isChecked
        val currentTranslationArg = currentTranslation
        viewModel.viewModelScope.launch {
            viewModel.onLastSeenChange(
                checked,
                currentTranslationArg
            )
        }
        fragment.viewModel.closeMenu()
    }
}
