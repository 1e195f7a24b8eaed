/*
 * Base for transparent application panels that register their actions by key in actionMap and
 * offer optional search hooks, which by default report no search and do nothing.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

public abstract class AppPanel extends JPanel {

    protected Map<String, AppAction> actionMap;
    protected CSCComponents cscComponents;

    public AppPanel() { 
        super();
        setOpaque(false);
        this.cscComponents = null;
        this.actionMap = new HashMap<String, AppAction>();
    }

    public AppPanel(CSCComponents cscComponents) {
        super();
        setOpaque(false);
        this.cscComponents = cscComponents;
        this.actionMap = new HashMap<String, AppAction>();
    }

    /**
     * An unregistered key yields a new disabled action on each call, never stored in actionMap;
     * building it reads cscComponents, which the no-argument constructor leaves null.
     */
    public AppAction getAppAction(String action) {
        AppAction appAction = actionMap.get(action);
        if (appAction == null) {
            appAction = new AppAction(action, cscComponents.getActionResources());
            appAction.setEnabled(false);
        }
        return appAction;
    }

    public boolean hasSearch() {
        return false;
    }

    public String getSearchToolTipText() {
        return null;
    }

    public void search() {
    }

}
