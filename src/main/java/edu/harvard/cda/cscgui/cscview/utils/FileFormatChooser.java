/*
 * Shows a modal save dialog with name, directory and format fields, backed by a hidden
 * JFileChooser that holds the current directory and selected file. Callers register formats with
 * addChoosableFileFormat and then call showSaveDialog. That call seeds the directory from the
 * working-directory preference, proposes an unused file name, builds the dialog and blocks until
 * it closes. actionPerformed handles the controls: Browse opens the real file chooser, Save
 * resolves the typed name and stores the working directory, Cancel closes, and a format change
 * rewrites the name's extension. The returned option and getSelectedFile then give the outcome.
 */
package edu.harvard.cda.cscgui.cscview.utils;

import edu.harvard.cda.cscgui.cscview.dialog.DialogUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FileFormatChooser extends JComponent implements ActionListener
{
   /**
    * Pairs a display description with a file suffix. The combo box shows the description through
    * toString, and the suffix is appended directly to the file name, so a suffix needs its own
    * leading dot for the name to keep one.
    */
   public class FileFormat
   {
      private String description;
      private String suffix;
      
      public FileFormat(String desc, String sfx)
      {
         description = desc;
         suffix      = sfx;
      }
      
      public String getDescription()
      {
         return description;
      }
      
      public String getSuffix()
      {
         return suffix;
      }
      
      public String toString()
      {
         return description;
      }
   }
   
   
   
   private JLabel nameLabel;
   private JLabel directoryLabel;
   private JLabel formatLabel;
   private JTextField nameField;
   private JTextField directoryField;
   private JComboBox<FileFormat> formatBox;
   private JCheckBox browseButton;
   private JButton saveButton;
   private JButton cancelButton;
   private JPanel buttonPanel;
   private String dialogTitle;
   
   private JFileChooser fileChooser;
   private JDialog dialog;
   private CSCComponents comps;
   /**
    * Result of the last showSaveDialog: APPROVE_OPTION or CANCEL_OPTION from the buttons, or -1
    * when the dialog is closed any other way.
    */
   private int option;
   
   
   public FileFormatChooser(CSCComponents components)
   {
      comps = components;
      
      fileChooser = new JFileChooser();
      nameLabel   = new JLabel("Name:");
      nameField   = new JTextField(30);
      nameLabel.setLabelFor(nameField);
      directoryLabel = new JLabel("Save In:");
      directoryField = new JTextField(30);
      // Read-only, so the directory changes only through the Browse chooser or setSelectedFile.
      directoryField.setEditable(false);
      directoryLabel.setLabelFor(directoryField);
      formatLabel = new JLabel("Format:");
      formatBox   = new JComboBox<FileFormat>();
      formatBox.addActionListener(this);
      formatLabel.setLabelFor(formatBox);
      // Acts as a one-shot button: actionPerformed clears it again after the browse chooser
      // closes.
      browseButton = new JCheckBox("Browse for other directories");
      browseButton.addActionListener(this);
      saveButton   = new JButton("Save");
      saveButton.addActionListener(this);
      cancelButton = new JButton("Cancel");
      cancelButton.addActionListener(this);
      buttonPanel  = new JPanel();
      buttonPanel.add(saveButton);
      buttonPanel.add(cancelButton);
      
      option = -1;
   }
   
   
   public void addChoosableFileFormat(FileFormat format)
   {
      formatBox.addItem(format);
   }
   
   
   /**
    * Lays out five grid rows. The directory, name and format rows have labels in column 0 and
    * fields in column 1, the browse check box sits under the fields, and the button panel spans
    * both columns at the lower right. A new dialog is built on each call, reusing the same child
    * components.
    */
   protected JDialog createDialog(Component parent)
   {
      JDialog dialog = new JDialog();
      Container contentPane = dialog.getContentPane();
      contentPane.setLayout(new GridBagLayout());
      Insets i      = new Insets(2, 2, 2, 2);
      GridBagConstraints c = new GridBagConstraints();
      
      c.fill    = GridBagConstraints.NONE;
      c.weightx = 0.5;
      c.gridx   = 0;
      c.gridy   = 0;
      c.insets  = i;
      contentPane.add(directoryLabel, c);
      
      c.fill    = GridBagConstraints.HORIZONTAL;
      c.weightx = 0.5;
      c.gridx   = 1;
      c.gridy   = 0;
      c.insets  = i;
      contentPane.add(directoryField, c);
      
      c.fill    = GridBagConstraints.NONE;
      c.weightx = 0.5;
      c.gridx   = 0;
      c.gridy   = 1;
      c.insets  = i;
      contentPane.add(nameLabel, c);
      
      c.fill    = GridBagConstraints.HORIZONTAL;
      c.weightx = 0.5;
      c.gridx   = 1;
      c.gridy   = 1;
      c.insets  = i;
      contentPane.add(nameField, c);
      
      c.fill    = GridBagConstraints.NONE;
      c.weightx = 0.5;
      c.gridx   = 0;
      c.gridy   = 2;
      c.insets  = i;
      contentPane.add(formatLabel, c);
      
      c.fill    = GridBagConstraints.HORIZONTAL;
      c.weightx = 0.5;
      c.gridx   = 1;
      c.gridy   = 2;
      c.insets  = i;
      contentPane.add(formatBox, c);
      
      c.fill    = GridBagConstraints.HORIZONTAL;
      c.weightx = 0.5;
      c.gridx   = 1;
      c.gridy   = 3;
      c.insets  = i;
      contentPane.add(browseButton, c);
      
      c.fill    = GridBagConstraints.NONE;
      c.weightx = 0.5;
      c.gridx   = 0;
      c.gridy   = 4;
      c.insets  = i;
      c.gridwidth = 2;
      c.anchor = GridBagConstraints.LAST_LINE_END;
      contentPane.add(buttonPanel, c);
      
      dialog.setSize(400, 190);
      // Without a parent, the dialog is placed relative to the application frame found through the
      // shared components.
      dialog.setLocationRelativeTo((parent != null) ? parent : DialogUtils.getApplicationFrame(comps));
      return dialog;
   }
   
   
   public File getCurrentDirectory()
   {
      return fileChooser.getCurrentDirectory();
   }
   
   
   public FileFormat getFileFormat()
   {
      return (FileFormat)formatBox.getSelectedItem();
   }
   
   
   public File getSelectedFile()
   {
      return fileChooser.getSelectedFile();
   }
   
   
   
   
   public void setCurrentDirectory(File dir)
   {
      fileChooser.setCurrentDirectory(dir);
   }
   
   
   public void setDialogTitle(String dialogTitle)
   {
      this.dialogTitle = dialogTitle;
   }
   
   
   public void setFileFormat(FileFormat format)
   {
      formatBox.setSelectedItem(format);
   }
   
   
   
   /**
    * Updates both the hidden chooser and the visible name and directory fields, so the dialog
    * opens showing the file that will be saved.
    */
   public void setSelectedFile(File file)
   {
      fileChooser.setSelectedFile(file);
      initSelectedFile(file);
   }
   
   
   
   private void initSelectedFile(File file)
   {
      // getParent returns null for a bare name, which leaves the directory field empty.
      nameField.setText(file.getName());
      directoryField.setText(file.getParent());
   }
   
   
   public int showSaveDialog(Component parent)
   {
      CSCPreferences prefs = comps.getCSCPreferences();
      String curPathString = prefs.getCurrentWorkingDirectory();
      if(curPathString != null)
      {
         fileChooser.setCurrentDirectory(new File(curPathString));
      }
      
      // Numbering starts at 2 for the first clash, so candidate names run root, root.2, root.3.
      int countIndex = 1;
      
      File selectedFile       = fileChooser.getSelectedFile();
      File currentDirectory   = fileChooser.getCurrentDirectory();
      File [] directoryContents = currentDirectory.listFiles();
      if(directoryContents == null)
         directoryContents = new File[0];
      String fileRoot         = (selectedFile != null) ? selectedFile.getName() : null;
      String prefix = fileRoot;
      
      // Example: with root "table" and the files "table.csv" and "table.2.csv" in the directory,
      // the loop tries "table", then "table.2", then stops at "table.3", which gets the current
      // format's suffix.
      while(FileManager.fileExists(directoryContents, prefix))
      {
        countIndex++;
        prefix = fileRoot+"."+countIndex;
      }
      
      
      FileFormat fileFormat = getFileFormat();
      String suffix     = (fileFormat != null) ? fileFormat.getSuffix() : null;
      setSelectedFile(new File(currentDirectory, prefix+suffix));

      // Reset before showing, so closing the window without a button reports -1 rather than a
      // stale result.
      option = -1;
      
      dialog = createDialog(parent);
      if(dialogTitle != null)
         dialog.setTitle(dialogTitle);
      
      // A modal dialog makes setVisible block until a button handler calls dispose, so option is
      // already set when it is returned.
      dialog.setModal(true);
      dialog.setVisible(true);
      
      return option;
   }
   
   
   public void actionPerformed(ActionEvent e)
   {
      if(e.getSource() == browseButton)
      {
         // Seeds the real chooser with what the fields currently show, and copies its choice back
         // to the fields only when the user accepts.
         fileChooser.setCurrentDirectory(new File(directoryField.getText()));
         fileChooser.setSelectedFile(new File(nameField.getText()));
         
         int retValue = fileChooser.showDialog(dialog, "Accept");
         if(retValue == JFileChooser.APPROVE_OPTION)
            initSelectedFile(fileChooser.getSelectedFile());
         
         browseButton.setSelected(false);
      }
      else if(e.getSource() == saveButton)
      {
         File nameFieldFile = new File(nameField.getText());
         if(nameFieldFile != null)
         {
            // An absolute name is taken as is and leaves the chooser's current directory
            // unchanged. A relative name is resolved against the current directory.
            if(nameFieldFile.isAbsolute())
            {
               fileChooser.setSelectedFile(nameFieldFile.getAbsoluteFile());
            }
            else
            {
               nameFieldFile = new File(fileChooser.getCurrentDirectory(), nameField.getText());
               if(nameFieldFile != null)
               {
                  if(nameFieldFile.getParentFile().exists())
                  {
                     fileChooser.setCurrentDirectory(nameFieldFile.getParentFile().getAbsoluteFile());
                     fileChooser.setSelectedFile(nameFieldFile.getAbsoluteFile());
                  }
                  else
                  {
                     // Returning here keeps the dialog open and option at -1, so a name whose
                     // parent directory does not exist cannot be saved.
                     return;
                  }
               }
            }
            
            option = JFileChooser.APPROVE_OPTION;
            // The chosen directory becomes the working directory that the next showSaveDialog or
            // FileManager dialog starts from.
            comps.getCSCPreferences().setCurrentWorkingDirectory(fileChooser.getCurrentDirectory().getPath());
            dialog.dispose();
         }
      }
      else if(e.getSource() == cancelButton)
      {
         option = JFileChooser.CANCEL_OPTION;
         dialog.dispose();
      }
      else if(e.getSource() == formatBox)
      {
         FileFormat format = (FileFormat)formatBox.getSelectedItem();
         String name = nameField.getText();
         
         // Replaces everything from the last dot with the new suffix, or appends the suffix when
         // there is no dot; for example "table.2.csv" with suffix ".fits" becomes "table.2.fits".
         int index = name.lastIndexOf('.');
         if (index == -1)
         {
            nameField.setText(name+format.getSuffix());
         }
         else
         {
            nameField.setText(name.substring(0, index) + format.getSuffix());
         }
      }
   }
}
