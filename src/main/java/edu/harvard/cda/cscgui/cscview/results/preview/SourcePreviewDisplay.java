package edu.harvard.cda.cscgui.cscview.results.preview;

import edu.harvard.cda.cscattributes.DataProduct;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * This class controls the very "center" of the preview window, showing the various cards associated
 * with the image preview. It handles the image and sets the scale of the image.
 * It also displays the width/height data and filename.
 */
public class SourcePreviewDisplay extends JPanel {
	/**
	 * Arcsec covered by one unblocked pixel: ACIS is used when the filename starts with "acis",
	 * HRC for any other filename.
	 */
	static final double ACIS_ARCSEC_PER_PIXEL = 0.4924;
	static final double HRC_ARCSEC_PER_PIXEL = 0.1318;


	//use this to hold the texts displaying the filename and dimensions, and the labels
	//which are only visible while dimensions are displayed
	JTextArea widthText, heightText, filenameText;
	JLabel widthLabel, heightLabel; 

	/**
	 * Stays null until the first image arrives, so setImageScale before then only records the
	 * scale.
	 */
	ScaledImage simage; 

	//1 is normal, 2, is half size, 4 is quarter
	int curImageScale;

	//a card manager which controls the major "views" of the image panel
	//the preview image panel either shows the image when loaded
	//or a "loading failed" card or a blank "empty" card
	//this panel ("viewerCardPanel") has its layout managed by viewerCards
	JPanel imagePanel, loadingPanel, loadErrorPanel, emptyPanel, viewerCardPanel;
	CardLayout viewerCards;

	//the card id strings
	public String ERROR_CARD = "loaderror";
	public String IMAGE_CARD = "image";
	public String EMPTY_CARD = "empty";

	JTextArea errorTextArea;
	/**
	 * Maps a product type to the blocking factor of that file type relative to 1x1; only the types
	 * listed here get width/height shown.
	 */
	Map<String, Integer> fileTypeBlockingFactor;

	public SourcePreviewDisplay() {
		simage = null;
		init();
		initLayout();
	}

	private void init() {
		curImageScale = 1;
		fileTypeBlockingFactor = new HashMap<String, Integer>();
		fileTypeBlockingFactor.put("ecorrimg_jpg", 2);
		fileTypeBlockingFactor.put("stkecorrimg_jpg", 2);

		widthText = new JTextArea(" ");
		widthText.setOpaque(false);
		heightText = new JTextArea(" ");
		heightText.setOpaque(false);
		filenameText = new JTextArea(" ");
		filenameText.setOpaque(false);
		
		widthLabel = new JLabel("Width: ");
		heightLabel = new JLabel("Height: ");
		widthLabel.setVisible(false);
		heightLabel.setVisible(false);

		errorTextArea = new JTextArea();
		errorTextArea.setOpaque(false);
		errorTextArea.setEditable(false);
		errorTextArea.setWrapStyleWord(true);
		errorTextArea.setLineWrap(true);
		errorTextArea.setFont(new Font("SansSerif", Font.BOLD, 14));
		errorTextArea.setForeground(Color.RED);
		errorTextArea.setBackground(Color.WHITE);

		loadErrorPanel = new JPanel();
		imagePanel = new JPanel();
		emptyPanel = new JPanel();
		viewerCardPanel = new JPanel();

		viewerCards = new CardLayout();
		viewerCardPanel.setLayout(viewerCards);
		viewerCardPanel.add(loadErrorPanel, ERROR_CARD);
		viewerCardPanel.add(imagePanel, IMAGE_CARD);
		viewerCardPanel.add(emptyPanel, EMPTY_CARD);
		
		viewerCardPanel.setOpaque(true);
		viewerCardPanel.setBackground(Color.white);

		// viewerCards must already exist here, so showEmpty cannot move ahead of the card setup.
		showEmpty();
	}

