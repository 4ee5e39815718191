// Stand-in for Media3's FilterableManifest under the invented name a merged manifest parser
// returns: copy keeps only the given stream keys.
package offline;

import java.util.List;

public interface FilterableManifest {
    Object copy(List<?> streamKeys);
}
