/*
 * Builds a confirmation screen from three included layouts and fills them from an account opening
 * request. Static tables tell mapBindings which include goes into which container and where the
 * image view sits. The constructor stores the included bindings and registers each one as
 * contained. executeBindings writes two fixed titles from string resources on a full refresh, and
 * writes the request's account title whenever either dirty bit is set. It then runs the included
 * bindings at once, and invalidateAll reaches into all three of them too.
 */
package com.bradavio.konapay.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;

// 数据绑定生成类，将 xml 布局文件中定义的所有的 View 和它们的 ID 值绑定到一个 Java 类中，主要用于简化 View 的访问和操作
public class AccountOpeningConfirmationBinding extends AbstractAccountOpeningConfirmationBinding
{
    /**
     * Size 8 matches the total number of slots mapBindings fills: the root, three containers,
     * three included bindings and the image view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(8);

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 指定包含的布局
        sIncludes.setIncludes(1,
                new String[]{"view_account_open_confirmation_person_info"},
                new int[]{4},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        // Containers 2 and 3 both include the same item layout, into slots 5 and 6. Container 1
        // takes the person info layout into slot 4, which the constructor casts to
        // ContentTitleBinding2.
        sIncludes.setIncludes(2,
                new String[]{"view_dkyc_confirmation_info_item"},
                new int[]{5},
                new int[]{R.layout.view_dkyc_confirmation_info_item});
        sIncludes.setIncludes(3,
                new String[]{"view_dkyc_confirmation_info_item"},
                new int[]{6},
                new int[]{R.layout.view_dkyc_confirmation_info_item});

        // 指定视图资源 ID，它描述了视图的 ID 值在布局文件中所对应的资源 ID
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view needs an id entry; slot 7 is the last index of the 8-slot array.
        sViewsWithIds.put(R.id.imageView, 7);
    }

    /**
     * Bit 0x1 gates only the request read, and bit 0x2 marks a full refresh; -1L sets every bit,
     * so the first pass does both.
     */
    private long mDirtyFlags = -1L;

    // views
    private final android.widget.FrameLayout titleContainer;
    private final com.bradavio.konapay.binding.ContentTitleBinding2 applicantNameInfo;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout detailsContainer;
    private final com.bradavio.konapay.binding.ContentTitleBinding accountTitleInfo;
    private final android.widget.FrameLayout imageFrame;
    private final com.bradavio.konapay.binding.ContentTitleBinding birthDateInfo;

    public AccountOpeningConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // 根据脏标志把账户标题和固定标题写入包含的布局，然后执行包含布局自己的绑定
    @Override
    protected void executeBindings() // 用来执行绑定操作的
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String contentAccountOpenConfirmationRequestAccountTitle = null;
        // The request field is read once into a local. A null request leaves the title null, and
        // that null is then passed on as the content.
        com.bradavio.konapayment.sdk.map.client.model.requests.AccountOpeningRequest accountOpenConfirmationRequest = mAccountOpenConfirmationRequest;

        if ((dirtyFlags & 0x3L) != 0)
        {
            if (accountOpenConfirmationRequest != null)
            {
                // read accountOpenConfirmationRequest.accountTitle
                contentAccountOpenConfirmationRequestAccountTitle = accountOpenConfirmationRequest.getAccountTitle();
            }
        }
        if ((dirtyFlags & 0x2L) != 0)
        {
            // The titles come from resources, so they are set only on a full refresh. For example,
            // flags 0x1 give 0x1 & 0x2 = 0 and skip this block.
            java.lang.String applicantNameTitle = getRoot().getResources().getString(R.string.dkyc_applicant_name_text);
            this.applicantNameInfo.setTitle(applicantNameTitle);

            java.lang.String birthDateTitle = getRoot().getResources().getString(R.string.input_hint_birth_date);
            this.birthDateInfo.setTitle(birthDateTitle);
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            this.applicantNameInfo.setContent(contentAccountOpenConfirmationRequestAccountTitle);
        }

        // Runs each included binding's pending work now, so the values just set appear on this
        // pass instead of waiting for the included bindings' own rebind.
        ViewDataBinding.executeBindingsOn(applicantNameInfo);
        ViewDataBinding.executeBindingsOn(accountTitleInfo);
        ViewDataBinding.executeBindingsOn(birthDateInfo);
    }

    // 用来判断是否有挂起的绑定操作的，包括包含的布局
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
        if (applicantNameInfo.hasPendingBindings())
        {
            return true;
        }
        if (accountTitleInfo.hasPendingBindings())
        {
            return true;
        }
        if (birthDateInfo.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x2L;
        }
        // Each included binding is marked fully dirty too, so its own views are redrawn along with
        // this one.
        applicantNameInfo.invalidateAll();
        accountTitleInfo.invalidateAll();
        birthDateInfo.invalidateAll();
        requestRebind();
    }

    // 用来处理 View 的绑定变量改变时的回调函数的
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    private AccountOpeningConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 0 means nothing here is registered for change notifications, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
                // 绑定的视图
                , (android.widget.ImageView) bindings[7]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleContainer = (android.widget.FrameLayout) bindings[1];
        this.titleContainer.setTag(null);
        this.detailsContainer = (android.widget.FrameLayout) bindings[2];
        this.detailsContainer.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindings[3];
        this.imageFrame.setTag(null);

        this.applicantNameInfo = (com.bradavio.konapay.binding.ContentTitleBinding2) bindings[4];
        // Registering the included binding as contained links it to this binding, so its rebind
        // requests go through this one.
        setContainedBinding(this.applicantNameInfo);
        this.accountTitleInfo = (com.bradavio.konapay.binding.ContentTitleBinding) bindings[5];
        setContainedBinding(this.accountTitleInfo);
        this.birthDateInfo = (com.bradavio.konapay.binding.ContentTitleBinding) bindings[6];
        setContainedBinding(this.birthDateInfo);

        setRootTag(root);
        // 此处拿到root更新UI 并会调用executeBindings方法去更新绑定的视图并将脏标识的值恢复到默认状态
        invalidateAll();
    }

}
