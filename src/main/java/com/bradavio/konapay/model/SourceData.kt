/*
 * Holds an account name, an account number and a digitized card, and passes them between
 * components as a Parcelable. The account number is exposed through a property backed by a private
 * field, while the account name has no public accessor here.
 */
package com.bradavio.konapay.model

import android.os.Parcel
import android.os.Parcelable
import com.bradavio.konapayment.sdk.model.data.DigitizedCard

class SourceData() : Parcelable {
    var accountNumber: String
        get() = _accountNumber
        set(value) {
            _accountNumber = value
        }
    var digitizedCard: DigitizedCard = DigitizedCard()

    private var _accountName: String = ""
    private var _accountNumber: String = ""


    /**
     * Reads in the order writeToParcel writes. A missing string becomes empty and a missing card
     * becomes a new DigitizedCard, so no property is left null.
     */
    constructor(parcel: Parcel) : this() {
        _accountName = parcel.readString() ?: ""
        _accountNumber = parcel.readString() ?: ""
        digitizedCard = parcel.readParcelable(DigitizedCard::class.java.classLoader) ?: DigitizedCard()
    }

    /**
     * Setting copies nine fields from card into the existing digitizedCard instead of replacing
     * the reference, so any other holder of that object sees the new values.
     */
    var digitizedCardInfo: DigitizedCard
        get() = digitizedCard
        set(card) {
        this.digitizedCard.cardId = card.cardId
        this.digitizedCard.serviceId = card.serviceId
        this.digitizedCard.cardType = card.cardType
        this.digitizedCard.cardImageUrl = card.cardImageUrl
        this.digitizedCard.displayablePan = card.displayablePan
        this.digitizedCard.cardHolderName = card.cardHolderName
        this.digitizedCard.maskedAccountNumber = card.maskedAccountNumber
        this.digitizedCard.tokenRequestorId = card.tokenRequestorId
        this.digitizedCard.par = card.par
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_accountName)
        parcel.writeString(_accountNumber)
        parcel.writeParcelable(digitizedCard, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SourceData> {
        override fun createFromParcel(parcel: Parcel): SourceData {
            return SourceData(parcel)
        }

        override fun newArray(size: Int): Array<SourceData?> {
            return arrayOfNulls(size)
        }
    }
}
