package app.widget.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import app.data.PreferencesManager
import app.data2.LansalorRepository
import com.quatalin.widget.LansalorWidget
import org.koin.core.component.get

/**
 * Body of LansalorWidget: the last prayed entry, whose id is kept under "last_prayed_lansalor"
 * (LansalorRepositoryImpl clears it on delete), read live from the repository's list. Without one
 * the widget shows its default text.
 */
@Composable
fun LansalorWidgetContent(widget: LansalorWidget, context: Context) {
    val items = remember { widget.get<LansalorRepository>().getLansalorLiveData().asFlow() }.collectAsState(null).value
    val lastPrayedId = PreferencesManager().getIntOrDefault("last_prayed_lansalor", -1)
    LansalorWidgetKt.lansalorWidget(context, items?.firstOrNull { it.id == lastPrayedId }, currentComposer, 0)
}
