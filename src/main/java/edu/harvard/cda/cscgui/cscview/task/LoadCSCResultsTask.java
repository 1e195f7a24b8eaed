/*
 * Runs a catalog query on a Swing background thread and streams the VOTable reply into a Results
 * model. doInBackground builds the POST body with createRequestEntity, sends it to the server's
 * getProperties endpoint and hands the reply to a VOTableResponseHandler that gets this task as
 * its TableHandler, so startTable installs the column metadata and rowData appends rows to
 * results. Failures are not thrown; they are stored in errorException, and done, on the event
 * dispatch thread, turns that into a dialog and reports the outcome through the
 * WorkerFinishedEvent. Cancellation is checked before every change this class makes to results.
 */
package edu.harvard.cda.cscgui.cscview.task;

import edu.harvard.cda.cscattributes.CSCCatalog;
import edu.harvard.cda.cscattributes.CSCColumnInfo;
import edu.harvard.cda.cscattributes.CSCException;
import edu.harvard.cda.cscattributes.CSCParseException;
import edu.harvard.cda.cscattributes.ColumnInfo;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.CrossMatchClientUploadResource;
import edu.harvard.cda.cscgui.cscview.query.crossmatch.UploadException;
import edu.harvard.cda.cscgui.cscview.results.Results;
import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;
import edu.harvard.cda.cscgui.cscview.utils.LowMemoryException;
import edu.harvard.cda.cscgui.cscview.utils.StilColumnInfoAdapter;
import edu.harvard.cda.cscgui.cscview.utils.TableInfos;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.hc.client5.http.ClientProtocolException;
import org.apache.hc.client5.http.HttpResponseException;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.entity.UrlEncodedFormEntity;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.xml.sax.SAXException;

import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.votable.TableHandler;
import uk.ac.starlink.votable.VOStarTable;

