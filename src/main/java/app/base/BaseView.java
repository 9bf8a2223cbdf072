/*
 * The loading and error calls a presenter makes on any view.
 */
package app.base;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String message);
}
