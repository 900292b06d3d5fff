// Stand-in for R8's bucket holding Hilt's Preconditions.checkState(boolean, String, Object...): forwards to it.
package b0;

import dagger.hilt.internal.Preconditions;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
