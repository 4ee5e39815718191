/*
 * Turns a flat list of tokenized nodes into one expression tree. parse first scans for unsupported
 * tokens. reduceBinaryOperators then folds operand-operator-operand runs into nodes built by
 * createOperator, one pass per priority from 5 down to 1. reduceTernary folds the condition ? a :
 * b runs that remain. A failure in either stage, or anything but exactly one node left at the end,
 * makes parse return null after Bootstrap.reportError or rs.f() is called. isTruthy separately
 * maps an evaluated value to a boolean.
 */
package com.bytedance.adsdk.expression.parser;

import com.applovin.impl.rs;
import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.node.TernaryOperation;
import com.bytedance.adsdk.expression.engine.node.operator.AndOperator;
import com.bytedance.adsdk.expression.engine.node.operator.BinaryOperator;
import com.bytedance.adsdk.expression.engine.node.operator.ConditionalOperator;
import com.bytedance.adsdk.expression.engine.node.operator.DivisionOperator;
import com.bytedance.adsdk.expression.engine.node.operator.EqualOperator;
import com.bytedance.adsdk.expression.engine.node.operator.GreaterEqualOperator;
import com.bytedance.adsdk.expression.engine.node.operator.GreaterThanOperator;
import com.bytedance.adsdk.expression.engine.node.operator.LessEqualOperator;
import com.bytedance.adsdk.expression.engine.node.operator.LessThanOperator;
import com.bytedance.adsdk.expression.engine.node.operator.MinusOperator;
import com.bytedance.adsdk.expression.engine.node.operator.ModOperator;
import com.bytedance.adsdk.expression.engine.node.operator.MultiplyOperator;
import com.bytedance.adsdk.expression.engine.node.operator.NotEqualOperator;
import com.bytedance.adsdk.expression.engine.node.operator.OrOperator;
import com.bytedance.adsdk.expression.engine.node.operator.PlusOperator;
import com.bytedance.adsdk.expression.engine.token.TokenCheck;
import com.bytedance.adsdk.expression.engine.token.TokenType;

