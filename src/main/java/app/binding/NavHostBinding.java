/*
 * Keeps the FrameLayout navHostContainer as a final field; the FragmentContainerView passed as
 * navHost reaches the constructor but is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class NavHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout navHostContainer;

  public NavHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHost, FrameLayout navHostContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostContainer = navHostContainer;
  }
}
