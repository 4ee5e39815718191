// Stand-in for a minified shared helper class that R8 placed in an ironSource adapter package (merged
// outlined helpers): the argument checks of the DivKit field readers (app/config/parse/*) and the
// exception the web-view player copy (webview/PlayerAction.java) throws for a pending listener; and B, Media3's
// TrackOutput.format(builder.build()) for app/dispatch3/MultiTypeHolder.kt's closed-caption reader (the format is dropped).
package com.ironsource.adapters.facebook.banner

import org.json.JSONObject
import parsing.ParsingEnvironment
import parsing.ParsingErrorLogger

object a_2 {
    /** Checks the reader's arguments. */
    @JvmStatic
    fun z(key: String, json: JSONObject, env: ParsingEnvironment) {
        key.length
        json.length()
        env.hashCode()
    }

    /** Checks the reader's arguments and gives the environment's logger. */
    @JvmStatic
    fun t(key: String, json: JSONObject, env: ParsingEnvironment): ParsingErrorLogger {
        z(key, json, env)
        return env.logger()
    }

    /** The error for a listener still pending when the player became ready. */
    @JvmStatic
    fun j(pending: Iterator<*>): RuntimeException = ClassCastException(pending.next().toString())

    /** Hands the built format to the track (dropped here). */
    @JvmStatic
    fun B(builder: format.FormatBuilder, track: extract.TrackSink) {}
}
