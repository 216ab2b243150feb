package app.pointer

import androidx.compose.ui.input.pointer.PointerIcon

/**
 * Pointer icon given by an Android pointer icon type.
 *
 * @param type the pointer icon type.
 *
 * @see PointerIcon
 * @see AndroidPointerIcon
 */
class AndroidPointerIconType(val type: Int)
    : PointerIcon {
    /**
     * Equality and hash rest on type alone, so instances with the same type are interchangeable as
     * map or set keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
