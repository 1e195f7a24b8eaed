package edu.harvard.cda.cscgui.cscview.dialog;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * This class contains information about a downloaded file. The following
 * ingformation is recorded for each file downloaded:
 *
 * 1. File destination location - the location on your local disk.
 * 2. Size Downloaded - how many bytes of the file has already been downloaded
 * 3. Download state - whether the file is still being downloaded, the
 *   download is finished, has been stopped, or failed with an error.
 * 4. Start Date/time - When the file download began.
 * 5. End Date/time - When the file download completed.
 */
public class DownloadManagerItem {

    /**
     * These are the property names passed to the listeners. Listeners registered by name must use
     * exactly these strings.
     */
    public static final String DESTINATION_CHANGED_PROPERTY =
        "DESTINATION_CHANGED_PROPERTY";
    public static final String START_DATE_CHANGED_PROPERTY =
    "START_DATE_CHANGED_PROPERTY";
    public static final String END_DATE_CHANGED_PROPERTY =
    "END_DATE_CHANGED_PROPERTY";
    public static final String STATE_CHANGED_PROPERTY =
        "STATE_CHANGED_PROPERTY";
    public static final String DOWNLOADED_BYTES_CHANGED_PROPERTY =
    "DOWNLOADED_BYTES_CHANGED_PROPERTY";

    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    private File destination;
    private DownloadManager manager;
    private long  downloadedBytes;
    private Date  startDate;
    private Date  endDate;

    /**
     * ACTIVE is the only state that can change. After any other value is set, setState,
     * setDownloadedBytes and setDestination all throw IllegalStateException.
     */
    private static final int ACTIVE = 0;
    private static final int FINISHED = 1;
    private static final int STOPPED = 2;
    private static final int ERROR = 3;

    private int state;
    private Date nextStatusUpdate;
    /**
     * The interval is in milliseconds and is added to Date.getTime() values.
     */
    private static final int PROGRESS_INTERVAL = 500;

    /**
     * This constructor creates the destination file, sets the state as
     * ACTIVE, initializes various parameters needed for the download and
     * adds the item to the given DownloadManager.
     *
     * @param manager The DownloadManager object.
     * @param destination The destination file selected by the user.
     */
    public DownloadManagerItem(DownloadManager manager, File destination)
    throws IOException {
        this.destination = destination;
        this.manager = manager;
        this.endDate = null;
        this.startDate = new Date();
        this.state = ACTIVE;
        // createNewFile creates an empty file only if none exists; an existing file is left as is.
        // It throws IOException if the file cannot be created, for example when the parent
        // directory is missing.
        destination.createNewFile();
        this.downloadedBytes = 0L;
        // The epoch lies before any real time, so the first setDownloadedBytes always notifies the
        // manager.
        this.nextStatusUpdate = new Date(0L);
        // The manager is told last, after every field is set, because addItem shows and selects
        // the new row at once.
        manager.addItem(this);
    }
    
    /**
     * This constructor creates the destination file, sets the state as
     * ACTIVE and initializes various parameters needed for the download.
     *
     * @param destination The destination file selected by the user.
     */
    public DownloadManagerItem(File destination) throws IOException {
        // Without a manager, every manager notification is skipped, and only property listeners
        // hear of changes.
        this.destination = destination;
        this.endDate = null;
        this.startDate = new Date();
        this.state = ACTIVE;
        destination.createNewFile();
        this.downloadedBytes = 0L;
        this.nextStatusUpdate = new Date(0L);
    }

    /**
     * This method attempts to change the destination of the downloaded files by
     * calling setDestination.
     *
     * @param newDestination The new destination for the files downloaded.
     */
    public void changeDestination(File newDestination) throws IOException {
        setDestination(newDestination);
    }

    /**
     * This method returns the location of thefile downloaded.
     *
     * @return File The location of the fole downloaded on the
     *     local computer disk.
     */
    public File getDestination() {
        return this.destination;
    }

    /**
     * This method sets the destination of the file downloaded to a new location.
     *
     * @param value The new destination of the filed downloaded.
     */
    public void setDestination(File value) throws IOException {
        // The destination may change only while the item is active and before the first byte is
        // counted.
        if (state != ACTIVE || downloadedBytes > 0L)
            throw new IllegalStateException("Can't change destination in end state or after downloading begins.");
            File oldValue = destination;
            // The previous file is deleted before the switch, discarding anything already written
            // to it.
            if (this.destination != null)
                this.destination.delete();
            this.destination = value;
            // A null destination is allowed and creates no file. The table shows it as an empty
            // filename.
            if (this.destination != null)
                this.destination.createNewFile();
            if (manager != null)
                manager.updateItem(this);
            pcs.firePropertyChange(
            DESTINATION_CHANGED_PROPERTY,
            oldValue,
            this.destination);
    }
    
    /**
     * This method obtains the start date/time of the file that
     * is being downloaded.
     *
     * @return Date The date/time that the file started to download.
     */
    public Date getStartDate() {
        return this.startDate;
    }

    /**
     * This method sets the start date/time of the file being downloaded.
     */
    public void setStartDate(Date value) {
        Date oldValue = this.startDate;
        this.startDate = value;
        pcs.firePropertyChange(START_DATE_CHANGED_PROPERTY, oldValue, this.startDate);
    }
    
    /**
     * This method obtains the end date/time of the file that
     * is being downloaded.
     *
     * @return Date The date/time that the file ended to download.
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * This method sets the end date/time of the file being downloaded.
     */
    public void setEndDate(Date value) {
        Date oldValue = endDate;
        endDate = value;
        pcs.firePropertyChange(END_DATE_CHANGED_PROPERTY, oldValue, endDate);
    }
    
