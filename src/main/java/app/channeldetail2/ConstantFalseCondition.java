package app.channeldetail2;

/**
 * Condition that always reports false; the supplier is ignored.
 */
public final class ConstantFalseCondition implements g.r.z.b_2.b_3 {
    public ConstantFalseCondition(j.r.b.a supplier) {}

    @Override
    public final boolean a() {
        return Boolean.FALSE;
    }
}
