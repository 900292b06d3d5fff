// Stand-in for R8's outline of one data-class hashCode step for a non-null String: (acc + s.hashCode()) * m.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static int d(String value, int accumulator, int multiplier) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
