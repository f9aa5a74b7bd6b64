// Stand-in for SSLCommerz (com.sslwireless.sslcommerzlibrary), a card payment gateway no registry serves: the paying customer.
package com.sslwireless.sslcommerzlibrary.model.initializer;

public class SSLCCustomerInfoInitializer {
    private final String name;
    private final String email;
    private final String address;
    private final String city;
    private final String postcode;
    private final String country;
    private final String phone;

    public SSLCCustomerInfoInitializer(String name, String email, String address, String city, String postcode,
            String country, String phone) {
        this.name = name;
        this.email = email;
        this.address = address;
        this.city = city;
        this.postcode = postcode;
        this.country = country;
        this.phone = phone;
    }

    public String getName() { return name; }
    public String getPhone() { return phone; }
}
