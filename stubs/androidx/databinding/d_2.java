// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime), under the shortened name its Java callers use.
package androidx.databinding;

/**
 * Marker for the object that supplies instance binding adapters. Generated components would add
 * getters; the app has none, so the binding component passed around is null.
 */
public interface d_2 {
}
