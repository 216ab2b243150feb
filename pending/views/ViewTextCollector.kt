/*
 * Collects lowercased strings from Android views and matches them against keys. Every method first
 * asks ErrorReporter whether its target is disabled and returns null or false if so. Throwables
 * are reported instead of propagated. collectTextWords walks a view tree for short TextView texts,
 * and collectViewHints gathers one view's text, tag, content description and id entry name.
 * containsAnyKey checks such a list against keys and returns true on the first match. The shared
 * instance is the per-instance target for disable checks and reports.
 */
package views

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView

import errors.ErrorReporter

import java.util.Locale

import regex.ranges.StringUtils

import viewtree.ViewTreeUtils

class ViewTextCollector {

    fun collectTextWords(view: View?): ArrayList<String>? {
        if (ErrorReporter.isDisabled(this)) {
            return null
        }
        return try {
            val textArrayList = ArrayList<String>()
            // EditText is checked first because it is a TextView subclass, so its text is never
            // collected.
            if (view is EditText) {
                textArrayList
            } else if (view is TextView) {
                val text = view.text.toString()
                // Texts of 100 characters or more are dropped here, whereas collectViewHints keeps
                // strings of exactly 100.
                if (text.isNotEmpty() && text.length < 100) {
                    textArrayList.add(text.lowercase(Locale.getDefault()))
                    textArrayList
                } else {
                    textArrayList
                }
            } else {
                for (child in ViewTreeUtils.getChildrenOfView(view)) {
                    // A null result from a child makes !! throw, which the catch turns into a
                    // reported error and null for the whole call.
                    textArrayList.addAll(collectTextWords(child)!!)
                }
                textArrayList
            }
        } catch (th: Throwable) {
            ErrorReporter.report(this, th)
            null
        }
    }

    companion object {
        @JvmField
        val instance = ViewTextCollector()

        @JvmStatic
        fun collectViewHints(view: View?): ArrayList<String>? {
            if (ErrorReporter.isDisabled(ViewTextCollector::class.java)) {
                return null
            }
            return try {
                val textArrayList = ArrayList<String>()
                textArrayList.add(ViewTreeUtils.getTextOfView(view))
                // A null view fails no later than here; the catch reports it and returns null.
                val view2 = view!!.getTag()
                if (view2 != null) {
                    textArrayList.add(view2.toString())
                }
                val contentDescription = view.contentDescription
                if (contentDescription != null) {
                    textArrayList.add(contentDescription.toString())
                }
                try {
                    if (view.id != -1) {
                        // Resource names have the form package:type/entry, so an id named
                        // pkg:id/login_button adds login_button; a missing name is ignored below.
                        val split = Regex("/").split(
                            view.resources.getResourceName(view.id), 0
                        ).toTypedArray()
                        if (split.size == 2) {
                            textArrayList.add(split[1])
                        }
                    }
                } catch (unused: Resources.NotFoundException) {
                }
                val textArrayList2 = ArrayList<String>()
                for (str in textArrayList) {
                    if (str != null && str.isNotEmpty() && str.length <= 100) {
                        textArrayList2.add(str.lowercase(Locale.getDefault()))
                    }
                }
                textArrayList2
            } catch (th: Throwable) {
                ErrorReporter.report(ViewTextCollector::class.java, th)
                null
            }
        }

        @JvmStatic
        fun containsAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
            if (ErrorReporter.isDisabled(ViewTextCollector::class.java)) {
                return false
            }
            try {
                for (str in indicators) {
                    // An error while matching one indicator is reported against instance, and the
                    // loop moves on to the next indicator.
                    if (!ErrorReporter.isDisabled(instance)) {
                        try {
                            for (str2 in keys) {
                                if (StringUtils.contains(str, str2, false)) {
                                    return true
                                }
                            }
                        } catch (th: Throwable) {
                            ErrorReporter.report(instance, th)
                        }
                    }
                }
                return false
            } catch (th2: Throwable) {
                ErrorReporter.report(ViewTextCollector::class.java, th2)
                return false
            }
        }
    }
}
