/*
 * Single stateless purchase state instance, with no purchase data attached.
 */
package com.quatalin.core.models

object Purchasing : PurchaseState()
