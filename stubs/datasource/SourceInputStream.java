// Stand-in for Media3's DataSourceInputStream under the invented name merged manifest parsers
// read from.
package datasource;

import java.io.InputStream;

public abstract class SourceInputStream extends InputStream {
}
