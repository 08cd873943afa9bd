// Stand-in for androidx.databinding:databinding-runtime (InverseBindingListener), which no registry here serves;
// written from its callers: a two-way binding writes an edited view value back into its observable.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
