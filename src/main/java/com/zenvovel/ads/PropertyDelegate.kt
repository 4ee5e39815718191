/*
 * Forwards property reads and writes to getter and setter functions of the owner; an exception
 * gives a null read or an ignored write.
 */
package com.zenvovel.ads

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PropertyDelegate<in T, U>(
    private val getter: (T) -> () -> U?,
    private val setter: (T) -> (U) -> Unit
) : ReadWriteProperty<T, U?> {

    override fun getValue(thisRef: T, property: KProperty<*>) = runCatching {
        getter(thisRef)()
    }.getOrNull()

    override fun setValue(thisRef: T, property: KProperty<*>, value: U?) {
        // Assigning null does nothing.
        value ?: return
        runCatching {
            setter(thisRef)(value)
        }
    }

}
