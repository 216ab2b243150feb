/*
 * Declares one non-suspending call that runs queries and returns nothing.
 */
package domain

interface QueryExecutionService {
    fun runQueries()
}
