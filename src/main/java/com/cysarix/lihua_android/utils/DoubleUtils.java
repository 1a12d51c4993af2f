/*
 * Adds, subtracts, multiplies and divides doubles through BigDecimal. Each value is built from
 * Double.toString, so the decimal form is used and 0.1 + 0.2 returns 0.3 rather than
 * 0.30000000000000004.
 */
package com.cysarix.lihua_android.utils;

import java.math.BigDecimal;

public class DoubleUtils {

    public DoubleUtils() {
    }

    public static double addDouble(double m1, double m2) {
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.add(b2).doubleValue();
    }

    public static double subDouble(double m1, double m2) {
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double m1, double m2) {
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.multiply(b2).doubleValue();
    }

    public static double div(double m1, double m2, int scale) {
        // A negative scale is rejected before any division.
        if(scale < 0) {
            throw new IllegalArgumentException("Parameter error");
        } else {
            BigDecimal b1 = new BigDecimal(Double.toString(m1));
            BigDecimal b2 = new BigDecimal(Double.toString(m2));
            // Mode 4 is ROUND_HALF_UP: div(10, 3, 2) gives 3.33 and div(2, 3, 2) gives 0.67; a
            // zero divisor throws ArithmeticException.
            return b1.divide(b2, scale, 4).doubleValue();
        }
    }
}
