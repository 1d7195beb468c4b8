/*
 * Value holder for a WeakReference whose equality and hash code come from the reference object
 * itself.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakWebViewRef {
    public final WeakReference ref;

    public WeakWebViewRef(WeakReference ref) {
        this.ref = ref;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // WeakReference does not override equals, so two holders are equal only when they wrap
            // the same reference object, not just the same referent.
            return (other instanceof WeakWebViewRef) && this.ref.equals(((WeakWebViewRef)other).ref);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ref.hashCode();
    }

    @Override
    public final String toString() {
        return "WeakDomWebViewRef(ref=" + this.ref + ")";
    }
}
