package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

class AndroidPointerIcon : PointerIcon {
    /**
     * Any two instances compare equal, since the class holds no state to tell them apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    // No pointer icon is held, so hashing always fails.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "AndroidPointerIcon(pointerIcon=null)"
}
