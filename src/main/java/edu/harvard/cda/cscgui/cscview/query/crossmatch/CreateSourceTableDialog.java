package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import edu.harvard.cda.cscgui.cscview.dialog.DialogUtils;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Modal dialog in which the user types a table of sources for a crossmatch: one source per line,
 * columns separated by tabs, optionally under a line of column names. The constructor blocks until
 * the dialog is closed; afterwards getStatus gives 0 for OK or 1 for cancel, and getTable the
 * text typed.
 */
public class CreateSourceTableDialog extends JDialog implements ActionListener {
	public static final int OK = 0;
	public static final int CANCEL = 1;

	JButton okButton;
	JButton cancelButton;
	JTextArea tableText;
	int status;

	public CreateSourceTableDialog(String initialTsv, CSCComponents comps) {
		// The true argument makes the dialog modal, which is why setVisible below blocks.
		super(DialogUtils.getApplicationFrame(comps), "New Table for Crossmatch", true);
		// Closing the window counts as cancel.
		status = CANCEL;
		// A null initial text gives an empty area.
		tableText = new JTextArea(initialTsv == null ? "" : initialTsv, 15, 40);
		tableText.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		// With the monospaced font, tab stops every 12 columns keep typed columns lined up for
		// values shorter than that.
		tableText.setTabSize(12);
		okButton = new JButton("OK");
		okButton.addActionListener(this);
		cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(this);

		JPanel buttonPane = new JPanel();
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);
		JLabel dialogLabel = new JLabel("<html>Type one source per line, columns separated by tabs"
			+ " (for example ra, dec, name);<br>a first line of column names is optional.</html>");
		dialogLabel.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		getContentPane().add(dialogLabel, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(tableText), BorderLayout.CENTER);
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		pack();
		this.setLocationRelativeTo(DialogUtils.getApplicationFrame(comps));
		// Last: the dialog is modal, so this returns only after dispose().
		this.setVisible(true);
	}

	public int getStatus() {
		return status;
	}

	public String getTable() {
		return tableText.getText();
	}

	public void actionPerformed(ActionEvent e) {
		// Any action not from the OK button counts as cancel.
		status = (e.getSource() == okButton) ? OK : CANCEL;
		// dispose ends the modal wait and lets the constructor return. tableText stays readable,
		// so getTable still works afterwards.
		dispose();
	}
}
