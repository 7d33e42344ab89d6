/*
 * Checks that ConvertFromDateToString reads server timestamps as UTC and formats them in the
 * device's default zone and locale. The test fixes the zone at GMT+03:00 and the locale at US. The
 * fields capture both defaults when the instance is created, and the @After method puts them back,
 * since they are JVM-wide and would otherwise carry into later tests.
 */
package com.weldaZa.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvertFromDateToStringTest {

    private final TimeZone mZone = TimeZone.getDefault();
    private final Locale mLocale = Locale.getDefault();

    @After
    public void restore() {
        TimeZone.setDefault(mZone);
        Locale.setDefault(mLocale);
    }

    @Test
    public void serverUtcTimeIsShownInTheDeviceZone() {
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));

        // The date comes out as day/month/year; the time 16:01 UTC becomes 19:01 at GMT+3, and a
        // stamp with fractional seconds and Z is accepted too.
        assertEquals("22/02/2018", ConvertFromDateToString.convertToDate("2018-02-22T16:01:40"));
        assertEquals("19:01", ConvertFromDateToString.convertToTime("2018-02-22T16:01:40.517Z"));
        // late in the UTC day is already the next day here
        assertArrayEquals(new String[]{"23/02/2018", "01:30"},
                ConvertFromDateToString.convertStringToDate("2018-02-22T22:30:00"));
        // A string that is not a timestamp is returned unchanged.
        assertEquals("soon", ConvertFromDateToString.convertToGoodiesDate("soon"));
    }
}
