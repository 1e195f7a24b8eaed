/*
 * A small icon button fixed at 20 by 15 pixels through equal preferred, minimum and maximum sizes,
 * with a transparent background and no focus request on click.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class MiniButton extends JButton  
{
	public static Dimension buttonSize = new Dimension(20, 15);
	
	
	public MiniButton(ImageIcon icon, String toolTipText)
	{
      super(icon);
      
      // A null or empty tip leaves the button without a tooltip.
      if (toolTipText != null && toolTipText.length() > 0)
        setToolTipText(toolTipText);
      
      setRequestFocusEnabled(false);
      setPreferredSize(buttonSize);
      setMaximumSize(buttonSize);
      setMinimumSize(buttonSize);
      setOpaque(false);
	}      
}
