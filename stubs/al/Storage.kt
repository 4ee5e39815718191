// Stand-in for DivKit's SQLite storage internals under the minified package al (DivKit is not
// served here): the database connection, the statement compiler a batch runs with, a statement,
// the result of a batch with its errors, and a statement over records by id.
package al

import android.database.sqlite.SQLiteDatabase
import java.io.Closeable

/** An open database. */
class b_2(@JvmField val b: SQLiteDatabase) : Closeable {
    override fun close() = b.close()
}

/** Compiles the statements of one batch on the database; closed after the batch. */
class f_2(@JvmField val db: b_2) : Closeable {
    override fun close() {}
}

/** A statement of a batch. */
fun interface j {
    fun a(compiler: f_2)
}

/** The result of a batch: the errors of its failed statements. */
class g_2(@JvmField val errors: List<*>)

/** The failure mode constants of a statement. */
object m_2 {
    @JvmField val g: Any = Any()
}

/** A statement over the records with the given ids; the stand-in's statement changes nothing. */
class o_2(@JvmField val ids: List<*>, @JvmField val mode: Any?) : j {
    override fun a(compiler: f_2) {}
}