	private void initLayout() {

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		loadErrorPanel.setLayout(new GridBagLayout());
		loadErrorPanel.add(errorTextArea, gbc);
		loadErrorPanel.setBackground(Color.white);

		imagePanel.setLayout(new GridBagLayout());

		emptyPanel.setBackground(Color.white);

		setLayout(new GridBagLayout());
		setOpaque(false);

		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Spans columns 0-5, so the image covers the two filler columns as well as the text
		// columns.
		gbc.gridwidth = 6;
		gbc.fill = GridBagConstraints.BOTH;

		add(viewerCardPanel, gbc);

		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.gridwidth = 4;
		add(filenameText, gbc);
		
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 2;
		
		gbc.gridwidth=1;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		add(widthLabel, gbc);
		
		gbc.gridx = 2;
		// The wider right inset keeps the width value apart from the "Height:" label.
		gbc.insets = new Insets(2, 2, 2, 12);
		add(widthText, gbc);
		
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = 3;
		add(heightLabel, gbc);
		
		gbc.gridx = 4;
		add(heightText, gbc);

		gbc.weightx = 1.0;

		gbc.gridx = 0;
		gbc.gridy = 1;
		// The fillers in columns 0 and 5 are the only cells with weightx in rows 1-2, so they take
		// the spare width and center the text columns.
		add(new JLabel(""), gbc);
		
		gbc.gridx = 5;
		add(new JLabel(""), gbc);

	}

	public void showEmpty() {
		viewerCards.show(viewerCardPanel, EMPTY_CARD);
	}

	public void showErrorText(String errText) {
		viewerCards.show(viewerCardPanel, ERROR_CARD);
		errorTextArea.setText(errText);
	}
	
	public void setImageScale(int newImageScale) {
		curImageScale = newImageScale;
		if (simage != null)
			simage.setScale(curImageScale);
	}

	public void setBufferedImage(BufferedImage image, String filename, DataProduct product) {
		// A null image changes nothing: the current card, image and texts stay as they were.
		if (image == null)
			return;

		viewerCards.show(viewerCardPanel, IMAGE_CARD);
		
		// TODO is it safe to use ScaledImage in multiple sessions at same time?

		simage = new ScaledImage(image);
		simage.setBackground(Color.white);
		// Applies the scale chosen earlier so a new image keeps the current zoom.
		simage.setScale(curImageScale);
		
		// Drops the previous ScaledImage so the panel holds one image only.
		imagePanel.removeAll();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		imagePanel.add(simage, gbc);
		imagePanel.revalidate();
		
		showDimensions(image, filename, product);
		
		showFilename(filename);
	}
	
	private void showDimensions(BufferedImage image, String filename, DataProduct product) {
		//is it a product which should have dimensions shown?
		//if so, create the proper string and input it into the two text fields.
		
		//a product should have its dimensions shown if its blocking factor relative to base (1x1) is in the product blocking-factor map		
		Integer blkf = fileTypeBlockingFactor.get(product.getProductType());			
		boolean showDimensions = blkf != null;
		widthLabel.setVisible(showDimensions);
		heightLabel.setVisible(showDimensions);
		if (showDimensions) {
			//base size in arcsec per pixel
			double pixelSize = (filename.startsWith("acis")?ACIS_ARCSEC_PER_PIXEL:HRC_ARCSEC_PER_PIXEL);
			//modify if is a re-binned type
			Integer curBlkf = product.getBlockingFactor();
			// A null product blocking factor counts as 1. Example: an acis file, product factor 2
			// and map factor 2 give 0.4924*2*2 = 1.9696 arcsec per pixel, so 100 pixels show about
			// 196.96 arcsec.
			if (curBlkf != null)
				pixelSize *= curBlkf;
			//modify by file-type blocking factor
			pixelSize *= blkf;
			//now set width text and height text
			widthText.setText(""+pixelSize*image.getWidth()+" arcsec");
			heightText.setText(""+pixelSize*image.getHeight()+" arcsec");
		}
		else {
			// Reset to the same single space the fields start with.
			widthText.setText(" ");
			heightText.setText(" ");
		}
	}
	
	private void showFilename(String filename) {
		//show the filename, or a blank when there is none
		
		boolean showFilename = null != filename;
		if (showFilename) 	
			filenameText.setText(filename);
		else 
			filenameText.setText(" ");
	}
}
