/*
 * Stand-in for android.databinding.DataBindingComponent, which the old data-binding annotation processor
 * generates for each app (library 1.3.1 names it in ViewDataBinding and DataBindingUtil). The older version's
 * bindings have no instance binding adapters, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
