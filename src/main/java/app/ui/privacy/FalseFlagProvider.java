package app.ui.privacy;

import j.r.c.j_2;

/**
 * Always answers false; the wrapped function is not kept.
 */
public final class FalseFlagProvider implements g.r.z.b_2.b_3 {

    /**
     * The argument is ignored.
     */
    public FalseFlagProvider(j.r.b.a function) {}

    @Override
    public final boolean a() {
        Boolean result = Boolean.FALSE;
        j_2.b(result, "invoke(...)");
        return result;
    }
}
