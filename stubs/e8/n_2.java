// Stand-in for R8's static holder of kotlin.Unit.INSTANCE: field a is the real Unit.
package e8;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
