package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * A {@link JComboBox} that expands in size up to the maximum width of the 
 * entries of the combo box.
 * 
 */
public class ExpandableComboBox extends JComboBox {
    public ExpandableComboBox() {}
    public ExpandableComboBox(ComboBoxModel aModel) { super(aModel);}
    public ExpandableComboBox(final Object[] items) {super(items);}
    public ExpandableComboBox(Vector<?> items) {super(items);}
    
    
    private boolean layingOut = false;

    /**
     * While the combo lays out its own children, getSize reports the real width so the arrow and
     * editor are placed correctly.
     */
    public void doLayout() {
        try {
            layingOut = true;
            super.doLayout();
        } finally {
            layingOut = false;
        }
    }
    
    /**
     * Outside layout, the reported width is at least the widest item. The basic Swing popup sizes
     * itself from getSize, so the drop-down list grows to fit long entries.
     */
    public Dimension getSize() {
        Dimension sz = super.getSize();
        if (!layingOut) {
            sz.width = Math.max(sz.width, getPreferredWidth());
        }
        return sz;
    }
    
    /**
     * Extra pixels added to each item's measured label width.
     */
    private static int fudgefactor = 20;

    /**
     * For example, a widest label of 130 pixels on a 100-pixel box gives 150. Null items are
     * skipped, and the result never falls below the current width.
     */
    private int getPreferredWidth() {
        int minimum = super.getSize().width;
        JLabel sampleLabel = new JLabel();
        //TODO - this won't work for values on which toString doesn't have a meaningful value.
        for(int ind = 0; ind < super.getItemCount(); ind++) {
                Object listItem = getItemAt(ind);
                if(listItem != null) {
                        sampleLabel.setText(listItem.toString());
                        int labelWidth = sampleLabel.getPreferredSize().width + fudgefactor;
                        minimum = Math.max(labelWidth, minimum);
                }
        }
        return minimum;
    }
}
