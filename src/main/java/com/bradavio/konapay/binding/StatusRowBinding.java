/*
 * Shows a title and a status string in a row of two text views. setTitleText and setStatusText
 * store their value, set dirty bit 1 or 2 and ask for a rebind. executeBindings writes only the
 * text whose bit is set. invalidateAll uses bit 4, which forces both texts to be rewritten. The
 * constructor maps four views, clears tags on three and invalidates, so the first pass shows
 * whatever values are held.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

public class StatusRowBinding extends StatusTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings = null;

    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        // Only the arrow at slot 3 is found by id; slots 0 to 2 are tagged.
        viewIndexMap.put(R.id.icon_arrow, 3);
    }

    /**
     * All ones at first, then replaced by 4 in the constructor.
     */
    private long dirtyFlags = -1L;

    public StatusRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a setter called during the pass triggers
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = this.mTitleText;
        String statusText = this.mStatusText;

        // Mask 6 covers status (bit 2) and invalidateAll (bit 4), and mask 5 covers title (bit 1)
        // and bit 4; after only setTitleText the flags are 1, so 1 & 5 rewrites the title while 1
        // & 6 is 0 and the status text stays.
        long dirtyFlag_statusText = (dirtyFlags & 6L);
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leadingText, titleText);
        }
        if (dirtyFlag_statusText != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trailingText, statusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks, so both texts are rewritten, null included.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 goes to the status setter and id 48 to the title setter, the same ids those
        // setters notify; any other id returns false.
        if (45 == variableId) {
            setStatusText((String) variable);
        } else if (48 == variableId) {
            setTitleText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusText(String statusText) {
        this.mStatusText = statusText;
        synchronized(this) {
            // Bit 2 is the status flag that mask 6 reads.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            // Bit 1 is the title flag that mask 5 reads.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private StatusRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: leading text from slot 1, layout from slot 0,
        // arrow from slot 3 and trailing text from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags on the three tagged views.
        this.leadingText.setTag(null);
        this.detailsLayout.setTag(null);
        this.trailingText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with both texts marked dirty.
        invalidateAll();
    }

}
