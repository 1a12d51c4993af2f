// Stand-in for the Novate HTTP library (com.tamic.novate, not served by any registry): a request
// failure with a code and a message for the user.
package com.tamic.novate;

public class Throwable extends Exception {

    private final int code;

    public Throwable(java.lang.Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
