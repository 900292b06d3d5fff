// Stand-in for the ad SDK's pending (settable) result: set once with c or d, then every callback hears of it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class pa0 implements g12 {
    private boolean done;
    private Object value;
    private Throwable error;
    private final List<Object[]> callbacks = new ArrayList<>();

    /** Completes with a value; does nothing if already complete. */
    public void c(Object result) {
        complete(result, null);
    }

    /** Completes with a failure; does nothing if already complete. */
    public void d(Throwable failure) {
        complete(null, failure);
    }

    private void complete(Object result, Throwable failure) {
        List<Object[]> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            error = failure;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Object[] pair : waiting) {
            tell((ValueCallback) pair[0], (ErrorCallback) pair[1]);
        }
    }

    @Override
    public void f(ValueCallback onValue, ErrorCallback onError) {
        synchronized (this) {
            if (!done) {
                callbacks.add(new Object[] {onValue, onError});
                return;
            }
        }
        tell(onValue, onError);
    }

    private void tell(ValueCallback onValue, ErrorCallback onError) {
        if (error != null) {
            onError.a(error);
        } else {
            onValue.a(value);
        }
    }
}
