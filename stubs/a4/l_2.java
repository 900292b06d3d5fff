// Stand-in for R8's bucket holding a null check (Preconditions.checkNotNull style).
package a4;

public final class l_2 {
    private l_2() {
    }

    public static void h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
