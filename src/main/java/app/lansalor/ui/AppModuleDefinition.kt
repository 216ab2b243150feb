package app.lansalor.ui

import app.data2.UrduRepository
import app.data4.UrduMutradifRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope

/**
 * variant picks what is built (the Koin definitions use 1 and 3). 1 makes a new IO scope; any
 * other value resolves the Urdu repository from p1 as a Koin Scope.
 */
class AppModuleDefinition(
    private val variant: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            1 -> {
                // With a SupervisorJob, one failing child does not cancel its siblings or the
                // scope.
                val job = SupervisorJob()
                CoroutineScope(job + Dispatchers.IO)
            }

            else -> {
                val scope = p1 as Scope
                val repo = scope.get<UrduRepository>()
                UrduMutradifRepository(repo)
            }
        }
    }
}
