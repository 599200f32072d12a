/*
 * Concrete binding for the navigation-host layout. It maps the id'd view and the root, and stores
 * the root FrameLayout as navHostContainer. It registers itself on the root view. With no
 * variables, executeBindings() only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public class NavHostBindingImpl extends NavHostBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id nav_host_container fills slot 1 and is passed as the FragmentContainerView.
    // The root in slot 0 becomes the navHostContainer field.
    sViewsWithIds.put(R.id.nav_host_container, 1);
  }

  public long mDirtyFlags = -1L;

  public NavHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: root at 0 and the one id at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NavHostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    // navHostContainer is the root here, so this clears the root's mapping tag; the keyed
    // dataBinding tag set next is separate.
    this.navHostContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 1 marks one owed rebind; executeBindings() sets it back to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id, since no variables exist.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
