/*
 * Writes a starting query through one CSCPreferences, flushes it, and reads it from a later
 * instance built with the same version properties, with the user preferences root moved to a
 * temporary directory.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;

class CSCPreferencesTest {

    static {
        // Keep the stored preferences out of the user's own home.
        try {
            // Runs once when the class loads, so the property is set before any test asks for
            // Preferences.userRoot().
            System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("prefs").toString());
        } catch (java.io.IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** A setting survives restarts of the program at the version it ships with. */
    @Test
    void settingKeptAcrossStarts() throws Exception {
        Properties appProperties = new Properties();
        try (InputStream in = CSCPreferences.class.getResourceAsStream("/version.txt")) {
            appProperties.setProperty("version", new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
        }
        Preferences node = Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview");
        // Clears whatever an earlier run left, so the value read back can only come from this run.
        node.removeNode();
        try {
            CSCPreferences prefs = new CSCPreferences(appProperties);
            prefs.setStartingQuery(CSCPreferences.EMPTY_FORM);
            prefs.flush();
            // One more start between the write and the read, so a value dropped when the program
            // starts again at the same version fails the assertion.
            new CSCPreferences(appProperties);
            assertEquals(CSCPreferences.EMPTY_FORM, new CSCPreferences(appProperties).getStartingQuery());
        } finally {
            Preferences.userRoot().node("edu/harvard/cda/cscgui/cscview").removeNode();
        }
    }
}
