// Stand-in for Kotlin stdlib's ReadWriteProperty (invented name): a delegate read and written
// for a property of thisRef.
package delegation;

import reflection.PropertyRef;

public interface ReadWriteDelegate {
    Object getValue(Object thisRef, PropertyRef property);

    void setValue(Object thisRef, PropertyRef property, Object value);
}
