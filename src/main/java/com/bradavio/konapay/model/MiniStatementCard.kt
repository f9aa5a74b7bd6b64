/*
 * Holds an account number, a masked number, a balance, an account type and a digitized card, and
 * passes them between Android components as a Parcelable. The parcel constructor must read values
 * in exactly the order writeToParcel writes them. CREATOR is what the platform uses to rebuild
 * instances.
 */
package com.bradavio.konapay.model

import android.os.Parcel
import android.os.Parcelable
import com.bradavio.konapayment.sdk.card2.AccountType
import com.bradavio.konapayment.sdk.model.data.DigitizedCard

class MiniStatementCard(
    var accountNo: String? = null,
    var maskedAccountNo: String? = null,
    var accountBalance: String? = null,
    var cardType: AccountType? = null,
    var digitizedCard: DigitizedCard? = null
) : Parcelable {
    /**
     * Reads three strings, then the type code, which AccountType.fromValue turns back into an
     * AccountType, then the card, loaded with DigitizedCard's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        AccountType.fromValue(parcel.readString()),
        parcel.readParcelable(DigitizedCard::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNo)
        dest.writeString(maskedAccountNo)
        dest.writeString(accountBalance)
        // Writes the type's code, or null when cardType is null; the parcel constructor converts
        // that code back.
        dest.writeString(cardType?.code)
        dest.writeParcelable(digitizedCard, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so the Parcelable machinery can find it; newArray returns an array
     * of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<MiniStatementCard> {
        override fun createFromParcel(parcel: Parcel): MiniStatementCard {
            return MiniStatementCard(parcel)
        }

        override fun newArray(size: Int): Array<MiniStatementCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all five properties, with digitizedCard using DigitizedCard's own equals; hashCode
     * folds the same five in the same order and uses 0 for each null.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MiniStatementCard) return false

        if (accountNo != o.accountNo) return false
        if (maskedAccountNo != o.maskedAccountNo) return false
        if (accountBalance != o.accountBalance) return false
        if (cardType != o.cardType) return false
        if (digitizedCard != o.digitizedCard) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountNo?.hashCode() ?: 0
        result = 31 * result + (maskedAccountNo?.hashCode() ?: 0)
        result = 31 * result + (accountBalance?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (digitizedCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MiniStatementCard(accountNo=$accountNo, maskedAccountNo=$maskedAccountNo, accountBalance=$accountBalance, cardType=$cardType, digitizedCard=$digitizedCard)"
    }
}
