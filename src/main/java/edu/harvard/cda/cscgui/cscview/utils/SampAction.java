/*
 * Builds a Swing action for one SAMP client, taking its name, tooltip, long description and
 * 16-pixel icon from the client's metadata and storing the client id under SAMP_CLIENT_ID. An
 * object that is not a Client gets nothing beyond what the AppAction constructor sets.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.ImageIcon;

import org.astrogrid.samp.Client;
import org.astrogrid.samp.Metadata;
import org.astrogrid.samp.gui.IconStore;

public class SampAction
   extends AppAction
{
   /**
    * Key under which the client id is stored among the action's values.
    */
   public static final String SAMP_CLIENT_ID = "SAMP_CLIENT_ID";
      
   public SampAction(Object obj, ActionResources resources)
   {
      super("send", resources);
      
      if(obj instanceof Client)
      {
         Client client   = (Client)obj;
         Metadata metadata = client.getMetadata();
         String id       = client.getId();
         putValue(Action.ACTION_COMMAND_KEY, "Send");
         
         if(metadata != null)
         {
            String description = metadata.getDescriptionText();
            String name       = metadata.getName();
            URL iconUrl       = metadata.getIconUrl();
            
            if(description != null)
               putValue(Action.LONG_DESCRIPTION, description);
            
            if(name != null)
            {
               putValue(Action.NAME, metadata.getName());
               putValue(Action.SHORT_DESCRIPTION, metadata.getName());
            }
            
            // Any failure while reading or scaling the icon is logged to standard error instead of
            // stopping construction.
            if(iconUrl != null)
            {
               ImageIcon imageIcon = null;
               
              try
              {
                 BufferedImage bufferedImage = ImageIO.read(metadata.getIconUrl());
                 imageIcon = new ImageIcon(bufferedImage.getScaledInstance(16, 16, Image.SCALE_DEFAULT), name != null ? name : id);
                 
                 putValue(Action.SMALL_ICON, IconStore.sizeIcon(imageIcon, 16));
                 
              }
              catch (Exception ex)
              {
                 System.err.println("error getting icon for samp client " + name);
                 ex.printStackTrace();
              }
              finally
              {
                 // The finally block runs last in both paths, so SMALL_ICON ends as the 16 by 16
                 // ImageIcon after a successful load and as null when reading or scaling fails.
                 putValue(Action.SMALL_ICON, imageIcon);
              }
            }
            else
            {
               putValue(Action.SMALL_ICON, null);
            }
               
         }
         // Stored even when the client has no metadata, so every Client-based action carries its
         // id.
         putValue(SAMP_CLIENT_ID, id);
      }
   }
}
