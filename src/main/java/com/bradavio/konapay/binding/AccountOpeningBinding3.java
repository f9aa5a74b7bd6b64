/*
 * Connects a multi-section account-opening form page to a BankAccountOpeningData value and a
 * page-number string. The static tables place one included form layout in each numbered container
 * and a bottom navigation bar in the root. The constructor resolves all views in one pass and
 * registers each included binding as a child. The setters record changes as bits in mDirtyFlags,
 * and executeBindings later reads those bits to push the data into the children and the page
 * number into the bar. invalidateAll, hasPendingBindings and executeBindings each walk the same
 * list of child bindings.
 */
package com.bradavio.konapay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.model.BankAccountOpeningData;
import com.bradavio.mercantile.R;

/**
 * Each container N in the layout holds one included layout. The matching binding for container N
 * is stored in the field mboundViewNNone, so that data, invalidation and pending checks can be
 * forwarded to it.
 */
public class AccountOpeningBinding3 extends AccountOpeningPageBinding {

    /**
     * The include table uses slot arithmetic. Container i (1 to 30) includes one layout whose
     * binding is stored at slot 30 + i. The root (slot 0) includes the bottom navigation at slot
     * 61.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of four views that have no binding expressions to slots 62 to 65. This lets the
     * superclass constructor receive direct references to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView10;
    private final TextInputFieldBinding2 mboundView10None;
    /**
     * The child in container 1 is invalidated, executed and checked for pending work, but
     * executeBindings never calls setData on it.
     */
    private final TwoButtonBarBinding mboundView1None;
    @NonNull
    private final FrameLayout mboundView11;
    private final TextInputFieldBinding mboundView11None;
    @NonNull
    private final FrameLayout mboundView12;
    private final TextInputFieldAltBinding mboundView12None;
    @NonNull
    private final FrameLayout mboundView13;
    private final DivisionInputBindingBase mboundView13None;
    @NonNull
    private final FrameLayout mboundView14;
    private final PresentDistrictBindingBase mboundView14None;
    @NonNull
    private final FrameLayout mboundView15;
    private final FormInputBinding mboundView15None;
    @NonNull
    private final FrameLayout mboundView16;
    private final InputEditBinding mboundView16None;
    @NonNull
    private final FrameLayout mboundView17;
    private final ViewAccountOpenPerAddressDivisionInputBinding mboundView17None;
    @NonNull
    private final FrameLayout mboundView18;
    private final InputWithActionBinding mboundView18None;
    @NonNull
    private final FrameLayout mboundView19;
    private final PermanentThanaBindingBase mboundView19None;
    /**
     * This class keeps no FrameLayout field for container 2. The FrameLayout in slot 2 is instead
     * passed to the superclass constructor.
     */
    private final InputFieldBinding2 mboundView2None;
    @NonNull
    private final FrameLayout mboundView20;
    private final PresentAddressInputBindingBase mboundView20None;
    @NonNull
    private final FrameLayout mboundView21;
    private final InputEditBinding mboundView21None;
    @NonNull
    private final FrameLayout mboundView22;
    private final PresentAddressInputBindingBase mboundView22None;
    @NonNull
    private final FrameLayout mboundView23;
    private final TextInputBinding mboundView23None;
    @NonNull
    private final FrameLayout mboundView24;
    private final InputFieldBinding mboundView24None;
    @NonNull
    private final FrameLayout mboundView25;
    private final DataInputBinding3 mboundView25None;
    @NonNull
    private final FrameLayout mboundView26;
    private final ViewAccountOpenDesignationInputBinding mboundView26None;
    @NonNull
    private final FrameLayout mboundView27;
    private final PhoneInputBinding mboundView27None;
    @NonNull
    private final FrameLayout mboundView28;
    private final PhoneFieldBinding mboundView28None;
    @NonNull
    private final FrameLayout mboundView29;
    private final AccountDetailFormBinding mboundView29None;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView30;
    private final AccountInputBinding mboundView30None;
    private final InputRowBinding mboundView3None;
    @NonNull
    private final FrameLayout mboundView4;
    private final SecondaryDataInputBinding mboundView4None;
    @NonNull
    private final FrameLayout mboundView5;
    private final TextInputDataBinding mboundView5None;
    @NonNull
    private final FrameLayout mboundView6;
    private final AccountFormBinding mboundView6None;
    @NonNull
    private final FrameLayout mboundView7;
    private final ViewAccountOpenNidIssueDateInputBinding mboundView7None;
    @NonNull
    private final FrameLayout mboundView8;
    private final BirthDateBindingBase mboundView8None;
    @NonNull
    private final FrameLayout mboundView9;
    private final DataFieldBinding mboundView9None;
    /**
     * Bit 0x1 means the bottom navigation binding reported a change, 0x2 means accountOpeningData
     * was set, 0x4 means pageIndex was set, and 0x8 means everything must be rebound. The initial
     * -1 sets every bit, but invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 66 slots cover indices 0 to 65: containers 0 to 30, included bindings 31 to 61, and
        // id'd views 62 to 65.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // The include declared on the root view. Its binding lands in slot 61, which the private
        // constructor casts to BottomNavigationBinding.
        sIncludes.setIncludes(0, new String[]{
                "view_bottom_navigation_with_page_number"
        }, new int[]{
                61
        }, new int[]{
                R.layout.view_bottom_navigation_with_page_number
        });
        // For example, container 1 gets its included layout at slot 31 (30 + 1), which becomes
        // mboundView1None.
        sIncludes.setIncludes(1, new String[]{
                "view_have_account_input"
        }, new int[]{
                31
        }, new int[]{
                R.layout.view_have_account_input
        });
        sIncludes.setIncludes(2, new String[]{
                "view_account_coustomer_id_input"
        }, new int[]{
                32
        }, new int[]{
                R.layout.view_account_coustomer_id_input
        });
        sIncludes.setIncludes(3, new String[]{
                "view_account_open_type"
        }, new int[]{
                33
        }, new int[]{
                R.layout.view_account_open_type
        });
        sIncludes.setIncludes(4, new String[]{
                "view_account_open_title_input"
        }, new int[]{
                34
        }, new int[]{
                R.layout.view_account_open_title_input
        });
        sIncludes.setIncludes(5, new String[]{
                "view_account_open_short_name_input"
        }, new int[]{
                35
        }, new int[]{
                R.layout.view_account_open_short_name_input
        });
        sIncludes.setIncludes(6, new String[]{
                "view_account_open_nid_number_input"
        }, new int[]{
                36
        }, new int[]{
                R.layout.view_account_open_nid_number_input
        });
        sIncludes.setIncludes(7, new String[]{
                "view_account_open_nid_issue_date_input"
        }, new int[]{
                37
        }, new int[]{
                R.layout.view_account_open_nid_issue_date_input
        });
        sIncludes.setIncludes(8, new String[]{
                "view_account_open_dop_input"
        }, new int[]{
                38
        }, new int[]{
                R.layout.view_account_open_dop_input
        });
        sIncludes.setIncludes(9, new String[]{
                "view_account_open_father_name_input"
        }, new int[]{
                39
        }, new int[]{
                R.layout.view_account_open_father_name_input
        });
        sIncludes.setIncludes(10, new String[]{
                "view_account_open_mother_name_input"
        }, new int[]{
                40
        }, new int[]{
                R.layout.view_account_open_mother_name_input
        });
        sIncludes.setIncludes(11, new String[]{
                "view_account_open_marital_status_input"
        }, new int[]{
                41
        }, new int[]{
                R.layout.view_account_open_marital_status_input
        });
        sIncludes.setIncludes(12, new String[]{
                "view_account_open_spouse_name_input"
        }, new int[]{
                42
        }, new int[]{
                R.layout.view_account_open_spouse_name_input
        });
        sIncludes.setIncludes(13, new String[]{
                "view_account_open_division_input"
        }, new int[]{
                43
        }, new int[]{
                R.layout.view_account_open_division_input
        });
        sIncludes.setIncludes(14, new String[]{
                "view_account_open_district_input"
        }, new int[]{
                44
        }, new int[]{
                R.layout.view_account_open_district_input
        });
        sIncludes.setIncludes(15, new String[]{
                "view_account_open_thana_input"
        }, new int[]{
                45
        }, new int[]{
                R.layout.view_account_open_thana_input
        });
        sIncludes.setIncludes(16, new String[]{
                "view_account_open_present_address_input"
        }, new int[]{
                46
        }, new int[]{
                R.layout.view_account_open_present_address_input
        });
        sIncludes.setIncludes(17, new String[]{
                "view_account_open_per_address_division_input"
        }, new int[]{
                47
        }, new int[]{
                R.layout.view_account_open_per_address_division_input
        });
        sIncludes.setIncludes(18, new String[]{
                "view_account_open_per_address_district_input"
        }, new int[]{
                48
        }, new int[]{
                R.layout.view_account_open_per_address_district_input
        });
        sIncludes.setIncludes(19, new String[]{
                "view_account_open_per_address_thana_input"
        }, new int[]{
                49
        }, new int[]{
                R.layout.view_account_open_per_address_thana_input
        });
        sIncludes.setIncludes(20, new String[]{
                "view_account_open_permanent_address_input"
        }, new int[]{
                50
        }, new int[]{
                R.layout.view_account_open_permanent_address_input
        });
        // Container 21 includes the same layout as container 16. Both children are therefore typed
        // InputEditBinding and each receives the data separately.
        sIncludes.setIncludes(21, new String[]{
                "view_account_open_present_address_input"
        }, new int[]{
                51
        }, new int[]{
                R.layout.view_account_open_present_address_input
        });
        // Container 22 repeats the layout included in container 20. That is why both fields are
        // PresentAddressInputBindingBase.
        sIncludes.setIncludes(22, new String[]{
                "view_account_open_permanent_address_input"
        }, new int[]{
                52
        }, new int[]{
                R.layout.view_account_open_permanent_address_input
        });
        sIncludes.setIncludes(23, new String[]{
                "view_account_open_sms_input"
        }, new int[]{
                53
        }, new int[]{
                R.layout.view_account_open_sms_input
        });
        sIncludes.setIncludes(24, new String[]{
                "view_account_open_email_input"
        }, new int[]{
                54
        }, new int[]{
                R.layout.view_account_open_email_input
        });
        sIncludes.setIncludes(25, new String[]{
                "view_account_open_occupation_input"
        }, new int[]{
                55
        }, new int[]{
                R.layout.view_account_open_occupation_input
        });
        sIncludes.setIncludes(26, new String[]{
                "view_account_open_designation_input"
        }, new int[]{
                56
        }, new int[]{
                R.layout.view_account_open_designation_input
        });
        sIncludes.setIncludes(27, new String[]{
                "view_account_open_monthly_income_input"
        }, new int[]{
                57
        }, new int[]{
                R.layout.view_account_open_monthly_income_input
        });
        sIncludes.setIncludes(28, new String[]{
                "view_account_open_source_of_income"
        }, new int[]{
                58
        }, new int[]{
                R.layout.view_account_open_source_of_income
        });
        sIncludes.setIncludes(29, new String[]{
                "view_account_open_tin_number"
        }, new int[]{
                59
        }, new int[]{
                R.layout.view_account_open_tin_number
        });
        sIncludes.setIncludes(30, new String[]{
                "view_account_open_branch_name_input"
        }, new int[]{
                60
        }, new int[]{
                R.layout.view_account_open_branch_name_input
        });
        // These views are only referenced, not bound. They are all passed to the superclass
        // constructor along with slot 61 and slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 62);
        sViewsWithIds.put(R.id.ll_registration_type, 63);
        sViewsWithIds.put(R.id.same_as_checkbox_layout, 64);
        sViewsWithIds.put(R.id.same_as_checkbox, 65);
    }

    public AccountOpeningBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once. It fills a 66-slot array using the
        // include and id tables, and that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    private AccountOpeningBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which matches the single case in
        // onFieldChange. The slots passed here must line up with the table indices: 61 for the
        // bar, 62 to 65 for the id'd views.
        super(bindingComponent, root, 1
                , (BottomNavigationBinding) bindings[61]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[63]
                , (AppCompatCheckBox) bindings[65]
                , (LinearLayout) bindings[64]
                , (ScrollView) bindings[62]
        );
        // Clears the tag the view was located by during mapping. The same is done for each
        // container below and for the root at setRootTag.
        this.contentLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Container 10's include sits at slot 40. setContainedBinding records this binding as the
        // child's parent so the child is driven from here.
        this.mboundView10None = (TextInputFieldBinding2) bindings[40];
        setContainedBinding(this.mboundView10None);
        this.mboundView1None = (TwoButtonBarBinding) bindings[31];
        setContainedBinding(this.mboundView1None);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView11None = (TextInputFieldBinding) bindings[41];
        setContainedBinding(this.mboundView11None);
        this.mboundView12 = (FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView12None = (TextInputFieldAltBinding) bindings[42];
        setContainedBinding(this.mboundView12None);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView13None = (DivisionInputBindingBase) bindings[43];
        setContainedBinding(this.mboundView13None);
        this.mboundView14 = (FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView14None = (PresentDistrictBindingBase) bindings[44];
        setContainedBinding(this.mboundView14None);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView15None = (FormInputBinding) bindings[45];
        setContainedBinding(this.mboundView15None);
        this.mboundView16 = (FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView16None = (InputEditBinding) bindings[46];
        setContainedBinding(this.mboundView16None);
        this.mboundView17 = (FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView17None = (ViewAccountOpenPerAddressDivisionInputBinding) bindings[47];
        setContainedBinding(this.mboundView17None);
        this.mboundView18 = (FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView18None = (InputWithActionBinding) bindings[48];
        setContainedBinding(this.mboundView18None);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView19None = (PermanentThanaBindingBase) bindings[49];
        setContainedBinding(this.mboundView19None);
        this.mboundView2None = (InputFieldBinding2) bindings[32];
        setContainedBinding(this.mboundView2None);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView20None = (PresentAddressInputBindingBase) bindings[50];
        setContainedBinding(this.mboundView20None);
        this.mboundView21 = (FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView21None = (InputEditBinding) bindings[51];
        setContainedBinding(this.mboundView21None);
        this.mboundView22 = (FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView22None = (PresentAddressInputBindingBase) bindings[52];
        setContainedBinding(this.mboundView22None);
        this.mboundView23 = (FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView23None = (TextInputBinding) bindings[53];
        setContainedBinding(this.mboundView23None);
        this.mboundView24 = (FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView24None = (InputFieldBinding) bindings[54];
        setContainedBinding(this.mboundView24None);
        this.mboundView25 = (FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView25None = (DataInputBinding3) bindings[55];
        setContainedBinding(this.mboundView25None);
        this.mboundView26 = (FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView26None = (ViewAccountOpenDesignationInputBinding) bindings[56];
        setContainedBinding(this.mboundView26None);
        this.mboundView27 = (FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView27None = (PhoneInputBinding) bindings[57];
        setContainedBinding(this.mboundView27None);
        this.mboundView28 = (FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView28None = (PhoneFieldBinding) bindings[58];
        setContainedBinding(this.mboundView28None);
        this.mboundView29 = (FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView29None = (AccountDetailFormBinding) bindings[59];
        setContainedBinding(this.mboundView29None);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView30None = (AccountInputBinding) bindings[60];
        setContainedBinding(this.mboundView30None);
        this.mboundView3None = (InputRowBinding) bindings[33];
        setContainedBinding(this.mboundView3None);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView4None = (SecondaryDataInputBinding) bindings[34];
        setContainedBinding(this.mboundView4None);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView5None = (TextInputDataBinding) bindings[35];
        setContainedBinding(this.mboundView5None);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView6None = (AccountFormBinding) bindings[36];
        setContainedBinding(this.mboundView6None);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView7None = (ViewAccountOpenNidIssueDateInputBinding) bindings[37];
        setContainedBinding(this.mboundView7None);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView8None = (BirthDateBindingBase) bindings[38];
        setContainedBinding(this.mboundView8None);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView9None = (DataFieldBinding) bindings[39];
        setContainedBinding(this.mboundView9None);
        // Associates this binding with the root view, so a lookup by root view returns it.
        setRootTag(root);
        // Sets bit 0x8 so that the first executeBindings pushes both the page number and the data.
        // Either value is null at that point unless a setter has already run.
        invalidateAll();
    }

    /**
     * Only fieldId 0 from the bar marks bit 0x1. Returning true reports the change as handled; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeBottomNavigation(BottomNavigationBinding BottomNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the same lock the setters use. A setter that runs after
        // this point leaves its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads each field once, so every child in this pass receives the same value even if a
        // setter runs concurrently.
        BankAccountOpeningData accountOpeningData = this.accountOpeningData;
        String pageIndex = this.pageIndex;
        // 0xa is 0x2 | 0x8 (data set or full invalidation), and 0xc is 0x4 | 0x8 (page index set
        // or full invalidation). Bit 0x1 falls in neither mask, so a bar change only reaches the
        // bar through executeBindingsOn.
        long dirtyFlag12_13 = dirtyFlags & 0xa;
        long dirtyFlag8 = dirtyFlags & 0xc;

        // Example: after setPageIndex alone the flags are 0x4. Then 0x4 & 0xc = 0x4, so the bar is
        // updated, while 0x4 & 0xa = 0, so the form children keep their data.
        if (dirtyFlag8 != 0) {
            this.bottomNavigation.setPageNumber(pageIndex);
        }
        // A null accountOpeningData is passed on as is to every child listed here.
        if (dirtyFlag12_13 != 0) {
            this.mboundView10None.setData(accountOpeningData);
            this.mboundView11None.setData(accountOpeningData);
            this.mboundView12None.setData(accountOpeningData);
            this.mboundView13None.setData(accountOpeningData);
            this.mboundView14None.setData(accountOpeningData);
            this.mboundView15None.setData(accountOpeningData);
            this.mboundView16None.setData(accountOpeningData);
            this.mboundView17None.setData(accountOpeningData);
            this.mboundView18None.setData(accountOpeningData);
            this.mboundView19None.setData(accountOpeningData);
            this.mboundView2None.setData(accountOpeningData);
            this.mboundView20None.setData(accountOpeningData);
            this.mboundView21None.setData(accountOpeningData);
            this.mboundView22None.setData(accountOpeningData);
            this.mboundView23None.setData(accountOpeningData);
            this.mboundView24None.setData(accountOpeningData);
            this.mboundView25None.setData(accountOpeningData);
            this.mboundView26None.setData(accountOpeningData);
            this.mboundView27None.setData(accountOpeningData);
            this.mboundView28None.setData(accountOpeningData);
            this.mboundView29None.setData(accountOpeningData);
            this.mboundView30None.setData(accountOpeningData);
            this.mboundView3None.setData(accountOpeningData);
            this.mboundView4None.setData(accountOpeningData);
            this.mboundView5None.setData(accountOpeningData);
            this.mboundView6None.setData(accountOpeningData);
            this.mboundView7None.setData(accountOpeningData);
            this.mboundView8None.setData(accountOpeningData);
            this.mboundView9None.setData(accountOpeningData);
        }
        // These run on every pass, regardless of this binding's flags. Each child decides from its
        // own flags whether anything changes.
        executeBindingsOn(mboundView1None);
        executeBindingsOn(mboundView2None);
        executeBindingsOn(mboundView3None);
        executeBindingsOn(mboundView4None);
        executeBindingsOn(mboundView5None);
        executeBindingsOn(mboundView6None);
        executeBindingsOn(mboundView7None);
        executeBindingsOn(mboundView8None);
        executeBindingsOn(mboundView9None);
        executeBindingsOn(mboundView10None);
        executeBindingsOn(mboundView11None);
        executeBindingsOn(mboundView12None);
        executeBindingsOn(mboundView13None);
        executeBindingsOn(mboundView14None);
        executeBindingsOn(mboundView15None);
        executeBindingsOn(mboundView16None);
        executeBindingsOn(mboundView17None);
        executeBindingsOn(mboundView18None);
        executeBindingsOn(mboundView19None);
        executeBindingsOn(mboundView20None);
        executeBindingsOn(mboundView21None);
        executeBindingsOn(mboundView22None);
        executeBindingsOn(mboundView23None);
        executeBindingsOn(mboundView24None);
        executeBindingsOn(mboundView25None);
        executeBindingsOn(mboundView26None);
        executeBindingsOn(mboundView27None);
        executeBindingsOn(mboundView28None);
        executeBindingsOn(mboundView29None);
        executeBindingsOn(mboundView30None);
        // The bar runs last, after the page number set above.
        executeBindingsOn(bottomNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1None.hasPendingBindings()) {
            return true;
        }
        if (mboundView2None.hasPendingBindings()) {
            return true;
        }
        if (mboundView3None.hasPendingBindings()) {
            return true;
        }
        if (mboundView4None.hasPendingBindings()) {
            return true;
        }
        if (mboundView5None.hasPendingBindings()) {
            return true;
        }
        if (mboundView6None.hasPendingBindings()) {
            return true;
        }
        if (mboundView7None.hasPendingBindings()) {
            return true;
        }
        if (mboundView8None.hasPendingBindings()) {
            return true;
        }
        if (mboundView9None.hasPendingBindings()) {
            return true;
        }
        if (mboundView10None.hasPendingBindings()) {
            return true;
        }
        if (mboundView11None.hasPendingBindings()) {
            return true;
        }
        if (mboundView12None.hasPendingBindings()) {
            return true;
        }
        if (mboundView13None.hasPendingBindings()) {
            return true;
        }
        if (mboundView14None.hasPendingBindings()) {
            return true;
        }
        if (mboundView15None.hasPendingBindings()) {
            return true;
        }
        if (mboundView16None.hasPendingBindings()) {
            return true;
        }
        if (mboundView17None.hasPendingBindings()) {
            return true;
        }
        if (mboundView18None.hasPendingBindings()) {
            return true;
        }
        if (mboundView19None.hasPendingBindings()) {
            return true;
        }
        if (mboundView20None.hasPendingBindings()) {
            return true;
        }
        if (mboundView21None.hasPendingBindings()) {
            return true;
        }
        if (mboundView22None.hasPendingBindings()) {
            return true;
        }
        if (mboundView23None.hasPendingBindings()) {
            return true;
        }
        if (mboundView24None.hasPendingBindings()) {
            return true;
        }
        if (mboundView25None.hasPendingBindings()) {
            return true;
        }
        if (mboundView26None.hasPendingBindings()) {
            return true;
        }
        if (mboundView27None.hasPendingBindings()) {
            return true;
        }
        if (mboundView28None.hasPendingBindings()) {
            return true;
        }
        if (mboundView29None.hasPendingBindings()) {
            return true;
        }
        if (mboundView30None.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR. Any bits set earlier are dropped, but 0x8 matches both
            // masks in executeBindings, so nothing is skipped.
            mDirtyFlags = 0x8L;
        }
        mboundView1None.invalidateAll();
        mboundView2None.invalidateAll();
        mboundView3None.invalidateAll();
        mboundView4None.invalidateAll();
        mboundView5None.invalidateAll();
        mboundView6None.invalidateAll();
        mboundView7None.invalidateAll();
        mboundView8None.invalidateAll();
        mboundView9None.invalidateAll();
        mboundView10None.invalidateAll();
        mboundView11None.invalidateAll();
        mboundView12None.invalidateAll();
        mboundView13None.invalidateAll();
        mboundView14None.invalidateAll();
        mboundView15None.invalidateAll();
        mboundView16None.invalidateAll();
        mboundView17None.invalidateAll();
        mboundView18None.invalidateAll();
        mboundView19None.invalidateAll();
        mboundView20None.invalidateAll();
        mboundView21None.invalidateAll();
        mboundView22None.invalidateAll();
        mboundView23None.invalidateAll();
        mboundView24None.invalidateAll();
        mboundView25None.invalidateAll();
        mboundView26None.invalidateAll();
        mboundView27None.invalidateAll();
        mboundView28None.invalidateAll();
        mboundView29None.invalidateAll();
        mboundView30None.invalidateAll();
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAccountOpeningData(@Nullable BankAccountOpeningData accountOpeningData) {
        // The field is written before the flag is set inside the lock. A thread that later sees
        // the flag under that lock also sees this value.
        this.accountOpeningData = accountOpeningData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageIndex(@Nullable String pageIndex) {
        this.pageIndex = pageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

}
