package edu.harvard.cda.cscgui.cscview.query;

import edu.harvard.cda.cscgui.cscview.utils.MiniButton;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DropMode;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Portable table that allows for row reordering with up/down buttons, or drag and drop.
 * Draws a tool bar with buttons including an add button that calls back to an action listener
 * in the parent pane.
 * Includes drag and drop to rearrange; this is suppressed when the listener is passed a frozen state.
 */
public abstract class RearrangeableTable extends JTable {

	/**
	 * Use to access model directly since it is captured as AbstractTableModel
	 */
	AbstractTableModel model;
	/**
	 * Current coordinates for rollover; set to -1 when no rollover cell.
	 */
	public int rollingOverCol;

	/**
	 * Current coordinates for rollover; set to -1 when no rollover cell.
	 */
	public int rollingOverRow;

	/**
	 * Listens to table mouse movements to see if there is rollover; controls state of rollover coordinates
	 */
	TableRolloverListener rolloverListener;

	/**
	 * Buttons for the toolbar
	 */
	MiniButton moveUpButton,moveDownButton,removeSelectionButton,addButton;
	
	/**
	 * Holds toolbar buttons
	 */
	JToolBar controlToolBar;

	/**
	 * When true the tab is not active and buttons are disabled and drag drop is off
	 */
	boolean isFrozen;

	/**
	 * External tab code calls this to invoke adding rows; task is typically assumed from button tool tip
	 */
	ActionListener addActionListener;

	public RearrangeableTable(AbstractTableModel model) {
		super(model);

		this.model = model;

		// No rollover yet
		isFrozen = false;
		unsetRollover();
		rolloverListener = new TableRolloverListener();

		// Enable dragging and reordering by dragging
		setDragEnabled(true);
		setDropMode(DropMode.INSERT_ROWS);
		// Automatic resizing is off so that column widths come only from resetColumnWidths.
		setAutoResizeMode(AUTO_RESIZE_OFF);
		setTransferHandler(new RearrangeableTransferHandler());
		setFillsViewportHeight(true);

		initToolBar();

	}

