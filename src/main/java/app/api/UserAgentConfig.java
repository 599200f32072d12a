/*
 * Builds the User-Agent string for the HTTP client from the app and device details in the owning
 * TeldefenApi's platform info, read anew on each invoke.
 */
package app.api;

import app.common.AppInfo;

import io.ktor.client.features.UserAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserAgentConfig extends Lambda<Unit> implements Function1<UserAgent.Config, Unit> {
    public final TeldefenApi api;

    @Override
    public Unit invoke(UserAgent.Config agentConfig) {
        AppInfo platform = api.platform;
        String userAgent = "Showcase/" + platform.versionName + "-" + platform.versionCode + " (" + platform.osName + "; "
                + platform.osVersion + "; " + platform.deviceModel + "; " + platform.screenWidth + "x"
                + platform.screenHeight + "@" + platform.screenDensity + "x; " + platform.abi + ")";
        agentConfig.setAgent(userAgent);
        return Unit.INSTANCE;
    }

    public UserAgentConfig(TeldefenApi api) {
        super(1);
        this.api = api;
    }
}
