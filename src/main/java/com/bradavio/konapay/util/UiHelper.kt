/*
 * Stateless helpers that the screens call for locale switching, date and amount text, masking of
 * card and account numbers, and turning ActionType values or transaction log fields into string
 * resources, drawables and transaction-mode strings. Many of the mappers first check whether
 * KonaPayApplication's bankFlavorType equals SegmentConstants.ASIA and keep a separate table for
 * that flavor. getTxTypeLabel builds its title from getFeeOrCommissionLabelByTrType,
 * getRechargeTitleForSubcategory and getSystemDisbursementTxTitleFromSubcategory. The only shared
 * state is in SharedPreferences: the boolean pair of functions and the main-card-id pair each
 * write and read the same file and key. The String overload of getFormattedDateTimeForHistory
 * hands off to the Long overload near the end.
 */
package com.bradavio.konapay.util

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradavio.dfs.sdk.enums.EntryType
import com.bradavio.dfs.sdk.enums.TransactionType2 as TransactionMode
import com.bradavio.dfs.sdk.text.DisplayFormatter
import com.bradavio.dfs.sdk.text.Validators
import com.bradavio.konapay.KonaPayApplication
import com.bradavio.konapay.model2.ActionType
import com.bradavio.konapay.model2.IbRegistrationStatus
import com.bradavio.konapay.model2.MnoCode
import com.bradavio.konapay.model2.SegmentConstants
import com.bradavio.konapay.model2.TransactionCode
import com.bradavio.konapay.model2.TransactionType
import com.bradavio.konapayment.sdk.KonaPaySdk
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.card2.TransactionType2
import com.bradavio.konapayment.sdk.map.client.enums.TransactionSubCategory
import com.bradavio.konapayment.sdk.map.client.model.DfsTransactionLog
import com.bradavio.konapayment.sdk.model.data.DigitizedCard
import com.bradavio.konapayment.sdk.utils.ImageLoader
import com.bradavio.konapayment.sdk.utils.Logger
import com.bradavio.mercantile.R
import org.jsoup.Jsoup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

/**
 * Has no instance state; every function sits in the companion object, so callers use
 * UiHelper.name(...) with no instance.
 */
class UiHelper {

