// Small working replacement for the data-binding runtime (not served in a fitting version): the
// component interface. The app declares no binding adapters of its own, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
