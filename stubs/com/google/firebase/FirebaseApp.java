// Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common is not served): the
// default app and its components. A component asked for before one is set is made with its no-arg
// constructor and kept.
package com.google.firebase;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp instance;

    private final Context applicationContext;
    private final String name;
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    /**
     * Needs no FirebaseOptions here, so it never returns null; the real initializeApp returns null
     * when the app's resources hold no Firebase options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new FirebaseApp(appContext != null ? appContext : context, DEFAULT_APP_NAME);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }

    /**
     * Just the name here; the real key joins the encoded name with the encoded application id.
     */
    public String getPersistenceKey() {
        return name;
    }

    public <T> void set(Class<T> anInterface, T component) {
        components.put(anInterface, component);
    }

    public <T> T get(Class<T> anInterface) {
        Object component = components.get(anInterface);
        if (component == null) {
            try {
                component = anInterface.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component for " + anInterface.getName(), e);
            }
            Object earlier = components.putIfAbsent(anInterface, component);
            if (earlier != null) {
                component = earlier;
            }
        }
        return anInterface.cast(component);
    }
}
