/*
 * Concrete icon-and-text binding. It maps two id'd views and the root LinearLayout, passes the
 * icon and text views up, and keeps the root in mboundView0. It registers itself on the root view.
 * There are no variables, so the dirty flag only tracks whether the rebind requested by the
 * constructor or invalidateAll() has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public class IconTextItemBinding extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // icon_image_view fills slot 1 and text_view slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.icon_image_view, 1);
    sViewsWithIds.put(R.id.text_view, 2);
  }

  public long mDirtyFlags = -1L;

  /**
   * Root from slot 0, stored here because the superclass keeps no root field.
   */
  public final LinearLayout mboundView0;

  public IconTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, then the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private IconTextItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Set under the lock, as every read in hasPendingBindings() is.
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
    // Every id returns false: this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
