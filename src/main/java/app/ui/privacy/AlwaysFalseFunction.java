package app.ui.privacy;

import j.r.b.a;
import j.r.c.k_2;

/**
 * A function without arguments that always returns false.
 */
public final class AlwaysFalseFunction extends k_2 implements a {

    /**
     * Shared instance; the class holds no state.
     */
    public static final AlwaysFalseFunction instance = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        // Arity 0: the function takes no arguments.
        super(0);
    }

    @Override
    public Object c() {
        return Boolean.FALSE;
    }
}
