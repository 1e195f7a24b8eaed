package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * The strip at the bottom of a window: a message on the left and, while a task runs, an
 * indeterminate progress bar on the right.
 */
public class StatusBar extends JPanel {

    private JLabel statusLabel;
    private JProgressBar progressBar;

    public StatusBar() {
	// An 8 pixel gap separates the message from the progress bar.
	super(new BorderLayout(8, 0));
	setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
	// A single space keeps the label's height when there is no message.
	statusLabel = new JLabel(" ");
	progressBar = new JProgressBar();
	// The bar stays hidden until startProgress.
	progressBar.setVisible(false);
	add(statusLabel, BorderLayout.CENTER);
	add(progressBar, BorderLayout.EAST);
    }

    public void setStatus(String status) {
	// Null and empty text also become a single space, so clearing the message never shrinks the
	// bar.
	statusLabel.setText(status == null || status.length() == 0 ? " " : status);
    }

    public void clearStatus() {
	setStatus(null);
    }

    public void startProgress() {
	progressBar.setIndeterminate(true);
	progressBar.setVisible(true);
    }

    public void stopProgress() {
	// Turning indeterminate mode off stops the animation while the bar is hidden.
	progressBar.setIndeterminate(false);
	progressBar.setVisible(false);
    }
}
