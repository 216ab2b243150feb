package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation action whose arguments are filled in after it is made. */
class NavActionArgs(override val actionId: Int) : NavDirections {
    val args = Bundle()

    override val arguments: Bundle
        get() = args
}
