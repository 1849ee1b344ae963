package com.sydabex.preschool.kenyateacherapp.utils;

/**
 * App-wide values shared between screens.
 */
public class Config {
    /**
     * Display size in pixels, stored by SplashScreenActivity at start-up.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Set when an alert detail or edit screen closes, so the alert list reloads once on its return.
     */
    public static boolean isBackPressed;
}
