/*
 * Turns a stored string into a BigDecimal for Room, giving zero when the string is null, blank or
 * not a number.
 */
package data.decimal

import androidx.room.TypeConverter
import java.math.BigDecimal

object DecimalParser {
@TypeConverter
fun parseDecimal(value: String?): BigDecimal {
    return if (value.isNullOrBlank()) {
        BigDecimal.valueOf(0.0)
    } else {
        // Unparseable text such as "1.5x" also falls back to zero.
        value.toBigDecimalOrNull() ?: BigDecimal.valueOf(0.0)
    }
}
}
