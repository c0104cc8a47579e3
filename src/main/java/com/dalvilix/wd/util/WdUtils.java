/*
 * Formats the current date, in the default time zone, as eight digits: four for the year, two for
 * the month, two for the day.
 */
package com.dalvilix.wd.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WdUtils {
    /**
     * Today's date as yyyyMMdd, the key of the day's counters.
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