import app.config.parse.Bootstrap;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ExpressionParser {
    /**
     * The operator token is read only for its TokenType and is not kept in the tree; a fresh node
     * is made and given both operands. Any type without a case here, QUESTION and COLON included,
     * throws UnsupportedOperationException naming that type.
     */
    private static ExpressionNode createOperator(ExpressionNode left, ExpressionNode operator, ExpressionNode right) {
        BinaryOperator node;
        switch ((TokenType) operator.getType()) {
            case MINUS:
                node = new MinusOperator();
                break;
            case PLUS:
                node = new PlusOperator();
                break;
            case DIVISION:
                node = new DivisionOperator();
                break;
            case MULTI:
                node = new MultiplyOperator();
                break;
            case MOD:
                node = new ModOperator();
                break;
            case EQ:
                node = new EqualOperator();
                break;
            case GT_EQ:
                node = new GreaterEqualOperator();
                break;
            case GT:
                node = new GreaterThanOperator();
                break;
            case LT_EQ:
                node = new LessEqualOperator();
                break;
            case LT:
                node = new LessThanOperator();
                break;
            case NOT_EQ:
                node = new NotEqualOperator();
                break;
            case DOUBLE_AMP:
                node = new AndOperator();
                break;
            case DOUBLE_BAR:
                node = new OrOperator();
                break;
            default:
                throw new UnsupportedOperationException(operator.getType().toString());
        }

        node.setLeft(left);
        node.setRight(right);
        return node;
    }

    // Folds binary operators into nodes, from priority 5 down to priority 1.
    private static Deque<ExpressionNode> reduceBinaryOperators(List<ExpressionNode> nodes, String expression, int position) {
        Deque<ExpressionNode> remaining = new LinkedList<>(nodes);

        // Higher priority numbers fold first, so their results are ready-made operands for lower
        // levels. Within one pass the scan runs left to right, so equal-priority operators group
        // to the left: a - b - c becomes (a - b) - c, because a - b is folded before c is reached.
        for (int priority = 5; priority >= 1; --priority) {
            LinkedList<ExpressionNode> reduced = new LinkedList<>();
            Iterator<ExpressionNode> iterator = remaining.iterator();

            while (iterator.hasNext()) {
                ExpressionNode node = iterator.next();
                if (reduced.isEmpty()) {
                    reduced.addLast(node);
                } else if (TokenType.isOperator(reduced.peekLast().getType()) && ((TokenType) reduced.peekLast().getType()).getPriority() == priority) {
                    ExpressionNode operator = reduced.pollLast();
                    ExpressionNode left = reduced.pollLast();
                    // Both sides must be non-operators. An operator at the very start leaves left
                    // null, and two operators in a row put an operator on one side. Either case
                    // reports the expression text up to position and aborts the whole parse with
                    // null.
                    if (left != null && !TokenType.isOperator(left.getType()) && !TokenType.isOperator(node.getType())) {
                        reduced.addLast(createOperator(left, operator, node));
                    } else {
                        Bootstrap.reportError(expression.substring(0, position));
                        return null;
                    }
                } else {
                    reduced.addLast(node);
                }
            }

            remaining = reduced;
        }

        // A trailing operator has no node after it, so it is never folded and survives here; parse
        // then rejects the leftover count.
        return remaining;
    }

    /**
     * Reports at most once, on the first token TokenCheck flags, and returns nothing, so parse
     * goes on to the reductions either way.
     */
    private static void checkTokens(List<ExpressionNode> nodes, String expression, int position) {
        Iterator<ExpressionNode> iterator = nodes.iterator();

        while (iterator.hasNext()) {
            ExpressionNode node = iterator.next();
            if (TokenCheck.isUnsupported(node.getType())) {
                Bootstrap.reportError(expression.substring(0, position));
                break;
            }
        }

    }

    // Folds "condition ? whenTrue : whenFalse" sequences into ternary nodes.
    private static Deque<ExpressionNode> reduceTernary(Deque<ExpressionNode> nodes) {
        // Read from the end, chains group right first: a ? b : c ? d : e becomes a ? b : (c ? d : e).
        LinkedList<ExpressionNode> reduced = new LinkedList<>();
        Iterator<ExpressionNode> iterator = nodes.descendingIterator();

        while (iterator.hasNext()) {
            ExpressionNode node = iterator.next();
            if (reduced.isEmpty()) {
                reduced.addFirst(node);
            } else if (reduced.peekFirst().getType() == TokenType.QUESTION) {
                reduced.pollFirst();
                ExpressionNode whenTrue = reduced.pollFirst();
                // COLON and a false branch must follow the true branch, or rs.f() is called and
                // null returned.
                ExpressionNode colon = reduced.pollFirst();
                if (colon == null || colon.getType() != TokenType.COLON || reduced.isEmpty()) {
                    rs.f();
                    return null;
                }

                ExpressionNode whenFalse = reduced.pollFirst();
                TernaryOperation ternary = new ConditionalOperator();
                ternary.setCondition(node);
                ternary.setTrueBranch(whenTrue);
                ternary.setFalseBranch(whenFalse);
                reduced.addFirst(ternary);
            } else {
                reduced.addFirst(node);
            }
        }

        return reduced;
    }

    /**
     * Binary folding must run before ternary folding, so reduceTernary sees the nodes binary
     * folding produced rather than raw operand and operator tokens. The expression and position
     * arguments serve only to build the error report.
     */
    public static ExpressionNode parse(List<ExpressionNode> nodes, String expression, int position) {
        checkTokens(nodes, expression, position);
        Deque<ExpressionNode> binaryReduced = reduceBinaryOperators(nodes, expression, position);
        if (binaryReduced == null) {
            return null;
        }
        Deque<ExpressionNode> reduced = reduceTernary(binaryReduced);
        if (reduced == null) {
            return null;
        }
        // Exactly one node must remain; an empty input, two adjacent operands or a trailing
        // operator all end in rs.f() and null.
        if (reduced.size() == 1) {
            return reduced.getFirst();
        }
        rs.f();
        return null;
    }

    /**
     * Only null, Boolean false and numbers whose float value is below zero count as false.
     * Everything else is true, including 0, NaN and any non-Number object such as a String. For
     * example, -0.5 gives false and 0 gives true.
     */
    public static boolean isTruthy(Object value) {
        if (value == null) {
            return false;
        } else if (value instanceof Boolean && !(Boolean) value) {
            return false;
        } else {
            return !(value instanceof Number) || !(((Number) value).floatValue() < 0.0F);
        }
    }
}
