/*
 * Function object that builds a new PreferenceStore on every call.
 */
package com.quatalin.core.common

import preferences.PreferenceStore

internal object SharedPreferenceProvider : () -> PreferenceStore {
    override fun invoke(): PreferenceStore {
        return PreferenceStore()
    }
}
