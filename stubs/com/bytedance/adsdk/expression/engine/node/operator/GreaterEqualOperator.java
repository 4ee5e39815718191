// Stand-in for a binary node of Pangle's bundled expression engine (the SDK is not served here).
package com.bytedance.adsdk.expression.engine.node.operator;

public class GreaterEqualOperator extends BinaryOperator {
}
