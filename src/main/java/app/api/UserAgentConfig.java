package app.api;

import app.common.AppInfo;

import b.a.a.a.w0;

import j.m;
import j.r.b.l;
import j.r.c.k_2;

public final class UserAgentConfig extends k_2 implements l {
    public final ApiClient config;

    @Override
    public Object m(Object o) {
        w0.a install = (w0.a) o;
        AppInfo platform = config.platform;
        String userAgent = "Showcase/" + platform.versionName + "-" + platform.versionCode + " (" + platform.osName + "; "
                + platform.osVersion + "; " + platform.deviceModel + "; " + platform.screenWidth + "x"
                + platform.screenHeight + "@" + platform.screenDensity + "x; " + platform.abi + ")";
        install.a = userAgent;
        return m.a;
    }

    public UserAgentConfig(ApiClient config) {
        super(1);
        this.config = config;
    }
}
