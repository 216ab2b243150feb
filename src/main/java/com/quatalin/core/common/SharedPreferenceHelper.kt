/*
 * Wraps the app's private SharedPreferences file, named after the package name, with typed read
 * and write helpers. The Context comes from Koin on first use, and every getter and setter goes
 * through getPreferences, which fetches the file from that Context on each call. Readers fall back
 * to a fixed value when no preferences object is returned. Writers chain edit and apply, so
 * changes reach memory at once and are saved to disk in the background.
 */
package com.quatalin.core.common

import android.content.Context
import android.content.SharedPreferences
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.get

class SharedPreferenceHelper : KoinComponent {
    // Resolved lazily through the component's scope or its Koin instance
    private val context: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        component.get<Context>()
    }

    fun getPreferences(): SharedPreferences? {
        return context.let {
            // This inner return leaves getPreferences straight from the let block, so the outer
            // return never sees a value of its own.
            return it.getSharedPreferences(
                it.packageName, Context.MODE_PRIVATE
            )
        }
    }

    fun getBoolean(key: String): Boolean {
        getPreferences()?.let {
            return it.getBoolean(key, false)
        } ?: return false
    }

    fun getBooleanWithDefault(
        key: String?,
        defaultValue: Boolean
    ): Boolean {
        getPreferences()?.let {
            return it.getBoolean(key, defaultValue)
        } ?: return false
    }

    fun getIntWithDefault(defaultValue: Int, key: String): Int {
        getPreferences()?.let {
            return it.getInt(key, defaultValue)
        } ?: return -1
    }

    /**
     * Missing keys read as -1, so a stored -1 cannot be told apart from an absent key.
     */
    fun getInt(key: String): Int {
        getPreferences()?.let {
            return it.getInt(key, -1)
        } ?: return -1
    }

    /**
     * Same lookup as getInt, but both a missing key and missing preferences give 0.
     */
    fun getIntOrZero(key: String): Int {
        getPreferences()?.let {
            return it.getInt(key, 0)
        } ?: return 0
    }

    fun getLong(key: String?): Long {
        getPreferences()?.let {
            return it.getLong(key, 0L)
        } ?: return 0L
    }

    fun getString(key: String): String? {
        getPreferences()?.let {
            return it.getString(key, null)
        } ?: return null
    }

    fun getStringWithDefault(
        key: String?,
        defaultValue: String?
    ): String? {
        getPreferences()?.let {
            // This getter passes the caller's default through on both paths.
            return it.getString(key, defaultValue)
        } ?: return defaultValue
    }

    /**
     * apply reports no result, so a failed write goes unnoticed by the caller.
     */
    fun remove2(key: String) {
        getPreferences()
            ?.edit()
            ?.remove(key)?.apply()
    }

    fun putBoolean2(key: String, value: Boolean) {
        getPreferences()
            ?.edit()
            ?.putBoolean(key, value)?.apply()
    }

    fun putFloat2(key: String, value: Float) {
        getPreferences()
            ?.edit()
            ?.putFloat(key, value)?.apply()
    }

    /**
     * The value comes before the key here, the reverse of putBoolean2 and putString2.
     */
    fun putInt2(value: Int, key: String) {
        getPreferences()
            ?.edit()
            ?.putInt(key, value)?.apply()
    }

    fun putLong2(value: Long, key: String?) {
        getPreferences()
            ?.edit()
            ?.putLong(key, value)?.apply()
    }

    fun putString2(key: String, valueTobeSave: String) {
        getPreferences()
            ?.edit()
            ?.putString(key, valueTobeSave)?.apply()
    }

    companion object {

        /**
         * JvmStatic lets Java call this on the class itself, but it still needs a helper instance,
         * and a missing key reads as 1f.
         */
        @JvmStatic
        fun getFloatPreference(pref: SharedPreferenceHelper, key: String): Float {
            return pref.getPreferences()?.getFloat(key, 1f) ?: 1f
        }
    }
}
