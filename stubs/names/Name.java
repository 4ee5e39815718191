// Stand-in for kotlin-reflect's Name under an invented name: an identifier.
package names;

public final class Name {
    public final String identifier;

    private Name(String identifier) {
        this.identifier = identifier;
    }

    public static Name identifier(String identifier) {
        return new Name(identifier);
    }
}
