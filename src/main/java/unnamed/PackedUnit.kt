package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isSpecified

/**
 * TextUnit's members for the Java composables (the auto-size text StyledTextRenderer and its size
 * holders), which hold a text unit as a packed long (unit type in bits 32-39: 1 sp, 2 em; the value
 * as float bits below) and can't name TextUnit's own members. Each hands on to the served TextUnit.
 */
object PackedUnit {
    @JvmField
    val UNSPECIFIED: Long = pack(TextUnit.Unspecified)

    /** The size holders' default lower bound: none, so the text is never clamped (a reading). */
    @JvmField
    val DEFAULT: Long = UNSPECIFIED

    @JvmField
    val TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    @JvmStatic
    fun getValue(packed: Long): Float = unit(packed).value

    @JvmStatic
    fun isSp(packed: Long): Boolean = unit(packed).isSp

    @JvmStatic
    fun isEm(packed: Long): Boolean = unit(packed).isEm

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = unit(first) == unit(second)

    @JvmStatic
    fun format(packed: Long): String = unit(packed).toString()

    /** TextUnit's arithmetic check: both specified and of one type. */
    @JvmStatic
    fun checkSameUnitType(first: Long, second: Long) {
        val a = unit(first)
        val b = unit(second)
        require(a.isSpecified && b.isSpecified) { "Cannot perform operation for Unspecified type." }
        require(a.type == b.type) { "Cannot perform operation for ${a.type} and ${b.type}" }
    }

    @JvmStatic
    fun spToPx(density: Density, packed: Long): Float = with(density) { unit(packed).toPx() }

    @JvmStatic
    fun toSp(density: Density, px: Float): Long = pack(with(density) { px.toSp() })

    private fun unit(packed: Long): TextUnit = TextComposables.textUnit(packed)

    private fun pack(unit: TextUnit): Long = TextComposables.packTextUnit(unit)
}
