package app.catalog.nav;

import j.r.c.j_2;

public final class BooleanFunctionAdapter implements g.r.z.b_2.b_3 {

    public final j.r.b.a function;

    public BooleanFunctionAdapter(j.r.b.a function) {
        this.function = function;
    }

    @Override
    public final boolean a() {
        Object functionCall = this.function.c();
        j_2.b(functionCall, "invoke(...)");
        return (Boolean) functionCall;
    }
}
