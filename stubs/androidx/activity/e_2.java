// Stand-in for R8's outline that appends two strings to a StringBuilder and returns its text.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    public static String e(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
