/*
 * Adds showContent and setData for views that show one loaded value of type T.
 */
package app.base;

/**
 * A view that shows loading, then either its data or an error.
 */
public interface ContentView<T> extends BaseView {
    void showContent();

    void setData(T data);
}
