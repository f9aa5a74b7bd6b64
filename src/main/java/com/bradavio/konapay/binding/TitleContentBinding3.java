/*
 * Binds two string variables, a title and a content, to two text views in a linear layout.
 * setContent sets dirty bit 1, setTitle sets bit 2 and invalidateAll sets bit 4; setVariable
 * routes id 20 to setContent and id 47 to setTitle. executeBindings snapshots and clears the bits,
 * then updates each text view only when its own bit or bit 4 is set. All three views come from
 * mapBindings with no id map.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleContentBinding3 extends ContentTitleBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView contentView;
    /**
     * -1 sets every bit, so the binding is pending from creation.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
    }

    public TitleContentBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the title view and the content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TitleContentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        contentView = (TextView) bindings[2];
        contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 selects both views, since 4 & 6 and 4 & 5 are both nonzero.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.content = content;
        synchronized (this) {
            // Bit 1 marks only the content view as stale.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // 47 is the id that setVariable routes to setTitle.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the same lock that reads it, so bits raised by setters during the pass
            // wait for the next one.
            this.dirtyFlags = 0;
        }
        String content = this.content;
        String title = this.title;
        // Example: after setTitle alone the flags are 2; 2 & 6 is 2, so the title updates, while 2
        // & 5 is 0 and the content view keeps its text.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setContent((String) variable);
        }
        else if (47 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Other ids return false; a non-null value of the wrong type under 20 or 47 fails the
            // String cast.
            variableSet = false;
        }
        return variableSet;
    }
}
