/*
 * Binds a row with a title text, a second text and an arrow icon, where titleText is the only
 * variable. setTitleText stores the value and schedules a rebind, and executeBindings writes it to
 * the title view. The second text receives a fixed literal, but only on a full invalidation.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VersionRowBinding extends HomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon at slot 3 is found by id; the root and both text views come from binding
        // tags at slots 0 to 2.
        sViewsWithIds.put(com.bradavio.mercantile.R.id.icon_arrow, 3);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public VersionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VersionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots. The base class receives both text views and the
        // icon, which leaves only the root layout to this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.versionView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidation and bit 0x1 a new title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the variable id of titleText.
        if (48 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleText(String TitleText) {
        // The value is stored before 0x1 is flagged, so the scheduled pass writes it. A null value
        // empties the title view.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.mTitleText;
        // Mask 0x5 is 0x1 | 0x4, so either a new title or a full invalidation rewrites the title.
        // For example, setTitleText alone leaves the flags at 0x1, so the literal below is not
        // written again.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // A constant needs setting only once, so it is written only when the whole binding
                // is invalidated.
                TextViewBindingAdapter.setText(this.versionView, "1.31.05");
        }
    }
}
