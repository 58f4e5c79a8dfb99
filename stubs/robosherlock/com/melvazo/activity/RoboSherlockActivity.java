// Stand-in for roboguice-sherlock's RoboSherlockActivity, which the app's sources name as
// com.melvazo.activity.RoboSherlockActivity (the file is missing from the tree and RoboGuice is not
// served). It is an ActionBarSherlock SherlockActivity (served) whose fields annotated with
// @com.google.inject.Inject are filled by Guice (served) in onCreate, before super.onCreate, as
// RoboGuice does. The Guice modules are named the RoboGuice way: the class names in the app's
// string-array resource "roboguice_modules"; one injector is built per process.
package com.melvazo.activity;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.ArrayList;
import java.util.List;

public class RoboSherlockActivity extends SherlockActivity {
    private static Injector injector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getInjector(getApplication()).injectMembers(this);
        super.onCreate(savedInstanceState);
    }

    static synchronized Injector getInjector(Application application) {
        if (injector == null) {
            injector = Guice.createInjector(readModules(application));
        }
        return injector;
    }

    private static List<Module> readModules(Application application) {
        List<Module> modules = new ArrayList<>();
        Resources resources = application.getResources();
        int id = resources.getIdentifier("roboguice_modules", "array", application.getPackageName());
        if (id == 0) {
            return modules;
        }
        for (String className : resources.getStringArray(id)) {
            try {
                Class<?> moduleClass = Class.forName(className, true, application.getClassLoader());
                modules.add((Module) moduleClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create Guice module " + className, e);
            }
        }
        return modules;
    }
}
