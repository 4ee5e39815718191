// Stand-in for AppCompat's SubMenuBuilder under its minified name: its parent menu B and its item C (id b).
package o;

public class b0_2 extends j {
    public j B;
    public Item C;

    public static class Item {
        public int b;
    }
}
