/*
 * Builds and shows query validation messages. toMessage puts each string from QueryErrors on its
 * own line in a read-only, word-wrapping text area below a fixed heading. The two show methods
 * place that panel in a JOptionPane owned by the application frame: errors are informational only,
 * while warnings return the user's OK or Cancel choice.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.query.QueryErrors;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class implements the Validation Errors dialog box.
 */

public class ValidationErrorDialog {
	
	private final static String errorText = 
			"Errors have occurred during validation of the query:";

    /**
     * Every error gets a trailing newline, and an empty error list still yields the heading above
     * an empty area.
     */
    public static Object toMessage(QueryErrors queryErrors) {
        StringBuilder buff = new StringBuilder();
        for (String err : queryErrors.getErrors()) {
            buff.append(err + "\n");
        }
        JTextArea area = new JTextArea(buff.toString());
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets gbcInsets = new Insets(4, 4, 4, 4);
        gbc.insets = gbcInsets;
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.LINE_START;
        panel.add(new JLabel(errorText), gbc);
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.LINE_START;
        // The scroll pane fills both directions and takes the spare space, so long error lists
        // scroll instead of growing the dialog.
        panel.add(new JScrollPane(area), gbc);
        return panel;
    }

    public static void showErrorDialog(QueryErrors queryErrors, CSCComponents comps) {
        JOptionPane.showMessageDialog(DialogUtils.getApplicationFrame(comps),
                toMessage(queryErrors), "Validation Error",
                JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * The return value is JOptionPane.OK_OPTION, CANCEL_OPTION, or CLOSED_OPTION if the window is
     * closed without choosing.
     */
    public static int showWarningDialog(QueryErrors queryWarnings, CSCComponents comps) {
        return JOptionPane.showConfirmDialog(DialogUtils.getApplicationFrame(comps),
                toMessage(queryWarnings), "Validation Warning",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    }
}
