/*
 * Draws a full-screen column, centred both ways with 24 dp padding, holding a headline, a 24 dp
 * gap and a button. It keeps no state of its own. What finishing does is decided entirely by the
 * caller's lambda.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quatalin.R

/**
 * The thank-you page shown after a purchase (ThankyouActivity): the thanks and a button that runs
 * [onFinish], which closes the page.
 */
@Composable
fun FeatureList(onFinish: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = stringResource(R.string.thank_you), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(24.dp))
        // onFinish is passed as the click handler itself, so each tap calls it once.
        Button(onClick = onFinish) {
            Text(text = stringResource(R.string.done))
        }
    }
}
