/*
 * Models the outcomes an update prompt can report. Dismiss and Cancel are stateless singletons,
 * and DoUpdate carries the URL to update from. The marker constructor only delegates to the
 * no-argument one, and each subclass reaches it through super(null).
 */
package app.appupdate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateAction {
    public UpdateAction() {
    }

    public UpdateAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dismiss extends UpdateAction {
        /**
         * Shared instance. Dismiss defines no equals, so two separately created Dismiss objects
         * are not equal, and comparing against INSTANCE works only for values taken from it.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Cancel extends UpdateAction {
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class DoUpdate extends UpdateAction {
        public final String updateUrl;

        public DoUpdate(String updateUrl) {
            super(null);
            this.updateUrl = updateUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DoUpdate)) {
                return false;
            } else {
                DoUpdate that = (DoUpdate)other;
                // Equality rests on the URL alone, matching hashCode below, so two DoUpdate values
                // built from the same string compare equal.
                return Intrinsics.areEqual(this.updateUrl, that.updateUrl);
            }
        }

        @Override
        public int hashCode() {
            return this.updateUrl.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DoUpdate(updateUrl=");
            builder.append(this.updateUrl);
            builder.append(')');
            return builder.toString();
        }
    }
}
