// Stand-in for javax.inject's Provider as a library's injection code names it (invented name).
package provision;

public interface Provider {
    Object get();
}
