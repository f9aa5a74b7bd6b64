/*
 * Binds a bank account opening data object and a page index onto a confirmation screen made of a
 * root layout, eighteen container layouts, one bottom navigation include and twenty-two
 * title/content includes. The setters store a value, set one bit in mDirtyFlags under the object
 * lock, and request a rebind. executeBindings later takes and clears those bits, pushes the
 * changed values into the matching includes, and then runs the bindings of all twenty-three
 * includes. invalidateAll sets the one bit that refreshes everything, including the twenty-two
 * titles read from string resources. The constructor ends with invalidateAll, so the first pass
 * binds titles, contents and page number together.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.mercantile.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * pageIndex, accountOpeningData and bottomNavigation are read and written here but are not
 * declared in this class; the superclass constructor receives bottomNavigation and seven other
 * views from binding slots 41 to 48.
 */
public class AccountOpenConfirmationBinding extends AccountOpenBindingBase {

    /**
     * For each container slot, this names the layout included there and the binding slot that
     * receives the included binding; mapBindings uses it to build the 49-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 42 to 48, so mapBindings can place views that are found by id
     * instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout personInfoLayout1;
    @NonNull
    private final LinearLayout personInfoLayout2;
    /**
     * Each ContentTitleBinding2 field is one included title/content pair. Its slot comes from the
     * container it sits in, so field order here does not follow slot order.
     */
    @NonNull
    private final ContentTitleBinding2 sourceOfIncome;
    @NonNull
    private final ContentTitleBinding2 nameInfo;
    @NonNull
    private final ContentTitleBinding2 permanentAddressInfo;
    @NonNull
    private final FrameLayout frameLayout1;
    /**
     * The layoutN and frameLayoutN fields are the container slots 2 to 18 that host the includes;
     * this class only clears their tags and does not bind them.
     */
    @NonNull
    private final LinearLayout layout3;
    @NonNull
    private final ContentTitleBinding2 nomineeIdNumberInfo;
    @NonNull
    private final LinearLayout layout4;
    @NonNull
    private final ContentTitleBinding2 nomineeFatherNameInfo;
    @NonNull
    private final LinearLayout layout5;
    @NonNull
    private final ContentTitleBinding2 nomineeNameInfo;
    @NonNull
    private final LinearLayout layout6;
    @NonNull
    private final ContentTitleBinding2 nomineeMotherNameInfo;
    @NonNull
    private final LinearLayout layout7;
    @NonNull
    private final ContentTitleBinding2 nomineeRelationInfo;
    @NonNull
    private final LinearLayout layout8;
    @NonNull
    private final ContentTitleBinding2 nomineeDateOfBirthInfo;
    @NonNull
    private final FrameLayout frameLayout2;
    @NonNull
    private final ContentTitleBinding2 nomineeAddressInfo;
    @NonNull
    private final LinearLayout layout9;
    @NonNull
    private final ContentTitleBinding2 contactNoInfo;
    @NonNull
    private final LinearLayout layout10;
    @NonNull
    private final ContentTitleBinding2 accountTypeInfo;
    @NonNull
    private final LinearLayout layout11;
    @NonNull
    private final ContentTitleBinding2 branchNameInfo;
    @NonNull
    private final LinearLayout layout12;
    @NonNull
    private final ContentTitleBinding2 nidInfo;
    @NonNull
    private final ContentTitleBinding2 fatherNameInfo;
    @NonNull
    private final LinearLayout layout13;
    @NonNull
    private final ContentTitleBinding2 dobInfo;
    @NonNull
    private final ContentTitleBinding2 motherNameInfo;
    @NonNull
    private final LinearLayout layout14;
    @NonNull
    private final ContentTitleBinding2 maritalStatusInfo;
    @NonNull
    private final ContentTitleBinding2 emailInfo;
    @NonNull
    private final LinearLayout layout15;
    @NonNull
    private final ContentTitleBinding2 spouseNameInfo;
    @NonNull
    private final ContentTitleBinding2 occupationInfo;
    @NonNull
    private final LinearLayout layout16;
    @NonNull
    private final ContentTitleBinding2 monthlyIncomeInfo;

