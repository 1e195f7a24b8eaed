/*
 * Opens standard Swing file choosers for loading and saving. Each one starts in the directory
 * stored in CSCPreferences and writes back the directory the user ended in, whether or not they
 * approved. The save path proposes a numbered name that does not clash with existing files, offers
 * one filter per suffix, renames the proposed file when the filter changes, and asks before
 * overwriting. fileExists is the clash test, also used by FileFormatChooser.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class FileManager
{
   
   CSCPreferences prefs;
   
   public FileManager(CSCPreferences prefs)
   {
	   this.prefs = prefs;
   }
   
   /**
    * Returns null when the dialog is cancelled or closed.
    */
   public File getLoadFile(String dialogTitle)
   {
      
      File selectedFile = null;
      
      String curPathString = prefs.getCurrentWorkingDirectory();
      JFileChooser chooser = new JFileChooser();
      chooser.setDialogTitle(dialogTitle);
      if (curPathString != null)
         chooser.setCurrentDirectory(new File(curPathString));
      
      int option = chooser.showOpenDialog(null);
      prefs.setCurrentWorkingDirectory(chooser.getCurrentDirectory().getPath());
      if (option == JFileChooser.APPROVE_OPTION)
      {
         selectedFile = chooser.getSelectedFile();
      }
      
      return selectedFile;
   }
   
   
   /**
    * The overloads wrap their suffix arguments in an array. With no suffixes, the accept-all
    * filter stays and the proposed name has no extension.
    */
   public File getSaveFile(String dialogTitle, String fileRoot)
   {
      return getSaveFile(dialogTitle, fileRoot, new String[] {});
   }
   
   
   
   
   
   public File getSaveFile(String dialogTitle, String fileRoot, String fileSuffix)
   {
      return getSaveFile(dialogTitle, fileRoot, new String[] { fileSuffix });
   }
   
   
   
   
   
   
   
   public File getSaveFile(String dialogTitle, String fileRoot, String[] fileSuffix)
   {
      
      File selectedFile = null;
      
      JFileChooser chooser = new JFileChooser();
      chooser.setDialogTitle(dialogTitle);
      chooser.setAcceptAllFileFilterUsed(fileSuffix.length == 0);
      FileFilter fileFilter = null;
      // Filters are added from the last suffix to the first, so the list shows them in reverse
      // order and the first suffix becomes the active filter. Each filter accepts every file; its
      // description is the suffix itself, which the listener below appends to the name.
      for (int index = fileSuffix.length - 1; index >= 0; index--)
      {
         final String foo = fileSuffix[index];
         chooser.addChoosableFileFilter(fileFilter = new FileFilter()
         {
            
            private String description = foo;
            
            
            
            public boolean accept(File f)
            {
               return true;
            }
            
            
            
            public String getDescription()
            {
               return description;
            }
            
         });
         
         if (index == 0)
         {
            chooser.setFileFilter(fileFilter);
         }
      }
      
      
      
      String curPathString = prefs.getCurrentWorkingDirectory();
      if (curPathString != null)
         chooser.setCurrentDirectory(new File(curPathString));
      
      boolean fileFound = false;
      
      int countIndex = 1;
      File[] directoryContents = chooser.getCurrentDirectory().listFiles();
      String prefix = fileRoot;
      if (directoryContents != null)
      {
         // Uses the same numbering as FileFormatChooser: with "obs.fits" present, root "obs"
         // becomes "obs.2", or the first free number after it.
         while (fileExists(directoryContents, prefix))
         {
            countIndex++;
            prefix = fileRoot+"."+countIndex;
         }
      }
      
      
      
      
      
      
      
      String suffix = fileSuffix.length > 0 ? fileSuffix[0] : "";
      File newFile = new File(chooser.getCurrentDirectory(), prefix + suffix);
      if (newFile != null)
         chooser.setSelectedFile(newFile);
      
      
      // Added after the initial filter and file are set, so only later filter changes rename the
      // file. The text from the last dot onward is replaced by the new filter's description; for
      // example "obs.2.csv" becomes "obs.2.fits" on switching to ".fits".
      chooser.addPropertyChangeListener(new PropertyChangeListener()
      {
         
         
         public void propertyChange(PropertyChangeEvent e)
         {
            // In case the user selects a new file filter, update the file
            // label.
            if (e.getPropertyName().equals(JFileChooser.FILE_FILTER_CHANGED_PROPERTY))
            {
               JFileChooser fc = (JFileChooser) e.getSource();
               String filename = fc.getSelectedFile().getName();
               String extension = ((FileFilter) e.getNewValue()).getDescription();
               File file = null;
               int lastIndexOf = filename.lastIndexOf('.');
               if (lastIndexOf == -1)
               {
                  file = new File(filename + extension);
               }
               else
               {
                  file = new File(filename.substring(0, lastIndexOf) + extension);
               }
               fc.setSelectedFile(file);
            }
         }
         
      });
      
      
      int option = chooser.showSaveDialog(null);
      prefs.setCurrentWorkingDirectory(chooser.getCurrentDirectory().getPath());
      if (option == JFileChooser.APPROVE_OPTION)
      {
         selectedFile = chooser.getSelectedFile();
         if (selectedFile.exists())
         {
            // Any answer other than OK, including closing the prompt, turns the result into null
            // so nothing is overwritten.
            int confirm = JOptionPane.showConfirmDialog(null, "The file " + selectedFile + " exists and will be overwritten.",
                  "File exists", JOptionPane.OK_CANCEL_OPTION);
            if (confirm != JOptionPane.OK_OPTION)
               selectedFile = null;
         }
      }
      
      return selectedFile;
   }
   

   /**
    * Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole name
    * comes back: "a.tar.gz" gives "gz", and "README" gives "README".
    */
   public String getSuffix(File file)
   {
      if(file == null)
         return null;
      
      String name = file.getName();
      int lastDot = name.lastIndexOf('.');
      return name.substring(lastDot+1);
   }



   /**
    * Tests whether any entry's name starts with the prefix plus a dot, so "obs" matches "obs.fits"
    * and "obs.2.fits" but not "obsA.fits". It stops at the first match and returns false for an
    * empty array.
    */
   public static boolean fileExists(File[] dirContents, String prefix)
   {
     boolean isFound = false;
     String prefixToCheck = prefix+".";
     int ind = 0;
     
     while(!isFound && ind < dirContents.length)
     {
        isFound = dirContents[ind].getName().startsWith(prefixToCheck);
        ind++;
     }
     
     return isFound;
   }
   
   
}
