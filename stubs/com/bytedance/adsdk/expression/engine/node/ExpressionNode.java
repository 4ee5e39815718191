// Stand-in for a node of Pangle's bundled expression engine (com.bytedance.adsdk; the SDK is not
// served here): a node has a token type (an operator's TokenType, or none for an operand).
package com.bytedance.adsdk.expression.engine.node;

public interface ExpressionNode {
    Object getType();
}
