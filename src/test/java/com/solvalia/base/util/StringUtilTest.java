/*
 * Checks StringUtil's rules: blank detection, HTML tag stripping, ID-number masking, list joining
 * and trimming seconds from a time.
 */
package com.solvalia.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void stringRules() {
        assertTrue(StringUtil.isNullOrEmpty(null));
        assertTrue(StringUtil.isNullOrEmpty(""));
        // A string of spaces only counts as empty, while "0" does not.
        assertTrue(StringUtil.isNullOrEmpty("  "));
        assertFalse(StringUtil.isNullOrEmpty("0"));

        // The script element's content is removed along with the tags.
        assertEquals("Hello world", StringUtil.delHTMLTag("<p style=\"a\">Hello <b>world</b></p><script>x()</script>"));
        // The first four and last four digits are kept and the ten in between are masked.
        assertEquals("1101**********1234", StringUtil.hideIdCard("110101199001011234"));
        assertEquals("3,7", StringUtil.listToString(Arrays.asList("3", "7"), ','));
        assertEquals("a.jpg|b.jpg", StringUtil.listToString(Arrays.asList("a.jpg", "b.jpg"), '|'));
        // The seconds are cut off, leaving minute precision.
        assertEquals("2020-05-12 10:22", StringUtil.subTime("2020-05-12 10:22:33"));
    }
}
