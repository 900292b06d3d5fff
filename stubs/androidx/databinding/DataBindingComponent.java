// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime).
package androidx.databinding;

/**
 * Marker for the object that supplies instance binding adapters. Generated components would add
 * getters; the app has none, so the binding component passed around is null.
 */
public interface DataBindingComponent {
}
