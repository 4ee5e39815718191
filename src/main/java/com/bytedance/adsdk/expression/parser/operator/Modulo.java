/*
 * Computes the Java remainder of two boxed numbers of possibly mixed types. The public modulo
 * dispatches on the left operand's runtime type to a primitive overload, which dispatches on the
 * right one and applies %. The result type follows numeric promotion (Integer, Long, Float or
 * Double), with Short and Byte read as int. Another operand type, or null, passes a message to
 * c_2.v and returns null.
 */
package com.bytedance.adsdk.expression.parser.operator;

import com.google.android.gms.internal.ads.c_2;

import util.ErrorMessages;

public class Modulo {
    /**
     * % keeps the sign of the left operand: -7 % 3 gives -1 and 7 % -3 gives 1. Floating
     * remainders keep the fraction, so 7.5f % 2 gives 1.5f. An int or long zero divisor throws
     * ArithmeticException, while a float or double zero divisor gives NaN.
     */
    private static Object modulo(int i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i % a.intValue();
        } else if (a instanceof Long) {
            return i % a.longValue();
        } else if (a instanceof Float) {
            return i % a.floatValue();
        } else if (a instanceof Double) {
            return i % a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object modulo(long i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i % a.intValue();
        } else if (a instanceof Long) {
            return i % a.longValue();
        } else if (a instanceof Float) {
            return i % a.floatValue();
        } else if (a instanceof Double) {
            return i % a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object modulo(float i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i % a.intValue();
        } else if (a instanceof Long) {
            return i % a.longValue();
        } else if (a instanceof Float) {
            return i % a.floatValue();
        } else if (a instanceof Double) {
            return i % a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object modulo(double i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i % a.intValue();
        } else if (a instanceof Long) {
            return i % a.longValue();
        } else if (a instanceof Float) {
            return i % a.floatValue();
        } else if (a instanceof Double) {
            return i % a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    public static Object modulo(Number i, Number a) {
        if (i instanceof Integer || i instanceof Short || i instanceof Byte) {
            // The primitive argument selects the private overload directly, with no boxing back
            // into this method.
            return modulo(i.intValue(), a);
        } else if (i instanceof Long) {
            return modulo(i.longValue(), a);
        } else if (i instanceof Float) {
            return modulo(i.floatValue(), a);
        } else if (i instanceof Double) {
            return modulo(i.doubleValue(), a);
        } else {
            c_2.v(ErrorMessages.withClassName(i, "This type of addition operation is not supported"));
            return null;
        }
    }
}
