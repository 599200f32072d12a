/*
 * Concrete video-card binding. It maps the card, image and title views plus the root
 * ConstraintLayout, passes the first three up, and keeps the root in mboundView0. It registers
 * itself on the root view. Without variables, executeBindings() only clears the dirty flag set by
 * the constructor and invalidateAll().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.teldefen.R;

public class VideoCardItemBinding extends VideoCardBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Card, image and title take slots 1, 2 and 3; slot 0 is the root.
    sViewsWithIds.put(R.id.video_card_view, 1);
    sViewsWithIds.put(R.id.video_image_view, 2);
    sViewsWithIds.put(R.id.title_text_view, 3);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public VideoCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private VideoCardItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order (title, card, image), so slots 3, 1 and 2 are passed
    // in that order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Root from slot 0, kept here because the superclass has no root field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 1 marks an owed rebind until executeBindings() resets it to 0.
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
    // Every id returns false; the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
