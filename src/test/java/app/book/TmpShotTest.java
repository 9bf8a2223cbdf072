package app.book;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.ralrenor.sanyu.R;
import com.ralrenor.sanyu.presentation.classify.ClassifyBooksActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import java.io.FileOutputStream;
import server.BookServer;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotTest {
    @Test
    public void shots() throws Exception {
        BookServer server = BookServer.start(0);
        server.stop();
        System.setProperty("sanyu.server", server.url());
        Intent intent = ClassifyBooksActivity.newIntent(RuntimeEnvironment.getApplication(), 1, "玄幻");
        Activity err = Robolectric.buildActivity(ClassifyBooksActivity.class, intent).setup().get();
        BookListTest.waitUntil(() -> err.findViewById(R.id.load_retry) != null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = err.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/h4_error.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
