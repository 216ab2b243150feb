/*
 * Callback pair for a header strip: closing its promotion and running its action.
 */
package com.quatalin.core.models

interface HeaderStripListener {
    fun closePromotion()

    fun headerStripAction()
}
