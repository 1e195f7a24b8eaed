/*
 * Button that can hide its icon or text while remembering both values, so they can be shown again
 * later. The overridden setters always record the value but forward it to JButton only while the
 * matching flag is on, and the two visibility setters re-apply or clear what was recorded.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class CustomizableButton extends JButton{

    protected boolean iconIsVisible = true;
    protected boolean textIsVisible = true;
    
    // No initializers: the superclass constructor stores the icon and text here before they run.
    protected Icon icon;
    protected String text;
    
    {
        // The superclass constructor set them while the flags were still false, so they are shown now.
        super.setIcon(icon);
        super.setText(text);
    }
    
    public CustomizableButton(){
        super();
    }
    
    public CustomizableButton(Action action){
        super(action);
    }
    
    public CustomizableButton(Icon icon){
        super(icon);
    }
    
    public CustomizableButton(String text){
        super(text);
    }
    
    public CustomizableButton(String text, Icon icon){
        super(text, icon);
    }
    
    /**
     * For example, after setIconVisible(false), setIcon(x) records x but shows nothing; a later
     * setIconVisible(true) then displays x.
     */
    @Override
    public void setIcon(Icon icon) 
    { 
        if (iconIsVisible) {
            super.setIcon(icon); 
        }
        this.icon = icon;
    } 
    
    @Override
    public void setText(String text) 
    {
        if (textIsVisible) {
            super.setText(text); 
        }
        this.text = text;
    }
    
    /**
     * Hiding passes null to JButton, while the remembered icon stays in the field.
     */
    public void setIconVisible(boolean b) 
    {
        iconIsVisible = b;
        if (iconIsVisible) {
            super.setIcon(icon);
        }
        else {
            super.setIcon(null);
        }
    }
    
    public void setTextVisible(boolean b) 
    {
        textIsVisible = b;
        if (textIsVisible) {
            super.setText(text);
        }
        else {
            super.setText(null);
        }
    }

}
