// Stand-in for androidx.databinding (databinding-runtime is not served): the component type the
// generated bindings take in their constructors. This app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
