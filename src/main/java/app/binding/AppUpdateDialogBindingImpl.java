/*
 * Binds an update dialog layout to an AppUpdate value. Only the message text view is driven by
 * data: it receives the update's changelog, while the other views are looked up once and exposed
 * as fields of the base class. setAppUpdate or invalidateAll sets a bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits under the instance lock and
 * writes the text. Bit 0x1 marks a new AppUpdate and bit 0x2 marks a full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.teldefen.R;

public class AppUpdateDialogBindingImpl extends AppUpdateBinding  {

    /**
     * Maps view ids that carry no binding expression to their slot in the array that mapBindings
     * fills. Slots 0 and 1, the root and the message view, are not listed here and are filled from
     * the views' binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.updatesContainer, 5);
        sViewsWithIds.put(R.id.changelogTitle, 6);
        sViewsWithIds.put(R.id.dismiss, 7);
        sViewsWithIds.put(R.id.update, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 9 slots, one for each index 0 through 8 that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AppUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // Clears the layout tags on the two tagged views once they have been mapped into slots 0
        // and 1.
        this.messageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts with only the invalidate bit set, replacing the all-ones field
                // initializer, so the first executeBindings writes the changelog.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appUpdateChangelog = null;
        io.teldefen.shared.model.domain.AppUpdate appUpdate = mAppUpdate;

        // Mask 0x3 covers both bits, so either a new AppUpdate or an invalidation rereads the
        // changelog; a null AppUpdate leaves the value null and the message view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (appUpdate != null) {
                    // read appUpdate.changelog
                    appUpdateChangelog = appUpdate.getChangelog();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, appUpdateChangelog);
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
    public void setAppUpdate(io.teldefen.shared.model.domain.AppUpdate appUpdate) {
        this.mAppUpdate = appUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for appUpdate, so observers of
        // that id are told the value changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable id 1 = appUpdate
        if (1 == variableId) {
            setAppUpdate((io.teldefen.shared.model.domain.AppUpdate) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
