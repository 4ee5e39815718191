// Stand-in for Media3's BasePlayer under its minified name, as the merged track menu clicks use
// it: G0 tells whether a player command is available.
package a7;

public abstract class e_2 implements p1.i0_2 {
    public abstract boolean G0(int command);
}
