/*
 * Per-request callback that sets the Accept-Language header from the owning TeldefenApi's
 * acceptLanguage string, always sending either fa or en.
 */
package app.api;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LanguageHeaderConfig extends Lambda<Unit> implements Function1<HttpRequestBuilder, Unit> {
    public final TeldefenApi api;

    // Asks for Persian content when the accepted languages contain it, else for English.
    @Override
    public Unit invoke(HttpRequestBuilder request) {
        // The test is a case-sensitive substring match, so a value like fa-IR,en selects fa while
        // FA falls back to en.
        UtilsKt.header(request, "Accept-Language", !StringsKt.contains(api.acceptLanguage, "fa", false) ? "en" : "fa");
        return Unit.INSTANCE;
    }

    public LanguageHeaderConfig(TeldefenApi api) {
        super(1);
        this.api = api;
    }
}
