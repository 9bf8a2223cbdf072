/*
 * Static page-view logging: logPage hands the context and page name unchanged to
 * PageTracker.onPageView and returns.
 */
package analytics;

import android.content.Context;

import analytics.service.PageTracker;

public final class Analytics {
    private Analytics() {
    }

    /**
     * Records that the user viewed the named page.
     */
    public static void logPage(Context context, String pageName) {
        PageTracker.onPageView(context, pageName);
    }
}
