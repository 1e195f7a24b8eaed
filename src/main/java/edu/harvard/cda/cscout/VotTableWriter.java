package edu.harvard.cda.cscout;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.ac.starlink.table.ColumnInfo;
import uk.ac.starlink.table.DescribedValue;
import uk.ac.starlink.table.RowSequence;
import uk.ac.starlink.table.StarTable;
import uk.ac.starlink.table.StreamStarTableWriter;
import uk.ac.starlink.table.TableFormatException;
import uk.ac.starlink.table.WrapperRowSequence;
import uk.ac.starlink.table.WrapperStarTable;
import uk.ac.starlink.votable.DataFormat;
import uk.ac.starlink.votable.VOSerializer;
import uk.ac.starlink.votable.VOStarTable;

/**
 * Writes a StarTable in VOTable format, including STC coordinate system GROUPs.
 */
public class VotTableWriter extends StreamStarTableWriter {
	
	private static String format = "vot";
	private static String mimeType = "text/xml";
	
	@Override
	public String getFormatName() {
		return format;
	}
	
	@Override
	public String getMimeType() {
		return mimeType;
	}
	
	@Override
	public boolean looksLikeFile(String location) {
		return location.endsWith("."+format);
	}
	
	/**
	 * Writes out the data contained in a StarTable object to a VOTable
	 * formatted file.
	 */
	@Override
	public void writeStarTable(StarTable startab, OutputStream out) throws TableFormatException,IOException {
		// The stream is wrapped but never closed here, so the caller keeps ownership of it; only
		// flushes happen in this method.
		BufferedWriter bufferedOut=new BufferedWriter(new OutputStreamWriter(out));
		try {
			bufferedOut.write("<?xml version=\"1.0\"?>\n");
			bufferedOut.write("<VOTABLE version=\"1.2\"\n");
			bufferedOut.write("  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
			bufferedOut.write("  xmlns=\"http://www.seldato.net/xml/VOTable/v1.2\"\n");
			bufferedOut.write("  xsi:schemaLocation=\"http://www.seldato.net/xml/VOTable/v1.2 http://www.seldato.net/xml/VOTable/v1.2\"\n");
			bufferedOut.write("  xmlns:stc=\"http://www.seldato.net/xml/STC/v1.30\">\n");
			bufferedOut.write("<RESOURCE name=\"CSC\">\n");
			// The header is flushed before the serializer is built, so these lines reach the
			// stream ahead of anything the serializer writes.
			bufferedOut.flush();
			
			// Create a wrapped StarTable for a few column tweaks.
			StarTable wrappedStarTable = new WrapperStarTable(startab){
				// This stays null until getColumnInfo meets a Timestamp column. getRowSequence
				// reads it, so getColumnInfo must have run for every column before rows are
				// requested. prepareGroupInfo does that before serialization starts.
				private Boolean hasTimestamp;
				// Each entry is either null or true, and null means "not a timestamp". The array
				// is sized on the first getColumnInfo call.
				private Boolean[] isTimestamp;
				private Pattern pattern;
				@Override
				public ColumnInfo getColumnInfo(int icol) {
					/*
					 * There are two things to do to the column info:
					 * 1. If there is no ID_INFO value for this column then give it one ("col<column-index>")
					 * 2. If the column content class is Timestamp, change it to String.class
					 *    and remember the column so its values can be reformatted as yyyy-mm-ddThh:mm:ss.
					 */
					ColumnInfo cInfo = this.baseTable.getColumnInfo(icol);
					// Set up an array of booleans to indicate which columns are timestamps.
					if (isTimestamp==null) {
						isTimestamp=new Boolean[this.getColumnCount()];
					}
					if (cInfo.getAuxDatum(VOStarTable.ID_INFO)==null) {
						// Default IDs follow the column index, so column 3 gets "col3".
						// prepareGroupInfo and the FIELDref lines depend on every column having an
						// ID.
						cInfo.setAuxDatum(new DescribedValue(VOStarTable.ID_INFO,"col"+icol));
					}
					// The content class is changed on the shared ColumnInfo object, so later calls
					// see String.class. Any column already marked keeps its isTimestamp entry.
					if (cInfo.getContentClass()==Timestamp.class) {
						cInfo.setContentClass(String.class);
						hasTimestamp=true;
						isTimestamp[icol]=hasTimestamp;
						if (pattern==null) {
							// This matches a Timestamp.toString() form. For example, "2010-03-04
							// 12:34:56.0" becomes "2010-03-04T12:34:56", and the fractional
							// seconds are dropped.
							pattern = Pattern.compile("([0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]) ([0-9][0-9]:[0-9][0-9]:[0-9][0-9]).*");
						}
					}
					// Replace a 'G' precision prefix with the VOTable 'E' form.
					String precision = (String)cInfo.getAuxDatumValue(VOStarTable.PRECISION_INFO, String.class);
					// String.replace swaps every 'G', not only the leading one. For example, "G6"
					// becomes "E6".
					if (precision!=null && precision.trim().length()>0 && precision.startsWith("G")) {
						cInfo.setAuxDatum(new DescribedValue(VOStarTable.PRECISION_INFO,precision.replace('G', 'E')));
					}
					return cInfo;
				}
				@Override
				public RowSequence getRowSequence() throws IOException {
					// Without a timestamp column the base sequence is returned unwrapped, so cells
					// pass through unchanged.
					if (hasTimestamp!=null && hasTimestamp) {
						return new WrapperRowSequence(baseTable.getRowSequence()){
							public Object getCell(int icol) throws IOException {
								Object obj = baseSeq.getCell(icol);
								// Null cells, and values that do not match the pattern, are passed
								// through as they are.
								if (isTimestamp[icol]!=null && obj!=null) {
									String t = obj.toString();
									Matcher matcher = pattern.matcher(t);
									if (matcher.matches()) {
										obj=matcher.group(1)+"T"+matcher.group(2);
									}
								}
								return obj;
							}
							public Object[] getRow() throws IOException {
								// The base row array is modified in place before it is returned.
								Object objs[] = baseSeq.getRow();
								for (int icol=0;icol<objs.length;icol++) {
									if (isTimestamp[icol]!=null && objs[icol]!=null) {
										String t = objs[icol].toString();
										Matcher matcher = pattern.matcher(t);
										if (matcher.matches()) {
											objs[icol]=matcher.group(1)+"T"+matcher.group(2);
										}
									}
								}
								return objs;
							}
						};
					} else {
						return baseTable.getRowSequence();
					}
				}
			};
			
			// This runs before makeSerializer, and it calls getColumnInfo on every column. That
			// fills in the IDs, the REF values and the timestamp flags that the serializer and the
			// row sequence rely on.
			HashMap<String,Group> groupMap = prepareGroupInfo(wrappedStarTable);
			VOSerializer serializer = VOSerializer.makeSerializer(DataFormat.TABLEDATA,wrappedStarTable);
			bufferedOut.write("<TABLE name=\""+escapeXml(wrappedStarTable.getName())+"\">\n");
			serializer.writeDescription(bufferedOut);
			
			// Write the serializer's parameter definitions.
			serializer.writeParams(bufferedOut);
			
			// Write out the GROUP information, including the FIELDrefs for each non-empty GROUP.
			writeGroupInfo(wrappedStarTable,bufferedOut,groupMap);
			
			// This section writes out the FIELD definitions.
			serializer.writeFields(bufferedOut);
			
			// This section writes the data as TABLEDATA.
			try {
				serializer.writeInlineDataElement(bufferedOut);
			} 
			catch (IOException ex) {
				// If the cause is a java.sql.SQLException with the row limit
				// error code, close the document and add its message as an INFO
				// at the end of the XML document.
				if (isRowLimited(ex.getCause())) {
					// The serializer stopped partway through the data, so the open data elements
					// are closed by hand. writePostDataXML then closes TABLE, and the document is
					// well-formed before the QUERY_STATUS INFO is added.
					bufferedOut.write("</TABLEDATA>\n");
					bufferedOut.write("</DATA>\n");
					serializer.writePostDataXML(bufferedOut);
					bufferedOut.write("<INFO name=\"QUERY_STATUS\" value=\"ERROR\">"+escapeXml(getRowLimitMessage(ex.getCause()))+"</INFO>\n");
					bufferedOut.write("</RESOURCE>\n");
					bufferedOut.write("</VOTABLE>\n");
					bufferedOut.flush();
				}
				// Re-throw the exception in every case.
				throw(ex);
			}
			
			/*
			 * Close the data writing and finish off the document:
			 *   </TABLEDATA>
			 *   </DATA>
			 * </TABLE>
			 * </RESOURCE>
			 * </VOTABLE>
			 */
			serializer.writePostDataXML(bufferedOut);
			bufferedOut.write("</RESOURCE>\n");
			bufferedOut.write("</VOTABLE>\n");
			bufferedOut.flush();
		} finally {
			bufferedOut.flush();
		}
	}
	
	/**
	 * Escapes XML special characters; null stays null.
	 */
	private static String escapeXml(String text) {
		if (text==null) {
			return null;
		}
		// The ampersand must be replaced first; otherwise the '&' in entities added by later
		// replacements would be escaped again. For example, a<b becomes a&lt;b.
		return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&apos;");
	}
	
	
	/**
	 * Determines the GROUPS expected for each table column
	 * and stores these in a Hash Table. Also sets the
	 * "REF" info of each column that belongs to an STC group.
	 * @return the groups keyed by group id
	 */
	public HashMap<String,Group> prepareGroupInfo(StarTable startab) throws IOException {
		HashMap<String,Group> groupMap = new HashMap<String,Group>();
		// Core coordinate groups
		groupMap.put("ICRScoords",new ICRSCoordsGroup());
		groupMap.put("GALcoords",new GalCoordsGroup());
		// ICRS catalog entry coordinates 
		groupMap.put("ICRScoordsB",new ICRSCatBroadGroup());
		groupMap.put("ICRScoordsW",new ICRSCatWideGroup());
		groupMap.put("ICRScoordsH",new ICRSCatHardGroup());
		groupMap.put("ICRScoordsM",new ICRSCatMediumGroup());
		groupMap.put("ICRScoordsS",new ICRSCatSoftGroup());
		groupMap.put("ICRScoordsU",new ICRSCatUltrasoftGroup());
		// Galactic catalog entry coordinates 
		groupMap.put("GALcoordsB",new GalCatBroadGroup());
		groupMap.put("GALcoordsW",new GalCatWideGroup());
		groupMap.put("GALcoordsH",new GalCatHardGroup());
		groupMap.put("GALcoordsM",new GalCatMediumGroup());
		groupMap.put("GALcoordsS",new GalCatSoftGroup());
		groupMap.put("GALcoordsU",new GalCatUltrasoftGroup());
		
		// Loop over all table columns, and augment table column
		// data with VOTable "REF" information.
		// The "REF" value for each column identifies the group that it belongs to.
		for (int index=0;index<startab.getColumnCount();index++) {
			ColumnInfo cInfo = startab.getColumnInfo(index);
			DescribedValue columnIdValue = cInfo.getAuxDatum(VOStarTable.ID_INFO);
			// Columns without an STC group id get neither a REF nor a FIELDref.
			DescribedValue stcGroupIdValue = cInfo.getAuxDatum(CSCStarTable.STC_GROUP_INFO);
			if (stcGroupIdValue!=null) {
				String stcGroupId = (String)stcGroupIdValue.getValue();
				// The coordinate-system groups "ICRS" and "GAL" are created only when at least one
				// column refers to that frame. writeGroupInfo writes them only if present.
				if (stcGroupId.startsWith("ICRS")) {
					Group icrsGroup = groupMap.get("ICRS");
					if (icrsGroup==null) {
						groupMap.put("ICRS",new ICRSGroup());
					}
				} else if (stcGroupId.startsWith("GAL")) {
					Group galGroup = groupMap.get("GAL");
					if (galGroup==null) {
						groupMap.put("GAL",new GalGroup());
					}
				}
				// Set the REF attribute of this field to its STC group id.
				cInfo.setAuxDatum(new DescribedValue(VOStarTable.REF_INFO,stcGroupId));
				// For this column, add it to the list of fields for this group
				Group group = groupMap.get(stcGroupId);
				if (group!=null) {
					// This relies on ID_INFO being set, which the wrapped table's getColumnInfo
					// ensures. Duplicate column ids would be listed twice.
					group.addField((String)columnIdValue.getValue());
				}
			}
		}
		return groupMap;
	}
	
	/**
	 * Writes out the coordinate system groups, if present, followed by
	 * the coordinate groups.
	 * @param startab
	 * @param bufferedOut
	 * @param groupMap
	 * @throws IOException
	 */
	public void writeGroupInfo(StarTable startab, BufferedWriter bufferedOut, HashMap<String,Group> groupMap) throws IOException {
		// Write the coordinate system groups only if they were set up.
		if (groupMap.get("ICRS")!=null) {
			groupMap.get("ICRS").writeGroupInfo(startab,bufferedOut);
		}
		if (groupMap.get("GAL")!=null) {
			groupMap.get("GAL").writeGroupInfo(startab,bufferedOut);
		}
		// These keys are always put by prepareGroupInfo, so the lookups do not return null. Groups
		// with no fields write nothing.
		groupMap.get("ICRScoords").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoords").writeGroupInfo(startab,bufferedOut);
		groupMap.get("ICRScoordsB").writeGroupInfo(startab,bufferedOut);
		groupMap.get("ICRScoordsW").writeGroupInfo(startab,bufferedOut);
		groupMap.get("ICRScoordsU").writeGroupInfo(startab,bufferedOut);
		groupMap.get("ICRScoordsS").writeGroupInfo(startab,bufferedOut);
		groupMap.get("ICRScoordsM").writeGroupInfo(startab,bufferedOut);
		groupMap.get("ICRScoordsH").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoordsB").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoordsW").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoordsU").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoordsS").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoordsM").writeGroupInfo(startab,bufferedOut);
		groupMap.get("GALcoordsH").writeGroupInfo(startab,bufferedOut);
	}
	
	
	/**
	 * Stores info for a given group and can write out the XML string
	 * required for writing out the group pre- and post-amble.
	 */
	public abstract class Group {
		protected ArrayList<String> fieldRefs;
		public Group() {
			this.fieldRefs=new ArrayList<String>();
		}
		public void addField(String columnId) {
			fieldRefs.add(columnId);
		}
		/**
		 * Writes out pre-group information. It is expected that implementing/extending classes
		 * do not write out any FIELDrefs -- writeGroupInfo will write these within the group.
		 */
		abstract public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException;
		/**
		 * Writes out any post-group information, including PARAMs. See description of writePreGroupInfo(...)
		 * for guidance on what should be included here.
		 */
		abstract public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException;
		/**
		 * Writes out pre- and post-group information as well as FIELDref info for any non-empty groups.
		 */
		public void writeGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			// An empty group writes nothing at all, not even its opening and closing tags.
			if (!fieldRefs.isEmpty()) {
				writePreGroupInfo(startab,bufferedOut);
				for (String fieldRef: fieldRefs) {
					// The ref is written without escaping, so it must be a column ID exactly as
					// given to the FIELD.
					bufferedOut.write("     <FIELDref ref=\""+fieldRef+"\"/>\n");
				}
				writePostGroupInfo(startab,bufferedOut);
			}
		}
	}
	
	/**
	 * The output nests an outer GROUP, an AstroCoords GROUP that holds the FIELDrefs, and a band
	 * AstroCoordArea GROUP. writePreGroupInfo leaves the AstroCoords GROUP open for the FIELDrefs,
	 * and writePostGroupInfo closes it.
	 */
	abstract public class ICRSCatBandGroup extends Group {
		protected String band;
		protected String lolim;
		protected String hilim;
		protected String detector;
		public ICRSCatBandGroup(String band, String lolim, String hilim) {
			super();
			this.band=band;
			this.lolim=lolim;
			this.hilim=hilim;
			// ACIS is the detector used when none is given. Only the Wide groups pass HRC.
			this.detector="ACIS";
		}
		public ICRSCatBandGroup(String band, String lolim, String hilim, String detector) {
			super();
			this.band=band;
			this.lolim=lolim;
			this.hilim=hilim;
			this.detector=detector;
		}
		public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" <GROUP ID=\"ICRSCat"+band+"\" utype=\"stc:CatalogEntryLocation\">\n");
			bufferedOut.write("   <DESCRIPTION>"+detector+" "+band.toLowerCase()+" band ICRS coordinates</DESCRIPTION>\n");
			// The first letter of the band must match the map key used in prepareGroupInfo. For
			// example, "Broad" gives "ICRScoordsB". Two bands sharing a first letter would produce
			// duplicate IDs.
			bufferedOut.write("   <GROUP ID=\"ICRScoords"+band.charAt(0)+"\" utype=\"stc:AstroCoords\">\n");
			bufferedOut.write("     <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n");
			bufferedOut.write("            utype=\"stc:AstroCoords.coord_system_id\" value=\"ICRS\"/>\n");	
		}
		public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write("   </GROUP>\n");
			// The band GROUP ID takes no frame prefix, so "Broad" gives "BBand" in both the ICRS
			// and Galactic groups.
			bufferedOut.write("   <GROUP ID=\""+band.charAt(0)+"Band\" utype=\"stc:AstroCoordArea\">\n");
			bufferedOut.write("     <GROUP utype=\"stc:AstroCoordArea.SpectralInterval\">\n");
			bufferedOut.write("       <DESCRIPTION>There are no UCDs defined for these parameters</DESCRIPTION>\n");
			bufferedOut.write("       <PARAM name=\"SpectralLoLimit\" datatype=\"double\" ucd=\"\"\n");
			bufferedOut.write("             utype=\"stc:AstroCoordArea.SpectralInterval.LoLimit\"\n");
			// lolim and hilim are written verbatim as keV values. For example, Broad spans 0.5 to
			// 7.0.
			bufferedOut.write("             value=\""+lolim+"\" unit=\"keV\"/>\n");
			bufferedOut.write("       <PARAM name=\"SpectralHiLimit\" datatype=\"double\" ucd=\"\"\n");
			bufferedOut.write("             utype=\"stc:AstroCoordArea.SpectralInterval.HiLimit\"\n");
			bufferedOut.write("             value=\""+hilim+"\" unit=\"keV\"/>\n");
			bufferedOut.write("     </GROUP>\n");
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write(" </GROUP>\n");
		}
	}
	
	public class ICRSCatHardGroup extends ICRSCatBandGroup {
		public ICRSCatHardGroup() {
			super("Hard","2.0","7.0");
		}
	}
	
	public class ICRSCatBroadGroup extends ICRSCatBandGroup {
		public ICRSCatBroadGroup() {
			super("Broad","0.5","7.0");
		}
	}
	
	public class ICRSCatWideGroup extends ICRSCatBandGroup {
		public ICRSCatWideGroup() {
			super("Wide","0.1","10.0","HRC");
		}
	}
	
	public class ICRSCatMediumGroup extends ICRSCatBandGroup {
		public ICRSCatMediumGroup() {
			super("Medium","1.2","2.0");
		}
	}
	
	public class ICRSCatSoftGroup extends ICRSCatBandGroup {
		public ICRSCatSoftGroup() {
			super("Soft","0.5","1.2");
		}
	}
	
	public class ICRSCatUltrasoftGroup extends ICRSCatBandGroup {
		public ICRSCatUltrasoftGroup() {
			super("Ultrasoft","0.2","0.5");
		}
	}
	
	/**
	 * This mirrors ICRSCatBandGroup with the GAL frame. Its inner IDs use the "GALcoords" prefix
	 * to match the map keys.
	 */
	abstract public class GalCatBandGroup extends Group {
		protected String band;
		protected String lolim;
		protected String hilim;
		protected String detector;
		public GalCatBandGroup(String band, String lolim, String hilim) {
			super();
			this.band=band;
			this.lolim=lolim;
			this.hilim=hilim;
			this.detector="ACIS";
		}
		public GalCatBandGroup(String band, String lolim, String hilim, String detector) {
			super();
			this.band=band;
			this.lolim=lolim;
			this.hilim=hilim;
			this.detector=detector;
		}
		public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" <GROUP ID=\"GalCat"+band+"\" utype=\"stc:CatalogEntryLocation\">\n");
			bufferedOut.write("   <DESCRIPTION>"+detector+" "+band.toLowerCase()+" band Galactic coordinates</DESCRIPTION>\n");
			bufferedOut.write("   <GROUP ID=\"GALcoords"+band.charAt(0)+"\" utype=\"stc:AstroCoords\">\n");
			bufferedOut.write("     <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n");
			bufferedOut.write("            utype=\"stc:AstroCoords.coord_system_id\" value=\"GAL\"/>\n");
		}
		public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write("   <GROUP ID=\""+band.charAt(0)+"Band\" utype=\"stc:AstroCoordArea\">\n");
			bufferedOut.write("     <GROUP utype=\"stc:AstroCoordArea.SpectralInterval\">\n");
			bufferedOut.write("       <DESCRIPTION>There are no UCDs defined for these parameters</DESCRIPTION>\n");
			bufferedOut.write("       <PARAM name=\"SpectralLoLimit\" datatype=\"double\" ucd=\"\"\n");
			bufferedOut.write("             utype=\"stc:AstroCoordArea.SpectralInterval.LoLimit\"\n");
			bufferedOut.write("             value=\""+lolim+"\" unit=\"keV\"/>\n");
			bufferedOut.write("       <PARAM name=\"SpectralHiLimit\" datatype=\"double\" ucd=\"\"\n");
			bufferedOut.write("             utype=\"stc:AstroCoordArea.SpectralInterval.HiLimit\"\n");
			bufferedOut.write("             value=\""+hilim+"\" unit=\"keV\"/>\n");
			bufferedOut.write("     </GROUP>\n");
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write(" </GROUP>\n");
		}
	}
	
	public class GalCatHardGroup extends GalCatBandGroup {
		public GalCatHardGroup() {
			super("Hard","2.0","7.0");
		}
	}
	
	public class GalCatBroadGroup extends GalCatBandGroup {
		public GalCatBroadGroup() {
			super("Broad","0.5","7.0");
		}
	}
	
	public class GalCatWideGroup extends GalCatBandGroup {
		public GalCatWideGroup() {
			super("Wide","0.1","10.0","HRC");
		}
	}
	
	public class GalCatMediumGroup extends GalCatBandGroup {
		public GalCatMediumGroup() {
			super("Medium","1.2","2.0");
		}
	}
	
	public class GalCatSoftGroup extends GalCatBandGroup {
		public GalCatSoftGroup() {
			super("Soft","0.5","1.2");
		}
	}
	
	public class GalCatUltrasoftGroup extends GalCatBandGroup {
		public GalCatUltrasoftGroup() {
			super("Ultrasoft","0.2","0.5");
		}
	}
	
	public class GalCoordsGroup extends Group {
		public GalCoordsGroup() {
			super();
		}
		public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" <GROUP ID=\"GALcoords\" utype=\"stc:AstroCoords\">\n");
			bufferedOut.write("   <DESCRIPTION>Galactic coordinates</DESCRIPTION>\n");
			bufferedOut.write("   <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n");
			bufferedOut.write("         utype=\"stc:AstroCoords.coord_system_id\" value=\"GAL\"/>\n");
		}
		public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" </GROUP>\n");
		}
	}
	
	public class ICRSCoordsGroup extends Group {
		public ICRSCoordsGroup() {
			super();
		}
		public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" <GROUP ID=\"ICRScoords\" utype=\"stc:AstroCoords\">\n");
			bufferedOut.write("   <DESCRIPTION>ICRS coordinates</DESCRIPTION>\n");
			bufferedOut.write("   <PARAM datatype=\"char\" arraysize=\"*\" ucd=\"pos.frame\" name=\"cooframe\"\n");
			bufferedOut.write("         utype=\"stc:AstroCoords.coord_system_id\" value=\"ICRS\"/>\n");
		}
		public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" </GROUP>\n");
		}
	}
	
	public class ICRSGroup extends Group {
		public ICRSGroup() {
			super();
		}
		public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" <GROUP utype=\"stc:AstroCoordSystem\" ID=\"ICRS\">\n");
			bufferedOut.write("   <DESCRIPTION>ICRS Coordinate System</DESCRIPTION>\n");
			bufferedOut.write("   <GROUP utype=\"stc:AstroCoordSystem.TimeFrame\">\n");
			bufferedOut.write("     <PARAM name=\"TimeScale\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.TimeFrame.TimeScale\" value=\"TT\"/>\n");
			bufferedOut.write("     <PARAM name=\"TimeRefPosition\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.TimeFrame.ReferencePosition\"\n");
			bufferedOut.write("           value=\"TOPOCENTER\"/>\n");
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write("   <GROUP utype=\"stc:AstroCoordSystem.SpaceFrame\">\n");
			bufferedOut.write("     <PARAM name=\"SpaceRefFrame\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.SpaceFrame.SpaceRefFrame\"\n");
			bufferedOut.write("           value=\"ICRS\"/>\n");
			bufferedOut.write("     <PARAM name=\"SpaceRefPosition\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.SpaceFrame.ReferencePosition\"\n");
			bufferedOut.write("           value=\"TOPOCENTER\"/>\n");
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write("   <GROUP utype=\"stc:AstroCoordSystem.SpectralFrame\">\n");
			bufferedOut.write("     <PARAM name=\"SpectralRefPosition\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.SpectralFrame.ReferencePosition\"\n");
			bufferedOut.write("           value=\"TOPOCENTER\"/>\n");
			bufferedOut.write("   </GROUP>\n");
		}
		public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" </GROUP>\n");
		}
		/**
		 * This is overridden so the coordinate-system definition is written even though no column
		 * is ever added to this group.
		 */
		public void writeGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			writePreGroupInfo(startab,bufferedOut);
			writePostGroupInfo(startab,bufferedOut);
		}
	}

	public class GalGroup extends Group {
		public GalGroup() {
			super();
		}
		public void writePreGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" <GROUP utype=\"stc:AstroCoordSystem\" ID=\"GAL\">\n");
			bufferedOut.write("   <DESCRIPTION>Galactic Coordinate System</DESCRIPTION>\n");
			bufferedOut.write("   <GROUP utype=\"stc:AstroCoordSystem.TimeFrame\">\n");
			bufferedOut.write("     <PARAM name=\"TimeScale\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.TimeFrame.TimeScale\" value=\"TT\"/>\n");
			bufferedOut.write("     <PARAM name=\"TimeRefPosition\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.TimeFrame.ReferencePosition\"\n");
			bufferedOut.write("           value=\"TOPOCENTER\"/>\n");
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write("   <GROUP utype=\"stc:AstroCoordSystem.SpaceFrame\">\n");
			bufferedOut.write("     <PARAM name=\"SpaceRefFrame\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.SpaceFrame.SpaceRefFrame\"\n");
			bufferedOut.write("           value=\"GALACTIC\"/>\n");
			bufferedOut.write("     <PARAM name=\"SpaceRefPosition\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.SpaceFrame.ReferencePosition\"\n");
			bufferedOut.write("           value=\"TOPOCENTER\"/>\n");
			bufferedOut.write("   </GROUP>\n");
			bufferedOut.write("   <GROUP utype=\"stc:AstroCoordSystem.SpectralFrame\">\n");
			bufferedOut.write("     <PARAM name=\"SpectralRefPosition\" datatype=\"char\" arraysize=\"*\"\n");
			bufferedOut.write("           utype=\"stc:AstroCoordSystem.SpectralFrame.ReferencePosition\"\n");
			bufferedOut.write("           value=\"TOPOCENTER\"/>\n");
			bufferedOut.write("   </GROUP>\n");
		}
		public void writePostGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			bufferedOut.write(" </GROUP>\n");
		}
		/**
		 * As with ICRSGroup, this is written without FIELDrefs whenever the group is present in
		 * the map.
		 */
		public void writeGroupInfo(StarTable startab, BufferedWriter bufferedOut) throws IOException {
			writePreGroupInfo(startab,bufferedOut);
			writePostGroupInfo(startab,bufferedOut);
		}
	}
	
	/**
	 * Determines whether a cause is a row limiting exception or not.
	 * The cause for the IOException is a generic java.sql.SQLException
	 * with a particular error code.
	 */
	static boolean isRowLimited(Throwable cause) {
		// The whole cause chain is searched recursively, so a row-limit SQLException wrapped at
		// any depth is found.
		if (null == cause)
			return false;

		if (cause instanceof SQLException) {
			SQLException sqlException = (SQLException) cause;
			// Only this error code counts as the row limit. Any other SQLException continues the
			// search down the chain.
			if (11001 == sqlException.getErrorCode()) {
				return true;
			}
		}
		return isRowLimited(cause.getCause());
	}
	
	/**
	 * Gets the row limiting message, or null if there is none.
	 */
	static String getRowLimitMessage(Throwable cause) {
		if (null == cause) {
			return null;
		}
		
		if (cause instanceof SQLException) {
			SQLException sqlException = (SQLException) cause;
			if (11001 == sqlException.getErrorCode()) {
				// This returns the message of the first matching exception in the chain, which may
				// be null. escapeXml passes null through unchanged.
				return sqlException.getMessage();
			}
		}

		return getRowLimitMessage(cause.getCause());
	}
}
