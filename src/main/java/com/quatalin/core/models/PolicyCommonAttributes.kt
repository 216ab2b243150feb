package com.quatalin.core.models

/**
 * These fields have no SerializedName, so Gson uses the field names; the counter starts at 1.
 */
open class PolicyCommonAttributes {

    /**
     * This is Time Stamp of last triggered
     */
    var lastTriggeredTime: Long = 0

    /**
     * Counter of how many times it has been triggered
     */
    var triggeredCount: Int = 1
}
