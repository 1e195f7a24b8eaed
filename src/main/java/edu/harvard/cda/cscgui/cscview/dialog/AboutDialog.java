package edu.harvard.cda.cscgui.cscview.dialog;

import edu.harvard.cda.cscgui.cscview.utils.CSCComponents;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * This class is used to display the version of CSCView.
 */
public class AboutDialog extends JDialog implements ActionListener {

    // Dialog GUI components:
    JButton okButton;
    CSCComponents comps;
    ImageIcon cscLogo;

    /**
     * This constructor creates a dialog with the CSCView icon image and calls
     * routines to setup the layout of the dialog.
     *
     * @param comps The CSCComponents object.
     * @param cscLogo The CSCView icon.
     */
    public AboutDialog (ImageIcon cscLogo, CSCComponents comps) {
        // The dialog is modal. The owner is null when the status bar is not inside a Frame, and
        // Swing then supplies a hidden shared owner.
        super(DialogUtils.getApplicationFrame (comps), "About CSCview", true);
        // Save references...
        this.comps = comps;
        this.cscLogo = cscLogo;

        setSize(250,180);
        setupLayout();

        setLocationRelativeTo (DialogUtils.getApplicationFrame (comps));
        // The layout has to be built before this call. Because the dialog is modal,
        // setVisible(true) blocks, so the constructor returns only after OK disposes the dialog.
        setVisible(true);
    }

    /**
     * This method sets up the dialog box containing the CSCView icon image,
     * CSCView  version number, and an OK button.
     */
    public void setupLayout()  {
        // If the "version" property is absent, getProperty returns null and the label reads
        // "Version: null".
        String versionTxt = comps.getAppProperties().getProperty("version");
        GridBagConstraints gbc = new GridBagConstraints();
        Insets gbcInsets = new Insets(2,2,2,2);

        setLayout(new GridBagLayout());
        gbc.insets = gbcInsets;
        gbc.gridx = 0; gbc.gridy = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel label1 = new JLabel(cscLogo);
        add(label1, gbc);

        // Only the version row gets a vertical weight, so all spare height in the 250x180 dialog
        // goes around that row. The weight is reset to 0 before the button row is added.
        gbc.gridy = 1;gbc.weighty=1.0;gbc.fill=GridBagConstraints.NONE;gbc.anchor=GridBagConstraints.CENTER;
        JLabel label2 = new JLabel("Version: " + versionTxt);
        label2.setFont (new Font ("nsSerif", Font.PLAIN, 13));
        add(label2, gbc);

        okButton = new JButton("OK");
        okButton.addActionListener(this);
        gbc.gridy = 2;gbc.weighty=0.0;
        add(okButton, gbc);

        getContentPane().setBackground (Color.WHITE);
    }


    /**
     * This method is called when the user clicks the OK button.
     *
     * @param e ActionEvent The event received when the user clicks the OK button.
     */
    public void actionPerformed ( ActionEvent e ) {
        // The dialog listens only to its OK button, but the source is checked so that other
        // sources are ignored.
        if ( e.getSource() == okButton )  {
            this.dispose();
        }
    }

}
