/*
 * Static checks for empty text, phone number format and password length.
 */
package l2;

public final class ValidateUtil {
    private ValidateUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String text) {
        // matches must fit the whole string, so 12 digits fail; a null text throws.
        return text.matches("1\\d{10}");
    }

    public static boolean isPasswordTooShort(String password) {
        // Five characters count as too short; six do not.
        return password.length() < 6;
    }
}
