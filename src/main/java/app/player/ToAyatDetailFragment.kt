/*
 * Navigation directions to the ayat detail destination, with defaults of index 0 and source PARA.
 * The arguments Bundle carries the index as an int and the source as a Parcelable or Serializable,
 * whichever the enum class supports.
 */
package app.player

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quatalin.R
import com.quatalin.core.common.enums.ReadingQuranEnum
import java.io.Serializable

data class ToAyatDetailFragment(
    val index: Int = 0,
    val source: ReadingQuranEnum = ReadingQuranEnum.PARA
) : NavDirections {

    override val actionId: Int = R.id.toAyatDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("index", this.index)
            // Kotlin enums are Serializable through java.lang.Enum, so unless ReadingQuranEnum
            // also implements Parcelable, putSerializable is used; for example, index 3 with PARA
            // gives a Bundle of index=3, source=PARA.
            if (Parcelable::class.java.isAssignableFrom(ReadingQuranEnum::class.java)) {
                result.putParcelable("source", this.source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReadingQuranEnum::class.java)) {
                result.putSerializable("source", this.source as Serializable)
            }
            return result
        }
}
