/*
 * Discards everything written to it. write clears the source so the bytes count as consumed, and
 * close and flush do nothing.
 */
package com.zenvovel.ads

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * A sink that does nothing.
 */
internal class NoOpSink : Sink {

    override fun close() = Unit
    override fun flush() = Unit
    override fun timeout(): Timeout = Timeout.NONE
    override fun write(source: Buffer, byteCount: Long) = source.clear()

}
