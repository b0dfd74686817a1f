/*
 * Static helpers that do decimal arithmetic, comparison and rounding through BigDecimal, with a
 * double version and a String version of each operation. Doubles are first turned into their
 * shortest decimal text with Double.toString. This means add(0.1, 0.2) works on exactly 0.1 and
 * 0.2 and returns 0.3 rather than 0.30000000000000004. The String versions parse their input
 * directly and throw NumberFormatException on text that is not a number.
 */
package com.xw.app.ui.UIcontrol;

import java.math.BigDecimal;

public class BigDecimalUtil {
	// 除法 4舍5入的精度
	public static final int DEFAULT_DIV_SCALE = 2;

	/**
	 * These match what compare returns, since BigDecimal.compareTo yields only -1, 0 or 1.
	 */
	public static final int COMPARE_TO_BIG = 1;
	public static final int COMPARE_TO_EQUEAL = 0;
	public static final int COMPARE_TO_SMALL = -1;

	public static double add(double d1, double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.add(b2).doubleValue();
	}

	public static String add(String d1, String d2) {
		BigDecimal b1 = new BigDecimal(d1);
		BigDecimal b2 = new BigDecimal(d2);
		return b1.add(b2).toString();
	}

	public static int compare(double d1, double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		// Compares numeric value after the decimal-text conversion, so compare(0.1 + 0.2, 0.3) is
		// 1, because the sum's text is 0.30000000000000004.
		return b1.compareTo(b2);
	}

	public static int compare(String d1, String d2) {
		BigDecimal b1 = new BigDecimal(d1);
		BigDecimal b2 = new BigDecimal(d2);
		// compareTo ignores scale, so compare("2.0", "2") returns 0.
		return b1.compareTo(b2);
	}


	public static double divide(double d1, double d2) {
		return divide(d1, d2, DEFAULT_DIV_SCALE);
	}

	public static String divide(String d1, String d2) {
		return divide(d1, d2, DEFAULT_DIV_SCALE);
	}

	public static double divide(double d1, double d2, int scale) {
		return divide(d1, d2, scale, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * A zero divisor makes BigDecimal.divide throw ArithmeticException. NaN or infinite doubles
	 * fail before that, because their Double.toString text cannot be parsed.
	 */
	public static double divide(double d1, double d2, int scale, int round_mode) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.divide(b2, scale, round_mode).doubleValue();
	}

	public static String divide(String d1, String d2, int scale) {
		return divide(d1, d2, scale, BigDecimal.ROUND_HALF_UP);
	}

	public static String divide(String d1, String d2, int scale, int round_mode) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(d1);
		BigDecimal b2 = new BigDecimal(d2);
		return b1.divide(b2, scale, round_mode).toString();
	}

	public static double multiply(double d1, double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.multiply(b2).doubleValue();
	}

	public static String multiply(String d1, String d2) {
		BigDecimal b1 = new BigDecimal(d1);
		BigDecimal b2 = new BigDecimal(d2);
		return b1.multiply(b2).toString();
	}
    
	/**
	 * Parsing the text form keeps 2.345 exact, so round(2.345, 2) gives 2.35 under half-up
	 * rounding.
	 */
	public static double round(double d, int scale) {
		return round(d, scale, BigDecimal.ROUND_HALF_UP);
	}

	public static String round(String d, int scale) {
		return round(d, scale, BigDecimal.ROUND_HALF_UP);
	}

	public static double round(double d, int scale, int round_mode) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}

        BigDecimal b = new BigDecimal(Double.toString(d));
        return b.setScale(scale, round_mode).doubleValue();
    }

    public static String round(String d, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(d);
        // The String result keeps the requested scale, so round("1.5", 2) returns "1.50".
        return b.setScale(scale, round_mode).toString();
    }

	public static double subtract(double d1, double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.subtract(b2).doubleValue();
	}

	public static String substract(String d1, String d2) {
		BigDecimal b1 = new BigDecimal(d1);
		BigDecimal b2 = new BigDecimal(d2);
		return b1.subtract(b2).toString();
	}

    //String toint
    public static int toInt(String s){
        BigDecimal bigDecimal = new BigDecimal(s);
         // intValue drops the fraction toward zero: "3.9" gives 3 and "-3.9" gives -3.
         return bigDecimal.intValue();
    }

    //String todouble
    public static double toDouble(String s){
        BigDecimal bigDecimal = new BigDecimal(s);
        return bigDecimal.doubleValue();
    }

    //去掉小数点后无效的零
    public static String trailingZeros(String s){
        // "1.500" becomes "1.5", and "100.00" becomes "100"; toPlainString keeps that result from
        // printing as "1E+2".
        return new BigDecimal(s).stripTrailingZeros().toPlainString();
    }
}
