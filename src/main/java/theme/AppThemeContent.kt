package theme

import androidx.compose.runtime.Composable
import app.ads.ThemeResolver
import com.quatalin.authentication.Islam360BaseUi
import org.koin.core.context.GlobalContext

/**
 * AppTheme for Kotlin callers that pass a plain composable block (the purchase sheet's plan list):
 * the same theme as AppTheme(ComposableLambda).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    Islam360BaseUi(GlobalContext.get().get<ThemeResolver>()) {
        content()
    }
}
