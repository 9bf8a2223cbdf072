/*
 * Envelope that Gson fills by reflection from each server answer; fields absent from the JSON stay
 * null.
 */
package app.response;

/**
 * The server's answer: a message and the data.
 */
public class ApiResponse<T> {
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
