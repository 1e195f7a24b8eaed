package edu.harvard.cda.cscgui.cscview.products;

import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.MemoryManager;
import edu.harvard.cda.cscgui.cscview.utils.RowSelectionModel;
import edu.harvard.cda.cscgui.cscview.utils.SortableTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The model for the table which contains data product information.
 *
 */

@SuppressWarnings("serial")
public class ProductTableModel extends SortableTableModel {

    String[] headers ;
    /**
     * Row data lives in parallel lists indexed by unsorted row. addRow appends to all of them
     * together, and getRowCount counts fileNames.
     */
    List<String> fileNames ;
    List<Long> fileSizes ;
    List<String> productIDs ;
    List<DataProduct> dataProducts ;
    List<String> specifiers ;
    // number of columns ;
    int colCount ; 
    // can the table selection be edited
    boolean selectionEditable ;  
    // object used to select rows in the table
    RowSelectionModel rowSelectionModel ; 

    private static final String[] colNames = { "Select", "Name", "Size", "Product", "Format" } ;
    private static final String[] colUnits = { null, null, "bytes", null, null } ;
    // column locations
    public final int SELECTION_COL = 0 ;
    public final int FILENAME_COL = 1 ;
    public final int FILESIZE_COL = 2 ;
    public final int PRODUCT_COL = 3 ;
    public final int FORMAT_COL = 4 ;
    // index of the last column
    private final int MAX_COL = 4 ;

    // this is used to translate between archive File_Type column and filename ending

    final static HashMap<String,String> FILENAME_ENDING_MAP = new HashMap<String,String>() ; 

    // CSCComponents gives access to a memory manager, and the list of
    // DataProducts that might be encountered in Tables.

    MemoryManager memManager ;

    CSCComponents comps ;

    public ProductTableModel(RowSelectionModel rowSelectionModel, CSCComponents comps) {

	this.rowSelectionModel = rowSelectionModel ;
	this.comps = comps ;
	init() ;

    }

    private void init() {

	selectionEditable = false ;
	// This must match the length of colNames and colUnits.
	colCount = 5 ;

	fileNames = new ArrayList<String>() ;
	fileSizes = new ArrayList<Long>() ;
	productIDs = new ArrayList<String>() ;
	dataProducts = new ArrayList<DataProduct>() ;
	specifiers = new ArrayList<String>() ;

    }

    @Override
    public Class<?> getColumnClass(int col) {
	if (col==SELECTION_COL) 
	    return Boolean.class ;
	else 
	    return Object.class ;
    }

    @Override
    public String getColumnName(int i) {
	// Every header has two centered lines. Columns with no units get a blank second line so all
	// headers keep the same height.
	String units = colUnits[i] ;
	if (units==null) 
	    return "<html><center>"+colNames[i]+"</center><center>&nbsp;</center></html>" ;
	else 
	    return "<html><center>"+colNames[i]+"</center><center>("+units+")</center></html>" ;
    }


    @Override
    public int getColumnCount() {
        return colCount ;
    }

    @Override
    public int getRowCount() {
        return fileNames.size() ;
    }

    // only the selection box column is NOT sortable

    @Override
    public boolean isSortableColumn(int column) {
	return column != SELECTION_COL ;
    }

    /**
     * row indexes the unsorted lists. An unknown column gives null.
     */
    @Override 
    public Object getUnsortedValueAt(int row, int col) {

	if (col==SELECTION_COL)
	    return rowSelectionModel.isSelected(row) ;

	else if (col==FILENAME_COL) 
	    return fileNames.get(row) ;

	else if (col==FILESIZE_COL) 
	    return fileSizes.get(row) ;

	else if (col==PRODUCT_COL) 
	    return dataProducts.get(row).getShortDescription() ;

	else if (col==FORMAT_COL) 
	    return dataProducts.get(row).getFileFormat() ;

	return null ;

    }

    // allow the user to interactively edit which rows are selected
    public void allowSelectionEdits(boolean newValue) {
	selectionEditable = newValue ;
    } 

    // return the indices of the rows which are selected, according to the
    // current sorting and filtering of the table

