/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding, and
 * answers two reverse questions: which layout a root tag names, and which variable name a numeric
 * id stands for. getDataBinder first translates the R.layout id into a dense local number from 1
 * to 241 through layoutIdMap and rejects an untagged root. It then divides that number by 50 to
 * pick one of five bind…Group methods, each of which checks that the tag reads exactly
 * "layout/<name>_0" before constructing the binding. getLayoutId runs the same association
 * backwards through a tag-to-id HashMap, and convertBrIdToString reads a fixed id-to-name table.
 * All three tables are static and filled once in static initializers, and the class has no
 * instance fields, so every call only reads shared, unchanging data.
 */
package com.bradavio.konapay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradavio.konapay.binding.BankListBinding;
import com.bradavio.konapay.binding.AccountOpenBinding;
import com.bradavio.konapay.binding.AccountListBinding;
import com.bradavio.konapay.binding.ActivityAccountListChooserBinding;
import com.bradavio.konapay.binding.AccountsListBinding;
import com.bradavio.konapay.binding.ActivityAccountNomineeInfoBinding;
import com.bradavio.konapay.binding.AccountOpenConfirmationBinding;
import com.bradavio.konapay.binding.AccountOpeningBindingImpl;
import com.bradavio.konapay.binding.AccountOpeningBinding3;
import com.bradavio.konapay.binding.AccountListBindingImpl;
import com.bradavio.konapay.binding.AddCardBinding2;
import com.bradavio.konapay.binding.ActivityAccountTypeChooseBinding;
import com.bradavio.konapay.binding.ActivityAccountTypeChooseV2Binding;
import com.bradavio.konapay.binding.ActivityAddBeneficiaryBkashBinding;
import com.bradavio.konapay.binding.BkashOtpFragmentBinding;
import com.bradavio.konapay.binding.AddCardBindingImpl;
import com.bradavio.konapay.binding.ActivityAddCardSelectionBinding;
import com.bradavio.konapay.binding.ActivityAddMoneyBinding;
import com.bradavio.konapay.binding.ActivityAddMoneyOtherSourceAmountInputBinding;
import com.bradavio.konapay.binding.GenderOccupationBinding;
import com.bradavio.konapay.binding.BankSelectionBindingImpl;
import com.bradavio.konapay.binding.ScanQrBinding;
import com.bradavio.konapay.binding.FragmentHolderBindingImpl;
import com.bradavio.konapay.binding.BeneficiaryListBinding;
import com.bradavio.konapay.binding.ActivityBillPayAmountInputBinding;
import com.bradavio.konapay.binding.ActivityBillPayAttributeInputBinding;
import com.bradavio.konapay.binding.ActivityBillPayPinInputBinding2;
import com.bradavio.konapay.binding.SimpleListBinding;
import com.bradavio.konapay.binding.BillerListBindingImpl;
import com.bradavio.konapay.binding.ActivityBkashBinding;
import com.bradavio.konapay.binding.ActivityCardBillPaymentBinding;
import com.bradavio.konapay.binding.ActivityChangePinBinding;
import com.bradavio.konapay.binding.ActivityCheckUserStatusBinding;
import com.bradavio.konapay.binding.ActivityDepotLocationBinding;
import com.bradavio.konapay.binding.LoginBinding2;
import com.bradavio.konapay.binding.ScanConfirmationBindingImpl;
import com.bradavio.konapay.binding.AccountOpenSignatureBinding;
import com.bradavio.konapay.binding.ActivityEmailUpdateBinding;
import com.bradavio.konapay.binding.ActivityFaceTrackingBinding;
import com.bradavio.konapay.binding.ActivityHomeBinding;
import com.bradavio.konapay.binding.HomeContainerBinding;
import com.bradavio.konapay.binding.AccountChooserBindingImpl;
import com.bradavio.konapay.binding.ActivityIdCardDetailEditBinding;
import com.bradavio.konapay.binding.ActivityLimitBinding;
import com.bradavio.konapay.binding.ActivityLimitV2Binding;
import com.bradavio.konapay.binding.ActivityLoginBinding;
import com.bradavio.konapay.binding.ActivityMerchantInstructionBinding;
import com.bradavio.konapay.binding.IdVerifyBinding;
import com.bradavio.konapay.binding.MnoSelectionBindingImpl;
import com.bradavio.konapay.binding.MobileOperatorSelectionBinding;
import com.bradavio.konapay.binding.ActivityNomineeProfilePhotoBinding;
import com.bradavio.konapay.binding.ActivityNotificationListBinding;
import com.bradavio.konapay.binding.AddCardFormBinding;
import com.bradavio.konapay.binding.OtpVerificationBindingImpl;
import com.bradavio.konapay.binding.ScanPageBindingImpl;
import com.bradavio.konapay.binding.ActivityProfileBinding;
import com.bradavio.konapay.binding.ActivityQrGenerateBinding;
import com.bradavio.konapay.binding.ActivityRecipientPickerBinding;
import com.bradavio.konapay.binding.ActivitySaveAccountBinding2;
import com.bradavio.konapay.binding.ActivityScanIdBackBinding;
import com.bradavio.konapay.binding.IdCardUploadBinding;
import com.bradavio.konapay.binding.ScanPhotoBindingImpl;
import com.bradavio.konapay.binding.ApplicantAddressBinding;
import com.bradavio.konapay.binding.ScannedDataFormBinding;
import com.bradavio.konapay.binding.ActivitySelectBranchBinding;
import com.bradavio.konapay.binding.TermsBinding;
import com.bradavio.konapay.binding.SelfieInstructionsBindingImpl;
import com.bradavio.konapay.binding.SetPinBindingImpl;
import com.bradavio.konapay.binding.ActivitySettingsBinding;
import com.bradavio.konapay.binding.ActivitySourcesAddMoneyBinding;
import com.bradavio.konapay.binding.ActivitySplashBinding;
import com.bradavio.konapay.binding.ActivityTNCBinding;
import com.bradavio.konapay.binding.ActivityTakeSelfieBinding;
import com.bradavio.konapay.binding.TransactionHolderBinding;
import com.bradavio.konapay.binding.TransactionListBinding2;
import com.bradavio.konapay.binding.BillPaymentReceiptBinding;
import com.bradavio.konapay.binding.SendMoneyConfirmBinding;
import com.bradavio.konapay.binding.ActivityTransferSourceChooserBinding;
import com.bradavio.konapay.binding.TipsBinding;
import com.bradavio.konapay.binding.DashboardBindingImpl;
import com.bradavio.konapay.binding.UserActivityBindingImpl;
import com.bradavio.konapay.binding.ActivityVerifyIdInstructionBinding;
import com.bradavio.konapay.binding.ActivityWebviewBinding;
import com.bradavio.konapay.binding.BkashCustomDeleteDialogBinding;
import com.bradavio.konapay.binding.DashboardItemListBinding;
import com.bradavio.konapay.binding.DashboardTopPanelBinding2;
import com.bradavio.konapay.binding.AccountSummaryBinding;
import com.bradavio.konapay.binding.AddAccountsBinding;
import com.bradavio.konapay.binding.CardBillPaymentBinding;
import com.bradavio.konapay.binding.DailyLimitBinding;
import com.bradavio.konapay.binding.DashboardBinding2;
import com.bradavio.konapay.binding.TransferFormBinding;
import com.bradavio.konapay.binding.DailyLimitBindingImpl;
import com.bradavio.konapay.binding.DailyLimitBindingImpl2;
import com.bradavio.konapay.binding.FragmentTxAmountInputBinding;
import com.bradavio.konapay.binding.FragmentTxConfirmationBinding;
import com.bradavio.konapay.binding.TxConfirmBinding;
import com.bradavio.konapay.binding.ItemTransactionDestinationBinding;
import com.bradavio.konapay.binding.ItemTransactionDestinationForCbsBinding;
import com.bradavio.konapay.binding.StatusRowBinding;
import com.bradavio.konapay.binding.HeaderNameBinding;
import com.bradavio.konapay.binding.OtherItemBinding;
import com.bradavio.konapay.binding.AccountCardBinding;
import com.bradavio.konapay.binding.ArrowTitleBinding;
import com.bradavio.konapay.binding.VersionRowBinding;
import com.bradavio.konapay.binding.EmailItemBindingImpl;
import com.bradavio.konapay.binding.HeaderBindingImpl;
import com.bradavio.konapay.binding.ListItemSettingsWithContentBinding;
import com.bradavio.konapay.binding.ListProfileCompletenessBinding;
import com.bradavio.konapay.binding.ButtonProgressBinding;
import com.bradavio.konapay.binding.SixDigitCodeLayoutBinding;
import com.bradavio.konapay.binding.TermsAndConditionDialogItemBinding;
import com.bradavio.konapay.binding.CardSummaryBinding;
import com.bradavio.konapay.binding.CustomerIdBinding;
import com.bradavio.konapay.binding.AccountNameInputBinding2;
import com.bradavio.konapay.binding.NomineeAddressBinding;
import com.bradavio.konapay.binding.BirthDateInputBinding2;
import com.bradavio.konapay.binding.NomineeFatherNameBinding;
import com.bradavio.konapay.binding.NomineeIdInputBindingImpl;
import com.bradavio.konapay.binding.NomineeMotherNameBinding;
import com.bradavio.konapay.binding.NomineeNameBinding;
import com.bradavio.konapay.binding.ViewAccountNomineeRelationInputBinding;
import com.bradavio.konapay.binding.AccountNumberInputBinding2;
import com.bradavio.konapay.binding.PresentAddressBinding3;
import com.bradavio.konapay.binding.ViewAccountOpenBranchNameInputBinding;
import com.bradavio.konapay.binding.AccountTypeInputBinding;
import com.bradavio.konapay.binding.TitleContentBinding3;
import com.bradavio.konapay.binding.ViewAccountOpenDesignationInputBinding;
import com.bradavio.konapay.binding.PresentDistrictBinding;
import com.bradavio.konapay.binding.DivisionInputBinding;
import com.bradavio.konapay.binding.BirthDateBinding;
import com.bradavio.konapay.binding.EmailInputBinding;
import com.bradavio.konapay.binding.FatherNameBinding;
import com.bradavio.konapay.binding.MaritalStatusBinding;
import com.bradavio.konapay.binding.ViewAccountOpenMonthlyIncomeInputBinding;
import com.bradavio.konapay.binding.MotherNameInputBinding;
import com.bradavio.konapay.binding.NidIssueDateBinding;
import com.bradavio.konapay.binding.ViewAccountOpenNidNumberInputBinding;
import com.bradavio.konapay.binding.OccupationInputBinding;
import com.bradavio.konapay.binding.PermanentDistrictBinding;
import com.bradavio.konapay.binding.PermanentDivisionBinding;
import com.bradavio.konapay.binding.PermanentThanaBinding;
import com.bradavio.konapay.binding.PresentAddressInputBinding;
import com.bradavio.konapay.binding.AccountOpeningConfirmationBinding;
import com.bradavio.konapay.binding.PresentAddressBinding;
import com.bradavio.konapay.binding.NameBinding;
import com.bradavio.konapay.binding.ContactNoBinding;
import com.bradavio.konapay.binding.ViewAccountOpenSourceOfIncomeBinding;
import com.bradavio.konapay.binding.SpouseNameInputBinding;
import com.bradavio.konapay.binding.PresentThanaBinding;
import com.bradavio.konapay.binding.ViewAccountOpenTinNumberBinding;
import com.bradavio.konapay.binding.AccountOpenNameInputBinding;
import com.bradavio.konapay.binding.AccountTypeBinding3;
import com.bradavio.konapay.binding.CardBalanceBinding;
import com.bradavio.konapay.binding.CardBalanceBinding2;
import com.bradavio.konapay.binding.CardDetailsBinding;
import com.bradavio.konapay.binding.AccountBalanceCardBinding;
import com.bradavio.konapay.binding.ViewAddAccountsBinding;
import com.bradavio.konapay.binding.DisplayNameBinding;
import com.bradavio.konapay.binding.OtpBinding2;
import com.bradavio.konapay.binding.ViewAddBkashAccountNameInputBinding;
import com.bradavio.konapay.binding.NameInputBinding3;
import com.bradavio.konapay.binding.NameInputBinding4;
import com.bradavio.konapay.binding.ViewAddCardBranchNameInputBinding;
import com.bradavio.konapay.binding.BirthDateInputBinding;
import com.bradavio.konapay.binding.ExpiryDateBinding;
import com.bradavio.konapay.binding.NameInputBinding5;
import com.bradavio.konapay.binding.NameInputBinding6;
import com.bradavio.konapay.binding.CardNumberInputBinding2;
import com.bradavio.konapay.binding.NameInputBinding;
import com.bradavio.konapay.binding.NameInputBinding2;
import com.bradavio.konapay.binding.AmountInputBinding;
import com.bradavio.konapay.binding.AmountChipsBinding;
import com.bradavio.konapay.binding.ViewAmountChipsWithArrayBinding;
import com.bradavio.konapay.binding.ViewAmountInputBinding;
import com.bradavio.konapay.binding.AmountInputBinding4;
import com.bradavio.konapay.binding.ViewApplicantAddressInputScannedDataBinding;
import com.bradavio.konapay.binding.ViewApplicantDistrictNameInputScannedDataBinding;
import com.bradavio.konapay.binding.BirthDateBinding2;
import com.bradavio.konapay.binding.OcrFatherNameBinding;
import com.bradavio.konapay.binding.HouseOrHoldingBinding;
import com.bradavio.konapay.binding.MothersNameInputBinding;
import com.bradavio.konapay.binding.OcrNameInputBinding;
import com.bradavio.konapay.binding.PermanentAddressBinding;
import com.bradavio.konapay.binding.PostCodeBinding;
import com.bradavio.konapay.binding.PresentAddressBinding2;
import com.bradavio.konapay.binding.ViewApplicantVillageOrRoadNameInputScannedDataBinding;
import com.bradavio.konapay.binding.ViewBalanceInquiryButtonBinding;
import com.bradavio.konapay.binding.BankCardBinding;
import com.bradavio.konapay.binding.ViewBeftnConfirmationDetailsBinding;
import com.bradavio.konapay.binding.ViewBeftnDetailsBinding;
import com.bradavio.konapay.binding.ViewBillPaySummary2ItemBinding;
import com.bradavio.konapay.binding.ViewBillPaySummary4ItemBinding;
import com.bradavio.konapay.binding.BillPayDetailItemBinding;
import com.bradavio.konapay.binding.BillerAmountInputBinding;
import com.bradavio.konapay.binding.BillerMobileNumberBinding;
import com.bradavio.konapay.binding.BillerAttributeBinding;
import com.bradavio.konapay.binding.BillerAttributeBinding2;
import com.bradavio.konapay.binding.BillerAttributeBinding3;
import com.bradavio.konapay.binding.ViewBillerInfoBinding;
import com.bradavio.konapay.binding.ViewBillerInfoWithBeneficiaryBinding;
import com.bradavio.konapay.binding.BillerNumberBinding;
import com.bradavio.konapay.binding.ViewBkashSearchInputBinding;
import com.bradavio.konapay.binding.ViewBottomConsentBinding;
import com.bradavio.konapay.binding.ViewBottomNavigationWithPageNumberBinding;
import com.bradavio.konapay.binding.ViewCardBillAmountInputBinding;
import com.bradavio.konapay.binding.CardBillPaymentBinding2;
import com.bradavio.konapay.binding.CardItemBinding2;
import com.bradavio.konapay.binding.AccountNumberInputBinding;
import com.bradavio.konapay.binding.ChipBinding;
import com.bradavio.konapay.binding.ConfirmationProgressBinding;
import com.bradavio.konapay.binding.PaymentMenuBinding;
import com.bradavio.konapay.binding.ViewDkycConfirmationAddressBinding;
import com.bradavio.konapay.binding.ViewDkycConfirmationAddressDetailsBinding;
import com.bradavio.konapay.binding.TitleContentBinding2;
import com.bradavio.konapay.binding.ViewDkycConfirmationNameInfoBinding;
import com.bradavio.konapay.binding.ViewDkycConfirmationPersonalDetailsBinding;
import com.bradavio.konapay.binding.ViewGenderInputOptionBinding;
import com.bradavio.konapay.binding.ViewHaveAccountInputBinding;
import com.bradavio.konapay.binding.ItemUsageBinding;
import com.bradavio.konapay.binding.ItemUsageBinding2;
import com.bradavio.konapay.binding.MobileNoInputBinding;
import com.bradavio.konapay.binding.NarrationInputBinding2;
import com.bradavio.konapay.binding.NidNumberInputBinding;
import com.bradavio.konapay.binding.PhoneNumberInputBinding;
import com.bradavio.konapay.binding.OccupationBinding;
import com.bradavio.konapay.binding.ViewProgressButtonBinding;
import com.bradavio.konapay.binding.ReceiverInfoBindingImpl;
import com.bradavio.konapay.binding.TransactionReceiverBindingImpl;
import com.bradavio.konapay.binding.ViewRecipientMobileNumberInputBinding;
import com.bradavio.konapay.binding.ViewReferenceInputLayoutBinding;
import com.bradavio.konapay.binding.ViewReferenceNameInputBinding;
import com.bradavio.konapay.binding.SenderAccountBinding;
import com.bradavio.konapay.binding.SenderInfoBinding;
import com.bradavio.konapay.binding.ViewTransferAccountOptionsBinding;
import com.bradavio.konapay.binding.ViewTransferWalletOptionsBinding;
import com.bradavio.konapay.binding.KeyValueRowBinding;
import com.bradavio.konapay.binding.TransactionSummaryBinding;
import com.bradavio.konapay.binding.TransactionSummaryBinding2;
import com.bradavio.konapay.binding.TxAmountChargeBinding;
import com.bradavio.konapay.binding.AccountTypeBinding2;
import com.bradavio.mercantile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. Because
 * there are no instance fields, any number of instances behave identically and share the same
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout values, which are large, scattered resource ids. Values are the local
   * numbers 1 to 241 that the bind…Group switches use as case labels. SparseIntArray.get returns 0
   * for a missing key, so numbering starts at 1 and 0 can only mean "not a layout this mapper
   * knows". The constructor argument is just the starting capacity.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(239);

  static {
    // Each put sits in its own static block. All of them run once, in textual order, while the
    // class is initialized, so the map is complete before getDataBinder can read it. Local id 1
    // here must agree with case 1 in bindFirstGroup and with the
    // "layout/activity_account_chooser_0" tag tested there. A number changed here without the
    // matching case would send the layout to the wrong constructor, or to null.
    layoutIdMap.put(R.layout.activity_account_chooser, 1);
  }
  static {
    // Local id 2. (2 - 1) / 50 = 0, so getDataBinder hands this layout to bindFirstGroup, where
    // case 2 builds AccountOpenBinding.
    layoutIdMap.put(R.layout.activity_account_create, 2);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_list, 3);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_list_chooser, 4);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_mini_statement, 5);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_nominee_info, 6);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_open_preview, 7);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_opening_success, 8);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_related_info, 9);
  }
  static {
    // Local id 10 lands in bindFirstGroup because (10 - 1) / 50 = 0. The same division keeps ids 1
    // through 50 together.
    layoutIdMap.put(R.layout.activity_account_selection, 10);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_type, 11);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_type_choose, 12);
  }
  static {
    layoutIdMap.put(R.layout.activity_account_type_choose_v2, 13);
  }
  static {
    layoutIdMap.put(R.layout.activity_add_beneficiary_bkash, 14);
  }
  static {
    layoutIdMap.put(R.layout.activity_add_beneficiary_otp_bkash, 15);
  }
  static {
    layoutIdMap.put(R.layout.activity_add_card, 16);
  }
  static {
    layoutIdMap.put(R.layout.activity_add_card_selection, 17);
  }
  static {
    layoutIdMap.put(R.layout.activity_add_money, 18);
  }
  static {
    layoutIdMap.put(R.layout.activity_add_money_other_source_amount_input, 19);
  }
  static {
    layoutIdMap.put(R.layout.activity_additional_info, 20);
  }
  static {
    layoutIdMap.put(R.layout.activity_bank_selection, 21);
  }
  static {
    layoutIdMap.put(R.layout.activity_barcode_scanner, 22);
  }
  static {
    layoutIdMap.put(R.layout.activity_beftn, 23);
  }
  static {
    layoutIdMap.put(R.layout.activity_beneficiary_list, 24);
  }
  static {
    layoutIdMap.put(R.layout.activity_bill_pay_amount_input, 25);
  }
  static {
    layoutIdMap.put(R.layout.activity_bill_pay_attribute_input, 26);
  }
  static {
    layoutIdMap.put(R.layout.activity_bill_pay_pin_input, 27);
  }
  static {
    layoutIdMap.put(R.layout.activity_bill_pay_tx, 28);
  }
  static {
    layoutIdMap.put(R.layout.activity_biller_list, 29);
  }
  static {
    layoutIdMap.put(R.layout.activity_bkash, 30);
  }
  static {
    layoutIdMap.put(R.layout.activity_card_bill_payment, 31);
  }
  static {
    layoutIdMap.put(R.layout.activity_change_pin, 32);
  }
  static {
    layoutIdMap.put(R.layout.activity_check_user_status, 33);
  }
  static {
    layoutIdMap.put(R.layout.activity_depot_location, 34);
  }
  static {
    layoutIdMap.put(R.layout.activity_device_change_pin_input, 35);
  }
  static {
    layoutIdMap.put(R.layout.activity_dkyc_confirmation, 36);
  }
  static {
    layoutIdMap.put(R.layout.activity_draw_signature, 37);
  }
  static {
    layoutIdMap.put(R.layout.activity_email_update, 38);
  }
  static {
    layoutIdMap.put(R.layout.activity_face_tracking, 39);
  }
  static {
    layoutIdMap.put(R.layout.activity_home, 40);
  }
  static {
    layoutIdMap.put(R.layout.activity_home_v2, 41);
  }
  static {
    layoutIdMap.put(R.layout.activity_ib_registration, 42);
  }
  static {
    layoutIdMap.put(R.layout.activity_id_card_detail_edit, 43);
  }
  static {
    layoutIdMap.put(R.layout.activity_limit, 44);
  }
  static {
    layoutIdMap.put(R.layout.activity_limitv2, 45);
  }
  static {
    // Worked trace: getDataBinder reads 46 for R.layout.activity_login, computes (46 - 1) / 50 =
    // 0, and calls bindFirstGroup. There, case 46 constructs ActivityLoginBinding once the root
    // tag equals "layout/activity_login_0".
    layoutIdMap.put(R.layout.activity_login, 46);
  }
  static {
    layoutIdMap.put(R.layout.activity_merchant_instruction, 47);
  }
  static {
    layoutIdMap.put(R.layout.activity_merchant_request_pending, 48);
  }
  static {
    layoutIdMap.put(R.layout.activity_mno_selection, 49);
  }
  static {
    // Local id 50 is the last one the first group handles. (50 - 1) / 50 = 0, whereas 50 / 50
    // would be 1 and would send it to bindSecondGroup, which has no case 50.
    layoutIdMap.put(R.layout.activity_new_mno_selection, 50);
  }
  static {
    // Local id 51 opens the second group: (51 - 1) / 50 = 1 selects bindSecondGroup, whose first
    // case label is 51.
    layoutIdMap.put(R.layout.activity_nominee_profile_photo, 51);
  }
  static {
    layoutIdMap.put(R.layout.activity_notification_list, 52);
  }
  static {
    layoutIdMap.put(R.layout.activity_other_card, 53);
  }
  static {
    layoutIdMap.put(R.layout.activity_otp_verify, 54);
  }
  static {
    layoutIdMap.put(R.layout.activity_photo_view, 55);
  }
  static {
    layoutIdMap.put(R.layout.activity_profile, 56);
  }
  static {
    layoutIdMap.put(R.layout.activity_qr_generate, 57);
  }
  static {
    layoutIdMap.put(R.layout.activity_recipient_picker, 58);
  }
  static {
    layoutIdMap.put(R.layout.activity_save_account, 59);
  }
  static {
    layoutIdMap.put(R.layout.activity_scan_id_back, 60);
  }
  static {
    layoutIdMap.put(R.layout.activity_scan_id_cards, 61);
  }
  static {
    layoutIdMap.put(R.layout.activity_scan_id_front, 62);
  }
  static {
    layoutIdMap.put(R.layout.activity_scanned_data_id_back, 63);
  }
  static {
    layoutIdMap.put(R.layout.activity_scanned_data_id_front, 64);
  }
  static {
    layoutIdMap.put(R.layout.activity_select_branch, 65);
  }
  static {
    layoutIdMap.put(R.layout.activity_self_registration, 66);
  }
  static {
    layoutIdMap.put(R.layout.activity_selfie_instruction, 67);
  }
  static {
    layoutIdMap.put(R.layout.activity_set_pin, 68);
  }
  static {
    layoutIdMap.put(R.layout.activity_settings, 69);
  }
  static {
    layoutIdMap.put(R.layout.activity_sources_add_money, 70);
  }
  static {
    layoutIdMap.put(R.layout.activity_splash, 71);
  }
  static {
    layoutIdMap.put(R.layout.activity_t_n_c, 72);
  }
  static {
    layoutIdMap.put(R.layout.activity_take_selfie, 73);
  }
  static {
    layoutIdMap.put(R.layout.activity_transaction, 74);
  }
  static {
    layoutIdMap.put(R.layout.activity_transaction_history, 75);
  }
  static {
    layoutIdMap.put(R.layout.activity_transaction_receipt, 76);
  }
  static {
    layoutIdMap.put(R.layout.activity_transaction_success, 77);
  }
  static {
    layoutIdMap.put(R.layout.activity_transfer_source_chooser, 78);
  }
  static {
    layoutIdMap.put(R.layout.activity_tutorial, 79);
  }
  static {
    layoutIdMap.put(R.layout.activity_tx_history, 80);
  }
  static {
    layoutIdMap.put(R.layout.activity_user_activity_list, 81);
  }
  static {
    layoutIdMap.put(R.layout.activity_verify_id_instruction, 82);
  }
  static {
    layoutIdMap.put(R.layout.activity_webview, 83);
  }
  static {
    // Local id 84 follows the same path as the activity layouts: (84 - 1) / 50 = 1 selects
    // bindSecondGroup. The numbering follows the order of the puts, not the kind of layout.
    layoutIdMap.put(R.layout.bkash_custom_delete_dialog, 84);
  }
  static {
    layoutIdMap.put(R.layout.dashboard_item_list, 85);
  }
  static {
    layoutIdMap.put(R.layout.dashboard_top_panel, 86);
  }
  static {
    // Local id 87 is bound by AccountSummaryBinding in bindSecondGroup. A caller inflating
    // fragment_account must cast the result to that type.
    layoutIdMap.put(R.layout.fragment_account, 87);
  }
  static {
    layoutIdMap.put(R.layout.fragment_accounts, 88);
  }
  static {
    layoutIdMap.put(R.layout.fragment_card_bill_input, 89);
  }
  static {
    layoutIdMap.put(R.layout.fragment_charge, 90);
  }
  static {
    layoutIdMap.put(R.layout.fragment_dashboard, 91);
  }
  static {
    layoutIdMap.put(R.layout.fragment_fund_transfer, 92);
  }
  static {
    layoutIdMap.put(R.layout.fragment_limit, 93);
  }
  static {
    layoutIdMap.put(R.layout.fragment_limit_v2, 94);
  }
  static {
    layoutIdMap.put(R.layout.fragment_tx_amount_input, 95);
  }
  static {
    layoutIdMap.put(R.layout.fragment_tx_confirmation, 96);
  }
  static {
    layoutIdMap.put(R.layout.fragment_tx_pin_input, 97);
  }
  static {
    layoutIdMap.put(R.layout.item_transaction_destination, 98);
  }
  static {
    layoutIdMap.put(R.layout.item_transaction_destination_for_cbs, 99);
  }
  static {
    // Local id 100 is the last id of bindSecondGroup: (100 - 1) / 50 = 1.
    layoutIdMap.put(R.layout.list_ib_registration_info, 100);
  }
  static {
    // Local id 101 starts bindThirdGroup, because (101 - 1) / 50 = 2.
    layoutIdMap.put(R.layout.list_item_add_money_header, 101);
  }
  static {
    layoutIdMap.put(R.layout.list_item_add_money_other_item, 102);
  }
  static {
    layoutIdMap.put(R.layout.list_item_multiple_card, 103);
  }
  static {
    layoutIdMap.put(R.layout.list_item_settings_default_type, 104);
  }
  static {
    layoutIdMap.put(R.layout.list_item_settings_default_type_with_content, 105);
  }
  static {
    layoutIdMap.put(R.layout.list_item_settings_email, 106);
  }
  static {
    layoutIdMap.put(R.layout.list_item_settings_header_type, 107);
  }
  static {
    layoutIdMap.put(R.layout.list_item_settings_with_content, 108);
  }
  static {
    layoutIdMap.put(R.layout.list_profile_completeness, 109);
  }
  static {
    // Local id 110 goes to bindThirdGroup, where the right_img_button root is bound as
    // ButtonProgressBinding.
    layoutIdMap.put(R.layout.right_img_button, 110);
  }
  static {
    layoutIdMap.put(R.layout.six_digit_code_layout, 111);
  }
  static {
    layoutIdMap.put(R.layout.terms_and_condition_dialog_item, 112);
  }
  static {
    layoutIdMap.put(R.layout.view_account_card_without_date, 113);
  }
  static {
    layoutIdMap.put(R.layout.view_account_coustomer_id_input, 114);
  }
  static {
    layoutIdMap.put(R.layout.view_account_name_input, 115);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_address_input, 116);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_dop_input, 117);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_father_name_input, 118);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_id_card_input, 119);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_mother_name_input, 120);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_name_input, 121);
  }
  static {
    layoutIdMap.put(R.layout.view_account_nominee_relation_input, 122);
  }
  static {
    layoutIdMap.put(R.layout.view_account_number_input, 123);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_address_input, 124);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_branch_name_input, 125);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_cards_type_input, 126);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_confirmation_person_info, 127);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_designation_input, 128);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_district_input, 129);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_division_input, 130);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_dop_input, 131);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_email_input, 132);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_father_name_input, 133);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_marital_status_input, 134);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_monthly_income_input, 135);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_mother_name_input, 136);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_nid_issue_date_input, 137);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_nid_number_input, 138);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_occupation_input, 139);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_per_address_district_input, 140);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_per_address_division_input, 141);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_per_address_thana_input, 142);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_permanent_address_input, 143);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_person_info, 144);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_present_address_input, 145);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_short_name_input, 146);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_sms_input, 147);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_source_of_income, 148);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_spouse_name_input, 149);
  }
  static {
    // Local id 150 ends the third group: (150 - 1) / 50 = 2.
    layoutIdMap.put(R.layout.view_account_open_thana_input, 150);
  }
  static {
    // Local id 151 starts bindFourthGroup: (151 - 1) / 50 = 3.
    layoutIdMap.put(R.layout.view_account_open_tin_number, 151);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_title_input, 152);
  }
  static {
    layoutIdMap.put(R.layout.view_account_open_type, 153);
  }
  static {
    layoutIdMap.put(R.layout.view_accounts_card, 154);
  }
  static {
    layoutIdMap.put(R.layout.view_accounts_card_end, 155);
  }
  static {
    layoutIdMap.put(R.layout.view_accounts_card_middle, 156);
  }
  static {
    layoutIdMap.put(R.layout.view_accounts_card_only_item, 157);
  }
  static {
    layoutIdMap.put(R.layout.view_add_accounts, 158);
  }
  static {
    layoutIdMap.put(R.layout.view_add_beneficiary_display_input, 159);
  }
  static {
    layoutIdMap.put(R.layout.view_add_beneficiary_password_input, 160);
  }
  static {
    layoutIdMap.put(R.layout.view_add_bkash_account_name_input, 161);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_account_name_input, 162);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_account_no_input, 163);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_branch_name_input, 164);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_dob_input_data, 165);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_expiry_input_data, 166);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_mobile_number_input, 167);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_name_input, 168);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_no_input, 169);
  }
  static {
    layoutIdMap.put(R.layout.view_add_card_number_input, 170);
  }
  static {
    layoutIdMap.put(R.layout.view_add_number_input, 171);
  }
  static {
    // Local id 172 falls in bindFourthGroup, since (172 - 1) / 50 = 3. There the view_amount root
    // becomes AmountInputBinding.
    layoutIdMap.put(R.layout.view_amount, 172);
  }
  static {
    layoutIdMap.put(R.layout.view_amount_chips, 173);
  }
  static {
    layoutIdMap.put(R.layout.view_amount_chips_with_array, 174);
  }
  static {
    layoutIdMap.put(R.layout.view_amount_input, 175);
  }
  static {
    layoutIdMap.put(R.layout.view_amount_input_with_right_arrow, 176);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_address_input_scanned_data, 177);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_district_name_input_scanned_data, 178);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_dob_input_scanned_data, 179);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_father_name_input_scanned_data, 180);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_house_or_holding_name_input_scanned_data, 181);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_mother_name_input_scanned_data, 182);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_name_input_scanned_data, 183);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_permanent_address_input_scanned_data, 184);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_postcode_input_scanned_data, 185);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_present_address_input_scanned_data, 186);
  }
  static {
    layoutIdMap.put(R.layout.view_applicant_village_or_road_name_input_scanned_data, 187);
  }
  static {
    layoutIdMap.put(R.layout.view_balance_inquiry_button, 188);
  }
  static {
    layoutIdMap.put(R.layout.view_bank_details, 189);
  }
  static {
    layoutIdMap.put(R.layout.view_beftn_confirmation_details, 190);
  }
  static {
    layoutIdMap.put(R.layout.view_beftn_details, 191);
  }
  static {
    layoutIdMap.put(R.layout.view_bill_pay_summary_2_item, 192);
  }
  static {
    layoutIdMap.put(R.layout.view_bill_pay_summary_4_item, 193);
  }
  static {
    layoutIdMap.put(R.layout.view_bill_pay_summary_multiple_item, 194);
  }
  static {
    layoutIdMap.put(R.layout.view_biller_attribute_amount_input, 195);
  }
  static {
    layoutIdMap.put(R.layout.view_biller_attribute_mobile_number_input, 196);
  }
  static {
    layoutIdMap.put(R.layout.view_biller_attribute_number_input, 197);
  }
  static {
    layoutIdMap.put(R.layout.view_biller_attribute_option_input, 198);
  }
  static {
    layoutIdMap.put(R.layout.view_biller_attribute_text_input, 199);
  }
  static {
    // Local id 200 is the last id of the fourth group: (200 - 1) / 50 = 3.
    layoutIdMap.put(R.layout.view_biller_info, 200);
  }
  static {
    // Local id 201 starts bindFifthGroup: (201 - 1) / 50 = 4.
    layoutIdMap.put(R.layout.view_biller_info_with_beneficiary, 201);
  }
  static {
    layoutIdMap.put(R.layout.view_biller_number_input, 202);
  }
  static {
    layoutIdMap.put(R.layout.view_bkash_search_input, 203);
  }
  static {
    layoutIdMap.put(R.layout.view_bottom_consent, 204);
  }
  static {
    layoutIdMap.put(R.layout.view_bottom_navigation_with_page_number, 205);
  }
  static {
    layoutIdMap.put(R.layout.view_card_bill_amount_input, 206);
  }
  static {
    layoutIdMap.put(R.layout.view_card_bill_payment_confirmation, 207);
  }
  static {
    layoutIdMap.put(R.layout.view_card_detail, 208);
  }
  static {
    layoutIdMap.put(R.layout.view_cbs_account_chooser_input, 209);
  }
  static {
    layoutIdMap.put(R.layout.view_chip, 210);
  }
  static {
    layoutIdMap.put(R.layout.view_confirmation_progress_circle, 211);
  }
  static {
    layoutIdMap.put(R.layout.view_dashboard_items, 212);
  }
  static {
    layoutIdMap.put(R.layout.view_dkyc_confirmation_address, 213);
  }
  static {
    layoutIdMap.put(R.layout.view_dkyc_confirmation_address_details, 214);
  }
  static {
    layoutIdMap.put(R.layout.view_dkyc_confirmation_info_item, 215);
  }
  static {
    layoutIdMap.put(R.layout.view_dkyc_confirmation_name_info, 216);
  }
  static {
    layoutIdMap.put(R.layout.view_dkyc_confirmation_personal_details, 217);
  }
  static {
    layoutIdMap.put(R.layout.view_gender_input_option, 218);
  }
  static {
    layoutIdMap.put(R.layout.view_have_account_input, 219);
  }
  static {
    layoutIdMap.put(R.layout.view_limit_item, 220);
  }
  static {
    layoutIdMap.put(R.layout.view_limit_item_v2, 221);
  }
  static {
    layoutIdMap.put(R.layout.view_mobile_number_input, 222);
  }
  static {
    layoutIdMap.put(R.layout.view_narration_input_layout, 223);
  }
  static {
    layoutIdMap.put(R.layout.view_nid_input_scanned_data, 224);
  }
  static {
    layoutIdMap.put(R.layout.view_nominee_mobile_number_input, 225);
  }
  static {
    layoutIdMap.put(R.layout.view_occupation_option, 226);
  }
  static {
    layoutIdMap.put(R.layout.view_progress_button, 227);
  }
  static {
    layoutIdMap.put(R.layout.view_receiver_contact, 228);
  }
  static {
    layoutIdMap.put(R.layout.view_recipient_contact, 229);
  }
  static {
    layoutIdMap.put(R.layout.view_recipient_mobile_number_input, 230);
  }
  static {
    layoutIdMap.put(R.layout.view_reference_input_layout, 231);
  }
  static {
    layoutIdMap.put(R.layout.view_reference_name_input, 232);
  }
  static {
    layoutIdMap.put(R.layout.view_sender_card_detail, 233);
  }
  static {
    layoutIdMap.put(R.layout.view_sender_contact, 234);
  }
  static {
    layoutIdMap.put(R.layout.view_transaction_receipt_input, 235);
  }
  static {
    layoutIdMap.put(R.layout.view_trx_confirmation_data, 236);
  }
  static {
    layoutIdMap.put(R.layout.view_tx_detail_info_item, 237);
  }
  static {
    layoutIdMap.put(R.layout.view_tx_tiny_detail_info_item, 238);
  }
  static {
    // Local id 239. The R.layout names are mostly in alphabetical order, but
    // view_ussd_account_type_input is placed before the two transfer-options layouts. The numbers
    // follow the order of the puts, not the names, and the case labels in bindFifthGroup match
    // that order.
    layoutIdMap.put(R.layout.view_ussd_account_type_input, 239);
  }
  static {
    // Local id 240 still selects group 4, because (240 - 1) / 50 = 4, so bindFifthGroup holds case
    // 240 even though that group has room up to 250.
    layoutIdMap.put(R.layout.view_transfer_account_options, 240);
  }
  static {
    // Local id 241 is the highest number in the map. Any layout added after it would take 242, and
    // (242 - 1) / 50 = 4 would still route it to bindFifthGroup, so its case must go there.
    layoutIdMap.put(R.layout.view_transfer_wallet_options, 241);
  }

  /**
   * Builds the binding for local ids 1 to 50. Every case follows one pattern: compare the root's
   * tag with the one expected string, construct the binding on a match, and throw
   * IllegalArgumentException otherwise. The component and view are handed unchanged to the
   * binding's constructor.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId here is the local layout number itself, not the group index that getDataBinder
    // computed. The switch therefore compares against the same values stored in layoutIdMap.
    switch(internalId) {
      // Local id 1 comes from R.layout.activity_account_chooser. A caller that inflates that
      // layout and casts the result must cast to BankListBinding, the type built here.
      case  1:{
        // The string literal is the receiver of equals. A tag that is some other Object, or a
        // String naming a different layout, therefore just fails the test and reaches the throw,
        // rather than raising a ClassCastException or NullPointerException.
        if ("layout/activity_account_chooser_0".equals(tag)) {
          return new BankListBinding(component, view);
        }
        // Reached when the layout id matched but the root's tag did not. For example, a root
        // tagged "layout/activity_account_create_0" that is passed with activity_account_chooser's
        // id ends here, and the message shows the received tag so the mismatch is visible.
        throw new IllegalArgumentException("The tag for activity_account_chooser is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_account_create_0".equals(tag)) {
          return new AccountOpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_create is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_account_list_0".equals(tag)) {
          return new AccountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/activity_account_list_chooser_0".equals(tag)) {
          return new ActivityAccountListChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_list_chooser is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/activity_account_mini_statement_0".equals(tag)) {
          return new AccountsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_mini_statement is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/activity_account_nominee_info_0".equals(tag)) {
          return new ActivityAccountNomineeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_nominee_info is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/activity_account_open_preview_0".equals(tag)) {
          return new AccountOpenConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_open_preview is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/activity_account_opening_success_0".equals(tag)) {
          return new AccountOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_opening_success is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/activity_account_related_info_0".equals(tag)) {
          return new AccountOpeningBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_related_info is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/activity_account_selection_0".equals(tag)) {
          return new AccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_selection is invalid. Received: " + tag);
      }
      // Local id 11, for activity_account_type, yields AddCardBinding2. Code that binds this
      // layout must cast to that type.
      case  11:{
        if ("layout/activity_account_type_0".equals(tag)) {
          return new AddCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_type is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/activity_account_type_choose_0".equals(tag)) {
          return new ActivityAccountTypeChooseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_type_choose is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/activity_account_type_choose_v2_0".equals(tag)) {
          return new ActivityAccountTypeChooseV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_type_choose_v2 is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/activity_add_beneficiary_bkash_0".equals(tag)) {
          return new ActivityAddBeneficiaryBkashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_beneficiary_bkash is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/activity_add_beneficiary_otp_bkash_0".equals(tag)) {
          return new BkashOtpFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_beneficiary_otp_bkash is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/activity_add_card_0".equals(tag)) {
          return new AddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/activity_add_card_selection_0".equals(tag)) {
          return new ActivityAddCardSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_card_selection is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/activity_add_money_0".equals(tag)) {
          return new ActivityAddMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/activity_add_money_other_source_amount_input_0".equals(tag)) {
          return new ActivityAddMoneyOtherSourceAmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_money_other_source_amount_input is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/activity_additional_info_0".equals(tag)) {
          return new GenderOccupationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_additional_info is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/activity_bank_selection_0".equals(tag)) {
          return new BankSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_selection is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/activity_barcode_scanner_0".equals(tag)) {
          return new ScanQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
      }
      // Local id 23, for activity_beftn, is constructed as FragmentHolderBindingImpl.
      case  23:{
        if ("layout/activity_beftn_0".equals(tag)) {
          return new FragmentHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beftn is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/activity_beneficiary_list_0".equals(tag)) {
          return new BeneficiaryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_list is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/activity_bill_pay_amount_input_0".equals(tag)) {
          return new ActivityBillPayAmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_pay_amount_input is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/activity_bill_pay_attribute_input_0".equals(tag)) {
          return new ActivityBillPayAttributeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_pay_attribute_input is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/activity_bill_pay_pin_input_0".equals(tag)) {
          return new ActivityBillPayPinInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_pay_pin_input is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/activity_bill_pay_tx_0".equals(tag)) {
          return new SimpleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_pay_tx is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/activity_biller_list_0".equals(tag)) {
          return new BillerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_biller_list is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/activity_bkash_0".equals(tag)) {
          return new ActivityBkashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bkash is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/activity_card_bill_payment_0".equals(tag)) {
          return new ActivityCardBillPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_bill_payment is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/activity_check_user_status_0".equals(tag)) {
          return new ActivityCheckUserStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_user_status is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/activity_depot_location_0".equals(tag)) {
          return new ActivityDepotLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_depot_location is invalid. Received: " + tag);
      }
      // Local id 35, for activity_device_change_pin_input, yields LoginBinding2. A cast to any
      // other login binding type would fail at run time.
      case  35:{
        if ("layout/activity_device_change_pin_input_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_change_pin_input is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/activity_dkyc_confirmation_0".equals(tag)) {
          return new ScanConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dkyc_confirmation is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/activity_draw_signature_0".equals(tag)) {
          return new AccountOpenSignatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_signature is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/activity_email_update_0".equals(tag)) {
          return new ActivityEmailUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_update is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/activity_face_tracking_0".equals(tag)) {
          return new ActivityFaceTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_tracking is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/activity_home_v2_0".equals(tag)) {
          return new HomeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_v2 is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/activity_ib_registration_0".equals(tag)) {
          return new AccountChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ib_registration is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/activity_id_card_detail_edit_0".equals(tag)) {
          return new ActivityIdCardDetailEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card_detail_edit is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/activity_limit_0".equals(tag)) {
          return new ActivityLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limit is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/activity_limitv2_0".equals(tag)) {
          return new ActivityLimitV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_limitv2 is invalid. Received: " + tag);
      }
      // Worked example: getDataBinder passes 46 for R.layout.activity_login, and only the exact
      // tag "layout/activity_login_0" produces an ActivityLoginBinding.
      case  46:{
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/activity_merchant_instruction_0".equals(tag)) {
          return new ActivityMerchantInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_instruction is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/activity_merchant_request_pending_0".equals(tag)) {
          return new IdVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_request_pending is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/activity_mno_selection_0".equals(tag)) {
          return new MnoSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mno_selection is invalid. Received: " + tag);
      }
      // Local id 50 is the last case of this group, which matches the upper end of the (id - 1) /
      // 50 == 0 range that getDataBinder routes here.
      case  50:{
        if ("layout/activity_new_mno_selection_0".equals(tag)) {
          return new MobileOperatorSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_mno_selection is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case above. getDataBinder calls this method only when
    // (id - 1) / 50 is 0, which means ids 1 to 50, and each of those has a case, so every mapped
    // layout that arrives here returns or throws before this line.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same tag check and throw as the first
   * group. getDataBinder selects it when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Local id 51 is the first label in this group. It matches the static block that registers
      // activity_nominee_profile_photo.
      case  51:{
        if ("layout/activity_nominee_profile_photo_0".equals(tag)) {
          return new ActivityNomineeProfilePhotoBinding(component, view);
        }
        // As in the other cases, a matching layout id with the wrong tag is treated as an error,
        // not as "not found". Null is returned only when the layout id itself is unknown.
        throw new IllegalArgumentException("The tag for activity_nominee_profile_photo is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ActivityNotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/activity_other_card_0".equals(tag)) {
          return new AddCardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_card is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/activity_otp_verify_0".equals(tag)) {
          return new OtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
      }
      // Local id 55, for activity_photo_view, is built as ScanPageBindingImpl, so callers must
      // cast to that class.
      case  55:{
        if ("layout/activity_photo_view_0".equals(tag)) {
          return new ScanPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/activity_qr_generate_0".equals(tag)) {
          return new ActivityQrGenerateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_generate is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/activity_recipient_picker_0".equals(tag)) {
          return new ActivityRecipientPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipient_picker is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/activity_save_account_0".equals(tag)) {
          return new ActivitySaveAccountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_account is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/activity_scan_id_back_0".equals(tag)) {
          return new ActivityScanIdBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_id_back is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/activity_scan_id_cards_0".equals(tag)) {
          return new IdCardUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_id_cards is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/activity_scan_id_front_0".equals(tag)) {
          return new ScanPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_id_front is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/activity_scanned_data_id_back_0".equals(tag)) {
          return new ApplicantAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_data_id_back is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/activity_scanned_data_id_front_0".equals(tag)) {
          return new ScannedDataFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_data_id_front is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/activity_select_branch_0".equals(tag)) {
          return new ActivitySelectBranchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
      }
      // Local id 66, for activity_self_registration, is constructed as TermsBinding.
      case  66:{
        if ("layout/activity_self_registration_0".equals(tag)) {
          return new TermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_registration is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/activity_selfie_instruction_0".equals(tag)) {
          return new SelfieInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfie_instruction is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/activity_set_pin_0".equals(tag)) {
          return new SetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/activity_sources_add_money_0".equals(tag)) {
          return new ActivitySourcesAddMoneyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sources_add_money is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/activity_t_n_c_0".equals(tag)) {
          return new ActivityTNCBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_t_n_c is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/activity_take_selfie_0".equals(tag)) {
          return new ActivityTakeSelfieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_selfie is invalid. Received: " + tag);
      }
      // Local id 74, for activity_transaction, yields TransactionHolderBinding.
      case  74:{
        if ("layout/activity_transaction_0".equals(tag)) {
          return new TransactionHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/activity_transaction_history_0".equals(tag)) {
          return new TransactionListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/activity_transaction_receipt_0".equals(tag)) {
          return new BillPaymentReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_receipt is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/activity_transaction_success_0".equals(tag)) {
          return new SendMoneyConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_success is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/activity_transfer_source_chooser_0".equals(tag)) {
          return new ActivityTransferSourceChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_source_chooser is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new TipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      // Local id 80, for activity_tx_history, is constructed as DashboardBindingImpl. Local id 91,
      // fragment_dashboard, uses the separate DashboardBinding2.
      case  80:{
        if ("layout/activity_tx_history_0".equals(tag)) {
          return new DashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_history is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/activity_user_activity_list_0".equals(tag)) {
          return new UserActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_activity_list is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/activity_verify_id_instruction_0".equals(tag)) {
          return new ActivityVerifyIdInstructionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_id_instruction is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/bkash_custom_delete_dialog_0".equals(tag)) {
          return new BkashCustomDeleteDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bkash_custom_delete_dialog is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/dashboard_item_list_0".equals(tag)) {
          return new DashboardItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_item_list is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/dashboard_top_panel_0".equals(tag)) {
          return new DashboardTopPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_top_panel is invalid. Received: " + tag);
      }
      // Local id 87 yields AccountSummaryBinding for fragment_account. Local id 88,
      // fragment_accounts, uses AddAccountsBinding, so the two similar names do not share a
      // binding type.
      case  87:{
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new AddAccountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/fragment_card_bill_input_0".equals(tag)) {
          return new CardBillPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_bill_input is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/fragment_charge_0".equals(tag)) {
          return new DailyLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/fragment_fund_transfer_0".equals(tag)) {
          return new TransferFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_transfer is invalid. Received: " + tag);
      }
      // Local ids 93 and 94 build DailyLimitBindingImpl and DailyLimitBindingImpl2 for
      // fragment_limit and fragment_limit_v2. Local id 90, fragment_charge, builds
      // DailyLimitBinding.
      case  93:{
        if ("layout/fragment_limit_0".equals(tag)) {
          return new DailyLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limit is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/fragment_limit_v2_0".equals(tag)) {
          return new DailyLimitBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_limit_v2 is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/fragment_tx_amount_input_0".equals(tag)) {
          return new FragmentTxAmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tx_amount_input is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/fragment_tx_confirmation_0".equals(tag)) {
          return new FragmentTxConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tx_confirmation is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/fragment_tx_pin_input_0".equals(tag)) {
          return new TxConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tx_pin_input is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/item_transaction_destination_0".equals(tag)) {
          return new ItemTransactionDestinationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_destination is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/item_transaction_destination_for_cbs_0".equals(tag)) {
          return new ItemTransactionDestinationForCbsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_destination_for_cbs is invalid. Received: " + tag);
      }
      // Local id 100 is the last case of this group, matching the upper end of the (id - 1) / 50
      // == 1 range.
      case  100:{
        if ("layout/list_ib_registration_info_0".equals(tag)) {
          return new StatusRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_ib_registration_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. The range division in getDataBinder keeps such ids
    // away, so mapped layouts never get here.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150, which getDataBinder selects when (id - 1) / 50
   * equals 2. The tag rule is the same as in the other groups.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Local id 101 is the first label here. Its tag "layout/list_item_add_money_header_0" is
      // also a key in InnerLayoutIdLookup, so getLayoutId on that tag returns the same R.layout id
      // that leads to this case.
      case  101:{
        if ("layout/list_item_add_money_header_0".equals(tag)) {
          return new HeaderNameBinding(component, view);
        }
        // The throw keeps a list row whose root carries another layout's tag from being bound as a
        // HeaderNameBinding.
        throw new IllegalArgumentException("The tag for list_item_add_money_header is invalid. Received: " + tag);
      }
      case  102:{
        if ("layout/list_item_add_money_other_item_0".equals(tag)) {
          return new OtherItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_money_other_item is invalid. Received: " + tag);
      }
      case  103:{
        if ("layout/list_item_multiple_card_0".equals(tag)) {
          return new AccountCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_multiple_card is invalid. Received: " + tag);
      }
      case  104:{
        if ("layout/list_item_settings_default_type_0".equals(tag)) {
          return new ArrowTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_default_type is invalid. Received: " + tag);
      }
      case  105:{
        if ("layout/list_item_settings_default_type_with_content_0".equals(tag)) {
          return new VersionRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_default_type_with_content is invalid. Received: " + tag);
      }
      case  106:{
        if ("layout/list_item_settings_email_0".equals(tag)) {
          return new EmailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_email is invalid. Received: " + tag);
      }
      case  107:{
        if ("layout/list_item_settings_header_type_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_header_type is invalid. Received: " + tag);
      }
      case  108:{
        if ("layout/list_item_settings_with_content_0".equals(tag)) {
          return new ListItemSettingsWithContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_with_content is invalid. Received: " + tag);
      }
      case  109:{
        if ("layout/list_profile_completeness_0".equals(tag)) {
          return new ListProfileCompletenessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_profile_completeness is invalid. Received: " + tag);
      }
      // Local id 110, for right_img_button, yields ButtonProgressBinding.
      case  110:{
        if ("layout/right_img_button_0".equals(tag)) {
          return new ButtonProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for right_img_button is invalid. Received: " + tag);
      }
      case  111:{
        if ("layout/six_digit_code_layout_0".equals(tag)) {
          return new SixDigitCodeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for six_digit_code_layout is invalid. Received: " + tag);
      }
      case  112:{
        if ("layout/terms_and_condition_dialog_item_0".equals(tag)) {
          return new TermsAndConditionDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_and_condition_dialog_item is invalid. Received: " + tag);
      }
      // Local id 113, for view_account_card_without_date, is built as CardSummaryBinding.
      case  113:{
        if ("layout/view_account_card_without_date_0".equals(tag)) {
          return new CardSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_card_without_date is invalid. Received: " + tag);
      }
      case  114:{
        if ("layout/view_account_coustomer_id_input_0".equals(tag)) {
          return new CustomerIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_coustomer_id_input is invalid. Received: " + tag);
      }
      case  115:{
        if ("layout/view_account_name_input_0".equals(tag)) {
          return new AccountNameInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_name_input is invalid. Received: " + tag);
      }
      case  116:{
        if ("layout/view_account_nominee_address_input_0".equals(tag)) {
          return new NomineeAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_address_input is invalid. Received: " + tag);
      }
      case  117:{
        if ("layout/view_account_nominee_dop_input_0".equals(tag)) {
          return new BirthDateInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_dop_input is invalid. Received: " + tag);
      }
      case  118:{
        if ("layout/view_account_nominee_father_name_input_0".equals(tag)) {
          return new NomineeFatherNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_father_name_input is invalid. Received: " + tag);
      }
      case  119:{
        if ("layout/view_account_nominee_id_card_input_0".equals(tag)) {
          return new NomineeIdInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_id_card_input is invalid. Received: " + tag);
      }
      case  120:{
        if ("layout/view_account_nominee_mother_name_input_0".equals(tag)) {
          return new NomineeMotherNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_mother_name_input is invalid. Received: " + tag);
      }
      case  121:{
        if ("layout/view_account_nominee_name_input_0".equals(tag)) {
          return new NomineeNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_name_input is invalid. Received: " + tag);
      }
      case  122:{
        if ("layout/view_account_nominee_relation_input_0".equals(tag)) {
          return new ViewAccountNomineeRelationInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_nominee_relation_input is invalid. Received: " + tag);
      }
      case  123:{
        if ("layout/view_account_number_input_0".equals(tag)) {
          return new AccountNumberInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_number_input is invalid. Received: " + tag);
      }
      // Local id 124, for view_account_open_address_input, yields PresentAddressBinding3. Local id
      // 145, view_account_open_present_address_input, builds PresentAddressBinding, and local id
      // 186 builds PresentAddressBinding2, so each of the three layouts needs its own cast type.
      case  124:{
        if ("layout/view_account_open_address_input_0".equals(tag)) {
          return new PresentAddressBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_address_input is invalid. Received: " + tag);
      }
      case  125:{
        if ("layout/view_account_open_branch_name_input_0".equals(tag)) {
          return new ViewAccountOpenBranchNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_branch_name_input is invalid. Received: " + tag);
      }
      case  126:{
        if ("layout/view_account_open_cards_type_input_0".equals(tag)) {
          return new AccountTypeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_cards_type_input is invalid. Received: " + tag);
      }
      // Local id 127 builds TitleContentBinding3, while local id 215 in bindFifthGroup builds
      // TitleContentBinding2. The two layouts are not interchangeable at the cast.
      case  127:{
        if ("layout/view_account_open_confirmation_person_info_0".equals(tag)) {
          return new TitleContentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_confirmation_person_info is invalid. Received: " + tag);
      }
      case  128:{
        if ("layout/view_account_open_designation_input_0".equals(tag)) {
          return new ViewAccountOpenDesignationInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_designation_input is invalid. Received: " + tag);
      }
      case  129:{
        if ("layout/view_account_open_district_input_0".equals(tag)) {
          return new PresentDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_district_input is invalid. Received: " + tag);
      }
      case  130:{
        if ("layout/view_account_open_division_input_0".equals(tag)) {
          return new DivisionInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_division_input is invalid. Received: " + tag);
      }
      case  131:{
        if ("layout/view_account_open_dop_input_0".equals(tag)) {
          return new BirthDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_dop_input is invalid. Received: " + tag);
      }
      case  132:{
        if ("layout/view_account_open_email_input_0".equals(tag)) {
          return new EmailInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_email_input is invalid. Received: " + tag);
      }
      case  133:{
        if ("layout/view_account_open_father_name_input_0".equals(tag)) {
          return new FatherNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_father_name_input is invalid. Received: " + tag);
      }
      case  134:{
        if ("layout/view_account_open_marital_status_input_0".equals(tag)) {
          return new MaritalStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_marital_status_input is invalid. Received: " + tag);
      }
      case  135:{
        if ("layout/view_account_open_monthly_income_input_0".equals(tag)) {
          return new ViewAccountOpenMonthlyIncomeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_monthly_income_input is invalid. Received: " + tag);
      }
      case  136:{
        if ("layout/view_account_open_mother_name_input_0".equals(tag)) {
          return new MotherNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_mother_name_input is invalid. Received: " + tag);
      }
      case  137:{
        if ("layout/view_account_open_nid_issue_date_input_0".equals(tag)) {
          return new NidIssueDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_nid_issue_date_input is invalid. Received: " + tag);
      }
      case  138:{
        if ("layout/view_account_open_nid_number_input_0".equals(tag)) {
          return new ViewAccountOpenNidNumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_nid_number_input is invalid. Received: " + tag);
      }
      case  139:{
        if ("layout/view_account_open_occupation_input_0".equals(tag)) {
          return new OccupationInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_occupation_input is invalid. Received: " + tag);
      }
      case  140:{
        if ("layout/view_account_open_per_address_district_input_0".equals(tag)) {
          return new PermanentDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_per_address_district_input is invalid. Received: " + tag);
      }
      case  141:{
        if ("layout/view_account_open_per_address_division_input_0".equals(tag)) {
          return new PermanentDivisionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_per_address_division_input is invalid. Received: " + tag);
      }
      case  142:{
        if ("layout/view_account_open_per_address_thana_input_0".equals(tag)) {
          return new PermanentThanaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_per_address_thana_input is invalid. Received: " + tag);
      }
      // Local id 143, for view_account_open_permanent_address_input, is constructed as
      // PresentAddressInputBinding.
      case  143:{
        if ("layout/view_account_open_permanent_address_input_0".equals(tag)) {
          return new PresentAddressInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_permanent_address_input is invalid. Received: " + tag);
      }
      // Local id 144, for view_account_open_person_info, yields AccountOpeningConfirmationBinding.
      // Local id 7, activity_account_open_preview, builds AccountOpenConfirmationBinding, which is
      // a different type.
      case  144:{
        if ("layout/view_account_open_person_info_0".equals(tag)) {
          return new AccountOpeningConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_person_info is invalid. Received: " + tag);
      }
      case  145:{
        if ("layout/view_account_open_present_address_input_0".equals(tag)) {
          return new PresentAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_present_address_input is invalid. Received: " + tag);
      }
      case  146:{
        if ("layout/view_account_open_short_name_input_0".equals(tag)) {
          return new NameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_short_name_input is invalid. Received: " + tag);
      }
      case  147:{
        if ("layout/view_account_open_sms_input_0".equals(tag)) {
          return new ContactNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_sms_input is invalid. Received: " + tag);
      }
      case  148:{
        if ("layout/view_account_open_source_of_income_0".equals(tag)) {
          return new ViewAccountOpenSourceOfIncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_source_of_income is invalid. Received: " + tag);
      }
      case  149:{
        if ("layout/view_account_open_spouse_name_input_0".equals(tag)) {
          return new SpouseNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_spouse_name_input is invalid. Received: " + tag);
      }
      // Local id 150 is the last case here, matching (150 - 1) / 50 == 2.
      case  150:{
        if ("layout/view_account_open_thana_input_0".equals(tag)) {
          return new PresentThanaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_thana_input is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder's division never routes here.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 200, selected when (id - 1) / 50 equals 3.
   */
  private final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Local id 151 is the first label in this group, registered by the static block for
      // view_account_open_tin_number.
      case  151:{
        if ("layout/view_account_open_tin_number_0".equals(tag)) {
          return new ViewAccountOpenTinNumberBinding(component, view);
        }
        // The message names view_account_open_tin_number and includes the received tag. A null tag
        // never arrives here, because getDataBinder throws for it first.
        throw new IllegalArgumentException("The tag for view_account_open_tin_number is invalid. Received: " + tag);
      }
      case  152:{
        if ("layout/view_account_open_title_input_0".equals(tag)) {
          return new AccountOpenNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_title_input is invalid. Received: " + tag);
      }
      case  153:{
        if ("layout/view_account_open_type_0".equals(tag)) {
          return new AccountTypeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_open_type is invalid. Received: " + tag);
      }
      // Local ids 154 to 157 are the four view_accounts_card variants. They build
      // CardBalanceBinding, CardBalanceBinding2, CardDetailsBinding and AccountBalanceCardBinding
      // in that order, so an adapter that inflates more than one variant must cast each according
      // to its layout.
      case  154:{
        if ("layout/view_accounts_card_0".equals(tag)) {
          return new CardBalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_accounts_card is invalid. Received: " + tag);
      }
      case  155:{
        if ("layout/view_accounts_card_end_0".equals(tag)) {
          return new CardBalanceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_accounts_card_end is invalid. Received: " + tag);
      }
      case  156:{
        if ("layout/view_accounts_card_middle_0".equals(tag)) {
          return new CardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_accounts_card_middle is invalid. Received: " + tag);
      }
      case  157:{
        if ("layout/view_accounts_card_only_item_0".equals(tag)) {
          return new AccountBalanceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_accounts_card_only_item is invalid. Received: " + tag);
      }
      case  158:{
        if ("layout/view_add_accounts_0".equals(tag)) {
          return new ViewAddAccountsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_accounts is invalid. Received: " + tag);
      }
      case  159:{
        if ("layout/view_add_beneficiary_display_input_0".equals(tag)) {
          return new DisplayNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_beneficiary_display_input is invalid. Received: " + tag);
      }
      // Local id 160, for view_add_beneficiary_password_input, is constructed as OtpBinding2.
      case  160:{
        if ("layout/view_add_beneficiary_password_input_0".equals(tag)) {
          return new OtpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_beneficiary_password_input is invalid. Received: " + tag);
      }
      case  161:{
        if ("layout/view_add_bkash_account_name_input_0".equals(tag)) {
          return new ViewAddBkashAccountNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_bkash_account_name_input is invalid. Received: " + tag);
      }
      // Local ids 162, 163, 167, 168, 170 and 171 all build NameInputBinding types numbered
      // differently: 3, 4, 5, 6, none and 2. The numeral has to be matched to the layout when
      // casting.
      case  162:{
        if ("layout/view_add_card_account_name_input_0".equals(tag)) {
          return new NameInputBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_account_name_input is invalid. Received: " + tag);
      }
      case  163:{
        if ("layout/view_add_card_account_no_input_0".equals(tag)) {
          return new NameInputBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_account_no_input is invalid. Received: " + tag);
      }
      case  164:{
        if ("layout/view_add_card_branch_name_input_0".equals(tag)) {
          return new ViewAddCardBranchNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_branch_name_input is invalid. Received: " + tag);
      }
      case  165:{
        if ("layout/view_add_card_dob_input_data_0".equals(tag)) {
          return new BirthDateInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_dob_input_data is invalid. Received: " + tag);
      }
      case  166:{
        if ("layout/view_add_card_expiry_input_data_0".equals(tag)) {
          return new ExpiryDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_expiry_input_data is invalid. Received: " + tag);
      }
      case  167:{
        if ("layout/view_add_card_mobile_number_input_0".equals(tag)) {
          return new NameInputBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_mobile_number_input is invalid. Received: " + tag);
      }
      case  168:{
        if ("layout/view_add_card_name_input_0".equals(tag)) {
          return new NameInputBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_name_input is invalid. Received: " + tag);
      }
      case  169:{
        if ("layout/view_add_card_no_input_0".equals(tag)) {
          return new CardNumberInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_no_input is invalid. Received: " + tag);
      }
      case  170:{
        if ("layout/view_add_card_number_input_0".equals(tag)) {
          return new NameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_number_input is invalid. Received: " + tag);
      }
      case  171:{
        if ("layout/view_add_number_input_0".equals(tag)) {
          return new NameInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_number_input is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.view_amount maps to 172, and (172 - 1) / 50 = 3, so the view_amount
      // root reaches this case and becomes AmountInputBinding.
      case  172:{
        if ("layout/view_amount_0".equals(tag)) {
          return new AmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount is invalid. Received: " + tag);
      }
      case  173:{
        if ("layout/view_amount_chips_0".equals(tag)) {
          return new AmountChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_chips is invalid. Received: " + tag);
      }
      case  174:{
        if ("layout/view_amount_chips_with_array_0".equals(tag)) {
          return new ViewAmountChipsWithArrayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_chips_with_array is invalid. Received: " + tag);
      }
      case  175:{
        if ("layout/view_amount_input_0".equals(tag)) {
          return new ViewAmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_input is invalid. Received: " + tag);
      }
      // Local id 176, for view_amount_input_with_right_arrow, yields AmountInputBinding4, while
      // local id 175, view_amount_input, builds ViewAmountInputBinding.
      case  176:{
        if ("layout/view_amount_input_with_right_arrow_0".equals(tag)) {
          return new AmountInputBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_input_with_right_arrow is invalid. Received: " + tag);
      }
      case  177:{
        if ("layout/view_applicant_address_input_scanned_data_0".equals(tag)) {
          return new ViewApplicantAddressInputScannedDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_address_input_scanned_data is invalid. Received: " + tag);
      }
      case  178:{
        if ("layout/view_applicant_district_name_input_scanned_data_0".equals(tag)) {
          return new ViewApplicantDistrictNameInputScannedDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_district_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  179:{
        if ("layout/view_applicant_dob_input_scanned_data_0".equals(tag)) {
          return new BirthDateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_dob_input_scanned_data is invalid. Received: " + tag);
      }
      case  180:{
        if ("layout/view_applicant_father_name_input_scanned_data_0".equals(tag)) {
          return new OcrFatherNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_father_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  181:{
        if ("layout/view_applicant_house_or_holding_name_input_scanned_data_0".equals(tag)) {
          return new HouseOrHoldingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_house_or_holding_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  182:{
        if ("layout/view_applicant_mother_name_input_scanned_data_0".equals(tag)) {
          return new MothersNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_mother_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  183:{
        if ("layout/view_applicant_name_input_scanned_data_0".equals(tag)) {
          return new OcrNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  184:{
        if ("layout/view_applicant_permanent_address_input_scanned_data_0".equals(tag)) {
          return new PermanentAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_permanent_address_input_scanned_data is invalid. Received: " + tag);
      }
      case  185:{
        if ("layout/view_applicant_postcode_input_scanned_data_0".equals(tag)) {
          return new PostCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_postcode_input_scanned_data is invalid. Received: " + tag);
      }
      case  186:{
        if ("layout/view_applicant_present_address_input_scanned_data_0".equals(tag)) {
          return new PresentAddressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_present_address_input_scanned_data is invalid. Received: " + tag);
      }
      // Local id 187 closes the run of applicant …_scanned_data layouts (177 to 187). Each of them
      // has its own binding type.
      case  187:{
        if ("layout/view_applicant_village_or_road_name_input_scanned_data_0".equals(tag)) {
          return new ViewApplicantVillageOrRoadNameInputScannedDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_village_or_road_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  188:{
        if ("layout/view_balance_inquiry_button_0".equals(tag)) {
          return new ViewBalanceInquiryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_inquiry_button is invalid. Received: " + tag);
      }
      case  189:{
        if ("layout/view_bank_details_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_details is invalid. Received: " + tag);
      }
      case  190:{
        if ("layout/view_beftn_confirmation_details_0".equals(tag)) {
          return new ViewBeftnConfirmationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_beftn_confirmation_details is invalid. Received: " + tag);
      }
      case  191:{
        if ("layout/view_beftn_details_0".equals(tag)) {
          return new ViewBeftnDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_beftn_details is invalid. Received: " + tag);
      }
      case  192:{
        if ("layout/view_bill_pay_summary_2_item_0".equals(tag)) {
          return new ViewBillPaySummary2ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_pay_summary_2_item is invalid. Received: " + tag);
      }
      case  193:{
        if ("layout/view_bill_pay_summary_4_item_0".equals(tag)) {
          return new ViewBillPaySummary4ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_pay_summary_4_item is invalid. Received: " + tag);
      }
      // Local id 194, for view_bill_pay_summary_multiple_item, is built as
      // BillPayDetailItemBinding. Local ids 192 and 193 have their own summary bindings.
      case  194:{
        if ("layout/view_bill_pay_summary_multiple_item_0".equals(tag)) {
          return new BillPayDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_pay_summary_multiple_item is invalid. Received: " + tag);
      }
      case  195:{
        if ("layout/view_biller_attribute_amount_input_0".equals(tag)) {
          return new BillerAmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_amount_input is invalid. Received: " + tag);
      }
      case  196:{
        if ("layout/view_biller_attribute_mobile_number_input_0".equals(tag)) {
          return new BillerMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_mobile_number_input is invalid. Received: " + tag);
      }
      case  197:{
        if ("layout/view_biller_attribute_number_input_0".equals(tag)) {
          return new BillerAttributeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_number_input is invalid. Received: " + tag);
      }
      // Local ids 197 to 199 are the three biller attribute inputs. They build
      // BillerAttributeBinding, BillerAttributeBinding2 and BillerAttributeBinding3 in label
      // order.
      case  198:{
        if ("layout/view_biller_attribute_option_input_0".equals(tag)) {
          return new BillerAttributeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_option_input is invalid. Received: " + tag);
      }
      case  199:{
        if ("layout/view_biller_attribute_text_input_0".equals(tag)) {
          return new BillerAttributeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_text_input is invalid. Received: " + tag);
      }
      // Local id 200 is the last case here, matching (200 - 1) / 50 == 3.
      case  200:{
        if ("layout/view_biller_info_0".equals(tag)) {
          return new ViewBillerInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which the division in getDataBinder keeps away.
    return null;
  }

  /**
   * Builds the binding for local ids 201 to 241, selected when (id - 1) / 50 equals 4. This is the
   * only group with fewer than 50 cases, so ids 242 to 250 would also be routed here and would
   * fall to the final null.
   */
  private final ViewDataBinding bindFifthGroup(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Local id 201 is the first label here, registered by the static block for
      // view_biller_info_with_beneficiary.
      case  201:{
        if ("layout/view_biller_info_with_beneficiary_0".equals(tag)) {
          return new ViewBillerInfoWithBeneficiaryBinding(component, view);
        }
        // The tag test also separates this layout from view_biller_info (local id 200). A root
        // tagged for one of them and passed with the other's id fails here rather than being built
        // as the wrong binding.
        throw new IllegalArgumentException("The tag for view_biller_info_with_beneficiary is invalid. Received: " + tag);
      }
      case  202:{
        if ("layout/view_biller_number_input_0".equals(tag)) {
          return new BillerNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_number_input is invalid. Received: " + tag);
      }
      case  203:{
        if ("layout/view_bkash_search_input_0".equals(tag)) {
          return new ViewBkashSearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bkash_search_input is invalid. Received: " + tag);
      }
      case  204:{
        if ("layout/view_bottom_consent_0".equals(tag)) {
          return new ViewBottomConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_consent is invalid. Received: " + tag);
      }
      case  205:{
        if ("layout/view_bottom_navigation_with_page_number_0".equals(tag)) {
          return new ViewBottomNavigationWithPageNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation_with_page_number is invalid. Received: " + tag);
      }
      case  206:{
        if ("layout/view_card_bill_amount_input_0".equals(tag)) {
          return new ViewCardBillAmountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_bill_amount_input is invalid. Received: " + tag);
      }
      // Local id 207, for view_card_bill_payment_confirmation, builds CardBillPaymentBinding2.
      // Local id 89, fragment_card_bill_input, builds CardBillPaymentBinding.
      case  207:{
        if ("layout/view_card_bill_payment_confirmation_0".equals(tag)) {
          return new CardBillPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_bill_payment_confirmation is invalid. Received: " + tag);
      }
      case  208:{
        if ("layout/view_card_detail_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_detail is invalid. Received: " + tag);
      }
      case  209:{
        if ("layout/view_cbs_account_chooser_input_0".equals(tag)) {
          return new AccountNumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cbs_account_chooser_input is invalid. Received: " + tag);
      }
      case  210:{
        if ("layout/view_chip_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chip is invalid. Received: " + tag);
      }
      case  211:{
        if ("layout/view_confirmation_progress_circle_0".equals(tag)) {
          return new ConfirmationProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_progress_circle is invalid. Received: " + tag);
      }
      // Local id 212, for view_dashboard_items, is constructed as PaymentMenuBinding.
      case  212:{
        if ("layout/view_dashboard_items_0".equals(tag)) {
          return new PaymentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dashboard_items is invalid. Received: " + tag);
      }
      case  213:{
        if ("layout/view_dkyc_confirmation_address_0".equals(tag)) {
          return new ViewDkycConfirmationAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_address is invalid. Received: " + tag);
      }
      case  214:{
        if ("layout/view_dkyc_confirmation_address_details_0".equals(tag)) {
          return new ViewDkycConfirmationAddressDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_address_details is invalid. Received: " + tag);
      }
      case  215:{
        if ("layout/view_dkyc_confirmation_info_item_0".equals(tag)) {
          return new TitleContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_info_item is invalid. Received: " + tag);
      }
      case  216:{
        if ("layout/view_dkyc_confirmation_name_info_0".equals(tag)) {
          return new ViewDkycConfirmationNameInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_name_info is invalid. Received: " + tag);
      }
      case  217:{
        if ("layout/view_dkyc_confirmation_personal_details_0".equals(tag)) {
          return new ViewDkycConfirmationPersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_personal_details is invalid. Received: " + tag);
      }
      case  218:{
        if ("layout/view_gender_input_option_0".equals(tag)) {
          return new ViewGenderInputOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gender_input_option is invalid. Received: " + tag);
      }
      case  219:{
        if ("layout/view_have_account_input_0".equals(tag)) {
          return new ViewHaveAccountInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_have_account_input is invalid. Received: " + tag);
      }
      // Local ids 220 and 221 build ItemUsageBinding and ItemUsageBinding2 for view_limit_item and
      // view_limit_item_v2.
      case  220:{
        if ("layout/view_limit_item_0".equals(tag)) {
          return new ItemUsageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_limit_item is invalid. Received: " + tag);
      }
      case  221:{
        if ("layout/view_limit_item_v2_0".equals(tag)) {
          return new ItemUsageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_limit_item_v2 is invalid. Received: " + tag);
      }
      case  222:{
        if ("layout/view_mobile_number_input_0".equals(tag)) {
          return new MobileNoInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_number_input is invalid. Received: " + tag);
      }
      case  223:{
        if ("layout/view_narration_input_layout_0".equals(tag)) {
          return new NarrationInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_narration_input_layout is invalid. Received: " + tag);
      }
      case  224:{
        if ("layout/view_nid_input_scanned_data_0".equals(tag)) {
          return new NidNumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nid_input_scanned_data is invalid. Received: " + tag);
      }
      case  225:{
        if ("layout/view_nominee_mobile_number_input_0".equals(tag)) {
          return new PhoneNumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_nominee_mobile_number_input is invalid. Received: " + tag);
      }
      case  226:{
        if ("layout/view_occupation_option_0".equals(tag)) {
          return new OccupationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_occupation_option is invalid. Received: " + tag);
      }
      // Local id 227, for view_progress_button, yields ViewProgressButtonBinding. Local id 110,
      // right_img_button, builds the separate ButtonProgressBinding.
      case  227:{
        if ("layout/view_progress_button_0".equals(tag)) {
          return new ViewProgressButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_button is invalid. Received: " + tag);
      }
      case  228:{
        if ("layout/view_receiver_contact_0".equals(tag)) {
          return new ReceiverInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_receiver_contact is invalid. Received: " + tag);
      }
      case  229:{
        if ("layout/view_recipient_contact_0".equals(tag)) {
          return new TransactionReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recipient_contact is invalid. Received: " + tag);
      }
      case  230:{
        if ("layout/view_recipient_mobile_number_input_0".equals(tag)) {
          return new ViewRecipientMobileNumberInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recipient_mobile_number_input is invalid. Received: " + tag);
      }
      case  231:{
        if ("layout/view_reference_input_layout_0".equals(tag)) {
          return new ViewReferenceInputLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reference_input_layout is invalid. Received: " + tag);
      }
      case  232:{
        if ("layout/view_reference_name_input_0".equals(tag)) {
          return new ViewReferenceNameInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reference_name_input is invalid. Received: " + tag);
      }
      case  233:{
        if ("layout/view_sender_card_detail_0".equals(tag)) {
          return new SenderAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sender_card_detail is invalid. Received: " + tag);
      }
      case  234:{
        if ("layout/view_sender_contact_0".equals(tag)) {
          return new SenderInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sender_contact is invalid. Received: " + tag);
      }
      // Local id 235, for view_transaction_receipt_input, is built as KeyValueRowBinding.
      case  235:{
        if ("layout/view_transaction_receipt_input_0".equals(tag)) {
          return new KeyValueRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction_receipt_input is invalid. Received: " + tag);
      }
      case  236:{
        if ("layout/view_trx_confirmation_data_0".equals(tag)) {
          return new TransactionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trx_confirmation_data is invalid. Received: " + tag);
      }
      // Local ids 236 and 237 build TransactionSummaryBinding and TransactionSummaryBinding2 for
      // view_trx_confirmation_data and view_tx_detail_info_item.
      case  237:{
        if ("layout/view_tx_detail_info_item_0".equals(tag)) {
          return new TransactionSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tx_detail_info_item is invalid. Received: " + tag);
      }
      case  238:{
        if ("layout/view_tx_tiny_detail_info_item_0".equals(tag)) {
          return new TxAmountChargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tx_tiny_detail_info_item is invalid. Received: " + tag);
      }
      // Local id 239, for view_ussd_account_type_input, yields AccountTypeBinding2. Local id 153,
      // view_account_open_type, builds AccountTypeBinding3.
      case  239:{
        if ("layout/view_ussd_account_type_input_0".equals(tag)) {
          return new AccountTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ussd_account_type_input is invalid. Received: " + tag);
      }
      case  240:{
        if ("layout/view_transfer_account_options_0".equals(tag)) {
          return new ViewTransferAccountOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transfer_account_options is invalid. Received: " + tag);
      }
      // Local id 241 is the highest case. Worked trace: (241 - 1) / 50 = 4 selects this method,
      // and the tag "layout/view_transfer_wallet_options_0" yields
      // ViewTransferWalletOptionsBinding.
      case  241:{
        if ("layout/view_transfer_wallet_options_0".equals(tag)) {
          return new ViewTransferWalletOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transfer_wallet_options is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 201 to 241. Every value stored in layoutIdMap has a
    // case, so only an id added to the map without a matching case would get here.
    return null;
  }

  /**
   * Returns the other mappers that the data binding library consults alongside this one. A new
   * list and new mapper objects are created on every call, and nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bradavio.konapay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main lookup. It returns a new binding for a root view inflated from layoutId, or null when
   * layoutId is not in layoutIdMap. A known layout with a missing tag throws RuntimeException, and
   * one with the wrong tag throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number 1 to 241. An unknown id yields 0, because 0
    // is SparseIntArray.get's default.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive local numbers are handled, so a layout this mapper does not know drops
    // straight to the final null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only, and only after the layout is known to be mapped.
      // A view from another module's layout is therefore never required to carry a tag here.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked against the expected
      // "layout/<name>_0" string, so it is rejected before any group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int internalId = (localizedLayoutId - 1) / 50;
      // Worked numbers: activity_login gives 46 and (46 - 1) / 50 = 0, so case 0.
      // list_ib_registration_info gives 100 and 99 / 50 = 1. list_item_add_money_header gives 101
      // and 100 / 50 = 2. view_transfer_wallet_options gives 241 and 240 / 50 = 4. Mapped values
      // from 1 to 241 only produce 0 to 4, so every mapped layout matches one of these cases.
      switch(internalId) {
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindFourthGroup(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindFifthGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unmapped layout id, which layoutIdMap reports as 0. No mapped id reaches
    // this line, because each of the five cases returns.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It applies the same known-layout
   * and tag checks as the single-view form, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before layoutIdMap is read, so views[0] below is never
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only values bigger than 0 are mapped.
    if(layoutIdMap.get(layoutId) <= 0) {
      // An unknown layout id returns null here, just as in the single-view lookup.
      return null;
    }
    // Only the first view's tag is checked. The remaining array elements are not read.
    Object tag = views[0].getTag();
    if(tag == null) {
      // As in the single-view form, a mapped layout whose first root has no tag is an error rather
      // than a miss.
      throw new RuntimeException("view must have a tag");
    }
    // No case in this mapper builds a binding from several root views, so a mapped layout with a
    // tagged first view also ends in null.
    return null;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. The first call triggers that nested
   * class's initialization, which fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id missing from the table, such as 1,
    // 4 or 7, yields null instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the layout id for a root tag such as "layout/activity_login_0", or 0 for an unknown
   * or null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag never triggers initialization of
    // InnerLayoutIdLookup and its 241-entry map.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, which fills the whole map once. Later
    // calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a null Integer for an unknown tag, and unboxing that would throw
    // NullPointerException. The guard turns it into 0, the same value layoutIdMap uses for "not
    // mapped".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variable ids the bindings use in place of BR, with their names.
   */
  private static class InnerBrLookup {
    /**
     * Holds 23 entries, keyed by sparse ids from 0 to 52. The missing ids have no name and resolve
     * to null in convertBrIdToString. Because the table sits in a nested static class, it is built
     * only on first use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is paired with "_all", the only entry whose name begins with an underscore.
      sKeys.put(0, "_all");
      // The keys are not consecutive: 1 is skipped between 0 and 2, and 4 between 3 and 5. Their
      // order here does not matter, because SparseArray keeps its keys sorted.
      sKeys.put(2, "accountNumber");
      sKeys.put(3, "accountOpeningData");
      sKeys.put(5, "accountType");
      sKeys.put(6, "additionalData");
      sKeys.put(8, "amountViewModel");
      sKeys.put(9, "basicData");
      sKeys.put(11, "bkashViewModel");
      sKeys.put(15, "cardBillInput");
      sKeys.put(20, "content");
      sKeys.put(21, "contentText");
      sKeys.put(23, "data");
      // The gap from 23 to 33 means ids 24 to 32 have no name here.
      sKeys.put(33, "mobileNo");
      sKeys.put(37, "otp");
      sKeys.put(38, "otpVerificationViewModel");
      sKeys.put(39, "pageIndex");
      sKeys.put(44, "scannedData");
      sKeys.put(45, "statusText");
      sKeys.put(46, "submitButtonText");
      sKeys.put(47, "title");
      sKeys.put(48, "titleText");
      sKeys.put(51, "txViewModel");
      // Id 52, "viewModel", is the highest key. Any larger id also returns null.
      sKeys.put(52, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in the bind…Group methods: each key is the exact tag string that a
   * group method accepts, and each value is the R.layout id that layoutIdMap turns into that
   * method's case label. A nested static class delays building the map until getLayoutId first
   * needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is the initial capacity. The 241 puts below decide the contents.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(239);

    static {
      // Worked round trip: getLayoutId("layout/activity_account_chooser_0") returns
      // R.layout.activity_account_chooser, layoutIdMap turns that into 1, and bindFirstGroup case
      // 1 accepts the same tag string.
      sKeys.put("layout/activity_account_chooser_0", R.layout.activity_account_chooser);
      sKeys.put("layout/activity_account_create_0", R.layout.activity_account_create);
      sKeys.put("layout/activity_account_list_0", R.layout.activity_account_list);
      sKeys.put("layout/activity_account_list_chooser_0", R.layout.activity_account_list_chooser);
      sKeys.put("layout/activity_account_mini_statement_0", R.layout.activity_account_mini_statement);
      sKeys.put("layout/activity_account_nominee_info_0", R.layout.activity_account_nominee_info);
      sKeys.put("layout/activity_account_open_preview_0", R.layout.activity_account_open_preview);
      sKeys.put("layout/activity_account_opening_success_0", R.layout.activity_account_opening_success);
      sKeys.put("layout/activity_account_related_info_0", R.layout.activity_account_related_info);
      sKeys.put("layout/activity_account_selection_0", R.layout.activity_account_selection);
      sKeys.put("layout/activity_account_type_0", R.layout.activity_account_type);
      sKeys.put("layout/activity_account_type_choose_0", R.layout.activity_account_type_choose);
      sKeys.put("layout/activity_account_type_choose_v2_0", R.layout.activity_account_type_choose_v2);
      sKeys.put("layout/activity_add_beneficiary_bkash_0", R.layout.activity_add_beneficiary_bkash);
      sKeys.put("layout/activity_add_beneficiary_otp_bkash_0", R.layout.activity_add_beneficiary_otp_bkash);
      sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
      sKeys.put("layout/activity_add_card_selection_0", R.layout.activity_add_card_selection);
      sKeys.put("layout/activity_add_money_0", R.layout.activity_add_money);
      sKeys.put("layout/activity_add_money_other_source_amount_input_0", R.layout.activity_add_money_other_source_amount_input);
      sKeys.put("layout/activity_additional_info_0", R.layout.activity_additional_info);
      sKeys.put("layout/activity_bank_selection_0", R.layout.activity_bank_selection);
      sKeys.put("layout/activity_barcode_scanner_0", R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_beftn_0", R.layout.activity_beftn);
      sKeys.put("layout/activity_beneficiary_list_0", R.layout.activity_beneficiary_list);
      sKeys.put("layout/activity_bill_pay_amount_input_0", R.layout.activity_bill_pay_amount_input);
      sKeys.put("layout/activity_bill_pay_attribute_input_0", R.layout.activity_bill_pay_attribute_input);
      sKeys.put("layout/activity_bill_pay_pin_input_0", R.layout.activity_bill_pay_pin_input);
      sKeys.put("layout/activity_bill_pay_tx_0", R.layout.activity_bill_pay_tx);
      sKeys.put("layout/activity_biller_list_0", R.layout.activity_biller_list);
      sKeys.put("layout/activity_bkash_0", R.layout.activity_bkash);
      sKeys.put("layout/activity_card_bill_payment_0", R.layout.activity_card_bill_payment);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_check_user_status_0", R.layout.activity_check_user_status);
      sKeys.put("layout/activity_depot_location_0", R.layout.activity_depot_location);
      sKeys.put("layout/activity_device_change_pin_input_0", R.layout.activity_device_change_pin_input);
      sKeys.put("layout/activity_dkyc_confirmation_0", R.layout.activity_dkyc_confirmation);
      sKeys.put("layout/activity_draw_signature_0", R.layout.activity_draw_signature);
      sKeys.put("layout/activity_email_update_0", R.layout.activity_email_update);
      sKeys.put("layout/activity_face_tracking_0", R.layout.activity_face_tracking);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_v2_0", R.layout.activity_home_v2);
      sKeys.put("layout/activity_ib_registration_0", R.layout.activity_ib_registration);
      sKeys.put("layout/activity_id_card_detail_edit_0", R.layout.activity_id_card_detail_edit);
      sKeys.put("layout/activity_limit_0", R.layout.activity_limit);
      sKeys.put("layout/activity_limitv2_0", R.layout.activity_limitv2);
      // The tag "layout/activity_login_0" maps back to R.layout.activity_login, whose local id 46
      // reaches bindFirstGroup.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_merchant_instruction_0", R.layout.activity_merchant_instruction);
      sKeys.put("layout/activity_merchant_request_pending_0", R.layout.activity_merchant_request_pending);
      sKeys.put("layout/activity_mno_selection_0", R.layout.activity_mno_selection);
      sKeys.put("layout/activity_new_mno_selection_0", R.layout.activity_new_mno_selection);
      sKeys.put("layout/activity_nominee_profile_photo_0", R.layout.activity_nominee_profile_photo);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_other_card_0", R.layout.activity_other_card);
      sKeys.put("layout/activity_otp_verify_0", R.layout.activity_otp_verify);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_qr_generate_0", R.layout.activity_qr_generate);
      sKeys.put("layout/activity_recipient_picker_0", R.layout.activity_recipient_picker);
      sKeys.put("layout/activity_save_account_0", R.layout.activity_save_account);
      sKeys.put("layout/activity_scan_id_back_0", R.layout.activity_scan_id_back);
      sKeys.put("layout/activity_scan_id_cards_0", R.layout.activity_scan_id_cards);
      sKeys.put("layout/activity_scan_id_front_0", R.layout.activity_scan_id_front);
      sKeys.put("layout/activity_scanned_data_id_back_0", R.layout.activity_scanned_data_id_back);
      sKeys.put("layout/activity_scanned_data_id_front_0", R.layout.activity_scanned_data_id_front);
      sKeys.put("layout/activity_select_branch_0", R.layout.activity_select_branch);
      sKeys.put("layout/activity_self_registration_0", R.layout.activity_self_registration);
      sKeys.put("layout/activity_selfie_instruction_0", R.layout.activity_selfie_instruction);
      sKeys.put("layout/activity_set_pin_0", R.layout.activity_set_pin);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sources_add_money_0", R.layout.activity_sources_add_money);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_t_n_c_0", R.layout.activity_t_n_c);
      sKeys.put("layout/activity_take_selfie_0", R.layout.activity_take_selfie);
      sKeys.put("layout/activity_transaction_0", R.layout.activity_transaction);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/activity_transaction_receipt_0", R.layout.activity_transaction_receipt);
      sKeys.put("layout/activity_transaction_success_0", R.layout.activity_transaction_success);
      sKeys.put("layout/activity_transfer_source_chooser_0", R.layout.activity_transfer_source_chooser);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_tx_history_0", R.layout.activity_tx_history);
      sKeys.put("layout/activity_user_activity_list_0", R.layout.activity_user_activity_list);
      sKeys.put("layout/activity_verify_id_instruction_0", R.layout.activity_verify_id_instruction);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bkash_custom_delete_dialog_0", R.layout.bkash_custom_delete_dialog);
      sKeys.put("layout/dashboard_item_list_0", R.layout.dashboard_item_list);
      sKeys.put("layout/dashboard_top_panel_0", R.layout.dashboard_top_panel);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_card_bill_input_0", R.layout.fragment_card_bill_input);
      sKeys.put("layout/fragment_charge_0", R.layout.fragment_charge);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_fund_transfer_0", R.layout.fragment_fund_transfer);
      sKeys.put("layout/fragment_limit_0", R.layout.fragment_limit);
      sKeys.put("layout/fragment_limit_v2_0", R.layout.fragment_limit_v2);
      sKeys.put("layout/fragment_tx_amount_input_0", R.layout.fragment_tx_amount_input);
      sKeys.put("layout/fragment_tx_confirmation_0", R.layout.fragment_tx_confirmation);
      sKeys.put("layout/fragment_tx_pin_input_0", R.layout.fragment_tx_pin_input);
      sKeys.put("layout/item_transaction_destination_0", R.layout.item_transaction_destination);
      sKeys.put("layout/item_transaction_destination_for_cbs_0", R.layout.item_transaction_destination_for_cbs);
      // This entry and the next straddle the boundary between the second and third groups, whose
      // local ids are 100 and 101. The HashMap itself keeps no order, so the groups matter only
      // after translation through layoutIdMap.
      sKeys.put("layout/list_ib_registration_info_0", R.layout.list_ib_registration_info);
      sKeys.put("layout/list_item_add_money_header_0", R.layout.list_item_add_money_header);
      sKeys.put("layout/list_item_add_money_other_item_0", R.layout.list_item_add_money_other_item);
      sKeys.put("layout/list_item_multiple_card_0", R.layout.list_item_multiple_card);
      sKeys.put("layout/list_item_settings_default_type_0", R.layout.list_item_settings_default_type);
      sKeys.put("layout/list_item_settings_default_type_with_content_0", R.layout.list_item_settings_default_type_with_content);
      sKeys.put("layout/list_item_settings_email_0", R.layout.list_item_settings_email);
      sKeys.put("layout/list_item_settings_header_type_0", R.layout.list_item_settings_header_type);
      sKeys.put("layout/list_item_settings_with_content_0", R.layout.list_item_settings_with_content);
      sKeys.put("layout/list_profile_completeness_0", R.layout.list_profile_completeness);
      sKeys.put("layout/right_img_button_0", R.layout.right_img_button);
      sKeys.put("layout/six_digit_code_layout_0", R.layout.six_digit_code_layout);
      sKeys.put("layout/terms_and_condition_dialog_item_0", R.layout.terms_and_condition_dialog_item);
      sKeys.put("layout/view_account_card_without_date_0", R.layout.view_account_card_without_date);
      sKeys.put("layout/view_account_coustomer_id_input_0", R.layout.view_account_coustomer_id_input);
      sKeys.put("layout/view_account_name_input_0", R.layout.view_account_name_input);
      sKeys.put("layout/view_account_nominee_address_input_0", R.layout.view_account_nominee_address_input);
      sKeys.put("layout/view_account_nominee_dop_input_0", R.layout.view_account_nominee_dop_input);
      sKeys.put("layout/view_account_nominee_father_name_input_0", R.layout.view_account_nominee_father_name_input);
      sKeys.put("layout/view_account_nominee_id_card_input_0", R.layout.view_account_nominee_id_card_input);
      sKeys.put("layout/view_account_nominee_mother_name_input_0", R.layout.view_account_nominee_mother_name_input);
      sKeys.put("layout/view_account_nominee_name_input_0", R.layout.view_account_nominee_name_input);
      sKeys.put("layout/view_account_nominee_relation_input_0", R.layout.view_account_nominee_relation_input);
      sKeys.put("layout/view_account_number_input_0", R.layout.view_account_number_input);
      sKeys.put("layout/view_account_open_address_input_0", R.layout.view_account_open_address_input);
      sKeys.put("layout/view_account_open_branch_name_input_0", R.layout.view_account_open_branch_name_input);
      sKeys.put("layout/view_account_open_cards_type_input_0", R.layout.view_account_open_cards_type_input);
      sKeys.put("layout/view_account_open_confirmation_person_info_0", R.layout.view_account_open_confirmation_person_info);
      sKeys.put("layout/view_account_open_designation_input_0", R.layout.view_account_open_designation_input);
      sKeys.put("layout/view_account_open_district_input_0", R.layout.view_account_open_district_input);
      sKeys.put("layout/view_account_open_division_input_0", R.layout.view_account_open_division_input);
      sKeys.put("layout/view_account_open_dop_input_0", R.layout.view_account_open_dop_input);
      sKeys.put("layout/view_account_open_email_input_0", R.layout.view_account_open_email_input);
      sKeys.put("layout/view_account_open_father_name_input_0", R.layout.view_account_open_father_name_input);
      sKeys.put("layout/view_account_open_marital_status_input_0", R.layout.view_account_open_marital_status_input);
      sKeys.put("layout/view_account_open_monthly_income_input_0", R.layout.view_account_open_monthly_income_input);
      sKeys.put("layout/view_account_open_mother_name_input_0", R.layout.view_account_open_mother_name_input);
      sKeys.put("layout/view_account_open_nid_issue_date_input_0", R.layout.view_account_open_nid_issue_date_input);
      sKeys.put("layout/view_account_open_nid_number_input_0", R.layout.view_account_open_nid_number_input);
      sKeys.put("layout/view_account_open_occupation_input_0", R.layout.view_account_open_occupation_input);
      sKeys.put("layout/view_account_open_per_address_district_input_0", R.layout.view_account_open_per_address_district_input);
      sKeys.put("layout/view_account_open_per_address_division_input_0", R.layout.view_account_open_per_address_division_input);
      sKeys.put("layout/view_account_open_per_address_thana_input_0", R.layout.view_account_open_per_address_thana_input);
      sKeys.put("layout/view_account_open_permanent_address_input_0", R.layout.view_account_open_permanent_address_input);
      sKeys.put("layout/view_account_open_person_info_0", R.layout.view_account_open_person_info);
      sKeys.put("layout/view_account_open_present_address_input_0", R.layout.view_account_open_present_address_input);
      sKeys.put("layout/view_account_open_short_name_input_0", R.layout.view_account_open_short_name_input);
      sKeys.put("layout/view_account_open_sms_input_0", R.layout.view_account_open_sms_input);
      sKeys.put("layout/view_account_open_source_of_income_0", R.layout.view_account_open_source_of_income);
      sKeys.put("layout/view_account_open_spouse_name_input_0", R.layout.view_account_open_spouse_name_input);
      sKeys.put("layout/view_account_open_thana_input_0", R.layout.view_account_open_thana_input);
      sKeys.put("layout/view_account_open_tin_number_0", R.layout.view_account_open_tin_number);
      sKeys.put("layout/view_account_open_title_input_0", R.layout.view_account_open_title_input);
      sKeys.put("layout/view_account_open_type_0", R.layout.view_account_open_type);
      sKeys.put("layout/view_accounts_card_0", R.layout.view_accounts_card);
      sKeys.put("layout/view_accounts_card_end_0", R.layout.view_accounts_card_end);
      sKeys.put("layout/view_accounts_card_middle_0", R.layout.view_accounts_card_middle);
      sKeys.put("layout/view_accounts_card_only_item_0", R.layout.view_accounts_card_only_item);
      sKeys.put("layout/view_add_accounts_0", R.layout.view_add_accounts);
      sKeys.put("layout/view_add_beneficiary_display_input_0", R.layout.view_add_beneficiary_display_input);
      sKeys.put("layout/view_add_beneficiary_password_input_0", R.layout.view_add_beneficiary_password_input);
      sKeys.put("layout/view_add_bkash_account_name_input_0", R.layout.view_add_bkash_account_name_input);
      sKeys.put("layout/view_add_card_account_name_input_0", R.layout.view_add_card_account_name_input);
      sKeys.put("layout/view_add_card_account_no_input_0", R.layout.view_add_card_account_no_input);
      sKeys.put("layout/view_add_card_branch_name_input_0", R.layout.view_add_card_branch_name_input);
      sKeys.put("layout/view_add_card_dob_input_data_0", R.layout.view_add_card_dob_input_data);
      sKeys.put("layout/view_add_card_expiry_input_data_0", R.layout.view_add_card_expiry_input_data);
      sKeys.put("layout/view_add_card_mobile_number_input_0", R.layout.view_add_card_mobile_number_input);
      sKeys.put("layout/view_add_card_name_input_0", R.layout.view_add_card_name_input);
      sKeys.put("layout/view_add_card_no_input_0", R.layout.view_add_card_no_input);
      sKeys.put("layout/view_add_card_number_input_0", R.layout.view_add_card_number_input);
      sKeys.put("layout/view_add_number_input_0", R.layout.view_add_number_input);
      // The key for view_amount is the tag that bindFourthGroup's case 172 accepts. An edited tag
      // string here without the same edit there would let getLayoutId return an id whose binding
      // then rejects the view.
      sKeys.put("layout/view_amount_0", R.layout.view_amount);
      sKeys.put("layout/view_amount_chips_0", R.layout.view_amount_chips);
      sKeys.put("layout/view_amount_chips_with_array_0", R.layout.view_amount_chips_with_array);
      sKeys.put("layout/view_amount_input_0", R.layout.view_amount_input);
      sKeys.put("layout/view_amount_input_with_right_arrow_0", R.layout.view_amount_input_with_right_arrow);
      sKeys.put("layout/view_applicant_address_input_scanned_data_0", R.layout.view_applicant_address_input_scanned_data);
      sKeys.put("layout/view_applicant_district_name_input_scanned_data_0", R.layout.view_applicant_district_name_input_scanned_data);
      sKeys.put("layout/view_applicant_dob_input_scanned_data_0", R.layout.view_applicant_dob_input_scanned_data);
      sKeys.put("layout/view_applicant_father_name_input_scanned_data_0", R.layout.view_applicant_father_name_input_scanned_data);
      sKeys.put("layout/view_applicant_house_or_holding_name_input_scanned_data_0", R.layout.view_applicant_house_or_holding_name_input_scanned_data);
      sKeys.put("layout/view_applicant_mother_name_input_scanned_data_0", R.layout.view_applicant_mother_name_input_scanned_data);
      sKeys.put("layout/view_applicant_name_input_scanned_data_0", R.layout.view_applicant_name_input_scanned_data);
      sKeys.put("layout/view_applicant_permanent_address_input_scanned_data_0", R.layout.view_applicant_permanent_address_input_scanned_data);
      sKeys.put("layout/view_applicant_postcode_input_scanned_data_0", R.layout.view_applicant_postcode_input_scanned_data);
      sKeys.put("layout/view_applicant_present_address_input_scanned_data_0", R.layout.view_applicant_present_address_input_scanned_data);
      sKeys.put("layout/view_applicant_village_or_road_name_input_scanned_data_0", R.layout.view_applicant_village_or_road_name_input_scanned_data);
      sKeys.put("layout/view_balance_inquiry_button_0", R.layout.view_balance_inquiry_button);
      sKeys.put("layout/view_bank_details_0", R.layout.view_bank_details);
      sKeys.put("layout/view_beftn_confirmation_details_0", R.layout.view_beftn_confirmation_details);
      sKeys.put("layout/view_beftn_details_0", R.layout.view_beftn_details);
      sKeys.put("layout/view_bill_pay_summary_2_item_0", R.layout.view_bill_pay_summary_2_item);
      sKeys.put("layout/view_bill_pay_summary_4_item_0", R.layout.view_bill_pay_summary_4_item);
      sKeys.put("layout/view_bill_pay_summary_multiple_item_0", R.layout.view_bill_pay_summary_multiple_item);
      sKeys.put("layout/view_biller_attribute_amount_input_0", R.layout.view_biller_attribute_amount_input);
      sKeys.put("layout/view_biller_attribute_mobile_number_input_0", R.layout.view_biller_attribute_mobile_number_input);
      sKeys.put("layout/view_biller_attribute_number_input_0", R.layout.view_biller_attribute_number_input);
      sKeys.put("layout/view_biller_attribute_option_input_0", R.layout.view_biller_attribute_option_input);
      sKeys.put("layout/view_biller_attribute_text_input_0", R.layout.view_biller_attribute_text_input);
      sKeys.put("layout/view_biller_info_0", R.layout.view_biller_info);
      sKeys.put("layout/view_biller_info_with_beneficiary_0", R.layout.view_biller_info_with_beneficiary);
      sKeys.put("layout/view_biller_number_input_0", R.layout.view_biller_number_input);
      sKeys.put("layout/view_bkash_search_input_0", R.layout.view_bkash_search_input);
      sKeys.put("layout/view_bottom_consent_0", R.layout.view_bottom_consent);
      sKeys.put("layout/view_bottom_navigation_with_page_number_0", R.layout.view_bottom_navigation_with_page_number);
      sKeys.put("layout/view_card_bill_amount_input_0", R.layout.view_card_bill_amount_input);
      sKeys.put("layout/view_card_bill_payment_confirmation_0", R.layout.view_card_bill_payment_confirmation);
      sKeys.put("layout/view_card_detail_0", R.layout.view_card_detail);
      sKeys.put("layout/view_cbs_account_chooser_input_0", R.layout.view_cbs_account_chooser_input);
      sKeys.put("layout/view_chip_0", R.layout.view_chip);
      sKeys.put("layout/view_confirmation_progress_circle_0", R.layout.view_confirmation_progress_circle);
      sKeys.put("layout/view_dashboard_items_0", R.layout.view_dashboard_items);
      sKeys.put("layout/view_dkyc_confirmation_address_0", R.layout.view_dkyc_confirmation_address);
      sKeys.put("layout/view_dkyc_confirmation_address_details_0", R.layout.view_dkyc_confirmation_address_details);
      sKeys.put("layout/view_dkyc_confirmation_info_item_0", R.layout.view_dkyc_confirmation_info_item);
      sKeys.put("layout/view_dkyc_confirmation_name_info_0", R.layout.view_dkyc_confirmation_name_info);
      sKeys.put("layout/view_dkyc_confirmation_personal_details_0", R.layout.view_dkyc_confirmation_personal_details);
      sKeys.put("layout/view_gender_input_option_0", R.layout.view_gender_input_option);
      sKeys.put("layout/view_have_account_input_0", R.layout.view_have_account_input);
      sKeys.put("layout/view_limit_item_0", R.layout.view_limit_item);
      sKeys.put("layout/view_limit_item_v2_0", R.layout.view_limit_item_v2);
      sKeys.put("layout/view_mobile_number_input_0", R.layout.view_mobile_number_input);
      sKeys.put("layout/view_narration_input_layout_0", R.layout.view_narration_input_layout);
      sKeys.put("layout/view_nid_input_scanned_data_0", R.layout.view_nid_input_scanned_data);
      sKeys.put("layout/view_nominee_mobile_number_input_0", R.layout.view_nominee_mobile_number_input);
      sKeys.put("layout/view_occupation_option_0", R.layout.view_occupation_option);
      sKeys.put("layout/view_progress_button_0", R.layout.view_progress_button);
      sKeys.put("layout/view_receiver_contact_0", R.layout.view_receiver_contact);
      sKeys.put("layout/view_recipient_contact_0", R.layout.view_recipient_contact);
      sKeys.put("layout/view_recipient_mobile_number_input_0", R.layout.view_recipient_mobile_number_input);
      sKeys.put("layout/view_reference_input_layout_0", R.layout.view_reference_input_layout);
      sKeys.put("layout/view_reference_name_input_0", R.layout.view_reference_name_input);
      sKeys.put("layout/view_sender_card_detail_0", R.layout.view_sender_card_detail);
      sKeys.put("layout/view_sender_contact_0", R.layout.view_sender_contact);
      sKeys.put("layout/view_transaction_receipt_input_0", R.layout.view_transaction_receipt_input);
      sKeys.put("layout/view_trx_confirmation_data_0", R.layout.view_trx_confirmation_data);
      sKeys.put("layout/view_tx_detail_info_item_0", R.layout.view_tx_detail_info_item);
      sKeys.put("layout/view_tx_tiny_detail_info_item_0", R.layout.view_tx_tiny_detail_info_item);
      // As in layoutIdMap, view_ussd_account_type_input comes before the two transfer-options
      // layouts. In a HashMap the position has no effect, so only the key strings and values must
      // match the rest of the class.
      sKeys.put("layout/view_ussd_account_type_input_0", R.layout.view_ussd_account_type_input);
      sKeys.put("layout/view_transfer_account_options_0", R.layout.view_transfer_account_options);
      // The last of the 241 entries, one for each local id in layoutIdMap. Every tag accepted by a
      // bind…Group method therefore also resolves here to a nonzero layout id.
      sKeys.put("layout/view_transfer_wallet_options_0", R.layout.view_transfer_wallet_options);
    }
  }
}
