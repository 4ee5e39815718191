// Stand-in for AndroidX webkit's JavaScriptReplyProxy implementation under its minified name
// (app/flow/TaggedCallback.kt).
package app.flow;

public class e_2 {
}
