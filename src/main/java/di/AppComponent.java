/*
 * inject() is an empty method, so calling it changes no state.
 */
package di;

/**
 * The application's component, handed to each MVP activity. Nothing is injected yet: inject()
 * takes no target.
 */
public class AppComponent {
    public void inject() {
    }
}
