// Stand-in for R8's bucket holding androidx.core.text.HtmlCompat.fromHtml: forwards to it.
package m0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
