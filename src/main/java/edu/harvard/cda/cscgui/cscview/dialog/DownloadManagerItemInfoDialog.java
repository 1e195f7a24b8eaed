/*
 * Shows one download item's details in a modal dialog: its destination path and start time, one
 * line for how it ended (if it has ended), and its byte count if it is finished or active. init
 * must run before setupLayout because it creates the button and scroll pane that setupLayout
 * places. Because the dialog is modal, setVisible(true) at the end blocks the constructor until OK
 * disposes the dialog.
 */
package edu.harvard.cda.cscgui.cscview.dialog;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialog to display information on a download item.
 */
public class DownloadManagerItemInfoDialog extends JDialog {
	JButton okButton;
	JScrollPane itemPane;
	DownloadManagerItem item;
	
	public DownloadManagerItemInfoDialog(DownloadManagerItem item, DownloadManager manager) {
		super(manager, "Download Manager File Info", true);
		this.item = item;
		// The size is set before setLocationRelativeTo so that centering over the manager uses the
		// 400x200 bounds.
		setSize(400, 200);
		init();
		this.setLocationRelativeTo(manager);
		setupLayout();
		setVisible(true);
		
	}

	private void init() {

		okButton = new JButton("OK");
		okButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent evt){
				dispose();
			}
		});

		StringBuilder buff = new StringBuilder();
		buff.append("Full path: " + item.getDestination().getAbsolutePath()+"\n");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		buff.append("Started: " + sdf.format(item.getStartDate())+"\n");
		// At most one end line is added, tested in the order finished, stopped, error; an item in
		// none of these states gets no end line.
		if (item.isFinished())
			buff.append("Completed: " + sdf.format(item.getEndDate()) + "\n");
		else if (item.isStopped())
			buff.append("Stopped: " + sdf.format(item.getEndDate()) + "\n");
		else if (item.isError())
			buff.append("Error occurred: " + sdf.format(item.getEndDate()) + "\n");
		if (item.isFinished() || item.isActive()) {
			// Groups whole digits by thousands with no fraction, so 1234567 bytes prints as
			// "1,234,567" where the locale uses commas.
			DecimalFormat byteFormat = new DecimalFormat("###,###,###,###,###");
			buff.append("Bytes downloaded: " + byteFormat.format(item.getDownloadedBytes()) + "\n");
		}
		JTextArea area = new JTextArea(buff.toString());
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		itemPane = new JScrollPane(area);
	
	}

	private void setupLayout() {
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets gbcInsets = new Insets(4, 4, 4, 4);
		Container cont = getContentPane();
		
		gbc.insets = gbcInsets;
		
		gbc.gridy = 0;
		gbc.gridx = 0;

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.LINE_START;
		cont.add(new JLabel("File Info:"), gbc);

		// GridBagLayout places cells by gridy, not by the order they are added, so the button ends
		// up below the pane at row 1; it keeps fill NONE and sits in the cell's bottom-right
		// corner.
		gbc.gridy = 2;
		gbc.anchor = GridBagConstraints.LAST_LINE_END;
		cont.add(okButton, gbc);

		gbc.gridy = 1;
		// Only the pane's row gets weights, so any extra dialog space goes to the text rather than
		// to the label or the button.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.LINE_START;
		cont.add(itemPane, gbc);
		
	}
}
