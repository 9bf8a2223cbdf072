/*
 * Runs the app's launch path under Robolectric. It starts a local book server, points the app at
 * it through the sanyu.server property, resolves the launcher activity from the manifest and
 * brings it up. After letting background answers reach the main looper, it prints every visible
 * non-empty text on the screen. It then lays the decor view out at 1080 by 1920, draws it into a
 * bitmap and writes a PNG.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.data.BookRepository;
import server.BookServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: the book server stand-in, then the activity of the manifest's
 * launcher intent. Prints the texts of the first screen and saves a screenshot under target/.
 * Run with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BookServer server = BookServer.start(0);
        // The app sends its requests to the address in this property, so it is set before the
        // repository or any activity exists.
        System.setProperty("sanyu.server", server.url());
        BookRepository.init(RuntimeEnvironment.getApplication());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // The first launcher match is used; if the manifest has none, get(0) throws.
        String activityName = found.get(0).activityInfo.name;
        System.out.println("launcher activity: " + activityName);
        // Naming the resolved class makes the intent explicit while keeping the launcher action
        // and category.
        launcher.setClassName(RuntimeEnvironment.getApplication(), activityName);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(activityName);
        // setup drives the activity through create, start, resume and visible, so its views are
        // attached before the loop below.
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();

        // The store loads over HTTP on a background thread; let the answers arrive.
        for (int i = 0; i < 40; i++) {
            // Each round runs the tasks queued on the main looper, then sleeps so background
            // threads can post more. 40 rounds of 50 ms give about two seconds, whatever has
            // arrived by then.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("first screen shows:");
        printTexts(root);

        // An explicit measure and layout at a phone size makes the drawn image cover the full
        // screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist, as it does under a Maven build.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        // getGlobalVisibleRect is false for views that are off-screen or fully clipped, so their
        // whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Texts print depth first, in the order of the view tree; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
