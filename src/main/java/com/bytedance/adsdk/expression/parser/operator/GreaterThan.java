/*
 * Evaluates left > right for two boxed numbers of possibly different types. The public greaterThan
 * dispatches on the left operand's runtime type to a primitive overload, which dispatches on the
 * right one and applies > after numeric promotion; Short and Byte are read as int. The answer is a
 * boxed Boolean returned as Object. It is null when either operand has another type or is null,
 * after c_2.v is given a message, so callers must test for null before unboxing.
 */
package com.bytedance.adsdk.expression.parser.operator;

import com.google.android.gms.internal.ads.c_2;

import util.ErrorMessages;

public class GreaterThan {
    /**
     * Mixed types compare in the wider type: 3 > 2.5f promotes 3 to float and yields true. A NaN
     * on either side yields false.
     */
    private static Object greaterThan(long i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i > a.intValue();
        } else if (a instanceof Long) {
            return i > a.longValue();
        } else if (a instanceof Float) {
            return i > a.floatValue();
        } else if (a instanceof Double) {
            return i > a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object greaterThan(int i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i > a.intValue();
        } else if (a instanceof Long) {
            return i > a.longValue();
        } else if (a instanceof Float) {
            return i > a.floatValue();
        } else if (a instanceof Double) {
            return i > a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object greaterThan(float i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i > a.intValue();
        } else if (a instanceof Long) {
            return i > a.longValue();
        } else if (a instanceof Float) {
            return i > a.floatValue();
        } else if (a instanceof Double) {
            return i > a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    private static Object greaterThan(double i, Number a) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return i > a.intValue();
        } else if (a instanceof Long) {
            return i > a.longValue();
        } else if (a instanceof Float) {
            return i > a.floatValue();
        } else if (a instanceof Double) {
            return i > a.doubleValue();
        } else {
            c_2.v(ErrorMessages.withClassName(a, "This type of addition operation is not supported"));
            return null;
        }
    }

    public static Object greaterThan(Number i, Number a) {
        if (i instanceof Integer || i instanceof Short || i instanceof Byte) {
            // A primitive int argument binds to the private int overload, since an exact primitive
            // match is chosen before boxing is considered.
            return greaterThan(i.intValue(), a);
        } else if (i instanceof Long) {
            return greaterThan(i.longValue(), a);
        } else if (i instanceof Float) {
            return greaterThan(i.floatValue(), a);
        } else if (i instanceof Double) {
            return greaterThan(i.doubleValue(), a);
        } else {
            c_2.v(ErrorMessages.withClassName(i, "This type of addition operation is not supported"));
            return null;
        }
    }
}
