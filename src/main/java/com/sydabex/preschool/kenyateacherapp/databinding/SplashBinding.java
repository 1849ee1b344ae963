package com.sydabex.preschool.kenyateacherapp.databinding;

/**
 * Variable splashScreen of activity_splash_screen. The layout binds nothing from it.
 */
public class SplashBinding {
}