    static {
        // Slot layout: 0 is the root, 1 to 18 are containers, 19 to 40 are the person info
        // includes, 41 is the bottom navigation include, and 42 to 48 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The root (slot 0) hosts the bottom navigation include, whose binding lands in slot 41
        // and is passed to the superclass as bottomNavigation.
        sIncludes.setIncludes(0, new String[]{"view_bottom_navigation_with_page_number"}, new int[]{41},
                new int[]{R.layout.view_bottom_navigation_with_page_number});
        // Containers 1 to 4 each host one person info include, giving slots 19 to 22 (name,
        // contact number, account type, branch name).
        sIncludes.setIncludes(1, new String[]{"view_account_open_confirmation_person_info"}, new int[]{19},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(2, new String[]{"view_account_open_confirmation_person_info"}, new int[]{20},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(3, new String[]{"view_account_open_confirmation_person_info"}, new int[]{21},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(4, new String[]{"view_account_open_confirmation_person_info"}, new int[]{22},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        // Containers 5 to 8 each host two includes. For example, container 5 yields slots 23 and
        // 24, which the constructor casts to nidInfo and fatherNameInfo.
        sIncludes.setIncludes(5,
                new String[]{"view_account_open_confirmation_person_info", "view_account_open_confirmation_person_info"},
                new int[]{23, 24},
                new int[]{R.layout.view_account_open_confirmation_person_info,
                R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(6,
                new String[]{"view_account_open_confirmation_person_info", "view_account_open_confirmation_person_info"},
                new int[]{25, 26},
                new int[]{R.layout.view_account_open_confirmation_person_info,
                R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(7,
                new String[]{"view_account_open_confirmation_person_info", "view_account_open_confirmation_person_info"},
                new int[]{27, 28},
                new int[]{R.layout.view_account_open_confirmation_person_info,
                R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(8,
                new String[]{"view_account_open_confirmation_person_info", "view_account_open_confirmation_person_info"},
                new int[]{29, 30},
                new int[]{R.layout.view_account_open_confirmation_person_info,
                R.layout.view_account_open_confirmation_person_info});
        // Containers 9 to 18 host one include each, giving slots 31 to 40, from monthlyIncomeInfo
        // through nomineeAddressInfo.
        sIncludes.setIncludes(9, new String[]{"view_account_open_confirmation_person_info"}, new int[]{31},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(10, new String[]{"view_account_open_confirmation_person_info"}, new int[]{32},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(11, new String[]{"view_account_open_confirmation_person_info"}, new int[]{33},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(12, new String[]{"view_account_open_confirmation_person_info"}, new int[]{34},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(13, new String[]{"view_account_open_confirmation_person_info"}, new int[]{35},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(14, new String[]{"view_account_open_confirmation_person_info"}, new int[]{36},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(15, new String[]{"view_account_open_confirmation_person_info"}, new int[]{37},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(16, new String[]{"view_account_open_confirmation_person_info"}, new int[]{38},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(17, new String[]{"view_account_open_confirmation_person_info"}, new int[]{39},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        sIncludes.setIncludes(18, new String[]{"view_account_open_confirmation_person_info"}, new int[]{40},
                new int[]{R.layout.view_account_open_confirmation_person_info});
        // These views carry no binding tag, so each view id is paired with its slot index; the
        // superclass constructor receives them in the cast order, not in slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_iv, 42);
        sViewsWithIds.put(R.id.account_open_instruction_tv, 43);
        sViewsWithIds.put(R.id.imageView, 44);
        sViewsWithIds.put(R.id.nominee_photo, 45);
        sViewsWithIds.put(R.id.ll_signature_view, 46);
        sViewsWithIds.put(R.id.iv_signature, 47);
        sViewsWithIds.put(R.id.account_open_progress_view, 48);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public AccountOpenConfirmationBinding(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 49 entries indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private AccountOpenConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field slots; onFieldChange routes slot 0 to the bottom
        // navigation. Each cast must match the view type actually found in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[43]
                , (AVLoadingIndicatorView) bindings[48]
                , (AppCompatImageView) bindings[42]
                , (BottomNavigationBinding) bindings[41]
                , (ImageView) bindings[44]
                , (ImageView) bindings[47]
                , (LinearLayout) bindings[46]
                , (ImageView) bindings[45]
                );
        // Clearing the tag mapBindings used to find a view keeps that tag from being read as a
        // binding tag again.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personInfoLayout1 = (LinearLayout) bindings[1];
        this.personInfoLayout1.setTag(null);
        this.personInfoLayout2 = (LinearLayout) bindings[10];
        this.personInfoLayout2.setTag(null);
        // sourceOfIncome comes from slot 32, the include inside container 10 (personInfoLayout2),
        // not from a slot next to nameInfo.
        this.sourceOfIncome = (ContentTitleBinding2) bindings[32];
        // Registers the include as a child of this binding so it is driven through this parent;
        // the same is done for all twenty-two includes.
        setContainedBinding(this.sourceOfIncome);
        this.nameInfo = (ContentTitleBinding2) bindings[19];
        setContainedBinding(this.nameInfo);
        this.permanentAddressInfo = (ContentTitleBinding2) bindings[33];
        setContainedBinding(this.permanentAddressInfo);
        this.frameLayout1 = (FrameLayout) bindings[11];
        this.frameLayout1.setTag(null);
        this.layout3 = (LinearLayout) bindings[12];
        this.layout3.setTag(null);
        this.nomineeIdNumberInfo = (ContentTitleBinding2) bindings[34];
        setContainedBinding(this.nomineeIdNumberInfo);
        this.layout4 = (LinearLayout) bindings[13];
        this.layout4.setTag(null);
        this.nomineeFatherNameInfo = (ContentTitleBinding2) bindings[35];
        setContainedBinding(this.nomineeFatherNameInfo);
        this.layout5 = (LinearLayout) bindings[14];
        this.layout5.setTag(null);
        this.nomineeNameInfo = (ContentTitleBinding2) bindings[36];
        setContainedBinding(this.nomineeNameInfo);
        this.layout6 = (LinearLayout) bindings[15];
        this.layout6.setTag(null);
        this.nomineeMotherNameInfo = (ContentTitleBinding2) bindings[37];
        setContainedBinding(this.nomineeMotherNameInfo);
        this.layout7 = (LinearLayout) bindings[16];
        this.layout7.setTag(null);
        this.nomineeRelationInfo = (ContentTitleBinding2) bindings[38];
        setContainedBinding(this.nomineeRelationInfo);
        this.layout8 = (LinearLayout) bindings[17];
        this.layout8.setTag(null);
        this.nomineeDateOfBirthInfo = (ContentTitleBinding2) bindings[39];
        setContainedBinding(this.nomineeDateOfBirthInfo);
        this.frameLayout2 = (FrameLayout) bindings[18];
        this.frameLayout2.setTag(null);
        this.nomineeAddressInfo = (ContentTitleBinding2) bindings[40];
        setContainedBinding(this.nomineeAddressInfo);
        this.layout9 = (LinearLayout) bindings[2];
        this.layout9.setTag(null);
        this.contactNoInfo = (ContentTitleBinding2) bindings[20];
        setContainedBinding(this.contactNoInfo);
        this.layout10 = (LinearLayout) bindings[3];
        this.layout10.setTag(null);
        this.accountTypeInfo = (ContentTitleBinding2) bindings[21];
        setContainedBinding(this.accountTypeInfo);
        this.layout11 = (LinearLayout) bindings[4];
        this.layout11.setTag(null);
        this.branchNameInfo = (ContentTitleBinding2) bindings[22];
        setContainedBinding(this.branchNameInfo);
        this.layout12 = (LinearLayout) bindings[5];
        this.layout12.setTag(null);
        this.nidInfo = (ContentTitleBinding2) bindings[23];
        setContainedBinding(this.nidInfo);
        this.fatherNameInfo = (ContentTitleBinding2) bindings[24];
        setContainedBinding(this.fatherNameInfo);
        this.layout13 = (LinearLayout) bindings[6];
        this.layout13.setTag(null);
        this.dobInfo = (ContentTitleBinding2) bindings[25];
        setContainedBinding(this.dobInfo);
        this.motherNameInfo = (ContentTitleBinding2) bindings[26];
        setContainedBinding(this.motherNameInfo);
        this.layout14 = (LinearLayout) bindings[7];
        this.layout14.setTag(null);
        this.maritalStatusInfo = (ContentTitleBinding2) bindings[27];
        setContainedBinding(this.maritalStatusInfo);
        this.emailInfo = (ContentTitleBinding2) bindings[28];
        setContainedBinding(this.emailInfo);
        this.layout15 = (LinearLayout) bindings[8];
        this.layout15.setTag(null);
        this.spouseNameInfo = (ContentTitleBinding2) bindings[29];
        setContainedBinding(this.spouseNameInfo);
        this.occupationInfo = (ContentTitleBinding2) bindings[30];
        setContainedBinding(this.occupationInfo);
        this.layout16 = (LinearLayout) bindings[9];
        this.layout16.setTag(null);
        this.monthlyIncomeInfo = (ContentTitleBinding2) bindings[31];
        setContainedBinding(this.monthlyIncomeInfo);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full pass; the constructor depends on this to show titles at all,
        // because no setter sets bit 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone is enough because 8 & 0xa and 8 & 0xc are both
            // nonzero in executeBindings, so page number, contents and titles are all reapplied.
            mDirtyFlags = 8L;
        }
        // Each include is invalidated too, so its own next pass reapplies whatever it shows, not
        // only what this class sets.
        this.nameInfo.invalidateAll();
        this.contactNoInfo.invalidateAll();
        this.accountTypeInfo.invalidateAll();
        this.branchNameInfo.invalidateAll();
        this.nidInfo.invalidateAll();
        this.fatherNameInfo.invalidateAll();
        this.dobInfo.invalidateAll();
        this.motherNameInfo.invalidateAll();
        this.maritalStatusInfo.invalidateAll();
        this.emailInfo.invalidateAll();
        this.spouseNameInfo.invalidateAll();
        this.occupationInfo.invalidateAll();
        this.monthlyIncomeInfo.invalidateAll();
        this.sourceOfIncome.invalidateAll();
        this.permanentAddressInfo.invalidateAll();
        this.nomineeIdNumberInfo.invalidateAll();
        this.nomineeFatherNameInfo.invalidateAll();
        this.nomineeNameInfo.invalidateAll();
        this.nomineeMotherNameInfo.invalidateAll();
        this.nomineeRelationInfo.invalidateAll();
        this.nomineeDateOfBirthInfo.invalidateAll();
        this.nomineeAddressInfo.invalidateAll();
        this.bottomNavigation.invalidateAll();
        // Only schedules executeBindings; it does not run it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock, then each include in turn; the
        // method returns at the first one that still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameInfo.hasPendingBindings()) {
            return true;
        }
        if (contactNoInfo.hasPendingBindings()) {
            return true;
        }
        if (accountTypeInfo.hasPendingBindings()) {
            return true;
        }
        if (branchNameInfo.hasPendingBindings()) {
            return true;
        }
        if (nidInfo.hasPendingBindings()) {
            return true;
        }
        if (fatherNameInfo.hasPendingBindings()) {
            return true;
        }
        if (dobInfo.hasPendingBindings()) {
            return true;
        }
        if (motherNameInfo.hasPendingBindings()) {
            return true;
        }
        if (maritalStatusInfo.hasPendingBindings()) {
            return true;
        }
        if (emailInfo.hasPendingBindings()) {
            return true;
        }
        if (spouseNameInfo.hasPendingBindings()) {
            return true;
        }
        if (occupationInfo.hasPendingBindings()) {
            return true;
        }
        if (monthlyIncomeInfo.hasPendingBindings()) {
            return true;
        }
        if (sourceOfIncome.hasPendingBindings()) {
            return true;
        }
        if (permanentAddressInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeIdNumberInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeFatherNameInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeNameInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeMotherNameInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeRelationInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeDateOfBirthInfo.hasPendingBindings()) {
            return true;
        }
        if (nomineeAddressInfo.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags is 0 and none of the twenty-three includes reports pending
        // bindings.
        return false;
    }

    /**
     * Only fieldId 0 is handled. Any other id returns false and leaves the flags untouched, so no
     * rebind follows from it.
     */
    private boolean onChangeBottomNavigation(BottomNavigationBinding BottomNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 is in neither mask (0xa, 0xc) nor the 0x8 check, so a pass started
                    // by this bit alone reaches only the executeBindingsOn calls on the includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the count of 1 passed to the superclass
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        // The value is stored before the bit is set, so a pass that sees bit 0x2 also sees the new
        // value when it reads this.pageIndex.
        this.pageIndex = pageIndex;
        synchronized (this) {
            // Bit 0x2 falls only in the 0xa mask, so a page change updates the bottom navigation
            // page number and leaves all contents and titles untouched.
            mDirtyFlags |= 0x2L;
        }
        // Property observers are notified with the id passed here; requestRebind then schedules
        // the pass that applies the value.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAccountOpeningData(@Nullable com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData) {
        // A null value is accepted; the next pass then passes null content to all twenty-two
        // includes.
        this.accountOpeningData = accountOpeningData;
        synchronized (this) {
            // Bit 0x4 falls only in the 0xc mask, so new data refreshes the twenty-two contents
            // but neither titles nor page number.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // after this point sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every step of this pass uses the same page index and data
        // object.
        java.lang.String pageIndex = this.pageIndex;
        com.bradavio.konapay.model.BankAccountOpeningData accountOpeningData = this.accountOpeningData;
        // These null defaults are what the includes receive when the data object is null but its
        // group is dirty.
        java.lang.String accountOpeningDataSourceOfIncome = null;
        java.lang.String accountOpeningDataName = null;
        java.lang.String accountOpeningDataPermanentAddress = null;
        java.lang.String accountOpeningDataNomineeIDNumber = null;
        java.lang.String accountOpeningDataNomineeFatherName = null;
        java.lang.String accountOpeningDataNomineeName = null;
        java.lang.String accountOpeningDataNomineeMotherName = null;
        java.lang.String accountOpeningDataNomineeRelationName = null;
        java.lang.String accountOpeningDataNomineeDateOfBirth = null;
        java.lang.String accountOpeningDataNomineeAddress = null;
        java.lang.String accountOpeningDataContactNo = null;
        java.lang.String accountOpeningDataAccountTypeName = null;
        java.lang.String accountOpeningDataBranchName = null;
        java.lang.String accountOpeningDataNid = null;
        java.lang.String accountOpeningDataFatherName = null;
        java.lang.String accountOpeningDataDob = null;
        java.lang.String accountOpeningDataMotherName = null;
        java.lang.String accountOpeningDataMaritalStatusName = null;
        java.lang.String accountOpeningDataEmail = null;
        java.lang.String accountOpeningDataSpouseName = null;
        java.lang.String accountOpeningDataOccupation = null;
        java.lang.String accountOpeningDataMonthlyIncome = null;

        // Worked example: after only setPageIndex, dirtyFlags is 0x2. Then 0x2 & 0xa = 2, so the
        // page number is set; 0x2 & 0xc = 0, so contents are skipped; and 0x2 & 0x8 = 0, so titles
        // are skipped.
        long dirtyFlagsAny0 = dirtyFlags & 0xa;
        long dirtyFlagsAny1 = dirtyFlags & 0xc;


        // The getters run only when the data group is dirty and the object is non-null; otherwise
        // every content stays null.
        if (dirtyFlagsAny1 != 0
            && accountOpeningData != null) {
            accountOpeningDataSourceOfIncome = accountOpeningData.getSourceOfIncome();
            accountOpeningDataName = accountOpeningData.getName();
            accountOpeningDataPermanentAddress = accountOpeningData.getPermanentAddress();
            accountOpeningDataNomineeIDNumber = accountOpeningData.getNomineeIDNumber();
            accountOpeningDataNomineeFatherName = accountOpeningData.getNomineeFatherName();
            accountOpeningDataNomineeName = accountOpeningData.getNomineeName();
            accountOpeningDataNomineeMotherName = accountOpeningData.getNomineeMotherName();
            accountOpeningDataNomineeRelationName = accountOpeningData.getNomineeRelationName();
            accountOpeningDataNomineeDateOfBirth = accountOpeningData.getNomineeDateOfBirth();
            accountOpeningDataNomineeAddress = accountOpeningData.getNomineeAddress();
            accountOpeningDataContactNo = accountOpeningData.getContactNo();
            accountOpeningDataAccountTypeName = accountOpeningData.getAccountTypeName();
            accountOpeningDataBranchName = accountOpeningData.getBranchName();
            accountOpeningDataNid = accountOpeningData.getNid();
            accountOpeningDataFatherName = accountOpeningData.getFatherName();
            accountOpeningDataDob = accountOpeningData.getDob();
            accountOpeningDataMotherName = accountOpeningData.getMotherName();
            accountOpeningDataMaritalStatusName = accountOpeningData.getMaritalStatusName();
            accountOpeningDataEmail = accountOpeningData.getEmail();
            accountOpeningDataSpouseName = accountOpeningData.getSpouseName();
            accountOpeningDataOccupation = accountOpeningData.getOccupation();
            accountOpeningDataMonthlyIncome = accountOpeningData.getMonthlyIncome();
        }
        if (dirtyFlagsAny0 != 0) {

            this.bottomNavigation.setPageNumber(pageIndex);
        }
        // Runs even when accountOpeningData is null, which clears every content to null instead of
        // leaving old values on screen.
        if (dirtyFlagsAny1 != 0) {

            this.sourceOfIncome.setContent(accountOpeningDataSourceOfIncome);
            this.nameInfo.setContent(accountOpeningDataName);
            this.permanentAddressInfo.setContent(accountOpeningDataPermanentAddress);
            this.nomineeIdNumberInfo.setContent(accountOpeningDataNomineeIDNumber);
            this.nomineeFatherNameInfo.setContent(accountOpeningDataNomineeFatherName);
            this.nomineeNameInfo.setContent(accountOpeningDataNomineeName);
            this.nomineeMotherNameInfo.setContent(accountOpeningDataNomineeMotherName);
            this.nomineeRelationInfo.setContent(accountOpeningDataNomineeRelationName);
            this.nomineeDateOfBirthInfo.setContent(accountOpeningDataNomineeDateOfBirth);
            this.nomineeAddressInfo.setContent(accountOpeningDataNomineeAddress);
            this.contactNoInfo.setContent(accountOpeningDataContactNo);
            this.accountTypeInfo.setContent(accountOpeningDataAccountTypeName);
            this.branchNameInfo.setContent(accountOpeningDataBranchName);
            this.nidInfo.setContent(accountOpeningDataNid);
            this.fatherNameInfo.setContent(accountOpeningDataFatherName);
            this.dobInfo.setContent(accountOpeningDataDob);
            this.motherNameInfo.setContent(accountOpeningDataMotherName);
            this.maritalStatusInfo.setContent(accountOpeningDataMaritalStatusName);
            this.emailInfo.setContent(accountOpeningDataEmail);
            this.spouseNameInfo.setContent(accountOpeningDataSpouseName);
            this.occupationInfo.setContent(accountOpeningDataOccupation);
            this.monthlyIncomeInfo.setContent(accountOpeningDataMonthlyIncome);
        }
        // Only invalidateAll sets bit 8, so titles are loaded once per full invalidation. Some
        // titles share a resource: both father name rows use the guardian name string, and both
        // address rows use the same address string.
        if ((dirtyFlags & 0x8) != 0) {
        this.sourceOfIncome.setTitle(getRoot().getResources().getString(R.string.hint_source_of_income));
        this.nameInfo.setTitle(getRoot().getResources().getString(R.string.hint_title));
        this.permanentAddressInfo.setTitle(getRoot().getResources().getString(R.string.hint_address));
        this.nomineeIdNumberInfo.setTitle(getRoot().getResources().getString(R.string.hint_nominee_id_number));
        this.nomineeFatherNameInfo.setTitle(getRoot().getResources().getString(R.string.hint_gaurdian_name));
        this.nomineeNameInfo.setTitle(getRoot().getResources().getString(R.string.nominee_name));
        this.nomineeMotherNameInfo.setTitle(getRoot().getResources().getString(R.string.dkyc_applicant_mother_name_text));
        this.nomineeRelationInfo.setTitle(getRoot().getResources().getString(R.string.hint_relation));
        this.nomineeDateOfBirthInfo.setTitle(getRoot().getResources().getString(R.string.input_hint_birth_date));
        this.nomineeAddressInfo.setTitle(getRoot().getResources().getString(R.string.hint_address));
        this.contactNoInfo.setTitle(getRoot().getResources().getString(R.string.hint_add_card_mobile));
        this.accountTypeInfo.setTitle(getRoot().getResources().getString(R.string.input_hint_account_type));
        this.branchNameInfo.setTitle(getRoot().getResources().getString(R.string.text_branch_name));
        this.nidInfo.setTitle(getRoot().getResources().getString(R.string.hint_nid));
        this.fatherNameInfo.setTitle(getRoot().getResources().getString(R.string.hint_gaurdian_name));
        this.dobInfo.setTitle(getRoot().getResources().getString(R.string.input_hint_birth_date));
        this.motherNameInfo.setTitle(getRoot().getResources().getString(R.string.dkyc_applicant_mother_name_text));
        this.maritalStatusInfo.setTitle(getRoot().getResources().getString(R.string.input_hint_marital_status));
        this.emailInfo.setTitle(getRoot().getResources().getString(R.string.email));
        this.spouseNameInfo.setTitle(getRoot().getResources().getString(R.string.hint_spouse_name));
        this.occupationInfo.setTitle(getRoot().getResources().getString(R.string.hint_occupation));
        this.monthlyIncomeInfo.setTitle(getRoot().getResources().getString(R.string.hint_monthly_income));
        }
        // All twenty-three includes run their pending bindings here regardless of dirtyFlags,
        // because an include can be dirty on its own; this also puts the values set above on
        // screen before the method returns.
        executeBindingsOn(nameInfo);
        executeBindingsOn(contactNoInfo);
        executeBindingsOn(accountTypeInfo);
        executeBindingsOn(branchNameInfo);
        executeBindingsOn(nidInfo);
        executeBindingsOn(fatherNameInfo);
        executeBindingsOn(dobInfo);
        executeBindingsOn(motherNameInfo);
        executeBindingsOn(maritalStatusInfo);
        executeBindingsOn(emailInfo);
        executeBindingsOn(spouseNameInfo);
        executeBindingsOn(occupationInfo);
        executeBindingsOn(monthlyIncomeInfo);
        executeBindingsOn(sourceOfIncome);
        executeBindingsOn(permanentAddressInfo);
        executeBindingsOn(nomineeIdNumberInfo);
        executeBindingsOn(nomineeFatherNameInfo);
        executeBindingsOn(nomineeNameInfo);
        executeBindingsOn(nomineeMotherNameInfo);
        executeBindingsOn(nomineeRelationInfo);
        executeBindingsOn(nomineeDateOfBirthInfo);
        executeBindingsOn(nomineeAddressInfo);
        executeBindingsOn(bottomNavigation);
    }
}
