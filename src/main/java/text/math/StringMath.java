/*
 * Static helpers that join strings with ints and scale an int.
 */
package text.math;

public final class StringMath {
    public static String concatWithInts(String left, int leftInt, String right, int rightInt) {
        return left + leftInt + right + rightInt;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplies before the truncating division, so the product can overflow int first; for
        // example, 7, 3, 2 and 1 give 21 / 2 = 10, plus 1 is 11.
        return value * multiplier / divisor + offset;
    }
}
