// Stand-in for DivKit's typed actions (DivKit is not served here): each kind holds its parameters,
// as expressions, in params.
package model

import evaluation.Evaluable

/** The value an action stores in a variable. */
class VariableValue(@JvmField val value: Evaluable)

abstract class TypedAction

class ArrayInsertParams(@JvmField val variableName: Evaluable, @JvmField val index: Evaluable?, @JvmField val value: VariableValue)
class ArrayInsertAction(@JvmField val params: ArrayInsertParams) : TypedAction()
class ArrayRemoveParams(@JvmField val variableName: Evaluable, @JvmField val index: Evaluable)
class ArrayRemoveAction(@JvmField val params: ArrayRemoveParams) : TypedAction()
class ArraySetParams(@JvmField val variableName: Evaluable, @JvmField val index: Evaluable, @JvmField val value: VariableValue)
class ArraySetAction(@JvmField val params: ArraySetParams) : TypedAction()
class DictSetParams(@JvmField val variableName: Evaluable, @JvmField val key: Evaluable, @JvmField val value: VariableValue?)
class DictSetAction(@JvmField val params: DictSetParams) : TypedAction()
class SetVariableParams(@JvmField val variableName: Evaluable, @JvmField val value: VariableValue)
class SetVariableAction(@JvmField val params: SetVariableParams) : TypedAction()
class ClearFocusAction : TypedAction()
class FocusElementAction(@JvmField val params: Params) : TypedAction() {
    class Params(@JvmField val elementId: Evaluable)
}
class CopyToClipboardAction(@JvmField val params: Params) : TypedAction() {
    class Params(@JvmField val content: ClipboardContent)
}

abstract class ClipboardContent
class TextClipboardContent(@JvmField val params: Params) : ClipboardContent() {
    class Params(@JvmField val text: Evaluable)
}
class UrlClipboardContent(@JvmField val params: Params) : ClipboardContent() {
    class Params(@JvmField val url: Evaluable)
}
