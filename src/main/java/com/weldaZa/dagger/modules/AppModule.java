/*
 * Supplies application-wide bindings and pulls in ViewModelModule. These are the application
 * Context taken from the bound AppController, two private SharedPreferences files told apart by
 * @Named qualifiers, one Gson, and the SharedPref and SharedPrefWidget interfaces mapped to their
 * implementations. Each @Singleton entry is built once per component.
 */
package com.weldaZa.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.weldaZa.app.AppController;
import com.weldaZa.local.SharedPref;
import com.weldaZa.local.SharedPrefImpl;
import com.weldaZa.local.SharedPrefWidget;
import com.weldaZa.local.SharedPrefWidgetImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(includes = {
        ViewModelModule.class
})
public class AppModule {

    // Unscoped, so each request calls getApplicationContext again instead of caching the result.
    @Provides
    static Context provideContext(AppController application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    @Named("default")
    static SharedPreferences provideDefaultSharedPreferences(Context context) {
        // Consumers must ask for @Named("default") to get this file. Without the qualifiers the
        // two SharedPreferences bindings would clash, and Dagger would reject the graph.
        return context.getSharedPreferences("shared_pref", Context.MODE_PRIVATE);
    }

    @Provides
    @Named("widget")
    @Singleton
    static SharedPreferences provideSharedPreferencesWidget(Context context) {
        return context.getSharedPreferences("shared_pref_widget", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps camelCase Java field names to lowercase underscore JSON keys, so a field named
        // accountId reads and writes account_id.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    static SharedPref provideSharedPref(SharedPrefImpl sharedFiles) {
        return sharedFiles;
    }

    @Provides
    @Singleton
    static SharedPrefWidget provideSharedPrefWidget(SharedPrefWidgetImpl sharedFiles) {
        return sharedFiles;
    }
}
