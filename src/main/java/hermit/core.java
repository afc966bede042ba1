/*
 * Forwards Java's Object methods and a program entry point to Clojure functions in the hermit.core
 * namespace, which the class loads when it initializes. Each method reads its private var and, if
 * the var is bound and non-null, calls that function with this instance and any argument.
 * Otherwise it falls back to Object's behaviour, except main, which throws.
 */
package hermit;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core {

    private static final Var mainVar = Var.internPrivate("hermit.core", "-main");
    private static final Var equalsVar = Var.internPrivate("hermit.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("hermit.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("hermit.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("hermit.core", "-clone");

    static {
        // Static fields initialize first, so the loaded code binds the same vars already interned
        // above.
        RT.var("clojure.core", "load").invoke("/hermit/core");
    }

    @Override
    public Object clone() {
        try {
            Object function = cloneVar.isBound() ? cloneVar.get() : null;
            return function != null ? ((IFn) function).invoke(this) : super.clone();
        } catch (Throwable e) {
            // Passes on checked exceptions from either branch, even though clone declares none.
            throw rethrow(e);
        }
    }

    @Override
    public int hashCode() {
        Object function = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // The function must return a Number; a Long 4294967297 narrows to 1.
        return function != null ? ((Number) ((IFn) function).invoke(this)).intValue() : super.hashCode();
    }

    @Override
    public String toString() {
        Object function = toStringVar.isBound() ? toStringVar.get() : null;
        return function != null ? (String) ((IFn) function).invoke(this) : super.toString();
    }

    @Override
    public boolean equals(Object other) {
        Object function = equalsVar.isBound() ? equalsVar.get() : null;
        // The function must return a Boolean; nil fails when unboxed.
        return function != null ? (boolean) ((IFn) function).invoke(this, other) : super.equals(other);
    }

    public static void main(String[] args) {
        Object function = mainVar.isBound() ? mainVar.get() : null;
        if (function != null) {
            ((IFn) function).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("hermit.core/-main not defined");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
