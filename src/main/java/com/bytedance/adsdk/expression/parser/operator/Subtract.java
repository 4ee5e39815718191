/*
 * Subtracts one boxed number from another of possibly different type. The public subtract
 * dispatches on the left operand's runtime type to a primitive overload, which dispatches on the
 * right one and applies -. The result type follows numeric promotion (Integer, Long, Float or
 * Double), with Short and Byte read as int. Another operand type, or null, passes a message to
 * c_2.v and returns null.
 */
package com.bytedance.adsdk.expression.parser.operator;

import com.google.android.gms.internal.ads.c_2;

import util.ErrorMessages;

public class Subtract {
    /**
     * Int and long results wrap on overflow without error: Integer.MAX_VALUE - (-1) stays an
     * Integer and comes out as Integer.MIN_VALUE. A Long right side widens the sum, so the same
     * values give 2147483648 as a Long.
     */
    private static Object subtract(int i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i - a.intValue();
        } else if (a instanceof Long) {
            return i - a.longValue();
        } else if (a instanceof Float) {
            return i - a.floatValue();
        } else if (a instanceof Double) {
            return i - a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object subtract(long i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i - a.intValue();
        } else if (a instanceof Long) {
            return i - a.longValue();
        } else if (a instanceof Float) {
            return i - a.floatValue();
        } else if (a instanceof Double) {
            return i - a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object subtract(float i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i - a.intValue();
        } else if (a instanceof Long) {
            return i - a.longValue();
        } else if (a instanceof Float) {
            return i - a.floatValue();
        } else if (a instanceof Double) {
            return i - a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    /**
     * A float right side is widened to double before subtracting, carrying its float rounding
     * along. For example, 1.0 - 0.1f gives 0.8999999985098839 rather than 0.9.
     */
    private static Object subtract(double i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i - a.intValue();
        } else if (a instanceof Long) {
            return i - a.longValue();
        } else if (a instanceof Float) {
            return i - a.floatValue();
        } else if (a instanceof Double) {
            return i - a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    public static Object subtract(Number i, Number a) {
        if (i instanceof Integer || i instanceof Short || i instanceof Byte) {
            return subtract(i.intValue(), a);
        } else if (i instanceof Long) {
            return subtract(i.longValue(), a);
        } else if (i instanceof Float) {
            return subtract(i.floatValue(), a);
        } else if (i instanceof Double) {
            return subtract(i.doubleValue(), a);
        } else {
            c_2.v(ErrorMessages.withClassName(i, "This type of addition operation is not supported"));
            return null;
        }
    }
}
