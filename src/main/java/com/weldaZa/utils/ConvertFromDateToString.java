package com.weldaZa.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the server's UTC timestamps ("2018-02-22T16:01:40", optionally with fractions of a second
 * and a trailing "Z") as date and time of the device's time zone. Text that does not parse is
 * returned as it is.
 */
public class ConvertFromDateToString {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private static final String TIME_FORMAT = "HH:mm";

    /**
     * E.g. "2018-02-22T16:01:40" gives "22/02/2018" in a UTC time zone.
     */
    public static String convertToDate(String utcDate) {
        return format(utcDate, DATE_FORMAT);
    }

    /**
     * E.g. "2018-02-22T16:01:40" gives "16:01" in a UTC time zone.
     */
    public static String convertToTime(String utcDate) {
        return format(utcDate, TIME_FORMAT);
    }

    /**
     * The date and the time, in that order.
     */
    public static String[] convertStringToDate(String utcDate) {
        Date date = parse(utcDate);
        if (date == null) {
            return new String[]{utcDate, ""};
        }
        return new String[]{formatter(DATE_FORMAT).format(date), formatter(TIME_FORMAT).format(date)};
    }

    /**
     * The date a voucher was given.
     */
    public static String convertToGoodiesDate(String utcDate) {
        return format(utcDate, DATE_FORMAT);
    }

    private static String format(String utcDate, String pattern) {
        Date date = parse(utcDate);
        return date == null ? utcDate : formatter(pattern).format(date);
    }

    /**
     * Reads the leading "yyyy-MM-ddTHH:mm:ss" as UTC and ignores what follows it.
     */
    private static Date parse(String utcDate) {
        if (utcDate == null) {
            return null;
        }
        SimpleDateFormat serverFormat = new SimpleDateFormat(SERVER_FORMAT, Locale.US);
        serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        serverFormat.setLenient(false);
        try {
            return serverFormat.parse(utcDate);
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat formatter(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        return format;
    }
}
