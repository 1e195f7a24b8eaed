/*
 * Sorts the file listings an archive browse publishes into groups per data product and hands the
 * groups to a preview selector. process receives each batch of published outputs, gets band and
 * blkf values for each file name from the selector, resolves the data product from those and the
 * file type, and adds the name to a set kept per product. done, unless the task was cancelled,
 * calls get to surface a background failure and only then passes the accumulated map to the
 * selector.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.ArchiveBrowseOutput;
import edu.harvard.cda.cscattributes.DataProduct;
import edu.harvard.cda.cscattributes.L3CatalogPackageRequest;
import edu.harvard.cda.cscgui.cscview.results.preview.SourcePreviewSelector;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class LoadImagesTask extends ArchiveBrowseTask {
	private static final Logger LOGGER = Logger
			.getLogger(LoadImagesTask.class.getName());

	private List<DataProduct> dataProductTypes;
	private SourcePreviewSelector selector;
	/**
	 * Built up across every process call and handed to the selector only from done; sets make a
	 * file listed more than once count once.
	 */
	private Map<DataProduct, Set<String>> loadedFileNames;

	/**
	 * Create the task.
	 */
	public LoadImagesTask(String serverURLBase,
			L3CatalogPackageRequest[] archiveRequests,
			List<DataProduct> dataProductTypes,
			SourcePreviewSelector selector) {
		super(serverURLBase, archiveRequests);
		this.dataProductTypes = dataProductTypes;
		this.selector = selector;
		this.loadedFileNames = new HashMap<DataProduct, Set<String>>();
	}

	@Override
	public void done() {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.log(Level.FINER, "done");
		}
		
		if (!isCancelled()) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.log(Level.FINER, "! isCancelled()");
			}

			try {
				// get rethrows a background failure as ExecutionException, so the selector is
				// updated only when the browse succeeded.
				Long totalCount = this.get();
				
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.log(Level.FINER, "loadedFileNames.size():" + loadedFileNames.size());
				}
				selector.setFilenames(loadedFileNames);
			} catch (
				InterruptedException ex) {
				JOptionPane
						.showMessageDialog(
								null,
								"This thread was interrupted while searching for images.",
								"Error during search",
								JOptionPane.ERROR_MESSAGE);
			} catch (ExecutionException ex) {
				JOptionPane
						.showMessageDialog(
								null,
								"Unable to access files due to error accessing archive server.",
								"Archive error",
								JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	@Override
	protected void process(List<ArchiveBrowseOutput[]> chunks) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.log(Level.FINER, "process");
		}
		
		if (!isCancelled()) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.log(Level.FINER, "! isCancelled()");
			}
			
			for (ArchiveBrowseOutput[] archiveBrowseOutputs : chunks) {
				for (ArchiveBrowseOutput archiveBrowseOutput : archiveBrowseOutputs) {
					// Null slots in a batch are skipped.
					if (archiveBrowseOutput != null) {
						String fileName = archiveBrowseOutput
								.getFilename();
						String fileType = archiveBrowseOutput
								.getFiletype();
	
						/* Determine the image type based on the file name */
						/*
						 * Use file name to figure out which data product
						 * the file is. The file's extension alone is not
						 * specific enough.
						 */
						String band = selector
								.findBand(fileName);
						Integer blkf = selector
								.findBlkf(fileName);
						DataProduct product = DataProduct
								.findProduct(fileType,
										band, blkf,
										dataProductTypes);
						// Files whose type, band and blkf match none of the requested data
						// products are printed and left out of the map.
						if (product == null) {
							System.out
									.println("Can't find product for fileName "
											+ fileName);
						} else {
	
							// The set for a product is created on its first file.
							Set<String> fileNames = loadedFileNames.get(product);
							if (null == fileNames) {
								fileNames = new HashSet<String>();
								loadedFileNames.put(product, fileNames);
							}
							fileNames.add(fileName);
							if (LOGGER.isLoggable(Level.FINER)) {
								LOGGER.log(Level.FINER, "filesnames.add(" + fileName + ")");
							}
						}
					}
				}
			}
		}
	}
}
