// Stand-in for androidx.databinding:databinding-runtime (ObservableBoolean), which no registry here serves;
// written from its callers: a boolean holder whose set() notifies the bindings that observe it.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
