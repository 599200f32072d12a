/*
 * Builds NavDirections values for four global actions, each pairing a fixed action id with a
 * Bundle of its arguments, the form NavController.navigate(NavDirections) accepts. Constructors
 * reject null required arguments through Kotlin's Intrinsics, which throws NullPointerException.
 * getArguments() builds a new Bundle on each call. equals(), hashCode() and toString() work on the
 * arguments, so two directions of the same class with equal arguments are equal. The Companion
 * holds no state.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavDirections;

import io.teldefen.R;
import io.teldefen.shared.model.domain.Channel;
import io.teldefen.shared.model.domain.Video;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

/**
 * Navigation actions of the main nav graph.
 */
public final class MainNavDirections {
  /**
   * Created once with a null marker; the Companion class has no members beyond its constructor.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Navigation action {@code action_global_catalogFragment}.
   */
  public static final class ActionGlobalCatalogFragment implements NavDirections {
    public final String slug;

    public ActionGlobalCatalogFragment() {
      // The no-argument form uses the slug "home".
      this.slug = "home";
    }

    public ActionGlobalCatalogFragment(@NonNull String slug) {
      // A null slug throws NullPointerException, so hashCode() can call slug.hashCode() without a
      // guard.
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.slug = slug;
    }

    /**
     * The action id this direction navigates with; getArguments() supplies its arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_catalogFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle per call, so changes a caller makes to it do not carry into later calls.
      Bundle __result = new Bundle();
      __result.putString("slug", this.slug);
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares classes, not instanceof, so a direction of another class is unequal even with the
      // same slug, for example ActionGlobalListFragment("home").
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCatalogFragment that = (ActionGlobalCatalogFragment) object;
      // Objects.equals handles null, though the constructors never store a null slug.
      if (!Objects.equals(this.slug, that.slug)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Equal slugs give equal hashes, matching equals().
      return slug.hashCode();
    }

    @Override
    public String toString() {
      // Example: the default slug prints ActionGlobalCatalogFragment(slug=home).
      return "ActionGlobalCatalogFragment(slug=" + slug + ')';
    }
  }

  /**
   * Navigation action {@code action_global_listFragment}.
   */
  public static final class ActionGlobalListFragment implements NavDirections {
    /**
     * No default constructor here: unlike the catalog action, a slug is required.
     */
    public final String slug;

    public ActionGlobalListFragment(@NonNull String slug) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.slug = slug;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_listFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Same "slug" key as the catalog action, sent with a different action id.
      __result.putString("slug", this.slug);
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalListFragment that = (ActionGlobalListFragment) object;
      if (!Objects.equals(this.slug, that.slug)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return slug.hashCode();
    }

    @Override
    public String toString() {
      return "ActionGlobalListFragment(slug=" + slug + ')';
    }
  }

  /**
   * Navigation action {@code action_global_detailFragment}.
   */
  public static final class ActionGlobalDetailFragment implements NavDirections {
    public final String id;

    public ActionGlobalDetailFragment(@NonNull String id) {
      // Only null is rejected; an empty id string is stored and passed on as is.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_detailFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Stored under the key "id", matching the field name.
      __result.putString("id", this.id);
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalDetailFragment that = (ActionGlobalDetailFragment) object;
      if (!Objects.equals(this.id, that.id)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Never null because of the constructor check, so no guard is needed.
      return id.hashCode();
    }

    @Override
    public String toString() {
      return "ActionGlobalDetailFragment(id=" + id + ')';
    }
  }

  /**
   * Navigation action {@code action_global_playerActivity}.
   */
  public static final class ActionGlobalPlayerActivity implements NavDirections {
    public final Video video;

    /**
     * Optional, unlike video; may be null.
     */
    public final Channel channel;

    public ActionGlobalPlayerActivity(@NonNull Video video, @Nullable Channel channel) {
      // Only video is checked; channel is stored as given.
      Intrinsics.checkNotNullParameter(video, "video");
      this.video = video;
      this.channel = channel;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_playerActivity;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The test is on the class Video, not the instance, so every call takes the same branch;
      // Parcelable wins when Video implements both.
      if (Parcelable.class.isAssignableFrom(Video.class)) {
        __result.putParcelable("video", (Parcelable) (Object) this.video);
      } else if (Serializable.class.isAssignableFrom(Video.class)) {
        __result.putSerializable("video", (Serializable) this.video);
      } else {
        // If Video is neither Parcelable nor Serializable, every call to getArguments() throws.
        throw new UnsupportedOperationException(Video.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null channel is still put under the "channel" key. If Channel is neither Parcelable nor
      // Serializable, the key is left out instead of throwing as for video.
      if (Parcelable.class.isAssignableFrom(Channel.class)) {
        __result.putParcelable("channel", (Parcelable) (Object) this.channel);
      } else if (Serializable.class.isAssignableFrom(Channel.class)) {
        __result.putSerializable("channel", (Serializable) this.channel);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalPlayerActivity that = (ActionGlobalPlayerActivity) object;
      // Both fields must match; Objects.equals makes two null channels compare equal.
      if (!Objects.equals(this.video, that.video)) {
        return false;
      }
      if (!Objects.equals(this.channel, that.channel)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: video hash 10 and channel hash 3 give 10*31 + 3 = 313; a null channel adds 0,
      // giving 310.
      int result = video.hashCode() * 31;
      Channel channel = this.channel;
      return result + (channel == null ? 0 : channel.hashCode());
    }

    @Override
    public String toString() {
      // Uses Video's and Channel's own toString(); a null channel prints as null.
      return "ActionGlobalPlayerActivity(video=" + video + ", channel=" + channel + ')';
    }
  }

  public static final class Companion {
    /**
     * The marker argument is ignored; the only call shown passes null.
     */
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
