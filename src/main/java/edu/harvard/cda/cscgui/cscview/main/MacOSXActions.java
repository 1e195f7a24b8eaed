/*
 * Routes the native Mac application menu's quit, about and preferences commands to the program's
 * own actions through com.apple.eawt. Each setter stores its action and registers a handler that
 * runs it with a null event, so these actions must accept a null ActionEvent.
 */
package edu.harvard.cda.cscgui.cscview.main;

import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.PreferencesHandler;
import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;

import edu.harvard.cda.cscgui.cscview.utils.AppAction;

/* Assigns the quit, about and preferences actions to the native
 * Mac OS X application menu through the com.apple.eawt classes.
 */
public class MacOSXActions {

  /**
   * Every setter checks this for null before registering a handler.
   */
  Application macApp = Application.getApplication();

  AppAction quitAction;
  AppAction prefsAction;
  AppAction aboutAction;

  public void setQuitAction(AppAction action) {
      quitAction = action;
      if (macApp != null) {
          macApp.setQuitHandler(new QuitHandler() {
                  public void handleQuitRequestWith(AppEvent.QuitEvent e, QuitResponse response) {
                      // The field is read when quit is requested, so it runs whichever action was
                      // stored last.
                      quitAction.actionPerformed(null);
                      // The system quit is always cancelled; the action itself decides whether to
                      // end the program.
                      response.cancelQuit();  // leave to action to decide
                  }
              }
          );
      }
  }


  public void setAboutAction(AppAction action) {
      aboutAction = action;
      if (macApp != null) {
          macApp.setAboutHandler(new AboutHandler() {
                  public void handleAbout(AppEvent.AboutEvent e) {
                      aboutAction.actionPerformed(null);
                  }
              }
          );
      }
  }


  public void setPrefsAction(AppAction action) {
      prefsAction = action;
      if (macApp != null) {
          macApp.setPreferencesHandler(new PreferencesHandler() {
                  public void handlePreferences(AppEvent.PreferencesEvent e) {
                      prefsAction.actionPerformed(null);
                  }
              }
          );  
        }
    }

}
