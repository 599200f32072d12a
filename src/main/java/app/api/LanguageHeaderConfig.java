package app.api;

import j.m;
import j.r.b.l;
import j.r.c.k_2;

public final class LanguageHeaderConfig extends k_2 implements l {
    public final ApiClient config;

    // Asks for Persian content when the accepted languages contain it, else for English.
    @Override
    public Object m(Object o) {
        b.a.a.p.d_2 request = (b.a.a.p.d_2) o;
        // This is a substring match, so a value like "en,fa;q=0.5" still yields "fa".
        d.a.a.b_2.y0(request, "Accept-Language", !j.x.f.c(config.acceptLanguage, "fa", false, 2) ? "en" : "fa");
        return m.a;
    }

    public LanguageHeaderConfig(ApiClient config) {
        super(1);
        this.config = config;
    }
}
