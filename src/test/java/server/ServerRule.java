/*
 * Starts a BookServer before the test class and stops it after, publishing its url in the
 * sanyu.server system property. url and lastCode forward to the running server, so they work only
 * between before and after.
 */
package server;

import org.junit.rules.ExternalResource;

/**
 * Runs the book server stand-in on a free loopback port for a test class and points the app at it.
 */
public class ServerRule extends ExternalResource {
    private BookServer server;

    @Override
    protected void before() {
        server = BookServer.start(0);
        System.setProperty("sanyu.server", server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String url() {
        return server.url();
    }

    public String lastCode(String phone) {
        return server.lastCode(phone);
    }
}
