// Stand-in for R8's static bucket whose I() builds the ad SDK's jl1 from a context, an input and an output.
package d9;

import android.content.Context;

import com.google.android.gms.internal.ads.in1;
import com.google.android.gms.internal.ads.jl1;
import com.google.android.gms.internal.ads.wn1;

public final class d_2 {
    private d_2() {
    }

    public static jl1 I(Context context, in1 input, wn1 output) {
        return new jl1(context, input, output);
    }
}