    companion object {

        /**
         * Changes Locale.setDefault for the whole process as well as the configuration. On API 17
         * and later the new locale lives only in the returned Context, so callers must use the
         * return value, for example in attachBaseContext. Passing the context's own context back
         * does not apply the change.
         */
        fun changeLanguage(context: Context, languageCode: String): Context {
            val configuration = context.resources.configuration
            val newLocale = Locale(languageCode)
            Locale.setDefault(newLocale)

            // setLocale exists from API 24; older releases need the deprecated public locale
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
            } else {
                @Suppress("DEPRECATION")
                configuration.locale = newLocale
            }

            // createConfigurationContext needs API 17. Below that the resources are updated in
            // place, so the same context is returned and already carries the new locale.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                context.createConfigurationContext(configuration)
            } else {
                @Suppress("DEPRECATION")
                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                context
            }

        }

        /**
         * Counts digits and '.' among the first fromFirstIndex characters. Other characters such
         * as grouping commas are skipped. For example "1,234.5" with 4 looks at "1,23" and returns
         * 3. An index past the end is clamped to the length, and zero or a negative index gives 0.
         * countDigitAndDecimalPointDistance below maps such a count back to an index.
         */
        fun countDigitAndDecimalPoint(text: String, fromFirstIndex: Int): Int {
            var count = 0
            val maxIndex = Math.min(fromFirstIndex, text.length)
            for (i in 0 until maxIndex) {
                if (Character.isDigit(text[i]) || text[i] == '.') {
                    count++
                }
            }
            return count
        }

        // Length of the shortest prefix holding countUpTo digits or decimal points, or the full length.
        fun countDigitAndDecimalPointDistance(
                text: String,
                countUpTo: Int
        ): Int {
            // Example: "1,234.5" with countUpTo 3 counts '1' (i=1), skips ',' (i=2), counts '2'
            // (i=3) and '3' (i=4), then stops and returns 4. This matches
            // countDigitAndDecimalPoint("1,234.5", 4) == 3.
            var count = 0
            if (countUpTo == 0) {
                return 0
            }
            val length = text.length
            var i = 0
            // On an empty string the loop never runs, so count stays 0 and the text length (0) is
            // returned. A negative countUpTo is never reached, so it also ends with the full
            // length.
            if (length > 0) {
                do {
                    if (Character.isDigit(text[i]) || text[i] == '.') {
                        count++
                    }
                    i++
                } while (count != countUpTo && i < length)
            }
            // i is one past the character that brought count up to countUpTo, which makes it the
            // prefix length. If the text holds fewer matching characters, the whole length is
            // returned.
            if (count == countUpTo)
                return i
            else
                return text.length
        }

        /**
         * Both arguments are Base64 text decoded with the CRLF flag. DESedeKeySpec needs at least
         * 24 key bytes and throws InvalidKeyException otherwise. The "DESede" transformation uses
         * the provider's default mode and padding, so wrong keys or data show up as a thrown
         * exception, not as a fallback value. The plaintext bytes become a String in the platform
         * default charset.
         */
        fun decryptConfigProperty(encryptedValue: String, key: String): String {
            val keyBytes = Base64.decode(key, Base64.CRLF)
            val keySpec = DESedeKeySpec(keyBytes)
            val keyFactory = SecretKeyFactory.getInstance("DESede")
            val cipher = Cipher.getInstance("DESede")
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(keySpec))
            val plainText = cipher.doFinal(Base64.decode(encryptedValue, Base64.CRLF))
            return String(plainText)
        }

        /**
         * Parses the HTML with Jsoup and returns the src of the first img element that has a src
         * attribute, as written in the markup. Relative URLs are not resolved because no base URI
         * is given. Null content or no matching image gives null.
         */
        fun extractFirstImgageUrl(content: String?): String? {
            content?.let {
                val doc = Jsoup.parse(content)
                doc.selectFirst("img[src]")?.let {
                    return it.attr("src")

                }
            }
            return null
        }

        /**
         * SimpleDateFormat.format(Object) takes a Number as epoch milliseconds, so birthDateLong
         * is formatted in the default time zone with English month names.
         */
        fun formatBirthDate(format: String, birthDateLong: Long?): String {
            val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
            return dateFormat.format(birthDateLong)
        }

        /**
         * Uses the default time zone and Locale.ENGLISH, so month names and AM/PM markers stay
         * English whatever the device language.
         */
        fun formatDateTime(dateTimeFormat: String, timeStamp: Long): String {
            val format = SimpleDateFormat(dateTimeFormat, Locale.ENGLISH)
            val date = Date(timeStamp)
            return format.format(date)
        }

        /**
         * The pattern gives output such as "05 Mar 24, 02:30 PM": a two-digit year and a 12-hour
         * clock.
         */
        fun formatDateTimeddMMyyyyHHmmAPM(timeStamp: Long): String {
            return formatDateTime("dd MMM yy, hh:mm a", timeStamp)
        }

        /**
         * Removes only spaces, then puts a space after every fourth character and trims the
         * trailing one. "1234567890123456" becomes "1234 5678 9012 3456", and "1234567890" becomes
         * "1234 5678 90". Null gives an empty string.
         */
        fun formatPanForDisplay(pan: String?): String {
            val clearPan = pan?.replace(" ", "") ?: ""
            val sb = StringBuilder()
            val m = clearPan.length
            var i = 1
            while (i <= m) {
                sb.append(clearPan[i - 1])
                if (i % 4 == 0) {
                    sb.append(" ")
                }
                i++
            }
            return sb.trim().toString()
        }

        /**
         * Parses "yyyy/MM/dd" and writes "yyyy-MM-dd" with the same formatter, so "2024/03/15"
         * becomes "2024-03-15". Input that does not match throws ParseException. The formatter is
         * lenient by default, so "2024/13/01" rolls over to "2025-01-01".
         */
        fun fromateBirthDate(inputeData: String): String {
            val currentFormat = SimpleDateFormat("yyyy/MM/dd", Locale.US)
            val date = currentFormat.parse(inputeData)

            currentFormat.applyPattern("yyyy-MM-dd")
            return currentFormat.format(date)
        }

        /**
         * Turns "15 Mar 2024, 2:30 PM" into "20240315". No locale is given, so month names and the
         * AM/PM marker are parsed in the device's default locale, and English text can fail to
         * parse under another locale.
         */
        fun fromateDateForReceipt(inputeData: String): String {
            val format = SimpleDateFormat("dd MMM yyyy, h:mm a")
            val date = format.parse(inputeData)

            format.applyPattern("yyyyMMdd")
            return format.format(date)
        }

        /**
         * Picks the screen title string for an action. All fund-transfer style actions share one
         * title, and any action not listed yields an empty string.
         */
        fun getActivityTitleByRecipientType(context: AppCompatActivity, recipientPickerType: ActionType): String {
            return when (recipientPickerType) {
                ActionType.TOP_UP -> context.getString(R.string.activity_title_top_up)

                ActionType.CASH_OUT -> context.getString(R.string.activity_title_cash_out)

                ActionType.PAYMENT -> context.getString(R.string.tx_title_payment)

                ActionType.ADD_MONEY -> context.getString(R.string.text_add_money)

                ActionType.FUND_TRANSFER_A2A_OTHER,
                ActionType.FUND_TRANSFER_A2A_OWN,
                ActionType.FUND_TRANSFER_A2A,
                ActionType.FUND_TRANSFER_A2W,
                ActionType.FUND_TRANSFER_W2W,
                ActionType.BEFTN,
                ActionType.RTGS,
                ActionType.FUND_TRANSFER_NAGAD,
                ActionType.FUND_TRANSFER_BKASH,
                ActionType.FUND_TRANSFER_W2A -> context.getString(R.string.activity_title_fund_transfer)

                ActionType.CASH_WITHDRAWAL -> context.getString(R.string.activity_title_cash_withdrawal)

                ActionType.BILL_PAY -> context.getString(R.string.activity_title_bill_pay)

                ActionType.CREDIT_CARD_BILL_PAYMENT -> context.getString(R.string.card_bill_payment)

                else -> ""
            }
        }

        /**
         * Base64.decode throws IllegalArgumentException on malformed text.
         * BitmapFactory.decodeByteArray returns null when the bytes are not a supported image
         * format.
         */
        fun getBase64ToBitmap(base64String: String): Bitmap {
            val decodedBytes = Base64.decode(
                    base64String,
                    Base64.DEFAULT
            )

            val bitMap = BitmapFactory.decodeByteArray(
                    decodedBytes,
                    0,
                    decodedBytes.size
            )

            return bitMap
        }

        /**
         * Reads from the preference file named packageName + "." + prefFileName, the same name
         * saveBooleanToPreference writes to. A missing key reads as false.
         */
        fun getBooleanFromPreference(context: Context, prefFileName: String, key: String): Boolean {
            val sharedPreferences = context.getSharedPreferences(context.packageName + "." + prefFileName, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, false)
        }

        /**
         * Outside the ASIA flavor only two account types get their own image and everything else,
         * null included, shows the basic card. In the ASIA flavor a null cardType gets its own
         * no-account image, unlike the AccountType overload at the end of this class.
         */
        fun getCardImageIdFromCardType(digitizedCard: DigitizedCard): Int {
            return if (!KonaPayApplication.getInstance().bankFlavorType.equals(SegmentConstants.ASIA)) {
                when (digitizedCard.cardType) {
                    AccountType.CORE_BANKING_ACCOUNT -> R.drawable.img_cbs
                    AccountType.DEBIT_CARD -> R.drawable.img_virtual_card
                    else -> R.drawable.img_basic_card
                }
            } else {
                when (digitizedCard.cardType) {
                    null -> R.drawable.img_no_own_account
                    AccountType.BASIC_CARD -> R.drawable.img_bpay_wallet
                    AccountType.CORE_BANKING_ACCOUNT -> R.drawable.img_cbs_account
                    AccountType.AGENT_BANKING_ACCOUNT -> R.drawable.img_agent_banking_card
                    AccountType.CREDIT_CARD -> R.drawable.img_mc_debit_platinum_card
                    AccountType.DEBIT_CARD -> R.drawable.img_virtual_card
                    else -> R.drawable.img_bpay_wallet
                }
            }
        }

        /**
         * Resolves colorPrimary from the current theme, following references. resourceId is 0 when
         * the attribute holds a literal color instead of a resource reference, or when it cannot
         * be resolved.
         */
        fun getColorPrimaryResourceId(context: Context): Int {
            val outValue = TypedValue()
            context.theme.resolveAttribute(com.yalantis.ucrop.R.attr.colorPrimary, outValue, true)
            return outValue.resourceId
        }

        /**
         * Chooses the operator from the first three digits of the unformatted number, for example
         * "01812345678" gives MnoCode.ROBI. Any prefix not listed, or a number in another form,
         * gives null.
         */
        fun getDefaultMnoType(mobileNumber: String): MnoCode? {
            val cleanMno = DisplayFormatter.clearFormatting(mobileNumber)

            if (cleanMno.startsWith("017") || cleanMno.startsWith("013")) {
                return MnoCode.GP
            } else if (cleanMno.startsWith("015")) {
                return MnoCode.TTALK
            } else if (cleanMno.startsWith("019") || cleanMno.startsWith("014")) {
                return MnoCode.BLINK
            } else if (cleanMno.startsWith("016")) {
                return MnoCode.AIRTEL
            } else if (cleanMno.startsWith("018")) {
                return MnoCode.ROBI
            }
            return null
        }

        /**
         * Gives the TransactionType name used for fee and commission lookups. ADD_MONEY, every
         * fund-transfer variant, NPSB, SEND_MONEY and REFERRAL all collapse to P2P. Unlisted
         * actions give null.
         */
        fun getFeeCommissionTrxType(recipientPickerType: ActionType): String? {
            return when (recipientPickerType) {
                ActionType.TOP_UP -> TransactionType.TOP_UP.name

                ActionType.CASH_OUT -> TransactionType.CO.name

                ActionType.PAYMENT -> TransactionType.PURCHASE.name

                ActionType.ADD_MONEY,
                ActionType.FUND_TRANSFER_A2A_OTHER,
                ActionType.FUND_TRANSFER_A2A_OWN,
                ActionType.FUND_TRANSFER_A2A,
                ActionType.FUND_TRANSFER_A2W,
                ActionType.FUND_TRANSFER_W2W,
                ActionType.BEFTN,
                ActionType.RTGS,
                ActionType.FUND_TRANSFER_NAGAD,
                ActionType.FUND_TRANSFER_BKASH,
                ActionType.FUND_TRANSFER_W2A,
                ActionType.NPSB -> TransactionType.P2P.name

                ActionType.CASH_WITHDRAWAL -> TransactionType.CASH_WITHDRAWAL.name

                ActionType.BILL_PAY -> TransactionType.BILL_PAY.name

                ActionType.CREDIT_CARD_BILL_PAYMENT -> TransactionType.CREDIT_CARD_BILL_PAY.name

                ActionType.SEND_MONEY -> TransactionType.P2P.name
                ActionType.REFERRAL -> TransactionType.P2P.name
                else -> null
            }
        }

        /**
         * Matches the log's trType against TransactionCode codes. For fund transfers and DMO, the
         * processingCode then picks between labels, and unknown processing codes fall back to the
         * first label of each group. Any other trType gives null, which getTxTypeLabel relies on
         * to print the fee or commission word alone.
         */
        fun getFeeOrCommissionLabelByTrType(context: Context, txLog: DfsTransactionLog): String? {
            return when (txLog.trType) {
                TransactionCode.FUND_TRANSFER.code -> {
                    when (txLog.processingCode) {
                        "400000" -> context.getString(R.string.tx_type_p2p)
                        "408585" -> context.getString(R.string.tx_type_dmo_2)
                        else -> context.getString(R.string.tx_type_p2p)
                    }
                }

                TransactionCode.MOBILE_TOP_UP.code -> context.getString(R.string.tx_type_top_up)

                TransactionCode.BILL_PAYMENT.code -> context.getString(R.string.tx_type_bill_pay)

                TransactionCode.CASH_IN.code -> context.getString(R.string.tx_type_cash_in)

                TransactionCode.CASH_OUT.code -> context.getString(R.string.tx_type_cash_out)

                TransactionCode.DMO.code -> {
                    when (txLog.processingCode) {
                        "568590" -> context.getString(R.string.tx_type_dmo_in)
                        "569085" -> context.getString(R.string.tx_type_dmo_out)
                        else -> context.getString(R.string.tx_type_dmo)
                    }
                }

                TransactionCode.DPO.code -> context.getString(R.string.tx_type_dpo)

                else -> null
            }
        }

        /**
         * The amount is formatted with currency by DisplayFormatter whatever the transaction
         * category.
         */
        fun getFormattedAmount(context: Context, transactionLog: DfsTransactionLog): String {
            if (TransactionType2.COMMISSION.value == transactionLog.transactionCategory ||
                    TransactionType2.FEE.value == transactionLog.transactionCategory) {
                return DisplayFormatter.formatAsDisplayAmountWithCurrency(context, transactionLog.transactionAmount)
            }
            return DisplayFormatter.formatAsDisplayAmountWithCurrency(context, transactionLog.transactionAmount)
        }

        /**
         * Non-numeric text makes toLong throw NumberFormatException, and the raw text is then
         * returned unchanged, for example "abc" stays "abc". Null skips the conversion and reaches
         * the Long overload, which treats it as 0 ms.
         */
        fun getFormattedDateTimeForHistory(context: Context, dateAndTime: String?): String? {
            try {
                return getFormattedDateTimeForHistory(context, dateAndTime?.toLong())
            } catch (ignored: NumberFormatException) {
                return dateAndTime
            }
        }

        /**
         * Produces text such as "05 Mar 2024, 02:30 PM". Day, year and time use Locale.ENGLISH,
         * but the month uses the default locale, so the month name follows the device language.
         */
        fun getFormattedDateTimeFromDate(context: Context, transactionDateAndTime: Date): String {
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

            val day = SimpleDateFormat("dd", Locale.ENGLISH).format(transactionDateAndTime)
            val month = SimpleDateFormat("MMM").format(transactionDateAndTime)
            val year = SimpleDateFormat("yyyy", Locale.ENGLISH).format(transactionDateAndTime)
            val monthDay = String.format("%s %s %s", day, month, year)

            val time = timeFormat.format(transactionDateAndTime)
            return String.format("%s, %s", monthDay, time)
        }

        /**
         * Maps the action to the TransactionType name used as the fund-transfer mode. All three
         * A2A variants give A2A, and ADD_MONEY is treated like A2W. Unlisted actions give null.
         */
        fun getFtMode(recipientPickerType: ActionType): String? {
            return when (recipientPickerType) {
                ActionType.FUND_TRANSFER_A2A_OWN -> TransactionType.A2A.name
                ActionType.FUND_TRANSFER_A2A_OTHER -> TransactionType.A2A.name
                ActionType.FUND_TRANSFER_A2A -> TransactionType.A2A.name
                ActionType.ADD_MONEY -> TransactionType.A2W.name
                ActionType.FUND_TRANSFER_A2W -> TransactionType.A2W.name
                ActionType.FUND_TRANSFER_W2W -> TransactionType.W2W.name
                ActionType.FUND_TRANSFER_W2A -> TransactionType.W2A.name
                ActionType.NPSB -> TransactionType.NPSB.name
                ActionType.BEFTN -> TransactionType.BEFTN.name
                ActionType.RTGS -> TransactionType.RTGS.name
                ActionType.FUND_TRANSFER_NAGAD -> TransactionType.NAGAD.name
                ActionType.FUND_TRANSFER_BKASH -> TransactionType.BKASH.name
                ActionType.CREDIT_CARD_BILL_PAYMENT -> TransactionType.CREDIT_CARD_BILL_PAY.name
                else -> null
            }
        }

        /**
         * Scans the entries one by one and returns the first key whose value is equal to the given
         * one, in the map's iteration order. With duplicate values, which key is found depends on
         * that order. No match gives null.
         */
        fun <K, V> getHashmapKey(map: Map<K, V>, value: V): K? {
            for ((key, value1) in map) {
                if (value == value1) {
                    return key
                }
            }
            return null
        }

        /**
         * Only the PENDING and REGISTERED codes get visible text. Any other status gets the empty
         * string resource, to match the transparent color from getIBRegistrationStatusTextColor.
         */
        fun getIBRegistrationStatusText(iBRegistrationStatus: String): Int {
            return when (iBRegistrationStatus) {
                IbRegistrationStatus.PENDING.code -> {
                    R.string.pending_text
                }

                IbRegistrationStatus.REGISTERED.code -> {
                    R.string.completed_text
                }

                else -> {
                    R.string.empty
                }
            }
        }

        /**
         * Pairs with getIBRegistrationStatusText: an unknown status gets a transparent color.
         */
        fun getIBRegistrationStatusTextColor(iBRegistrationStatus: String): Int {
            return when (iBRegistrationStatus) {
                IbRegistrationStatus.PENDING.code -> {
                    R.color.orange
                }

                IbRegistrationStatus.REGISTERED.code -> {
                    R.color.holo_green_dark
                }

                else -> {
                    R.color.transparent
                }
            }
        }

        /**
         * Reads the "MAIN_CARD_ID" key that saveMainCardId writes to the default shared
         * preferences. A missing key gives an empty string.
         */
        fun getMainCardId(context: Context): String {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            return sharedPreferences.getString("MAIN_CARD_ID", "")!!

        }

        /**
         * Keeps the first and last four characters with a fixed run of seven stars between them,
         * whatever the length. "1234567890123" becomes "1234 ******* 0123". Input shorter than
         * four characters throws StringIndexOutOfBoundsException. With fewer than eight characters
         * the two ends overlap.
         */
        fun getMaskedBankAccountNumber(accountNumber: String): String {
            val first4 = accountNumber.substring(0, 4)
            val last4 = accountNumber.substring(accountNumber.length - 4, accountNumber.length)
            return "$first4 ******* $last4"
        }

        fun getMaskedVirtualCardNumber(cardNumber: String, flavorType: String): String {
            // Numbers that Validators.isValidVirtualCardNumber rejects are returned unchanged.
            if (Validators.isValidVirtualCardNumber(cardNumber)) {
                if (flavorType == SegmentConstants.ASIA) {
                    // In the ASIA flavor the cardNumber argument is not used. The result is the
                    // remote-config string BANK_PREFIX followed by the current user's mobile
                    // number without its first character, for example mobile "01712345678" adds
                    // "1712345678".
                    val mobileNumber =
                            DisplayFormatter.clearFormatting(KonaPaySdk.getInstance().konaPaymentDataProvider.userBasicData.mobileNumber)
                    return (FirebaseRemoteConfig.getInstance().getString("BANK_PREFIX")) + mobileNumber.substring(1)
                } else {
                    // Keeps indices 0-3 and from index 14 on, and replaces every digit in indices
                    // 4-13 with '*'. A 16-digit "1234567890123456" becomes "1234**********56". The
                    // converted number must be at least 14 characters long, or substring throws.
                    val digitizedVirtualCardNumber = DisplayFormatter.convertAnyNumberToVirtualCardNumber(cardNumber)
                    return digitizedVirtualCardNumber.substring(0, 4) +
                           digitizedVirtualCardNumber.substring(4, 14).replace("\\d".toRegex(), "*") +
                           digitizedVirtualCardNumber.substring(14)
                }
            }
            return cardNumber
        }

        /**
         * These when expressions have no else branch, so a new MnoCode constant will not compile
         * until it is added here and in getMnoIndex.
         */
        fun getMnoImageId(mnoType: MnoCode): Int {
            return when (mnoType) {
                MnoCode.GP -> R.drawable.img_grameenphone

                MnoCode.ROBI -> R.drawable.img_robi

                MnoCode.AIRTEL -> R.drawable.img_airtel

                MnoCode.BLINK -> R.drawable.img_banglalink

                MnoCode.TTALK -> R.drawable.img_teletalk
            }
        }

        /**
         * Gives each operator a fixed position from 0 to 4. This order differs from the checks in
         * getDefaultMnoType, so callers need to use this function, not any other order.
         */
        fun getMnoIndex(mnoType: MnoCode): Int {
            return when (mnoType) {
                MnoCode.GP -> 0

                MnoCode.TTALK -> 1

                MnoCode.BLINK -> 2

                MnoCode.ROBI -> 3

                MnoCode.AIRTEL -> 4
            }
        }

        /**
         * Builds "MMMM yyyy" labels from selectedTimeStamp's month up to today's month. For
         * example, 15 Mar 2024 and 10 May 2024 give March 2024, April 2024 and May 2024. The end
         * bound is the last millisecond of the last day of today's month, so today's month is
         * always included. Each step is one calendar month from the selected day of month. If the
         * selected time is after the bound, the list is empty.
         */
        fun getMonthYearArray(selectedTimeStamp: Long, todayTimeStamp: Long): ArrayList<String> {
            // The initial capacity of 1 is only a hint; the list grows as months are added.
            val categories = ArrayList<String>(1)

            val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)

            // The calendar uses the default time zone, so month boundaries follow device local
            // time.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedTimeStamp
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.time

            // The calendar is pointed at today's time to compute the end bound before being moved
            // back to the selected time.
            val today = Date(todayTimeStamp)
            calendar.time = today

            // getActualMaximum gives the length of today's month, such as 29 for February 2024, so
            // the bound is the last millisecond of that month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            val endDate = calendar.time

            // The loop starts from the original selected time, keeping its time of day.
            // Calendar.add clamps short months: starting on 31 Jan 2024 the steps are 29 Feb and
            // then 29 Mar, so the day can drift but each month still appears once.
            calendar.timeInMillis = selectedTimeStamp
            while (true) {
                if (calendar.timeInMillis <= endDate.time) {
                    val monthYear = simpleDateFormat.format(calendar.time)
                    categories.add(monthYear)
                    calendar.add(Calendar.MONTH, 1)
                } else {
                    break
                }
            }

            // Returns a fresh copy of the collected list.
            return ArrayList(categories)
        }

        /**
         * Text that is not a whole number of milliseconds gives an empty string, not an exception.
         */
        fun getMonthYearString(timeString: String): String {
            val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            val milliseconds = timeString.toLongOrNull() ?: return ""
            return simpleDateFormat.format(Date(milliseconds))
        }

        /**
         * The three listed codes get positions 0-2. Any other code gets 999, so ordering by this
         * value puts unknown types after them.
         */
        fun getPositionByCardType(cardType: String): Int {
            return when (cardType) {
                AccountType.CORE_BANKING_ACCOUNT.code -> 1
                AccountType.AGENT_BANKING_ACCOUNT.code -> 2
                AccountType.BASIC_CARD.code -> 0
                else -> 999
            }
        }

        /**
         * The ASIA flavor has its own table, where wallet and account transfers get
         * source-specific labels. In the other flavors hasSingleCardViewVisible matters only for
         * actions that no case lists, choosing between card-number and account-number text.
         */
        @StringRes
        fun getReceiverAccountLabelResId(recipientPickerType: ActionType, hasSingleCardViewVisible: Boolean): Int {
            if (KonaPayApplication.getInstance().bankFlavorType.equals(SegmentConstants.ASIA)) {
                return when (recipientPickerType) {
                    ActionType.TOP_UP,
                    ActionType.FUND_TRANSFER_NAGAD,
                    ActionType.FUND_TRANSFER_BKASH -> R.string.text_receiver_phone_number

                    ActionType.PAYMENT -> R.string.merchant_number_label_text

                    ActionType.ADD_MONEY,
                    ActionType.FUND_TRANSFER_A2W,
                    ActionType.FUND_TRANSFER_W2W -> R.string.dest_bPay_wallet_no

                    ActionType.FUND_TRANSFER_A2A_OTHER,
                    ActionType.FUND_TRANSFER_A2A_OWN,
                    ActionType.FUND_TRANSFER_A2A,
                    ActionType.FUND_TRANSFER_W2A -> R.string.dest_account_no

                    ActionType.BILL_PAY -> R.string.biller_name_text
                    else -> R.string.text_receiver_acc_number
                }
            }
            return when (recipientPickerType) {
                ActionType.TOP_UP,
                ActionType.FUND_TRANSFER_NAGAD,
                ActionType.FUND_TRANSFER_BKASH -> R.string.text_receiver_phone_number

                ActionType.PAYMENT -> R.string.merchant_number_label_text

                ActionType.FUND_TRANSFER_A2W,
                ActionType.FUND_TRANSFER_W2W -> R.string.text_receiver_wallet_number

                ActionType.CASH_WITHDRAWAL -> R.string.branch_account_number_label_text

                else -> if (hasSingleCardViewVisible) R.string.text_receiver_card_number else R.string.text_receiver_acc_number
            }
        }

        /**
         * As in getReceiverAccountLabelResId, the ASIA flavor has a fuller table. Other flavors
         * only tell payment and cash withdrawal apart from the generic receiver name.
         */
        @StringRes
        fun getReceiverNameLabelResId(recipientPickerType: ActionType, hasSingleCardViewVisible: Boolean = false): Int {
            if (KonaPayApplication.getInstance().bankFlavorType.equals(SegmentConstants.ASIA)) {
                return when (recipientPickerType) {
                    ActionType.TOP_UP,
                    ActionType.FUND_TRANSFER_NAGAD,
                    ActionType.FUND_TRANSFER_BKASH -> R.string.text_receiver_name

                    ActionType.PAYMENT -> R.string.merchant_name_label_text

                    ActionType.ADD_MONEY,
                    ActionType.FUND_TRANSFER_A2W,
                    ActionType.FUND_TRANSFER_W2W -> R.string.dest_bPay_wallet_name

                    ActionType.FUND_TRANSFER_A2A_OTHER,
                    ActionType.FUND_TRANSFER_A2A_OWN,
                    ActionType.FUND_TRANSFER_A2A,
                    ActionType.FUND_TRANSFER_W2A -> R.string.dest_account_name

                    ActionType.BILL_PAY -> R.string.biller_name_text
                    else -> R.string.text_receiver_name
                }
            }
            return when (recipientPickerType) {
                ActionType.PAYMENT -> R.string.merchant_name_label_text

                ActionType.CASH_WITHDRAWAL -> R.string.branch_name_label_text

                else -> R.string.text_receiver_name
            }
        }

        /**
         * Matches the subcategory by enum name. Null or an unknown value gets the recharge title,
         * the same as RECHARGE.
         */
        fun getRechargeTitleForSubcategory(context: Context, recharge_type: String?): String {
            return when (recharge_type) {
                TransactionSubCategory.RECHARGE.name -> context.getString(R.string.tx_type_recharge)
                TransactionSubCategory.REMITTANCE.name -> context.getString(R.string.tx_type_remittance)
                else -> {
                    context.getString(R.string.tx_type_recharge)
                }
            }
        }

        /**
         * Actions not listed get the fixed text "To" in place of a string resource.
         */
        fun getRecieverLabelByRecipientType(context: AppCompatActivity, recipientPickerType: ActionType): String {
            return when (recipientPickerType) {
                ActionType.TOP_UP -> context.getString(R.string.text_topup_to)

                ActionType.PAYMENT -> context.getString(R.string.text_payment_to)

                ActionType.ADD_MONEY -> context.getString(R.string.text_add_money_to)

                ActionType.FUND_TRANSFER_A2A_OTHER,
                ActionType.FUND_TRANSFER_A2A_OWN,
                ActionType.FUND_TRANSFER_A2W,
                ActionType.FUND_TRANSFER_W2W,
                ActionType.FUND_TRANSFER_W2A -> context.getString(R.string.text_transfer_fund_to)

                ActionType.CASH_WITHDRAWAL -> context.getString(R.string.text_transfer_fund_to_cash_withdrawal)

                else -> "To"
            }
        }

        /**
         * The view must already be laid out, because Bitmap.createBitmap throws
         * IllegalArgumentException when width or height is 0. Areas the view leaves transparent
         * end up white when it has no background drawable.
         */
        fun getScreenShot(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // The background is drawn first, or the canvas is filled with white when there is
            // none. view.draw then paints the view's own background and content on top.
            view.background?.run {
                draw(canvas)
            } ?: canvas.drawColor(Color.WHITE)
            view.draw(canvas)

            return bitmap
        }

        /**
         * Only the ASIA flavor tells source wallets, accounts and cards apart. Every other flavor
         * returns the generic sender-account label for every action.
         */
        @StringRes
        fun getSenderAccountLabelResId(recipientPickerType: ActionType): Int {
            if (KonaPayApplication.getInstance().bankFlavorType.equals(SegmentConstants.ASIA)) {
                return when (recipientPickerType) {
                    ActionType.TOP_UP,
                    ActionType.BILL_PAY -> R.string.bPay_wallet_no

                    ActionType.FUND_TRANSFER_W2A,
                    ActionType.FUND_TRANSFER_W2W -> R.string.source_bPay_wallet_no

                    ActionType.FUND_TRANSFER_A2A_OTHER,
                    ActionType.FUND_TRANSFER_A2A_OWN,
                    ActionType.FUND_TRANSFER_A2A,
                    ActionType.FUND_TRANSFER_A2W,
                    ActionType.ADD_MONEY -> R.string.source_account_text

                    ActionType.CASH_WITHDRAWAL -> R.string.source_card_text

                    ActionType.PAYMENT -> R.string.bPay_wallet_no

                    else -> R.string.text_sender_acc_name
                }
            }
            return R.string.text_sender_acc_name
        }

        /**
         * Mirrors getRecieverLabelByRecipientType for the sender side. Actions not listed get the
         * fixed text "From".
         */
        fun getSenderLabelByRecipientType(context: AppCompatActivity, recipientPickerType: ActionType): String {
            return when (recipientPickerType) {
                ActionType.TOP_UP -> context.getString(R.string.text_topup_from)

                ActionType.PAYMENT -> context.getString(R.string.text_payment_from)

                ActionType.ADD_MONEY -> context.getString(R.string.text_add_money_from)

                ActionType.FUND_TRANSFER_A2A_OTHER,
                ActionType.FUND_TRANSFER_A2A_OWN,
                ActionType.FUND_TRANSFER_A2W,
                ActionType.FUND_TRANSFER_W2W,
                ActionType.FUND_TRANSFER_W2A -> context.getString(R.string.text_transfer_fund_from)

                ActionType.CASH_WITHDRAWAL -> context.getString(R.string.text_transfer_fund_from_cash_withdrawal)

                else -> "From"
            }
        }

        /**
         * As in getSenderAccountLabelResId, flavors other than ASIA always get the generic
         * sender-name label.
         */
        @StringRes
        fun getSenderNameLabelResId(recipientPickerType: ActionType): Int {
            if (KonaPayApplication.getInstance().bankFlavorType.equals(SegmentConstants.ASIA)) {
                return when (recipientPickerType) {
                    ActionType.TOP_UP,
                    ActionType.BILL_PAY -> R.string.bPay_wallet_name

                    ActionType.FUND_TRANSFER_W2A,
                    ActionType.FUND_TRANSFER_W2W -> R.string.source_bPay_wallet_name

                    ActionType.FUND_TRANSFER_A2A_OTHER,
                    ActionType.FUND_TRANSFER_A2A_OWN,
                    ActionType.FUND_TRANSFER_A2A,
                    ActionType.FUND_TRANSFER_A2W,
                    ActionType.ADD_MONEY -> R.string.source_account_name

                    ActionType.PAYMENT -> R.string.bPay_wallet_name

                    else -> R.string.text_sender_name
                }
            }
            return R.string.text_sender_name
        }

        /**
         * Matches the subcategory by TransactionSubCategory name. Null or an unknown name gets the
         * generic system-disbursement title.
         */
        fun getSystemDisbursementTxTitleFromSubcategory(context: Context, dis_type: String?): String {
            return when (dis_type) {
                TransactionSubCategory.KYC_COMMISSION.name -> context.getString(R.string.tx_type_disbursement_kyc_commision)
                TransactionSubCategory.INTEREST.name -> context.getString(R.string.tx_type_system_disbursement_interest)
                TransactionSubCategory.PARTNER_DISBURSEMENT.name -> context.getString(
                        R.string.tx_type_system_disbursement_partner_disbursement
                )
                TransactionSubCategory.CASH_BACK.name -> context.getString(R.string.tx_type_system_disbursement_cashback)
                TransactionSubCategory.PARTNER_INCENTIVE.name -> context.getString(
                        R.string.tx_type_system_disbursement_partner_incentive
                )

                TransactionSubCategory.TRANSACTION_COMMISSION.name -> context.getString(
                        R.string.tx_type_system_disbursement_transaction_commission
                )

                TransactionSubCategory.GENERAL_DISBURSEMENT.name -> context.getString(R.string.tx_type_system_disbursement_general)

                else -> {
                    context.getString(R.string.tx_type_system_disbursement)
                }
            }
        }

        /**
         * Each listed AccountType returns its own code. Any other constant gives an empty string.
         */
        fun getTxModeByCardType(cardType: AccountType): String {
            return when (cardType) {
                AccountType.BASIC_CARD -> AccountType.BASIC_CARD.code
                AccountType.CORE_BANKING_ACCOUNT -> AccountType.CORE_BANKING_ACCOUNT.code
                AccountType.AGENT_BANKING_ACCOUNT -> AccountType.AGENT_BANKING_ACCOUNT.code
                AccountType.CREDIT_CARD -> AccountType.CREDIT_CARD.code
                AccountType.DEBIT_CARD -> AccountType.DEBIT_CARD.code
                AccountType.EXTERNAL -> AccountType.EXTERNAL.code
                AccountType.MY_CASH -> AccountType.MY_CASH.code
                else -> ""
            }
        }

        /**
         * Translates an action into the SDK's TransactionMode code. Actions without a case get an
         * empty string, which callers receive in place of a mode.
         */
        fun getTxModeByRecipientPickerType(recipientPickerType: ActionType): String {
            return when (recipientPickerType) {
                ActionType.FUND_TRANSFER_A2A_OTHER -> TransactionMode.FUND_TRANSFER_A2A_OTHER.code
                ActionType.FUND_TRANSFER_A2A -> TransactionMode.FUND_TRANSFER_A2A_OWN.code
                ActionType.FUND_TRANSFER_A2W -> TransactionMode.FUND_TRANSFER_A2W.code
                ActionType.FUND_TRANSFER_W2W -> TransactionMode.FUND_TRANSFER_W2W.code
                ActionType.RTGS -> TransactionMode.RTGS.code
                ActionType.FUND_TRANSFER_NAGAD -> TransactionMode.NAGAD.code
                ActionType.FUND_TRANSFER_BKASH -> TransactionMode.BKASH.code
                ActionType.FUND_TRANSFER_W2A -> TransactionMode.FUND_TRANSFER_W2A.code
                ActionType.BILL_PAY -> TransactionMode.BILL_PAY.code

                ActionType.PAYMENT -> TransactionMode.PAYMENT.code

                ActionType.TOP_UP -> TransactionMode.TOP_UP.code

                else -> ""
            }
        }

        /**
         * Picks a title from the log's category, then in some cases from transactionType, trType
         * and transactionSubCategory. A B2B title then gets a received or sent prefix. An empty
         * result falls back first to the log's description and then to the generic title, so the
         * return value is not empty as long as those string resources are not.
         */
        fun getTxTypeLabel(context: Context, txLog: DfsTransactionLog): String {
            val txCategory = TransactionType2.get(txLog.transactionCategory)
            var txTitle = ""
            when (txCategory) {
                TransactionType2.CI -> txTitle = context.getString(R.string.tx_type_cash_in)
                TransactionType2.CO -> txTitle = context.getString(R.string.tx_type_cash_out)
                // Titles that split on credit and debit start empty and are only appended to, so
                // any other entry type leaves the title empty, and the description or generic
                // fallback below takes over.
                TransactionType2.P2P -> {
                    when (txLog.transactionType) {
                        EntryType.CREDIT.code -> txTitle += context.getString(R.string.nf_list_item_title_p2p)
                        EntryType.DEBIT.code -> txTitle += context.getString(R.string.tx_type_p2p)
                    }
                }
                TransactionType2.DMO2 -> {
                    when (txLog.transactionType) {
                        EntryType.CREDIT.code -> txTitle += context.getString(R.string.tx_type_dmo_in)
                        EntryType.DEBIT.code -> txTitle += context.getString(R.string.tx_type_dmo_out)
                    }
                }

                TransactionType2.M2B -> txTitle = context.getString(R.string.tx_type_m2b)

                TransactionType2.B2M -> txTitle = context.getString(R.string.tx_type_b2m)

                TransactionType2.PURCHASE,
                TransactionType2.E_COM_PURCHASE -> {
                    when (txLog.transactionType) {
                        EntryType.CREDIT.code -> txTitle += context.getString(R.string.text_payment_reversal)
                        EntryType.DEBIT.code -> txTitle += context.getString(R.string.tx_title_payment)
                    }
                }

                TransactionType2.E_COM_REVERSAL -> txTitle = context.getString(R.string.text_payment_reversal)

                TransactionType2.B2B -> txTitle = context.getString(R.string.tx_type_money)

                TransactionType2.CREATE_DMO -> txTitle = context.getString(R.string.tx_type_dmo_in)

                TransactionType2.REDEEM_DMO -> txTitle = context.getString(R.string.tx_type_dmo_out)

                TransactionType2.REDEEM_DPO -> txTitle = context.getString(R.string.tx_type_dpo_redeem)

                TransactionType2.NAGAD,
                TransactionType2.BKASH -> txTitle = context.getString(R.string.text_fund_transfer)

                TransactionType2.TOP_UP -> {
                    when (txLog.transactionType) {
                        EntryType.CREDIT.code -> txTitle += context.getString(R.string.tx_type_top_up_reversal)
                        EntryType.DEBIT.code -> txTitle += context.getString(R.string.tx_type_top_up)
                    }
                }

                TransactionType2.BILL_PAY -> {
                    when (txLog.transactionType) {
                        EntryType.CREDIT.code -> txTitle += context.getString(R.string.text_bill_pay_reversal)
                        EntryType.DEBIT.code -> txTitle += context.getString(R.string.tx_type_bill_pay)
                    }
                }

                TransactionType2.CASH_WITHDRAWAL -> txTitle = context.getString(R.string.activity_title_cash_withdrawal)

                TransactionType2.CREDIT_CARD_BILL_PAY -> {
                    when (txLog.transactionType) {
                        EntryType.CREDIT.code -> txTitle += context.getString(R.string.tx_type_card_bill_reversal)
                        EntryType.DEBIT.code -> txTitle += context.getString(R.string.tx_type_card_bill_pay)
                    }
                }

                // When getFeeOrCommissionLabelByTrType knows the trType, its label and a space
                // come first, giving text such as "<top-up label> <fee label>". Otherwise only the
                // fee word is shown.
                TransactionType2.FEE -> {
                    getFeeOrCommissionLabelByTrType(context, txLog)?.run {
                        txTitle = "$this "
                    }
                    txTitle += context.getString(R.string.tx_type_fee)
                }

                TransactionType2.COMMISSION -> {
                    getFeeOrCommissionLabelByTrType(context, txLog)?.run {
                        txTitle = "$this "
                    }
                    txTitle += context.getString(R.string.tx_type_commission)
                }

                TransactionType2.FT_FREEZE -> {
                    txTitle = context.getString(R.string.tx_type_balance_freeze)
                }

                // Only the CREDIT_RELEASE entry type gets the rejection wording. Every other entry
                // type is shown as a refund.
                TransactionType2.FT_RELEASE -> {
                    txTitle = if (txLog.transactionType.equals(EntryType.CREDIT_RELEASE.code)) {
                        context.getString(R.string.nf_list_item_title_refund_rejection)
                    } else {
                        context.getString(R.string.tx_type_refund)
                    }
                }

                TransactionType2.LIFTING -> {
                    txTitle = context.getString(R.string.tx_type_lifting)
                }

                TransactionType2.RECHARGE -> {
                    txTitle = getRechargeTitleForSubcategory(context, txLog.transactionSubCategory)
                }

                // These categories get a title only when trType is the system-disbursement code.
                // Otherwise the title stays empty and the fallbacks below apply.
                TransactionType2.SYSTEM_CREDIT,
                TransactionType2.SYSTEM_FT -> {
                    if (TransactionCode.SYS_DISBURSEMENT.code == txLog.trType)
                        txTitle = getSystemDisbursementTxTitleFromSubcategory(
                                context,
                                txLog.transactionSubCategory
                        )
                }

                else -> {
                }
            }

            // B2B is prefixed with the localized "received" or "sent" word by entry direction, for
            // example "<received> <money label>". Other entry types keep the bare label.
            if (txCategory == TransactionType2.B2B) {
                if (EntryType.CREDIT.code == txLog.transactionType) {
                    txTitle = context.getString(R.string.common_received_text) + " " + txTitle
                } else if (EntryType.DEBIT.code == txLog.transactionType) {
                    txTitle = context.getString(R.string.common_sent_text) + " " + txTitle
                }
            }

            // The description is used only when no label was chosen above.
            if (TextUtils.isEmpty(txTitle) && !TextUtils.isEmpty(txLog.description)) {
                txTitle = txLog.description ?: ""
            }

            if (TextUtils.isEmpty(txTitle)) {
                txTitle = context.getString(R.string.tx_type_generic)
            }

            return txTitle
        }

        /**
         * The selected year is added first, even when the selected time is after today, in which
         * case it is the only entry. After that the calendar steps one year at a time from the
         * selected date, adding each year while the previous step's time is still before today.
         */
        fun getYearArray(selectedTimeStamp: Long, todayTimeStamp: Long): ArrayList<String> {

            val categories = ArrayList<String>(1)

            val simpleDateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedTimeStamp

            val selected = Date(selectedTimeStamp)
            val today = Date(todayTimeStamp)

            var year = simpleDateFormat.format(selected)
            categories.add(year)

            while (true) {
                if (calendar.timeInMillis < today.time) {
                    calendar.add(Calendar.YEAR, 1)
                    year = simpleDateFormat.format(calendar.time)
                    categories.add(year)
                } else {
                    break
                }
            }

            return ArrayList(categories)
        }

        /**
         * Like getMonthYearString: non-numeric text gives an empty string.
         */
        fun getYearString(timeString: String): String {
            val simpleDateFormat = SimpleDateFormat("yyyy", Locale.ENGLISH)
            val milliseconds = timeString.toLongOrNull() ?: return ""
            return simpleDateFormat.format(Date(milliseconds))
        }

        /**
         * True only when the manufacturer string equals "samsung", ignoring case, and the SDK
         * level is 21 or 22, both included.
         */
        fun isBrokenSamsungDevice(): Boolean {
            return Build.MANUFACTURER.equals("samsung", ignoreCase = true) && isSdkInRange(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1)
        }

        /**
         * Uses the deprecated activeNetworkInfo, which needs the ACCESS_NETWORK_STATE permission.
         * A true result only means the active network reports itself connected, not that an
         * internet host can be reached.
         */
        fun isConnectedToInternet(): Boolean {
            val connectivityManager =
                    KonaPayApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION") val info = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION") return info != null && info.isConnected
                    || (KonaPayApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo?.isConnected == true
        }

        /**
         * Both ends of the range are included.
         */
        private fun isSdkInRange(from: Int, to: Int): Boolean {
            return Build.VERSION.SDK_INT in from..to
        }

        /**
         * Hands the request to the SDK's ImageLoader, with defDrawable as the fallback image for
         * the view.
         */
        fun loadImage(imageView: ImageView, imageUrl: String, defDrawable: Int) {
            ImageLoader.loadImage(
                    imageView,
                    imageUrl,
                    defDrawable
            )
        }

        /**
         * Any exception from ImageLoader is logged under the "ImageLoading" tag and turned into a
         * null result, so callers must handle null.
         */
        fun loadImage(imageUrl: String): Bitmap? {
            try {
                return ImageLoader.loadImage(imageUrl)
            } catch (e: Exception) {
                Logger.debugLog("ImageLoading", e)
            }

            return null
        }

        /**
         * Writes to the same file name getBooleanFromPreference reads. commit() writes
         * synchronously on the calling thread, so the value is on disk when this returns. Its
         * boolean result is not checked.
         */
        fun saveBooleanToPreference(context: Context, prefFileName: String, key: String, value: Boolean) {
            val sharedPreferences = context.getSharedPreferences(context.packageName + "." + prefFileName, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.commit()
        }

        /**
         * apply() writes in the background, but getMainCardId sees the new value at once through
         * the same in-memory preferences.
         */
        fun saveMainCardId(cardId: String, context: Context) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            editor.putString("MAIN_CARD_ID", cardId)
            editor.apply()
        }

        /**
         * Opens the system app-details settings screen for this package. A null context does
         * nothing.
         */
        fun startInstalledAppDetailsActivity(context: Context?) {
            context ?: return
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${context.packageName}")
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity,
            // such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Null is treated as 0 ms. Day strings in "MMM dd yyyy" form are compared with today and
         * with the current time minus 24 hours, to show the today or yesterday label. Other days
         * become month and day without a year, such as "Mar 5", followed by the time, for example
         * "Mar 5, 02:30 PM". The month there uses the default locale.
         */
        fun getFormattedDateTimeForHistory(context: Context, timeMillis: Long?): String {
            val date = timeMillis ?: 0L

            val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

            val smf = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
            val dateString = smf.format(date)
            val todayDate = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).format(System.currentTimeMillis())
            val yesterdayDate = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH).format(System.currentTimeMillis() - 86400000)

            val pairDate: String

            pairDate = if (todayDate == dateString) {
                context.getString(R.string.tx_date_today_text)
            } else if (yesterdayDate == dateString) {
                context.getString(R.string.tx_date_yesterday_text)
            } else {
                val month = SimpleDateFormat("MMM").format(date)
                val day = SimpleDateFormat("d", Locale.ENGLISH).format(date)
                String.format("%s %s", month, day)
            }

            val time = timeFormat.format(Date(date))

            return String.format("%s, %s", pairDate, time)
        }

        /**
         * A null or unlisted type falls to the wallet image in the ASIA flavor and to the basic
         * card elsewhere. BASIC_CARD therefore shares the wallet image with null, unlike the
         * DigitizedCard overload above, which shows a separate no-account image for null.
         */
        fun getCardImageIdFromCardType(cardType: AccountType?): Int {
            return if (KonaPayApplication.getInstance().bankFlavorType.equals(SegmentConstants.ASIA)) {
                when (cardType) {
                    AccountType.CORE_BANKING_ACCOUNT -> R.drawable.img_cbs_account
                    AccountType.AGENT_BANKING_ACCOUNT -> R.drawable.img_agent_banking_card
                    AccountType.CREDIT_CARD -> R.drawable.img_mc_debit_platinum_card
                    AccountType.DEBIT_CARD -> R.drawable.img_virtual_card
                    else -> R.drawable.img_bpay_wallet
                }
            } else {
                when (cardType) {
                    AccountType.CORE_BANKING_ACCOUNT -> R.drawable.img_cbs
                    AccountType.DEBIT_CARD -> R.drawable.img_virtual_card
                    else -> R.drawable.img_basic_card
                }
            }
        }

    }
}