	private void initToolBar() {
		// icon loading clutters up the source code so do it in a separate method
		ImageIcon upIcon = new ImageIcon(getClass().getResource("/images/Up12.png"));
		ImageIcon downIcon = new ImageIcon(getClass().getResource("/images/Down12.png"));
		ImageIcon removeIcon = new ImageIcon(getClass().getResource("/images/Remove12.png"));
		ImageIcon addIcon = new ImageIcon(getClass().getResource("/images/Add12.png"));
		moveUpButton = new MiniButton(upIcon,"Move up");
		moveDownButton = new MiniButton(downIcon,"Move down");
		removeSelectionButton = new MiniButton(removeIcon,"Remove");
		addButton = new MiniButton(addIcon,"Add selected query or properties");
		addButton.setEnabled(false);
		
		// Up button moves selected rows up one spot in the list
		moveUpButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Direction is determined by type of button pressed
				// Note - method call below proceeds from top and puts low indices/rows on top
				int[] rowSelection = getSelectedRows();
				if (rowSelection.length > 0) {
					int firstRow = rowSelection[0];
					// Moving up is allowed only when the selected block is not already at the top.
					if (firstRow > 0) {
						// Any open edit is committed before rows move, so the edited text stays
						// with its row instead of ending up in the row that now occupies the old
						// position.
						finishEditing();
						// If held shift move to top
						if ((e.getModifiers() & ActionEvent.SHIFT_MASK) == ActionEvent.SHIFT_MASK) {
							movePropertiesUp(0);
						} else {
							movePropertiesUp(firstRow-1);
						}
						scrollToShowSelection();
						updateToolBar();
					}
				}
			}
		});

		// Down button moves selected rows down one spot in the list
		moveDownButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Direction is determined by type of button pressed
				// Note - method call below proceeds from top and puts low indices/rows on top
				int[] rowSelection = getSelectedRows();
				if (rowSelection.length > 0) {
					int lastRow = rowSelection[rowSelection.length-1];
					// Moving down is allowed only when the last selected row is not already the
					// final row.
					if (lastRow < (model.getRowCount()-1)) {
						finishEditing();
						// If held shift move to bottom
						if ((e.getModifiers() & ActionEvent.SHIFT_MASK) == ActionEvent.SHIFT_MASK) {
							// Using the row count as destination places the block at the end.
							// movePropertiesDown accepts a destination equal to the row count but
							// not greater.
							movePropertiesDown(model.getRowCount());
						} else {
							// The destination is the slot after the row below the selection, so
							// the block shifts down one. For example, selected rows 3 and 4 give
							// destination 6, and the selection becomes rows 4 and 5.
							movePropertiesDown(lastRow+2);
						}
						scrollToShowSelection();
						updateToolBar();
					}
				}
			}
		});

		removeSelectionButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				finishEditing();
				deleteSelection();
				updateToolBar();
			}
		});

		getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent evt) {
				updateToolBar();
			}
		});

		model.addTableModelListener(new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e) {
				updateToolBar();
			}
		});

		controlToolBar = new JToolBar();
		controlToolBar.add(addButton);
		controlToolBar.add(removeSelectionButton);
		controlToolBar.add(moveUpButton);
		controlToolBar.add(moveDownButton);
		controlToolBar.setFloatable(false);
		controlToolBar.setRollover(true);
		controlToolBar.setOpaque(false);
		controlToolBar.setBorder(null);
		updateToolBar();
	}
	
	public JToolBar getControlToolBar() {
		return controlToolBar;
	}
	

	/**
	 * Suppresses or activates controls which alter the row order
	 * 
	 * @param isFrozen suppress if true
	 */
	public void setFrozen(boolean isFrozen) {
		this.isFrozen = isFrozen;
		updateToolBar();
		setDragEnabled(!isFrozen);
	}
	
	public boolean isFrozen() {
		return isFrozen;
	}
	
	/**
	 * Adjusts button states given selections and frozen status
	 */
	public void updateToolBar() {
		int[] rowSelection = getSelectedRows();
		boolean rowsSelected = rowSelection.length > 0;
		boolean firstRowSelected = false;
		boolean lastRowSelected = false;
		if (rowsSelected) {
			firstRowSelected = rowSelection[0] == 0;
			// This uses the view's row count, while the move handlers use model.getRowCount(); the
			// two agree only while the view shows every model row in order.
			lastRowSelected = rowSelection[rowSelection.length-1] == getRowCount()-1;
		}
		moveUpButton.setEnabled(!isFrozen && rowsSelected && !firstRowSelected);
		moveDownButton.setEnabled(!isFrozen && rowsSelected && !lastRowSelected);
		removeSelectionButton.setEnabled(!isFrozen && rowsSelected);
		// The Add button is enabled only when some listener is attached, so it stays disabled
		// until an external pane registers an add action.
		addButton.setEnabled(!isFrozen && addButton.getActionListeners().length>0);
		
	}

	/**
	 * Called by external pane that needs to execute some action.
	 * After the class is constructed this action listener is attached to the Add button 
	 * on the internal tool bar.
	 * 
	 * @param list called with an action event as usual for an ActionPerformed event
	 */
	public void addAddActionListener(ActionListener list) {
		addButton.addActionListener(list);
		updateToolBar();
	}
	
	/**
	 * Removes the add action listener from the tool bar button
	 * @param list
	 */
	public void removeAddActionListener(ActionListener list) {
		addButton.removeActionListener(list);
		updateToolBar();
	}

	public void setListenForRollover(boolean setting) {
		if (setting) {
			addMouseListener(rolloverListener);
			addMouseMotionListener(rolloverListener);
		} else {
			removeMouseListener(rolloverListener);
			removeMouseMotionListener(rolloverListener);
		}
	}


	public abstract void insertRow(int startingIndex, Object rowData);

	/**
	 * Adds the passed PartialQuery to the enclosing QueryForm, if any.
	 * 
	 * @param query to add
	 */
	private void addPartialQueryToForm(PartialQuery query) {
		Component comp = getParent();
		boolean isDone = false;
		
		// This walks up the container chain until a QueryForm is found or the top is reached. If
		// none is found, the query is dropped with only a console message.
		while (!isDone) {
			if (comp == null) {
				System.out.println("No parent found.");
				isDone = true;
			} else if (comp instanceof QueryForm) {
				QueryForm qb = (QueryForm)comp;
				qb.addPartialQuery(query, true);
				isDone = true;
			} else {
				comp = comp.getParent();
			}
		}
	}

	/**
	 * Sets the rollover coordinates 
	 * 
	 * @param row where the mouse is
	 * @param col if -1 treated as not rolling over
	 */
	public void setRollover(int row,int col) {
		if (row != rollingOverRow || col != rollingOverCol) {
			// The old cell is repainted only when a rollover existed, since -1 coordinates are not
			// a valid cell.
			if (rollingOverCol > -1) {
				model.fireTableCellUpdated(rollingOverRow,rollingOverCol);
			}
			// The new cell is repainted before the fields change, so both the old and new cells
			// redraw with the updated rollover state.
			model.fireTableCellUpdated(row,col);
			rollingOverCol = col;
			rollingOverRow = row;
		}
	}

	/**
	 * No rollover now
	 */
	public void unsetRollover() {
		// The cell is repainted while the fields still hold its coordinates. After they reset to
		// -1, the cell would no longer be known.
		if (rollingOverCol > -1) {
			model.fireTableCellUpdated(rollingOverRow,rollingOverCol);
		}
		rollingOverCol = -1;
		rollingOverRow = -1;
	}

	/**
	 * Called from table cell; when a cell is selected to roll over it is redrawn with a custom renderer
	 * 
	 * @param row to check
	 * @param col to check
	 * @return true if there is rollover on this cell
	 */
	public boolean isRolloverCell(int row,int col) {
		return row == rollingOverRow && col == rollingOverCol;
	}

	/**
	 * External code calls to finish editing edited field. Most typically used to 
	 * allow editing without requiring Enter press so a following paste operation
	 * does't paste just the last character.
	 */
	public void finishEditing() {
		if (isEditing()) {
			int col = getEditingColumn();
			int row = getEditingRow();
			Component comp = getEditorComponent();
			if (comp instanceof JTextField) {
				JTextField field = (JTextField)comp;
				// The editor's current text is written straight to the model, so typed text is
				// kept without an Enter press. removeEditor alone would discard it.
				model.setValueAt(field.getText(),row,col);
			}
			removeEditor();
		}
	}

	/**
	 * Inserts the rows not already present, starting at the given index.
	 * 
	 * @param startingIndex where the first new row goes
	 * @param rowData rows to insert
	 * @param showSelection select the inserted and matching rows
	 * @return insertion index of each row, or -1 where the row was already present
	 */
	public int[] insertRows(int startingIndex, Object[] rowData, boolean showSelection) {

		// Build insertion index
		int[] insertIndex = new int[rowData.length];

		finishEditing();

		// Used to select in this order
		Set<Integer> matchIndexSet = new TreeSet<Integer>();
		int rowMatchIndex;
		int curInsertIndex = startingIndex;

		for (int rowIndex = 0;rowIndex < rowData.length;rowIndex++) {
			// Reject if the class agrees it is there already
			rowMatchIndex = findRowIndex(rowData[rowIndex]);
			// A match is recorded rather than inserted, so duplicates get -1 in the result and are
			// reselected later instead of being added twice.
			if (rowMatchIndex > -1) {
				insertIndex[rowIndex] = -1;
				matchIndexSet.add(rowMatchIndex);
			} else {
				insertIndex[rowIndex] = curInsertIndex;
				insertRow(curInsertIndex,rowData[rowIndex]);
				curInsertIndex++;
			}
		}

		// Rows rejected as already present leave curInsertIndex unchanged, so this difference
		// counts only the rows actually inserted.
		int numRowsAdded = curInsertIndex - startingIndex;

		resetColumnWidths();
		resetColumnHeight();

		if (numRowsAdded > 0) {
			// This fires only when at least one row was inserted. With zero rows added, the range
			// would end at startingIndex-1, before its own start.
			model.fireTableRowsInserted(startingIndex,startingIndex+numRowsAdded-1);
		}

		getSelectionModel();
		if (!isFrozen && showSelection) {
			// Select the items added or reselect the items that weren't added
			if (numRowsAdded == 0) {
				clearSelection();
			} else {
				// The inserted rows always form one contiguous block starting at startingIndex,
				// since curInsertIndex only grows by one for each row that is not already present.
				setRowSelectionInterval(startingIndex,startingIndex+numRowsAdded-1);
			}
			// -2 is a sentinel for "no run open yet". Because it is below -1, even index 0 fails
			// the maxIndex+1 test, so the first match opens a new run instead of extending an
			// empty one.
			int minIndex = -2;
			int maxIndex = -2;
			// The TreeSet yields matched indices in ascending order, so consecutive indices merge
			// into runs and each run becomes one selection interval. For example, matches 2, 3, 4
			// and 7 give intervals [2,4] and [7,7].
			for (Integer matchIndex : matchIndexSet) {
				if (matchIndex == maxIndex+1) {
					maxIndex = (Integer)matchIndex;
				} else {
					if (minIndex > -2) {
						addRowSelectionInterval(minIndex,maxIndex);
					}
					minIndex = matchIndex;
					maxIndex = matchIndex;
				}
			}
			// This closes the last open run, which the loop never reaches because no later index
			// follows it.
			if (minIndex > -2) {
				addRowSelectionInterval(minIndex,maxIndex);
			}
			scrollToShowSelection();
		}

		return insertIndex;

	}

	/**
	 * Scrolls vertically to have the top of the table visible
	 */
	public void scrollToTop() {
		Rectangle topRect = getCellRect(0, -1, true);
		scrollRectToVisible(topRect);
	}

	/**
	 * Scrolls vertically to have the bottom of the table visible
	 */
	public void scrollToBottom() {
		Rectangle bottomRect = getCellRect(model.getRowCount()-1, -1, true);
		scrollRectToVisible(bottomRect);
	}

	/**
	 * scroll to show the total selection if possible; may just be a simple case
	 * of showing a single selection row but it could go from a high to a low row
	 */
	public void scrollToShowSelection() {
		ListSelectionModel selModel = getSelectionModel();
		if (!selModel.isSelectionEmpty()) {
			Rectangle topSelectionRect = getCellRect(selModel.getMinSelectionIndex(), -1, true);
			Rectangle bottomSelectionRect = getCellRect(selModel.getMaxSelectionIndex(), -1, true);
			Rectangle scrollToRect = topSelectionRect.union(bottomSelectionRect);
			scrollRectToVisible(scrollToRect);
		}
	}

	/**
	 * returns index of matching row or -1 if not found.
	 * 
	 * @param rowData details to match
	 * @return row index or -1 if not found
	 */
	public int findRowIndex(Object rowData) {
		// The default never finds a match, so insertRows inserts every row unless a subclass
		// overrides this.
		return -1;
	}

	public abstract Transferable getTransferable(int[] rows);

	/**
	 * Tests for internal work flavor and allows if selected rows or add button.
	 * 
	 * @return true if import allowed
	 */
	public boolean canImport(TransferHandler.TransferSupport support) {
		if (support.isDataFlavorSupported(QueryItemListDataFlavor.getFlavor()) ||
			support.isDataFlavorSupported(PartialQueryDataFlavor.getFlavor())) {
			// An import is accepted when rows are selected, for rearranging, or when the Add
			// button is enabled, for inserting.
			return addButton.isEnabled() || getSelectedRowCount() > 0;
		}
		return false;
	}

	/**
	 * Extracts row data; may return null if not available but can return empty
	 * array if valid data but no rows selected.
	 * 
	 * @param tran
	 * @return
	 */
	public abstract Object[] getRowDataFromTransferable(Transferable tran);
	
	/**
	 * Retrieve drag and drop row data or null if not available
	 * 
	 * @param tran contains selected rows
	 * @return row selection indices or null
	 */
	public abstract int[] getRowSelectionFromTransferable(Transferable tran);
	
	/**
	 * Reorganizes the selected rows to be inserted at the given destination
	 * If inserted above then rows above index shift up one
	 * If inserted at end then indices are decremented by number of rows
	 * Otherwise influenced rows shift by number of selected rows
	 * 
	 * @param selection indices of selected rows
	 * @param dropRowIndex destination index
	 * @return new index of first item moved
	 */
	public abstract int rearrangeRows(int[] selection, int dropRowIndex);
	
	// Removes the row at the given index
	public abstract void removeRow(int i);

	// Convenience method that explodes selection into removeRow calls
	public void deleteSelection() {
		finishEditing();
		int[] selectedIndices = getSelectedRows();
		int numToDelete = selectedIndices.length;
		if (numToDelete > 0) {
			// Rows are removed from the highest index down, so removing a row never shifts the
			// indices of selected rows still waiting to be removed.
			for (int index = selectedIndices.length-1;index >= 0;index--) {
				removeRow(selectedIndices[index]);
			}
			// A single model event is fired after all removals, rather than one per removed row.
			model.fireTableDataChanged();
		}
	}

	// Override to set column widths based on cells' preferred sizes
	public void resetColumnWidths() {

	}
	
	/**
	 * Adjusts row height to match font
	 */
	public void resetColumnHeight() {
		// Leave room for margins around text
		TableCellRenderer cellRenderer = getCellRenderer(-1, 0);
		// The renderer is sized with a sample "W" to find the text height. The extra 2 pixels
		// leave a margin around the text.
		Component comp = cellRenderer.getTableCellRendererComponent(this,"W",false,false,-1,0);
		setRowHeight(comp.getPreferredSize().height+2);
	}

	/**
	 * Includes adjusting selection endpoints; caller must have determined earlier
	 * that the parameters are appropriate and that the selection is contiguous.
	 * Destination index is position for first object.
	 * 
	 * @param destinationIndex for first selected object
	 */
	public void movePropertiesUp(int destinationIndex) {
		int[] rowSelection = getSelectedRows();
		if (rowSelection.length > 0) {
			rearrangeRows(rowSelection, destinationIndex);
			// The first moved row lands exactly at destinationIndex, so the new selection starts
			// there and spans the same number of rows.
			setRowSelectionInterval(destinationIndex,destinationIndex+rowSelection.length-1);
		}
	}

	/**
	 * Caller must have determined that the selection is contiguous.
	 * Destination index is the position just after the last moved object;
	 * nothing happens if it is beyond the row count.
	 * 
	 * @param destinationIndex position following the last selected object
	 */
	public void movePropertiesDown(int destinationIndex) {
		int[] rowSelection = getSelectedRows();
		// Destinations past the row count are ignored, which keeps the computed selection inside
		// the table.
		if (rowSelection.length > 0 && destinationIndex <= model.getRowCount()) {
			rearrangeRows(rowSelection, destinationIndex);
			// The destination is the position after the last moved row, so the block ends at
			// destinationIndex-1 and starts that many rows earlier.
			setRowSelectionInterval(destinationIndex-rowSelection.length,destinationIndex-1);
		}
	}

	class TableRolloverListener extends MouseInputAdapter {

		@Override
		public void mouseEntered(MouseEvent me) {
			trackMouse(me);
		}

		@Override
		public void mouseMoved(MouseEvent me) {
			trackMouse(me);
		}

		public void trackMouse(MouseEvent me) {
			int row = rowAtPoint(me.getPoint());
			int col = columnAtPoint(me.getPoint());
			// Rollover is tracked only over editable cells. Points outside any row or column give
			// -1 and clear the rollover.
			if (row >= 0 && col >= 0 && isCellEditable(row,col)) {
				setRollover(row,col);
			} else {
				unsetRollover();
			}
		}

		@Override
		public void mouseExited(MouseEvent me) {
			unsetRollover();
		}

	}
	
	class RearrangeableTransferHandler extends TransferHandler {
		@Override
		public int getSourceActions(JComponent comp) {
			// The source supports both move and copy, combined as a bit mask.
			return TransferHandler.MOVE+TransferHandler.COPY;
		}

		@Override
		protected Transferable createTransferable(JComponent comp) {
			int[] selectedRows = getSelectedRows();
			return getTransferable(selectedRows);
		}
		
		// Has different returns based on transfer type and table contents
		// Only DnD methods
		@Override
		public boolean canImport(TransferSupport info) {
			// Frozen tables refuse every import, which covers both drag rearranging and drops.
			return !isFrozen && RearrangeableTable.this.canImport(info);
		}

		/**
		 * Handles both PartialQueryDataFlavor and QueryItemListDataFlavor
		 */
		@Override
		public boolean importData(TransferSupport support) {

			// Only drops are handled here, so pastes through this handler return false.
			if (!support.isDrop()) {
				return false;
			}

			RearrangeableTable table = RearrangeableTable.this;
			Transferable tran = support.getTransferable();

			DataFlavor[] flavors = tran.getTransferDataFlavors();
			for (int findex=0;findex<flavors.length;findex++) {
				// A partial query is forwarded to the enclosing form and never becomes a row of
				// this table.
				if (flavors[findex].equals(PartialQueryDataFlavor.getFlavor())) {
					try {
						PartialQuery query = (PartialQuery)tran.getTransferData(flavors[findex]);
						table.addPartialQueryToForm(query);
						return true;
					} catch (UnsupportedFlavorException ex) {
						System.out.println("Paste failed: " + ex);
						return false;
					} catch (IOException ex) {
						System.out.println("Paste failed: " + ex);
						return false;
					}
				}
			}
			
			Object[] rowData = table.getRowDataFromTransferable(tran);
			if (rowData == null) {
				return false;
			}

			// Where will it be dropped?
			JTable.DropLocation dl = (JTable.DropLocation)support.getDropLocation();
			int dropIndex = dl.getRow();

			// If data can be pasted in successfully then we want to select it
			if (rowData.length > 0) {
				// Rearrange by drag and drop: only this table's own drag carries its row selection
				int[] selectedIndices = table.getRowSelectionFromTransferable(tran);
				if (selectedIndices != null && selectedIndices.length > 0) {
					int newIndex = table.rearrangeRows(selectedIndices,dropIndex);
					table.setRowSelectionInterval(newIndex,newIndex+selectedIndices.length-1);
				} else {
					// Paste from clipboard
					table.insertRows(dropIndex, rowData, true);
					// request focus here to allow paste to work
					requestFocus();
				}
			}
			return true;
		}

	}
	
	/**
	 * Drop target listener that sets initial selection on the row index where the drop happened.
	 */
	public class RearrangeableTableDropTargetListener implements DropTargetListener {

		@Override
		public void dragExit(DropTargetEvent dtde) {}

		@Override
		public void dragEnter(DropTargetDragEvent dtde) {}

		private final int DRAG_SCROLL_HEIGHT = 30;
		@Override
		public void dragOver(DropTargetDragEvent dtde) {
			// Scroll to give feedback while dragging
			Point dragPoint = dtde.getLocation();
			// A 30-pixel-tall strip centred on the cursor is scrolled into view, so the view
			// scrolls as the drag nears an edge.
			scrollRectToVisible(new Rectangle(dragPoint.x,dragPoint.y-DRAG_SCROLL_HEIGHT/2,
				1,DRAG_SCROLL_HEIGHT));
		}

		@Override
		public void dropActionChanged(DropTargetDragEvent dtde) {}

		@Override
		/**
		 * Drops data and reorders by drag, otherwise inserts new data.
		 */
		public void drop(DropTargetDropEvent dtde) {

			RearrangeableTable table = RearrangeableTable.this;
			Transferable tran = dtde.getTransferable();
			// The drop is accepted before the data is read, because the data is read after
			// acceptance.
			dtde.acceptDrop(TransferHandler.MOVE+TransferHandler.COPY);

			DataFlavor[] flavors = tran.getTransferDataFlavors();
			for (int findex=0;findex<flavors.length;findex++) {
				if (flavors[findex].equals(PartialQueryDataFlavor.getFlavor())) {
					try {
						PartialQuery query = (PartialQuery)tran.getTransferData(flavors[findex]);
						table.addPartialQueryToForm(query);
						dtde.dropComplete(true);
						return;
					} catch (UnsupportedFlavorException ex) {
						System.out.println("Drop failed: " + ex);
						return;
					} catch (IOException ex) {
						System.out.println("Drop failed: " + ex);
						return;
					}
				}
			}
			
			// Get row index for paste or move
			Point dropPoint = dtde.getLocation();
			int dropRowIndex = table.rowAtPoint(dropPoint);
			// shift the row located midway through the row
			Rectangle rect = table.getCellRect(dropRowIndex, 1, true);
			if (dropRowIndex >= 0) {
				// A drop in the lower half of a row inserts after that row, and one in the upper
				// half inserts before it.
				if (dropPoint.y - rect.y > rect.height/2) {
					dropRowIndex++;
				}
			} else {
				// Dropping below lower row
				dropRowIndex = table.getRowCount();
			}
			
			boolean rearranged = false;
			// First try a drag to rearrange rows
			if (dtde.getDropAction() == TransferHandler.MOVE) {
				int[] selectedIndices = table.getRowSelectionFromTransferable(tran);
				if (selectedIndices != null) {
					int newIndex = table.rearrangeRows(selectedIndices, dropRowIndex);
					table.setRowSelectionInterval(newIndex, newIndex+selectedIndices.length-1);
					rearranged = true;
				}
			}
			
			// Try to get row data
			if (!rearranged) {
				Object[] rowData = table.getRowDataFromTransferable(tran);
				if (rowData == null) {
					dtde.dropComplete(false);
					return;
				}
				// Find where it's going to be dropped
				table.insertRows(dropRowIndex, rowData, true);
				// request focus here to allow paste to work
				requestFocus();
			}
			dtde.dropComplete(true);
		}

	}

}
