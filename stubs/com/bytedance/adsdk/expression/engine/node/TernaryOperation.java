// Stand-in for the ternary node of Pangle's bundled expression engine (the SDK is not served here).
package com.bytedance.adsdk.expression.engine.node;

public abstract class TernaryOperation implements ExpressionNode {
    protected ExpressionNode condition;
    protected ExpressionNode trueBranch;
    protected ExpressionNode falseBranch;

    public void setCondition(ExpressionNode condition) {
        this.condition = condition;
    }

    public void setTrueBranch(ExpressionNode trueBranch) {
        this.trueBranch = trueBranch;
    }

    public void setFalseBranch(ExpressionNode falseBranch) {
        this.falseBranch = falseBranch;
    }

    /** A folded ternary is an operand. */
    @Override
    public Object getType() {
        return null;
    }
}
