// Stand-in for the PersianDate library: formats a PersianDate by a pattern.
package saman.zamani.persiandate;

import android.icu.text.DateFormatSymbols;
import android.icu.util.Calendar;

public class PersianDateFormat {

    private final String pattern;

    /**
     * In the pattern, j is the day, F the Persian month name and Y the year, in Latin digits.
     * Every other character is kept as it is.
     */
    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        String[] months = new DateFormatSymbols(Calendar.getInstance(PersianDate.PERSIAN), PersianDate.PERSIAN).getMonths();
        StringBuilder text = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == 'j') {
                text.append(date.getShDay());
            } else if (c == 'F') {
                text.append(months[date.getShMonth() - 1]);
            } else if (c == 'Y') {
                text.append(date.getShYear());
            } else {
                text.append(c);
            }
        }
        return text.toString();
    }
}
