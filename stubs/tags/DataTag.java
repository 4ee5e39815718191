// Stand-in for a library's data tag (invented name), a map key.
package tags;

public class DataTag {
}
