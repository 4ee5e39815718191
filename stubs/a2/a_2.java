// Stand-in for the minified comparator of Media3's DASH package that a merged sort branch (only
// Media3 would call it) sorts with.
package a2;

import java.util.Comparator;

public interface a_2 extends Comparator<Object> {
}
