/*
 * Calendar date held in one java.sql.Date field, with conversions to and from strings,
 * java.util.Date values and day numbers (getJulian and its inverse), plus age and comparison
 * helpers. Each constructor and setter ends by replacing or updating sqlDate, and a null sqlDate
 * marks an invalid date. Getters then return -1, 0 or an empty string instead of throwing. Year,
 * month and day are read back by parsing sqlDate.toString(), which has the form yyyy-mm-dd. The
 * age methods turn two dates into a fractional year difference and then floor or round it.
 */
package com.fs.app.salesprdsrvcs.utility;

import java.sql.Date;

public class WDate
{
    /**
     * Index 0 is padding so a month number from 1 to 12 indexes directly; February is listed with
     * 28 days, and validDateInts allows the leap-year 29th separately.
     */
    private static int[] daysInMonth = {0,31,28,31,30,31,30,31,31,30,31,30,31};
    /**
     * Also padded at index 0, so getMonthName takes month numbers 1 to 12 as parsed from sqlDate.
     */
    private static String[] monthName = {"","January","February","March","April","May","June","July","August","September","October","November","December"};
    /**
     * Indexed 0 to 6 by the offset getDayOfWeekFromJulian returns.
     */
    private static String[] dayName = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * The only instance state; null means the date is invalid, and each getter handles that by
     * catching the resulting exception.
     */
    private Date sqlDate = null;
    
    public WDate()
    {
        // Unlike the other constructors, this one keeps the current time of day as well as the
        // date, since setTime stores the full millisecond value.
        setTime((new java.util.Date()).getTime());
    }

    public WDate(int yyyy, int mm, int dd)
    {
        // Month is 1 to 12 here. Out-of-range values roll over rather than fail, e.g. (2001, 2,
        // 30) becomes 2001-03-02.
        this.set(yyyy, mm, dd);
    }

    public WDate(long julian)
    {
        this.set(julian);
    }

    public WDate(WDate date)
    {
        // Copies only the calendar day into a new java.sql.Date, so the two WDate objects share no
        // state; a null argument throws NullPointerException.
        this.set(date.getSqlDate());
    }

    public WDate(String dateString)
    {
        // Accepts mm-dd-yyyy or yyyy-mm-dd; anything else leaves the date invalid.
        this.set(dateString);
    }

    public WDate(Date sqlDate)
    {
        this.set(sqlDate);
    }

    public WDate(java.util.Date utilDate)
    {
        this.set(utilDate);
    }

    /**
     * Overloads rather than overrides equals(Object), so collections still compare by identity.
     * Compares the calendar day, not the time of day the no-argument constructor keeps.
     * Calling it on an invalid date throws NullPointerException.
     */
    public boolean equals(WDate date)
    {
        return(sqlDate.toString().equals(String.valueOf(date.getSqlDate())));
    }

    public int getAge()
    {
        return(getAgeCalendar());
    }

    public int getAge(WDate bday)
    {
        return(getAgeCalendar(bday));
    }

    public int getAgeCalendar()
    {
        return(getAgeCalendar(this, null));
    }

    public int getAgeCalendar(WDate bday)
    {
        return(getAgeCalendar(this, bday));
    }

    /**
     * A null anniversary means today. getDateDiffInYears puts the two dates in order itself, so
     * the age is not negative whichever argument is earlier.
     */
    public static int getAgeCalendar(WDate bday, WDate aniversary)
    {
        if(aniversary == null)
        {
            aniversary = new WDate();
        }
        // Floors the fractional difference: from 1990-06-15 to 2020-06-14 it is 30 - 1/361 + .001
        // ≈ 29.998, giving 29; on 2020-06-15 it is 30.001, giving 30.
        int age = (int)Math.floor(getDateDiffInYears(aniversary, bday));
        return(age);
    }

    public int getAgeClosest()
    {
        return(getAgeClosest(this, null));
    }

