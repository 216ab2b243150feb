package com.quatalin.util

/** Why a screen asks for a permission, shown before asking again once the user has declined. */
object PermissionTexts {
    @JvmField
    val rationales = arrayOf("Storage access is needed to read the shared notes file.")
}
