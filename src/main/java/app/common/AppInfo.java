/*
 * Takes a snapshot of app and device facts once, in the constructor. It reads the version name and
 * code from the package manager, the OS level, the manufacturer and model, the first supported
 * ABI, and the screen size and rounded density. Every field is final, so each value reflects the
 * moment the object was built.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final PackageInfo packageInfo;
    public final DisplayMetrics displayMetrics;

    public final String versionName;
    public final String versionCode;
    public final String osName;
    public final String osVersion;
    public final String deviceModel;
    public final String abi;
    public final int screenWidth;
    public final int screenHeight;
    public final int screenDensity;

    public AppInfo(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            this.packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "context.applicationContext.resources.displayMetrics");
            this.displayMetrics = displayMetrics;
            // The placeholder "---" replaces a missing version name, and the same variable is
            // reused below when the ABI list is empty.
            String fallback = "---";
            String versionName = this.packageInfo.versionName;
            if (versionName == null) {
                versionName = fallback;
            }
            this.versionName = versionName;
            // From API 28 (P) the long version code is read, otherwise the int field; in both
            // cases the cast to int keeps only the low 32 bits.
            this.versionCode = String.valueOf((int) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? this.packageInfo.getLongVersionCode() : this.packageInfo.versionCode));
            this.osName = "Android";
            this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
            this.deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
            String[] abis = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
            Intrinsics.checkNotNullParameter(abis, "$this$firstOrNull");
            boolean isEmpty = (abis.length == 0);
            // Takes the first entry, since the platform lists ABIs in preference order; an empty
            // array leaves abi as "---".
            String first = isEmpty ? null : abis[0];
            if (first != null) {
                fallback = first;
            }
            this.abi = fallback;
            this.screenWidth = this.displayMetrics.widthPixels;
            this.screenHeight = this.displayMetrics.heightPixels;
            // Density is rounded to the nearest whole number with ties going to even, so 2.625
            // becomes 3 and 2.5 becomes 2.
            this.screenDensity = (int) (float) Math.rint(this.displayMetrics.density);
        } catch (Throwable throwable) {
            // Any failure propagates unwrapped, including the checked exception thrown when the
            // package is not found.
            throw rethrow(throwable);
        }
    }

    /** Rethrows checked exceptions such as a missing package without declaring them. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
