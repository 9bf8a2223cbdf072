/*
 * Keeps each activity in ActivityStack from onCreate until onDestroy. In onPostCreate, which runs
 * after the subclass's onCreate has built its views, it calls initStatusBar with an ImmersionBar
 * for this activity and then initData. Subclasses override those empty hooks; the other methods
 * are shortcuts for click listeners and starting activities.
 */
package l1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import lifecycle.ActivityStack;

/**
 * Base of every screen: keeps ActivityStack up to date and offers the status-bar and data hooks,
 * which run once the subclass has built its views in onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initStatusBar(ImmersionBar.with(this));
        initData();
    }

    @Override
    protected void onDestroy() {
        // Removed first, so ActivityStack.finishActivity no longer reaches this activity while it
        // is being destroyed.
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    /**
     * Gives every view passed the same listener; passing no views changes nothing.
     */
    public void setOnClickListeners(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }

    public void openActivityWithExtras(Class<?> pClass, Bundle bundle) {
        startActivity(new Intent(this, pClass).putExtras(bundle));
    }

    public void initData() {
    }

    protected void initStatusBar(ImmersionBar bar) {
    }

    protected void onStateChanged(int state) {
    }
}
