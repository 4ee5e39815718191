// Stand-in for Media3's Player under its minified name, as the merged track menu clicks use it:
// L reads and X sets the track selection parameters.
package p1;

public interface i0_2 {
    s2.j L();

    void X(s2.j parameters);
}
