/*
 * Draws a footer skeleton as one row: a gray block on the left, a tinted divider, and two gray
 * bars stacked on the right. Every gray fill reads alpha.value during composition, so each change
 * to that State recomposes the skeleton with the new transparency. The receiver means it can only
 * be called inside BoxWithConstraints content.
 */
package com.quatalin.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quatalin.R
import dimens.scaledDp

// Loading skeleton whose boxes pulse with the animated alpha.
@Composable
private fun BoxWithConstraintsScope.FooterPlaceholderContent(alpha: State<Float>, tint: Color) {
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        // The 0.3 and 0.7 weights share the width left after the unweighted divider. If 298dp
        // remain, this block gets about 89dp and the column about 209dp. The gray fill comes after
        // the scaledDp(15) padding, so it is drawn inside that inset.
        Box(
            modifier = Modifier
                .size(scaledDp(70))
                .padding(scaledDp(15))
                .weight(0.3f)
                .background(
                    color = Color.LightGray.copy(alpha = alpha.value)
                )
                .clip(RoundedCornerShape(10))
        )
        // SrcIn keeps the divider drawable's own shape and alpha but replaces its colours with
        // tint. fillMaxHeight stretches it across the row.
        Image(
            painter = painterResource(R.drawable.vertical_divider),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
        )
        // The 20dp padding insets both bars from every edge, and Arrangement.Top keeps them at the
        // top instead of spreading them out.
        Column(
            modifier = Modifier
                .weight(0.7f)
                .padding(20.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(
                        color = Color.LightGray.copy(alpha = alpha.value)
                    )
            )
            // Padding of 3dp on each side gives this empty Spacer a 6dp size, which is the gap
            // between the 20dp bar and the 15dp bar.
            Spacer(
                modifier = Modifier.padding(3.dp)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .background(
                        color = Color.LightGray.copy(alpha = alpha.value)
                    )
            )
        }
    }
}
