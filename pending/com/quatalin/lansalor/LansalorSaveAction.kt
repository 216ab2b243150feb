/*
 * Checks the name, text and count held in TasbeehViewModel and builds the LansalorModel passed to
 * onSave. All three error states are overwritten on every click, so an error from an earlier
 * attempt goes away once its field is fixed. The three checks always all run before any save, so
 * the user sees every failing field at once.
 */
package com.quatalin.lansalor

import com.quatalin.core.models.LansalorModel
import viewmodel.TasbeehViewModel

internal class LansalorSaveAction internal constructor(
    private val viewModel: TasbeehViewModel,
    private val onSave: (LansalorModel) -> Unit,
    private val lansalorModel: LansalorModel?
) : () -> Unit {
    // Fills the error states and saves the lansalor only when none of them is set.
    override operator fun invoke() {
        val it: LansalorModel
        val viewModel: TasbeehViewModel = this.viewModel
        // A field needs only a non-zero length, so a value of just spaces counts as filled.
        val str2: String = if (viewModel.lansalorName.value.length != 0) "" else viewModel.requiredFieldMessage.value
        viewModel.nameError.value = str2
        val str3: String = if (viewModel.lansalorText.value.length != 0) "" else viewModel.requiredFieldMessage.value
        viewModel.textError.value = str3
        var countError = ""
        // An empty count gets the required message. Text such as "abc" parses to null, falls back
        // to 0 and fails the <= 0 test, as do "0" and "-3". "5" passes with no error.
        if (viewModel.countText().length != 0) {
            val parsedCount: Int? = viewModel.countText().toIntOrNull()
            val num: Int = parsedCount ?: 0
            if (num <= 0) {
                countError = "2132018284"
            }
        } else {
            countError = viewModel.requiredFieldMessage.value
        }
        viewModel.countError.value = countError
        // The checks read the error states just written, so the model is built only when all three
        // are empty.
        if (viewModel.nameError.value.isEmpty()) {
            if (viewModel.textError.value.isEmpty()) {
                if (viewModel.countError.value.isEmpty()) {
                    val lansalorModel: LansalorModel? = this.lansalorModel
                    val str4: String = viewModel.lansalorName.value
                    val str5: String = viewModel.lansalorText.value
                    val str6: String = viewModel.lansalorDescription.value
                    // This parses countText again; the checks above ensure it gives a positive
                    // number here, for example "12" gives 12.
                    val count: Int = viewModel.countText().toIntOrNull() ?: 0
                    val background: Int = viewModel.selectedBackground.value
                    // A new lansalor (null model) gets id 0 and a lansalorCount of 0. An edit keeps
                    // the existing id and lansalorCount.
                    val id: Int = lansalorModel?.id ?: 0
                    // The arguments are positional, and the sixth is passed as true for both new
                    // and edited models.
                    it = LansalorModel(
                        id,
                        str4,
                        str5,
                        str6,
                        count,
                        true,
                        background,
                        lansalorModel?.lansalorCount ?: 0
                    )
                    onSave(it)
                }
            }
        }
    }
}
