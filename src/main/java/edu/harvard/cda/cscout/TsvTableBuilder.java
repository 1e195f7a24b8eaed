/*
 * Registers a tab-separated table format for reading. It accepts the text/tab-separated-values
 * MIME type and locations ending in ".tsv", builds tables from a data source through TsvStarTable,
 * and refuses streamed input.
 */
package edu.harvard.cda.cscout;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.io.InputStream;

import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StoragePolicy;
import uk.ac.starlink.table.TableBuilder;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.table.TableSink;
import uk.ac.starlink.util.DataSource;

public class TsvTableBuilder implements TableBuilder {

	private static final String FORMAT = "TSV";
	private static final String MIMETYPE = "text/tab-separated-values";
	@Override
	public boolean canImport(DataFlavor flavor) {
		return flavor.getMimeType().equals(MIMETYPE);
	}

	@Override
	public String getFormatName() {
		return FORMAT;
	}

	@Override
	public boolean looksLikeFile(String location) {
		// FORMAT is upper case, so it is lowered to form the ".tsv" suffix; endsWith is
		// case-sensitive, so "x.TSV" does not match.
		return location.endsWith("." + FORMAT.toLowerCase());
	}

	@Override
	public StarTable makeStarTable(DataSource datsrc, boolean wantRandom,
			StoragePolicy storagePolicy) throws IOException {
		// wantRandom and storagePolicy are not consulted; each call wraps the data source in a new
		// TsvStarTable.
		return new TsvStarTable(datsrc);
	}

	@Override
	public void streamStarTable(InputStream istrm, TableSink sink, String pos)
			throws TableFormatException {
		// Every call throws, so tables in this format can only be read through makeStarTable.
		throw new TableFormatException("Can't stream " + FORMAT + " format tables");
	}

}
