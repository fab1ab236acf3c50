// Stands in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime), which Maven Central does not serve.
package androidx.databinding;

/**
 * Carries instance binding adapters into the bindings. This project's adapters are all static, so
 * the component declares none.
 */
public interface DataBindingComponent {
}