    public Integer[] getSelectedRows() {
	// Loops over view rows and checks the selection of each matching unsorted row. The result
	// holds view indices.
	List<Integer> idList = new ArrayList<Integer>() ;
	for (int row=0; row<getRowCount(); row++) {
	    int unsortedRowIndex = getUnsortedRowIndex(row) ;
	    if (rowSelectionModel.isSelected(unsortedRowIndex))
		idList.add(row) ;
	}
        return (Integer[]) idList.toArray(new Integer[0]);
    }


    // select or unselect the given row, according to the current sorting and filtering

    public void setSelected(Boolean setting, int row) { 
	setValueAt(setting,row,SELECTION_COL) ;
    }

    // select or unselect the given row, according to the current sorting and filtering

    @Override
    public void setValueAt(Object value, int row, int col) {
	// row is a view index and is mapped to the unsorted row before the selection changes. Values
	// for other columns are ignored.
	if (col==SELECTION_COL) { 
	    int unsortedRowIndex = getUnsortedRowIndex(row) ;
	    boolean isSelected = ((Boolean) value).booleanValue() ;
	    if (isSelected) 
		rowSelectionModel.select(unsortedRowIndex) ;
	    else 
		rowSelectionModel.unselect(unsortedRowIndex) ;
	}
    }

    @Override
    public boolean isCellEditable(int row, int col) {
	// Only the check box column is editable, and only after allowSelectionEdits(true).
	return selectionEditable && col == SELECTION_COL ;
    }

    public String getFileName(int row) {
	return fileNames.get(row) ;
    }

    public String getSpecifier(int row) {
	return specifiers.get(row) ;
    }

    public DataProduct getDataProduct(int row) {
	return dataProducts.get(row) ;
    }

    public Long getFileSize(int row) {
	return fileSizes.get(row) ;
    }

    public String getProductID(int row) {
	return productIDs.get(row) ;
    }

    public DataProduct getProducts(int row) {
        return dataProducts.get(row);
    }
    
    long getTotalFileSize() {
	long totalSize = 0 ;
	// Each size is unboxed, so every stored size must be non-null.
	for (Long fileSize : fileSizes) 
	    totalSize += fileSize ;
	return totalSize ;
    }


    static {

	// MAP DATA PRODUCT TYPES FROM THE ARCHIVE TO FILE NAME ENDINGS

	FILENAME_ENDING_MAP.put("poly3","_poly3.fits") ;
	// Several archive types share one ending, so the ending alone does not identify the type.
	// addRow always looks up by fileType.
	FILENAME_ENDING_MAP.put("stkecorrimg","_img3.fits") ;
	FILENAME_ENDING_MAP.put("stkecorrimg_jpg","_img3.jpg") ;
	FILENAME_ENDING_MAP.put("ecorrimg","_img3.fits") ;
	FILENAME_ENDING_MAP.put("ecorrimg_jpg","_img3.jpg") ;
	FILENAME_ENDING_MAP.put("bkgimg","_bkgimg3.fits") ;
	FILENAME_ENDING_MAP.put("stkbkgimg","_bkgimg3.fits") ;
	FILENAME_ENDING_MAP.put("expmap","_exp3.fits") ;
	FILENAME_ENDING_MAP.put("stkexpmap","_exp3.fits") ;
	FILENAME_ENDING_MAP.put("sensity","_sens3.fits") ;
	FILENAME_ENDING_MAP.put("lightcurve","_lc3.fits") ;
	FILENAME_ENDING_MAP.put("draws","_draws3.fits") ;
	FILENAME_ENDING_MAP.put("stkdraws","_draws3.fits") ;
	FILENAME_ENDING_MAP.put("psf","_psf3.fits") ;
	FILENAME_ENDING_MAP.put("psf_jpg","_psf3.jpg") ;
	FILENAME_ENDING_MAP.put("regexpmap","_regexp3.fits") ;
	FILENAME_ENDING_MAP.put("regimg","_regimg3.fits") ;
	FILENAME_ENDING_MAP.put("regimg_jpg","_regimg3.jpg") ;
	FILENAME_ENDING_MAP.put("stkregimg","_regimg3.fits") ;
	FILENAME_ENDING_MAP.put("stkregimg_jpg","_regimg3.jpg") ;
	FILENAME_ENDING_MAP.put("stkregexp","_regexp3.fits") ;
	FILENAME_ENDING_MAP.put("aperphot","_phot3.fits") ;
	FILENAME_ENDING_MAP.put("stkaperphot","_phot3.fits") ;
	FILENAME_ENDING_MAP.put("srcaperphot","_phot3.fits") ;
	FILENAME_ENDING_MAP.put("photdraws","_photdraws3.fits") ;
	FILENAME_ENDING_MAP.put("stkphotdraws","_photdraws3.fits") ;
	FILENAME_ENDING_MAP.put("srcphotdraws","_photdraws3.fits") ;

    }

