// Stand-in for the Persian date-time picker library: a calendar that also tells its Jalali date.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.GregorianCalendar;

/**
 * Made with no arguments, it holds the current time in the default time zone.
 */
public class PersianCalendar extends GregorianCalendar {

    public int getPersianYear() {
        return persian().get(Calendar.YEAR);
    }

    /**
     * 0 to 11.
     */
    public int getPersianMonth() {
        return persian().get(Calendar.MONTH);
    }

    public int getPersianDay() {
        return persian().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The same instant in ICU's Persian calendar, in this calendar's time zone.
     */
    private Calendar persian() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(getTimeZone().getID()), new ULocale("fa_IR@calendar=persian"));
        calendar.setTimeInMillis(getTimeInMillis());
        return calendar;
    }
}
