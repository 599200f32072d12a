package app.about.ui;

import j.r.c.k_2;

public final class FalseSupplier extends k_2 implements j.r.b.a {
    /**
     * A shared stateless instance. c() always returns Boolean.FALSE.
     */
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public Object c() {
        return Boolean.FALSE;
    }

    public FalseSupplier() {
        super(0);
    }
}
