package app.enabl3.util

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.common.domain.model.HoldProgramDuration
import java.text.FieldPosition
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Parsing and display of the dates the backend sends as UTC ISO-8601 strings.
 */
object DateUtils {
    /** Date and time with six fraction digits, as in transaction details. */
    val microsecondFormat = object : SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US) {
        // Keeps at most 23 characters from the parse position, which reaches the milliseconds:
        // "…05.123456" parses as .123. Without the cut, SSS would read 123456 as milliseconds and
        // add about two minutes.
        override fun parse(text: String, pos: ParsePosition): Date? =
            super.parse(text.substring(0, minOf(text.length, pos.index + 23)), pos)

        // Pads to six fraction digits, so ".123" becomes ".123000".
        override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
            super.format(date, toAppendTo, pos).append("000")
    }.apply {
        // Parsed and formatted in UTC, as the backend sends them.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The locale is the default at the moment the object is first used.
     */
    val dotDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    // Parsing stops after the seconds, so fraction digits and a zone suffix are ignored.
    private val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * 21 days; the age check compares against this in milliseconds.
     */
    private const val THREE_WEEKS_DAYS = 21L

    /**
     * The input must begin with a full date and time. Otherwise SimpleDateFormat.parse throws
     * ParseException.
     */
    fun parseUtcDate(date: String): Date = utcFormat.parse(date) ?: Date()

    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * Changes the calendar passed in and returns that same calendar.
     */
    fun startOfDay(calendar: Calendar): Calendar = calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Strictly more than 21 days: a date exactly 21 days old gives false.
     */
    fun isOlderThanThreeWeeks(date: String): Boolean =
        System.currentTimeMillis() - parseUtcDate(date).time > TimeUnit.DAYS.toMillis(THREE_WEEKS_DAYS)

    /**
     * The span from start to end in its largest whole unit, e.g. 90 minutes gives (1, HOURS).
     */
    fun durationBetween(startDate: String, endDate: String): Pair<Int, HoldProgramDuration> {
        // The count is truncated, not rounded: 47 hours gives (1, DAYS). When end precedes start
        // the value is negative and falls through to SECONDS.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(parseUtcDate(endDate).time - parseUtcDate(startDate).time)
        return when {
            seconds >= TimeUnit.DAYS.toSeconds(1) -> Pair(TimeUnit.SECONDS.toDays(seconds).toInt(), HoldProgramDuration.DAYS)
            seconds >= TimeUnit.HOURS.toSeconds(1) -> Pair(TimeUnit.SECONDS.toHours(seconds).toInt(), HoldProgramDuration.HOURS)
            seconds >= TimeUnit.MINUTES.toSeconds(1) -> Pair(TimeUnit.SECONDS.toMinutes(seconds).toInt(), HoldProgramDuration.MINUTES)
            else -> Pair(seconds.toInt(), HoldProgramDuration.SECONDS)
        }
    }

    /**
     * SECONDS uses a plain string, so it does not change with the amount.
     */
    fun formatDuration(resources: Resources, duration: Pair<Int, HoldProgramDuration>): String {
        val (amount, unit) = duration
        val unitText = when (unit) {
            HoldProgramDuration.DAYS -> resources.getQuantityString(R.plurals.days2, amount)
            HoldProgramDuration.HOURS -> resources.getQuantityString(R.plurals.hours2, amount)
            HoldProgramDuration.MINUTES -> resources.getQuantityString(R.plurals.minutes2, amount)
            HoldProgramDuration.SECONDS -> resources.getString(R.string.sec)
        }
        // Example: (3, DAYS) gives "3 " followed by the days2 plural chosen for 3.
        return "$amount $unitText"
    }

    /**
     * Time left until the due date: whole days, or whole hours on the last day; past dates give 0
     * hours.
     */
    fun formatDueDateLeft(resources: Resources, dueDate: String): String {
        // Clamped at zero, so a past due date gives "0 hours".
        val millisLeft = maxOf(0L, parseUtcDate(dueDate).time - System.currentTimeMillis())
        // Truncated: 1 day and 23 hours left shows 1 day.
        val days = TimeUnit.MILLISECONDS.toDays(millisLeft).toInt()
        if (days > 0) {
            return "$days ${resources.getQuantityString(R.plurals.days2, days)}"
        }
        // Under one day; 59 minutes left gives "0 hours".
        val hours = TimeUnit.MILLISECONDS.toHours(millisLeft).toInt()
        return "$hours ${resources.getQuantityString(R.plurals.hours2, hours)}"
    }

    /**
     * "Today" or "Yesterday" in the system's words, otherwise the date in the resources' locale.
     */
    fun formatRelativeDay(resources: Resources, date: Date): String {
        // Both values are set to local midnight, so the check counts calendar days, not 24-hour
        // spans.
        val day = startOfDay(toCalendar(date)).timeInMillis
        val today = startOfDay(Calendar.getInstance()).timeInMillis
        // day <= today excludes future dates. The one-day limit keeps only today and yesterday.
        return if (today - day <= TimeUnit.DAYS.toMillis(1) && day <= today) {
            // DAY_IN_MILLIS as the minimum resolution gives the system's "Today" or "Yesterday"
            // wording.
            android.text.format.DateUtils.getRelativeTimeSpanString(day, today, android.text.format.DateUtils.DAY_IN_MILLIS).toString()
        } else {
            // A new format on each call, in the first locale of the resources' configuration.
            SimpleDateFormat("d MMMM yyyy", resources.configuration.locales[0]).format(date)
        }
    }
}
