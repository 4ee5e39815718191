// Stand-in for a JSON stream reader, filed with DivKit (not served here): Gson's JsonReader with
// the strictness code the caller sets, and the next token as its ordinal + 1 (10 = end of
// document).
package jsonstream

import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonStreamReader(reader: Reader) : JsonReader(reader) {
    @JvmField var strictness = 0

    fun peekToken(): Int = peek().ordinal + 1
}
