// Stand-in for the binary node of Pangle's bundled expression engine (the SDK is not served here).
package com.bytedance.adsdk.expression.engine.node.operator;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;

public abstract class BinaryOperator implements ExpressionNode {
    protected ExpressionNode left;
    protected ExpressionNode right;

    public void setLeft(ExpressionNode left) {
        this.left = left;
    }

    public void setRight(ExpressionNode right) {
        this.right = right;
    }

    /** A folded operation is an operand. */
    @Override
    public Object getType() {
        return null;
    }
}
