/*
 * Divides one boxed number by another using Java's own arithmetic for the pair of runtime types.
 * The public divide unboxes the left operand by its type into a primitive overload, and that
 * overload then switches on the right operand's type. The result type therefore follows binary
 * numeric promotion: int with int gives Integer, a long with no floating side gives Long, a float
 * gives Float and a double gives Double. Short and Byte are handled as int. Any other operand
 * type, or null, makes c_2.v receive a message and null be returned.
 */
package com.bytedance.adsdk.expression.parser.operator;

import com.google.android.gms.internal.ads.c_2;

import util.ErrorMessages;

public class Divide {
    /**
     * Integer and long divisors truncate toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3, and a
     * zero divisor throws ArithmeticException. Float and double divisors keep the fraction, so 7 /
     * 2.0f gives 3.5f, and a zero divisor gives Infinity or NaN.
     */
    private static Object divide(int i, Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            int b = number.intValue();
            return i / b;
        } else if (number instanceof Long) {
            long b = number.longValue();
            return i / b;
        } else if (number instanceof Float) {
            float b = number.floatValue();
            return i / b;
        } else if (number instanceof Double) {
            double b = number.doubleValue();
            return i / b;
        } else {
            c_2.v(ErrorMessages.withClassName(number, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object divide(long i, Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            int b = number.intValue();
            return i / b;
        } else if (number instanceof Long) {
            long b = number.longValue();
            return i / b;
        } else if (number instanceof Float) {
            float b = number.floatValue();
            return i / b;
        } else if (number instanceof Double) {
            double b = number.doubleValue();
            return i / b;
        } else {
            c_2.v(ErrorMessages.withClassName(number, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object divide(float i, Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            int b = number.intValue();
            return i / b;
        } else if (number instanceof Long) {
            long b = number.longValue();
            return i / b;
        } else if (number instanceof Float) {
            float b = number.floatValue();
            return i / b;
        } else if (number instanceof Double) {
            double b = number.doubleValue();
            return i / b;
        } else {
            c_2.v(ErrorMessages.withClassName(number, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object divide(double i, Number number) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            int b = number.intValue();
            return i / b;
        } else if (number instanceof Long) {
            long b = number.longValue();
            return i / b;
        } else if (number instanceof Float) {
            float b = number.floatValue();
            return i / b;
        } else if (number instanceof Double) {
            double b = number.doubleValue();
            return i / b;
        } else {
            c_2.v(ErrorMessages.withClassName(number, "This type of addition operation is not supported"));
            return null;
        }
    }

    public static Object divide(Number i, Number number) {
        if (i instanceof Integer || i instanceof Short || i instanceof Byte) {
            // i.intValue() is a primitive int, so overload resolution picks the private int
            // overload without boxing and never re-enters this Number method.
            return divide(i.intValue(), number);
        } else if (i instanceof Long) {
            return divide(i.longValue(), number);
        } else if (i instanceof Float) {
            return divide(i.floatValue(), number);
        } else if (i instanceof Double) {
            return divide(i.doubleValue(), number);
        } else {
            c_2.v(ErrorMessages.withClassName(i, "This type of addition operation is not supported"));
            return null;
        }
    }
}
