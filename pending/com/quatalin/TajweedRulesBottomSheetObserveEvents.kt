/*
 * Receives event results as a function object and fetches their content through
 * getContentIfNotHandled. Only the close value has an effect, which is to dismiss the held sheet.
 */
package com.quatalin

import com.quatalin.core.common.enums.QuranEvents

import events.EventResult

// Dismisses the bottom sheet when a close event arrives.
internal class TajweedRulesBottomSheetObserveEvents(
    private val bottomSheet: TajweedRulesBottomSheet
) : Function1<EventResult<*>?, Unit> {
    override fun invoke(args: EventResult<*>?) {
        // The nullable cast throws ClassCastException if the returned content is non-null but is
        // not a QuranEvents.
        val event = args?.getContentIfNotHandled() as QuranEvents?

        when (event) {
            // This covers both a null argument and a null result from getContentIfNotHandled.
            null -> {}
            QuranEvents.CLOSE_TAJWEED_RULES_BOTTOM_SHEET -> {
                bottomSheet.dismiss()
            }
            else -> {}
        }
    }
}
