package edu.harvard.cda.cscgui.cscview.query.crossmatch;

import edu.harvard.cda.cscgui.cscview.utils.SampClient;
import edu.harvard.cda.cscgui.cscview.utils.StatusBar;

import java.net.URI;
import java.net.URL;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.astrogrid.samp.Message;
import org.astrogrid.samp.client.AbstractMessageHandler;
import org.astrogrid.samp.client.HubConnection;

/**
 * Receives tables sent to this application over SAMP (table.load.votable) and keeps the list of
 * them, from which SelectSampTableDialog lets the user pick one for a crossmatch.
 */
public class CrossMatchSamp {
	private DefaultListModel<TableLoadItem> tableListModel;
	private StatusBar statusBar;

	public CrossMatchSamp(SampClient sampClient, StatusBar statusBar) {
		this.statusBar = statusBar;
		tableListModel = new DefaultListModel<TableLoadItem>();
		// processCall may run off the event thread, which is why the list is updated through
		// invokeLater below.
		sampClient.addMessageHandler(new AbstractMessageHandler(SampClient.MTYPE_TABLE_LOAD_VOTABLE) {
			@Override
			public Map processCall(HubConnection connection, String senderId, Message message)
				throws Exception {
				// The url is required; a bad one throws, and the sender gets an error response.
				URL url = new URI((String) message.getRequiredParam("url")).toURL();
				// "name" is preferred to "table-id". When both are missing, TableLoadItem names
				// the table from the url.
				String name = (String) message.getParam("name");
				if (name == null) {
					name = (String) message.getParam("table-id");
				}
				final TableLoadItem item = new TableLoadItem(url, name);
				// The list model feeds Swing components, so it changes on the event thread only.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						tableListModel.addElement(item);
						CrossMatchSamp.this.statusBar.setStatus("Received table " + item);
					}
				});
				// Returning without throwing reports success to the sender, possibly before the
				// item is on the list.
				return null;
			}
		});
	}

	public ListModel<TableLoadItem> getTableListModel() {
		return tableListModel;
	}

	/**
	 * One received table: where to load it from and the name it is shown by.
	 */
	public static class TableLoadItem {
		private URL url;
		private String name;

		TableLoadItem(URL url, String name) {
			this.url = url;
			// Without a name or table id, the last part of the url names it.
			this.name = (name != null) ? name : url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
		}

		public URL getUrl() {
			return url;
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			// The list shows each item by this text.
			return name;
		}
	}
}
