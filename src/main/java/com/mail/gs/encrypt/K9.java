package com.mail.gs.encrypt;

/**
 * App-wide settings.
 */
public class K9 {
    // Turns on debug logging
    public static boolean DEBUG = false;
}