    public int getAgeClosest(WDate bday)
    {
        return(getAgeClosest(this, bday));
    }

    public static int getAgeClosest(WDate bday, WDate aniversary)
    {
        if(aniversary == null)
        {
            aniversary = new WDate();
        }
        double age = getDateDiffInYears(aniversary, bday);
        double wholeYears = Math.floor(age);
        double roundCheck = age - wholeYears;
        int ret = (int)wholeYears;

        // Rounds up from a fractional part of .49: from 1990-01-01 to 2020-07-01 the difference is
        // 30 + 6/12 + .001 = 30.501, so the closest age is 31.
        if(roundCheck >= .49)
        {
            ret = ret + 1;
        }
        return(ret);
    }

    public static double getDateDiffInYears(WDate date1, WDate date2)
    {
        double dateDiff = 0;
        // If either date is invalid, the result is 0.
        if(date1.isValid() && date2.isValid())
        {
            WDate dateA, dateB;

            if(date1.isLessThan(date2))
            {
                dateA = date1;
                dateB = date2;
            }
            else
            {
                dateA = date2;
                dateB = date1;
            }

            double yearDiff = dateB.getYear() - dateA.getYear();
            double monthDiff = (dateB.getMonth() - dateA.getMonth()) / 12.0;
            // Each field's difference is scaled separately, months by 12 and days by 361, and may
            // be negative; e.g. 2019-12-31 to 2020-01-01 gives 1 - 11/12 - 30/361 + .001 ≈ 0.0012.
            double dayDiff = (dateB.getDay() - dateA.getDay()) / 361.0;

            dateDiff = yearDiff + monthDiff + dayDiff + .001;
        }
        return(dateDiff);
    }

    public int getDay()
    {
        try
        {
            String dateString = sqlDate.toString();
            // Characters 8 and 9 of yyyy-mm-dd are the day; a null sqlDate lands in the catch and
            // yields -1.
            Integer day = new Integer(dateString.substring(8, 10));
            return(day.intValue());
        }
        catch(Exception e)
        {
            return(-1);
        }
    }

    /**
     * Maps a day number to 0 to 6 for dayName, with 2445127 at 0. Java's % keeps the sign of a
     * negative input, so 7 is added to a nonzero negative remainder: days = -1 gives -1 + 7 = 6.
     */
    public static int getDayOfWeekFromJulian(long julian)
    {
        long days = julian - 2445127L;
        int wrap = 0;
        if(days < 0)
        {
            wrap = 7;
        }
        int val = (int)(days % 7L);
        if(val != 0)
        {
            val = val + wrap;
        }
        return(val);
    }

    private static String getDayOfWeekName(int weekOffset)
    {
        // No range check; weekOffset must be 0 to 6.
        return(dayName[weekOffset]);
    }

    public long getJulian()
    {
        // Returns 0 for an invalid date, since the getters then return -1, which validDateInts
        // rejects.
        return(WDate.getJulian(this.getYear(), this.getMonth(), this.getDay()));
    }

    /**
     * E.g. 2000-01-01 becomes month 10 of 1999, giving 693960 + 36159 + 306 + 1 + 1721119 =
     * 2451545, the value the inverse turns back into that day.
     */
    public static long getJulian(int year, int month, int day)
    {
        final long offset = 1721119L;
        final long quadCent = 146097L;

        if(!validDateInts(year, month, day))
        {
            return(0);
        }
        // count months from March so the leap day falls at the end of the year
        if(month > 2)
        {
            month = month - 3;
        }
        else
        {
            month = month + 9;
            year = year - 1;
        }
        long century = year / 100;
        long centuryDays = (quadCent * century) / 4;
        long yearDays = (1461 * (year - (100 * century))) / 4;
        // (153 × month + 2) / 5 counts the days in the months before this one, starting from
        // March; e.g. month 10 (January) gives 306.
        long monthDays = (153 * month + 2) / 5;
        return(centuryDays + yearDays + monthDays + (day + offset));
    }

