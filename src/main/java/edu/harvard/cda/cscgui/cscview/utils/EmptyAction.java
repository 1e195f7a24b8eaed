/*
 * Action that does nothing when it is performed.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class EmptyAction extends AbstractAction {

    @Override 
    public void actionPerformed(ActionEvent ae) {}
}
