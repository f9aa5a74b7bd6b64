/*
 * Carries one biller's id, name, product number and logo URL and flattens them into an Android
 * Parcel. CREATOR rebuilds the object through the Parcel constructor, which must read the fields
 * in the same order writeToParcel wrote them.
 */
package com.bradavio.konapayment.sdk.map.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A biller of the biller list. It is passed between screens, so it is Parcelable.
 */
@Getter
@Setter
@NoArgsConstructor
public class BillerData implements Parcelable {

    /**
     * A boxed Long that may be null, which is why it goes through writeValue and readValue rather
     * than writeLong.
     */
    private Long id;
    private String name;
    private String productNumber;
    private String logoUrl;

    /**
     * Leaves id and logoUrl null.
     */
    public BillerData(String name, String productNumber) {
        this.name = name;
        this.productNumber = productNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in BillerData(Parcel).
     */
    @Override
    public void writeToParcel(Parcel p, int flag) {
        p.writeValue(id);
        p.writeString(name);
        p.writeString(productNumber);
        p.writeString(logoUrl);
    }

    public BillerData(Parcel p) {
        // Reads the id back as a boxed value, so a null id survives the round trip.
        id = (Long) p.readValue(Long.class.getClassLoader());
        name = p.readString();
        productNumber = p.readString();
        logoUrl = p.readString();
    }

    public static final Creator<BillerData> CREATOR = new Creator<BillerData>() {
        @Override
        public BillerData createFromParcel(Parcel source) {
            return new BillerData(source);
        }

        @Override
        public BillerData[] newArray(int size) {
            return new BillerData[size];
        }
    };
}
