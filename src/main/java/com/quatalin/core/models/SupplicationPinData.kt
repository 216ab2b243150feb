/*
 * Pairs a supplication id with a position index, which defaults to zero.
 */
package com.quatalin.core.models

data class SupplicationPinData(val index: Int = 0, val supplicationId: Int)
