/*
 * Holds a fixed glow color and empty draw padding, with value-style equality, hashing and text
 * form. Every instance the constructor builds equals every other.
 */
package app.format

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    val glowColor: androidx.compose.ui.graphics.Color
    val drawPadding: PaddingValues

    constructor() {
        this.glowColor = Color(4284900966L)
        this.drawPadding = PaddingValues()
    }

    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Comparing exact runtime classes means a subclass instance never equals this class.
        if (obj == null || this::class.java != obj::class.java) {
            return false
        }
        val other: OverscrollConfiguration = obj as OverscrollConfiguration
        return if (this.glowColor == other.glowColor && this.drawPadding == other.drawPadding) {
            true
        } else false
    }

    public override fun hashCode(): Int {
        var hashCode: Int = this.glowColor.hashCode()
        // Combines the two field hashes as glowHash * 31 + paddingHash.
        return this.drawPadding.hashCode() + hashCode * 31
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("OverscrollConfiguration(glowColor=")
        sb.append(this.glowColor)
        sb.append(", drawPadding=")
        sb.append(this.drawPadding)
        sb.append(')')
        return sb.toString()
    }
}
