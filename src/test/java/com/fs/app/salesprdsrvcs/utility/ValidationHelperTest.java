/*
 * Pins ValidationHelper's input checks and filters with example strings. It covers date strings in
 * month, day, year order with slash, dash or no delimiters, and whole-number detection that
 * ignores currency symbols. It also covers numeric extraction that keeps only the first decimal
 * point, and name filters that keep letters and the apostrophe.
 */
package com.fs.app.salesprdsrvcs.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationHelperTest
{
    private ValidationHelper v = new ValidationHelper();

    @Test
    public void validatesAndCleansInput()
    {
        assertTrue(v.StringInDateFormat(" 12/25/2000 "));
        // Surrounding spaces are trimmed and the slashes become dashes.
        assertEquals("12-25-2000", v.ReformatStringInDateFormat(" 12/25/2000 "));
        assertEquals("1234.50", v.getNumericContent("$1,234.50"));
        assertEquals("Order 42", v.getAlpaNumericWSpace("Order #42!"));
        assertEquals("", v.nullTrim(null));
    }

    @Test
    public void dateFormats()
    {
        assertTrue(v.StringInDateFormat("12-01-2001"));
        assertTrue(v.StringInDateFormat("12012001"));
        assertFalse(v.StringInDateFormat("13/01/2001"));
        assertFalse(v.StringInDateFormat("12-32-2001"));
        // Month and day need two digits each, so 12-1-2001 fails though the date exists.
        assertFalse(v.StringInDateFormat("12-1-2001"));
        assertFalse(v.StringInDateFormatNoDelim("00012001"));
        assertTrue(v.StringDateNumbersFormat("12252000"));
        assertFalse(v.StringDateNumbersFormat("12-25-00"));
    }

    @Test
    public void wholeNumbers()
    {
        assertTrue(v.StringContainsWholeNumber("75"));
        // $75.00 counts as whole because its fraction is zero, while 7.5 and .5 do not.
        assertTrue(v.StringContainsWholeNumber("$75.00"));
        assertFalse(v.StringContainsWholeNumber("7.5"));
        assertFalse(v.StringContainsWholeNumber(".5"));
    }

    @Test
    public void clearNonNumericKeepsTheFirstDotOnly()
    {
        assertEquals("1234.567", v.clearNonNumeric("$1,234.56.7"));
        assertEquals("0", v.clearNonNumeric("."));
        // Input without digits gives 0, not an empty string.
        assertEquals("0", v.clearNonNumeric("abc"));
    }

    @Test
    public void nameFiltersKeepLettersAndTheApostrophe()
    {
        assertEquals("JhnSmthO'Neil", v.getNameContent(" J@hn-Sm1th O'Neil! "));
        // The multiword form keeps the space between words but still drops the hyphen, so
        // J@hn-Sm1th becomes JhnSmth.
        assertEquals("JhnSmth O'Neil", v.getMultiwordNameContent(" J@hn-Sm1th O'Neil! "));
    }
}
