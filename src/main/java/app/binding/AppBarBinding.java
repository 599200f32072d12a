/*
 * Exposes views of the inflated fragment_about layout as final fields: app bar, version text,
 * coordinator and toolbar. A concrete subclass maps the views and passes them to the constructor.
 * The static inflate() has DataBindingUtil inflate the layout and create its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.teldefen.R;

public abstract class AppBarBinding extends ViewDataBinding {
  public static final int defaultValue = 0;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The CollapsingToolbarLayout argument is accepted but not kept in a field.
   */
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView appVersion, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appVersion = appVersion;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  /**
   * The result arrives through DataBindingUtil's generic return type, so a layout whose binding is
   * not an AppBarBinding fails here with a ClassCastException.
   */
  public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot);
  }
}
