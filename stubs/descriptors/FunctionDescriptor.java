// Stand-in for a kotlin-reflect internal (descriptor/metadata machinery; invented name) used by app/common/TaggedHolder.java
// and androidx/media3/session/legacy/ViewUtils.kt: a function's name, parameters and overridden functions.
package descriptors;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FunctionDescriptor {
    public Object getName() { return null; }

    public List<?> valueParameters() { return Collections.emptyList(); }

    public Collection<?> overriddenDescriptors() { return Collections.emptyList(); }
}