public class LoadCSCResultsTask extends
		SwingWorker<Void, Void> implements
		TableHandler {
	private static final Logger LOGGER = Logger
			.getLogger(LoadCSCResultsTask.class
					.getCanonicalName());
	
	boolean hadError;
	/**
	 * Set by doInBackground when the request fails and read by hadError, getException and done;
	 * null means no failure was recorded.
	 */
	Exception errorException;
	// Worker retrieves the total rows returned by the query this
	// variable stores so the SwingWorker object can update it's status
	long totalRowCount;
	WorkerFinishedEvent event;
	String query;
	/**
	 * Local descriptions for result columns the server sends without one; startTable matches them
	 * by plain column name, so this must be non-null whenever such a column arrives.
	 */
	ColumnInfo[] extraColumns;
	/**
	 * Starts empty and is given to the response handler; startTable reads entry i for column i, so
	 * it must hold at least one entry per column by then, or the IndexOutOfBoundsException is
	 * caught there and no column info is set.
	 */
	private List<String> stcGroups;
	CSCCatalog catalog;
	Results results;
	CSCComponents comps;
	CrossMatchClientUploadResource uploadResource;
	String jobId;

	public LoadCSCResultsTask(String query,
			ColumnInfo[] extraColumns, Results results,
			WorkerFinishedEvent event, CSCComponents comps,
			CrossMatchClientUploadResource uploadResource) {
		super();
		this.query = query;
		this.extraColumns = extraColumns;
		stcGroups = new ArrayList<String>();
		// The catalog is captured once here, while startTable asks comps for the current catalog
		// again when it runs.
		this.catalog = comps.getCurrentCatalog();

		this.results = results;
		this.comps = comps;
		this.event = event;
		this.uploadResource = uploadResource;

		errorException = null;
		totalRowCount = 0;
		jobId = null;
	}

	public boolean hadError() {
		return errorException != null;
	}

	public Exception getException() {
		return errorException;
	}

	/**
	 * Set by doInBackground only after a successful request, to the number of rows held by
	 * results.
	 */
	public long getTotalRowCount() {
		return totalRowCount;
	}

	@Override
	public Void doInBackground() { // Called on background thread

		// A fresh client for each run; the finally block closes it whatever the outcome.
		CloseableHttpClient httpClient = HttpClients
				.createDefault();
		HttpPost httpPost = new HttpPost(
				comps.getAppProperties().getProperty(
						"serverURLBase")
						+ "/csccli/getProperties");
		httpPost.addHeader("User-Agent", "CSCview");

		try {
			// Catalog types other than 0 and 2 make this throw IllegalArgumentException, which is
			// caught below and stored like any other failure.
			HttpEntity httpRequestEntity = createRequestEntity(
					catalog, query, "votable", uploadResource);

			httpPost.setEntity(httpRequestEntity);

			// The handler receives this task as its TableHandler, so parsing the reply calls
			// startTable and rowData while execute is still running.
			HttpClientResponseHandler<Void> responseHandler = new VOTableResponseHandler(
					this, stcGroups);

			httpClient.execute(httpPost,
					responseHandler);

			// Reached only when execute returns normally; on any failure totalRowCount keeps its
			// earlier value.
			totalRowCount = results.getRowCount();
			return null;
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
			errorException = ex;
		} catch (HttpResponseException ex) {
			ex.printStackTrace();
			// HTTP error statuses are recast so done sees a CSCParseException instead of the HTTP
			// exception.
			errorException = new CSCParseException(ex
					.getMessage());
		} catch (ClientProtocolException ex) {
			ex.printStackTrace();
			errorException = ex;
		} catch (IOException ex) {
			// Catch low memory exceptions.
			ex.printStackTrace();

			// Only the direct cause is examined, so a LowMemoryException is reported as out of
			// memory only when it is the immediate cause of the IOException.
			Throwable cause = ex.getCause();
			if (cause instanceof LowMemoryException) {
				errorException = (LowMemoryException) cause;
			} else {
				errorException = ex;
			}
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
			errorException = ex;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Do this to display a message in the GUI
			// for any unexpected exception.
			errorException = ex;
		} finally {
			if (httpClient != null) {
				try {
					httpClient.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}

			}
		}
		// Every path returns null; callers learn the outcome from getException and hadError, not
		// from get().
		return null;
	}

	/**
	 * Builds the request body for a query on the catalog: a URL-encoded form, or a multipart form
	 * with the upload fields and the table when there is an upload resource.
	 */
	static HttpEntity createRequestEntity(CSCCatalog catalog,
			String query, String outputFormat,
			CrossMatchClientUploadResource uploadResource)
			throws IOException {
		HttpEntity httpRequestEntity = null;
		String version = null;
		// Type 0 asks for the current catalog and type 2 for the version named by the catalog's
		// package request; a type 1 catalog, for example, throws before any request is built.
		switch (catalog.getCatalogType()) {
		case 0:
			version = "current";
			break;
		case 2:
			version = catalog.getPackageRequestVersion();
			break;
		default:
			throw new IllegalArgumentException(
					"unsupported catalog type: "
							+ catalog.getCatalogType());
		}

		// Without an upload the five fields go as a URL-encoded form; with one, the same five are
		// sent as multipart text parts along with the upload parameters and the table body.
		if (uploadResource == null) {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

			nameValuePairs.add(new BasicNameValuePair(
					"query", query));
			nameValuePairs.add(new BasicNameValuePair(
					"outputFormat", outputFormat));
			nameValuePairs.add(new BasicNameValuePair(
					"coordFormat", "decimal"));
			nameValuePairs.add(new BasicNameValuePair(
					"tableOfOrigin", "true"));
			nameValuePairs.add(new BasicNameValuePair(
					"version", version));
			httpRequestEntity = new UrlEncodedFormEntity(
					nameValuePairs);
		} else {
			MultipartEntityBuilder builder = MultipartEntityBuilder
					.create()
					.addTextBody("query", query)
					.addTextBody("outputFormat",
							outputFormat)
					.addTextBody("coordFormat",
							"decimal")
					.addTextBody("tableOfOrigin",
							"true")
					.addTextBody("version", version)
					.addTextBody("UPLOAD",
							"user_table,param:table1")
					.addTextBody("RA",
							uploadResource.getRa())
					.addTextBody(
							"DEC",
							uploadResource.getDec())
					.addTextBody("SR",
							uploadResource
									.getRadius())
					.addTextBody(
							"SR_UNITS",
							uploadResource
									.getRadiusUnits())
					.addTextBody(
							"SIGMA_UNITS",
							uploadResource
									.getSigmaUnits());

			// ID, SIGMA and COORDSYS are left out entirely when null, while RA, DEC, SR and both
			// unit fields are always sent.
			if (uploadResource.getId() != null) {
				builder = builder.addTextBody("ID",
						uploadResource.getId());
			}
			if (uploadResource.getSigma() != null) {
				builder = builder.addTextBody("SIGMA",
						uploadResource.getSigma());
			}
			if (uploadResource.getCoordSys() != null) {
				builder = builder
						.addTextBody("COORDSYS",
								uploadResource
										.getCoordSys());
			}

			// The user table itself travels as a part called name whose content comes from the
			// upload resource.
			httpRequestEntity = builder.addPart(
					"name",
					new UploadResourceContentBody(
							uploadResource))
					.build();

		}
		return httpRequestEntity;
	}

	@Override
	public void done() {
		// SwingWorker is done
		boolean hadError = errorException != null;
		// A cancelled run shows no dialog even if an exception was recorded; the finish code below
		// still reports it as cancelled.
		if (!isCancelled() && hadError) {
			if (errorException instanceof LowMemoryException) {
				String errText;
				// The longer message needs a total larger than what was loaded: with totalRowCount
				// 5000 and 1200 rows held it reads "Only 1200 rows were loaded out of a total of
				// 5000.", while the initial 0 falls to the shorter form.
				if (totalRowCount > results
						.getRowCount()) {

					errText = "Out of memory while loading results. Only "
							+ results.getRowCount()
							+ " rows were loaded out of a total of "
							+ totalRowCount + ".";

				} else {
					errText = "Out of memory while loading results. Only "
							+ results.getRowCount()
							+ " rows were loaded.";
				}
				JOptionPane
						.showMessageDialog(
								null,
								errText,
								"Out of Memory",
								JOptionPane.ERROR_MESSAGE);
			} else if (errorException instanceof CSCException) {
				// Parse errors produce no dialog in this branch.
				if (!(errorException instanceof CSCParseException)) {
					System.out
							.println("Exception: "
									+ errorException
											.toString());
					JOptionPane
							.showMessageDialog(
									null,
									"Error connecting to catalog. Please try your query again.\n"
											+ errorException
													.getMessage(),
									"Catalog error",
									JOptionPane.ERROR_MESSAGE);
				}
			} else if (errorException instanceof UploadException) {
				// Do nothing;
			} else if (errorException instanceof ClientProtocolException) {
				// The search starts at the cause, not the exception itself; when a
				// QueryStatusException is found, its message goes into the dialog so the user sees
				// why the query was rejected.
				if (isQueryStatusError(errorException
						.getCause())) {
					JOptionPane
							.showMessageDialog(
									null,
									"Error retrieving results. "
											+ getQueryStatusErrorMessage(errorException
													.getCause())
											+ "Please modify your query and try again.\n",
									"Catalog error",
									JOptionPane.ERROR_MESSAGE);
				} else {
					System.out
							.println("Exception: "
									+ errorException
											.toString());
					JOptionPane
							.showMessageDialog(
									null,
									"Error connecting to catalog. Please try your query again.\n",
									"Catalog error",
									JOptionPane.ERROR_MESSAGE);
				}
			} else {
				System.out.println("Exception: "
						+ errorException.toString());
				JOptionPane
						.showMessageDialog(
								null,
								"Error connecting to catalog. Please try your query again.\n",
								"Catalog error",
								JOptionPane.ERROR_MESSAGE);
			}
		}
		// Cancellation takes precedence over an error: 2 when cancelled, 3 when an exception was
		// recorded, 1 otherwise; a null event gets no notification.
		if (event == null) {
		} else if (isCancelled()) {
			event.finish(2);
		} else if (hadError) {
			event.finish(3);
		} else {
			event.finish(1);
		}
	}

	/**
	 * Copies the array and, for each column lacking a description, substitutes the first extra
	 * column with the same name; for example [ra with a description, sep without] against extras
	 * [sep] keeps ra and swaps in the extra sep. Described columns are never replaced.
	 */
	private ColumnInfo[] addExtraColumnInfo(
			ColumnInfo[] resultsColInfo,
			ColumnInfo[] extraColumns) throws RemoteException {
		ColumnInfo[] newColumnInfo = new ColumnInfo[resultsColInfo.length];
		int colCount = resultsColInfo.length;
		for (int ind = 0; ind < colCount; ind++) {
			newColumnInfo[ind] = resultsColInfo[ind];
			// This column has not been described yet, do it here.
			if (resultsColInfo[ind].getDescription() == null) {
				for (int extraIndex = 0; extraIndex < extraColumns.length; extraIndex++) {
					if (extraColumns[extraIndex]
							.getName()
							.equals(resultsColInfo[ind]
									.getName())) {
						newColumnInfo[ind] = extraColumns[extraIndex];
						break;
					}

				}
			}
		}
		return newColumnInfo;
	}

	/**
	 * Recursively search an exception cause chain for a
	 * QueryStatusException.
	 */
	static boolean isQueryStatusError(Throwable cause) {
		// Walks the getCause chain one link per call and stops at the first QueryStatusException
		// or the end of the chain.
		if (null == cause) {
			return false;
		} else if (cause instanceof VOTableContentHandler.QueryStatusException) {
			return true;
		} else {
			return isQueryStatusError(cause.getCause());
		}
	}

	/**
	 * Same walk as isQueryStatusError but returns the found exception's message, or null when the
	 * chain holds none; done calls it only after isQueryStatusError has returned true.
	 */
	static String getQueryStatusErrorMessage(Throwable cause) {
		if (null == cause) {
			return null;
		} else if (cause instanceof VOTableContentHandler.QueryStatusException) {
			return cause.getMessage();
		} else {
			return getQueryStatusErrorMessage(cause
					.getCause());
		}
	}

	// TODO: I could check if columns already have a table of origin and use
	// them?
	// ---------------------------------------------------------------------
	// Implements TableHandler
	@Override
	public void startTable(StarTable metadata)
			throws SAXException { // May get multiple messages?
		// Known column metadata for the current catalog, keyed by table name and then column name,
		// used below to look up precisions.
		Map<String, Map<String, ColumnInfo>> tables = TableInfos
				.toMap(comps.getTableInfo(comps
						.getCurrentCatalog()));
		try {
			DescribedValue numUserTableRowsDescribedValue = metadata
					.getParameterByName("userTableRowCount");
			DescribedValue numMatchesDescribedValue = metadata
					.getParameterByName("distinctUserTableMatches");

			// Cross-match statistics are set only when both parameters are present; their values
			// are cast to Integer, so any other type throws and ends up in the catch below.
			if (numUserTableRowsDescribedValue != null
					&& numMatchesDescribedValue != null) {
				Integer numUserTableRows = (Integer) numUserTableRowsDescribedValue
						.getValue();
				Integer numMatches = (Integer) numMatchesDescribedValue
						.getValue();
				if (!isCancelled()) {
					results.setCrossMatchStatistics(
							numUserTableRows, numMatches);
				}
			}

			int columnCount = metadata.getColumnCount();
			ColumnInfo[] columnInfos = new CSCColumnInfo[columnCount];

			for (int index = 0; index < columnCount; index++) {
				uk.ac.starlink.table.ColumnInfo columnInfo = metadata
						.getColumnInfo(index);
				String name = columnInfo.getName();
				// Qualified names are split on dots: "src.flux" gives table src and column flux,
				// and "a.src.flux" also gives table src and column flux; a plain name or one with
				// four or more parts keeps its name and gets no table of origin.
				String[] tokens = name.split("\\.");
				String tableOfOrigin = null;
				if (tokens.length == 2) {
					tableOfOrigin = tokens[0];
					columnInfo.setName(tokens[1]);
					name = tokens[1];
				} else if (tokens.length == 3) {
					// Three-part names carry the table name in the middle
					tableOfOrigin = tokens[1];
					columnInfo.setName(tokens[2]);
					name = tokens[2];
				}

				// The stripped column name is looked up in that table's known metadata, and a
				// known precision is attached as a VOTable precision aux datum.
				Map<String, ColumnInfo> cscColumnInfos = tables
						.get(tableOfOrigin);
				if (cscColumnInfos != null) {
					ColumnInfo cscColumnInfo = cscColumnInfos
							.get(columnInfo.getName());
					if (cscColumnInfo != null
							&& cscColumnInfo
									.getPrecision() != null) {
						columnInfo
								.setAuxDatum(new uk.ac.starlink.table.DescribedValue(
										VOStarTable.PRECISION_INFO,
										cscColumnInfo
												.getPrecision()));
					}
				}
				// Add STC Group grouping.
				columnInfos[index] = new StilColumnInfoAdapter(
						columnInfo, stcGroups.get(index),
						tableOfOrigin);
				// A column the server left undescribed is replaced by a CSCColumnInfo built from
				// the first extra column whose name equals the stripped name; its SQL type is int
				// for Integer content, double precision for Double, and null for anything else.
				if (columnInfo.getDescription() == null) {
					for (int extraIndex = 0; extraIndex < extraColumns.length; extraIndex++) {
						if (extraColumns[extraIndex]
								.getName().equals(name)) {
							Class contentClass = extraColumns[extraIndex]
									.getContentClass();
							String sqlDataType = null;
							if (Integer.class
									.equals(contentClass)) {
								sqlDataType = "int";
							} else if (Double.class
									.equals(contentClass)) {
								sqlDataType = "double precision";
							}

							columnInfos[index] = new CSCColumnInfo(
									extraColumns[extraIndex]
											.getName(),
									extraColumns[extraIndex]
											.getTableOfOrigin(),
									sqlDataType,
									extraColumns[extraIndex]
											.getUnitString(),
									extraColumns[extraIndex]
											.getDescription(),
									extraColumns[extraIndex]
											.getUcd(),
									extraColumns[extraIndex]
											.getPrecision(),
									extraColumns[extraIndex]
											.getWidth(),
									extraColumns[extraIndex]
											.getUtype(),
									extraColumns[extraIndex]
											.getStcGroup());
							// Ends the search after the first match.
							extraIndex = extraColumns.length;
						}
					}
				}
			}

			// All columns are installed together, only after the whole loop has succeeded.
			if (!isCancelled()) {
				results.setColumnInfo(columnInfos);
			}
		} catch (RuntimeException ex) {
			// Any runtime failure while building metadata is printed and swallowed, so the method
			// returns normally and results get no column info from this call.
			ex.printStackTrace();
		}
	}

	@Override
	public void rowData(Object[] row)
			throws SAXException { // May not get any?
		// Rows arriving after cancellation are dropped without error.
		if (!isCancelled()) {
			try {
				results.addRows(Collections.singletonList(row));
			} catch (LowMemoryException ex) {
				// Rethrown as SAXException, the only checked type this callback may throw, so the
				// memory failure propagates out of parsing instead of being lost.
				throw new SAXException(
						"LowMemoryException", ex);
			}
		}
	}

	@Override
	public void endTable() throws SAXException { // May not get any?
	}
}
