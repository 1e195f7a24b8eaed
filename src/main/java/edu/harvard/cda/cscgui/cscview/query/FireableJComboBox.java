/*
 * A combo box that fires an action event whenever its popup is about to hide, via a popup listener
 * that calls menuClosing on the event's source.
 */
package edu.harvard.cda.cscgui.cscview.query;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class FireableJComboBox extends JComboBox {

    /**
     * Static and replaced by each constructor; since the listener acts on the event's source, each
     * box still notifies itself.
     */
    static TablePopupListener listener;

    FireableJComboBox() {
	super();
	listener = new TablePopupListener();
	init();
    }

    FireableJComboBox(ComboBoxModel aModel) {
	super(aModel);
	listener = new TablePopupListener();
	init();
    }
	   
    FireableJComboBox(Object[] items) {
	super(items);
	listener = new TablePopupListener();
	init();
    }   
	
    public void init() {
	addPopupMenuListener(listener);
    }

    public void menuClosing() {
	fireActionEvent();
    }

    class TablePopupListener implements PopupMenuListener {
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	    FireableJComboBox combobox = (FireableJComboBox)e.getSource();
	    combobox.menuClosing();
	}
	public void popupMenuCanceled(PopupMenuEvent e) {
	}
    }
}
