/*
 * Contract for components that can reset their contents with clear.
 */
package edu.harvard.cda.cscgui.cscview.utils;

public interface Clearable {

    void clear();
}
