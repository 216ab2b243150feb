// Stand-in for sdp-compose (ir.kaaveh:sdp-compose), which no registry serves. A small working
// replacement: sdp and ssp scale a size by the screen's width against a 360 dp design width.
package ir.kaaveh.sdpcompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val DESIGN_WIDTH_DP = 360f

@Composable
private fun widthScale(): Float = LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH_DP

val Int.sdp: Dp
    @Composable get() = (this * widthScale()).dp

val Int.ssp: TextUnit
    @Composable get() = (this * widthScale()).sp
