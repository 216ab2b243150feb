// AndroidCanvas and its platform canvas are internal to Compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object CanvasUtils {

	// Shared platform canvas instance
	@JvmField
	val sharedCanvas = Canvas()

	@JvmStatic
	fun toAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
		// This throws ClassCastException for any Canvas that is not an AndroidCanvas.
		return (canvas as AndroidCanvas).internalCanvas
	}
}
