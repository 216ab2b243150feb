package app.lansalor.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.models.ShareAudioModel
import com.quatalin.quran.search.QuranSearchActivity
import app.share.ShareAudioBottomSheet
import kotlin.jvm.internal.Ref

/**
 * One callback dispatching on kind. 0 stores a measured size, 1 publishes alriro names, anything
 * else updates the share sheet. target and p1 must match the kind or the casts throw
 * ClassCastException.
 */
class ViewCallback(
    private val target : Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (target as Ref.ObjectRef<MutableState<IntSize>>).element.value = p1 as IntSize
            1 -> {
                val activity = target as QuranSearchActivity
                val list = p1 as List<AlriroEnum>
                activity.alriroViewModel.listOfAlriro.set(list.map {
                    activity.getString(it.nameResourceId)
                })
            }
            else -> {
                val fragment = target as ShareAudioBottomSheet
                val state = p1 as ShareAudioModel
                val adapter = fragment.adapter
                // Items and source are both set before the notify call, so every redrawn row sees
                // both.
                adapter.items = state.shareAudioItemModel
                adapter.searchQuery = state.source
                adapter.notifyDataSetChanged()
                fragment.binding.setShareAudio(state)
            }
        }
    }

}
