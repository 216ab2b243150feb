/*
 * Singleton error returned when saving a purchase fails for reasons other than permission denial.
 */
package com.quatalin.network

object ErrorWhileSaving : Exception("Error while saving purchase on Network")
