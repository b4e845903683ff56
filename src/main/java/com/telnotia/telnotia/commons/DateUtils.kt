package com.telnotia.telnotia.commons

import android.app.DatePickerDialog
import android.content.Context
import com.telnotia.telnotia.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Display a [DatePickerDialog] to pick a specific date.
 *
 * @param context
 * @param dateToShow to show in the date picker
 * @param dateSelectedAction to be invoked when date selected;
 * day, month, year respectively
 */
fun showDatePickerDialog(
    context: Context,
    dateToShow: Calendar,
    dateSelectedAction: (Int, Int, Int) -> Unit,
) {
    val currentDate = dateToShow
    val datePickerDialog =
        DatePickerDialog(
            context,
            R.style.DateDialogTheme,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                dateSelectedAction(day, month, year)
            },
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH),
        )
    // Dates after the current moment cannot be picked.
    datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
    datePickerDialog.show()
}

fun formatDate(
    dateToFormat: String,
    currentFormat: String,
    newFormat: String,
): String {
    val convertedDate: Date?
    if (currentFormat == ITEM_RECEIVED_DATE_FORMAT){
        convertedDate = parseServerDate(dateToFormat)
    }
    else{
        // SimpleDateFormat.parse throws ParseException here on unparseable input rather than
        // returning null.
        convertedDate = SimpleDateFormat(currentFormat, Locale.getDefault()).parse(dateToFormat)
    }
    // Empty string when the server date is blank or unparseable.
    if (convertedDate == null) return ""
    return SimpleDateFormat(newFormat, Locale.getDefault()).format(convertedDate)
}

// Age
fun getAgeFromFormatedDate(birthDate: String?): Int {
    if (birthDate != null) {
        val date = parseServerDate(birthDate)
        val age = date?.let {
            val today = Calendar.getInstance()
            val birthDateCalendar = Calendar.getInstance()
            birthDateCalendar.setTime(it)

            var age = today.get(Calendar.YEAR) - birthDateCalendar.get(Calendar.YEAR)

            // The birthday has not come yet this year, so subtract one. With a June 15 birthday
            // and today June 14, that gives one year less. Month and day are compared, so leap
            // years do not shift the result.
            if (today.get(Calendar.MONTH) < birthDateCalendar.get(Calendar.MONTH) ||
                (today.get(Calendar.MONTH) == birthDateCalendar.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < birthDateCalendar.get(Calendar.DAY_OF_MONTH))) {
                age--
            }
            age
        }
        // 0 for null, blank or unparseable input.
        return age ?: 0
    }
    return 0
}

fun parseServerDate(dateToParse: String?): Date?{
    if(dateToParse.isNullOrBlank())
        return null
    //This line is added to parse dates containing Z e.g 2025-06-30T11:48:10.05Z as well
    val dateStringWithOffset = dateToParse.replace(Regex("Z$"), "+0000")
    //added to remove ":" in case formatter can't
    val normalizedDateString = dateStringWithOffset.replace(Regex("([+-]\\d\\d):(\\d\\d)$"), "$1$2")

    val patterns = listOf(
        ITEM_RECEIVED_DATE_FORMAT,          // with milliseconds
        "yyyy-MM-dd'T'HH:mm:ssZ"            // without milliseconds
    )

    // Patterns are tried in order and the first successful parse wins. Each failure throws
    // ParseException, so the next pattern is tried, and null is returned after both fail.
    for (pattern in patterns) {
        try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            return sdf.parse(normalizedDateString)
        } catch (e: ParseException) {
        }
    }
    return null
}

const val ITEM_RECEIVED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
const val ITEM_DATE_NEW_FORMAT = "dd/MM/yyyy"
