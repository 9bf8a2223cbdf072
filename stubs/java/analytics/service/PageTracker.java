// Stand-in for the analytics service's SDK that Analytics hands page views to. No analytics
// service exists here, so a page view is only logged.
package analytics.service;

import android.content.Context;
import android.util.Log;

public final class PageTracker {
    private PageTracker() {
    }

    public static void onPageView(Context context, String pageName) {
        Log.i("PageTracker", "page " + pageName);
    }
}
