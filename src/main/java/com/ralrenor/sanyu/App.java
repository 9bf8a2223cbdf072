/*
 * Builds the AppComponent and initializes the singletons in onCreate, before any activity starts.
 * It also keeps this Application as a static context.
 */
package com.ralrenor.sanyu;

import android.app.Application;
import android.content.Context;

import app.data.BookRepository;
import app.manager.AdFreeManager;
import bookshelf.BookshelfManager;
import di.AppComponent;
import preference.NightModeStore;

/**
 * The application: gives the managers and the repository their context.
 */
public class App extends Application {
    /**
     * null until onCreate runs. It holds the application, not an activity, so keeping it
     * statically keeps no screen alive.
     */
    private static Context context;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // BaseMvpActivity.onCreate passes this component to initComponent.
        appComponent = new AppComponent();
        AdFreeManager.init(this);
        BookshelfManager.init(this);
        NightModeStore.init(this);
        BookRepository.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
