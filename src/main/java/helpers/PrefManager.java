/*
 * Keeps one shared PrefManager instance, the SharedPreferences and its editor in static fields.
 * Every class that uses them reads the same objects once they are set.
 */
package helpers;

import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences; IntroductionActivity fills preferences and editor.
 */
public class PrefManager {
    public static PrefManager instance;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public final int privateMode;

    public PrefManager(int privateMode) {
        this.privateMode = privateMode;
    }
}
