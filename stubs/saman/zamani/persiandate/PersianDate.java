// Stand-in for the PersianDate library: a Gregorian instant read in the Jalali calendar.
package saman.zamani.persiandate;

import android.icu.util.Calendar;
import android.icu.util.ULocale;

import java.util.Date;

public class PersianDate {

    static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    private final int shYear;
    private final int shMonth;
    private final int shDay;

    /**
     * The date is read in the default time zone; ICU's Persian calendar does the conversion.
     */
    public PersianDate(Date date) {
        Calendar calendar = Calendar.getInstance(PERSIAN);
        calendar.setTime(date);
        shYear = calendar.get(Calendar.YEAR);
        shMonth = calendar.get(Calendar.MONTH) + 1;
        shDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getShYear() {
        return shYear;
    }

    /**
     * 1 to 12.
     */
    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }
}
