// Stand-in for androidx.databinding.ObservableBoolean (data-binding runtime), under the shortened name its Java callers use.
package androidx.databinding;

/**
 * A boolean value holder. Its callers only create it, with an initial value; nothing reads or
 * observes it.
 */
public class f {

    private boolean mValue;

    /** Creates the holder with the given initial value. */
    public f(boolean value) {
        mValue = value;
    }
}
