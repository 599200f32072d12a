package app.about.ui;

import j.r.c.j_2;

public final class ReturnFalseProvider implements g.r.z.b_2.b_3 {
    @Override
    public final boolean a() {
        Boolean result = Boolean.FALSE;
        j_2.b(result, "invoke(...)");
        return result;
    }

    /**
     * a() always returns false, whatever function is passed to this constructor.
     */
    public ReturnFalseProvider(j.r.b.a fallback) {}
}
