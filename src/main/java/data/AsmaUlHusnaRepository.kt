/*
 * Supplies every AllahNameModel at once, as a single list.
 */
package data

import com.quatalin.core.models.AllahNameModel

interface AsmaUlHusnaRepository {
    fun getAllNames(): List<AllahNameModel>
}
