// Stand-in for androidx.databinding:databinding-runtime (ObservableField), which no registry here serves; written
// from its callers: a value holder whose set() notifies the bindings that observe it.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
