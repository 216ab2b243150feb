package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ads.ThemeResolver
import com.quatalin.authentication.Islam360BaseUi
import org.koin.core.context.GlobalContext

/**
 * The app's theme for a Compose panel hosted outside a themed screen (the dashboard's account
 * panel, whose Java composables hand in a composable lambda): the selected prayer theme, light or
 * dark as the user set it, as Islam360BaseUi gives it.
 */
@Composable
fun AppTheme(content: ComposableLambda) {
    Islam360BaseUi(GlobalContext.get().get<ThemeResolver>()) {
        content(currentComposer, 0)
    }
}
