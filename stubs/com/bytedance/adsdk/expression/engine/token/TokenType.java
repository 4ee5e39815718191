// Stand-in for the token types of Pangle's bundled expression engine (the SDK is not served here):
// operators carry a binding priority from 5 (binds first) to 1; ? and : are not binary operators.
package com.bytedance.adsdk.expression.engine.token;

public enum TokenType {
    MULTI(5), DIVISION(5), MOD(5),
    PLUS(4), MINUS(4),
    GT(3), GT_EQ(3), LT(3), LT_EQ(3),
    EQ(2), NOT_EQ(2),
    DOUBLE_AMP(1), DOUBLE_BAR(1),
    QUESTION(0), COLON(0);

    private final int priority;

    TokenType(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public static boolean isOperator(Object type) {
        return type instanceof TokenType && ((TokenType) type).priority > 0;
    }
}
