/*
 * Swing panel where the user types or is shown ADQL, with a save-to-file checkbox and a crossmatch
 * chooser that a second checkbox shows or hides. The chooser is built once and only hidden, so its
 * state survives toggling; getCrossMatchChooser hands it out only while the checkbox is ticked.
 * save and load round-trip the text and chooser through "qt."-prefixed properties.
 */
package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

/**
 * The text panel is a very simple panel indeed.
 * It holds a TextArea and an optional crossmatch chooser.
 * The user can either type in ADQL or display the results of the Query Builder
 *
 */
public class QueryText extends JPanel {
	
	/**
	 * Keys written are "qt.adql" and, when crossmatch is on, "qt.chooser".
	 */
	static final String QUERY_TEXT_PREFIX = "qt.";

	JTextArea textArea;
	JScrollPane queryPane;
	JCheckBox saveToFileOption;
	CSCComponents comps;
	/**
	 * Must be set through setDefaultQuery before checkForStartingQuery runs with the "default"
	 * preference, since that path dereferences it.
	 */
	PartialQuery defaultPartialQuery;
	
	CrossMatchChooser chooser;
	JCheckBox showChooserOption;
	
	public QueryText(CSCComponents comps) {
		this.comps = comps;
		init();
	}
	
	public void init() {
		JLabel headerLabel = new JLabel("Astronomical Data Query Language:");
		saveToFileOption = new JCheckBox("Save results to file");
		saveToFileOption.setOpaque(false);
		
		showChooserOption = new JCheckBox("Crossmatch");
		showChooserOption.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateChooser();
			}
		});
		showChooserOption.setOpaque(false);
		
		chooser = new CrossMatchChooser(comps);
		chooser.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		
		textArea = new JTextArea("");
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setCaretPosition(textArea.getDocument().getLength());
		queryPane = new JScrollPane(textArea);
		
		// One constraints object serves both layouts, so values set for the chooser panel carry
		// over and are reset explicitly before the main layout is built.
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel chooserPanel = new JPanel();
		chooserPanel.setLayout(new GridBagLayout());
		chooserPanel.setOpaque(false);
		gbc.insets = new Insets( 2, 2, 2, 2);

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		chooserPanel.add(showChooserOption,gbc);
		
		gbc.weightx = 1.0;
		gbc.gridx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		chooserPanel.add(chooser,gbc);
		
		chooserPanel.add(new JLabel(""),gbc);

		setOpaque(false);
		setLayout(new GridBagLayout());
		gbc.insets = new Insets( 2, 2, 2, 2);
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.LINE_START;
		add(headerLabel,gbc);

		gbc.gridx = 1;
		gbc.weightx = 1.0;
		// This empty label takes all the spare width, pushing the save checkbox to the right edge.
		add(new JLabel(""),gbc);
		
		gbc.gridx = 2;
		gbc.weightx = 0.0;
		add(saveToFileOption,gbc);

		gbc.gridx = 0;
		gbc.gridy = 1;
		// The text area spans all three columns and takes all vertical weight, so it grows with
		// the panel.
		gbc.gridwidth = 3;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		add(queryPane,gbc);
		
		gbc.gridy = 2;
		gbc.weighty = 0.0;
		add(chooserPanel,gbc);
		
		// Syncs visibility with the unticked checkbox, so the chooser starts hidden.
		updateChooser();
	}
	
	public CrossMatchClientUploadResource getUploadResource() {
		return chooser.getUploadResource();
	}
	
	/**
	 * Called after each programmatic setSelected as well, because setSelected fires no ActionEvent
	 * and the listener would not run.
	 */
	public void updateChooser() {
		chooser.setVisible(showChooserOption.isSelected());
	}

	public boolean isSaveToFile() {
		return saveToFileOption.isSelected();
	}
	
	public void setSaveToFile(boolean save) {
		saveToFileOption.setSelected(save);
	}
	
	public void clear() {
		textArea.setText("");
		chooser.clear();
		showChooserOption.setSelected(false);
		updateChooser();
	}
	
	public void setText(String text) {
		textArea.setText(text);
	}
	
	/**
	 * A null source leaves the panel unchanged; otherwise the source's state is copied into this
	 * panel's own chooser and crossmatch is switched on.
	 */
	public void setCrossMatchChooser(CrossMatchChooser sourceChooser) {
		if (sourceChooser != null) {
			chooser.copy(sourceChooser);
			showChooserOption.setSelected(true);
			updateChooser();
		}
	}
	
	public CrossMatchChooser getCrossMatchChooser() {
		if (showChooserOption.isSelected()) {
			return chooser;
		} else {
			return null;
		}
	}
	
	/**
	 * Returns the trimmed text, unlike save, which stores it untrimmed.
	 */
	public String getText() {
		return textArea.getText().trim();
	}
	
	/**
	 * During initialization, check if the user wants a default query 
	 * installed and, if they do, install it into this panel.
	 */
	public void checkForStartingQuery() {
		String startingQuery = comps.getCSCPreferences().getStartingQuery();
		if (startingQuery.equals("default")) {
			setDefaultQuery(defaultPartialQuery);
		}
	}
	
	/**
	 * Sets the default query and shows its ADQL in the text area.
	 * @param value
	 */
	public void setDefaultQuery(PartialQuery value) {
		// Assigned before use, so the properties of the given query must contain "adql" for text
		// to appear.
		defaultPartialQuery = value;
		setText(defaultPartialQuery.getProperties().getProperty("adql"));
	}
	
	public void save(Properties saveProperties) {
        saveProperties.setProperty(QUERY_TEXT_PREFIX+"adql",textArea.getText());
        // The chooser flag is written only when ticked; load tests only whether the key exists,
        // not its value.
        if (showChooserOption.isSelected()) {
        	saveProperties.setProperty(QUERY_TEXT_PREFIX+"chooser", "true");
        	chooser.save(saveProperties);
        }
	}
	
	public void load(Properties loadProperties) throws LoadQueryException, LoadCrossMatchException {
        String adql = loadProperties.getProperty(QUERY_TEXT_PREFIX+"adql");
        if (adql == null) {
            // Thrown before anything changes, so the panel keeps its previous content.
            throw new LoadQueryException("Couldn't find ADQL during load.");
        }
        textArea.setText(adql);
        String hasChooser = loadProperties.getProperty(QUERY_TEXT_PREFIX+"chooser");
        if (hasChooser != null) {
        	chooser.load(loadProperties);
        	showChooserOption.setSelected(true);
        	updateChooser();
        } else {
        	chooser.clear();
        	showChooserOption.setSelected(false);
        	updateChooser();
        }
	}
	
	/** 
	 * Appends the columns to the text and selects the appended part.
	 * @param colInfoList
	 */
	public void addProperties(ColumnInfo[] colInfoList) {
		// Selection starts at the old end; two columns "a" and "b" append " a, b" and select
		// exactly that. An empty array appends nothing and selects an empty range.
		int selStart = textArea.getText().length(); 
		for (int propIndex=0; propIndex<colInfoList.length; propIndex++) {
			textArea.append(" "+colInfoList[propIndex].toString());
			if (propIndex<colInfoList.length-1) {
				textArea.append(",");
			}
		}
		textArea.select(selStart,textArea.getText().length());
	}
	
	/**
	 * Very simple validation... The only thing to check is whether the query
	 * is empty.
	 * @param errors the list of query errors. 
	 */
	public void validate(QueryErrors errors) {
        // Whitespace-only text counts as empty.
        String queryText = textArea.getText().trim(); 
        if (queryText.length() == 0) {
			errors.addError("Your query can not be empty.");
		}
        return;
	}

	/**
	 * @return always false.
	 */
	public boolean isQueryLimSen() {
		return false;
	}

	/**
	 * No-op: a typed ADQL query never reports limiting-sensitivity use.
	 */
	public void applyLimSenMaximums() {
    
	}
	
}
