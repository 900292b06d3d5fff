// Stand-in for R8's outline of null-safe String equality (both null counts as equal).
package db;

public final class i_2 {
    private i_2() {
    }

    public static boolean e(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
