package theme

import androidx.compose.material.Typography

/** The text styles every theme shares: Material's, as the themes change only the colours. */
fun appTypography(): Typography = Typography()
