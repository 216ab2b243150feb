/*
 * Carries the alphabet string between fragments in a Bundle under the key "alphabet", which
 * toBundle and fromBundle must both use.
 */
package app.translation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * UrduMutradifWordFragment's navigation arguments: the alphabet UrduMutradifAlphabetFragment
 * passes under "alphabet".
 */
data class UrduMutradifWordFragmentArgs(val urduMutradifAlphabet: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("alphabet", urduMutradifAlphabet) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UrduMutradifWordFragmentArgs {
            bundle.classLoader = UrduMutradifWordFragmentArgs::class.java.classLoader
            // A bundle without the key yields a null alphabet.
            return UrduMutradifWordFragmentArgs(bundle.getString("alphabet"))
        }
    }
}
