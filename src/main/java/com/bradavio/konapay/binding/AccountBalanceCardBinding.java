/*
 * Wraps a balance card layout that has no binding expressions. The constructor finds its eleven
 * views through mapBindings and hands ten of them to the parent class. The dirty flag only records
 * whether a rebind is still owed. invalidateAll marks the binding dirty and schedules a rebind,
 * and executeBindings then just clears the flag, so nothing on screen changes when it runs.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import com.bradavio.mercantile.R;

public class AccountBalanceCardBinding extends AbstractAccountBalanceCardBinding
{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the ten ids take slots 1 to 10, and the array size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_header, 1);
        sViewsWithIds.put(com.yalantis.ucrop.R.id.content, 2);
        sViewsWithIds.put(R.id.card_number_tv, 3);
        sViewsWithIds.put(R.id.tap_balance_holder, 4);
        sViewsWithIds.put(R.id.balance_tv, 5);
        sViewsWithIds.put(R.id.name_holder, 6);
        sViewsWithIds.put(R.id.account_owner_name_tv, 7);
        sViewsWithIds.put(R.id.tv_see_details, 8);
        sViewsWithIds.put(R.id.card_status_holder, 9);
        sViewsWithIds.put(R.id.tv_card_status, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public AccountBalanceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // The count 11 must cover the root plus the highest slot in sViewsWithIds; a smaller count
        // would leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    // 没有绑定表达式，只清除脏标志
    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    private AccountBalanceCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7] // 对应accountOwnerName
                , (android.widget.TextView) bindings[5] // 对应balance
                , (android.widget.TextView) bindings[3] // 对应cardNumber
                , (android.widget.LinearLayout) bindings[9] // 对应cardStatusHolder
                , (android.widget.RelativeLayout) bindings[2] // 对应content
                , (android.widget.RelativeLayout) bindings[6] // 对应nameHolder
                , (android.widget.LinearLayout) bindings[4] // 对应tapBalanceHolder
                , (android.widget.TextView) bindings[10] // 对应cardStatus
                , (android.widget.TextView) bindings[1] // 对应titleView
                , (android.widget.TextView) bindings[8] // 对应seeDetailsView
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
