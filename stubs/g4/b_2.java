// Stand-in for the object wrapper that carries an object across a remote call.
package g4;

public final class b_2<T> {
    public final T a;

    public b_2(T wrapped) {
        this.a = wrapped;
    }
}
