package app.api;

import b.a.a.a.n0;

import j.m;
import j.r.b.l;
import j.r.c.k_2;

public final class TimeoutConfig extends k_2 implements l {
    public static final TimeoutConfig INSTANCE = new TimeoutConfig();

    @Override
    public Object m(Object o) {
        n0.b_2 timeout = (n0.b_2) o;
        // 45000 ms, that is 45 seconds.
        timeout.e(45000L);
        return m.a;
    }

    public TimeoutConfig() {
        super(1);
    }
}
