/*
 * formatString0 drops the decimal part ("1500000.00" gives "1500000"), and formatPriceStr groups
 * thousands with dots ("12000000" gives "12.000.000").
 */
package com.green.id.money.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StringUtilTest {

    @Test
    public void pricesDropDecimalsAndGroupThousands() {
        assertEquals("1500000", StringUtil.formatString0("1500000.00"));
        assertEquals("500", StringUtil.formatString0("500"));
        assertEquals("100", StringUtil.formatPriceStr("100"));
        assertEquals("1.000", StringUtil.formatPriceStr("1000"));
        assertEquals("12.000.000", StringUtil.formatPriceStr("12000000"));
    }
}
