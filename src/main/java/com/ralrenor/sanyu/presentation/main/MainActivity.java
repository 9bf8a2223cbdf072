/*
 * Hosts a bottom navigation bar over a fragment container, handing each navigation selection to
 * the presenter, which also sets up the fragments. The tab callbacks only record the latest
 * position in selectedTabPosition. At startup the bar's shifting mode is turned off by reflection,
 * and the selected item id survives recreation through the saved state. Leaving by back needs two
 * presses within two seconds unless ExitHelper consumes the press first.
 */
package com.ralrenor.sanyu.presentation.main;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.internal.BottomNavigationItemView;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.ViewGroup;

import c2.MainPresenter;
import c2.MainPresenterImpl;
import c2.MainView;

import com.ralrenor.sanyu.R;

import java.lang.reflect.Field;

import util.ToastUtil;

import t0.ExitHelper;

import base.BaseMvpActivity;

import y1.FragmentTabHelper;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView, BottomNavigationView.OnNavigationItemSelectedListener, FragmentTabHelper.OnTabChangeListener {

    static {
        // Runs once when the class loads, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private BottomNavigationView navigationView;
    /**
     * Starting at 0 makes the first back press always exceed the 2000 ms window.
     */
    private long lastBackPressTime = 0;
    private int selectedTabPosition;

    @Override
    public void onTabChanged(int position) {
        selectedTabPosition = position;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The presenter's boolean becomes the listener result, which tells BottomNavigationView
        // whether to show the item as selected.
        return getPresenter().onNavigationSelected(menuItem.getItemId());
    }

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onTabSelected(int position) {
        selectedTabPosition = position;
    }

    @Override
    public void onTabReselected(int position) {
        selectedTabPosition = position;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenterImpl();
    }

    /**
     * Clears the private mShiftingMode flag on the menu view, then turns shifting off on each item
     * and reapplies its checked state so the items redraw to match; if the field is missing or
     * inaccessible, the exception is printed and the bar keeps its default behaviour.
     */
    public void disableShiftingMode(BottomNavigationView navigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            // 通过反射获取 mShiftingMode 字段
            Field shiftingModeField = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingModeField.setAccessible(true);

            // 设置 mShiftingMode 为 false 来禁用 Shifting Mode
            shiftingModeField.setBoolean(menuView, false);
            shiftingModeField.setAccessible(false);

            // 关闭每个菜单项的 Shifting Mode 并刷新选中状态
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShiftingMode(false);
                itemView.setChecked(itemView.getItemData().isChecked()); // 保持选中状态一致
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabUnselected(int position) {
        selectedTabPosition = position;
    }

    @Override
    public ViewGroup getContainer() {
        return navigationView;
    }


    @Override
    public void onBackPressed() {
        if (ExitHelper.handleBackPress(this)) {
            // 如果 ExitHelper 已经处理了返回事件，直接返回
            return;
        }

        // 否则，处理自定义的返回逻辑
        long currentTime = System.currentTimeMillis();
        // E.g. a press at 10000 ms shows the toast, and a press at 11500 ms (1500 apart) exits; a
        // press at 12500 ms instead (2500 apart) toasts again and restarts the window.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.show("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turns off the transition animation, and is called before super.onCreate.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigationView = findViewById(R.id.navigation);
        disableShiftingMode(navigationView);
        // The listener is set before the setSelectedItemId calls below, so the initial selection
        // also goes through the presenter.
        navigationView.setOnNavigationItemSelectedListener(this);

        // The presenter is started and its fragments are created in the container before any tab
        // is selected.
        getPresenter().start();

        // 初始化Fragment
        getPresenter().initFragments(getSupportFragmentManager(),
                R.id.fragment_container);

        if (savedInstanceState != null) {
            // Restores the saved item, falling back to the home item if the key is missing; a
            // first launch selects a different item instead.
            navigationView.setSelectedItemId(savedInstanceState.getInt("selectedTabId", R.id.navigation_home));
        } else {
            // 首次启动时设置默认选中的Tab
            navigationView.setSelectedItemId(R.id.navigation_pldntablayoutView);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected menu item's id, which onCreate selects again.
        outState.putInt("selectedTabId", navigationView.getSelectedItemId());
    }


}
