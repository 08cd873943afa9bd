// Stand-in for the DataBindingComponent that the data-binding compiler writes for an app; written from its
// callers. The app's binding adapters are all static, so the component carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
