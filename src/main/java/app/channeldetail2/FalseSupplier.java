package app.channeldetail2;

/**
 * Shared supplier that always returns false.
 */
public final class FalseSupplier extends j.r.c.k_2 implements j.r.b.a {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public Object c() {
        return Boolean.FALSE;
    }
}
