/*
 * Checks that CustomizableButton, built either from an Action or from text and an icon, shows that
 * text and icon. Hiding drops the icon, and showing the text and icon again restores what the
 * button was made with.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class CustomizableButtonTest {

    @Test
    void showsWhatItIsMadeWithAndGetsItBackAfterHiding() {
        // The icon comes from the test classpath, so a missing image resource fails the test here.
        ImageIcon icon = new ImageIcon(getClass().getResource("/images/Add12.png"));
        Action action = new AbstractAction("Back", icon) {
            public void actionPerformed(ActionEvent e) { }
        };
        // The same checks run once for each constructor.
        for (CustomizableButton button : new CustomizableButton[] {new CustomizableButton(action),
                                                                   new CustomizableButton("Back", icon)}) {
            assertEquals("Back", button.getText());
            assertEquals(icon, button.getIcon());
            button.setTextVisible(false);
            button.setIconVisible(false);
            // A hidden icon reads back as null. The text is not checked while it is hidden.
            assertNull(button.getIcon());
            button.setTextVisible(true);
            button.setIconVisible(true);
            // Turning visibility back on must restore the original text and the very same icon
            // instance.
            assertEquals("Back", button.getText());
            assertEquals(icon, button.getIcon());
        }
    }
}
