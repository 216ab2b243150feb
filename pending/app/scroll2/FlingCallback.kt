/*
 * Extends UnitScope with one suspending await whose result type is unconstrained.
 */
package app.scroll2

import app.unit.UnitScope

interface FlingCallback : UnitScope {
    suspend fun await(): Any?
}
