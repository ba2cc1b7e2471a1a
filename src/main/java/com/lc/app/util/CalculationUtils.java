package com.lc.app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on exact decimals, so that e.g. 0.1 + 0.2 gives 0.3 rather than
 * 0.30000000000000004.
 */
public class CalculationUtils {

    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * v1 × v2 rounded to scale decimal places; a null roundingMode rounds half up, e.g.
     * multiply(12.345, 3, 2, null) = 37.04.
     */
    public static Double multiply(double v1, double v2, int scale, RoundingMode roundingMode) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).setScale(scale, roundingMode == null ? RoundingMode.HALF_UP : roundingMode).doubleValue();
    }
}
