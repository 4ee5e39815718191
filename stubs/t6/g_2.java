// Stand-in for Glide's Options under its minified name (Glide is not served here).
package t6;

public class g_2 {
}