    // add a row of data product information
    
    public void addRow(String fileName, String fileType, 
		       Long fileSize, String productId) throws LowMemoryException {

	// A repeated file name is dropped without notice, so each name appears in at most one row.
	if (fileNames.contains(fileName)) 
	    return ;

	// don't allow files to overflow the memory available

	MemoryManager memManager = comps.getMemoryManager() ;
        // This check runs before any list changes, so a thrown LowMemoryException leaves the rows
        // untouched. Memory is cleared once and checked again before giving up.
        if (!memManager.hasMemory()) {
	    memManager.clearMemory() ;
	    if (!memManager.hasMemory()) {
		throw new LowMemoryException() ;
	    }
        } 

	// MAP FILE NAME (E.G. 0026785a_poly3.fits) TO SPECIFIER (I.E. a)	
	// Conversion for JPGs (file type ecorrimg_jpg) is tricky

	String specifier = null ;
	if (FILENAME_ENDING_MAP.containsKey(fileType)) {
	    String ending = FILENAME_ENDING_MAP.get(fileType) ;
	    // This takes the first match of the ending. For "0026785a_poly3.fits" the ending
	    // "_poly3.fits" starts at 8, so the specifier is the character at 7, "a".
	    int endingIndex = fileName.indexOf(ending) ;
	    if (endingIndex>=0) {
		// For the JPG types, two characters before the ending are taken. "x_16_img3.jpg" gives
		// "16", while "x_4_img3.jpg" gives "_4", which is trimmed to "4".
		if (fileType.equals("ecorrimg_jpg") || fileType.equals("stkecorrimg_jpg")) {
		    specifier = 
			fileName.substring(endingIndex-2,endingIndex);
		    if (specifier.startsWith("_")) 
			specifier = fileName.substring(endingIndex-1,endingIndex);
		} else
		    specifier = fileName.substring(endingIndex-1,endingIndex);
	    }
	}

	// Get band (if not JPEG image) and blocking factor (if JPEG image)

	String band = null ;
	// The specifier is a band for non-JPG types and a blocking factor for JPG types. A non-integer
	// blocking factor leaves blkf null, and the lookup still runs.
	if (specifier!=null && !fileType.equals("ecorrimg_jpg") && !fileType.equals("stkecorrimg_jpg")) 
	     band = specifier ;

	Integer blkf = null ;
	if (specifier!=null && (fileType.equals("ecorrimg_jpg") || fileType.equals("stkecorrimg_jpg")))
	    try {
		blkf = Integer.parseInt(specifier) ;
	    } catch (NumberFormatException ex) {
		System.out.println("Error in blocking factor: "+specifier+" not an integer.") ;
	    }

	// Get the product from the list of all products

	List<DataProduct> allProducts = comps.getDataProductList() ;
	DataProduct product = DataProduct.findProduct(fileType,band,blkf,allProducts) ; 
		
	// A file with no matching product adds no row and fires no event.
	if (product==null) {
	    System.out.println("Unknown data product for file :"+fileName) ;
	    return ;
	}

	// Every list gets exactly one entry here, which keeps indices aligned across the lists.
	dataProducts.add(product) ;
	specifiers.add(specifier) ;
	
	// OTHER ELEMENTS 

	productIDs.add(productId) ;
	fileNames.add(fileName) ;
	fileSizes.add(fileSize) ;
		
	// The new row is always appended last, so its index is getRowCount()-1.
	fireTableRowsInserted(getRowCount()-1, getRowCount()-1);

    }

}
