/*
 * Configures the HTTP client's timeout feature so each whole request is capped at 45 seconds;
 * INSTANCE is a stateless shared copy.
 */
package app.api;

import io.ktor.client.features.HttpTimeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutConfig extends Lambda<Unit> implements Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {
    public static final TimeoutConfig INSTANCE = new TimeoutConfig();

    @Override
    public Unit invoke(HttpTimeout.HttpTimeoutCapabilityConfiguration timeout) {
        // 45000 ms is 45 s, and it bounds the full request, not just connecting.
        timeout.setRequestTimeoutMillis(45000L);
        return Unit.INSTANCE;
    }

    public TimeoutConfig() {
        super(1);
    }
}
