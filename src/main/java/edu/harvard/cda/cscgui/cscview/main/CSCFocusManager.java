package edu.harvard.cda.cscgui.cscview.main;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;
import edu.harvard.cda.cscgui.cscview.utils.EmptyAction;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.JTextComponent;

/* The CSCFocusManager adds actions to specific menu items (cut, copy, paste)
 * when specific components that support clipboard actions
 * get keyboard focus. 
 * The actions may not do what is expected because now they are mapped
 * to specific components like text fields
 * as opposed to specific panels.
 */
class CSCFocusManager implements PropertyChangeListener {

    /**
     * Menu bar whose cut, copy and paste items are rebound on every focus change.
     */
    AppMenuBar appMenuBar;

    CSCFocusManager(AppMenuBar appMenuBar) {
        this.appMenuBar = appMenuBar;
    }

    /**
     * Leaves only AppAction listeners so listeners added for the previously focused component stop
     * firing, then disables the item until a new component provides an action.
     */
    public void resetButton(AbstractButton item) {
        ActionListener[] listeners = item.getActionListeners();
        // remove all attached listeners that aren't AppActions
        for (int ii = 0; ii < listeners.length; ii++) {
            if (!(listeners[ii] instanceof AppAction)) {
                item.removeActionListener(listeners[ii]);
            }
        }
        item.setEnabled(false);

    }

    /**
     * A missing name or an EmptyAction leaves the item disabled. Both the standard and the
     * alternate name may be found, in which case the item gets two listeners.
     */
    public void assignAction(ActionMap amap, String name, AbstractButton item) {
        Action action = amap.get(name);
        if (action != null && !(action instanceof EmptyAction)) {
            item.setEnabled(true);
            item.addActionListener(action);
        }
    }

    /**
     * Expects the new value of a focus-owner event; a component that is not a text component
     * leaves all three items disabled.
     */
    public void propertyChange(PropertyChangeEvent e) {
        Component comp = (Component)e.getNewValue();

        // remove existing custom actionlisteners
        resetButton(appMenuBar.cutMenuItem);
        resetButton(appMenuBar.copyMenuItem);
        resetButton(appMenuBar.pasteMenuItem);

        // see if the new value is a component we know can handle cut/copy/paste
        // if so add the actions.
        if ( comp != null && comp instanceof JTextComponent ) {
            JTextComponent jTextComp = (JTextComponent)comp;
            ActionMap amap = jTextComp.getActionMap();

            // get and add an actionlistener for copying to clipboard
            assignAction(amap, "copy-to-clipboard", appMenuBar.copyMenuItem);
            // alternate action name
            assignAction(amap, "copy", appMenuBar.copyMenuItem);

            // Read-only text can still be copied, but cut and paste are offered only when the text
            // is editable.
            if ( jTextComp.isEditable() ) {
 
                // get and add an actionlistener for cutting to clipboard
                assignAction(amap, "cut", appMenuBar.cutMenuItem);
                // alternative cut action name
                assignAction(amap, "cut-to-clipboard", appMenuBar.cutMenuItem);
 
                // get and add an actionlistener for pasting from clipboard
                assignAction(amap, "paste", appMenuBar.pasteMenuItem);
                // alternative paste action name
                assignAction(amap, "paste-from-clipboard", appMenuBar.pasteMenuItem);
               
            }
        }
    } 
}
