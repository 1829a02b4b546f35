/*
 * Exercises WDate, a date value that converts between year, month and day, Julian day numbers and
 * several string forms. The tests cover Julian conversion both ways across a month boundary,
 * weekday lookup, and February 29 in leap, century and common years. They also cover parsing of
 * MM-DD-YYYY and YYYY-MM-DD, ages in whole years, comparisons and time-of-day output. An invalid
 * date prints as empty and gives 0 as an age.
 */
package com.fs.app.salesprdsrvcs.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.Test;

public class WDateTest
{
    @Test
    public void handlesDates()
    {
        WDate d = new WDate(2000, 1, 1);
        assertEquals("01-01-2000", d.toString());
        assertEquals("2000-01-01", d.toStringYYYYMMDD());
        assertEquals("Saturday, January 1, 2000", d.toFullStringPlusDayName());
        // 2451545 is the Julian day number of 2000-01-01, a Saturday, which matches the weekday
        // value 6 checked below.
        assertEquals(2451545L, d.getJulian());
    }

    @Test
    public void julianBothWays()
    {
        assertEquals(2451545L, WDate.getJulian(2000, 1, 1));
        assertEquals("2000-01-01", new WDate(2451545L).toStringYYYYMMDD());
        // 31 days of January and 29 of the leap-year February give 2451545 + 60 = 2451605.
        assertEquals(2451605L, WDate.getJulian(2000, 3, 1));
        assertEquals("2000-03-01", new WDate(2451605L).toStringYYYYMMDD());
        assertEquals(6, WDate.getDayOfWeekFromJulian(2451545L));
        // 1970-01-01, a Thursday, lies before the weekday reference
        assertEquals(4, WDate.getDayOfWeekFromJulian(WDate.getJulian(1970, 1, 1)));
        assertEquals(0, WDate.getJulian(2001, 2, 29));
    }

    @Test
    public void february29()
    {
        assertTrue(WDate.validDateInts(2000, 2, 29));
        // 1900 is divisible by 100 but not by 400, so it has no February 29, while 2000 is
        // divisible by 400 and has one.
        assertFalse(WDate.validDateInts(1900, 2, 29));
        assertFalse(WDate.validDateInts(2001, 2, 29));
        assertFalse(WDate.validDateInts(2000, 2, 30));
        assertFalse(WDate.validDateInts(2001, 4, 31));
    }

    @Test
    public void stringRoundTrip()
    {
        WDate d = new WDate("12-25-2000");
        assertEquals("12-25-2000", d.toString());
        assertEquals("12-25-2000", new WDate(d.toString()).toString());
        assertEquals("12-25-2000", new WDate("2000-12-25").toString());
        assertFalse(new WDate("25.12").isValid());
        assertEquals("", new WDate("25.12").toString());
    }

    @Test
    public void ages()
    {
        WDate bday = new WDate(1990, 6, 15);
        WDate day = new WDate(2001, 3, 10);
        // Age in completed years: from 1990-06-15 to 2001-03-10 the 11th birthday is still three
        // months off, so the age is 10 in either argument order.
        assertEquals(10, WDate.getAgeCalendar(bday, day));
        assertEquals(10, WDate.getAgeCalendar(day, bday));
        assertEquals(11, WDate.getAgeClosest(bday, day));
        assertEquals(0, WDate.getAgeCalendar(bday, new WDate("bad")));
    }

    @Test
    public void comparisons()
    {
        WDate d = new WDate(2000, 6, 15);
        assertTrue(d.isLessThan(new WDate(2001, 1, 1)));
        assertTrue(d.isLessThan(new WDate(2000, 7, 1)));
        assertTrue(d.isLessThan(new WDate(2000, 6, 16)));
        assertFalse(d.isLessThan(new WDate(2000, 6, 15)));
        assertTrue(d.isGreaterThan(new WDate(2000, 6, 14)));
        assertFalse(d.isGreaterThan(new WDate(2000, 7, 1)));
        assertTrue(d.isGreaterThan(new WDate("bad")));
        assertTrue(d.equals(new WDate("06-15-2000")));
        WDate now = new WDate();
        assertTrue(now.equals(new WDate(now)));
    }

    @Test
    public void fromUtilDateWhateverTheZoneName()
    {
        TimeZone zone = TimeZone.getDefault();
        try
        {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
            // The deprecated Date constructor counts years from 1900 and months from 0, so (100,
            // 11, 1) is local midnight of 2000-12-01.
            assertEquals("2000-12-01", new WDate(new java.util.Date(100, 11, 1)).toStringYYYYMMDD());
        }
        finally
        {
            // Restores the JVM-wide default zone even when the assertion fails, so later tests are
            // not affected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void toStringHHMMSS()
    {
        assertEquals("0:0:0", new WDate(2000, 1, 1).toStringHHMMSS());
        WDate d = new WDate(2000, 1, 1);
        d.setTime(new java.util.Date(100, 0, 1, 13, 5, 9).getTime());
        // Hours, minutes and seconds print without zero padding.
        assertEquals("13:5:9", d.toStringHHMMSS());
        assertEquals("", new WDate("bad").toStringHHMMSS());
    }
}
