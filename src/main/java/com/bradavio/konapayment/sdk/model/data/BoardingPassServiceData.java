/*
 * Mutable record of one boarding pass: passenger contact details, route, times, seat and gate,
 * image URLs and a hash. Each field has a plain getter and setter, with no validation and no link
 * between fields. Gson annotations fix the JSON keys of four fields. toString renders every field
 * except recordId.
 */
package com.bradavio.konapayment.sdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Details of a boarding pass. */
public class BoardingPassServiceData implements Serializable {

    /**
     * Boxed, so it is null until setId runs. getId and setId use the name Id but read and write
     * this field, which is separate from boardingPassId.
     */
    private Long recordId;
    /**
     * Gson maps the JSON key cardId onto this long field, so incoming data calls it cardId while
     * the accessors call it boardingPassId. Renaming the field leaves the key unchanged.
     */
    @SerializedName("cardId")
    private long boardingPassId;
    private String label;
    /**
     * Read from and written to the JSON key cardHolderName rather than a key named after the
     * field.
     */
    @SerializedName("cardHolderName")
    private String passHolderName;
    private String email;
    private String mobile;
    private String serviceProvider;
    private String shortDescription;
    /**
     * The annotation repeats the field name, which pins the key to from even if the field is later
     * renamed. The to field below works the same way.
     */
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    /**
     * The three times are primitive longs, so a pass that was never given them reports 0. Nothing
     * here converts or compares them, so departure, arrival and boarding order is not enforced.
     */
    private long departureTime;
    private long arrivalTime;
    private long boardingTime;
    private String imageUrl;
    private String imageThumbUrl;
    private String seat;
    private String gate;
    private String flight;
    private String bookingCode;
    /**
     * Stored and returned as given; nothing in the class computes it or checks it against the
     * other fields.
     */
    private String hash;

    public long getArrivalTime() {
        return arrivalTime;
    }

    public long getBoardingPassId() {
        return boardingPassId;
    }

    public long getBoardingTime() {
        return boardingTime;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public String getEmail() {
        return email;
    }

    public String getFlight() {
        return flight;
    }

    public String getFrom() {
        return from;
    }

    public String getGate() {
        return gate;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Returns recordId and may return null; unboxing the result to long before setId has run
     * throws NullPointerException.
     */
    public Long getId() {
        return recordId;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassHolderName() {
        return passHolderName;
    }

    public String getSeat() {
        return seat;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getTo() {
        return to;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBoardingPassId(long boardingPassId) {
        this.boardingPassId = boardingPassId;
    }

    public void setBoardingTime(long boardingTime) {
        this.boardingTime = boardingTime;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlight(String flight) {
        this.flight = flight;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(Long id) {
        this.recordId = id;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassHolderName(String passHolderName) {
        this.passHolderName = passHolderName;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null string shows as the word null inside its
        // quotes, for example label='null'. boardingPassId and the three times appear unquoted as
        // numbers, and recordId is left out.
        return "BoardingPassServiceData{" +
            "boardingPassId=" + boardingPassId +
            ", label='" + label + '\'' +
            ", passHolderName='" + passHolderName + '\'' +
            ", email='" + email + '\'' +
            ", mobile='" + mobile + '\'' +
            ", serviceProvider='" + serviceProvider + '\'' +
            ", shortDescription='" + shortDescription + '\'' +
            ", from='" + from + '\'' +
            ", to='" + to + '\'' +
            ", departureTime=" + departureTime +
            ", arrivalTime=" + arrivalTime +
            ", boardingTime=" + boardingTime +
            ", imageUrl='" + imageUrl + '\'' +
            ", imageThumbUrl='" + imageThumbUrl + '\'' +
            ", seat='" + seat + '\'' +
            ", gate='" + gate + '\'' +
            ", flight='" + flight + '\'' +
            ", bookingCode='" + bookingCode + '\'' +
            ", hash='" + hash + '\'' +
            '}';
    }
}
