/*
 * Wraps one action key as a Swing action whose label, icons, tooltip and accelerator come from
 * ActionResources; actionPerformed is empty, so callers override it to give the action behaviour.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class AppAction extends AbstractAction {
    
    ActionResources resources;
    
    public AppAction(String name, ActionResources resources) {
        this.resources = resources;
        // A key missing from any resource map stores null for that property.
        putValue(Action.NAME, resources.getActionName(name));
        putValue(Action.SMALL_ICON, resources.getSmallIcon(name));
        putValue(Action.SHORT_DESCRIPTION, resources.getTooltip(name));
        putValue(Action.ACCELERATOR_KEY, resources.getAccelerator(name));
        putValue(Action.LARGE_ICON_KEY, resources.getLargeIcon(name));
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Does nothing by default
    }

}