    public int getMonth()
    {
        try
        {
            String dateString = sqlDate.toString();
            Integer month = new Integer(dateString.substring(5, 7));
            return(month.intValue());
        }
        catch(Exception e)
        {
            return(-1);
        }
    }

    private static String getMonthName(int monthOffset)
    {
        return(monthName[monthOffset]);
    }

    public Date getSqlDate()
    {
        // Returns the stored object itself, so changing its time changes this WDate too.
        return(sqlDate);
    }

    public static Date getSqlDateFromDateString(String targetDate)
    {
        Integer year = null;
        Integer month = null;
        Integer day = null;
        Date sqlDate = null;

        if(targetDate != null)
        {
            try
            {
                // A '-' at index 2 means mm-dd-yyyy, read at fixed positions; otherwise
                // Date.valueOf expects yyyy-mm-dd. A parse failure, a string that is too short or
                // text that Date.valueOf rejects gives null. In the first format, month and day
                // roll over, e.g. 13-01-2000 gives 2001-01-01.
                if(targetDate.charAt(2) == '-')
                {
                    year = new Integer(targetDate.substring(6, 10));
                    month = new Integer(targetDate.substring(0, 2));
                    day = new Integer(targetDate.substring(3, 5));
                    sqlDate = new Date(year.intValue() - 1900, month.intValue() - 1, day.intValue());
                }
                else
                {
                    sqlDate = Date.valueOf(targetDate);
                }
            }
            catch(Exception e)
            {
                sqlDate = null;
            }
        }
        return(sqlDate);
    }

