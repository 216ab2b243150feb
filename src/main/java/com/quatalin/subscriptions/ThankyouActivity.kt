/*
 * Shows the thank-you screen in Compose inside the auth scaffold, on a full-size surface that is
 * gray in dark mode and white otherwise.
 */
package com.quatalin.subscriptions

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.player.AudioPlayerActivity
import com.quatalin.authentication.Islam360BaseUi as AuthScaffold

class ThankyouActivity : AudioPlayerActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      AuthScaffold(themeHelper, false) {
        Surface(
          modifier = Modifier.fillMaxSize(),
          color = if (themeHelper.isDarkModeActive()) Color.Gray else Color.White,
        ) {
          // ThankyouScreen gets this activity and is invoked directly with the current composer.
          ThankyouScreen(this@ThankyouActivity).invoke(currentComposer, 0)
        }
      }
    }
  }
}
