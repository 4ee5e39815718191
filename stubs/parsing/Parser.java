// Stand-in for Media3's ParsingLoadable.Parser under the invented name a merged manifest parser
// implements (it reads from the datasource.SourceInputStream stand-in).
package parsing;

import android.net.Uri;
import datasource.SourceInputStream;
import java.io.IOException;

public interface Parser {
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;
}
