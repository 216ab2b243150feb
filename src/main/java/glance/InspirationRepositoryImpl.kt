/*
 * Declares a single suspending execute call that takes a suspending block and returns an untyped
 * result.
 */
package glance

interface InspirationRepositoryImpl {
  suspend fun execute(
    block: suspend (Any?) -> Any?,
  ): Any?
}
