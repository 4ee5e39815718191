// Stand-in for a library's tagged item (invented name): its info names the item's data tag.
package multitype;

import tags.DataTag;

public class TaggedItem {
    public Info info;

    public interface Info {
        DataTag getDataTag();
    }
}