    /**
     * This method obtains the number of bytes downloaded of the file that
     * is being downloaded.
     *
     * @return long The number of bytes downloaded tso far.
     */
    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * This method sets the the number of bytes downloaded of the file being
     * downloaded.
     */
    public void setDownloadedBytes(long value) {
        if (state != ACTIVE)
            throw new IllegalStateException("Can't change # of downloaded bytes after item is in final state.");
        long oldValue = downloadedBytes;
        downloadedBytes = value;
        if (manager != null) {
            Date now = new Date();
            // The manager is notified at most once per 500 ms, while listeners below hear every
            // call. For example, calls at 0, 200 and 600 ms notify the manager at 0 and 600 only.
            if (now.after(this.nextStatusUpdate)) {
                manager.updateItem(this);
                nextStatusUpdate = new Date(now.getTime() + PROGRESS_INTERVAL);
            }
        }
        // PropertyChangeSupport fires nothing when the old and new values are equal, so setting
        // the same count twice is silent.
        pcs.firePropertyChange(
            DOWNLOADED_BYTES_CHANGED_PROPERTY,
            Long.valueOf(oldValue),
            Long.valueOf(downloadedBytes));
    }

    /**
     * This method determines whether the file is still being downloaded.
     *
     * @return boolean Whether the file is still being downloaded.
     */
    public boolean isActive() {
        return state == ACTIVE;
    }

    /**
     * This method determines whether the downloading of the file is finished.
     *
     * @return boolean Whether the downloading of the file is finished.
     */
    public boolean isFinished() {
        return state == FINISHED;
    }


    /**
     * This method determines whether the downloading of the file is stopped
     * before it is completed.
     *
     * @return boolean Whether the downloading of the file is stopped before
     *     it is completed.
     */
    public boolean isStopped() {
        return state == STOPPED;
    }

    /**
     * This method determines whether the downloading of the file encountered
     * an error.
     *
     * @return boolean Whether the downloading of the file encountered an error.
     */
    public boolean isError() {
        return state == ERROR;
    }

    /**
     * This method sets the state of the file download process. The different
     * states can be: Active (downloading is in progress), Finished
     * (downloading is complete), Stopped (downloading is stopped before it is
     * complete), and Error (some error has occurred during the download.
     */
    public void setState(int value) {
        // Any int is accepted here. A value outside the four states leaves the item inactive and
        // shown as "Unknown".
        if (state != ACTIVE)
            throw new IllegalStateException("Can't change state after item is in final state.");
        int oldValue = state;
        state = value;
        pcs.firePropertyChange(STATE_CHANGED_PROPERTY, oldValue, state);
    }

    /**
     * This method indicates that the download of the file is completed.
     */
    public void finish() {
        // The state changes first, so a second finish(), or finish() after stop or error, throws
        // before the end date is touched.
        setState(FINISHED);
        setEndDate(new Date());
        if (manager != null)
            manager.updateItem(this);
    }

    /**
     * This method indicates that the download of the file is stopped before
     * it is completed. The number of bytes downloaded and the file destination
     * location are reset.
     */
    public void stop() {
        // The order is required. Zeroing the byte count lets setDestination(null) pass its check,
        // and the state must still be ACTIVE for both calls. setState runs only after them, and
        // the last updateItem sees the item inactive so the manager refreshes its actions.
        setDownloadedBytes(0L);
        try {
          setDestination(null);
        }catch (IOException ex) {
          // A failure while clearing the destination is only printed, and the item still moves to
          // STOPPED.
          ex.printStackTrace();
        }
        setState(STOPPED);
        setEndDate(new Date());
        if (manager != null)
            manager.updateItem(this);
    }

    /**
     * This method indicates that an error occured during the download
     * of the file. The number of bytes downloaded and the file destination
     * location are reset.
     */
    public void error() {
        // This follows the same order as stop(): bytes, then destination, then state.
        setDownloadedBytes(0L);
        try {
          setDestination(null);
        } catch (IOException ex) {
          ex.printStackTrace();
        }
        setState(ERROR);
        setEndDate(new Date());
        if (manager != null)
            manager.updateItem(this);
    }

    /**
     * This method adds a PropertyChangeListener to the listener list.
     *
     * @param listener The PropertyChangeListener to be added.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.pcs.addPropertyChangeListener(listener);
    }

    /**
     * This method adds a PropertyChangeListener for a specific property
     * to the listener list.
     *
     * @param propertyName The name of the property tp listen to.
     * @param listener The PropertyChangeListener to be added.
     */
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.pcs.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * This method relturns an array of the PropertyChangeListeners.
     *
     * @return PropertyChangeListener[] An array of PropertyChangeListeners.
     */
    public PropertyChangeListener[] getPropertyChangeListeners() {
        return this.pcs.getPropertyChangeListeners();
    }

    /**
     * This method relturns an array of the PropertyChangeListeners for a specific
     * property.
     *
     * @param propertyName The name of the property tp listen to.
     * @return PropertyChangeListener[] An array of PropertyChangeListeners.
     */
    public PropertyChangeListener[] getPropertyChangeListeners(String propertyName) {
        return this.pcs.getPropertyChangeListeners(propertyName);
    }

    /**
     * This method removes a PropertyChangeListener from the set of listeners.
     *
     * @param listener The PropertyChangeListener to be removed.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.pcs.removePropertyChangeListener(listener);
    }

    /**
     * This method removes a PropertyChangeListener from the set of listeners for a
     * specific property.
     *
     * @param propertyName The name of the property tp listen to.
     * @param listener The PropertyChangeListener to be removed.
     */
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.pcs.removePropertyChangeListener(propertyName, listener);
    }
}
