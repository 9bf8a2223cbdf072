/*
 * Holds the credentials LoginActivity builds from its fields for the login call. A successful
 * answer from the server also comes back as a User, and that one is saved.
 */
package com.ralrenor.sanyu.data.bean;

/**
 * An account: the phone number as username and the SHA-256 of the password.
 */
public class User {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
