// Stand-in for a minified message helper (unknown library) that the bytedance expression operators
// use: the message followed by the offending value's class.
package util;

public final class ErrorMessages {
    private ErrorMessages() {}

    public static String withClassName(Object value, String message) {
        return message + ": " + (value == null ? "null" : value.getClass().getName());
    }
}
