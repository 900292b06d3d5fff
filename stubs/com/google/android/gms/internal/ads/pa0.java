// Stand-in for the ad SDK's pending (settable) result: set once with c or d, then every callback hears of it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class pa0 implements g12 {
    private boolean done;
    private Object value;
    private Throwable error;
    private final List<ValueCallback> valueCallbacks = new ArrayList<>();
    private final List<ErrorCallback> errorCallbacks = new ArrayList<>();

    /** Completes with a value; does nothing if already complete. */
    public void c(Object result) {
        List<ValueCallback> callbacks;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            callbacks = new ArrayList<>(valueCallbacks);
            valueCallbacks.clear();
            errorCallbacks.clear();
        }
        for (ValueCallback callback : callbacks) {
            callback.a(result);
        }
    }

    /** Completes with a failure; does nothing if already complete. */
    public void d(Throwable failure) {
        List<ErrorCallback> callbacks;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = failure;
            callbacks = new ArrayList<>(errorCallbacks);
            valueCallbacks.clear();
            errorCallbacks.clear();
        }
        for (ErrorCallback callback : callbacks) {
            callback.a(failure);
        }
    }

    @Override
    public void f(ValueCallback onValue, ErrorCallback onError) {
        synchronized (this) {
            if (!done) {
                valueCallbacks.add(onValue);
                errorCallbacks.add(onError);
                return;
            }
        }
        if (error != null) {
            onError.a(error);
        } else {
            onValue.a(value);
        }
    }
}
