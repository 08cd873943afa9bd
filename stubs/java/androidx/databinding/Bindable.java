// Stand-in for androidx.databinding:databinding-common (@Bindable), which no registry here serves; written from its
// callers: it marks the bindable properties of the binding classes and view models.
package androidx.databinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
}
