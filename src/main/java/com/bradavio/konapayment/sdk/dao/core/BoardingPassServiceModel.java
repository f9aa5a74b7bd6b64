/*
 * Stores one boarding pass as a table row and converts it to and from BoardingPassServiceData.
 * Several fields carry two names: the @Column name picks the stored column, while the Gson
 * @SerializedName value picks the JSON key when Gson serializes or parses this model.
 * getBoardingPassServiceData builds a new transfer object that includes the row id.
 * setBoardingPassServiceData copies the same nineteen fields back but not the row id. Times are
 * long values passed through unchanged in both directions.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

/** This class represents the boarding pass service data for storage */
@Table(name = "BoardingPassServiceModel")
public class BoardingPassServiceModel extends EncryptedModel {

    /**
     * Stored in the boardingPassId column but read and written by Gson under the key cardId;
     * renaming either name changes only that side's mapping.
     */
    @Column(name = "boardingPassId")
    @SerializedName(value = "cardId")
    private long boardingPassId;

    @Column(name = "label")
    private String label;

    /**
     * Column passHolderName, JSON key cardHolderName.
     */
    @Column(name = "passHolderName")
    @SerializedName(value = "cardHolderName")
    private String passHolderName;

    @Column(name = "email")
    private String email;

    @Column(name = "mobile")
    private String mobile;

    @Column(name = "serviceProvider")
    private String serviceProvider;

    @Column(name = "shortDescription")
    private String shortDescription;

    /**
     * Column fromAirport, JSON key from; the DTO side uses setFrom/getFrom.
     */
    @Column(name = "fromAirport")
    @SerializedName(value = "from")
    private String fromAirport;

    /**
     * The column name keeps the capital P in toAirPort and must match the stored column; Gson uses
     * the key to.
     */
    @Column(name = "toAirPort")
    @SerializedName(value = "to")
    private String toAirPort;

    /**
     * Kept as a long with no unit or time zone conversion here; arrivalTime and boardingTime are
     * handled the same way.
     */
    @Column(name = "departureTime")
    private long departureTime;

    @Column(name = "arrivalTime")
    private long arrivalTime;

    @Column(name = "imageThumbUrl")
    private String imageThumbUrl;

    @Column(name = "imageUrl")
    private String imageUrl;

    @Column(name = "bookingCode")
    private String bookingCode;

    @Column(name = "seat")
    private String seat;

    @Column(name = "gate")
    private String gate;

    @Column(name = "flight")
    private String flight;

    @Column(name = "boardingTime")
    private long boardingTime;

    /**
     * Copied as given in both directions; this class never computes or checks it.
     */
    @Column(name = "hash")
    private String hash;

    public long getArrivalTime() {
        return arrivalTime;
    }

    public long getBoardingPassId() {
        return boardingPassId;
    }

    /**
     * Builds a new BoardingPassServiceData on each call, reading fields directly rather than
     * through getters. Unlike the setter, it also copies the row id from the superclass.
     */
    public BoardingPassServiceData getBoardingPassServiceData() {
        BoardingPassServiceData boardingPassServiceData = new BoardingPassServiceData();
        boardingPassServiceData.setId(this.getId());
        boardingPassServiceData.setBoardingPassId(this.boardingPassId);
        boardingPassServiceData.setLabel(this.label);
        boardingPassServiceData.setPassHolderName(this.passHolderName);
        boardingPassServiceData.setEmail(this.email);
        boardingPassServiceData.setMobile(this.mobile);
        boardingPassServiceData.setServiceProvider(this.serviceProvider);
        boardingPassServiceData.setShortDescription(this.shortDescription);
        // The DTO uses from/to names where this model uses fromAirport/toAirPort, so this pairing
        // and the one in setBoardingPassServiceData must stay in sync.
        boardingPassServiceData.setFrom(this.fromAirport);
        boardingPassServiceData.setTo(this.toAirPort);
        boardingPassServiceData.setDepartureTime(this.departureTime);
        boardingPassServiceData.setArrivalTime(this.arrivalTime);
        boardingPassServiceData.setBoardingTime(this.boardingTime);
        boardingPassServiceData.setImageThumbUrl(this.imageThumbUrl);
        boardingPassServiceData.setImageUrl(this.imageUrl);
        boardingPassServiceData.setSeat(this.seat);
        boardingPassServiceData.setGate(this.gate);
        boardingPassServiceData.setFlight(this.flight);
        boardingPassServiceData.setHash(this.hash);
        boardingPassServiceData.setBookingCode(this.bookingCode);
        return boardingPassServiceData;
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

    public String getFromAirport() {
        return fromAirport;
    }

    public String getGate() {
        return gate;
    }

    public String getHash() {
        return hash;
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

    public String getToAirPort() {
        return toAirPort;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBoardingPassId(long boardingPassId) {
        this.boardingPassId = boardingPassId;
    }

    /** Copies all values of the given boarding pass data into this model. */
    public void setBoardingPassServiceData(BoardingPassServiceData boardingPassServiceData) {
        // Assigns fields directly, bypassing the setters. This model's row id is never taken from
        // the data object, so applying it to a loaded row leaves that row's id unchanged.
        this.boardingPassId = boardingPassServiceData.getBoardingPassId();
        this.label = boardingPassServiceData.getLabel();
        this.passHolderName = boardingPassServiceData.getPassHolderName();
        this.email = boardingPassServiceData.getEmail();
        this.mobile = boardingPassServiceData.getMobile();
        this.serviceProvider = boardingPassServiceData.getServiceProvider();
        this.shortDescription = boardingPassServiceData.getShortDescription();
        // Mirrors the from/to pairing used in getBoardingPassServiceData.
        this.fromAirport = boardingPassServiceData.getFrom();
        this.toAirPort = boardingPassServiceData.getTo();
        this.departureTime = boardingPassServiceData.getDepartureTime();
        this.arrivalTime = boardingPassServiceData.getArrivalTime();
        this.boardingTime = boardingPassServiceData.getBoardingTime();
        this.imageThumbUrl = boardingPassServiceData.getImageThumbUrl();
        this.imageUrl = boardingPassServiceData.getImageUrl();
        this.seat = boardingPassServiceData.getSeat();
        this.gate = boardingPassServiceData.getGate();
        this.flight = boardingPassServiceData.getFlight();
        this.hash = boardingPassServiceData.getHash();
        this.bookingCode = boardingPassServiceData.getBookingCode();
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

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public void setHash(String hash) {
        this.hash = hash;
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

    public void setToAirPort(String toAirPort) {
        this.toAirPort = toAirPort;
    }
}
