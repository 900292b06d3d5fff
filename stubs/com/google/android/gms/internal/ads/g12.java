// Stand-in for the ad SDK's listenable result: f registers a callback for the value and one for the failure.
package com.google.android.gms.internal.ads;

public interface g12 {
    void f(ValueCallback onValue, ErrorCallback onError);

    interface ValueCallback {
        void a(Object value);
    }

    interface ErrorCallback {
        void a(Throwable error);
    }
}
