/*
 * Describes navigation requests raised by the app update flow as a closed family with one case so
 * far, ToUpdateScreen, which carries the AppUpdate to show. Its value-based equals and hashCode
 * let a state flow treat two requests for the same update as one value.
 */
package app.appupdate;

import io.teldefen.shared.model.domain.AppUpdate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUpdateNavigation {
    public AppUpdateNavigation(DefaultConstructorMarker marker) {
    }

    public AppUpdateNavigation() {
    }

    public static final class ToUpdateScreen extends AppUpdateNavigation {
        public final AppUpdate appUpdate;

        public ToUpdateScreen(
                AppUpdate appUpdate
        ) {
            super(null);
            Intrinsics.checkNotNullParameter(appUpdate, "appUpdate");

            this.appUpdate = appUpdate;
        }

        @Override
        public boolean equals(
                Object obj
        ) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToUpdateScreen)) {
                return false;
            }
            ToUpdateScreen toUpdateScreen = (ToUpdateScreen) obj;
            // Equality rests only on the carried update, so a MutableStateFlow holding this value
            // will not re-emit when an equal update is published again.
            if (!Intrinsics.areEqual(appUpdate, toUpdateScreen.appUpdate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return appUpdate.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ToUpdateScreen(appUpdate=");
            builder.append(appUpdate);
            builder.append(')');
            return builder.toString();
        }
    }
}
