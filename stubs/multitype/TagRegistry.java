// Stand-in for a library's tag registry (invented name): the entries by tag.
package multitype;

import java.util.HashMap;
import java.util.Map;

import tags.DataTag;

public class TagRegistry {
    public final Map<DataTag, Object> entries = new HashMap<>();
}