    public static Date getSqlDateFromUtilDate(java.util.Date utilDate)
    {
        Date sqlDate = null;
        if(utilDate != null)
        {
            Integer year = null;
            Integer month = null;
            Integer day = null;

            String[] months =
            {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

            String utilDateString = utilDate.toString();
            // Date.toString() has the form "Fri Dec 01 10:00:00 EST 2000"; the zone name's length
            // varies, so the year is read from the end.
            String monthString = utilDateString.substring(4, 7);
            int i = 0;
            // months is 0-based to match the Date constructor. A month name that does not match
            // leaves month null, and the NullPointerException at construction is caught, giving
            // null.
            for(; i < months.length; i++)
            {
                if(months[i].equals(monthString))
                {
                    month = new Integer(i);
                    break;
                }
            }
            
            try
            {
                year = new Integer(utilDateString.substring(utilDateString.length() - 4));
                day = new Integer(utilDateString.substring(8, 10));
                sqlDate = new Date(year.intValue() - 1900, month.intValue(), day.intValue());
            }
            catch(Exception e)
            {
                sqlDate = null;
            }

        }
        return (sqlDate);
    }

    /**
     * Inverse of getJulian. E.g. 2451545 gives century 19, y 1999, monthFromMarch 10 and
     * dayOfMonth 1, so monthFromMarch ≥ 10 yields 2000-01-01.
     */
    public static Date getSqlDateGregorianFromJulian(long julian)
    {
        final long offset = 1721119L;
        final long quadCent = 146097L;

        Date sqlDate = null;
        Long year = null;
        Long month = null;
        Long day = null;

        // subtract julian date offset from input value
        long workValue = julian - offset;

        // split into centuries (146097 days to four of them) and the remainder
        long century = ((4 * workValue) - 1) / quadCent;
        long centuryRemainder = (4 * workValue) - 1 - (quadCent * century);
        long dayOfCentury = centuryRemainder / 4;
        long yearOfCentury = ((4 * dayOfCentury) + 3) / 1461;
        long yearRemainder = (4 * dayOfCentury) + 3 - (1461 * yearOfCentury);
        long dayOfYear = (yearRemainder + 4) / 4;

        long y = (100 * century) + yearOfCentury;
        long monthFromMarch = ((5 * dayOfYear) - 3) / 153;
        long monthRemainder = (5 * dayOfYear) - 3 - (153 * monthFromMarch);
        long dayOfMonth = (monthRemainder + 5) / 5;
        // monthFromMarch values 10 and 11 are January and February of the following year.
        if(monthFromMarch < 10)
        {
            month = new Long(monthFromMarch + 3);
            year = new Long(y);
        }
        else
        {
            month = new Long(monthFromMarch - 9);
            year = new Long(y + 1);
        }
        day = new Long(dayOfMonth);

        try
        {
            sqlDate = new Date(year.intValue() - 1900, month.intValue() - 1, day.intValue());
        }
        catch(Exception e)
        {
            sqlDate = null;
        }
        return(sqlDate);
    }

    public long getTime()
    {
        // 0 when the date is invalid.
        long time = 0;
        try
        {
            time = sqlDate.getTime();
        }
        catch(Exception e)
        {
            time = 0;
        }
        return(time);
    }

    public java.util.Date getUtilDate()
    {
        return(sqlDate);
    }

    public int getYear()
    {
        try
        {
            String dateString = sqlDate.toString();
            Integer year = new Integer(dateString.substring(0, 4));
            return(year.intValue());
        }
        catch(Exception e)
        {
            return(-1);
        }
    }

    public boolean isGreaterThan(WDate compareDate)
    {
        // Compares by parsed fields. An invalid date reports -1 for each field, so it counts as
        // earlier than any valid date, both here and in isLessThan.
        if(this.getYear() > compareDate.getYear())
        {
            return(true);
        }
        if(this.getYear() == compareDate.getYear() && this.getMonth() > compareDate.getMonth())
        {
            return(true);
        }
        if(this.getYear() == compareDate.getYear() && this.getMonth() == compareDate.getMonth() && this.getDay() > compareDate.getDay())
        {
            return(true);
        }
        return(false);
    }

    /**
     * Gregorian rule: 2000 is a leap year, 1900 is not, 2004 is.
     */
    public static boolean isLeapYear(int year)
    {
        if((year % 400) == 0)
        {
            return(true);
        }
        if((year % 100) == 0)
        {
            return(false);
        }
        if((year % 4) == 0)
        {
            return(true);
        }
        return(false);
    }

    public boolean isLessThan(WDate compareDate)
    {
        if(this.getYear() < compareDate.getYear())
        {
            return(true);
        }
        if(this.getYear() == compareDate.getYear() && this.getMonth() < compareDate.getMonth())
        {
            return(true);
        }
        if(this.getYear() == compareDate.getYear() && this.getMonth() == compareDate.getMonth() && this.getDay() < compareDate.getDay())
        {
            return(true);
        }
        return(false);
    }

    public boolean isValid()
    {
        if(sqlDate != null)
        {
            return(true);
        }
        return(false);
    }

    public void set(int original_year, int original_month, int original_day)
    {
        try
        {
            // Month is converted to the 0-based value that java.sql.Date takes; the result holds
            // local midnight.
            this.sqlDate = new Date(original_year - 1900, original_month - 1, original_day);
        }
        catch(Exception e)
        {
            this.sqlDate = null;
        }
    }

    public void set(long julianDate)
    {
        this.sqlDate = getSqlDateGregorianFromJulian(julianDate);
    }

    public void set(WDate date)
    {
        this.set(date.getSqlDate());
    }

    public void set(String yyyyMMdd)
    {
        // Despite the parameter name, this takes the formats getSqlDateFromDateString accepts:
        // mm-dd-yyyy or yyyy-mm-dd.
        this.sqlDate = WDate.getSqlDateFromDateString(yyyyMMdd);
    }

    public void set(Date date)
    {
        if(date != null)
        {
            try
            {
                // Rebuilding from the yyyy-mm-dd text drops the time of day and gives an object
                // separate from the argument.
                this.sqlDate = Date.valueOf(date.toString());
            }
            catch(Exception e)
            {
                this.sqlDate = null;
            }
        }
        else
        {
            this.sqlDate = null;
        }
    }

    public void set(java.util.Date date)
    {
        this.sqlDate = getSqlDateFromUtilDate(date);
    }

    public void setTime(long time)
    {
        // Unlike the set methods, this changes the existing object in place and keeps the full
        // time of day; the change is seen by anyone holding the object from getSqlDate or
        // getUtilDate.
        if(sqlDate != null)
        {
            sqlDate.setTime(time);
        }
        else
        {
            sqlDate = new Date(time);
        }
    }

    public String toFullString()
    {
        try
        {
            String dateString = sqlDate.toString();
            Integer day = new Integer(dateString.substring(8, 10));
            Integer month = new Integer(dateString.substring(5, 7));
            // E.g. 2000-12-01 gives "December 1, 2000"; an invalid date gives an empty string.
            return(getMonthName(month.intValue()) + " " + day.intValue() + ", " + dateString.substring(0, 4));
        }
        catch(Exception e)
        {
            return("");
        }
    }

    /*
     * This method will return the same information as the
     * toFullString() method above, but will prepend the day representation
     * (eg Friday for 12/1/2000)
     */
    public String toFullStringPlusDayName()
    {
        try
        {
            String dateString = sqlDate.toString();
            Integer day = new Integer(dateString.substring(8, 10));
            Integer month = new Integer(dateString.substring(5, 7));
            Integer year = new Integer(dateString.substring(0, 4));
            
            long julianValue = WDate.getJulian(year.intValue(), month.intValue(), day.intValue());
            // The weekday comes from the day number, not from java.util.Date.
            int dayValue = WDate.getDayOfWeekFromJulian(julianValue);
            
            return(getDayOfWeekName(dayValue) + ", " + getMonthName(month.intValue()) + " " + day.intValue() + ", " + dateString.substring(0, 4));
        }
        catch(Exception e)
        {
            return("");
        }
    }

    public String toString()
    {

        try
        {
            String dateString = sqlDate.toString();
            // Gives mm-dd-yyyy, a form getSqlDateFromDateString accepts, so new
            // WDate(d.toString()) yields the same day.
            return (dateString.substring(5, 7) + "-" 
			+ dateString.substring(8, 10) + "-"
			+ dateString.substring(0, 4));
        }
        catch(Exception e)
        {
            return("");
        }

    }

    public String toStringHHMMSS()
    {
        try
        {
            // java.sql.Date refuses getHours and the like, so read the time through java.util.Date.
            java.util.Date time = new java.util.Date(sqlDate.getTime());
            // Fields are not zero-padded, e.g. 9:05:00 prints as "9:5:0"; dates built by the set
            // methods hold midnight and print "0:0:0".
            return(time.getHours() + ":" + time.getMinutes() + ":" + time.getSeconds());
        }
        catch(Exception e)
        {
            return("");
        }
    }

    public String toStringYYYYMMDD()
    {
        try
        {
            return(sqlDate.toString());
        }
        catch(Exception e)
        {
            return("");
        }
    }

    public static boolean validDateInts(int proposedYear, int proposedMonth, int proposedDay)
    {
        boolean valid = false;
        // Accepts years 0 to 9999 and months 1 to 12. February 29 passes only in a leap year, so
        // (2000, 2, 29) is valid and (2001, 2, 29) is not.
        if(proposedYear > -1 && proposedYear < 10000)
        {
            if(proposedMonth > 0 && proposedMonth < 13)
            {
                if(proposedDay > 0 && proposedDay <= daysInMonth[proposedMonth])
                {
                    valid = true;
                }
                else if(proposedMonth == 2 && WDate.isLeapYear(proposedYear))
                {
                    if(proposedDay == 29)
                    {
                        valid = true;
                    }
                }
            }
        }
        return(valid);
    }
}
