/*
 * Concrete channel-card binding. It maps four id'd views plus the root ConstraintLayout and passes
 * card, image, title and subtitle views up. It keeps the root in mboundView0 and registers itself
 * on the root view. With no variables, executeBindings() only clears the dirty flag that the
 * constructor and invalidateAll() set.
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

public class ChannelCardItemBinding extends ChannelCardBinding {
  /**
   * Ids map to slots 1 to 4; the card view in slot 1 goes to the superclass, which does not keep
   * it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channel_card_view, 1);
    sViewsWithIds.put(R.id.channel_image_view, 2);
    sViewsWithIds.put(R.id.channel_name_text_view, 3);
    sViewsWithIds.put(R.id.channel_subtitle_text_view, 4);
  }

  public long mDirtyFlags = -1L;

  /**
   * Root layout from slot 0, kept here because the superclass has no field for it.
   */
  public final ConstraintLayout mboundView0;

  public ChannelCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ChannelCardItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, so that marker does not remain on it.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 1 means one rebind is owed; requestRebind() below schedules the pass that resets it to
        // 0.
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
    // No variable id is accepted, so every call reports false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
