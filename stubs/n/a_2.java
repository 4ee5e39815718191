// Stand-in for a minified library class (unknown) whose c() app/ui/DispatchClickListener.java calls on click.
package n;

public abstract class a_2 {
    public abstract void c();
}
