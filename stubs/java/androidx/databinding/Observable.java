// Stand-in for androidx.databinding:databinding-common (Observable), which no registry here serves; written from
// its callers: the binding classes register a callback on each observed value and rebind when it fires.
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id; 0 (BR._all) means every property may have changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
