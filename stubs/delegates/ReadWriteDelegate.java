// Stand-in for Kotlin stdlib's ReadWriteProperty under an invented name (wrap/ValueHolder.kt).
package delegates;

import props.PropertyRef;

public interface ReadWriteDelegate {
    Object getValue(Object thisRef, PropertyRef property);

    void setValue(Object thisRef, PropertyRef property, Object value);
}
