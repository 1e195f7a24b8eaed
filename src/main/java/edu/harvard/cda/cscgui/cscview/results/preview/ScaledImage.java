package edu.harvard.cda.cscgui.cscview.results.preview;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Custom JPanel capable of displaying scaled images.
 * 
 */
public class ScaledImage extends JPanel
{
	BufferedImage buffImage;
	Image image;
	/**
	 * A value of 1 is actual size, a positive value enlarges, a negative value divides, and 0 is
	 * rejected.
	 */
	int imageScale;   		// Scaling factor
   	Dimension curDimension; // Current image dimension.

	/**
	* Constructor. Initializes the image scaling factor
	* 				 to 1 and sets the dimension
	*				 of the JPanel to be same as the
	*        	                 BufferedImage.
	*/	
	public ScaledImage (BufferedImage bufImage)
	{
		super();
		this.buffImage = bufImage;
		imageScale = 1;
		curDimension = new Dimension (bufImage.getWidth(), bufImage.getHeight ());
		setPreferredSize (curDimension);
	}

  /** 
   * Changes the dimension of the image. 
   * Scaling factor of 1 will display the image at its
   *     actual size.
   * Scaling factors greater than 1 will enlarge the image  
   *                 by that factor.
   * Negative scaling factors will reduce the image  
   *             by the absolute value of the factor.
   */
	public void setScale (int scale)
	{
		// Zero cannot be used as a scale, because 1 already means actual size and a negative value
		// divides.
		if (scale == 0) throw new IllegalArgumentException ("Scale can not be " + scale);
		imageScale = scale;
		
		// Look at the sign of scaling factor and change
		// the image size appropiately.
		if (scale >= 1)
			curDimension = new Dimension ((buffImage.getWidth() * scale), (buffImage.getHeight () * scale));
		else 
			curDimension = new Dimension ((buffImage.getWidth() / -scale), (buffImage.getHeight () / -scale));
			
			
		// For a 100x80 image, a scale of 2 gives 200x160 and a scale of -3 gives 33x26. revalidate
		// lets an enclosing scroll pane adopt the new size.
		setPreferredSize (curDimension);
		revalidate ();
		repaint ();
	}

    
	static final int scrollAmount = 25;

  /**
   * Routine for painting the image.
   */ 
	public void paintComponent (Graphics g) {

		// Clears the background first, so the margins around a centred image are painted.
		super.paintComponent(g);
		
		// If there are no valid images then return
		if (buffImage.getHeight() <= 0 || buffImage.getWidth() <= 0) return; 
		
		Graphics2D g2=(Graphics2D)g;
		
		// Image row and col
 		int newH,newW;
 		
		if (imageScale == 1)
		{
			newH = buffImage.getHeight ();
			newW = buffImage.getWidth ();				
   		}
		else if (imageScale > 1)
		{
			// Stretch the image to look bigger
			// by using whatever the scaling factor is.
			newH = buffImage.getHeight () * imageScale;
			// Nearest neighbour keeps each source pixel as a solid block when enlarged.
			newW = buffImage.getWidth () * imageScale;	
			
			// Enlarge with nearest neighbor interpolation
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, 
                    RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		}
		else 
		{
		  /**
		  * Reduce the image by the absolute value
		  * of the image scale, using bicubic interpolation.
		  **/
			newH = buffImage.getHeight () / -imageScale;
			// Integer division truncates; a side shorter than the factor becomes 0 and draws
			// nothing.
			newW = buffImage.getWidth () / -imageScale;
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, 
			      RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		}

		// Set the position of the image within the scrollpane panel
		// Initialize to 0 in i.e. by default draw the image at the top left of the
		// containing JPanel.
		int offsetW,offsetH;
		offsetW = offsetH = 0; 
			
		// If the image is smaller than the enclosing scrollpane window then
		// center it. If the image is bigger than the enclosing 
		// window then use scrollpane.  
		
		Dimension enclosingWindowSize = this.getParent().getSize();
		// A parent must exist when painting; inside a scroll pane the parent is the viewport.
		int height = enclosingWindowSize.height; // Height of window enclosing image
		int width  = enclosingWindowSize.width;  // Width of the window enclosing image
		
		// Center the image if the actual image is smaller than the window
		if (width  > newW)  offsetW = (width  - newW)/2;
		// For a window 400 wide and an image 100 wide, offsetW is 150; a larger image keeps offset
		// 0 and is scrolled.
		if (height > newH)  offsetH = (height - newH)/2;
		
        // Draws the image scaled to newW by newH using the interpolation hint set above.
        g2.drawImage(buffImage,offsetW, offsetH, newW, newH, null);
        
	}
}
