/*
 * Shows a modal dialog that lets the user pick one table from the list model held by the given
 * CrossMatchSamp, and records the chosen item's URL and name. The constructor builds the
 * components, lays them out and then calls setVisible, which blocks until the dialog is disposed,
 * so a caller reads getTableUrl and getTableName only after the constructor returns. A selection
 * listener copies the chosen item into the two fields, Cancel clears them, and OK closes only once
 * a name is set. A data listener on the shared model keeps the count label and the OK button's
 * enabled state current while tables arrive.
 */
package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import edu.harvard.cda.cscgui.cscview.dialog.DialogUtils;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchSamp.TableLoadItem;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectSampTableDialog extends JDialog implements ActionListener {
	JButton okButton;
	JButton cancelButton;
	JLabel dialogLabel;
	ListModel<TableLoadItem> sampChoiceListModel;
	JList<TableLoadItem> sampChoiceList;
	JScrollPane sampChoicePane;
	URL tableUrl;
	String name;

	/**
	 * init must run before initLayout because the layout adds the components that init creates,
	 * and both must finish before setVisible blocks.
	 */
	public SelectSampTableDialog(CrossMatchSamp samp, CSCComponents comps) {
		super(DialogUtils.getApplicationFrame(comps),"Select Received Table",true);
		this.setSize(350,300);
		sampChoiceListModel = samp.getTableListModel();
		// Null in both fields means nothing is selected; that is what a caller gets back after
		// Cancel.
		tableUrl = null;
		name = null;
		init();
		this.setLocationRelativeTo(DialogUtils.getApplicationFrame(comps));
		initLayout();
		this.setVisible(true);
	}

	public void init() {
		sampChoiceList = new JList<TableLoadItem>(sampChoiceListModel);
		sampChoiceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sampChoiceList.setVisibleRowCount(8);
		// Events with getValueIsAdjusting set are skipped so only the final selection is stored; a
		// cleared selection gives a null item and resets both fields to null.
		sampChoiceList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting()) {
					TableLoadItem item = sampChoiceList.getSelectedValue();
					setTableUrl(item!=null ? item.getUrl() : null);
					setTableName(item!=null ? item.getName() : null);
				}
			}
		});
		sampChoicePane = new JScrollPane(sampChoiceList);

		okButton = new JButton("OK");
		okButton.addActionListener(this);

		cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(this);

		dialogLabel = new JLabel("Select from the following: ");

		// Maintain updated label & disabled state of the button.
		sampChoiceListModel.addListDataListener(new ListDataListener() {
			// intervalAdded and intervalRemoved both delegate here, so any model change recounts
			// the tables; for example 3 tables gives "Select from the following 3 tables received:
			// " with OK enabled, and 0 disables OK.
			public void contentsChanged(ListDataEvent e) {
				int nTables = sampChoiceListModel.getSize();
				okButton.setEnabled(nTables>0);
				dialogLabel.setText("Select from the following " + nTables + " tables received: ");
			}
			public void intervalAdded(ListDataEvent e) {
				contentsChanged(e);
			}
			public void intervalRemoved(ListDataEvent e) {
				contentsChanged(e);
			}
		});
		// The listener fires only on later changes, so the current count is applied once here.
		int nTables = sampChoiceListModel.getSize();
		okButton.setEnabled(nTables>0);
		dialogLabel.setText("Select from the following " + nTables + " tables received: ");
	}

	public URL getTableUrl() {
		return tableUrl;
	}

	protected void setTableUrl(URL newValue) {
		tableUrl = newValue;
	}
	
	public String getTableName() {
		return name;
	}
	
	protected void setTableName(String newValue) {
		name = newValue;
	}

	public void initLayout() {
		this.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets gbcInsets = new Insets(4,8,4,8);

		Container cont = getContentPane();

		JPanel buttonPane = new JPanel();
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);

		gbc.insets = gbcInsets;

		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.LINE_START;
		cont.add(dialogLabel,gbc);

		// Only the list row gets weight 1.0, so it takes up any extra space when the dialog is
		// resized.
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		cont.add(sampChoicePane,gbc);

		gbc.gridy = 2;
		gbc.gridx = 0;
		// The weights go back to 0 so the button row stays at its preferred size in the
		// bottom-right corner.
		gbc.anchor = GridBagConstraints.LAST_LINE_END;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		cont.add(buttonPane,gbc);
	}

	@SuppressWarnings("synthetic-access")
	public void actionPerformed(ActionEvent e) {
		// Both fields are cleared so a caller can tell a cancel from a choice.
		if (e.getSource() == cancelButton) {
			setTableUrl(null);
			setTableName(null);
			dispose();
		} else if (e.getSource() == okButton) {
			// An enabled OK button only means the model is not empty, so the selection itself is
			// checked here and the dialog stays open when nothing is chosen.
			if (name == null)
				javax.swing.JOptionPane.showMessageDialog(
					this,
					"Selection must not be empty.",
					"Selection error",
					javax.swing.JOptionPane.ERROR_MESSAGE);
			else
				dispose();
		}
	}

}
