package app.lansalor.ui

import androidx.compose.runtime.Composer
import app.cache.PreferenceCache
import app.data2.UrduRepository
import app.data4.UrduMutradifRepository
import app.data.PreferenceStore
import app.types.ValueUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope

/**
 * variant picks what is built. 0 renders content using p1 as the Composer and returns Unit. 1
 * makes a new IO scope. 2 and above resolve a dependency from p1 as a Koin Scope.
 */
class AppModuleDefinition(
    private val variant: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                CollapsingToolbarBindingBase.Content(
                    composer,
                    ValueUtils.interleaveBits(1)
                )
                Unit
            }

            1 -> {
                // With a SupervisorJob, one failing child does not cancel its siblings or the
                // scope.
                val job = SupervisorJob()
                CoroutineScope(job + Dispatchers.IO)
            }

            2 -> {
                val scope = p1 as Scope
                val store = scope.get<PreferenceStore>()
                PreferenceCache(store)
            }

            else -> {
                val scope = p1 as Scope
                val repo = scope.get<UrduRepository>()
                UrduMutradifRepository(repo)
            }
        }
    }
}
