/*
 * Navigation directions to the detail screen: actionId names the destination, and arguments packs
 * index, source and highlightWord into a Bundle under those same keys.
 */
package app.quran.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quatalin.R
import com.quatalin.core.common.enums.ReadingQuranEnum
import java.io.Serializable

data class MoveToDetailScreen(
    val index: Int = 0,
    val source: ReadingQuranEnum = ReadingQuranEnum.PARA,
    val highlightWord: String? = "\"\""
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_detail_screen

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() = Bundle().apply {
            putInt("index", this@MoveToDetailScreen.index)
            // Parcelable is checked first; because every enum class is Serializable, the second
            // branch catches any enum that is not Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ReadingQuranEnum::class.java)) {
                putParcelable("source", this@MoveToDetailScreen.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReadingQuranEnum::class.java)) {
                putSerializable("source", this@MoveToDetailScreen.source as Serializable)
            }
            // A null highlightWord is still written, as a null string under the key.
            putString("highlightWord", this@MoveToDetailScreen.highlightWord)
        }
}
