// Stand-in for the conditional (?:) node of Pangle's bundled expression engine (the SDK is not
// served here).
package com.bytedance.adsdk.expression.engine.node.operator;

import com.bytedance.adsdk.expression.engine.node.TernaryOperation;

public class ConditionalOperator extends TernaryOperation {
}
